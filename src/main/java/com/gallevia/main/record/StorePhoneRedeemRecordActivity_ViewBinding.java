/*
 * Connects StorePhoneRedeemRecordActivity to its layout. The constructor looks up each annotated
 * view id in the source view, casts it to the field's type and stores it on the activity. It also
 * attaches click listeners to the home and continue buttons that forward to onViewClicked. unbind
 * reverses this by nulling every field and detaching both listeners; it works once, and a second
 * call throws.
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

public class StorePhoneRedeemRecordActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; unbind sets it to null to mark the bindings as
   * cleared.
   */
  private StorePhoneRedeemRecordActivity target;

  /**
   * The button views are kept separately so unbind can remove their listeners after the activity's
   * fields have been nulled.
   */
  private View homeBtnView;

  private View continuteBtnView;

  public StorePhoneRedeemRecordActivity_ViewBinding(final StorePhoneRedeemRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type; the quoted text names the field in that error message.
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
    target.storePhoneRedeemRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.store_phone_redeem_record_page_recyclerview, "field 'storePhoneRedeemRecordPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    // The button is looked up as a plain View first, so the same reference can be cast for the
    // field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.store_phone_redeem_record_page_home_btn, "field 'storePhoneRedeemRecordPageHomeBtn' and method 'onViewClicked'");
    target.storePhoneRedeemRecordPageHomeBtn = Utils.castView(view, R.id.store_phone_redeem_record_page_home_btn, "field 'storePhoneRedeemRecordPageHomeBtn'", Button.class);
    homeBtnView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before it re-enables itself,
    // which limits a fast double tap to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view on so onViewClicked can branch on its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_phone_redeem_record_page_continute_btn, "field 'storePhoneRedeemRecordPageContinuteBtn' and method 'onViewClicked'");
    target.storePhoneRedeemRecordPageContinuteBtn = Utils.castView(view, R.id.store_phone_redeem_record_page_continute_btn, "field 'storePhoneRedeemRecordPageContinuteBtn'", Button.class);
    continuteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two are bound after the buttons; the order does not matter because each lookup is
    // independent.
    target.storePhoneRedeemRecordPageNofinish = Utils.findRequiredViewAsType(source, R.id.store_phone_redeem_record_page_nofinish, "field 'storePhoneRedeemRecordPageNofinish'", TextView.class);
    target.noDataLayoutImage = Utils.findRequiredViewAsType(source, R.id.no_data_layout_image, "field 'noDataLayoutImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before clearing, so any later unbind
    // finds null and throws.
    StorePhoneRedeemRecordActivity target = this.target;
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
    target.comPersonInfoLayoutTimes = null;
    target.comPersonInfoLayoutTracashsumText = null;
    target.comPersonInfoLayoutTracashsumLayout = null;
    target.storePhoneRedeemRecordPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.storePhoneRedeemRecordPageHomeBtn = null;
    target.storePhoneRedeemRecordPageContinuteBtn = null;
    target.storePhoneRedeemRecordPageNofinish = null;
    target.noDataLayoutImage = null;

    // Detaching the listeners drops their references to the target activity.
    homeBtnView.setOnClickListener(null);
    homeBtnView = null;
    continuteBtnView.setOnClickListener(null);
    continuteBtnView = null;
  }
}
