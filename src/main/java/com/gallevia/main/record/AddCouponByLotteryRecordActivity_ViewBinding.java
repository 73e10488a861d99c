/*
 * Fills the view fields of AddCouponByLotteryRecordActivity from a source view hierarchy and wires
 * the close button to its onClick. The constructor looks up each required view by id and casts it
 * to its field's type. Of these views, only the close button gets a debouncing click listener, and
 * its view is kept so the listener can be removed later. A single call to unbind nulls every field
 * it set and detaches that listener. Calling unbind again throws IllegalStateException.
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

public class AddCouponByLotteryRecordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; once cleared to null it marks the bindings as released.
   */
  private AddCouponByLotteryRecordActivity target;

  /**
   * Kept only so unbind can remove the close button's listener.
   */
  private View closeBtnView;

  public AddCouponByLotteryRecordActivity_ViewBinding(final AddCouponByLotteryRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has a different type, and the
    // quoted text names the field in the message.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.comPersonInfoLayoutPersonImage = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_person_image, "field 'comPersonInfoLayoutPersonImage'", CircularImageView.class);
    target.comPersonInfoLayoutLevel = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_level, "field 'comPersonInfoLayoutLevel'", TextView.class);
    target.comPersonInfoLayoutName = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_name, "field 'comPersonInfoLayoutName'", TextView.class);
    target.comPersonInfoLayoutData = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_data, "field 'comPersonInfoLayoutData'", TextView.class);
    target.comPersonInfoLayoutPoint = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_point, "field 'comPersonInfoLayoutPoint'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_coupon, "field 'comPersonInfoLayoutCoupon'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutStamp = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_stamp, "field 'comPersonInfoLayoutStamp'", ComMyTextTitleOnBottomBtn.class);
    target.addCouponByLotteryRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_coupon_by_lottery_record_page_recyclerview, "field 'addCouponByLotteryRecordPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    // Lookup and cast are split because the same view serves as both the typed field and the
    // listener holder.
    view = Utils.findRequiredView(source, R.id.add_coupon_by_lottery_record_page_close_btn, "field 'addCouponByLotteryRecordPageCloseBtn' and method 'onClick'");
    target.addCouponByLotteryRecordPageCloseBtn = Utils.castView(view, R.id.add_coupon_by_lottery_record_page_close_btn, "field 'addCouponByLotteryRecordPageCloseBtn'", Button.class);
    closeBtnView = view;
    // The anonymous listener captures target, keeping the activity reachable through the button
    // until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Routed to onClick, which switches on v's id and acts only on the close button.
        target.onClick(v);
      }
    });
    // Binding continues after the listener is set; every field the activity reads in bindData must
    // be filled before ButterKnife.bind returns.
    target.comPersonInfoLayoutTimes = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_times, "field 'comPersonInfoLayoutTimes'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutTracashsumText = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_text, "field 'comPersonInfoLayoutTracashsumText'", TextView.class);
    target.comPersonInfoLayoutTracashsumLayout = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_layout, "field 'comPersonInfoLayoutTracashsumLayout'", LinearLayout.class);
    target.noDataLayoutImage = Utils.findRequiredViewAsType(source, R.id.no_data_layout_image, "field 'noDataLayoutImage'", ImageView.class);
    target.addCouponByLotteryRecordPageNofinish = Utils.findRequiredViewAsType(source, R.id.add_coupon_by_lottery_record_page_nofinish, "field 'addCouponByLotteryRecordPageNofinish'", TextView.class);
  }

  @Override
  public void unbind() {
    AddCouponByLotteryRecordActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call fails at the guard.
    this.target = null;

    // Nulls each field set in the constructor, so the activity must not touch these views after
    // unbinding.
    target.commonTitleTextview = null;
    target.comPersonInfoLayoutPersonImage = null;
    target.comPersonInfoLayoutLevel = null;
    target.comPersonInfoLayoutName = null;
    target.comPersonInfoLayoutData = null;
    target.comPersonInfoLayoutPoint = null;
    target.comPersonInfoLayoutCoupon = null;
    target.comPersonInfoLayoutStamp = null;
    target.addCouponByLotteryRecordPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.addCouponByLotteryRecordPageCloseBtn = null;
    target.comPersonInfoLayoutTimes = null;
    target.comPersonInfoLayoutTracashsumText = null;
    target.comPersonInfoLayoutTracashsumLayout = null;
    target.noDataLayoutImage = null;
    target.addCouponByLotteryRecordPageNofinish = null;

    // Detaching the listener drops the captured activity reference before the view field is
    // nulled.
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
