/*
 * Binds SetECAttachManageActivity's view fields to an inflated layout and routes the add button's
 * clicks to the activity. The constructor looks up each required view in source by id and casts it
 * to the field's type. Only the add button gets a click listener, and its View is kept here so
 * unbind can remove that listener. unbind may run only once and nulls every bound field.
 */
package com.gallevia.main.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SetECAttachManageActivity_ViewBinding implements Unbinder {
    private SetECAttachManageActivity activity;
    private View addBtnView;

    public SetECAttachManageActivity_ViewBinding(final SetECAttachManageActivity activity, View source) {
        this.activity = activity;
        activity.commonTitleTextview = Utils.findRequiredViewAsType(
                source,
                R.id.common_title_textview,
                "field 'commonTitleTextview'",
                TextView.class
        );
        // The add button is found untyped first so the same View can hold the listener and also be
        // cast for the activity's field.
        addBtnView = Utils.findRequiredView(
                source,
                R.id.set_ecattachmanage_page_add_btn,
                "field 'setEcattachmanagePageAddBtn' and method 'onViewClicked'"
        );
        activity.setEcattachmanagePageAddBtn = Utils.castView(
                addBtnView,
                R.id.set_ecattachmanage_page_add_btn,
                "field 'setEcattachmanagePageAddBtn'",
                TextView.class
        );
        // Debounced so a quick double tap opens the add screen once; it calls the activity's
        // no-argument onViewClicked.
        addBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onViewClicked();
            }
        });
        activity.setEcattachmanagePageRecyclerview = Utils.findRequiredViewAsType(
                source,
                R.id.set_ecattachmanage_page_recyclerview,
                "field 'setEcattachmanagePageRecyclerview'",
                RecyclerView.class
        );
        activity.noDataLayoutText = Utils.findRequiredViewAsType(
                source,
                R.id.no_data_layout_text,
                "field 'noDataLayoutText'",
                TextView.class
        );
        activity.noDataLinearlayout = Utils.findRequiredViewAsType(
                source,
                R.id.no_data_linearlayout,
                "field 'noDataLinearlayout'",
                LinearLayout.class
        );
        activity.refreshLayout = Utils.findRequiredViewAsType(
                source,
                R.id.refreshLayout,
                "field 'refreshLayout'",
                SmartRefreshLayout.class
        );

    }

    @Override
    public void unbind() {
        SetECAttachManageActivity target = this.activity;
        // A second unbind call throws here because the first one cleared the activity reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        target.commonTitleTextview = null;
        target.setEcattachmanagePageAddBtn = null;
        target.setEcattachmanagePageRecyclerview = null;
        target.noDataLayoutText = null;
        target.noDataLinearlayout = null;
        target.refreshLayout = null;

        // The listener captures the activity, so removing it stops the button from keeping the
        // activity reachable.
        addBtnView.setOnClickListener(null);
        addBtnView = null;
    }
}
