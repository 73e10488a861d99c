/*
 * ButterKnife binding that assigns the text label and LinearLayout container of
 * AddReserveChildrenAdapter.BodyViewHolder from the row view, then nulls both on unbind so the
 * holder no longer holds those views.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddReserveChildrenAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private AddReserveChildrenAdapter.BodyViewHolder target;

  public AddReserveChildrenAdapter$BodyViewHolder_ViewBinding(
      AddReserveChildrenAdapter.BodyViewHolder target, View source) {
    this.target = target;

    target.addReserveDateAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.add_reserve_date_adapter_item_date, "field 'addReserveDateAdapterItemDate'", TextView.class);
    // Each lookup is required: an absent id or a view of another class throws, and the error
    // quotes the field name given here.
    target.addReserveDateAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_reserve_date_adapter_item_linearlayout, "field 'addReserveDateAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddReserveChildrenAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind is caught by the check above.
    this.target = null;

    target.addReserveDateAdapterItemDate = null;
    target.addReserveDateAdapterItemLinearlayout = null;
  }
}
