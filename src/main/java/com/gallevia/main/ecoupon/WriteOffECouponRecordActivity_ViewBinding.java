/*
 * Attaches the write-off result screen's views to WriteOffECouponRecordActivity fields through
 * Butter Knife. The constructor looks up every bound view in the given root, assigns it to the
 * matching field and gives the home and continue buttons listeners. Both listeners call
 * onViewClicked with the tapped view, and the activity tells the two buttons apart by id. unbind
 * clears each field and detaches both listeners, and may run only once per binding.
 */
package com.gallevia.main.ecoupon;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;
import com.gallevia.widget.ComMyTextTitleOnBottomBtn;

public class WriteOffECouponRecordActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private WriteOffECouponRecordActivity target;

    /**
     * The button views are kept here because unbind needs them to remove the listeners after the
     * activity fields have been set to null.
     */
    private View homeBtnView;
    private View continueBtnView;

    public WriteOffECouponRecordActivity_ViewBinding(final WriteOffECouponRecordActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: Butter Knife throws if the id is missing from the layout or the
        // view has another type, and the quoted text names the field in that error.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.comPersonInfoLayoutPersonImage = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_person_image, "field 'comPersonInfoLayoutPersonImage'", CircularImageView.class);
        target.comPersonInfoLayoutLevel = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_level, "field 'comPersonInfoLayoutLevel'", TextView.class);
        target.comPersonInfoLayoutName = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_name, "field 'comPersonInfoLayoutName'", TextView.class);
        target.comPersonInfoLayoutData = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_data, "field 'comPersonInfoLayoutData'", TextView.class);
        target.comPersonInfoLayoutPoint = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_point, "field 'comPersonInfoLayoutPoint'", ComMyTextTitleOnBottomBtn.class);
        target.comPersonInfoLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_coupon, "field 'comPersonInfoLayoutCoupon'", ComMyTextTitleOnBottomBtn.class);
        target.comPersonInfoLayoutStamp = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_stamp, "field 'comPersonInfoLayoutStamp'", ComMyTextTitleOnBottomBtn.class);
        target.comPersonInfoLayoutTimes = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_times, "field 'comPersonInfoLayoutTimes'", ComMyTextTitleOnBottomBtn.class);
        target.comPersonInfoLayoutTracashsumText = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_text, "field 'comPersonInfoLayoutTracashsumText'", TextView.class);
        target.comPersonInfoLayoutTracashsumLayout = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_layout, "field 'comPersonInfoLayoutTracashsumLayout'", LinearLayout.class);
        target.writeOffEcouponRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.write_off_ecoupon_record_page_recyclerview, "field 'writeOffEcouponRecordPageRecyclerview'", RecyclerView.class);
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        // The description names both the field and the click method because this view serves both.
        // findRequiredView finds it, and castView then checks that it is a Button.
        view = Utils.findRequiredView(source, R.id.write_off_ecoupon_record_page_home_btn, "field 'writeOffEcouponRecordPageHomeBtn' and method 'onViewClicked'");
        target.writeOffEcouponRecordPageHomeBtn = Utils.castView(view, R.id.write_off_ecoupon_record_page_home_btn, "field 'writeOffEcouponRecordPageHomeBtn'", Button.class);
        homeBtnView = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passing clickedView lets onViewClicked switch on its id to choose between the
                // scan screen and the main page.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.write_off_ecoupon_record_page_continute_btn, "field 'writeOffEcouponRecordPageContinuteBtn' and method 'onViewClicked'");
        target.writeOffEcouponRecordPageContinuteBtn = Utils.castView(view, R.id.write_off_ecoupon_record_page_continute_btn, "field 'writeOffEcouponRecordPageContinuteBtn'", Button.class);
        continueBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        WriteOffECouponRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call hits the guard above.
        this.target = null;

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
        target.writeOffEcouponRecordPageRecyclerview = null;
        target.noDataLayoutText = null;
        target.noDataLinearlayout = null;
        target.writeOffEcouponRecordPageHomeBtn = null;
        target.writeOffEcouponRecordPageContinuteBtn = null;

        // Removing the listeners stops the buttons from holding the activity through the anonymous
        // listener classes.
        homeBtnView.setOnClickListener(null);
        homeBtnView = null;
        continueBtnView.setOnClickListener(null);
        continueBtnView = null;
    }
}
