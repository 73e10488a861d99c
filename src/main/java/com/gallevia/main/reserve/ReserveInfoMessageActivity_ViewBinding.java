/*
 * Connects ReserveInfoMessageActivity's four view fields to the views in its layout and sends
 * send-button clicks to onViewClicked; unbind undoes this. If the layout lacks one of these IDs,
 * the lookup throws an exception whose message names the field, so the layout and these IDs must
 * stay in step.
 */
package com.gallevia.main.reserve;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ReserveInfoMessageActivity_ViewBinding implements Unbinder {
    private ReserveInfoMessageActivity target;

    /**
     * Kept so unbind can remove the click listener after the activity's own field has been
     * cleared.
     */
    private View sentBtnView;

    public ReserveInfoMessageActivity_ViewBinding(final ReserveInfoMessageActivity target, View source) {
        this.target = target;

        View view;
        target.reserveInfoMessagePageMsgEdit = Utils.findRequiredViewAsType(source, R.id.reserve_info_message_page_msg_edit, "field 'reserveInfoMessagePageMsgEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.reserve_info_message_page_sent_btn, "field 'reserveInfoMessagePageSentBtn' and method 'onViewClicked'");
        target.reserveInfoMessagePageSentBtn = Utils.castView(view, R.id.reserve_info_message_page_sent_btn, "field 'reserveInfoMessagePageSentBtn'", TextView.class);
        sentBtnView = view;
        // The debouncing listener drops further clicks until the main thread has run again, so a
        // fast double tap sends the message only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.reserveInfomessagePageTitle = Utils.findRequiredViewAsType(source, R.id.reserve_infomessage_page_title, "field 'reserveInfomessagePageTitle'", TextView.class);
        target.reserveInfoStatusListPageRelativelayout = Utils.findRequiredViewAsType(source, R.id.reserve_info_status_list_page_relativelayout, "field 'reserveInfoStatusListPageRelativelayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ReserveInfoMessageActivity target = this.target;
        // A second call to unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reserveInfoMessagePageMsgEdit = null;
        target.reserveInfoMessagePageSentBtn = null;
        target.reserveInfomessagePageTitle = null;
        target.reserveInfoStatusListPageRelativelayout = null;

        // Removing the listener means the button no longer holds a reference to the activity.
        sentBtnView.setOnClickListener(null);
        sentBtnView = null;
    }
}
