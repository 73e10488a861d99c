/*
 * Binds the three views of a product row holder by id, looking each one up in the source view and
 * storing it in the holder's fields; unbind later clears them. The constructor does all the
 * lookups at once. Unbind may run only once: it sets the target to null, so a second call finds it
 * null and throws.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectECSettingDeliveryKindAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    private SelectECSettingDeliveryKindAdapter.BodyViewHolder target;

    public SelectECSettingDeliveryKindAdapter$BodyViewHolder_ViewBinding(SelectECSettingDeliveryKindAdapter.BodyViewHolder target, View source) {
        this.target = target;

        // Each lookup needs the id to exist in source as the stated ImageView or TextView type;
        // the quoted string names the field in the error the library raises otherwise.
        target.selectEcproductdeliverykindadapterProductItemImg = Utils.findRequiredViewAsType(source, R.id.select_ecproductdeliverykindadapter_product_item_img, "field 'selectEcproductdeliverykindadapterProductItemImg'", ImageView.class);
        target.selectEcproductdeliverykindadapterProductItemBodyText = Utils.findRequiredViewAsType(source, R.id.select_ecproductdeliverykindadapter_product_item_body_text, "field 'selectEcproductdeliverykindadapterProductItemBodyText'", TextView.class);
        target.selectEcproductdeliverykindadapterProductItemBodyContentText = Utils.findRequiredViewAsType(source, R.id.select_ecproductdeliverykindadapter_product_item_body_content_text, "field 'selectEcproductdeliverykindadapterProductItemBodyContentText'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectECSettingDeliveryKindAdapter.BodyViewHolder target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.selectEcproductdeliverykindadapterProductItemImg = null;
        target.selectEcproductdeliverykindadapterProductItemBodyText = null;
        target.selectEcproductdeliverykindadapterProductItemBodyContentText = null;
    }
}
