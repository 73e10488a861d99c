/*
 * Connects a product-sort body row holder to the seven views in its row layout, and can release
 * them again. The constructor looks up each view by resource id beneath the source view and stores
 * it in the holder, cast to the field's type. unbind nulls the same fields and forgets the holder,
 * and it may run only once per binding.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetECProductSortProductAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled here; unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    private SetECProductSortProductAdapter.BodyViewHolder target;

    public SetECProductSortProductAdapter$BodyViewHolder_ViewBinding(SetECProductSortProductAdapter.BodyViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: if the id is absent under source, or the view there has another
        // type, the call throws, and the quoted text names the field in that error. A changed
        // layout therefore fails when the holder is created rather than later.
        target.setEcproductsortproductAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.set_ecproductsortproduct_adapter_item_image, "field 'setEcproductsortproductAdapterItemImage'", ImageView.class);
        target.setEcproductsortproductAdapterItemYoutubePlayLayout = Utils.findRequiredViewAsType(source, R.id.set_ecproductsortproduct_adapter_item_youtube_play_layout, "field 'setEcproductsortproductAdapterItemYoutubePlayLayout'", LinearLayout.class);
        target.setEcproductsortproductAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.set_ecproductsortproduct_adapter_item_title, "field 'setEcproductsortproductAdapterItemTitle'", TextView.class);
        target.setEcproductsortproductAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.set_ecproductsortproduct_adapter_item_price, "field 'setEcproductsortproductAdapterItemPrice'", TextView.class);
        target.setEcproductsortproductAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.set_ecproductsortproduct_adapter_item_contant, "field 'setEcproductsortproductAdapterItemContant'", TextView.class);
        target.setEcproductsortproductAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.set_ecproductsortproduct_adapter_item_linearlayout, "field 'setEcproductsortproductAdapterItemLinearlayout'", LinearLayout.class);
        target.setEcproductsortproductAdapterItemDel = Utils.findRequiredViewAsType(source, R.id.set_ecproductsortproduct_adapter_item_del, "field 'setEcproductsortproductAdapterItemDel'", TextView.class);
    }

    @Override
    public void unbind() {
        SetECProductSortProductAdapter.BodyViewHolder target = this.target;
        // Because the reference is cleared before the fields, a second call stops here with this
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.setEcproductsortproductAdapterItemImage = null;
        target.setEcproductsortproductAdapterItemYoutubePlayLayout = null;
        target.setEcproductsortproductAdapterItemTitle = null;
        target.setEcproductsortproductAdapterItemPrice = null;
        target.setEcproductsortproductAdapterItemContant = null;
        target.setEcproductsortproductAdapterItemLinearlayout = null;
        target.setEcproductsortproductAdapterItemDel = null;
    }
}
