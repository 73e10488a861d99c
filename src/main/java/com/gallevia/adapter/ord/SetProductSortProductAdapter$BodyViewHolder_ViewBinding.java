/*
 * Fills the six view fields of a sort-list body row holder by looking each id up in the inflated
 * row and checking its type, then sets them back to null on unbind. The constructor does every
 * lookup at once, so a layout missing any of the six ids fails when the holder is built rather
 * than at first use.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetProductSortProductAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    private SetProductSortProductAdapter.BodyViewHolder target;

    public SetProductSortProductAdapter$BodyViewHolder_ViewBinding(SetProductSortProductAdapter.BodyViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception that quotes the given field description when the id
        // is absent or the view found is not of the requested class.
        target.setProductsortproductAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.set_productsortproduct_adapter_item_image, "field 'setProductsortproductAdapterItemImage'", ImageView.class);
        target.setProductsortproductAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.set_productsortproduct_adapter_item_title, "field 'setProductsortproductAdapterItemTitle'", TextView.class);
        target.setProductsortproductAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.set_productsortproduct_adapter_item_price, "field 'setProductsortproductAdapterItemPrice'", TextView.class);
        target.setProductsortproductAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.set_productsortproduct_adapter_item_contant, "field 'setProductsortproductAdapterItemContant'", TextView.class);
        target.setProductsortproductAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.set_productsortproduct_adapter_item_linearlayout, "field 'setProductsortproductAdapterItemLinearlayout'", LinearLayout.class);
        target.setProductsortproductAdapterItemDel = Utils.findRequiredViewAsType(source, R.id.set_productsortproduct_adapter_item_del, "field 'setProductsortproductAdapterItemDel'", TextView.class);
    }

    @Override
    public void unbind() {
        SetProductSortProductAdapter.BodyViewHolder target = this.target;
        // A second unbind finds the target already cleared and throws instead of nulling the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the guard above trips on any later call.
        this.target = null;

        // Dropping these references lets the row's views be freed while the holder object itself
        // lives on.
        target.setProductsortproductAdapterItemImage = null;
        target.setProductsortproductAdapterItemTitle = null;
        target.setProductsortproductAdapterItemPrice = null;
        target.setProductsortproductAdapterItemContant = null;
        target.setProductsortproductAdapterItemLinearlayout = null;
        target.setProductsortproductAdapterItemDel = null;
    }
}
