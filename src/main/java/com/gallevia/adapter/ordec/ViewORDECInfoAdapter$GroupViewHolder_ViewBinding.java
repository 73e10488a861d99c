/*
 * Binds the title text and the container layout of a GroupViewHolder by resource id, and nulls
 * both fields again on unbind; a second unbind throws.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewORDECInfoAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check on it is what rejects a repeated unbind.
   */
  private ViewORDECInfoAdapter.GroupViewHolder target;

  public ViewORDECInfoAdapter$GroupViewHolder_ViewBinding(ViewORDECInfoAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // Throws, with this field name in the message, if the id is missing or is not a TextView.
    target.viewOrderinfoGroupAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_group_adapter_item_title, "field 'viewOrderinfoGroupAdapterItemTitle'", TextView.class);
    target.viewOrderinfoGroupAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_group_adapter_item_linearlayout, "field 'viewOrderinfoGroupAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewORDECInfoAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewOrderinfoGroupAdapterItemTitle = null;
    target.viewOrderinfoGroupAdapterItemLinearlayout = null;
  }
}
