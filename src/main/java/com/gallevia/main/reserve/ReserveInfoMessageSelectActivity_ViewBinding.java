/*
 * Connects ReserveInfoMessageSelectActivity's two button fields to its layout and sends clicks on
 * either button to the same onViewClicked(View), which tells them apart by ID; unbind undoes the
 * wiring. If a view ID is missing from the layout, the lookup throws with a message that names the
 * field.
 */
package com.gallevia.main.reserve;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ReserveInfoMessageSelectActivity_ViewBinding implements Unbinder {
    private ReserveInfoMessageSelectActivity target;

    /**
     * Both views are kept so unbind can remove their listeners after the activity's fields have
     * been set to null.
     */
    private View msgBtnView;
    private View cancelBtnView;

    public ReserveInfoMessageSelectActivity_ViewBinding(final ReserveInfoMessageSelectActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.reserve_info_message_select_page_msg_btn, "field 'reserveInfoMessageSelectPageMsgBtn' and method 'onViewClicked'");
        target.reserveInfoMessageSelectPageMsgBtn = Utils.castView(view, R.id.reserve_info_message_select_page_msg_btn, "field 'reserveInfoMessageSelectPageMsgBtn'", TextView.class);
        msgBtnView = view;
        // The clicked view is passed on because the activity's handler switches on its ID; the
        // debouncing listener drops repeat taps until the main thread has run again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.reserve_info_message_select_page_cancel_btn, "field 'reserveInfoMessageSelectPageCancelBtn' and method 'onViewClicked'");
        target.reserveInfoMessageSelectPageCancelBtn = Utils.castView(view, R.id.reserve_info_message_select_page_cancel_btn, "field 'reserveInfoMessageSelectPageCancelBtn'", TextView.class);
        cancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ReserveInfoMessageSelectActivity target = this.target;
        // Calling unbind a second time throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reserveInfoMessageSelectPageMsgBtn = null;
        target.reserveInfoMessageSelectPageCancelBtn = null;

        // Removing the listeners stops the buttons from keeping the activity reachable.
        msgBtnView.setOnClickListener(null);
        msgBtnView = null;
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
    }
}
