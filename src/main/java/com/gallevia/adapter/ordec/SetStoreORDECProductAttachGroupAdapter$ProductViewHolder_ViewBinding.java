/*
 * Links the eight view fields of a ProductViewHolder to its row layout: the image, the
 * play-overlay layout, the title, the option summary, the price, and the minus, count and add
 * controls. The holder's constructor triggers this through ButterKnife.bind. After that, the
 * adapter's onBindViewHolder writes into these fields and attaches click listeners to the minus
 * and add views. unbind releases every reference and marks the binding cleared by nulling target.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetStoreORDECProductAttachGroupAdapter$ProductViewHolder_ViewBinding implements Unbinder {
    private SetStoreORDECProductAttachGroupAdapter.ProductViewHolder target;

    public SetStoreORDECProductAttachGroupAdapter$ProductViewHolder_ViewBinding(SetStoreORDECProductAttachGroupAdapter.ProductViewHolder target, View source) {
        this.target = target;

        // Each lookup must succeed: a missing ID or a view of another class throws when the holder
        // is created, so the product row layout has to keep every one of these IDs with the stated
        // types.
        target.setStoreordproductattachgroupadapterProductItemImage = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroupadapter_product_item_image, "field 'setStoreordproductattachgroupadapterProductItemImage'", ImageView.class);
        target.setStoreordproductattachgroupadapterProductItemYoutubePlayLayout = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroupadapter_product_item_youtube_play_layout, "field 'setStoreordproductattachgroupadapterProductItemYoutubePlayLayout'", LinearLayout.class);
        target.setStoreordproductattachgroupadapterProductItemTitle = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroupadapter_product_item_title, "field 'setStoreordproductattachgroupadapterProductItemTitle'", TextView.class);
        target.setStoreordproductattachgroupadapterProductItemContant = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroupadapter_product_item_contant, "field 'setStoreordproductattachgroupadapterProductItemContant'", TextView.class);
        target.setStoreordproductattachgroupadapterProductItemPrice = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroupadapter_product_item_price, "field 'setStoreordproductattachgroupadapterProductItemPrice'", TextView.class);
        // Minus and add are TextViews, not buttons; the adapter tags each one with the row
        // position and sets its click listener on it.
        target.setStoreordproductattachgroupadapterProductItemMinus = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroupadapter_product_item_minus, "field 'setStoreordproductattachgroupadapterProductItemMinus'", TextView.class);
        target.setStoreordproductattachgroupadapterProductItemNum = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroupadapter_product_item_num, "field 'setStoreordproductattachgroupadapterProductItemNum'", TextView.class);
        target.setStoreordproductattachgroupadapterProductItemAdd = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroupadapter_product_item_add, "field 'setStoreordproductattachgroupadapterProductItemAdd'", TextView.class);
    }

    @Override
    public void unbind() {
        SetStoreORDECProductAttachGroupAdapter.ProductViewHolder target = this.target;
        // target doubles as the cleared flag, so calling unbind twice throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting every field to null drops the holder's references to the row's views, and the
        // order of these assignments does not matter.
        target.setStoreordproductattachgroupadapterProductItemImage = null;
        target.setStoreordproductattachgroupadapterProductItemYoutubePlayLayout = null;
        target.setStoreordproductattachgroupadapterProductItemTitle = null;
        target.setStoreordproductattachgroupadapterProductItemContant = null;
        target.setStoreordproductattachgroupadapterProductItemPrice = null;
        target.setStoreordproductattachgroupadapterProductItemMinus = null;
        target.setStoreordproductattachgroupadapterProductItemNum = null;
        target.setStoreordproductattachgroupadapterProductItemAdd = null;
    }
}
