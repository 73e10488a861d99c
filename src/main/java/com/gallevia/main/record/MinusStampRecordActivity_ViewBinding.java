/*
 * Connects MinusStampRecordActivity to its views: the constructor looks up each annotated field by
 * id inside source, stores it on the activity and wires the home and continue buttons to the
 * activity's onClick. It keeps the activity and the two button views so that unbind can later
 * clear every field and remove both click listeners. Binding happens once in the constructor, and
 * unbind may run only once after it.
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

public class MinusStampRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private MinusStampRecordActivity target;

  /**
   * Held only so that unbind can detach the click listener from the home button.
   */
  private View homeBtnView;

  private View continuteBtnView;

  /**
   * source is the root view that is searched; every field is looked up in it, so it must already
   * hold the whole layout.
   */
  public MinusStampRecordActivity_ViewBinding(final MinusStampRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.comPersonInfoLayoutPersonImage = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_person_image, "field 'comPersonInfoLayoutPersonImage'", CircularImageView.class);
    target.comPersonInfoLayoutLevel = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_level, "field 'comPersonInfoLayoutLevel'", TextView.class);
    target.comPersonInfoLayoutName = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_name, "field 'comPersonInfoLayoutName'", TextView.class);
    target.comPersonInfoLayoutData = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_data, "field 'comPersonInfoLayoutData'", TextView.class);
    target.comPersonInfoLayoutPoint = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_point, "field 'comPersonInfoLayoutPoint'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_coupon, "field 'comPersonInfoLayoutCoupon'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutStamp = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_stamp, "field 'comPersonInfoLayoutStamp'", ComMyTextTitleOnBottomBtn.class);
    target.minusStampRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.minus_stamp_record_page_recyclerview, "field 'minusStampRecordPageRecyclerview'", RecyclerView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    // The buttons are first found as plain views, so the same view can be cast into the field and
    // also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.minus_stamp_record_page_home_btn, "field 'minusStampRecordPageHomeBtn' and method 'onClick'");
    target.minusStampRecordPageHomeBtn = Utils.castView(view, R.id.minus_stamp_record_page_home_btn, "field 'minusStampRecordPageHomeBtn'", Button.class);
    homeBtnView = view;
    // A debouncing listener drops a click that arrives right after another one, so a quick double
    // tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.minus_stamp_record_page_continute_btn, "field 'minusStampRecordPageContinuteBtn' and method 'onClick'");
    target.minusStampRecordPageContinuteBtn = Utils.castView(view, R.id.minus_stamp_record_page_continute_btn, "field 'minusStampRecordPageContinuteBtn'", Button.class);
    continuteBtnView = view;
    // Same forwarding as the home button; onClick tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.comPersonInfoLayoutTimes = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_times, "field 'comPersonInfoLayoutTimes'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutTracashsumText = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_text, "field 'comPersonInfoLayoutTracashsumText'", TextView.class);
    target.comPersonInfoLayoutTracashsumLayout = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_layout, "field 'comPersonInfoLayoutTracashsumLayout'", LinearLayout.class);
    target.minusStampRecordPageNofinish = Utils.findRequiredViewAsType(source, R.id.minus_stamp_record_page_nofinish, "field 'minusStampRecordPageNofinish'", TextView.class);
    target.noDataLayoutImage = Utils.findRequiredViewAsType(source, R.id.no_data_layout_image, "field 'noDataLayoutImage'", ImageView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException, because target is cleared on the first call.
   */
  @Override
  public void unbind() {
    MinusStampRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity holds no references to its views after
    // unbinding.
    target.comPersonInfoLayoutPersonImage = null;
    target.comPersonInfoLayoutLevel = null;
    target.comPersonInfoLayoutName = null;
    target.comPersonInfoLayoutData = null;
    target.comPersonInfoLayoutPoint = null;
    target.comPersonInfoLayoutCoupon = null;
    target.comPersonInfoLayoutStamp = null;
    target.minusStampRecordPageRecyclerview = null;
    target.noDataLinearlayout = null;
    target.commonTitleTextview = null;
    target.minusStampRecordPageHomeBtn = null;
    target.minusStampRecordPageContinuteBtn = null;
    target.comPersonInfoLayoutTimes = null;
    target.comPersonInfoLayoutTracashsumText = null;
    target.comPersonInfoLayoutTracashsumLayout = null;
    target.minusStampRecordPageNofinish = null;
    target.noDataLayoutImage = null;
    target.noDataLayoutText = null;

    // The listeners capture target, so removing them and dropping the held views means the buttons
    // no longer point back to the activity.
    homeBtnView.setOnClickListener(null);
    homeBtnView = null;
    continuteBtnView.setOnClickListener(null);
    continuteBtnView = null;
  }
}
