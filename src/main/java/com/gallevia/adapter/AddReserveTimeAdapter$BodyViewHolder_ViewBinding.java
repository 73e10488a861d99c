/*
 * Looks up the start-time text of a reserve-time body row by id, which must exist as a TextView.
 * Unbind keeps no state and throws IllegalStateException on every call.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddReserveTimeAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  public AddReserveTimeAdapter$BodyViewHolder_ViewBinding(AddReserveTimeAdapter$BodyViewHolder target,
      View source) {
    TextView stimeView = Utils.findRequiredViewAsType(source, R.id.add_reserve_time_adapter_item_stime, "field 'addReserveTimeAdapterItemStime'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
