/*
 * Connects the views of the coupon-by-phone result screen to the fields of a
 * WriteOffCouponByPhoneActivity, and wires its enter button to the activity's no-argument onClick.
 * The constructor finds each view by id in the given source view and casts it to the field's type,
 * so that layout must already be in place when it runs. unbind undoes the work once: it nulls
 * every field and detaches the one click listener that was installed.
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

public class WriteOffCouponByPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind. A null value marks the bindings as cleared and makes
   * a second unbind throw.
   */
  private WriteOffCouponByPhoneActivity target;

  /**
   * Kept so unbind can detach the listener from the same view it was set on, even after the
   * target's field has been nulled.
   */
  private View enterBtnView;

  public WriteOffCouponByPhoneActivity_ViewBinding(final WriteOffCouponByPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field when the id is missing from
    // source or the view has another class. A layout edit that drops or retypes one of these views
    // therefore fails here rather than as a later null.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.comPersonInfoLayoutPersonImage = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_person_image, "field 'comPersonInfoLayoutPersonImage'", CircularImageView.class);
    target.comPersonInfoLayoutLevel = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_level, "field 'comPersonInfoLayoutLevel'", TextView.class);
    target.comPersonInfoLayoutName = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_name, "field 'comPersonInfoLayoutName'", TextView.class);
    target.comPersonInfoLayoutData = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_data, "field 'comPersonInfoLayoutData'", TextView.class);
    target.comPersonInfoLayoutPoint = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_point, "field 'comPersonInfoLayoutPoint'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_coupon, "field 'comPersonInfoLayoutCoupon'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutStamp = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_stamp, "field 'comPersonInfoLayoutStamp'", ComMyTextTitleOnBottomBtn.class);
    target.writeOffCouponByPhonePageRecyclerview = Utils.findRequiredViewAsType(source, R.id.write_off_coupon_by_phone_page_recyclerview, "field 'writeOffCouponByPhonePageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    // The button is found once as a plain View, so one reference serves both the typed field and
    // the listener. Its description names both the field and the method because both depend on
    // this view.
    view = Utils.findRequiredView(source, R.id.write_off_coupon_by_phone_page_enter_btn, "field 'writeOffCouponByPhonePageEnterBtn' and method 'onClick'");
    target.writeOffCouponByPhonePageEnterBtn = Utils.castView(view, R.id.write_off_coupon_by_phone_page_enter_btn, "field 'writeOffCouponByPhonePageEnterBtn'", Button.class);
    enterBtnView = view;
    // The debouncing listener filters out rapid repeat taps before forwarding to the activity, and
    // it passes no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.comPersonInfoLayoutTimes = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_times, "field 'comPersonInfoLayoutTimes'", ComMyTextTitleOnBottomBtn.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the nulling below still has an
    // object to work on.
    WriteOffCouponByPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.noNetworkLayout = null;
    target.comPersonInfoLayoutPersonImage = null;
    target.comPersonInfoLayoutLevel = null;
    target.comPersonInfoLayoutName = null;
    target.comPersonInfoLayoutData = null;
    target.comPersonInfoLayoutPoint = null;
    target.comPersonInfoLayoutCoupon = null;
    target.comPersonInfoLayoutStamp = null;
    target.writeOffCouponByPhonePageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.writeOffCouponByPhonePageEnterBtn = null;
    target.comPersonInfoLayoutTimes = null;

    // Detaching the listener drops the anonymous class's reference to the activity, so the button
    // no longer keeps the activity reachable.
    enterBtnView.setOnClickListener(null);
    enterBtnView = null;
  }
}
