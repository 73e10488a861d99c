/*
 * Binds the views of ORDSpecialDateSettingActivity from a given root view into the activity's
 * fields, and sends clicks on five of them to the activity's onViewClicked. The constructor finds
 * each view by resource id and casts it to the field's type. For the clickable views it also keeps
 * the view in a field of this binding and attaches a debouncing listener. unbind reverses all of
 * this and can succeed only once, because it clears target and a second call finds it null and
 * throws.
 */
package com.gallevia.main.ord;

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

public class ORDSpecialDateSettingActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which sets it to null; a null target is how unbind knows the bindings
     * were already cleared.
     */
    private ORDSpecialDateSettingActivity target;

    /**
     * The five clickable views are kept here as well as in the activity, because unbind nulls the
     * activity fields first and still needs these references to detach the listeners.
     */
    private View viewSeltimeUp;
    private View viewSeltime;
    private View viewSeltimeDown;
    private View viewAdd;
    private View viewSent;

    /**
     * Each required lookup throws if source has no view with that id or the view is not of the
     * expected type; the description string names the field, and the method where there is one, in
     * that error message.
     */
    public ORDSpecialDateSettingActivity_ViewBinding(final ORDSpecialDateSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView followed by castView is used instead of findRequiredViewAsType, because
        // the untyped view is also needed for the listener field below.
        view = Utils.findRequiredView(source, R.id.ord_specialdatesetting_page_seltime_up_btn, "field 'ordSpecialdatesettingPageSeltimeUpBtn' and method 'onViewClicked'");
        target.ordSpecialdatesettingPageSeltimeUpBtn = Utils.castView(view, R.id.ord_specialdatesetting_page_seltime_up_btn, "field 'ordSpecialdatesettingPageSeltimeUpBtn'", TextView.class);
        viewSeltimeUp = view;
        // All five listeners call the same onViewClicked with the clicked view, so the activity
        // must tell the buttons apart from that view, for example by its id. The debouncing base
        // class suppresses rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ord_specialdatesetting_page_seltime_btn, "field 'ordSpecialdatesettingPageSeltimeBtn' and method 'onViewClicked'");
        target.ordSpecialdatesettingPageSeltimeBtn = Utils.castView(view, R.id.ord_specialdatesetting_page_seltime_btn, "field 'ordSpecialdatesettingPageSeltimeBtn'", TextView.class);
        viewSeltime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ord_specialdatesetting_page_seltime_down_btn, "field 'ordSpecialdatesettingPageSeltimeDownBtn' and method 'onViewClicked'");
        target.ordSpecialdatesettingPageSeltimeDownBtn = Utils.castView(view, R.id.ord_specialdatesetting_page_seltime_down_btn, "field 'ordSpecialdatesettingPageSeltimeDownBtn'", TextView.class);
        viewSeltimeDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling are bound in one step by type and need no field in this
        // binding.
        target.ordSpecialdatesettingPageSettableBtn = Utils.findRequiredViewAsType(source, R.id.ord_specialdatesetting_page_settable_btn, "field 'ordSpecialdatesettingPageSettableBtn'", TextView.class);
        target.ordSpecialdatesettingPageHeaderLayout = Utils.findRequiredViewAsType(source, R.id.ord_specialdatesetting_page_header_layout, "field 'ordSpecialdatesettingPageHeaderLayout'", RelativeLayout.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        target.monthCalendar = Utils.findRequiredViewAsType(source, R.id.month_calendar, "field 'monthCalendar'", MonthCalendar.class);
        view = Utils.findRequiredView(source, R.id.ord_specialdatesetting_page_add_btn, "field 'ordSpecialdatesettingPageAddBtn' and method 'onViewClicked'");
        target.ordSpecialdatesettingPageAddBtn = Utils.castView(view, R.id.ord_specialdatesetting_page_add_btn, "field 'ordSpecialdatesettingPageAddBtn'", TextView.class);
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ordSpecialdatesettingPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.ord_specialdatesetting_page_linearlayout, "field 'ordSpecialdatesettingPageLinearlayout'", LinearLayout.class);
        target.ordSpecialdatesettingPageLayout = Utils.findRequiredViewAsType(source, R.id.ord_specialdatesetting_page_layout, "field 'ordSpecialdatesettingPageLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ord_specialdatesetting_page_sent_btn, "field 'ordSpecialdatesettingPageSentBtn' and method 'onViewClicked'");
        // This view is cast to Button while the other clickable views are TextView, so the layout
        // must declare a Button (or a subclass) for this id.
        target.ordSpecialdatesettingPageSentBtn = Utils.castView(view, R.id.ord_specialdatesetting_page_sent_btn, "field 'ordSpecialdatesettingPageSentBtn'", Button.class);
        viewSent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ordSpecialdatesettingPageMainLayout = Utils.findRequiredViewAsType(source, R.id.ord_specialdatesetting_page_main_layout, "field 'ordSpecialdatesettingPageMainLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The field is read into a local and then nulled before anything else, so any later call
        // to unbind fails at the null check.
        ORDSpecialDateSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity no longer holds references to the views.
        target.ordSpecialdatesettingPageSeltimeUpBtn = null;
        target.ordSpecialdatesettingPageSeltimeBtn = null;
        target.ordSpecialdatesettingPageSeltimeDownBtn = null;
        target.ordSpecialdatesettingPageSettableBtn = null;
        target.ordSpecialdatesettingPageHeaderLayout = null;
        target.noNetworkLayout = null;
        target.monthCalendar = null;
        target.ordSpecialdatesettingPageAddBtn = null;
        target.ordSpecialdatesettingPageLinearlayout = null;
        target.ordSpecialdatesettingPageLayout = null;
        target.ordSpecialdatesettingPageSentBtn = null;
        target.ordSpecialdatesettingPageMainLayout = null;

        // Each listener is an anonymous class that captures target, so removing it drops the
        // view's reference back to the activity.
        viewSeltimeUp.setOnClickListener(null);
        viewSeltimeUp = null;
        viewSeltime.setOnClickListener(null);
        viewSeltime = null;
        viewSeltimeDown.setOnClickListener(null);
        viewSeltimeDown = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
        viewSent.setOnClickListener(null);
        viewSent = null;
    }
}
