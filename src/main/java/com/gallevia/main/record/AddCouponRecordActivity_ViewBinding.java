/*
 * Connects the activity's annotated view fields to views found under a source view and routes both
 * button clicks to the activity's onClick; unbind undoes this. The constructor looks up each id as
 * a required view of the expected type. It keeps the two button views so their listeners can be
 * removed later. unbind nulls the target first, which makes a second call throw.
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

public class AddCouponRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks that the bindings are already cleared.
   */
  private AddCouponRecordActivity target;

  /**
   * Kept only so unbind can detach the home button's listener.
   */
  private View homeBtnView;

  /**
   * Kept only so unbind can detach the continue button's listener.
   */
  private View continuteBtnView;

  public AddCouponRecordActivity_ViewBinding(final AddCouponRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has the wrong type. The
    // quoted string names the field for that failure message.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.comPersonInfoLayoutPersonImage = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_person_image, "field 'comPersonInfoLayoutPersonImage'", CircularImageView.class);
    target.comPersonInfoLayoutLevel = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_level, "field 'comPersonInfoLayoutLevel'", TextView.class);
    target.comPersonInfoLayoutName = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_name, "field 'comPersonInfoLayoutName'", TextView.class);
    target.comPersonInfoLayoutData = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_data, "field 'comPersonInfoLayoutData'", TextView.class);
    target.comPersonInfoLayoutPoint = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_point, "field 'comPersonInfoLayoutPoint'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_coupon, "field 'comPersonInfoLayoutCoupon'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutStamp = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_stamp, "field 'comPersonInfoLayoutStamp'", ComMyTextTitleOnBottomBtn.class);
    target.addCouponRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_coupon_record_page_recyclerview, "field 'addCouponRecordPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    // The button is found first as a plain View so the same reference can be stored and given a
    // listener. castView then assigns the typed field. The description names both the field and
    // the method it feeds.
    view = Utils.findRequiredView(source, R.id.add_coupon_record_page_home_btn, "field 'addCouponRecordPageHomeBtn' and method 'onClick'");
    target.addCouponRecordPageHomeBtn = Utils.castView(view, R.id.add_coupon_record_page_home_btn, "field 'addCouponRecordPageHomeBtn'", Button.class);
    homeBtnView = view;
    // The debouncing listener suppresses rapid repeat taps before forwarding to target.onClick,
    // which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_coupon_record_page_continute_btn, "field 'addCouponRecordPageContinuteBtn' and method 'onClick'");
    target.addCouponRecordPageContinuteBtn = Utils.castView(view, R.id.add_coupon_record_page_continute_btn, "field 'addCouponRecordPageContinuteBtn'", Button.class);
    continuteBtnView = view;
    // Forwards to the same onClick as the home button; the id of the clicked view decides the
    // destination.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.comPersonInfoLayoutTimes = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_times, "field 'comPersonInfoLayoutTimes'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutTracashsumText = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_text, "field 'comPersonInfoLayoutTracashsumText'", TextView.class);
    target.comPersonInfoLayoutTracashsumLayout = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_layout, "field 'comPersonInfoLayoutTracashsumLayout'", LinearLayout.class);
    target.addCouponRecordPageNofinish = Utils.findRequiredViewAsType(source, R.id.add_coupon_record_page_nofinish, "field 'addCouponRecordPageNofinish'", TextView.class);
    target.noDataLayoutImage = Utils.findRequiredViewAsType(source, R.id.no_data_layout_image, "field 'noDataLayoutImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is nulled, so the fields below can still
    // be cleared.
    AddCouponRecordActivity target = this.target;
    // Guards against a second unbind, since the target field is already null after the first.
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
    target.addCouponRecordPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.addCouponRecordPageHomeBtn = null;
    target.addCouponRecordPageContinuteBtn = null;
    target.comPersonInfoLayoutTimes = null;
    target.comPersonInfoLayoutTracashsumText = null;
    target.comPersonInfoLayoutTracashsumLayout = null;
    target.addCouponRecordPageNofinish = null;
    target.noDataLayoutImage = null;

    // Removing the listeners means the buttons no longer reference anonymous listeners that hold
    // the activity.
    homeBtnView.setOnClickListener(null);
    homeBtnView = null;
    continuteBtnView.setOnClickListener(null);
    continuteBtnView = null;
  }
}
