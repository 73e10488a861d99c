/*
 * Connects the four view fields of ViewORDInfoAdapter.Data2ViewHolder to views found by id under a
 * row's root view, and later disconnects them. The constructor runs when the holder calls
 * ButterKnife.bind. unbind reverses the work once, and a second call fails.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewORDInfoAdapter$Data2ViewHolder_ViewBinding implements Unbinder {
  private ViewORDInfoAdapter.Data2ViewHolder target;

  /**
   * Each lookup fails with an error naming the field if its id is absent from source or the view
   * has another widget type. The data2 row layout must therefore contain all four ids.
   */
  public ViewORDInfoAdapter$Data2ViewHolder_ViewBinding(ViewORDInfoAdapter.Data2ViewHolder target,
      View source) {
    this.target = target;

    target.viewOrderinfoData2AdapterItemIcon = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_data2_adapter_item_icon, "field 'viewOrderinfoData2AdapterItemIcon'", ImageView.class);
    target.viewOrderinfoData2AdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_data2_adapter_item_title, "field 'viewOrderinfoData2AdapterItemTitle'", TextView.class);
    target.viewOrderinfoData2AdapterItemContant = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_data2_adapter_item_contant, "field 'viewOrderinfoData2AdapterItemContant'", TextView.class);
    target.viewOrderinfoData2AdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_data2_adapter_item_linearlayout, "field 'viewOrderinfoData2AdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local and the field is cleared first, so a repeat call hits the
    // null check and throws instead of clearing twice.
    ViewORDInfoAdapter.Data2ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewOrderinfoData2AdapterItemIcon = null;
    target.viewOrderinfoData2AdapterItemTitle = null;
    target.viewOrderinfoData2AdapterItemContant = null;
    target.viewOrderinfoData2AdapterItemLinearlayout = null;
  }
}
