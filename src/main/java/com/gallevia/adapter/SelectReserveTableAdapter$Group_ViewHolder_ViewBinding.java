/*
 * Looks up the title text, select-all text and select-all container of an area header holder in
 * SelectReserveTableAdapter, and later releases them. The constructor fills the holder's fields by
 * id from source. unbind() drops the stored holder and then nulls those fields.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectReserveTableAdapter$Group_ViewHolder_ViewBinding implements Unbinder {
    private SelectReserveTableAdapter.Group_ViewHolder target;

    public SelectReserveTableAdapter$Group_ViewHolder_ViewBinding(SelectReserveTableAdapter.Group_ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from source or the
        // view has another class.
        target.selectReserveTableAdapterGroupItemTitle = Utils.findRequiredViewAsType(source, R.id.select_reserve_table_adapter_group_item_title, "field 'selectReserveTableAdapterGroupItemTitle'", TextView.class);
        target.selectReserveTableAdapterGroupItemSelectAll = Utils.findRequiredViewAsType(source, R.id.select_reserve_table_adapter_group_item_select_all, "field 'selectReserveTableAdapterGroupItemSelectAll'", TextView.class);
        target.selectReserveTableAdapterGroupItemSelectAllLinearlayout = Utils.findRequiredViewAsType(source, R.id.select_reserve_table_adapter_group_item_select_all_linearlayout, "field 'selectReserveTableAdapterGroupItemSelectAllLinearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectReserveTableAdapter.Group_ViewHolder target = this.target;
        // A second unbind() finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.selectReserveTableAdapterGroupItemTitle = null;
        target.selectReserveTableAdapterGroupItemSelectAll = null;
        target.selectReserveTableAdapterGroupItemSelectAllLinearlayout = null;
    }
}
