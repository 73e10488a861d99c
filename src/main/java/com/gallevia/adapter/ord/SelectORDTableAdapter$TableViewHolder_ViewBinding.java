/*
 * Connects the name label, seat label and container of a SelectORDTableAdapter.TableViewHolder to
 * their views in a table row, and releases them in unbind. The container is the view whose size
 * and background the adapter changes on each bind.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectORDTableAdapter$TableViewHolder_ViewBinding implements Unbinder {
    private SelectORDTableAdapter.TableViewHolder target;

    public SelectORDTableAdapter$TableViewHolder_ViewBinding(SelectORDTableAdapter.TableViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of a different class makes the lookup throw, so the table layout
        // must include all three.
        target.selectReserveTableAdapterTableItemName = Utils.findRequiredViewAsType(source, R.id.select_reserve_table_adapter_table_item_name, "field 'selectReserveTableAdapterTableItemName'", TextView.class);
        target.selectReserveTableAdapterTableItemSeats = Utils.findRequiredViewAsType(source, R.id.select_reserve_table_adapter_table_item_seats, "field 'selectReserveTableAdapterTableItemSeats'", TextView.class);
        target.selectReserveTableAdapterTableItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.select_reserve_table_adapter_table_item_linearlayout, "field 'selectReserveTableAdapterTableItemLinearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectORDTableAdapter.TableViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields means a second unbind throws rather than silently
        // succeeding.
        this.target = null;

        target.selectReserveTableAdapterTableItemName = null;
        target.selectReserveTableAdapterTableItemSeats = null;
        target.selectReserveTableAdapterTableItemLinearlayout = null;
    }
}
