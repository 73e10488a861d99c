/*
 * Fills the icon, title, layout and content fields of ViewORDInfoAdapter.DataViewHolder from views
 * under a row's root view, and empties them on unbind. ButterKnife.bind, called in the holder's
 * constructor, finds this class through the holder's class name and runs this constructor. unbind
 * may be called only once.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewORDInfoAdapter$DataViewHolder_ViewBinding implements Unbinder {
  private ViewORDInfoAdapter.DataViewHolder target;

  /**
   * All four ids must exist in the inflated layout with the widget types listed. A missing or
   * mismatched view stops construction with an error naming the field.
   */
  public ViewORDInfoAdapter$DataViewHolder_ViewBinding(ViewORDInfoAdapter.DataViewHolder target,
      View source) {
    this.target = target;

    target.viewOrderinfoDataAdapterItemIcon = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_data_adapter_item_icon, "field 'viewOrderinfoDataAdapterItemIcon'", ImageView.class);
    target.viewOrderinfoDataAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_data_adapter_item_title, "field 'viewOrderinfoDataAdapterItemTitle'", TextView.class);
    target.viewOrderinfoDataAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_data_adapter_item_linearlayout, "field 'viewOrderinfoDataAdapterItemLinearlayout'", LinearLayout.class);
    target.viewOrderinfoDataAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_data_adapter_item_contant, "field 'viewOrderinfoDataAdapterItemContant'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and ends in the exception below.
    ViewORDInfoAdapter.DataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewOrderinfoDataAdapterItemIcon = null;
    target.viewOrderinfoDataAdapterItemTitle = null;
    target.viewOrderinfoDataAdapterItemLinearlayout = null;
    target.viewOrderinfoDataAdapterItemContant = null;
  }
}
