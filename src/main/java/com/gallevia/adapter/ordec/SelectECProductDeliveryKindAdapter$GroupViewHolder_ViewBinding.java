/*
 * Binds the single title text view of a group header holder from its row view, and clears it again
 * on unbind. The lookup fails if the id is missing or is not a TextView. Calling unbind a second
 * time throws, because the first call already dropped the holder reference.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectECProductDeliveryKindAdapter$GroupViewHolder_ViewBinding implements Unbinder {
    private com.gallevia.adapter.ordec.SelectECProductDeliveryKindAdapter.GroupViewHolder target;

    public SelectECProductDeliveryKindAdapter$GroupViewHolder_ViewBinding(com.gallevia.adapter.ordec.SelectECProductDeliveryKindAdapter.GroupViewHolder target, View source) {
        this.target = target;

        target.setEcdeliverykindmanageAdapterItemGroupText = Utils.findRequiredViewAsType(source, R.id.set_ecdeliverykindmanage_adapter_item_group_text, "field 'setEcdeliverykindmanageAdapterItemGroupText'", TextView.class);
    }

    @Override
    public void unbind() {
        com.gallevia.adapter.ordec.SelectECProductDeliveryKindAdapter.GroupViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.setEcdeliverykindmanageAdapterItemGroupText = null;
    }
}
