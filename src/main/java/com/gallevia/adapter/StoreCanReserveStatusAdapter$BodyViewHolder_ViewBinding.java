/*
 * Binds the title and status text views of StoreCanReserveStatusAdapter.BodyViewHolder by id in
 * the inflated row, throwing if either is missing or is not a TextView. unbind nulls both fields,
 * once.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class StoreCanReserveStatusAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private StoreCanReserveStatusAdapter.BodyViewHolder target;

  public StoreCanReserveStatusAdapter$BodyViewHolder_ViewBinding(
      StoreCanReserveStatusAdapter.BodyViewHolder target, View source) {
    this.target = target;

    target.storeCanReservestatusadapterItemTitle = Utils.findRequiredViewAsType(source, R.id.store_can_reservestatusadapter_item_title, "field 'storeCanReservestatusadapterItemTitle'", TextView.class);
    target.storeCanReservestatusadapterItemStatus = Utils.findRequiredViewAsType(source, R.id.store_can_reservestatusadapter_item_status, "field 'storeCanReservestatusadapterItemStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreCanReserveStatusAdapter.BodyViewHolder target = this.target;
    // target is cleared before the views are released, so a repeat unbind finds null and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeCanReservestatusadapterItemTitle = null;
    target.storeCanReservestatusadapterItemStatus = null;
  }
}
