/*
 * Attaches the title view, the select-all text and the select-all container of a table-area header
 * row to a SelectORDTableAdapter.Group_ViewHolder, and detaches them in unbind. The constructor
 * resolves each id inside the row view. unbind clears the stored target first, so a repeated call
 * throws instead of clearing twice.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectORDTableAdapter$Group_ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind.
     */
    private SelectORDTableAdapter.Group_ViewHolder target;

    public SelectORDTableAdapter$Group_ViewHolder_ViewBinding(SelectORDTableAdapter.Group_ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has another class, so the header
        // layout must provide all three.
        target.selectReserveTableAdapterGroupItemTitle = Utils.findRequiredViewAsType(source, R.id.select_reserve_table_adapter_group_item_title, "field 'selectReserveTableAdapterGroupItemTitle'", TextView.class);
        target.selectReserveTableAdapterGroupItemSelectAll = Utils.findRequiredViewAsType(source, R.id.select_reserve_table_adapter_group_item_select_all, "field 'selectReserveTableAdapterGroupItemSelectAll'", TextView.class);
        target.selectReserveTableAdapterGroupItemSelectAllLinearlayout = Utils.findRequiredViewAsType(source, R.id.select_reserve_table_adapter_group_item_select_all_linearlayout, "field 'selectReserveTableAdapterGroupItemSelectAllLinearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectORDTableAdapter.Group_ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectReserveTableAdapterGroupItemTitle = null;
        target.selectReserveTableAdapterGroupItemSelectAll = null;
        target.selectReserveTableAdapterGroupItemSelectAllLinearlayout = null;
    }
}
