/*
 * Connects the activity's annotated view fields to views in the inflated layout by resource id,
 * and sends clicks on the home and continue buttons to the activity's onClick. The constructor
 * fills every field and attaches the listeners. unbind clears the fields and removes both
 * listeners. The two stored button views exist only so unbind can detach their listeners. After
 * one unbind the instance cannot be used again.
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

public class AddStampRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private AddStampRecordActivity target;

  /**
   * Held only so unbind can remove the click listener from the home button.
   */
  private View homeBtnView;

  /**
   * Held only so unbind can remove the click listener from the continue button.
   */
  private View continuteBtnView;

  /**
   * Each lookup is a required one, so a layout lacking any of these ids fails here, before
   * onCreate reaches its own code. The view found for each button is used both for the field and
   * for its listener.
   */
  public AddStampRecordActivity_ViewBinding(final AddStampRecordActivity target, View source) {
    this.target = target;

    View view;
    target.comPersonInfoLayoutPersonImage = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_person_image, "field 'comPersonInfoLayoutPersonImage'", CircularImageView.class);
    target.comPersonInfoLayoutLevel = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_level, "field 'comPersonInfoLayoutLevel'", TextView.class);
    target.comPersonInfoLayoutName = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_name, "field 'comPersonInfoLayoutName'", TextView.class);
    target.comPersonInfoLayoutData = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_data, "field 'comPersonInfoLayoutData'", TextView.class);
    target.comPersonInfoLayoutPoint = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_point, "field 'comPersonInfoLayoutPoint'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_coupon, "field 'comPersonInfoLayoutCoupon'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutStamp = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_stamp, "field 'comPersonInfoLayoutStamp'", ComMyTextTitleOnBottomBtn.class);
    target.addStampRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_stamp_record_page_recyclerview, "field 'addStampRecordPageRecyclerview'", RecyclerView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    // The button is fetched as a plain View first, so one reference serves the cast into the
    // field, the listener and the saved handle for unbind.
    view = Utils.findRequiredView(source, R.id.add_stamp_record_page_home_btn, "field 'addStampRecordPageHomeBtn' and method 'onClick'");
    target.addStampRecordPageHomeBtn = Utils.castView(view, R.id.add_stamp_record_page_home_btn, "field 'addStampRecordPageHomeBtn'", Button.class);
    homeBtnView = view;
    // The debouncing listener drops a quick repeat tap rather than passing it on, so one press
    // cannot start two navigations before finish() runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_stamp_record_page_continute_btn, "field 'addStampRecordPageContinuteBtn' and method 'onClick'");
    target.addStampRecordPageContinuteBtn = Utils.castView(view, R.id.add_stamp_record_page_continute_btn, "field 'addStampRecordPageContinuteBtn'", Button.class);
    continuteBtnView = view;
    // Same routing as the home button; AddStampRecordActivity.onClick tells the two apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.comPersonInfoLayoutTimes = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_times, "field 'comPersonInfoLayoutTimes'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutTracashsumText = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_text, "field 'comPersonInfoLayoutTracashsumText'", TextView.class);
    target.comPersonInfoLayoutTracashsumLayout = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_layout, "field 'comPersonInfoLayoutTracashsumLayout'", LinearLayout.class);
    target.addStampRecordPageNofinish = Utils.findRequiredViewAsType(source, R.id.add_stamp_record_page_nofinish, "field 'addStampRecordPageNofinish'", TextView.class);
    target.noDataLayoutImage = Utils.findRequiredViewAsType(source, R.id.no_data_layout_image, "field 'noDataLayoutImage'", ImageView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
  }

  /**
   * Reads target into a local and nulls the field before clearing views, so a second call throws
   * instead of clearing twice.
   */
  @Override
  public void unbind() {
    AddStampRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comPersonInfoLayoutPersonImage = null;
    target.comPersonInfoLayoutLevel = null;
    target.comPersonInfoLayoutName = null;
    target.comPersonInfoLayoutData = null;
    target.comPersonInfoLayoutPoint = null;
    target.comPersonInfoLayoutCoupon = null;
    target.comPersonInfoLayoutStamp = null;
    target.addStampRecordPageRecyclerview = null;
    target.noDataLinearlayout = null;
    target.commonTitleTextview = null;
    target.addStampRecordPageHomeBtn = null;
    target.addStampRecordPageContinuteBtn = null;
    target.comPersonInfoLayoutTimes = null;
    target.comPersonInfoLayoutTracashsumText = null;
    target.comPersonInfoLayoutTracashsumLayout = null;
    target.addStampRecordPageNofinish = null;
    target.noDataLayoutImage = null;
    target.noDataLayoutText = null;

    // Listeners are removed before the handles are dropped so the buttons no longer hold a
    // reference back to the activity.
    homeBtnView.setOnClickListener(null);
    homeBtnView = null;
    continuteBtnView.setOnClickListener(null);
    continuteBtnView = null;
  }
}
