/*
 * Connects a GroupViewHolder's title TextView and LinearLayout to the views inflated from the
 * group row layout, and detaches them again in unbind. ButterKnife.bind in the holder's
 * constructor creates this object, so the fields are set before the adapter binds any data.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetStoreORDECProductAttachGroupAdapter$GroupViewHolder_ViewBinding implements Unbinder {
    private SetStoreORDECProductAttachGroupAdapter.GroupViewHolder target;

    public SetStoreORDECProductAttachGroupAdapter$GroupViewHolder_ViewBinding(SetStoreORDECProductAttachGroupAdapter.GroupViewHolder target, View source) {
        this.target = target;

        target.setStoreordproductattachgroupadapterGroupItemTitle = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroupadapter_group_item_title, "field 'setStoreordproductattachgroupadapterGroupItemTitle'", TextView.class);
        target.setStoreordproductattachgroupadapterGroupItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroupadapter_group_item_linearlayout, "field 'setStoreordproductattachgroupadapterGroupItemLinearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SetStoreORDECProductAttachGroupAdapter.GroupViewHolder target = this.target;
        // A second unbind finds target null and throws, so the bindings are released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.setStoreordproductattachgroupadapterGroupItemTitle = null;
        target.setStoreordproductattachgroupadapterGroupItemLinearlayout = null;
    }
}
