/*
 * Wires the manual-entry e-coupon screen's views to WriteOffECouponHandActivity fields through
 * Butter Knife, and routes taps on the send button to the activity's no-argument onViewClicked.
 * The constructor finds each view in the given root, assigns it to the activity and installs the
 * listener. unbind reverses all of that and may run only once per binding.
 */
package com.gallevia.main.ecoupon;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class WriteOffECouponHandActivity_ViewBinding implements Unbinder {
    private WriteOffECouponHandActivity target;

    /**
     * Kept so unbind can still detach the click listener after the activity's own button field has
     * been set to null.
     */
    private View sentBtnView;

    public WriteOffECouponHandActivity_ViewBinding(final WriteOffECouponHandActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.checkUserPageNumberEdit = Utils.findRequiredViewAsType(source, R.id.check_user_page_number_edit, "field 'checkUserPageNumberEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.write_off_ecoupon_hand_page_sent_btn, "field 'writeOffEcouponHandPageSentBtn' and method 'onViewClicked'");
        target.writeOffEcouponHandPageSentBtn = Utils.castView(view, R.id.write_off_ecoupon_hand_page_sent_btn, "field 'writeOffEcouponHandPageSentBtn'", Button.class);
        sentBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        WriteOffECouponHandActivity target = this.target;
        // A second unbind call finds the target already cleared and fails loudly instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTextview = null;
        target.checkUserPageNumberEdit = null;
        target.writeOffEcouponHandPageSentBtn = null;

        sentBtnView.setOnClickListener(null);
        sentBtnView = null;
    }
}
