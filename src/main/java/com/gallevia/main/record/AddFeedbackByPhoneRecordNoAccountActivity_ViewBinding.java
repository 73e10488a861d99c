/*
 * Connects the activity's annotated view fields to views looked up in the given root, and routes
 * clicks on both buttons to the activity's onClick; unbind reverses all of it. Every lookup in the
 * constructor is required, so a missing view or one of the wrong type fails binding with a message
 * naming the field. The click listeners are debounced wrappers that pass the clicked view to
 * target.onClick, which switches on its id. unbind works once: it clears target, nulls every field
 * and detaches both listeners, and a second call throws IllegalStateException.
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

public class AddFeedbackByPhoneRecordNoAccountActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the activity's fields; setting it to null is what marks the binding as
   * cleared.
   */
  private AddFeedbackByPhoneRecordNoAccountActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's own button field has been nulled.
   */
  private View homeBtnView;

  private View continuteBtnView;

  public AddFeedbackByPhoneRecordNoAccountActivity_ViewBinding(
      final AddFeedbackByPhoneRecordNoAccountActivity target, View source) {
    this.target = target;

    // Reused for the two button lookups, where the raw view must be kept both for casting to
    // Button and for attaching a listener.
    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.comPersonInfoLayoutPersonImage = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_person_image, "field 'comPersonInfoLayoutPersonImage'", CircularImageView.class);
    target.comPersonInfoLayoutLevel = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_level, "field 'comPersonInfoLayoutLevel'", TextView.class);
    target.comPersonInfoLayoutName = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_name, "field 'comPersonInfoLayoutName'", TextView.class);
    target.comPersonInfoLayoutData = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_data, "field 'comPersonInfoLayoutData'", TextView.class);
    target.comPersonInfoLayoutPoint = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_point, "field 'comPersonInfoLayoutPoint'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_coupon, "field 'comPersonInfoLayoutCoupon'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutStamp = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_stamp, "field 'comPersonInfoLayoutStamp'", ComMyTextTitleOnBottomBtn.class);
    target.addFeedbackByPhoneRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_feedback_by_phone_record_page_recyclerview, "field 'addFeedbackByPhoneRecordPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    // Uses findRequiredView then castView instead of findRequiredViewAsType because the same view
    // also receives the click listener; the failure message names both the field and the onClick
    // method.
    view = Utils.findRequiredView(source, R.id.add_feedback_by_phone_record_page_home_btn, "field 'addFeedbackByPhoneRecordPageHomeBtn' and method 'onClick'");
    target.addFeedbackByPhoneRecordPageHomeBtn = Utils.castView(view, R.id.add_feedback_by_phone_record_page_home_btn, "field 'addFeedbackByPhoneRecordPageHomeBtn'", Button.class);
    homeBtnView = view;
    // The debouncing listener ignores clicks that arrive before it has re-armed after an accepted
    // one, so a quick double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The continue button is bound the same way as the home button and shares the one onClick
    // handler.
    view = Utils.findRequiredView(source, R.id.add_feedback_by_phone_record_page_continute_btn, "field 'addFeedbackByPhoneRecordPageContinuteBtn' and method 'onClick'");
    target.addFeedbackByPhoneRecordPageContinuteBtn = Utils.castView(view, R.id.add_feedback_by_phone_record_page_continute_btn, "field 'addFeedbackByPhoneRecordPageContinuteBtn'", Button.class);
    continuteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These remaining lookups bind plain fields with no listener, so findRequiredViewAsType is
    // enough.
    target.comPersonInfoLayoutTimes = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_times, "field 'comPersonInfoLayoutTimes'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutTracashsumText = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_text, "field 'comPersonInfoLayoutTracashsumText'", TextView.class);
    target.comPersonInfoLayoutTracashsumLayout = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_layout, "field 'comPersonInfoLayoutTracashsumLayout'", LinearLayout.class);
    target.addFeedbackByPhoneRecordPageNofinish = Utils.findRequiredViewAsType(source, R.id.add_feedback_by_phone_record_page_nofinish, "field 'addFeedbackByPhoneRecordPageNofinish'", TextView.class);
    target.noDataLayoutImage = Utils.findRequiredViewAsType(source, R.id.no_data_layout_image, "field 'noDataLayoutImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared first, so the null check fails any
    // repeated call.
    AddFeedbackByPhoneRecordNoAccountActivity target = this.target;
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
    target.addFeedbackByPhoneRecordPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.addFeedbackByPhoneRecordPageHomeBtn = null;
    target.addFeedbackByPhoneRecordPageContinuteBtn = null;
    target.comPersonInfoLayoutTimes = null;
    target.comPersonInfoLayoutTracashsumText = null;
    target.comPersonInfoLayoutTracashsumLayout = null;
    target.addFeedbackByPhoneRecordPageNofinish = null;
    target.noDataLayoutImage = null;

    // Listeners are removed through the saved views because the activity's button fields were
    // already nulled above.
    homeBtnView.setOnClickListener(null);
    homeBtnView = null;
    continuteBtnView.setOnClickListener(null);
    continuteBtnView = null;
  }
}
