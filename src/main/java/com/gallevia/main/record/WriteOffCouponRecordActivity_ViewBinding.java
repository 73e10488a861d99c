/*
 * Binds the activity's view fields to the views found by id under the given root, and routes
 * clicks on the home and continue buttons to the activity's onClick. The constructor does every
 * lookup and also keeps separate references to the two button views. unbind clears the activity
 * reference and every bound field, then detaches the button listeners through those kept
 * references. A second call to unbind throws.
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

public class WriteOffCouponRecordActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, and that null is what marks the bindings as already cleared.
     */
    private WriteOffCouponRecordActivity target;

    /**
     * Kept apart from the target's fields because unbind nulls those fields before it removes the
     * listeners, and at that point it needs these views.
     */
    private View homeButtonView;
    private View continueButtonView;

    public WriteOffCouponRecordActivity_ViewBinding(final WriteOffCouponRecordActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails when the id is missing or the view has the wrong type. The
        // string names the field in the failure message.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.comPersonInfoLayoutPersonImage = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_person_image, "field 'comPersonInfoLayoutPersonImage'", CircularImageView.class);
        target.comPersonInfoLayoutLevel = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_level, "field 'comPersonInfoLayoutLevel'", TextView.class);
        target.comPersonInfoLayoutName = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_name, "field 'comPersonInfoLayoutName'", TextView.class);
        target.comPersonInfoLayoutData = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_data, "field 'comPersonInfoLayoutData'", TextView.class);
        target.comPersonInfoLayoutPoint = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_point, "field 'comPersonInfoLayoutPoint'", ComMyTextTitleOnBottomBtn.class);
        target.comPersonInfoLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_coupon, "field 'comPersonInfoLayoutCoupon'", ComMyTextTitleOnBottomBtn.class);
        target.comPersonInfoLayoutStamp = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_stamp, "field 'comPersonInfoLayoutStamp'", ComMyTextTitleOnBottomBtn.class);
        target.writeOffCouponRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.write_off_coupon_record_page_recyclerview, "field 'writeOffCouponRecordPageRecyclerview'", RecyclerView.class);
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        // Found as a plain View and then cast separately, because the same view is also stored in
        // homeButtonView and given the click listener. The message names both the field and the
        // method.
        view = Utils.findRequiredView(source, R.id.write_off_coupon_record_page_home_btn, "field 'writeOffCouponRecordPageHomeBtn' and method 'onClick'");
        target.writeOffCouponRecordPageHomeBtn = Utils.castView(view, R.id.write_off_coupon_record_page_home_btn, "field 'writeOffCouponRecordPageHomeBtn'", Button.class);
        homeButtonView = view;
        // The debouncing listener suppresses a rapid repeated click, so a double tap does not
        // start two activities. Both buttons call the same onClick, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.write_off_coupon_record_page_continute_btn, "field 'writeOffCouponRecordPageContinuteBtn' and method 'onClick'");
        target.writeOffCouponRecordPageContinuteBtn = Utils.castView(view, R.id.write_off_coupon_record_page_continute_btn, "field 'writeOffCouponRecordPageContinuteBtn'", Button.class);
        continueButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.comPersonInfoLayoutTimes = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_times, "field 'comPersonInfoLayoutTimes'", ComMyTextTitleOnBottomBtn.class);
        target.comPersonInfoLayoutTracashsumText = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_text, "field 'comPersonInfoLayoutTracashsumText'", TextView.class);
        target.comPersonInfoLayoutTracashsumLayout = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_layout, "field 'comPersonInfoLayoutTracashsumLayout'", LinearLayout.class);
        target.writeOffCouponRecordPageNofinish = Utils.findRequiredViewAsType(source, R.id.write_off_coupon_record_page_nofinish, "field 'writeOffCouponRecordPageNofinish'", TextView.class);
        target.noDataLayoutImage = Utils.findRequiredViewAsType(source, R.id.no_data_layout_image, "field 'noDataLayoutImage'", ImageView.class);
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and then nulled before anything else, so a repeated call
        // finds it null and throws.
        WriteOffCouponRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.commonTitleTextview = null;
        target.comPersonInfoLayoutPersonImage = null;
        target.comPersonInfoLayoutLevel = null;
        target.comPersonInfoLayoutName = null;
        target.comPersonInfoLayoutData = null;
        target.comPersonInfoLayoutPoint = null;
        target.comPersonInfoLayoutCoupon = null;
        target.comPersonInfoLayoutStamp = null;
        target.writeOffCouponRecordPageRecyclerview = null;
        target.noDataLinearlayout = null;
        target.writeOffCouponRecordPageHomeBtn = null;
        target.writeOffCouponRecordPageContinuteBtn = null;
        target.comPersonInfoLayoutTimes = null;
        target.comPersonInfoLayoutTracashsumText = null;
        target.comPersonInfoLayoutTracashsumLayout = null;
        target.writeOffCouponRecordPageNofinish = null;
        target.noDataLayoutImage = null;
        target.noDataLayoutText = null;

        // The anonymous listeners capture the activity, so removing them stops the button views
        // from keeping the activity alive after unbinding.
        homeButtonView.setOnClickListener(null);
        homeButtonView = null;
        continueButtonView.setOnClickListener(null);
        continueButtonView = null;
    }
}
