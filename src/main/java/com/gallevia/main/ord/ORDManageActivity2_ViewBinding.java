/*
 * Binds the second order-management layout into ORDManageActivity2, covering the time-selection
 * buttons, week calendar, toolbars, tab strip, pager, scroll view and send button. Four clickable
 * views are found with findRequiredView, cast to their widget type, stored in the target and given
 * a debouncing listener. Every listener calls the same onViewClicked(View) on the target, so the
 * activity must tell the buttons apart by the view it receives. unbind() nulls every target field,
 * then detaches those four listeners through references this binding keeps for itself.
 */
package com.gallevia.main.ord;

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

public class ORDManageActivity2_ViewBinding implements Unbinder {
    private ORDManageActivity2 target;

    /**
     * These four fields mirror the clickable views. They exist so unbind() can reach the views
     * after the matching target fields are set to null.
     */
    private View seltimeUpBtnView;
    private View seltimeBtnView;
    private View seltimeDownBtnView;
    private View sentBtnView;

    public ORDManageActivity2_ViewBinding(final ORDManageActivity2 target, View source) {
        this.target = target;

        View view;
        // Any missing id throws during construction, so this layout must contain every id bound
        // below, or the activity cannot start.
        view = Utils.findRequiredView(source, R.id.ord_manage_page2_seltime_up_btn, "field 'ordManagePage2SeltimeUpBtn' and method 'onViewClicked'");
        target.ordManagePage2SeltimeUpBtn = Utils.castView(view, R.id.ord_manage_page2_seltime_up_btn, "field 'ordManagePage2SeltimeUpBtn'", TextView.class);
        seltimeUpBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through unchanged. For example, tapping the up button
                // calls onViewClicked with that TextView, and the activity branches on its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ord_manage_page2_seltime_btn, "field 'ordManagePage2SeltimeBtn' and method 'onViewClicked'");
        target.ordManagePage2SeltimeBtn = Utils.castView(view, R.id.ord_manage_page2_seltime_btn, "field 'ordManagePage2SeltimeBtn'", TextView.class);
        seltimeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ord_manage_page2_seltime_down_btn, "field 'ordManagePage2SeltimeDownBtn' and method 'onViewClicked'");
        target.ordManagePage2SeltimeDownBtn = Utils.castView(view, R.id.ord_manage_page2_seltime_down_btn, "field 'ordManagePage2SeltimeDownBtn'", TextView.class);
        seltimeDownBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The table-view button is bound only as a field here and gets no listener. Any click
        // handling for it has to be set up by the activity itself.
        target.ordManagePage2ViewtableBtn = Utils.findRequiredViewAsType(source, R.id.ord_manage_page2_viewtable_btn, "field 'ordManagePage2ViewtableBtn'", TextView.class);
        target.ordManagePage2HeaderLayout = Utils.findRequiredViewAsType(source, R.id.ord_manage_page2_header_layout, "field 'ordManagePage2HeaderLayout'", RelativeLayout.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        target.ordManagePage2WeekCalendar = Utils.findRequiredViewAsType(source, R.id.ord_manage_page2_week_calendar, "field 'ordManagePage2WeekCalendar'", WeekCalendar.class);
        // Toolbar and collapsing-toolbar ids come from a differently named page but are looked up
        // in this same source view, so they must exist in this layout too.
        target.homeStoryInformationPageToolbar = Utils.findRequiredViewAsType(source, R.id.home_story_information_page_toolbar, "field 'homeStoryInformationPageToolbar'", Toolbar.class);
        target.homeStoryInformationPageCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.home_story_information_page_collapsing_toolbar, "field 'homeStoryInformationPageCollapsingToolbar'", CollapsingToolbarLayout.class);
        target.ordManagePage2Slidingtablayout = Utils.findRequiredViewAsType(source, R.id.ord_manage_page2_slidingtablayout, "field 'ordManagePage2Slidingtablayout'", SlidingTabLayout.class);
        // CustomViewPager is checked by type like any standard widget. A layout entry of another
        // class makes this line throw.
        target.ordManagePage2Viewpager = Utils.findRequiredViewAsType(source, R.id.ord_manage_page2_viewpager, "field 'ordManagePage2Viewpager'", CustomViewPager.class);
        target.scrollView2 = Utils.findRequiredViewAsType(source, R.id.scrollView2, "field 'scrollView2'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.ord_manage_page2_sent_btn, "field 'ordManagePage2SentBtn' and method 'onViewClicked'");
        // The send button is cast to Button, unlike the TextView-based time buttons above. A
        // layout change to another type must be matched here.
        target.ordManagePage2SentBtn = Utils.castView(view, R.id.ord_manage_page2_sent_btn, "field 'ordManagePage2SentBtn'", Button.class);
        sentBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners share this target method, so adding a fifth clickable view
                // only needs another lookup-and-listener block that passes v.
                target.onViewClicked(v);
            }
        });
        target.ordManagePage2MainLayout = Utils.findRequiredViewAsType(source, R.id.ord_manage_page2_main_layout, "field 'ordManagePage2MainLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be nulled after this.target is cleared. Clearing
        // this.target first means a second call throws above instead of touching nulled listener
        // fields.
        ORDManageActivity2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Field clearing covers every bound view, including those without listeners. Each
        // assignment here pairs with one lookup in the constructor.
        target.ordManagePage2SeltimeUpBtn = null;
        target.ordManagePage2SeltimeBtn = null;
        target.ordManagePage2SeltimeDownBtn = null;
        target.ordManagePage2ViewtableBtn = null;
        target.ordManagePage2HeaderLayout = null;
        target.noNetworkLayout = null;
        target.ordManagePage2WeekCalendar = null;
        target.homeStoryInformationPageToolbar = null;
        target.homeStoryInformationPageCollapsingToolbar = null;
        target.ordManagePage2Slidingtablayout = null;
        target.ordManagePage2Viewpager = null;
        target.scrollView2 = null;
        target.ordManagePage2SentBtn = null;
        target.ordManagePage2MainLayout = null;

        // Each listener is removed before its reference is dropped. After this, the views no
        // longer hold the anonymous listeners, which capture the activity.
        seltimeUpBtnView.setOnClickListener(null);
        seltimeUpBtnView = null;
        seltimeBtnView.setOnClickListener(null);
        seltimeBtnView = null;
        seltimeDownBtnView.setOnClickListener(null);
        seltimeDownBtnView = null;
        sentBtnView.setOnClickListener(null);
        sentBtnView = null;
    }
}
