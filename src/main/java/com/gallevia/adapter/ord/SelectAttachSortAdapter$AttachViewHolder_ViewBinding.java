/*
 * Wires the five views of one attach-option row into a SelectAttachSortAdapter.AttachViewHolder,
 * and clears them again in unbind. The constructor looks up each view by id inside the row view
 * and assigns it to the matching holder field. unbind nulls the same fields and the stored target,
 * so it can run only once per binding.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectAttachSortAdapter$AttachViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets it to null, which is how a second unbind call is detected.
     */
    private SelectAttachSortAdapter.AttachViewHolder target;

    public SelectAttachSortAdapter$AttachViewHolder_ViewBinding(SelectAttachSortAdapter.AttachViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class, so the row layout must contain all five ids; the quoted text names the
        // field in that error.
        target.setAttachmanageAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.set_attachmanage_adapter_item_title, "field 'setAttachmanageAdapterItemTitle'", TextView.class);
        target.setAttachmanageAdapterItemSelect = Utils.findRequiredViewAsType(source, R.id.set_attachmanage_adapter_item_select, "field 'setAttachmanageAdapterItemSelect'", TextView.class);
        target.setAttachmanageAdapterItemAttachitem = Utils.findRequiredViewAsType(source, R.id.set_attachmanage_adapter_item_attachitem, "field 'setAttachmanageAdapterItemAttachitem'", TextView.class);
        target.setAttachmanageAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.set_attachmanage_adapter_item_linearlayout, "field 'setAttachmanageAdapterItemLinearlayout'", LinearLayout.class);
        target.setAttachmanageAdapterItemDel = Utils.findRequiredViewAsType(source, R.id.set_attachmanage_adapter_item_del, "field 'setAttachmanageAdapterItemDel'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectAttachSortAdapter.AttachViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.setAttachmanageAdapterItemTitle = null;
        target.setAttachmanageAdapterItemSelect = null;
        target.setAttachmanageAdapterItemAttachitem = null;
        target.setAttachmanageAdapterItemLinearlayout = null;
        target.setAttachmanageAdapterItemDel = null;
    }
}
