/*
 * Binds the title text and the linear layout of ViewORDInfoAdapter.GroupViewHolder to views found
 * in a group row by id. It releases both on unbind, which may run only once.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewORDInfoAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ViewORDInfoAdapter.GroupViewHolder target;

  public ViewORDInfoAdapter$GroupViewHolder_ViewBinding(ViewORDInfoAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // Only the title is written by onBindViewHolder. The layout is still required here, so its id
    // must stay in the group row layout.
    target.viewOrderinfoGroupAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_group_adapter_item_title, "field 'viewOrderinfoGroupAdapterItemTitle'", TextView.class);
    target.viewOrderinfoGroupAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_group_adapter_item_linearlayout, "field 'viewOrderinfoGroupAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewORDInfoAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewOrderinfoGroupAdapterItemTitle = null;
    target.viewOrderinfoGroupAdapterItemLinearlayout = null;
  }
}
