/*
 * Binds the single title TextView of a SelectAttachSortAdapter.TitleViewHolder from its row view;
 * unbind releases the holder and its field and refuses to run twice.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectAttachSortAdapter$TitleViewHolder_ViewBinding implements Unbinder {
    private SelectAttachSortAdapter.TitleViewHolder target;

    public SelectAttachSortAdapter$TitleViewHolder_ViewBinding(SelectAttachSortAdapter.TitleViewHolder target, View source) {
        this.target = target;

        target.selectAttachadapterTitleItemTitle = Utils.findRequiredViewAsType(source, R.id.select_attachadapter_title_item_title, "field 'selectAttachadapterTitleItemTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectAttachSortAdapter.TitleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind call hit the null check above and
        // throw.
        this.target = null;

        target.selectAttachadapterTitleItemTitle = null;
    }
}
