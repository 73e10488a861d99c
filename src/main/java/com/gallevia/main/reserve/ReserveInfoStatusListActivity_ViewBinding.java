/*
 * Connects ReserveInfoStatusListActivity's list, cancel image, layout and title fields to its
 * views, and sends taps on the cancel image to the activity's no-argument onViewClicked; unbind
 * clears all of these again. If the layout lacks one of these IDs, the lookup throws with a
 * message naming the field.
 */
package com.gallevia.main.reserve;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ReserveInfoStatusListActivity_ViewBinding implements Unbinder {
    private ReserveInfoStatusListActivity target;

    /**
     * Only the cancel image gets a listener, so it is the only view kept for unbind to detach.
     */
    private View cancelImgView;

    public ReserveInfoStatusListActivity_ViewBinding(final ReserveInfoStatusListActivity target, View source) {
        this.target = target;

        View view;
        target.reserveInfoStatusListPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.reserve_info_status_list_page_recyclerview, "field 'reserveInfoStatusListPageRecyclerview'", RecyclerView.class);
        // The image is fetched as a plain View first, so the same reference fills the typed field
        // and receives the listener.
        view = Utils.findRequiredView(source, R.id.reserve_info_status_list_page_cancel_img, "field 'reserveInfoStatusListPageCancelImg' and method 'onViewClicked'");
        target.reserveInfoStatusListPageCancelImg = Utils.castView(view, R.id.reserve_info_status_list_page_cancel_img, "field 'reserveInfoStatusListPageCancelImg'", ImageView.class);
        cancelImgView = view;
        // Debouncing drops further taps until the main thread has run again, so a fast double tap
        // runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.reserveInfoStatusListPageRelativelayout = Utils.findRequiredViewAsType(source, R.id.reserve_info_status_list_page_relativelayout, "field 'reserveInfoStatusListPageRelativelayout'", RelativeLayout.class);
        target.reserveInfoStatusListPageTitle = Utils.findRequiredViewAsType(source, R.id.reserve_info_status_list_page_title, "field 'reserveInfoStatusListPageTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ReserveInfoStatusListActivity target = this.target;
        // A second unbind throws instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reserveInfoStatusListPageRecyclerview = null;
        target.reserveInfoStatusListPageCancelImg = null;
        target.reserveInfoStatusListPageRelativelayout = null;
        target.reserveInfoStatusListPageTitle = null;

        // Clearing the listener removes the image's reference to the activity.
        cancelImgView.setOnClickListener(null);
        cancelImgView = null;
    }
}
