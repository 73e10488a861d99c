/*
 * Binds the views of a ViewMemberLevelActivity to its fields and sends clicks on four of them
 * (renew, stop, cancel image, cancel) to target.onViewClicked. The constructor looks up every view
 * from the given source root, casts it to its declared type and stores it on the target. For the
 * clickable views it also keeps its own reference and attaches a listener. unbind() reverses this:
 * it nulls the target's fields, detaches each listener and drops the stored references. It may be
 * called only once after construction.
 */
package com.gallevia.main.memberlevel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewMemberLevelActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which is how a second unbind() call detects that the bindings are
     * already cleared.
     */
    private ViewMemberLevelActivity target;

    /**
     * Kept apart from the target's fields so unbind() can still reach these views to remove their
     * listeners after those fields are nulled.
     */
    private View renewView;
    private View stopView;
    private View cancelImgView;
    private View cancelView;

    public ViewMemberLevelActivity_ViewBinding(final ViewMemberLevelActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from source; the description string names
        // the field and method and appears only in that error.
        view = Utils.findRequiredView(source, R.id.view_memberlevel_page_renew, "field 'viewMemberlevelPageRenew' and method 'onViewClicked'");
        target.viewMemberlevelPageRenew = Utils.castView(view, R.id.view_memberlevel_page_renew, "field 'viewMemberlevelPageRenew'", TextView.class);
        renewView = view;
        // The debouncing listener drops rapid repeated clicks before they reach onViewClicked,
        // which receives the clicked view and must tell the four views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_memberlevel_page_stop, "field 'viewMemberlevelPageStop' and method 'onViewClicked'");
        target.viewMemberlevelPageStop = Utils.castView(view, R.id.view_memberlevel_page_stop, "field 'viewMemberlevelPageStop'", TextView.class);
        stopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without a click handler are found and cast in one call and need no stored
        // reference, since unbind() has no listener to remove from them.
        target.viewMemberlevelPageCompanyTitle = Utils.findRequiredViewAsType(source, R.id.view_memberlevel_page_company_title, "field 'viewMemberlevelPageCompanyTitle'", TextView.class);
        target.viewMemberlevelPageTitle = Utils.findRequiredViewAsType(source, R.id.view_memberlevel_page_title, "field 'viewMemberlevelPageTitle'", TextView.class);
        target.viewMemberlevelPageDate = Utils.findRequiredViewAsType(source, R.id.view_memberlevel_page_date, "field 'viewMemberlevelPageDate'", TextView.class);
        target.viewMemberlevelPageTime = Utils.findRequiredViewAsType(source, R.id.view_memberlevel_page_time, "field 'viewMemberlevelPageTime'", TextView.class);
        target.viewMemberlevelPageContent = Utils.findRequiredViewAsType(source, R.id.view_memberlevel_page_content, "field 'viewMemberlevelPageContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_memberlevel_page_cancel_img, "field 'viewMemberlevelPageCancelImg' and method 'onViewClicked'");
        target.viewMemberlevelPageCancelImg = Utils.castView(view, R.id.view_memberlevel_page_cancel_img, "field 'viewMemberlevelPageCancelImg'", ImageView.class);
        cancelImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.viewMemberlevelPageImage = Utils.findRequiredViewAsType(source, R.id.view_memberlevel_page_image, "field 'viewMemberlevelPageImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.view_memberlevel_page_cancel, "field 'viewMemberlevelPageCancel' and method 'onViewClicked'");
        target.viewMemberlevelPageCancel = Utils.castView(view, R.id.view_memberlevel_page_cancel, "field 'viewMemberlevelPageCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is needed because the field is cleared before the target's view fields are
        // nulled.
        ViewMemberLevelActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.viewMemberlevelPageRenew = null;
        target.viewMemberlevelPageStop = null;
        target.viewMemberlevelPageCompanyTitle = null;
        target.viewMemberlevelPageTitle = null;
        target.viewMemberlevelPageDate = null;
        target.viewMemberlevelPageTime = null;
        target.viewMemberlevelPageContent = null;
        target.viewMemberlevelPageCancelImg = null;
        target.viewMemberlevelPageImage = null;
        target.viewMemberlevelPageCancel = null;

        // Each listener captures the target, so detaching it stops the view from keeping the
        // activity reachable after unbind().
        renewView.setOnClickListener(null);
        renewView = null;
        stopView.setOnClickListener(null);
        stopView = null;
        cancelImgView.setOnClickListener(null);
        cancelImgView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
