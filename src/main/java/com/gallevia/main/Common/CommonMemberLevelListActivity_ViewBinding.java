/*
 * Looks up the cancel image and the recycler view inside source and stores them in
 * CommonMemberLevelListActivity's fields, and sends debounced taps on the image to the activity's
 * onViewClicked. unbind reverses all of it: it clears both fields and removes the listener, and it
 * may run only once.
 */
package com.gallevia.main.Common;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class CommonMemberLevelListActivity_ViewBinding implements Unbinder {
    private CommonMemberLevelListActivity target;

    private View cancelImgView;

    public CommonMemberLevelListActivity_ViewBinding(final CommonMemberLevelListActivity target, View source) {
        this.target = target;

        View view;
        // Fails at bind time if the layout has no view with this id, and the message names the
        // field and the method that needed it.
        view = Utils.findRequiredView(source, R.id.common_memberlevellist_page_cancel_img, "field 'commonMemberlevellistPageCancelImg' and method 'onViewClicked'");
        target.commonMemberlevellistPageCancelImg = Utils.castView(view, R.id.common_memberlevellist_page_cancel_img, "field 'commonMemberlevellistPageCancelImg'", ImageView.class);
        // Kept here so unbind can still detach the listener after the target's field has been set
        // to null.
        cancelImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.commonMemberlevellistPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_memberlevellist_page_recyclerview, "field 'commonMemberlevellistPageRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CommonMemberLevelListActivity target = this.target;
        // A second unbind call throws rather than passing silently, because target is already null
        // after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonMemberlevellistPageCancelImg = null;
        target.commonMemberlevellistPageRecyclerview = null;

        // Removing the listener drops the anonymous class's hold on the activity, so the view no
        // longer keeps the activity reachable.
        cancelImgView.setOnClickListener(null);
        cancelImgView = null;
    }
}
