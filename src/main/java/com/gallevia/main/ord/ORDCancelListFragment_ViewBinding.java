/*
 * Binds the fragment's RecyclerView and refresh layout from the inflated view by ID, failing if
 * either is missing or of the wrong type. unbind clears both fields, and a second unbind throws.
 */
package com.gallevia.main.ord;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ORDCancelListFragment_ViewBinding implements Unbinder {
    private ORDCancelListFragment target;

    public ORDCancelListFragment_ViewBinding(ORDCancelListFragment target, View source) {
        this.target = target;

        target.ordNewlistFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_recyclerview, "field 'ordNewlistFragmentRecyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ORDCancelListFragment target = this.target;
        // Clearing target first makes any later unbind call fail instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ordNewlistFragmentRecyclerview = null;
        target.refreshLayout = null;
    }
}
