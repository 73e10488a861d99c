/*
 * Wires an activity's reservation management screen to its layout. The constructor resolves
 * fourteen views from the root view into the activity's fields. It hooks five of them, four text
 * views and a send button, to the activity's single onViewClicked method through debouncing
 * listeners. The five clickable views are also kept here so unbind can later detach their
 * listeners. Construct once after the layout is in place, then call unbind exactly once; binding
 * stops with an exception at the first missing or mistyped view.
 */
package com.gallevia.main.reserve;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beiing.weekcalendar.WeekCalendar;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gallevia.R;
import com.gallevia.widget.CustomViewPager;

public class ReserveManage2Activity_ViewBinding implements Unbinder {
  private ReserveManage2Activity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the activity's own field
   * is cleared separately.
   */
  private View seltimeUpBtnView;

  private View seltimeBtnView;

  private View seltimeDownBtnView;

  private View viewtableBtnView;

  private View sentBtnView;

  /**
   * target is final so the anonymous listeners below can call it; they hold the parameter, not the
   * field, so they still reach the activity after unbind nulls the field unless their listeners
   * are removed.
   */
  public ReserveManage2Activity_ViewBinding(final ReserveManage2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description text when the id is
    // absent, so a layout without this view fails at bind time rather than later with a null
    // field.
    view = Utils.findRequiredView(source, R.id.reserve_setting_page_seltime_up_btn, "field 'reserveSettingPageSeltimeUpBtn' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and throws otherwise; the raw view is
    // reused below for the listener.
    target.reserveSettingPageSeltimeUpBtn = Utils.castView(view, R.id.reserve_setting_page_seltime_up_btn, "field 'reserveSettingPageSeltimeUpBtn'", TextView.class);
    seltimeUpBtnView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a quick
    // double tap reaches onViewClicked once. It passes the clicked view, which is how the shared
    // handler tells the five buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reserve_setting_page_seltime_btn, "field 'reserveSettingPageSeltimeBtn' and method 'onViewClicked'");
    target.reserveSettingPageSeltimeBtn = Utils.castView(view, R.id.reserve_setting_page_seltime_btn, "field 'reserveSettingPageSeltimeBtn'", TextView.class);
    seltimeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reserve_setting_page_seltime_down_btn, "field 'reserveSettingPageSeltimeDownBtn' and method 'onViewClicked'");
    target.reserveSettingPageSeltimeDownBtn = Utils.castView(view, R.id.reserve_setting_page_seltime_down_btn, "field 'reserveSettingPageSeltimeDownBtn'", TextView.class);
    seltimeDownBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reserve_setting_page_viewtable_btn, "field 'reserveSettingPageViewtableBtn' and method 'onViewClicked'");
    target.reserveSettingPageViewtableBtn = Utils.castView(view, R.id.reserve_setting_page_viewtable_btn, "field 'reserveSettingPageViewtableBtn'", TextView.class);
    viewtableBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here, views without listeners are only looked up and cast; a failure throws and leaves
    // the fields and listeners set above in place.
    target.reserveManage2PageHeaderLayout = Utils.findRequiredViewAsType(source, R.id.reserve_manage2_page_header_layout, "field 'reserveManage2PageHeaderLayout'", RelativeLayout.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.reserveManage2PageWeekCalendar = Utils.findRequiredViewAsType(source, R.id.reserve_manage2_page_week_calendar, "field 'reserveManage2PageWeekCalendar'", WeekCalendar.class);
    target.homeStoryInformationPageToolbar = Utils.findRequiredViewAsType(source, R.id.home_story_information_page_toolbar, "field 'homeStoryInformationPageToolbar'", Toolbar.class);
    target.homeStoryInformationPageCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.home_story_information_page_collapsing_toolbar, "field 'homeStoryInformationPageCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.reserveManage2PageSlidingtablayout = Utils.findRequiredViewAsType(source, R.id.reserve_manage2_page_slidingtablayout, "field 'reserveManage2PageSlidingtablayout'", SlidingTabLayout.class);
    target.reserveManage2PageViewpager = Utils.findRequiredViewAsType(source, R.id.reserve_manage2_page_viewpager, "field 'reserveManage2PageViewpager'", CustomViewPager.class);
    target.scrollView2 = Utils.findRequiredViewAsType(source, R.id.scrollView2, "field 'scrollView2'", NestedScrollView.class);
    // The send button is cast to Button, so castView fails if the layout puts a view that is not a
    // Button under this id.
    view = Utils.findRequiredView(source, R.id.reserve_manage2_page_sent_btn, "field 'reserveManage2PageSentBtn' and method 'onViewClicked'");
    target.reserveManage2PageSentBtn = Utils.castView(view, R.id.reserve_manage2_page_sent_btn, "field 'reserveManage2PageSentBtn'", Button.class);
    sentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.reserveManage2PageMainLayout = Utils.findRequiredViewAsType(source, R.id.reserve_manage2_page_main_layout, "field 'reserveManage2PageMainLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReserveManage2Activity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reserveSettingPageSeltimeUpBtn = null;
    target.reserveSettingPageSeltimeBtn = null;
    target.reserveSettingPageSeltimeDownBtn = null;
    target.reserveSettingPageViewtableBtn = null;
    target.reserveManage2PageHeaderLayout = null;
    target.noNetworkLayout = null;
    target.reserveManage2PageWeekCalendar = null;
    target.homeStoryInformationPageToolbar = null;
    target.homeStoryInformationPageCollapsingToolbar = null;
    target.reserveManage2PageSlidingtablayout = null;
    target.reserveManage2PageViewpager = null;
    target.scrollView2 = null;
    target.reserveManage2PageSentBtn = null;
    target.reserveManage2PageMainLayout = null;

    // Removing each listener drops the anonymous listener, and with it the captured activity
    // reference, from the view. These views are non-null here because a binding exists only if its
    // constructor set all five.
    seltimeUpBtnView.setOnClickListener(null);
    seltimeUpBtnView = null;
    seltimeBtnView.setOnClickListener(null);
    seltimeBtnView = null;
    seltimeDownBtnView.setOnClickListener(null);
    seltimeDownBtnView = null;
    viewtableBtnView.setOnClickListener(null);
    viewtableBtnView = null;
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
