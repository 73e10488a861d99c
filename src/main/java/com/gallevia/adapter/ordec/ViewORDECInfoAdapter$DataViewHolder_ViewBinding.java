/*
 * Fills the four view fields of a DataViewHolder from its row view by resource id, and nulls them
 * again on unbind. unbind works only once: it clears the stored target and throws
 * IllegalStateException on any later call.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewORDECInfoAdapter$DataViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; null marks the bindings as already
   * cleared.
   */
  private ViewORDECInfoAdapter.DataViewHolder target;

  public ViewORDECInfoAdapter$DataViewHolder_ViewBinding(ViewORDECInfoAdapter.DataViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once, with an exception naming the field, if the row layout lacks this
    // id or holds a different view class there.
    target.viewOrderinfoDataAdapterItemIcon = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_data_adapter_item_icon, "field 'viewOrderinfoDataAdapterItemIcon'", ImageView.class);
    target.viewOrderinfoDataAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_data_adapter_item_title, "field 'viewOrderinfoDataAdapterItemTitle'", TextView.class);
    target.viewOrderinfoDataAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_data_adapter_item_linearlayout, "field 'viewOrderinfoDataAdapterItemLinearlayout'", LinearLayout.class);
    target.viewOrderinfoDataAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_data_adapter_item_contant, "field 'viewOrderinfoDataAdapterItemContant'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewORDECInfoAdapter.DataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewOrderinfoDataAdapterItemIcon = null;
    target.viewOrderinfoDataAdapterItemTitle = null;
    target.viewOrderinfoDataAdapterItemLinearlayout = null;
    target.viewOrderinfoDataAdapterItemContant = null;
  }
}
