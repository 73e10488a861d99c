/*
 * Connects WriteOffCouponByPhoneRecordActivity to its layout. The constructor looks up each
 * required view by id in the source view, casts it to the field's type and assigns it to the
 * activity. It also routes both navigation buttons to the activity's onClick through ButterKnife's
 * DebouncingOnClickListener. unbind undoes this by clearing every view field and detaching the two
 * click listeners, and it may run only once per binding.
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

public class WriteOffCouponByPhoneRecordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind detects the null and throws.
     */
    private WriteOffCouponByPhoneRecordActivity target;

    /**
     * The two button views are kept so that unbind can remove the click listeners from exactly
     * these views.
     */
    private View homeBtnView;
    private View continuteBtnView;

    public WriteOffCouponByPhoneRecordActivity_ViewBinding(final WriteOffCouponByPhoneRecordActivity target, View source) {
        this.target = target;

        // The two button lookups reuse this variable: the plain View receives the listener, while
        // the cast result goes to the typed field.
        View view;
        // Each required lookup fails with a message naming the field if the id is missing or the
        // view has the wrong type. The layout must therefore contain every id below.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.comPersonInfoLayoutPersonImage = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_person_image, "field 'comPersonInfoLayoutPersonImage'", CircularImageView.class);
        target.comPersonInfoLayoutLevel = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_level, "field 'comPersonInfoLayoutLevel'", TextView.class);
        target.comPersonInfoLayoutName = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_name, "field 'comPersonInfoLayoutName'", TextView.class);
        target.comPersonInfoLayoutData = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_data, "field 'comPersonInfoLayoutData'", TextView.class);
        target.comPersonInfoLayoutPoint = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_point, "field 'comPersonInfoLayoutPoint'", ComMyTextTitleOnBottomBtn.class);
        target.comPersonInfoLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_coupon, "field 'comPersonInfoLayoutCoupon'", ComMyTextTitleOnBottomBtn.class);
        target.comPersonInfoLayoutStamp = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_stamp, "field 'comPersonInfoLayoutStamp'", ComMyTextTitleOnBottomBtn.class);
        target.writeOffCouponByPhoneRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.write_off_coupon_by_phone_record_page_recyclerview, "field 'writeOffCouponByPhoneRecordPageRecyclerview'", RecyclerView.class);
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.write_off_coupon_by_phone_record_page_home_btn, "field 'writeOffCouponByPhoneRecordPageHomeBtn' and method 'onClick'");
        target.writeOffCouponByPhoneRecordPageHomeBtn = Utils.castView(view, R.id.write_off_coupon_by_phone_record_page_home_btn, "field 'writeOffCouponByPhoneRecordPageHomeBtn'", Button.class);
        homeBtnView = view;
        // Debouncing stops a rapid double tap from running onClick twice, so one tap starts only
        // one navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.write_off_coupon_by_phone_record_page_continute_btn, "field 'writeOffCouponByPhoneRecordPageContinuteBtn' and method 'onClick'");
        target.writeOffCouponByPhoneRecordPageContinuteBtn = Utils.castView(view, R.id.write_off_coupon_by_phone_record_page_continute_btn, "field 'writeOffCouponByPhoneRecordPageContinuteBtn'", Button.class);
        continuteBtnView = view;
        // The continue button gets the same debounced routing, and onClick tells the two buttons
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.comPersonInfoLayoutTimes = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_times, "field 'comPersonInfoLayoutTimes'", ComMyTextTitleOnBottomBtn.class);
        target.comPersonInfoLayoutTracashsumText = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_text, "field 'comPersonInfoLayoutTracashsumText'", TextView.class);
        target.comPersonInfoLayoutTracashsumLayout = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_layout, "field 'comPersonInfoLayoutTracashsumLayout'", LinearLayout.class);
        target.writeOffCouponByPhoneRecordPageNofinish = Utils.findRequiredViewAsType(source, R.id.write_off_coupon_by_phone_record_page_nofinish, "field 'writeOffCouponByPhoneRecordPageNofinish'", TextView.class);
        target.noDataLayoutImage = Utils.findRequiredViewAsType(source, R.id.no_data_layout_image, "field 'noDataLayoutImage'", ImageView.class);
    }

    /**
     * Throws if this binding was already cleared. target is set to null first, so the binding no
     * longer holds the activity. The activity's view fields are then cleared so it no longer keeps
     * the views.
     */
    @Override
    public void unbind() {
        WriteOffCouponByPhoneRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTextview = null;
        target.comPersonInfoLayoutPersonImage = null;
        target.comPersonInfoLayoutLevel = null;
        target.comPersonInfoLayoutName = null;
        target.comPersonInfoLayoutData = null;
        target.comPersonInfoLayoutPoint = null;
        target.comPersonInfoLayoutCoupon = null;
        target.comPersonInfoLayoutStamp = null;
        target.writeOffCouponByPhoneRecordPageRecyclerview = null;
        target.noDataLayoutText = null;
        target.noDataLinearlayout = null;
        target.writeOffCouponByPhoneRecordPageHomeBtn = null;
        target.writeOffCouponByPhoneRecordPageContinuteBtn = null;
        target.comPersonInfoLayoutTimes = null;
        target.comPersonInfoLayoutTracashsumText = null;
        target.comPersonInfoLayoutTracashsumLayout = null;
        target.writeOffCouponByPhoneRecordPageNofinish = null;
        target.noDataLayoutImage = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture the activity. Nulling the fields afterwards releases the views themselves.
        homeBtnView.setOnClickListener(null);
        homeBtnView = null;
        continuteBtnView.setOnClickListener(null);
        continuteBtnView = null;
    }
}
