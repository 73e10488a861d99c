/*
 * Binds the single group title TextView of a group header holder by id and clears it on unbind;
 * unbind works once and throws IllegalStateException on any later call, because the stored target
 * is already null.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectECSettingDeliveryKindAdapter$GroupViewHolder_ViewBinding implements Unbinder {
    private SelectECSettingDeliveryKindAdapter.GroupViewHolder target;

    public SelectECSettingDeliveryKindAdapter$GroupViewHolder_ViewBinding(SelectECSettingDeliveryKindAdapter.GroupViewHolder target, View source) {
        this.target = target;

        target.setEcdeliverykindmanageAdapterItemGroupText = Utils.findRequiredViewAsType(source, R.id.set_ecdeliverykindmanage_adapter_item_group_text, "field 'setEcdeliverykindmanageAdapterItemGroupText'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectECSettingDeliveryKindAdapter.GroupViewHolder target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling the stored target first is what makes a repeat unbind fail the check above.
        this.target = null;

        target.setEcdeliverykindmanageAdapterItemGroupText = null;
    }
}
