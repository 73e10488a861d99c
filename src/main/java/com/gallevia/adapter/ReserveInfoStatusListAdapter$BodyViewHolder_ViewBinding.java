/*
 * Binds the status list body row's TextView and LinearLayout from the inflated view onto the
 * holder, and unbind() clears both references. The constructor must have run first. A repeated
 * unbind() throws because the target is nulled before the fields are cleared.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ReserveInfoStatusListAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private ReserveInfoStatusListAdapter.BodyViewHolder target;

  public ReserveInfoStatusListAdapter$BodyViewHolder_ViewBinding(
      ReserveInfoStatusListAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is missing or the
    // view is not of the requested class.
    target.reserveInfoStatusListAdapterItemText = Utils.findRequiredViewAsType(source, R.id.reserve_info_status_list_adapter_item_text, "field 'reserveInfoStatusListAdapterItemText'", TextView.class);
    target.reserveInfoStatusListAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.reserve_info_status_list_adapter_item_linearlayout, "field 'reserveInfoStatusListAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReserveInfoStatusListAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reserveInfoStatusListAdapterItemText = null;
    target.reserveInfoStatusListAdapterItemLinearlayout = null;
  }
}
