/*
 * Looks up the six views of a table tile, five TextViews and the LinearLayout that frames them,
 * and assigns them to the holder's fields; unbind later nulls the same six fields. The holder
 * needs these fields set before onBindViewHolder writes to them, and the binding object may be
 * unbound at most once.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectReserveInfoSeatAdapter$TableViewHolder_ViewBinding implements Unbinder {
  private SelectReserveInfoSeatAdapter.TableViewHolder target;

  public SelectReserveInfoSeatAdapter$TableViewHolder_ViewBinding(
      SelectReserveInfoSeatAdapter.TableViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or names a view of another
    // type, so a layout change that drops or retypes one of these views fails when the holder is
    // created.
    target.selectReserveInfoTableAdapterTableItemStarttime = Utils.findRequiredViewAsType(source, R.id.select_reserve_info_table_adapter_table_item_starttime, "field 'selectReserveInfoTableAdapterTableItemStarttime'", TextView.class);
    target.selectReserveInfoTableAdapterTableItemTotaltime = Utils.findRequiredViewAsType(source, R.id.select_reserve_info_table_adapter_table_item_totaltime, "field 'selectReserveInfoTableAdapterTableItemTotaltime'", TextView.class);
    target.selectReserveInfoTableAdapterTableItemTable = Utils.findRequiredViewAsType(source, R.id.select_reserve_info_table_adapter_table_item_table, "field 'selectReserveInfoTableAdapterTableItemTable'", TextView.class);
    target.selectReserveInfoTableAdapterTableItemSeats = Utils.findRequiredViewAsType(source, R.id.select_reserve_info_table_adapter_table_item_seats, "field 'selectReserveInfoTableAdapterTableItemSeats'", TextView.class);
    target.selectReserveInfoTableAdapterTableItemName = Utils.findRequiredViewAsType(source, R.id.select_reserve_info_table_adapter_table_item_name, "field 'selectReserveInfoTableAdapterTableItemName'", TextView.class);
    target.selectReserveInfoTableAdapterTableItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.select_reserve_info_table_adapter_table_item_linearlayout, "field 'selectReserveInfoTableAdapterTableItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectReserveInfoSeatAdapter.TableViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call hit the check above.
    this.target = null;

    // Nulling the fields lets the holder stop referencing the row's views.
    target.selectReserveInfoTableAdapterTableItemStarttime = null;
    target.selectReserveInfoTableAdapterTableItemTotaltime = null;
    target.selectReserveInfoTableAdapterTableItemTable = null;
    target.selectReserveInfoTableAdapterTableItemSeats = null;
    target.selectReserveInfoTableAdapterTableItemName = null;
    target.selectReserveInfoTableAdapterTableItemLinearlayout = null;
  }
}
