/*
 * Connects the activity's annotated fields and click handler to the views in its layout. The
 * constructor is reached through ButterKnife.bind(this) in onCreate. It looks up each id in
 * source, failing if a view is missing or has the wrong type, and writes each view into the
 * target's fields. It also attaches debouncing click listeners to the home and continue buttons,
 * which forward to target.onClick. It keeps the activity and both button views so that unbind can
 * null every field and detach the listeners; a second unbind throws.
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

public class AddStampByPhoneRecordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; the null check there depends on this field to detect a repeated call.
   */
  private AddStampByPhoneRecordActivity activity;

  /**
   * Held only so that unbind can remove this button's listener.
   */
  private View homeBtnView;

  private View continuteBtnView;

  public AddStampByPhoneRecordActivity_ViewBinding(final AddStampByPhoneRecordActivity target,
      View source) {
    this.activity = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the field description, if the
    // id is absent or the view is not of the given class. Every id here must therefore exist in
    // the activity's layout.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.comPersonInfoLayoutPersonImage = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_person_image, "field 'comPersonInfoLayoutPersonImage'", CircularImageView.class);
    target.comPersonInfoLayoutLevel = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_level, "field 'comPersonInfoLayoutLevel'", TextView.class);
    target.comPersonInfoLayoutName = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_name, "field 'comPersonInfoLayoutName'", TextView.class);
    target.comPersonInfoLayoutData = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_data, "field 'comPersonInfoLayoutData'", TextView.class);
    target.comPersonInfoLayoutPoint = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_point, "field 'comPersonInfoLayoutPoint'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_coupon, "field 'comPersonInfoLayoutCoupon'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutStamp = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_stamp, "field 'comPersonInfoLayoutStamp'", ComMyTextTitleOnBottomBtn.class);
    target.addStampByPhoneRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_stamp_by_phone_record_page_recyclerview, "field 'addStampByPhoneRecordPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    // Each button is first fetched as a plain View so the listener can be attached to it, then
    // cast to Button for the field. The description names both the field and the onClick method
    // for the failure message.
    view = Utils.findRequiredView(source, R.id.add_stamp_by_phone_record_page_home_btn, "field 'addStampByPhoneRecordPageHomeBtn' and method 'onClick'");
    target.addStampByPhoneRecordPageHomeBtn = Utils.castView(view, R.id.add_stamp_by_phone_record_page_home_btn, "field 'addStampByPhoneRecordPageHomeBtn'", Button.class);
    homeBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current one is handled, so a quick double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_stamp_by_phone_record_page_continute_btn, "field 'addStampByPhoneRecordPageContinuteBtn' and method 'onClick'");
    target.addStampByPhoneRecordPageContinuteBtn = Utils.castView(view, R.id.add_stamp_by_phone_record_page_continute_btn, "field 'addStampByPhoneRecordPageContinuteBtn'", Button.class);
    continuteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views are bound after the buttons; the order has no effect, since each lookup
    // is independent.
    target.comPersonInfoLayoutTimes = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_times, "field 'comPersonInfoLayoutTimes'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutTracashsumText = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_text, "field 'comPersonInfoLayoutTracashsumText'", TextView.class);
    target.comPersonInfoLayoutTracashsumLayout = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_layout, "field 'comPersonInfoLayoutTracashsumLayout'", LinearLayout.class);
    target.addStampByPhoneRecordPageNofinish = Utils.findRequiredViewAsType(source, R.id.add_stamp_by_phone_record_page_nofinish, "field 'addStampByPhoneRecordPageNofinish'", TextView.class);
    target.noDataLayoutImage = Utils.findRequiredViewAsType(source, R.id.no_data_layout_image, "field 'noDataLayoutImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // activity is read and cleared before anything else, so a second call reaches the null check
    // and throws instead of running again.
    AddStampByPhoneRecordActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.commonTitleTextview = null;
    target.comPersonInfoLayoutPersonImage = null;
    target.comPersonInfoLayoutLevel = null;
    target.comPersonInfoLayoutName = null;
    target.comPersonInfoLayoutData = null;
    target.comPersonInfoLayoutPoint = null;
    target.comPersonInfoLayoutCoupon = null;
    target.comPersonInfoLayoutStamp = null;
    target.addStampByPhoneRecordPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.addStampByPhoneRecordPageHomeBtn = null;
    target.addStampByPhoneRecordPageContinuteBtn = null;
    target.comPersonInfoLayoutTimes = null;
    target.comPersonInfoLayoutTracashsumText = null;
    target.comPersonInfoLayoutTracashsumLayout = null;
    target.addStampByPhoneRecordPageNofinish = null;
    target.noDataLayoutImage = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the activity through them.
    homeBtnView.setOnClickListener(null);
    homeBtnView = null;
    continuteBtnView.setOnClickListener(null);
    continuteBtnView = null;
  }
}
