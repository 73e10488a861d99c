/*
 * Connects AddFeedbackByPhoneRecordActivity to its layout. The constructor looks up each view by
 * id under source, checks its type and stores it in the matching field of the target. It also
 * wires both buttons so that a click calls target.onClick. unbind reverses this by clearing every
 * field and detaching both click listeners. It may run only once.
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

public class AddFeedbackByPhoneRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which clears it to mark the binding as released.
   */
  private AddFeedbackByPhoneRecordActivity target;

  /**
   * The button views are held apart from the target fields, so unbind can still reach them to
   * remove their listeners.
   */
  private View continuteBtnView;

  private View homeBtnView;

  public AddFeedbackByPhoneRecordActivity_ViewBinding(final AddFeedbackByPhoneRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description when the id is absent or the
    // view has another type. A layout mismatch therefore surfaces at bind time rather than later.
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
    // The message names both the field and the method, because this one view fills the field and
    // also carries the click handler.
    view = Utils.findRequiredView(source, R.id.add_feedback_by_phone_record_page_home_btn, "field 'addFeedbackByPhoneRecordPageHomeBtn' and method 'onClick'");
    target.addFeedbackByPhoneRecordPageHomeBtn = Utils.castView(view, R.id.add_feedback_by_phone_record_page_home_btn, "field 'addFeedbackByPhoneRecordPageHomeBtn'", Button.class);
    homeBtnView = view;
    // DebouncingOnClickListener ignores repeat taps until it re-enables itself on a later
    // main-thread turn. This keeps a double tap from running onClick twice, which would start two
    // activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Same wiring for the continue button. Both listeners route to the one onClick, which switches
    // on the view id.
    view = Utils.findRequiredView(source, R.id.add_feedback_by_phone_record_page_continute_btn, "field 'addFeedbackByPhoneRecordPageContinuteBtn' and method 'onClick'");
    target.addFeedbackByPhoneRecordPageContinuteBtn = Utils.castView(view, R.id.add_feedback_by_phone_record_page_continute_btn, "field 'addFeedbackByPhoneRecordPageContinuteBtn'", Button.class);
    continuteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.comPersonInfoLayoutTimes = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_times, "field 'comPersonInfoLayoutTimes'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutTracashsumText = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_text, "field 'comPersonInfoLayoutTracashsumText'", TextView.class);
    target.comPersonInfoLayoutTracashsumLayout = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_layout, "field 'comPersonInfoLayoutTracashsumLayout'", LinearLayout.class);
    target.addFeedbackByPhoneRecordPageNofinish = Utils.findRequiredViewAsType(source, R.id.add_feedback_by_phone_record_page_nofinish, "field 'addFeedbackByPhoneRecordPageNofinish'", TextView.class);
    target.noDataLayoutImage = Utils.findRequiredViewAsType(source, R.id.no_data_layout_image, "field 'noDataLayoutImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddFeedbackByPhoneRecordActivity target = this.target;
    // A second call throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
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

    // Each listener captures target, so detaching it removes that last reference from the views
    // back to the activity.
    homeBtnView.setOnClickListener(null);
    homeBtnView = null;
    continuteBtnView.setOnClickListener(null);
    continuteBtnView = null;
  }
}
