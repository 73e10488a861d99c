/*
 * Binds GroupViewHolder of SetStoreORDProductAttachGroupAdapter to the group row: the constructor
 * finds the title text and the group's linear layout by id and stores them in the holder, and
 * unbind nulls them. A missing or mistyped view makes the lookup fail during construction.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetStoreORDProductAttachGroupAdapter$GroupViewHolder_ViewBinding implements Unbinder {
    private SetStoreORDProductAttachGroupAdapter.GroupViewHolder target;

    public SetStoreORDProductAttachGroupAdapter$GroupViewHolder_ViewBinding(SetStoreORDProductAttachGroupAdapter.GroupViewHolder target, View source) {
        this.target = target;

        target.setStoreordproductattachgroupadapterGroupItemTitle = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroupadapter_group_item_title, "field 'setStoreordproductattachgroupadapterGroupItemTitle'", TextView.class);
        target.setStoreordproductattachgroupadapterGroupItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroupadapter_group_item_linearlayout, "field 'setStoreordproductattachgroupadapterGroupItemLinearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SetStoreORDProductAttachGroupAdapter.GroupViewHolder target = this.target;
        // Guards against a second unbind; target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.setStoreordproductattachgroupadapterGroupItemTitle = null;
        target.setStoreordproductattachgroupadapterGroupItemLinearlayout = null;
    }
}
