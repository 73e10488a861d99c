/*
 * Wires the six text views of AddStoreORDProductInfoCarAdapter.BodyViewHolder to the views with
 * matching ids inside one inflated row, then releases them on unbind. ButterKnife.bind in the
 * holder's constructor finds this class by its name and runs the constructor. unbind must then be
 * called at most once, because the target field doubles as the "still bound" flag.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddStoreORDProductInfoCarAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; it stays non-null until unbind, and null afterwards marks
     * the binding as cleared.
     */
    private AddStoreORDProductInfoCarAdapter.BodyViewHolder target;

    public AddStoreORDProductInfoCarAdapter$BodyViewHolder_ViewBinding(AddStoreORDProductInfoCarAdapter.BodyViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not a TextView, and uses the quoted field description in that message.
        target.addStoreOrdproductInfoCarAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_car_adapter_item_title, "field 'addStoreOrdproductInfoCarAdapterItemTitle'", TextView.class);
        target.addStoreOrdproductInfoCarAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_car_adapter_item_contant, "field 'addStoreOrdproductInfoCarAdapterItemContant'", TextView.class);
        target.addStoreOrdproductInfoCarAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_car_adapter_item_price, "field 'addStoreOrdproductInfoCarAdapterItemPrice'", TextView.class);
        target.addStoreOrdproductInfoCarAdapterItemMinus = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_car_adapter_item_minus, "field 'addStoreOrdproductInfoCarAdapterItemMinus'", TextView.class);
        target.addStoreOrdproductInfoCarAdapterItemNum = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_car_adapter_item_num, "field 'addStoreOrdproductInfoCarAdapterItemNum'", TextView.class);
        target.addStoreOrdproductInfoCarAdapterItemAdd = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_car_adapter_item_add, "field 'addStoreOrdproductInfoCarAdapterItemAdd'", TextView.class);
    }

    @Override
    public void unbind() {
        AddStoreORDProductInfoCarAdapter.BodyViewHolder target = this.target;
        // The target is copied and nulled before the fields are cleared, so a second unbind fails
        // here instead of clearing twice.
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
