/*
 * Fills the six TextView fields of the product row holder by looking each up by resource id in the
 * row: title, attach-item text, price, quantity, and the minus and add controls. If an id is
 * missing from the layout, or its view is not a TextView, the lookup fails while the holder is
 * being built. unbind sets all six fields back to null and clears target, so it must follow the
 * constructor and may run only once.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddStoreORDECProductInfoCarAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    private AddStoreORDECProductInfoCarAdapter.BodyViewHolder target;

    public AddStoreORDECProductInfoCarAdapter$BodyViewHolder_ViewBinding(AddStoreORDECProductInfoCarAdapter.BodyViewHolder target, View source) {
        this.target = target;

        // Each lookup passes the field name, so a failure message names the binding that broke.
        target.addStoreOrdproductInfoCarAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_car_adapter_item_title, "field 'addStoreOrdproductInfoCarAdapterItemTitle'", TextView.class);
        target.addStoreOrdproductInfoCarAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_car_adapter_item_contant, "field 'addStoreOrdproductInfoCarAdapterItemContant'", TextView.class);
        target.addStoreOrdproductInfoCarAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_car_adapter_item_price, "field 'addStoreOrdproductInfoCarAdapterItemPrice'", TextView.class);
        target.addStoreOrdproductInfoCarAdapterItemMinus = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_car_adapter_item_minus, "field 'addStoreOrdproductInfoCarAdapterItemMinus'", TextView.class);
        target.addStoreOrdproductInfoCarAdapterItemNum = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_car_adapter_item_num, "field 'addStoreOrdproductInfoCarAdapterItemNum'", TextView.class);
        target.addStoreOrdproductInfoCarAdapterItemAdd = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_car_adapter_item_add, "field 'addStoreOrdproductInfoCarAdapterItemAdd'", TextView.class);
    }

    @Override
    public void unbind() {
        AddStoreORDECProductInfoCarAdapter.BodyViewHolder target = this.target;
        // A repeated unbind throws here rather than nulling the fields of a holder that was
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addStoreOrdproductInfoCarAdapterItemTitle = null;
        target.addStoreOrdproductInfoCarAdapterItemContant = null;
        target.addStoreOrdproductInfoCarAdapterItemPrice = null;
        target.addStoreOrdproductInfoCarAdapterItemMinus = null;
        target.addStoreOrdproductInfoCarAdapterItemNum = null;
        target.addStoreOrdproductInfoCarAdapterItemAdd = null;
    }
}
