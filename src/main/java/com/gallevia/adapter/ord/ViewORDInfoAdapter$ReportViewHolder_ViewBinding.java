/*
 * Finds the icon title, layout, title, number and price views of
 * ViewORDInfoAdapter.ReportViewHolder under a report row's root, and releases them on unbind.
 * onBindViewHolder shows the layout and hides the number view on every bind. Both views still need
 * to be bound here, even though the number view is never given text.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewORDInfoAdapter$ReportViewHolder_ViewBinding implements Unbinder {
  private ViewORDInfoAdapter.ReportViewHolder target;

  public ViewORDInfoAdapter$ReportViewHolder_ViewBinding(ViewORDInfoAdapter.ReportViewHolder target,
      View source) {
    this.target = target;

    // Lookup order does not change the result. A missing or mistyped view throws before the holder
    // is built.
    target.viewOrderinfoReportAdapterItemIcontitle = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_report_adapter_item_icontitle, "field 'viewOrderinfoReportAdapterItemIcontitle'", TextView.class);
    target.viewOrderinfoReportAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_report_adapter_item_linearlayout, "field 'viewOrderinfoReportAdapterItemLinearlayout'", LinearLayout.class);
    target.viewOrderinfoReportAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_report_adapter_item_title, "field 'viewOrderinfoReportAdapterItemTitle'", TextView.class);
    target.viewOrderinfoReportAdapterItemNum = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_report_adapter_item_num, "field 'viewOrderinfoReportAdapterItemNum'", TextView.class);
    target.viewOrderinfoReportAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_report_adapter_item_price, "field 'viewOrderinfoReportAdapterItemPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is taken into a local before the field is nulled. The clearing below can then
    // run, while a repeat call sees null and throws.
    ViewORDInfoAdapter.ReportViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewOrderinfoReportAdapterItemIcontitle = null;
    target.viewOrderinfoReportAdapterItemLinearlayout = null;
    target.viewOrderinfoReportAdapterItemTitle = null;
    target.viewOrderinfoReportAdapterItemNum = null;
    target.viewOrderinfoReportAdapterItemPrice = null;
  }
}
