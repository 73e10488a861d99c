/*
 * Connects MemberLevelRecordActivity's view fields to views found under a given root and routes
 * clicks on the search button to onViewClicked; unbind clears them again. Unbind may run once per
 * binding, as a second call throws.
 */
package com.gallevia.main.memberlevel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MemberLevelRecordActivity_ViewBinding implements Unbinder {
    private MemberLevelRecordActivity target;

    private View searchButtonView;

    /**
     * Each lookup uses ButterKnife's required-view helpers, so a layout missing any of these ids
     * fails here with the named field instead of leaving a null field.
     */
    public MemberLevelRecordActivity_ViewBinding(final MemberLevelRecordActivity target, View source) {
        this.target = target;

        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        // The search button is looked up once, then cast into the field, given the click listener
        // and kept in searchButtonView so unbind can detach it.
        View view = Utils.findRequiredView(source, R.id.memberlevelrecord_page_search_btn, "field 'memberlevelrecordPageSearchBtn' and method 'onViewClicked'");
        target.memberlevelrecordPageSearchBtn = Utils.castView(view, R.id.memberlevelrecord_page_search_btn, "field 'memberlevelrecordPageSearchBtn'", TextView.class);
        searchButtonView = view;
        // The debouncing listener filters rapid repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        target.memberlevelrecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.memberlevelrecord_page_recyclerview, "field 'memberlevelrecordPageRecyclerview'", RecyclerView.class);
        target.noDataLayoutImage = Utils.findRequiredViewAsType(source, R.id.no_data_layout_image, "field 'noDataLayoutImage'", ImageView.class);
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        target.memberlevelrecordPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.memberlevelrecord_page_ptr_frame, "field 'memberlevelrecordPagePtrFrame'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
        MemberLevelRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTextview = null;
        target.memberlevelrecordPageSearchBtn = null;
        target.noNetworkLayout = null;
        target.memberlevelrecordPageRecyclerview = null;
        target.noDataLayoutImage = null;
        target.noDataLayoutText = null;
        target.noDataLinearlayout = null;
        target.memberlevelrecordPagePtrFrame = null;

        // Detaching the listener drops the view's path to the target through the anonymous
        // listener, so the view no longer keeps the activity reachable.
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
    }
}
