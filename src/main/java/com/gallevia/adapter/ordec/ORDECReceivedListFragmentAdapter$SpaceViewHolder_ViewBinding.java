/*
 * Binds the spacer row holder's layout field to its inflated view and clears it in unbind. The
 * adapter binds no data into this row, so the field is only looked up and released.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDECReceivedListFragmentAdapter$SpaceViewHolder_ViewBinding implements Unbinder {
    private ORDECReceivedListFragmentAdapter.SpaceViewHolder target;

    public ORDECReceivedListFragmentAdapter$SpaceViewHolder_ViewBinding(
            ORDECReceivedListFragmentAdapter.SpaceViewHolder target, View source) {
        this.target = target;

        target.layoutSpaceItemLayout = Utils.findRequiredViewAsType(source, R.id.layout_space_item_layout, "field 'layoutSpaceItemLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ORDECReceivedListFragmentAdapter.SpaceViewHolder target = this.target;
        // Throws if unbind runs twice, because the first run nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutSpaceItemLayout = null;
    }
}
