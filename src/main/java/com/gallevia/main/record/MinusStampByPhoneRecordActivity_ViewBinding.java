/*
 * Connects MinusStampByPhoneRecordActivity to its inflated layout. The constructor looks up every
 * view the activity declares with @BindView, assigns it to the matching field, and attaches click
 * listeners that forward both buttons to the activity's onClick. unbind reverses this by clearing
 * each field and detaching the listeners, and may run only once per instance. Each lookup throws
 * if a required view is missing or has another type, so the layout and the field list must stay in
 * step.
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

public class MinusStampByPhoneRecordActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MinusStampByPhoneRecordActivity target;

  /**
   * The two button views are kept so unbind can remove their listeners after the activity's fields
   * are cleared.
   */
  private View homeBtnView;

  private View continueBtnView;

  public MinusStampByPhoneRecordActivity_ViewBinding(final MinusStampByPhoneRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup names its field in the message, so a failure points at the binding that broke.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.comPersonInfoLayoutPersonImage = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_person_image, "field 'comPersonInfoLayoutPersonImage'", CircularImageView.class);
    target.comPersonInfoLayoutLevel = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_level, "field 'comPersonInfoLayoutLevel'", TextView.class);
    target.comPersonInfoLayoutName = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_name, "field 'comPersonInfoLayoutName'", TextView.class);
    target.comPersonInfoLayoutData = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_data, "field 'comPersonInfoLayoutData'", TextView.class);
    target.comPersonInfoLayoutPoint = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_point, "field 'comPersonInfoLayoutPoint'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_coupon, "field 'comPersonInfoLayoutCoupon'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutStamp = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_stamp, "field 'comPersonInfoLayoutStamp'", ComMyTextTitleOnBottomBtn.class);
    target.minusStampByPhoneRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.minus_stamp_by_phone_record_page_recyclerview, "field 'minusStampByPhoneRecordPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    // The buttons carry both a field and a click handler, so each is first found as a plain view
    // and then cast to Button for the field.
    view = Utils.findRequiredView(source, R.id.minus_stamp_by_phone_record_page_home_btn, "field 'minusStampByPhoneRecordPageHomeBtn' and method 'onClick'");
    target.minusStampByPhoneRecordPageHomeBtn = Utils.castView(view, R.id.minus_stamp_by_phone_record_page_home_btn, "field 'minusStampByPhoneRecordPageHomeBtn'", Button.class);
    homeBtnView = view;
    // The debouncing listener ignores clicks that come in quick succession. It passes the clicked
    // view to onClick, whose switch on the view id picks the destination.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.minus_stamp_by_phone_record_page_continute_btn, "field 'minusStampByPhoneRecordPageContinuteBtn' and method 'onClick'");
    target.minusStampByPhoneRecordPageContinuteBtn = Utils.castView(view, R.id.minus_stamp_by_phone_record_page_continute_btn, "field 'minusStampByPhoneRecordPageContinuteBtn'", Button.class);
    continueBtnView = view;
    // Same forwarding for the continue button; both buttons reach the single onClick method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.comPersonInfoLayoutTimes = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_times, "field 'comPersonInfoLayoutTimes'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutTracashsumText = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_text, "field 'comPersonInfoLayoutTracashsumText'", TextView.class);
    target.comPersonInfoLayoutTracashsumLayout = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_layout, "field 'comPersonInfoLayoutTracashsumLayout'", LinearLayout.class);
    target.minusStampByPhoneRecordPageNofinish = Utils.findRequiredViewAsType(source, R.id.minus_stamp_by_phone_record_page_nofinish, "field 'minusStampByPhoneRecordPageNofinish'", TextView.class);
    target.noDataLayoutImage = Utils.findRequiredViewAsType(source, R.id.no_data_layout_image, "field 'noDataLayoutImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    MinusStampByPhoneRecordActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the guard above trips on any later
    // call.
    this.target = null;

    // Nulling each field stops the activity from holding on to its views after unbind.
    target.commonTitleTextview = null;
    target.comPersonInfoLayoutPersonImage = null;
    target.comPersonInfoLayoutLevel = null;
    target.comPersonInfoLayoutName = null;
    target.comPersonInfoLayoutData = null;
    target.comPersonInfoLayoutPoint = null;
    target.comPersonInfoLayoutCoupon = null;
    target.comPersonInfoLayoutStamp = null;
    target.minusStampByPhoneRecordPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.minusStampByPhoneRecordPageHomeBtn = null;
    target.minusStampByPhoneRecordPageContinuteBtn = null;
    target.comPersonInfoLayoutTimes = null;
    target.comPersonInfoLayoutTracashsumText = null;
    target.comPersonInfoLayoutTracashsumLayout = null;
    target.minusStampByPhoneRecordPageNofinish = null;
    target.noDataLayoutImage = null;

    // The anonymous listeners capture target, so removing them from the kept views cuts their
    // reference to the activity.
    homeBtnView.setOnClickListener(null);
    homeBtnView = null;
    continueBtnView.setOnClickListener(null);
    continueBtnView = null;
  }
}
