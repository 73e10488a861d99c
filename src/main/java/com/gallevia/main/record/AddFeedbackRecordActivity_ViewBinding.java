/*
 * Connects the activity's annotated view fields to views found under a given root, and routes
 * clicks on the home and continue buttons to the activity's onClick. The constructor looks up each
 * view by id; a view that is missing or of the wrong type makes the lookup throw, so binding fails
 * at once rather than leaving a null field. unbind reverses this by nulling every field and
 * detaching both click listeners. It may run only once for each binding.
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

public class AddFeedbackRecordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null here marks the binding as already cleared.
   */
  private AddFeedbackRecordActivity target;

  /**
   * Kept only so unbind can detach the home button's click listener.
   */
  private View homeBtnView;

  private View continuteBtnView;

  public AddFeedbackRecordActivity_ViewBinding(final AddFeedbackRecordActivity target,
      View source) {
    this.target = target;

    // Reused for the two buttons, which each need both a typed field and a click listener.
    View view;
    target.comPersonInfoLayoutPersonImage = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_person_image, "field 'comPersonInfoLayoutPersonImage'", CircularImageView.class);
    target.comPersonInfoLayoutLevel = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_level, "field 'comPersonInfoLayoutLevel'", TextView.class);
    target.comPersonInfoLayoutName = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_name, "field 'comPersonInfoLayoutName'", TextView.class);
    target.comPersonInfoLayoutData = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_data, "field 'comPersonInfoLayoutData'", TextView.class);
    target.comPersonInfoLayoutPoint = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_point, "field 'comPersonInfoLayoutPoint'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_coupon, "field 'comPersonInfoLayoutCoupon'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutStamp = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_stamp, "field 'comPersonInfoLayoutStamp'", ComMyTextTitleOnBottomBtn.class);
    target.addFeedbackRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_feedback_record_page_recyclerview, "field 'addFeedbackRecordPageRecyclerview'", RecyclerView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    // The description names both the field and the onClick method, so a failed lookup reports
    // which binding needed the view. castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.add_feedback_record_page_home_btn, "field 'addFeedbackRecordPageHomeBtn' and method 'onClick'");
    target.addFeedbackRecordPageHomeBtn = Utils.castView(view, R.id.add_feedback_record_page_home_btn, "field 'addFeedbackRecordPageHomeBtn'", Button.class);
    homeBtnView = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives before the current one
    // has been handled, so quick double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_feedback_record_page_continute_btn, "field 'addFeedbackRecordPageContinuteBtn' and method 'onClick'");
    target.addFeedbackRecordPageContinuteBtn = Utils.castView(view, R.id.add_feedback_record_page_continute_btn, "field 'addFeedbackRecordPageContinuteBtn'", Button.class);
    continuteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.comPersonInfoLayoutTimes = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_times, "field 'comPersonInfoLayoutTimes'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutTracashsumText = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_text, "field 'comPersonInfoLayoutTracashsumText'", TextView.class);
    target.comPersonInfoLayoutTracashsumLayout = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_layout, "field 'comPersonInfoLayoutTracashsumLayout'", LinearLayout.class);
    target.addFeedbackRecordPageNofinish = Utils.findRequiredViewAsType(source, R.id.add_feedback_record_page_nofinish, "field 'addFeedbackRecordPageNofinish'", TextView.class);
    target.noDataLayoutImage = Utils.findRequiredViewAsType(source, R.id.no_data_layout_image, "field 'noDataLayoutImage'", ImageView.class);
  }

  /**
   * Clears every view reference the constructor set, so the activity no longer holds the views.
   */
  @Override
  public void unbind() {
    AddFeedbackRecordActivity target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable while its fields are cleared below.
    this.target = null;

    target.comPersonInfoLayoutPersonImage = null;
    target.comPersonInfoLayoutLevel = null;
    target.comPersonInfoLayoutName = null;
    target.comPersonInfoLayoutData = null;
    target.comPersonInfoLayoutPoint = null;
    target.comPersonInfoLayoutCoupon = null;
    target.comPersonInfoLayoutStamp = null;
    target.addFeedbackRecordPageRecyclerview = null;
    target.noDataLinearlayout = null;
    target.commonTitleTextview = null;
    target.addFeedbackRecordPageHomeBtn = null;
    target.addFeedbackRecordPageContinuteBtn = null;
    target.noDataLayoutText = null;
    target.comPersonInfoLayoutTimes = null;
    target.comPersonInfoLayoutTracashsumText = null;
    target.comPersonInfoLayoutTracashsumLayout = null;
    target.addFeedbackRecordPageNofinish = null;
    target.noDataLayoutImage = null;

    // The listeners are detached because their anonymous classes capture target, which would keep
    // the activity reachable through the views.
    homeBtnView.setOnClickListener(null);
    homeBtnView = null;
    continuteBtnView.setOnClickListener(null);
    continuteBtnView = null;
  }
}
