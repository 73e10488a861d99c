/*
 * Connects the activity's annotated fields and click handler to the views of its inflated layout,
 * in the form ButterKnife looks up by the _ViewBinding class name when the activity calls
 * ButterKnife.bind(this). The constructor assigns every field by id and attaches debounced click
 * listeners to the two buttons, which forward to the activity's onClick. unbind reverses this by
 * nulling each field and clearing the two listeners. Binding happens once per inflated layout, and
 * unbind may run only once per binding.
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

public class AddCouponByPhoneRecordActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind clears it, and that is what makes a second unbind call fail.
   */
  private AddCouponByPhoneRecordActivity target;

  /**
   * Button views kept only so unbind can detach their listeners after the activity's fields are
   * nulled.
   */
  private View homeButtonView;

  private View continueButtonView;

  public AddCouponByPhoneRecordActivity_ViewBinding(final AddCouponByPhoneRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type makes ButterKnife throw, and
    // the quoted description names the field in that error.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.comPersonInfoLayoutPersonImage = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_person_image, "field 'comPersonInfoLayoutPersonImage'", CircularImageView.class);
    target.comPersonInfoLayoutLevel = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_level, "field 'comPersonInfoLayoutLevel'", TextView.class);
    target.comPersonInfoLayoutName = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_name, "field 'comPersonInfoLayoutName'", TextView.class);
    target.comPersonInfoLayoutData = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_data, "field 'comPersonInfoLayoutData'", TextView.class);
    target.comPersonInfoLayoutPoint = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_point, "field 'comPersonInfoLayoutPoint'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_coupon, "field 'comPersonInfoLayoutCoupon'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutStamp = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_stamp, "field 'comPersonInfoLayoutStamp'", ComMyTextTitleOnBottomBtn.class);
    target.addCouponByPhoneRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_coupon_by_phone_record_page_recyclerview, "field 'addCouponByPhoneRecordPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    // The buttons are found as plain views and then cast, because the same view also receives the
    // click listener; the description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.add_coupon_by_phone_record_page_home_btn, "field 'addCouponByPhoneRecordPageHomeBtn' and method 'onClick'");
    target.addCouponByPhoneRecordPageHomeBtn = Utils.castView(view, R.id.add_coupon_by_phone_record_page_home_btn, "field 'addCouponByPhoneRecordPageHomeBtn'", Button.class);
    homeButtonView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier debounced click is
    // re-enabled on the next main-thread pass, so a double tap does not launch two activities.
    // Both listeners pass the clicked view, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_coupon_by_phone_record_page_continute_btn, "field 'addCouponByPhoneRecordPageContinuteBtn' and method 'onClick'");
    target.addCouponByPhoneRecordPageContinuteBtn = Utils.castView(view, R.id.add_coupon_by_phone_record_page_continute_btn, "field 'addCouponByPhoneRecordPageContinuteBtn'", Button.class);
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.comPersonInfoLayoutTimes = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_times, "field 'comPersonInfoLayoutTimes'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutTracashsumText = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_text, "field 'comPersonInfoLayoutTracashsumText'", TextView.class);
    target.comPersonInfoLayoutTracashsumLayout = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_layout, "field 'comPersonInfoLayoutTracashsumLayout'", LinearLayout.class);
    target.addCouponByPhoneRecordPageNofinish = Utils.findRequiredViewAsType(source, R.id.add_coupon_by_phone_record_page_nofinish, "field 'addCouponByPhoneRecordPageNofinish'", TextView.class);
    target.noDataLayoutImage = Utils.findRequiredViewAsType(source, R.id.no_data_layout_image, "field 'noDataLayoutImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first means a second call sees null and throws,
    // rather than clearing the views twice.
    AddCouponByPhoneRecordActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After these assignments the activity's bound fields are null, so any later access to them
    // throws NullPointerException.
    target.commonTitleTextview = null;
    target.comPersonInfoLayoutPersonImage = null;
    target.comPersonInfoLayoutLevel = null;
    target.comPersonInfoLayoutName = null;
    target.comPersonInfoLayoutData = null;
    target.comPersonInfoLayoutPoint = null;
    target.comPersonInfoLayoutCoupon = null;
    target.comPersonInfoLayoutStamp = null;
    target.addCouponByPhoneRecordPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.addCouponByPhoneRecordPageHomeBtn = null;
    target.addCouponByPhoneRecordPageContinuteBtn = null;
    target.comPersonInfoLayoutTimes = null;
    target.comPersonInfoLayoutTracashsumText = null;
    target.comPersonInfoLayoutTracashsumLayout = null;
    target.addCouponByPhoneRecordPageNofinish = null;
    target.noDataLayoutImage = null;

    // Removing the listeners drops the buttons' references to the anonymous listeners, which
    // capture the target activity.
    homeButtonView.setOnClickListener(null);
    homeButtonView = null;
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
