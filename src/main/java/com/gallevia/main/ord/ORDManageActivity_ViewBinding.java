/*
 * Binds the main order-management layout into ORDManageActivity: time-selection and table-view
 * buttons, header, no-network panel, send button, week calendar, two sliding tab layouts with
 * their containers, pager, custom scroll view, frame and refresh layout. Five clickable views are
 * looked up, cast, stored on the target and given debouncing listeners. All five report to a
 * single onViewClicked(View), which must distinguish them by the passed view. The constructor
 * fails fast on any missing or mistyped view, and unbind() nulls every field and detaches the five
 * listeners exactly once.
 */
package com.gallevia.main.ord;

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

public class ORDManageActivity_ViewBinding implements Unbinder {
    private ORDManageActivity target;

    /**
     * Private copies of the five clickable views. unbind() needs them to remove listeners because
     * it nulls the target's own fields first.
     */
    private View seltimeUpBtnView;
    private View seltimeBtnView;
    private View seltimeDownBtnView;
    private View viewtableBtnView;
    private View sentBtnView;

    public ORDManageActivity_ViewBinding(final ORDManageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException carrying this description when the id
        // is absent. The activity therefore cannot bind against a layout missing any id below.
        view = Utils.findRequiredView(source, R.id.ord_manage_page_seltime_up_btn, "field 'ordManagePageSeltimeUpBtn' and method 'onViewClicked'");
        target.ordManagePageSeltimeUpBtn = Utils.castView(view, R.id.ord_manage_page_seltime_up_btn, "field 'ordManagePageSeltimeUpBtn'", TextView.class);
        seltimeUpBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The view itself is handed on. A tap on the down button, for example, reaches
                // onViewClicked with that TextView, and the activity branches on its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ord_manage_page_seltime_btn, "field 'ordManagePageSeltimeBtn' and method 'onViewClicked'");
        target.ordManagePageSeltimeBtn = Utils.castView(view, R.id.ord_manage_page_seltime_btn, "field 'ordManagePageSeltimeBtn'", TextView.class);
        seltimeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ord_manage_page_seltime_down_btn, "field 'ordManagePageSeltimeDownBtn' and method 'onViewClicked'");
        target.ordManagePageSeltimeDownBtn = Utils.castView(view, R.id.ord_manage_page_seltime_down_btn, "field 'ordManagePageSeltimeDownBtn'", TextView.class);
        seltimeDownBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // In this layout the table-view button is clickable and routed to onViewClicked, so the
        // target's handler must also cover this id.
        view = Utils.findRequiredView(source, R.id.ord_manage_page_viewtable_btn, "field 'ordManagePageViewtableBtn' and method 'onViewClicked'");
        target.ordManagePageViewtableBtn = Utils.castView(view, R.id.ord_manage_page_viewtable_btn, "field 'ordManagePageViewtableBtn'", TextView.class);
        viewtableBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ordManagePageHeaderLayout = Utils.findRequiredViewAsType(source, R.id.ord_manage_page_header_layout, "field 'ordManagePageHeaderLayout'", RelativeLayout.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        // The send button lookup sits between plain field lookups. The binding order only affects
        // which missing view is reported first, not the result.
        view = Utils.findRequiredView(source, R.id.ord_manage_page_sent_btn, "field 'ordManagePageSentBtn' and method 'onViewClicked'");
        target.ordManagePageSentBtn = Utils.castView(view, R.id.ord_manage_page_sent_btn, "field 'ordManagePageSentBtn'", Button.class);
        sentBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Same handler as the other four. The debouncing wrapper filters a fast double tap
                // on send, so only one click is normally delivered.
                target.onViewClicked(v);
            }
        });
        target.ordManagePageWeekCalendar = Utils.findRequiredViewAsType(source, R.id.ord_manage_page_week_calendar, "field 'ordManagePageWeekCalendar'", WeekCalendar.class);
        target.ordManagePageSlidingtablayout = Utils.findRequiredViewAsType(source, R.id.ord_manage_page_slidingtablayout, "field 'ordManagePageSlidingtablayout'", SlidingTabLayout.class);
        target.ordManagePageSlidingtablinearlayout = Utils.findRequiredViewAsType(source, R.id.ord_manage_page_slidingtablinearlayout, "field 'ordManagePageSlidingtablinearlayout'", LinearLayout.class);
        target.ordManagePageViewpager = Utils.findRequiredViewAsType(source, R.id.ord_manage_page_viewpager, "field 'ordManagePageViewpager'", CustomViewPager.class);
        target.ordManagePageLinearlayout = Utils.findRequiredViewAsType(source, R.id.ord_manage_page_linearlayout, "field 'ordManagePageLinearlayout'", LinearLayout.class);
        // The scroll view is bound as the project's MyNestedScrollView subclass. castView rejects
        // a plain NestedScrollView in the layout.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyNestedScrollView.class);
        target.flActivity = Utils.findRequiredViewAsType(source, R.id.fl_activity, "field 'flActivity'", FrameLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // A second sliding tab layout and container are bound alongside the first. Both must exist
        // in this layout, and each has its own target field.
        target.ordManagePageSlidingtablayout2 = Utils.findRequiredViewAsType(source, R.id.ord_manage_page_slidingtablayout2, "field 'ordManagePageSlidingtablayout2'", SlidingTabLayout.class);
        target.ordManagePageSlidingtablinearlayout2 = Utils.findRequiredViewAsType(source, R.id.ord_manage_page_slidingtablinearlayout2, "field 'ordManagePageSlidingtablinearlayout2'", LinearLayout.class);
        target.ordManagePageRelativeLayout2 = Utils.findRequiredViewAsType(source, R.id.ord_manage_page_relativeLayout2, "field 'ordManagePageRelativeLayout2'", RelativeLayout.class);
        target.ordManagePageMainLayout = Utils.findRequiredViewAsType(source, R.id.ord_manage_page_main_layout, "field 'ordManagePageMainLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A null target means unbind() already ran. Throwing stops the listener references, which
        // are null by then, from being dereferenced again.
        ORDManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field set in the constructor is cleared here, nineteen in all. A new lookup
        // added above needs a matching null assignment.
        target.ordManagePageSeltimeUpBtn = null;
        target.ordManagePageSeltimeBtn = null;
        target.ordManagePageSeltimeDownBtn = null;
        target.ordManagePageViewtableBtn = null;
        target.ordManagePageHeaderLayout = null;
        target.noNetworkLayout = null;
        target.ordManagePageSentBtn = null;
        target.ordManagePageWeekCalendar = null;
        target.ordManagePageSlidingtablayout = null;
        target.ordManagePageSlidingtablinearlayout = null;
        target.ordManagePageViewpager = null;
        target.ordManagePageLinearlayout = null;
        target.scrollView = null;
        target.flActivity = null;
        target.refreshLayout = null;
        target.ordManagePageSlidingtablayout2 = null;
        target.ordManagePageSlidingtablinearlayout2 = null;
        target.ordManagePageRelativeLayout2 = null;
        target.ordManagePageMainLayout = null;

        // Listeners are removed in the order they were set. Each reference is nulled after
        // detaching, so this binding holds no views once unbind() returns.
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
