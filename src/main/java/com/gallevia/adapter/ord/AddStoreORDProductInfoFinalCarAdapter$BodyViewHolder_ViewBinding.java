/*
 * Wires the image, icon title, layout container and four text views of
 * AddStoreORDProductInfoFinalCarAdapter.BodyViewHolder to the views in one inflated final cart
 * row. unbind then nulls them again. ButterKnife.bind in the holder constructor locates this class
 * by name. Both the shipping fee and product variants of the row rely on all seven views being
 * present in the layout.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddStoreORDProductInfoFinalCarAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null so a repeated unbind can be detected.
     */
    private AddStoreORDProductInfoFinalCarAdapter.BodyViewHolder target;

    public AddStoreORDProductInfoFinalCarAdapter$BodyViewHolder_ViewBinding(AddStoreORDProductInfoFinalCarAdapter.BodyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException when the id is missing or has the wrong view
        // type. Here the ImageView, the LinearLayout and the TextViews must all match their
        // declared classes.
        target.addStoreOrdproductInfoFinalcarAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_finalcar_adapter_item_image, "field 'addStoreOrdproductInfoFinalcarAdapterItemImage'", ImageView.class);
        target.addStoreOrdproductInfoFinalcarAdapterItemIcontitle = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_finalcar_adapter_item_icontitle, "field 'addStoreOrdproductInfoFinalcarAdapterItemIcontitle'", TextView.class);
        target.addStoreOrdproductInfoFinalcarAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_finalcar_adapter_item_linearlayout, "field 'addStoreOrdproductInfoFinalcarAdapterItemLinearlayout'", LinearLayout.class);
        target.addStoreOrdproductInfoFinalcarAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_finalcar_adapter_item_title, "field 'addStoreOrdproductInfoFinalcarAdapterItemTitle'", TextView.class);
        target.addStoreOrdproductInfoFinalcarAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_finalcar_adapter_item_contant, "field 'addStoreOrdproductInfoFinalcarAdapterItemContant'", TextView.class);
        target.addStoreOrdproductInfoFinalcarAdapterItemNum = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_finalcar_adapter_item_num, "field 'addStoreOrdproductInfoFinalcarAdapterItemNum'", TextView.class);
        target.addStoreOrdproductInfoFinalcarAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_finalcar_adapter_item_price, "field 'addStoreOrdproductInfoFinalcarAdapterItemPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        AddStoreORDProductInfoFinalCarAdapter.BodyViewHolder target = this.target;
        // Clearing target first makes the second and later unbind calls throw instead of silently
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row views.
        target.addStoreOrdproductInfoFinalcarAdapterItemImage = null;
        target.addStoreOrdproductInfoFinalcarAdapterItemIcontitle = null;
        target.addStoreOrdproductInfoFinalcarAdapterItemLinearlayout = null;
        target.addStoreOrdproductInfoFinalcarAdapterItemTitle = null;
        target.addStoreOrdproductInfoFinalcarAdapterItemContant = null;
        target.addStoreOrdproductInfoFinalcarAdapterItemNum = null;
        target.addStoreOrdproductInfoFinalcarAdapterItemPrice = null;
    }
}
