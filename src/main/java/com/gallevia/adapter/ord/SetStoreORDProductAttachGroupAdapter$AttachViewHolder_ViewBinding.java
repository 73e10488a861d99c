/*
 * Wires the attach row holder of SetStoreORDProductAttachGroupAdapter to its layout. The
 * constructor looks up seven views in the inflated row by id and stores each one in the matching
 * holder field, and unbind clears those fields again. Each lookup goes through ButterKnife's
 * Utils.findRequiredViewAsType, which fails when a required view is absent or of another widget
 * type and uses the quoted field text in its message. ButterKnife.bind in the holder's constructor
 * creates this binding once per holder, and unbind may then run only once.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetStoreORDProductAttachGroupAdapter$AttachViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled here; unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private SetStoreORDProductAttachGroupAdapter.AttachViewHolder target;

    /**
     * source is the row's root view; all seven ids must be found inside it with the listed widget
     * types, or construction fails before the holder can be bound to data.
     */
    public SetStoreORDProductAttachGroupAdapter$AttachViewHolder_ViewBinding(SetStoreORDProductAttachGroupAdapter.AttachViewHolder target, View source) {
        this.target = target;

        target.setStoreordproductattachgroupadapterAttachItemRadiobtn = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroupadapter_attach_item_radiobtn, "field 'setStoreordproductattachgroupadapterAttachItemRadiobtn'", RadioButton.class);
        target.setStoreordproductattachgroupadapterAttachItemName = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroupadapter_attach_item_name, "field 'setStoreordproductattachgroupadapterAttachItemName'", TextView.class);
        target.setStoreordproductattachgroupadapterAttachItemCheckLayout = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroupadapter_attach_item_check_layout, "field 'setStoreordproductattachgroupadapterAttachItemCheckLayout'", LinearLayout.class);
        target.setStoreordproductattachgroupadapterAttachItemMinus = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroupadapter_attach_item_minus, "field 'setStoreordproductattachgroupadapterAttachItemMinus'", TextView.class);
        target.setStoreordproductattachgroupadapterAttachItemNum = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroupadapter_attach_item_num, "field 'setStoreordproductattachgroupadapterAttachItemNum'", TextView.class);
        target.setStoreordproductattachgroupadapterAttachItemAdd = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroupadapter_attach_item_add, "field 'setStoreordproductattachgroupadapterAttachItemAdd'", TextView.class);
        target.setStoreordproductattachgroupadapterAttachItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroupadapter_attach_item_linearlayout, "field 'setStoreordproductattachgroupadapterAttachItemLinearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SetStoreORDProductAttachGroupAdapter.AttachViewHolder target = this.target;
        // A null target means unbind already ran, so a repeated call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field drops the holder's references to the row's views; every field
        // set in the constructor is cleared here.
        target.setStoreordproductattachgroupadapterAttachItemRadiobtn = null;
        target.setStoreordproductattachgroupadapterAttachItemName = null;
        target.setStoreordproductattachgroupadapterAttachItemCheckLayout = null;
        target.setStoreordproductattachgroupadapterAttachItemMinus = null;
        target.setStoreordproductattachgroupadapterAttachItemNum = null;
        target.setStoreordproductattachgroupadapterAttachItemAdd = null;
        target.setStoreordproductattachgroupadapterAttachItemLinearlayout = null;
    }
}
