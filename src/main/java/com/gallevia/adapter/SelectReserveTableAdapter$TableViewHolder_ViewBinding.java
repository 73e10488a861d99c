/*
 * Fills the name text, seats text and container layout of a table-cell holder in
 * SelectReserveTableAdapter from source, and undoes that. unbind() clears the stored holder first
 * and then nulls the same three fields, so the holder no longer references those views.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectReserveTableAdapter$TableViewHolder_ViewBinding implements Unbinder {

    private SelectReserveTableAdapter.TableViewHolder target;

    public SelectReserveTableAdapter$TableViewHolder_ViewBinding(SelectReserveTableAdapter.TableViewHolder target, View source) {
        this.target = target;

        target.selectReserveTableAdapterTableItemName = Utils.findRequiredViewAsType(source, R.id.select_reserve_table_adapter_table_item_name, "field 'selectReserveTableAdapterTableItemName'", TextView.class);
        target.selectReserveTableAdapterTableItemSeats = Utils.findRequiredViewAsType(source, R.id.select_reserve_table_adapter_table_item_seats, "field 'selectReserveTableAdapterTableItemSeats'", TextView.class);
        // SelectReserveTableAdapter resizes this container and swaps its background by selection
        // state on every bind.
        target.selectReserveTableAdapterTableItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.select_reserve_table_adapter_table_item_linearlayout, "field 'selectReserveTableAdapterTableItemLinearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectReserveTableAdapter.TableViewHolder target = this.target;
        // Calling unbind() twice throws, since the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.selectReserveTableAdapterTableItemName = null;
        target.selectReserveTableAdapterTableItemSeats = null;
        target.selectReserveTableAdapterTableItemLinearlayout = null;
    }
}
