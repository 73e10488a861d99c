/*
 * Wires the header holder's title TextView to its view in the inflated row, and clears it again
 * later; the constructor does the lookup and unbind releases it, once only.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectReserveInfoSeatAdapter$Group_ViewHolder_ViewBinding implements Unbinder {
  private SelectReserveInfoSeatAdapter.Group_ViewHolder target;

  public SelectReserveInfoSeatAdapter$Group_ViewHolder_ViewBinding(
      SelectReserveInfoSeatAdapter.Group_ViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or that view is not a TextView; the quoted field
    // name appears in that error.
    target.selectReserveInfoTableAdapterGroupItemTitle = Utils.findRequiredViewAsType(source, R.id.select_reserve_info_table_adapter_group_item_title, "field 'selectReserveInfoTableAdapterGroupItemTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectReserveInfoSeatAdapter.Group_ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectReserveInfoTableAdapterGroupItemTitle = null;
  }
}
