/*
 * Connects an AttachViewHolder's two view fields to the views in its row layout: the constructor,
 * reached through ButterKnife.bind on the holder, fills the name TextView and the LinearLayout
 * that wraps it, and unbind sets both back to null. A binding can be cleared only once, because
 * the target field also serves as the cleared flag.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetStoreORDECProductAttachGroupAdapter$AttachViewHolder_ViewBinding implements Unbinder {
    private SetStoreORDECProductAttachGroupAdapter.AttachViewHolder target;

    public SetStoreORDECProductAttachGroupAdapter$AttachViewHolder_ViewBinding(SetStoreORDECProductAttachGroupAdapter.AttachViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is absent or the view has another type, and it
        // quotes the field text in its message.
        target.setStoreordproductattachgroupadapterAttachItemName = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroupadapter_attach_item_name, "field 'setStoreordproductattachgroupadapterAttachItemName'", TextView.class);
        target.setStoreordproductattachgroupadapterAttachItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroupadapter_attach_item_linearlayout, "field 'setStoreordproductattachgroupadapterAttachItemLinearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SetStoreORDECProductAttachGroupAdapter.AttachViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.setStoreordproductattachgroupadapterAttachItemName = null;
        target.setStoreordproductattachgroupadapterAttachItemLinearlayout = null;
    }
}
