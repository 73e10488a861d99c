/*
 * Wires the six view fields of a Data2ViewHolder to the children of its row view, and clears them
 * again later. The constructor looks up each child by resource id and stores it in the holder.
 * unbind releases the holder and nulls those same fields. unbind may run only once: a second call
 * finds no target and throws IllegalStateException.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewORDECInfoAdapter$Data2ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private ViewORDECInfoAdapter.Data2ViewHolder target;

  public ViewORDECInfoAdapter$Data2ViewHolder_ViewBinding(ViewORDECInfoAdapter.Data2ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted field name goes into that error message.
    target.viewOrderinfoData2AdapterItemIcon = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_data2_adapter_item_icon, "field 'viewOrderinfoData2AdapterItemIcon'", ImageView.class);
    target.viewOrderinfoData2AdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_data2_adapter_item_title, "field 'viewOrderinfoData2AdapterItemTitle'", TextView.class);
    target.viewOrderinfoData2AdapterItemContant = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_data2_adapter_item_contant, "field 'viewOrderinfoData2AdapterItemContant'", TextView.class);
    target.viewOrderinfoData2AdapterItemCopybtn = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_data2_adapter_item_copybtn, "field 'viewOrderinfoData2AdapterItemCopybtn'", TextView.class);
    target.viewOrderinfoData2AdapterItemSearchbtn = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_data2_adapter_item_searchbtn, "field 'viewOrderinfoData2AdapterItemSearchbtn'", TextView.class);
    target.viewOrderinfoData2AdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_data2_adapter_item_linearlayout, "field 'viewOrderinfoData2AdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewORDECInfoAdapter.Data2ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the null check above.
    this.target = null;

    target.viewOrderinfoData2AdapterItemIcon = null;
    target.viewOrderinfoData2AdapterItemTitle = null;
    target.viewOrderinfoData2AdapterItemContant = null;
    target.viewOrderinfoData2AdapterItemCopybtn = null;
    target.viewOrderinfoData2AdapterItemSearchbtn = null;
    target.viewOrderinfoData2AdapterItemLinearlayout = null;
  }
}
