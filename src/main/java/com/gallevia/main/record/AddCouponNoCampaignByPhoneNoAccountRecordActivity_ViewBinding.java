/*
 * Connects the record activity's annotated fields to views in its layout, and its two buttons to
 * its onClick handler. ButterKnife.bind in that activity's onCreate triggers this connection. The
 * constructor looks up each view by id and keeps the two button views so unbind can detach their
 * listeners. unbind clears every field and listener, and it refuses a second call.
 */
package com.gallevia.main.record;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;
import com.gallevia.widget.ComMyTextTitleOnBottomBtn;

public class AddCouponNoCampaignByPhoneNoAccountRecordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what marks the bindings as already cleared.
     */
    private AddCouponNoCampaignByPhoneNoAccountRecordActivity target;

    /**
     * Kept only so unbind can remove the click listeners set on these two views.
     */
    private View homeButtonView;
    private View continueButtonView;

    /**
     * Each lookup uses findRequiredView or findRequiredViewAsType. A missing id or a view of
     * another class stops binding with an exception whose message names the field.
     */
    public AddCouponNoCampaignByPhoneNoAccountRecordActivity_ViewBinding(final AddCouponNoCampaignByPhoneNoAccountRecordActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.comPersonInfoLayoutPersonImage = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_person_image, "field 'comPersonInfoLayoutPersonImage'", CircularImageView.class);
        target.comPersonInfoLayoutLevel = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_level, "field 'comPersonInfoLayoutLevel'", TextView.class);
        target.comPersonInfoLayoutName =  Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_name, "field 'comPersonInfoLayoutName'", TextView.class);
        target.comPersonInfoLayoutData = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_data, "field 'comPersonInfoLayoutData'", TextView.class);
        target.comPersonInfoLayoutPoint = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_point, "field 'comPersonInfoLayoutPoint'", ComMyTextTitleOnBottomBtn.class);
        target.comPersonInfoLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_coupon, "field 'comPersonInfoLayoutCoupon'", ComMyTextTitleOnBottomBtn.class);
        target.comPersonInfoLayoutStamp = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_stamp, "field 'comPersonInfoLayoutStamp'", ComMyTextTitleOnBottomBtn.class);
        target.comPersonInfoLayoutTimes = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_times, "field 'comPersonInfoLayoutTimes'", ComMyTextTitleOnBottomBtn.class);
        target.comPersonInfoLayoutTracashsumText = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_text, "field 'comPersonInfoLayoutTracashsumText'", TextView.class);
        target.comPersonInfoLayoutTracashsumLayout = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_layout, "field 'comPersonInfoLayoutTracashsumLayout'", LinearLayout.class);
        target.addCouponNocampaignByphoneNoaccountRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_coupon_nocampaign_byphone_noaccount_record_page_recyclerview, "field 'addCouponNocampaignByphoneNoaccountRecordPageRecyclerview'", RecyclerView.class);
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
        target.noDataLinearlayout =  Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        // The button is first found as a plain View, so that one reference serves both the typed
        // field and the listener. The description also names onClick, so an error message points
        // at both bindings.
        view = Utils.findRequiredView(source, R.id.add_coupon_nocampaign_byphone_noaccount_record_page_home_btn, "field 'addCouponNocampaignByphoneNoaccountRecordPageHomeBtn' and method 'onClick'");
        target.addCouponNocampaignByphoneNoaccountRecordPageHomeBtn = Utils.castView(view, R.id.add_coupon_nocampaign_byphone_noaccount_record_page_home_btn, "field 'addCouponNocampaignByphoneNoaccountRecordPageHomeBtn'", Button.class);
        homeButtonView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled.
        // This keeps a quick double tap from starting two activities and calling finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Forwards to the activity's onClick, which tells the two buttons apart by
                // v.getId().
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_coupon_nocampaign_byphone_noaccount_record_page_continute_btn, "field 'addCouponNocampaignByphoneNoaccountRecordPageContinuteBtn' and method 'onClick'");
        target.addCouponNocampaignByphoneNoaccountRecordPageContinuteBtn = Utils.castView(view, R.id.add_coupon_nocampaign_byphone_noaccount_record_page_continute_btn, "field 'addCouponNocampaignByphoneNoaccountRecordPageContinuteBtn'", Button.class);
        continueButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These last two views are bound after the buttons; the order is free because each lookup
        // is independent.
        target.addCouponNocampaignByphoneNoaccountRecordPageNofinish = Utils.findRequiredViewAsType(source, R.id.add_coupon_nocampaign_byphone_noaccount_record_page_nofinish, "field 'addCouponNocampaignByphoneNoaccountRecordPageNofinish'", TextView.class);
        target.noDataLayoutImage = Utils.findRequiredViewAsType(source, R.id.no_data_layout_image, "field 'noDataLayoutImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local lets the field be cleared first, so a second unbind fails the
        // null check below.
        AddCouponNoCampaignByPhoneNoAccountRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each field drops the activity's references to its views once the bindings are
        // released.
        target.commonTitleTextview = null;
        target.comPersonInfoLayoutPersonImage = null;
        target.comPersonInfoLayoutLevel = null;
        target.comPersonInfoLayoutName = null;
        target.comPersonInfoLayoutData = null;
        target.comPersonInfoLayoutPoint = null;
        target.comPersonInfoLayoutCoupon = null;
        target.comPersonInfoLayoutStamp = null;
        target.comPersonInfoLayoutTimes = null;
        target.comPersonInfoLayoutTracashsumText = null;
        target.comPersonInfoLayoutTracashsumLayout = null;
        target.addCouponNocampaignByphoneNoaccountRecordPageRecyclerview = null;
        target.noDataLayoutText = null;
        target.noDataLinearlayout = null;
        target.addCouponNocampaignByphoneNoaccountRecordPageHomeBtn = null;
        target.addCouponNocampaignByphoneNoaccountRecordPageContinuteBtn = null;
        target.addCouponNocampaignByphoneNoaccountRecordPageNofinish = null;
        target.noDataLayoutImage = null;

        // The anonymous listeners capture target, so they are detached here. Otherwise the button
        // views would keep the activity reachable.
        homeButtonView.setOnClickListener(null);
        homeButtonView = null;
        continueButtonView.setOnClickListener(null);
        continueButtonView = null;
    }
}
