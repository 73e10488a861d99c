/*
 * ButterKnife binding that assigns the text label and LinearLayout container of
 * AddReserveAdultsAdapter.BodyViewHolder from the row view, then nulls both on unbind so the
 * holder stops referencing those views.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddReserveAdultsAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private AddReserveAdultsAdapter.BodyViewHolder target;

  public AddReserveAdultsAdapter$BodyViewHolder_ViewBinding(
      AddReserveAdultsAdapter.BodyViewHolder target, View source) {
    this.target = target;

    target.addReserveDateAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.add_reserve_date_adapter_item_date, "field 'addReserveDateAdapterItemDate'", TextView.class);
    // Both lookups are required: a missing id or a view of the wrong class throws, with the quoted
    // field name in the message.
    target.addReserveDateAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_reserve_date_adapter_item_linearlayout, "field 'addReserveDateAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddReserveAdultsAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.addReserveDateAdapterItemDate = null;
    target.addReserveDateAdapterItemLinearlayout = null;
  }
}
