/*
 * Connects a reservation settings activity to its layout. It resolves a title text view, a linear
 * layout, a scroll view and two clickable views from the root view into the activity's fields, and
 * routes both clicks to onViewClicked. unbind reverses this once, nulling the fields and removing
 * both listeners.
 */
package com.gallevia.main.reserve;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComScrollView;

public class ReserveSettingV2Activity_ViewBinding implements Unbinder {
  private ReserveSettingV2Activity target;

  /**
   * Held so unbind can detach the listener; the sent button is kept the same way below.
   */
  private View settableBtnView;

  private View sentBtnView;

  public ReserveSettingV2Activity_ViewBinding(final ReserveSettingV2Activity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout has no view with this id, or if that view is not
    // a TextView, stopping the binding here.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reserve_setting_page_settable_btn, "field 'reserveSettingPageSettableBtn' and method 'onViewClicked'");
    target.reserveSettingPageSettableBtn = Utils.castView(view, R.id.reserve_setting_page_settable_btn, "field 'reserveSettingPageSettableBtn'", TextView.class);
    settableBtnView = view;
    // The debounced listener passes the clicked view, so onViewClicked tells the settable view
    // from the sent button by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.reserveSettingPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.reserve_setting_page_linearlayout, "field 'reserveSettingPageLinearlayout'", LinearLayout.class);
    target.reserveSettingPageScrollview = Utils.findRequiredViewAsType(source, R.id.reserve_setting_page_scrollview, "field 'reserveSettingPageScrollview'", ComScrollView.class);
    view = Utils.findRequiredView(source, R.id.reserve_setting_page_sent_btn, "field 'reserveSettingPageSentBtn' and method 'onViewClicked'");
    target.reserveSettingPageSentBtn = Utils.castView(view, R.id.reserve_setting_page_sent_btn, "field 'reserveSettingPageSentBtn'", Button.class);
    sentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ReserveSettingV2Activity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.reserveSettingPageSettableBtn = null;
    target.reserveSettingPageLinearlayout = null;
    target.reserveSettingPageScrollview = null;
    target.reserveSettingPageSentBtn = null;

    // Removing the listeners ends their captured reference to the activity.
    settableBtnView.setOnClickListener(null);
    settableBtnView = null;
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
