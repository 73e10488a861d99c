/*
 * Binds the progress bar of the loading row holder from its inflated view by id, and drops that
 * reference on unbind; each binding can be unbound only once.
 */
package com.gallevia.adapter.ord.kanban;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class KanbanImageAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private KanbanImageAdapter.LoadingViewHolder target;

    public KanbanImageAdapter$LoadingViewHolder_ViewBinding(KanbanImageAdapter.LoadingViewHolder target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        KanbanImageAdapter.LoadingViewHolder target = this.target;
        // Because target is cleared first, any repeated unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
