/*
 * Fills the three view fields of KanbanImageAdapter's body row holder by looking each up by
 * resource id in the inflated row. unbind sets those fields back to null so the holder stops
 * referencing the views. The constructor must run first, and unbind may run only once.
 */
package com.gallevia.adapter.ord.kanban;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class KanbanImageAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    private KanbanImageAdapter.BodyViewHolder target;

    public KanbanImageAdapter$BodyViewHolder_ViewBinding(KanbanImageAdapter.BodyViewHolder target, View source) {
        this.target = target;

        target.commonSelectImageAdd = Utils.findRequiredViewAsType(source, R.id.common_select_image_add, "field 'commonSelectImageAdd'", ImageView.class);
        target.commonSelectImageDel = Utils.findRequiredViewAsType(source, R.id.common_select_image_del, "field 'commonSelectImageDel'", ImageView.class);
        target.commonSelectImageYoutube = Utils.findRequiredViewAsType(source, R.id.common_select_image_youtube, "field 'commonSelectImageYoutube'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        KanbanImageAdapter.BodyViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding is released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonSelectImageAdd = null;
        target.commonSelectImageDel = null;
        target.commonSelectImageYoutube = null;
    }
}
