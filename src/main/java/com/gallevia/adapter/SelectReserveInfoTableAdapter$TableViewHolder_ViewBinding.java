/*
 * Fills the six view fields of a table cell holder from the inflated row: five TextViews for start
 * time, total time, table, seats and name, plus the LinearLayout that frames the cell. The
 * constructor looks up each id in source and stores the cast view straight into the holder's
 * fields. Those fields have no access modifier, so this class must stay in the holder's package to
 * write them. unbind first drops its own reference to the holder, then nulls the same six fields
 * in the same order.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectReserveInfoTableAdapter$TableViewHolder_ViewBinding implements Unbinder {
  private SelectReserveInfoTableAdapter.TableViewHolder target;

  @UiThread
  public SelectReserveInfoTableAdapter$TableViewHolder_ViewBinding(SelectReserveInfoTableAdapter.TableViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails when the id is missing from source or the view has
    // another class, so every id here must exist in the cell layout.
    target.selectReserveInfoTableAdapterTableItemStarttime = Utils.findRequiredViewAsType(source, R.id.select_reserve_info_table_adapter_table_item_starttime, "field 'selectReserveInfoTableAdapterTableItemStarttime'", TextView.class);
    target.selectReserveInfoTableAdapterTableItemTotaltime = Utils.findRequiredViewAsType(source, R.id.select_reserve_info_table_adapter_table_item_totaltime, "field 'selectReserveInfoTableAdapterTableItemTotaltime'", TextView.class);
    target.selectReserveInfoTableAdapterTableItemTable = Utils.findRequiredViewAsType(source, R.id.select_reserve_info_table_adapter_table_item_table, "field 'selectReserveInfoTableAdapterTableItemTable'", TextView.class);
    target.selectReserveInfoTableAdapterTableItemSeats = Utils.findRequiredViewAsType(source, R.id.select_reserve_info_table_adapter_table_item_seats, "field 'selectReserveInfoTableAdapterTableItemSeats'", TextView.class);
    target.selectReserveInfoTableAdapterTableItemName = Utils.findRequiredViewAsType(source, R.id.select_reserve_info_table_adapter_table_item_name, "field 'selectReserveInfoTableAdapterTableItemName'", TextView.class);
    // Typed as LinearLayout because the adapter resizes this view and draws its border for each
    // cell.
    target.selectReserveInfoTableAdapterTableItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.select_reserve_info_table_adapter_table_item_linearlayout, "field 'selectReserveInfoTableAdapterTableItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectReserveInfoTableAdapter.TableViewHolder target = this.target;
    // A null target means unbind already ran, and the throw stops the fields from being cleared a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectReserveInfoTableAdapterTableItemStarttime = null;
    target.selectReserveInfoTableAdapterTableItemTotaltime = null;
    target.selectReserveInfoTableAdapterTableItemTable = null;
    target.selectReserveInfoTableAdapterTableItemSeats = null;
    target.selectReserveInfoTableAdapterTableItemName = null;
    target.selectReserveInfoTableAdapterTableItemLinearlayout = null;
  }
}
