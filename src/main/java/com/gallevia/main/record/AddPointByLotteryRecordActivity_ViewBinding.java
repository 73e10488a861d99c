/*
 * Resolves each view-bound field of AddPointByLotteryRecordActivity from a root view and connects
 * the close button to the activity's onClick. The constructor looks up every view by id, casts it
 * to the field's type, stores it on the target, and keeps the button so its listener can be
 * removed later. unbind reverses this: it clears every field, detaches the click listener, and
 * throws if called a second time. The activity's fields are usable only between construction and
 * unbind.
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

public class AddPointByLotteryRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * released.
   */
  private AddPointByLotteryRecordActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View closeBtnView;

  public AddPointByLotteryRecordActivity_ViewBinding(final AddPointByLotteryRecordActivity target,
                                                     View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type throws, naming the field
    // in the message, instead of leaving a null field.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.comPersonInfoLayoutPersonImage = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_person_image, "field 'comPersonInfoLayoutPersonImage'", CircularImageView.class);
    target.comPersonInfoLayoutLevel = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_level, "field 'comPersonInfoLayoutLevel'", TextView.class);
    target.comPersonInfoLayoutName = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_name, "field 'comPersonInfoLayoutName'", TextView.class);
    target.comPersonInfoLayoutData = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_data, "field 'comPersonInfoLayoutData'", TextView.class);
    target.comPersonInfoLayoutPoint = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_point, "field 'comPersonInfoLayoutPoint'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_coupon, "field 'comPersonInfoLayoutCoupon'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutStamp = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_stamp, "field 'comPersonInfoLayoutStamp'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutTimes = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_times, "field 'comPersonInfoLayoutTimes'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutTracashsumText = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_text, "field 'comPersonInfoLayoutTracashsumText'", TextView.class);
    target.comPersonInfoLayoutTracashsumLayout = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_layout, "field 'comPersonInfoLayoutTracashsumLayout'", LinearLayout.class);
    target.addPointByLotteryRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_point_by_lottery_record_page_recyclerview, "field 'addPointByLotteryRecordPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    // The close button is looked up as a plain View first, because the same view serves both the
    // field cast and the click listener.
    view = Utils.findRequiredView(source, R.id.add_point_by_lottery_record_page_close_btn, "field 'addPointByLotteryRecordPageCloseBtn' and method 'onClick'");
    target.addPointByLotteryRecordPageCloseBtn = Utils.castView(view, R.id.add_point_by_lottery_record_page_close_btn, "field 'addPointByLotteryRecordPageCloseBtn'", Button.class);
    closeBtnView = view;
    // A debouncing listener is used so that a fast double tap calls onClick only once, avoiding
    // two navigations and two finish calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.addPointByLotteryRecordPageNofinish = Utils.findRequiredViewAsType(source, R.id.add_point_by_lottery_record_page_nofinish, "field 'addPointByLotteryRecordPageNofinish'", TextView.class);
    target.noDataLayoutImage = Utils.findRequiredViewAsType(source, R.id.no_data_layout_image, "field 'noDataLayoutImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddPointByLotteryRecordActivity target = this.target;
    // A second unbind fails fast rather than silently clearing a binding that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer holds the activity even
    // though the fields are nulled through a local copy.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.commonTitleTextview = null;
    target.comPersonInfoLayoutPersonImage = null;
    target.comPersonInfoLayoutLevel = null;
    target.comPersonInfoLayoutName = null;
    target.comPersonInfoLayoutData = null;
    target.comPersonInfoLayoutPoint = null;
    target.comPersonInfoLayoutCoupon = null;
    target.comPersonInfoLayoutStamp = null;
    target.comPersonInfoLayoutTimes = null;
    target.comPersonInfoLayoutTracashsumText = null;
    target.comPersonInfoLayoutTracashsumLayout = null;
    target.addPointByLotteryRecordPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.addPointByLotteryRecordPageCloseBtn = null;
    target.addPointByLotteryRecordPageNofinish = null;
    target.noDataLayoutImage = null;

    // The listener is removed so the button no longer calls back into the activity after
    // unbinding.
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
