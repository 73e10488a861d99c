/*
 * Wires the status-list screen's title, list, cancel image and layout into fields of
 * ORDInfoStatusListActivity, and routes cancel-image clicks to its no-argument onViewClicked().
 * Binding happens once in the constructor, and each required lookup throws if the view is missing
 * or has the wrong type. unbind() must be called at most once; it nulls the four fields and
 * removes the click listener.
 */
package com.gallevia.main.ord;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDInfoStatusListActivity_ViewBinding implements Unbinder {
    private ORDInfoStatusListActivity target;

    /**
     * Holds the cancel image separately from the target's field so its listener can be removed in
     * unbind() after that field is nulled.
     */
    private View cancelImgView;

    public ORDInfoStatusListActivity_ViewBinding(final ORDInfoStatusListActivity target, View source) {
        this.target = target;

        View view;
        target.ordInfoStatusListPageTitle = Utils.findRequiredViewAsType(source, R.id.ord_info_status_list_page_title, "field 'ordInfoStatusListPageTitle'", TextView.class);
        target.ordInfoStatusListPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.ord_info_status_list_page_recyclerview, "field 'ordInfoStatusListPageRecyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ord_info_status_list_page_cancel_img, "field 'ordInfoStatusListPageCancelImg' and method 'onViewClicked'");
        // castView checks that the view found above really is an ImageView and fails with the
        // given description otherwise. The same object is then reused for the listener below.
        target.ordInfoStatusListPageCancelImg = Utils.castView(view, R.id.ord_info_status_list_page_cancel_img, "field 'ordInfoStatusListPageCancelImg'", ImageView.class);
        cancelImgView = view;
        // The debouncing listener filters rapid repeated taps, so a double tap on the cancel image
        // normally produces a single onViewClicked() call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.ordInfoStatusListPageRelativelayout = Utils.findRequiredViewAsType(source, R.id.ord_info_status_list_page_relativelayout, "field 'ordInfoStatusListPageRelativelayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ORDInfoStatusListActivity target = this.target;
        // The null target is the only record that unbinding has already happened, so this check is
        // what makes a repeated call fail loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ordInfoStatusListPageTitle = null;
        target.ordInfoStatusListPageRecyclerview = null;
        target.ordInfoStatusListPageCancelImg = null;
        target.ordInfoStatusListPageRelativelayout = null;

        cancelImgView.setOnClickListener(null);
        cancelImgView = null;
    }
}
