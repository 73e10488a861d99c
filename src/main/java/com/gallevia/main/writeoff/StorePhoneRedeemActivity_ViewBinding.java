/*
 * Connects a StorePhoneRedeemActivity to the views of an inflated layout and later disconnects it.
 * The constructor finds each view by resource id under the given source view, casts it to the
 * field's type and assigns it to the activity. It then wires the enter button to the activity's
 * onViewClicked. unbind reverses this by clearing every assigned field and removing the click
 * listener, and it may run only once per binding.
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

public class StorePhoneRedeemActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private StorePhoneRedeemActivity target;

  /**
   * The enter button is kept separately so unbind can detach its click listener after the
   * activity's own field has been cleared.
   */
  private View enterBtnView;

  public StorePhoneRedeemActivity_ViewBinding(final StorePhoneRedeemActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class; the quoted text names the field in that error message.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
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
    target.storePhoneRedeemPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.store_phone_redeem_page_recyclerview, "field 'storePhoneRedeemPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    // The button is fetched untyped first so the same view can both be cast into the field and
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.store_phone_redeem_page_enter_btn, "field 'storePhoneRedeemPageEnterBtn' and method 'onViewClicked'");
    target.storePhoneRedeemPageEnterBtn = Utils.castView(view, R.id.store_phone_redeem_page_enter_btn, "field 'storePhoneRedeemPageEnterBtn'", Button.class);
    enterBtnView = view;
    // The debouncing listener ignores further taps until the first one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StorePhoneRedeemActivity target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call to unbind fails the check above.
    this.target = null;

    // Nulling the view fields stops the activity from holding the layout's views once unbinding is
    // done.
    target.commonTitleTextview = null;
    target.noNetworkLayout = null;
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
    target.storePhoneRedeemPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.storePhoneRedeemPageEnterBtn = null;

    // Removing the listener drops the button's reference to the anonymous class, which captures
    // the activity.
    enterBtnView.setOnClickListener(null);
    enterBtnView = null;
  }
}
