/*
 * Binds SetECDeliveryKindActivity's title, container layout, scroll view and send button to an
 * inflated layout and forwards send-button clicks to the activity's no-argument onViewClicked. The
 * send button's View is held here so unbind can detach its listener. unbind may run once, and
 * afterwards the bound fields are null.
 */
package com.gallevia.main.ordec;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComScrollView;

public class SetECDeliveryKindActivity_ViewBinding implements Unbinder {
    private SetECDeliveryKindActivity activity;
    private View sentBtnView;

    public SetECDeliveryKindActivity_ViewBinding(final SetECDeliveryKindActivity activity, View source) {
        this.activity = activity;
        activity.commonTitleTextview = Utils.findRequiredViewAsType(
                source,
                R.id.common_title_textview,
                "field 'commonTitleTextview'",
                TextView.class
        );
        activity.setEcdeliverykindPageLinearlayout = Utils.findRequiredViewAsType(
                source,
                R.id.set_ecdeliverykind_page_linearlayout,
                "field 'setEcdeliverykindPageLinearlayout'",
                LinearLayout.class
        );
        activity.setEcdeliverykindPageScrollview = Utils.findRequiredViewAsType(
                source,
                R.id.set_ecdeliverykind_page_scrollview,
                "field 'setEcdeliverykindPageScrollview'",
                ComScrollView.class
        );
        // Looked up untyped for the listener, then cast to Button for the activity's field; a view
        // of another type makes the cast throw with this description.
        sentBtnView = Utils.findRequiredView(
                source,
                R.id.set_ecdeliverykind_page_sent_btn,
                "field 'setEcdeliverykindPageSentBtn' and method 'onViewClicked'"
        );
        activity.setEcdeliverykindPageSentBtn = Utils.castView(
                sentBtnView,
                R.id.set_ecdeliverykind_page_sent_btn,
                "field 'setEcdeliverykindPageSentBtn'",
                Button.class
        );
        // Rapid repeated taps are debounced into a single onViewClicked call.
        sentBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onViewClicked();
            }
        });

    }

    @Override
    public void unbind() {
        SetECDeliveryKindActivity target = this.activity;
        // Throws if these bindings were already released by an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        target.commonTitleTextview = null;
        target.setEcdeliverykindPageLinearlayout = null;
        target.setEcdeliverykindPageScrollview = null;
        target.setEcdeliverykindPageSentBtn = null;

        // Detaching the listener drops the view's reference to the activity that the listener
        // captured.
        sentBtnView.setOnClickListener(null);
        sentBtnView = null;
    }
}
