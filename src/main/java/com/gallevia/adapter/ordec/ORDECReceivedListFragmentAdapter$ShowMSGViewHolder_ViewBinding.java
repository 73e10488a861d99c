/*
 * Binds the single text field of the row that reports how many further messages exist, and clears
 * it again in unbind, which may be called only once.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDECReceivedListFragmentAdapter$ShowMSGViewHolder_ViewBinding implements Unbinder {
    private ORDECReceivedListFragmentAdapter.ShowMSGViewHolder target;

    public ORDECReceivedListFragmentAdapter$ShowMSGViewHolder_ViewBinding(
            ORDECReceivedListFragmentAdapter.ShowMSGViewHolder target, View source) {
        this.target = target;

        // Fails with an exception naming the field if the layout has no TextView under this id.
        target.reserveListFragmentAdapterShowmsgItemText = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_showmsg_item_text, "field 'reserveListFragmentAdapterShowmsgItemText'", TextView.class);
    }

    @Override
    public void unbind() {
        ORDECReceivedListFragmentAdapter.ShowMSGViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reserveListFragmentAdapterShowmsgItemText = null;
    }
}
