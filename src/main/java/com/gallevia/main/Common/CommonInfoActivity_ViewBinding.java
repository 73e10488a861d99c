/*
 * Connects six ButterKnife fields of CommonInfoActivity to views in the given layout: five text
 * views and the cancel image. Taps on the cancel image are routed to the activity's no-argument
 * onViewClicked. unbind nulls the fields and removes the listener, and it throws if run twice.
 */
package com.gallevia.main.Common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class CommonInfoActivity_ViewBinding implements Unbinder {
  private CommonInfoActivity target;

  /**
   * Only the cancel image gets a listener, so it is the single view kept for unbind.
   */
  private View cancelView;

  public CommonInfoActivity_ViewBinding(CommonInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType both finds and casts the view; a missing ID or a wrong view type
    // stops binding with an error naming the field.
    target.commonInfoPageCompanyTitle = Utils.findRequiredViewAsType(source, R.id.common_info_page_company_title, "field 'commonInfoPageCompanyTitle'", TextView.class);
    target.commonInfoPageTitle = Utils.findRequiredViewAsType(source, R.id.common_info_page_title, "field 'commonInfoPageTitle'", TextView.class);
    target.commonInfoPageDate = Utils.findRequiredViewAsType(source, R.id.common_info_page_date, "field 'commonInfoPageDate'", TextView.class);
    target.commonInfoPageContent = Utils.findRequiredViewAsType(source, R.id.common_info_page_content, "field 'commonInfoPageContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_info_page_cancel_img, "field 'commonInfoPageCancelImg' and method 'onViewClicked'");
    target.commonInfoPageCancelImg = Utils.castView(view, R.id.common_info_page_cancel_img, "field 'commonInfoPageCancelImg'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is not passed on, because the target's handler takes no argument.
        target.onViewClicked();
      }
    });
    target.commonInfoPageTime = Utils.findRequiredViewAsType(source, R.id.common_info_page_time, "field 'commonInfoPageTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonInfoPageCompanyTitle = null;
    target.commonInfoPageTitle = null;
    target.commonInfoPageDate = null;
    target.commonInfoPageContent = null;
    target.commonInfoPageCancelImg = null;
    target.commonInfoPageTime = null;

    // Removing the listener cuts the click path into the cleared target before the reference is
    // dropped.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
