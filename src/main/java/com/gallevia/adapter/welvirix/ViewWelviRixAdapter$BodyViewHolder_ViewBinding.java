/*
 * Binds the five row widgets of ViewWelviRixAdapter.BodyViewHolder by id from the inflated row
 * view, and clears them again in unbind. The constructor fills the holder's fields in place.
 * unbind can run only once, because it drops its reference to the holder and uses that null to
 * detect a second call.
 */
package com.gallevia.adapter.welvirix;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewWelviRixAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled. unbind sets this to null, and a null here is how a
     * repeated unbind is recognised.
     */
    private ViewWelviRixAdapter.BodyViewHolder target;

    public ViewWelviRixAdapter$BodyViewHolder_ViewBinding(ViewWelviRixAdapter.BodyViewHolder target, View view) {
        this.target = target;

        // Each lookup requires the id to exist in the given view with the stated widget type. If
        // it doesn't, the call fails with an error naming the quoted field.
        target.viewWelvirixAdapterItemTitleText = Utils.findRequiredViewAsType(view, R.id.view_welvirix_adapter_item_title_text, "field 'viewWelvirixAdapterItemTitleText'", TextView.class);
        target.viewWelvirixAdapterItemValueText = Utils.findRequiredViewAsType(view, R.id.view_welvirix_adapter_item_value_text, "field 'viewWelvirixAdapterItemValueText'", TextView.class);
        target.viewWelvirixAdapterItemImg = Utils.findRequiredViewAsType(view, R.id.view_welvirix_adapter_item_img, "field 'viewWelvirixAdapterItemImg'", ImageView.class);
        target.viewWelvirixAdapterItemArrow = Utils.findRequiredViewAsType(view, R.id.view_welvirix_adapter_item_arrow, "field 'viewWelvirixAdapterItemArrow'", ImageView.class);
        target.viewWelvirixAdapterItemLayout = Utils.findRequiredViewAsType(view, R.id.view_welvirix_adapter_item_layout, "field 'viewWelvirixAdapterItemLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ViewWelviRixAdapter.BodyViewHolder target = this.target;
        // A second unbind throws rather than clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears every field the constructor set, so the holder stops referencing the row's
        // widgets.
        target.viewWelvirixAdapterItemTitleText = null;
        target.viewWelvirixAdapterItemValueText = null;
        target.viewWelvirixAdapterItemImg = null;
        target.viewWelvirixAdapterItemArrow = null;
        target.viewWelvirixAdapterItemLayout = null;
    }
}
