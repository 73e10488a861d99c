/*
 * Wires the four views of a store row into a BodyViewHolder and later clears them. The constructor
 * finds each view by id inside the row's root view and stores it on the holder's fields. unbind
 * drops its holder reference before nulling those fields, so a second call finds no target and
 * throws.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class StoreListDialogFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    private StoreListDialogFragmentAdapter.BodyViewHolder target;

    public StoreListDialogFragmentAdapter$BodyViewHolder_ViewBinding(StoreListDialogFragmentAdapter.BodyViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the inflated row or the view is
        // not of the given class; the quoted text names the field in that error.
        target.storeListDialogFragmentAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.store_list_dialog_fragment_adapter_item_image, "field 'storeListDialogFragmentAdapterItemImage'", ImageView.class);
        target.storeListDialogFragmentAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.store_list_dialog_fragment_adapter_item_title, "field 'storeListDialogFragmentAdapterItemTitle'", TextView.class);
        target.storeListDialogFragmentAdapterItemPhone = Utils.findRequiredViewAsType(source, R.id.store_list_dialog_fragment_adapter_item_phone, "field 'storeListDialogFragmentAdapterItemPhone'", TextView.class);
        target.storeListDialogFragmentAdapterItemAddr = Utils.findRequiredViewAsType(source, R.id.store_list_dialog_fragment_adapter_item_addr, "field 'storeListDialogFragmentAdapterItemAddr'", TextView.class);
    }

    @Override
    public void unbind() {
        StoreListDialogFragmentAdapter.BodyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so only the first unbind gets past the check
        // above.
        this.target = null;

        target.storeListDialogFragmentAdapterItemImage = null;
        target.storeListDialogFragmentAdapterItemTitle = null;
        target.storeListDialogFragmentAdapterItemPhone = null;
        target.storeListDialogFragmentAdapterItemAddr = null;
    }
}
