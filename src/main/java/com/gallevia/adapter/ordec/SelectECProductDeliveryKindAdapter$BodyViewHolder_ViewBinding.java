/*
 * Connects a body row holder to the image view and two text views inside its row view. The
 * constructor looks up each view by resource id in the source view, casts it to the expected
 * widget class and stores it on the holder. Unbind drops the holder reference and nulls those same
 * three fields, and it can run only once.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectECProductDeliveryKindAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    private com.gallevia.adapter.ordec.SelectECProductDeliveryKindAdapter.BodyViewHolder target;

    public SelectECProductDeliveryKindAdapter$BodyViewHolder_ViewBinding(com.gallevia.adapter.ordec.SelectECProductDeliveryKindAdapter.BodyViewHolder target, View source) {
        this.target = target;

        // Fails with an exception naming the quoted field when the row layout has no view with
        // this id, or has one of another class.
        target.selectEcproductdeliverykindadapterProductItemImg = Utils.findRequiredViewAsType(source, R.id.select_ecproductdeliverykindadapter_product_item_img, "field 'selectEcproductdeliverykindadapterProductItemImg'", ImageView.class);
        target.selectEcproductdeliverykindadapterProductItemBodyText = Utils.findRequiredViewAsType(source, R.id.select_ecproductdeliverykindadapter_product_item_body_text, "field 'selectEcproductdeliverykindadapterProductItemBodyText'", TextView.class);
        target.selectEcproductdeliverykindadapterProductItemBodyContentText = Utils.findRequiredViewAsType(source, R.id.select_ecproductdeliverykindadapter_product_item_body_content_text, "field 'selectEcproductdeliverykindadapterProductItemBodyContentText'", TextView.class);
    }

    @Override
    public void unbind() {
        com.gallevia.adapter.ordec.SelectECProductDeliveryKindAdapter.BodyViewHolder target = this.target;
        // A second unbind finds the reference already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectEcproductdeliverykindadapterProductItemImg = null;
        target.selectEcproductdeliverykindadapterProductItemBodyText = null;
        target.selectEcproductdeliverykindadapterProductItemBodyContentText = null;
    }
}
