/*
 * Wires a reserve-date body row holder to its views. The constructor finds the date text and the
 * row layout in the inflated row by id and stores them on the holder, and unbind clears them
 * again. The binding keeps a reference to the holder only until the first unbind.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddReserveDateAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private AddReserveDateAdapter.BodyViewHolder target;

  public AddReserveDateAdapter$BodyViewHolder_ViewBinding(AddReserveDateAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    target.addReserveDateAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.add_reserve_date_adapter_item_date, "field 'addReserveDateAdapterItemDate'", TextView.class);
    target.addReserveDateAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_reserve_date_adapter_item_linearlayout, "field 'addReserveDateAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddReserveDateAdapter.BodyViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addReserveDateAdapterItemDate = null;
    target.addReserveDateAdapterItemLinearlayout = null;
  }
}
