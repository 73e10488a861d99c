/*
 * Binds the no-data row holder's text and container fields, which the adapter uses to show a
 * message and to stretch the row to a given height, and clears both in unbind.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDECReceivedListFragmentAdapter$NoDataViewHolder_ViewBinding implements Unbinder {
    private ORDECReceivedListFragmentAdapter.NoDataViewHolder target;

    public ORDECReceivedListFragmentAdapter$NoDataViewHolder_ViewBinding(
            ORDECReceivedListFragmentAdapter.NoDataViewHolder target, View source) {
        this.target = target;

        target.noDataItemLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_item_layout_text, "field 'noDataItemLayoutText'", TextView.class);
        // The container must be a LinearLayout. Its layout params height is overwritten each time
        // the row is bound.
        target.noDataItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_item_linearlayout, "field 'noDataItemLinearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ORDECReceivedListFragmentAdapter.NoDataViewHolder target = this.target;
        // Throws on a second unbind, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noDataItemLayoutText = null;
        target.noDataItemLinearlayout = null;
    }
}
