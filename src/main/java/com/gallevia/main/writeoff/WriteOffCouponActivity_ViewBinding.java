/*
 * Connects views found in a layout to the fields of a WriteOffCouponActivity and routes taps on
 * its enter button to the activity's onClick, then undoes all of it in unbind. The constructor
 * must run before unbind, and unbind may run only once per instance.
 */
package com.gallevia.main.writeoff;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;
import com.gallevia.widget.ComMyTextTitleOnBottomBtn;

public class WriteOffCouponActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks that the bindings are already cleared.
   */
  private WriteOffCouponActivity target;

  /**
   * Kept apart from the activity's button field so unbind can still detach the listener after that
   * field is nulled.
   */
  private View enterBtnView;

  /**
   * Each lookup searches source by id and fails at once if the view is absent or of the wrong
   * type, so a layout change shows up here rather than as a later null field.
   */
  public WriteOffCouponActivity_ViewBinding(final WriteOffCouponActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.comPersonInfoLayoutPersonImage = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_person_image, "field 'comPersonInfoLayoutPersonImage'", CircularImageView.class);
    target.comPersonInfoLayoutLevel = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_level, "field 'comPersonInfoLayoutLevel'", TextView.class);
    target.comPersonInfoLayoutName = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_name, "field 'comPersonInfoLayoutName'", TextView.class);
    target.comPersonInfoLayoutData = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_data, "field 'comPersonInfoLayoutData'", TextView.class);
    target.comPersonInfoLayoutPoint = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_point, "field 'comPersonInfoLayoutPoint'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_coupon, "field 'comPersonInfoLayoutCoupon'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutStamp = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_stamp, "field 'comPersonInfoLayoutStamp'", ComMyTextTitleOnBottomBtn.class);
    target.writeOffCouponPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.write_off_coupon_page_recyclerview, "field 'writeOffCouponPageRecyclerview'", RecyclerView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    // Looked up without a cast first because the same view serves both the field and the click
    // listener; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.write_off_coupon_page_enter_btn, "field 'writeOffCouponPageEnterBtn' and method 'onClick'");
    target.writeOffCouponPageEnterBtn = Utils.castView(view, R.id.write_off_coupon_page_enter_btn, "field 'writeOffCouponPageEnterBtn'", Button.class);
    enterBtnView = view;
    // The debouncing listener filters rapid repeated taps so one burst of clicks does not run
    // onClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls through the captured constructor parameter, which stays set even after this.target
        // is nulled; unbind removes the listener so this is not reached afterwards.
        target.onClick();
      }
    });
    target.comPersonInfoLayoutTimes = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_times, "field 'comPersonInfoLayoutTimes'", ComMyTextTitleOnBottomBtn.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is nulled; a second call finds
    // null and throws.
    WriteOffCouponActivity target = this.target;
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
    target.writeOffCouponPageRecyclerview = null;
    target.noDataLinearlayout = null;
    target.writeOffCouponPageEnterBtn = null;
    target.comPersonInfoLayoutTimes = null;
    target.noDataLayoutText = null;

    // The listener captures the activity, so detaching it lets the activity be released while the
    // view lives on.
    enterBtnView.setOnClickListener(null);
    enterBtnView = null;
  }
}
