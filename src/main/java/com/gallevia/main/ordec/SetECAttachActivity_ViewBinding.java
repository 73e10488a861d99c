/*
 * Connects SetECAttachActivity's fields to the views of an inflated layout and wires up its
 * clickable views. The constructor looks up each view in source by id, casts it to the field's
 * declared type and stores it on the activity. The four clickable views are also kept in this
 * object's own fields so that unbind can later detach their listeners. Every click handler
 * forwards to the activity's single onViewClicked(View) and passes the tapped view. unbind may run
 * only once, and afterwards every bound field on the activity is null.
 */
package com.gallevia.main.ordec;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComQEditTextBtn;
import com.gallevia.widget.ComSTSelectBtn;
import com.gallevia.widget.ComScrollView;

public class SetECAttachActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here marks this binding as already released.
     */
    private SetECAttachActivity activity;
    /**
     * Kept apart from the activity's field because unbind nulls that field before it removes this
     * view's click listener.
     */
    private View settableBtnView;
    private View enterBtnView;
    private View addBtnView;
    private View sentBtnView;

    public SetECAttachActivity_ViewBinding(final SetECAttachActivity activity, View source) {
        this.activity = activity;
        // Each description string is used only in the exception message raised when the id is not
        // found in source or the view has a different type.
        activity.commonTitleTextview = Utils.findRequiredViewAsType(
                source,
                R.id.common_title_textview,
                "field 'commonTitleTextview'",
                TextView.class
        );
        // Found untyped first so the same View can take the click listener below, then cast for
        // the activity field.
        settableBtnView = Utils.findRequiredView(
                source,
                R.id.set_ecattach_page_settable_btn,
                "field 'setEcattachPageSettableBtn' and method 'onViewClicked'"
        );
        activity.setEcattachPageSettableBtn = Utils.castView(
                settableBtnView,
                R.id.set_ecattach_page_settable_btn,
                "field 'setEcattachPageSettableBtn'",
                TextView.class
        );
        // The debouncing listener drops further clicks that arrive in quick succession, so a
        // double tap calls onViewClicked once.
        settableBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All four click handlers call the same method with the tapped view, so
                // onViewClicked must tell the buttons apart by that argument.
                activity.onViewClicked(clicked);
            }
        });
        activity.noNetworkLayout = Utils.findRequiredViewAsType(
                source,
                R.id.no_network_layout,
                "field 'noNetworkLayout'",
                LinearLayout.class
        );
        activity.setEcattachPageGroupname = Utils.findRequiredViewAsType(
                source,
                R.id.set_ecattach_page_groupname,
                "field 'setEcattachPageGroupname'",
                ComQEditTextBtn.class
        );
        activity.setEcattachPageAttachItemKind = Utils.findRequiredViewAsType(
                source,
                R.id.set_ecattach_page_attachItemKind,
                "field 'setEcattachPageAttachItemKind'",
                ComSTSelectBtn.class
        );
        activity.setEcattachPageIsRequired = Utils.findRequiredViewAsType(
                source,
                R.id.set_ecattach_page_isRequired,
                "field 'setEcattachPageIsRequired'",
                ComSTSelectBtn.class
        );
        // Follows the same lookup, cast and listener steps as the settable button. A change to the
        // type of the activity's field must be matched by the cast target here.
        enterBtnView = Utils.findRequiredView(
                source,
                R.id.set_ecattach_page_sel_btn_enter,
                "field 'setEcattachPageSelBtnEnter' and method 'onViewClicked'"
        );
        activity.setEcattachPageSelBtnEnter = Utils.castView(
                enterBtnView,
                R.id.set_ecattach_page_sel_btn_enter,
                "field 'setEcattachPageSelBtnEnter'",
                TextView.class
        );
        enterBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onViewClicked(clicked);
            }
        });
        addBtnView = Utils.findRequiredView(
                source,
                R.id.set_ecattach_page_add_btn_enter,
                "field 'setEcattachPageAddBtnEnter' and method 'onViewClicked'"
        );
        activity.setEcattachPageAddBtnEnter = Utils.castView(
                addBtnView,
                R.id.set_ecattach_page_add_btn_enter,
                "field 'setEcattachPageAddBtnEnter'",
                TextView.class
        );
        addBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onViewClicked(clicked);
            }
        });
        activity.setEcattachPageRecyclerview = Utils.findRequiredViewAsType(
                source,
                R.id.set_ecattach_page_recyclerview,
                "field 'setEcattachPageRecyclerview'",
                RecyclerView.class
        );
        activity.setEcattachPageLinearlayout = Utils.findRequiredViewAsType(
                source,
                R.id.set_ecattach_page_linearlayout,
                "field 'setEcattachPageLinearlayout'",
                LinearLayout.class
        );
        activity.setEcattachPageScrollview = Utils.findRequiredViewAsType(
                source,
                R.id.set_ecattach_page_scrollview,
                "field 'setEcattachPageScrollview'",
                ComScrollView.class
        );
        sentBtnView = Utils.findRequiredView(
                source,
                R.id.set_ecattach_page_sent_btn,
                "field 'setEcattachPageSentBtn' and method 'onViewClicked'"
        );
        // Unlike the other three clickable views, this one is cast to Button rather than TextView.
        activity.setEcattachPageSentBtn = Utils.castView(
                sentBtnView,
                R.id.set_ecattach_page_sent_btn,
                "field 'setEcattachPageSentBtn'",
                Button.class
        );
        sentBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onViewClicked(clicked);
            }
        });

    }

    @Override
    public void unbind() {
        // Reading and clearing the activity reference first makes a second unbind call fail at
        // once instead of nulling the fields twice.
        SetECAttachActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        // Nulling these fields releases the activity's hold on the views. Reading any of them
        // after unbind gives null.
        target.commonTitleTextview = null;
        target.setEcattachPageSettableBtn = null;
        target.noNetworkLayout = null;
        target.setEcattachPageGroupname = null;
        target.setEcattachPageAttachItemKind = null;
        target.setEcattachPageIsRequired = null;
        target.setEcattachPageSelBtnEnter = null;
        target.setEcattachPageAddBtnEnter = null;
        target.setEcattachPageRecyclerview = null;
        target.setEcattachPageLinearlayout = null;
        target.setEcattachPageScrollview = null;
        target.setEcattachPageSentBtn = null;

        // Each anonymous listener captures the activity, so removing it stops a view that outlives
        // the activity from keeping the activity reachable.
        settableBtnView.setOnClickListener(null);
        settableBtnView = null;
        enterBtnView.setOnClickListener(null);
        enterBtnView = null;
        addBtnView.setOnClickListener(null);
        addBtnView = null;
        sentBtnView.setOnClickListener(null);
        sentBtnView = null;
    }
}
