/*
 * Assigns the five view fields of a ReportViewHolder from the inflated row by resource id, and
 * nulls them on unbind. The binder keeps the holder in target only between construction and the
 * first unbind. A further unbind finds target null and throws IllegalStateException.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewORDECInfoAdapter$ReportViewHolder_ViewBinding implements Unbinder {
  /**
   * Reference to the holder being filled; nothing else is stored.
   */
  private ViewORDECInfoAdapter.ReportViewHolder target;

  public ViewORDECInfoAdapter$ReportViewHolder_ViewBinding(ViewORDECInfoAdapter.ReportViewHolder target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call checks both presence and class, so replacing a TextView
    // with another widget in the layout fails here, at construction.
    target.viewOrderinfoReportAdapterItemIcontitle = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_report_adapter_item_icontitle, "field 'viewOrderinfoReportAdapterItemIcontitle'", TextView.class);
    target.viewOrderinfoReportAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_report_adapter_item_linearlayout, "field 'viewOrderinfoReportAdapterItemLinearlayout'", LinearLayout.class);
    target.viewOrderinfoReportAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_report_adapter_item_title, "field 'viewOrderinfoReportAdapterItemTitle'", TextView.class);
    // The num view is bound even though the adapter hides it whenever it shows a report, so it
    // still has to be present in the layout.
    target.viewOrderinfoReportAdapterItemNum = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_report_adapter_item_num, "field 'viewOrderinfoReportAdapterItemNum'", TextView.class);
    target.viewOrderinfoReportAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_report_adapter_item_price, "field 'viewOrderinfoReportAdapterItemPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewORDECInfoAdapter.ReportViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewOrderinfoReportAdapterItemIcontitle = null;
    target.viewOrderinfoReportAdapterItemLinearlayout = null;
    target.viewOrderinfoReportAdapterItemTitle = null;
    target.viewOrderinfoReportAdapterItemNum = null;
    target.viewOrderinfoReportAdapterItemPrice = null;
  }
}
