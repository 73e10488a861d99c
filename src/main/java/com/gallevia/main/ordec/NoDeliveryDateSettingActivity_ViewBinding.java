/*
 * Connects NoDeliveryDateSettingActivity's annotated fields to views in its layout and routes
 * clicks on four of them to onViewClicked. The constructor looks each view up by id in source,
 * checks its type and stores it on the target. The four clickable views are also kept here so
 * unbind can detach their listeners. unbind clears the target's fields and those listeners, and
 * may run only once: a second call throws.
 */
package com.gallevia.main.ordec;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beiing.monthcalendar.MonthCalendar;
import com.gallevia.R;

public class NoDeliveryDateSettingActivity_ViewBinding implements Unbinder {
    private NoDeliveryDateSettingActivity target;

    /**
     * References to the four clickable views, held only so unbind can remove their listeners.
     */
    private View viewSeltimeUpBtn;
    private View viewSeltimeBtn;
    private View viewSeltimeDownBtn;
    private View viewSentBtn;

    /**
     * findRequiredView fails with a message naming the field and method when an id is absent from
     * source, and castView fails when the view is not of the expected type, so a layout mismatch
     * surfaces during binding.
     */
    public NoDeliveryDateSettingActivity_ViewBinding(final NoDeliveryDateSettingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.nodeliverydatesetting_page_seltime_up_btn, "field 'nodeliverydatesettingPageSeltimeUpBtn' and method 'onViewClicked'");
        target.nodeliverydatesettingPageSeltimeUpBtn = Utils.castView(view, R.id.nodeliverydatesetting_page_seltime_up_btn, "field 'nodeliverydatesettingPageSeltimeUpBtn'", TextView.class);
        viewSeltimeUpBtn = view;
        // The debouncing listener filters a click that comes in right after another one, so a
        // quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.nodeliverydatesetting_page_seltime_btn, "field 'nodeliverydatesettingPageSeltimeBtn' and method 'onViewClicked'");
        target.nodeliverydatesettingPageSeltimeBtn = Utils.castView(view, R.id.nodeliverydatesetting_page_seltime_btn, "field 'nodeliverydatesettingPageSeltimeBtn'", TextView.class);
        viewSeltimeBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.nodeliverydatesetting_page_seltime_down_btn, "field 'nodeliverydatesettingPageSeltimeDownBtn' and method 'onViewClicked'");
        target.nodeliverydatesettingPageSeltimeDownBtn = Utils.castView(view, R.id.nodeliverydatesetting_page_seltime_down_btn, "field 'nodeliverydatesettingPageSeltimeDownBtn'", TextView.class);
        viewSeltimeDownBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Views with no click handler are found and type-checked in one step.
        target.nodeliverydatesettingPageSettableBtn = Utils.findRequiredViewAsType(source, R.id.nodeliverydatesetting_page_settable_btn, "field 'nodeliverydatesettingPageSettableBtn'", TextView.class);
        target.nodeliverydatesettingPageHeaderLayout = Utils.findRequiredViewAsType(source, R.id.nodeliverydatesetting_page_header_layout, "field 'nodeliverydatesettingPageHeaderLayout'", RelativeLayout.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        target.monthCalendar = Utils.findRequiredViewAsType(source, R.id.month_calendar, "field 'monthCalendar'", MonthCalendar.class);

        view = Utils.findRequiredView(source, R.id.nodeliverydatesetting_page_sent_btn, "field 'nodeliverydatesettingPageSentBtn' and method 'onViewClicked'");
        target.nodeliverydatesettingPageSentBtn = Utils.castView(view, R.id.nodeliverydatesetting_page_sent_btn, "field 'nodeliverydatesettingPageSentBtn'", Button.class);
        viewSentBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.nodeliverydatesettingPageMainLayout = Utils.findRequiredViewAsType(source, R.id.nodeliverydatesetting_page_main_layout, "field 'nodeliverydatesettingPageMainLayout'", LinearLayout.class);
    }

    /**
     * Breaks the links between the activity and its views once they are no longer needed.
     */
    @Override
    public void unbind() {
        NoDeliveryDateSettingActivity target = this.target;

        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // The target is cleared first, so a repeated call hits the check above and throws instead
        // of running twice.
        this.target = null;

        target.nodeliverydatesettingPageSeltimeUpBtn = null;
        target.nodeliverydatesettingPageSeltimeBtn = null;
        target.nodeliverydatesettingPageSeltimeDownBtn = null;
        target.nodeliverydatesettingPageSettableBtn = null;
        target.nodeliverydatesettingPageHeaderLayout = null;
        target.noNetworkLayout = null;
        target.monthCalendar = null;
        target.nodeliverydatesettingPageSentBtn = null;
        target.nodeliverydatesettingPageMainLayout = null;

        // Listeners are removed because each anonymous listener holds the activity; a view
        // outliving the binding would otherwise keep it reachable.
        this.viewSeltimeUpBtn.setOnClickListener(null);
        this.viewSeltimeUpBtn = null;
        this.viewSeltimeBtn.setOnClickListener(null);
        this.viewSeltimeBtn = null;
        this.viewSeltimeDownBtn.setOnClickListener(null);
        this.viewSeltimeDownBtn = null;
        this.viewSentBtn.setOnClickListener(null);
        this.viewSentBtn = null;
    }
}
