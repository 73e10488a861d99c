/*
 * Binds an activity's reservation management screen, with a week calendar, two sliding tab bars, a
 * pager, a refresh layout and a send button, to views found in the given root view, storing twenty
 * views in the activity's fields. Five of them route taps to the activity's one onViewClicked
 * method through debouncing listeners and are also kept here for unbind. unbind nulls all twenty
 * fields, then detaches the five listeners, and throws if called a second time.
 */
package com.gallevia.main.reserve;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beiing.weekcalendar.WeekCalendar;
import com.flyco.tablayout.SlidingTabLayout;
import com.gallevia.R;
import com.gallevia.widget.CustomViewPager;
import com.gallevia.widget.MyNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReserveManageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, which is how a repeated call is detected.
   */
  private ReserveManageActivity target;

  /**
   * This and the four fields below hold the clickable views for unbind only; the activity keeps
   * its own references in separate fields.
   */
  private View seltimeBtnView;

  private View viewtableBtnView;

  private View seltimeUpBtnView;

  private View seltimeDownBtnView;

  private View sentBtnView;

  /**
   * Lookups run in the order listed. The first id missing from source, or bound to a view of the
   * wrong type, throws IllegalStateException, and the views after it are never assigned.
   */
  public ReserveManageActivity_ViewBinding(final ReserveManageActivity target, View source) {
    this.target = target;

    View view;
    // Click-bound views are found untyped first, so the same view can be both cast into the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.reserve_setting_page_seltime_btn, "field 'reserveSettingPageSeltimeBtn' and method 'onViewClicked'");
    target.reserveSettingPageSeltimeBtn = Utils.castView(view, R.id.reserve_setting_page_seltime_btn, "field 'reserveSettingPageSeltimeBtn'", TextView.class);
    seltimeBtnView = view;
    // Each tap is forwarded with the tapped view, so the shared handler must branch on it; the
    // debouncing base class ignores repeat taps until the main thread re-enables clicks.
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
    // Plain view bindings: each is looked up and cast, with no listener attached.
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.reserveManagePageSlidingtablayout = Utils.findRequiredViewAsType(source, R.id.reserve_manage_page_slidingtablayout, "field 'reserveManagePageSlidingtablayout'", SlidingTabLayout.class);
    target.reserveManagePageViewpager = Utils.findRequiredViewAsType(source, R.id.reserve_manage_page_viewpager, "field 'reserveManagePageViewpager'", CustomViewPager.class);
    target.reserveManagePageLinearlayout = Utils.findRequiredViewAsType(source, R.id.reserve_manage_page_linearlayout, "field 'reserveManagePageLinearlayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reserve_setting_page_seltime_up_btn, "field 'reserveSettingPageSeltimeUpBtn' and method 'onViewClicked'");
    target.reserveSettingPageSeltimeUpBtn = Utils.castView(view, R.id.reserve_setting_page_seltime_up_btn, "field 'reserveSettingPageSeltimeUpBtn'", TextView.class);
    seltimeUpBtnView = view;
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
    target.reserveManagePageWeekCalendar = Utils.findRequiredViewAsType(source, R.id.reserve_manage_page_week_calendar, "field 'reserveManagePageWeekCalendar'", WeekCalendar.class);
    // Typed as the project's MyNestedScrollView, so any other view class under this id would fail
    // the cast.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyNestedScrollView.class);
    target.reserveManagePageSlidingtablayout2 = Utils.findRequiredViewAsType(source, R.id.reserve_manage_page_slidingtablayout2, "field 'reserveManagePageSlidingtablayout2'", SlidingTabLayout.class);
    target.reserveManagePageSlidingtablinearlayout2 = Utils.findRequiredViewAsType(source, R.id.reserve_manage_page_slidingtablinearlayout2, "field 'reserveManagePageSlidingtablinearlayout2'", LinearLayout.class);
    target.reserveManagePageRelativeLayout2 = Utils.findRequiredViewAsType(source, R.id.reserve_manage_page_relativeLayout2, "field 'reserveManagePageRelativeLayout2'", RelativeLayout.class);
    target.reserveManagePageHeaderLayout = Utils.findRequiredViewAsType(source, R.id.reserve_manage_page_header_layout, "field 'reserveManagePageHeaderLayout'", RelativeLayout.class);
    target.flActivity = Utils.findRequiredViewAsType(source, R.id.fl_activity, "field 'flActivity'", FrameLayout.class);
    // The list fragment's binding uses the same refreshLayout id and SmartRefreshLayout type; each
    // binding resolves it against its own root view.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.reserveManagePageMainLayout = Utils.findRequiredViewAsType(source, R.id.reserve_manage_page_main_layout, "field 'reserveManagePageMainLayout'", LinearLayout.class);
    target.reserveManagePageSlidingtablinearlayout = Utils.findRequiredViewAsType(source, R.id.reserve_manage_page_slidingtablinearlayout, "field 'reserveManagePageSlidingtablinearlayout'", LinearLayout.class);
    // Bound as a Button, while the four seltime and viewtable views above are bound as TextViews.
    view = Utils.findRequiredView(source, R.id.reserve_manage_page_sent_btn, "field 'reserveManagePageSentBtn' and method 'onViewClicked'");
    target.reserveManagePageSentBtn = Utils.castView(view, R.id.reserve_manage_page_sent_btn, "field 'reserveManagePageSentBtn'", Button.class);
    sentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.reserveManagePageWeekCalendarLayout = Utils.findRequiredViewAsType(source, R.id.reserve_manage_page_week_calendar_layout, "field 'reserveManagePageWeekCalendarLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReserveManageActivity target = this.target;
    // Throws on a second call, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references; the views themselves still
    // hold listeners until the steps below.
    target.reserveSettingPageSeltimeBtn = null;
    target.reserveSettingPageViewtableBtn = null;
    target.noNetworkLayout = null;
    target.reserveManagePageSlidingtablayout = null;
    target.reserveManagePageViewpager = null;
    target.reserveManagePageLinearlayout = null;
    target.reserveSettingPageSeltimeUpBtn = null;
    target.reserveSettingPageSeltimeDownBtn = null;
    target.reserveManagePageWeekCalendar = null;
    target.scrollView = null;
    target.reserveManagePageSlidingtablayout2 = null;
    target.reserveManagePageSlidingtablinearlayout2 = null;
    target.reserveManagePageRelativeLayout2 = null;
    target.reserveManagePageHeaderLayout = null;
    target.flActivity = null;
    target.refreshLayout = null;
    target.reserveManagePageMainLayout = null;
    target.reserveManagePageSlidingtablinearlayout = null;
    target.reserveManagePageSentBtn = null;
    target.reserveManagePageWeekCalendarLayout = null;

    // Each listener captured the activity, so clearing it breaks the link from the view back to
    // the activity. The fields are non-null because a binding exists only if its constructor
    // finished.
    seltimeBtnView.setOnClickListener(null);
    seltimeBtnView = null;
    viewtableBtnView.setOnClickListener(null);
    viewtableBtnView = null;
    seltimeUpBtnView.setOnClickListener(null);
    seltimeUpBtnView = null;
    seltimeDownBtnView.setOnClickListener(null);
    seltimeDownBtnView = null;
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
