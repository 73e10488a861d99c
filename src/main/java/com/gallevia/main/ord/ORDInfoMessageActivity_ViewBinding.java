/*
 * Wires the views of an info-message screen into fields of ORDInfoMessageActivity and sends clicks
 * on the send button to its no-argument onViewClicked(). The constructor looks up each required
 * view under source and assigns it to the target, throwing at once if a view is absent or of the
 * wrong type. unbind() reverses this: it nulls the target's view fields and detaches the send
 * button's listener.
 */
package com.gallevia.main.ord;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDInfoMessageActivity_ViewBinding implements Unbinder {
    private ORDInfoMessageActivity target;

    /**
     * Keeps the send button outside the target so unbind() can still remove its listener after the
     * target reference has been cleared.
     */
    private View sentBtnView;

    public ORDInfoMessageActivity_ViewBinding(final ORDInfoMessageActivity target, View source) {
        this.target = target;

        View view;
        target.ordInfomessagePageMsgEdit = Utils.findRequiredViewAsType(source, R.id.ord_infomessage_page_msg_edit, "field 'ordInfomessagePageMsgEdit'", EditText.class);
        // The description string appears only in the error if the id is not found, so it names
        // both the field and the click method bound to this view.
        view = Utils.findRequiredView(source, R.id.ord_infomessage_page_sent_btn, "field 'ordInfomessagePageSentBtn' and method 'onViewClicked'");
        target.ordInfomessagePageSentBtn = Utils.castView(view, R.id.ord_infomessage_page_sent_btn, "field 'ordInfomessagePageSentBtn'", TextView.class);
        sentBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.reserveInfoStatusListPageRelativelayout = Utils.findRequiredViewAsType(source, R.id.reserve_info_status_list_page_relativelayout, "field 'reserveInfoStatusListPageRelativelayout'", RelativeLayout.class);
        target.ordInfomessagePageTitle = Utils.findRequiredViewAsType(source, R.id.ord_infomessage_page_title, "field 'ordInfomessagePageTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ORDInfoMessageActivity target = this.target;
        // Because the reference is cleared just below, a second unbind() lands here and throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ordInfomessagePageMsgEdit = null;
        target.ordInfomessagePageSentBtn = null;
        target.reserveInfoStatusListPageRelativelayout = null;
        target.ordInfomessagePageTitle = null;

        sentBtnView.setOnClickListener(null);
        sentBtnView = null;
    }
}
