/*
 * Connects the record activity's view fields to the views in its layout and sends clicks on its
 * two buttons to its onClick. The constructor looks up every view id under the given root view and
 * requires each view to exist with the declared type. It also keeps the two button views so unbind
 * can detach their listeners. unbind clears the activity's view fields and the listeners, and may
 * run only once per binding.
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

public class AddPointByPhoneRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private AddPointByPhoneRecordActivity target;

  /**
   * Kept only so unbind can remove the click listener from the home button; continuteBtnView
   * serves the same role for the other button.
   */
  private View homeBtnView;

  private View continuteBtnView;

  public AddPointByPhoneRecordActivity_ViewBinding(final AddPointByPhoneRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent or the view
    // has another type, so the layout must provide every id listed here.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.comPersonInfoLayoutPersonImage = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_person_image, "field 'comPersonInfoLayoutPersonImage'", CircularImageView.class);
    target.comPersonInfoLayoutLevel = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_level, "field 'comPersonInfoLayoutLevel'", TextView.class);
    target.comPersonInfoLayoutName = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_name, "field 'comPersonInfoLayoutName'", TextView.class);
    target.comPersonInfoLayoutData = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_data, "field 'comPersonInfoLayoutData'", TextView.class);
    target.comPersonInfoLayoutPoint = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_point, "field 'comPersonInfoLayoutPoint'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_coupon, "field 'comPersonInfoLayoutCoupon'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutStamp = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_stamp, "field 'comPersonInfoLayoutStamp'", ComMyTextTitleOnBottomBtn.class);
    target.addPointByPhoneRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_point_by_phone_record_page_recyclerview, "field 'addPointByPhoneRecordPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    // The button is fetched once as a plain View, cast for the field, and reused to attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.add_point_by_phone_record_page_home_btn, "field 'addPointByPhoneRecordPageHomeBtn' and method 'onClick'");
    target.addPointByPhoneRecordPageHomeBtn = Utils.castView(view, R.id.add_point_by_phone_record_page_home_btn, "field 'addPointByPhoneRecordPageHomeBtn'", Button.class);
    homeBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap triggers only one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_point_by_phone_record_page_continute_btn, "field 'addPointByPhoneRecordPageContinuteBtn' and method 'onClick'");
    target.addPointByPhoneRecordPageContinuteBtn = Utils.castView(view, R.id.add_point_by_phone_record_page_continute_btn, "field 'addPointByPhoneRecordPageContinuteBtn'", Button.class);
    continuteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.comPersonInfoLayoutTimes = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_times, "field 'comPersonInfoLayoutTimes'", ComMyTextTitleOnBottomBtn.class);
    target.noDataLayoutImage = Utils.findRequiredViewAsType(source, R.id.no_data_layout_image, "field 'noDataLayoutImage'", ImageView.class);
    target.addPointByPhoneRecordPageNofinish = Utils.findRequiredViewAsType(source, R.id.add_point_by_phone_record_page_nofinish, "field 'addPointByPhoneRecordPageNofinish'", TextView.class);
  }

  @Override
  public void unbind() {
    AddPointByPhoneRecordActivity target = this.target;
    // A second call finds target null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be freed with the layout, so the activity must
    // not use these fields afterwards.
    target.commonTitleTextview = null;
    target.comPersonInfoLayoutPersonImage = null;
    target.comPersonInfoLayoutLevel = null;
    target.comPersonInfoLayoutName = null;
    target.comPersonInfoLayoutData = null;
    target.comPersonInfoLayoutPoint = null;
    target.comPersonInfoLayoutCoupon = null;
    target.comPersonInfoLayoutStamp = null;
    target.addPointByPhoneRecordPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.addPointByPhoneRecordPageHomeBtn = null;
    target.addPointByPhoneRecordPageContinuteBtn = null;
    target.comPersonInfoLayoutTimes = null;
    target.noDataLayoutImage = null;
    target.addPointByPhoneRecordPageNofinish = null;

    // The listeners refer to the target, so they are removed before the stored button views are
    // released.
    homeBtnView.setOnClickListener(null);
    homeBtnView = null;
    continuteBtnView.setOnClickListener(null);
    continuteBtnView = null;
  }
}
