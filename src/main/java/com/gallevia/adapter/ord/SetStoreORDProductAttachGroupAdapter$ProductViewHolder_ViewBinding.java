/*
 * Binds ProductViewHolder of SetStoreORDProductAttachGroupAdapter to the product row. The
 * constructor looks up the image, title, attach content text, price, minus, quantity and add views
 * by id and stores them in the holder fields, and unbind sets all seven back to null. The
 * adapter's onBindViewHolder later reads these fields to show price and content and to attach the
 * minus and add listeners, so each must be found here.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetStoreORDProductAttachGroupAdapter$ProductViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null afterwards marks the binding as released.
     */
    private SetStoreORDProductAttachGroupAdapter.ProductViewHolder target;

    /**
     * Each lookup requires its id inside source with the listed widget type; the quoted field text
     * names the field in the failure message.
     */
    public SetStoreORDProductAttachGroupAdapter$ProductViewHolder_ViewBinding(SetStoreORDProductAttachGroupAdapter.ProductViewHolder target, View source) {
        this.target = target;

        target.setStoreordproductattachgroupadapterProductItemImage = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroupadapter_product_item_image, "field 'setStoreordproductattachgroupadapterProductItemImage'", ImageView.class);
        target.setStoreordproductattachgroupadapterProductItemTitle = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroupadapter_product_item_title, "field 'setStoreordproductattachgroupadapterProductItemTitle'", TextView.class);
        target.setStoreordproductattachgroupadapterProductItemContant = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroupadapter_product_item_contant, "field 'setStoreordproductattachgroupadapterProductItemContant'", TextView.class);
        target.setStoreordproductattachgroupadapterProductItemPrice = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroupadapter_product_item_price, "field 'setStoreordproductattachgroupadapterProductItemPrice'", TextView.class);
        target.setStoreordproductattachgroupadapterProductItemMinus = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroupadapter_product_item_minus, "field 'setStoreordproductattachgroupadapterProductItemMinus'", TextView.class);
        target.setStoreordproductattachgroupadapterProductItemNum = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroupadapter_product_item_num, "field 'setStoreordproductattachgroupadapterProductItemNum'", TextView.class);
        target.setStoreordproductattachgroupadapterProductItemAdd = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroupadapter_product_item_add, "field 'setStoreordproductattachgroupadapterProductItemAdd'", TextView.class);
    }

    @Override
    public void unbind() {
        SetStoreORDProductAttachGroupAdapter.ProductViewHolder target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, so the two lists must be kept in
        // step when a view is added.
        target.setStoreordproductattachgroupadapterProductItemImage = null;
        target.setStoreordproductattachgroupadapterProductItemTitle = null;
        target.setStoreordproductattachgroupadapterProductItemContant = null;
        target.setStoreordproductattachgroupadapterProductItemPrice = null;
        target.setStoreordproductattachgroupadapterProductItemMinus = null;
        target.setStoreordproductattachgroupadapterProductItemNum = null;
        target.setStoreordproductattachgroupadapterProductItemAdd = null;
    }
}
