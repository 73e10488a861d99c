/*
 * Connects the date-selection activity's fields to views in its inflated layout and forwards
 * cancel and confirm clicks to its onViewClicked. The constructor looks up each view by id, casts
 * it to the declared type and assigns it to the activity's package-visible fields. unbind later
 * nulls those fields and detaches the two click listeners. The binding holds the activity until
 * unbind runs, and unbind may run once per binding.
 */
package com.gallevia.main.report;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComNumberPicker;

public class TRAStoreMemberCashReportSelectDateActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which also marks the binding as cleared.
     */
    private TRAStoreMemberCashReportSelectDateActivity target;

    /**
     * Views that received click listeners, kept so unbind can remove those listeners.
     */
    private View cancelView;
    private View enterView;

    public TRAStoreMemberCashReportSelectDateActivity_ViewBinding(final TRAStoreMemberCashReportSelectDateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given class, so a layout change that drops or retypes one of these views fails at
        // bind time.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.traStoreMemberCashReportSelectDatePageSearchBtn = Utils.findRequiredViewAsType(source, R.id.tra_store_member_cash_report_select_date_page_search_btn, "field 'traStoreMemberCashReportSelectDatePageSearchBtn'", TextView.class);
        // The cancel view is looked up once and reused for the field, the listener and cancelView;
        // the description names both the field and the method so a lookup failure reports both.
        view = Utils.findRequiredView(source, R.id.tra_store_member_cash_report_select_date_page_cancel, "field 'traStoreMemberCashReportSelectDatePageCancel' and method 'onViewClicked'");
        target.traStoreMemberCashReportSelectDatePageCancel = Utils.castView(view, R.id.tra_store_member_cash_report_select_date_page_cancel, "field 'traStoreMemberCashReportSelectDatePageCancel'", TextView.class);
        cancelView = view;
        // DebouncingOnClickListener suppresses repeated clicks arriving in quick succession, so a
        // double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        // The confirm view is bound the same way and shares the same handler, which separates the
        // two cases by view id.
        view = Utils.findRequiredView(source, R.id.tra_store_member_cash_report_select_date_page_enter, "field 'traStoreMemberCashReportSelectDatePageEnter' and method 'onViewClicked'");
        target.traStoreMemberCashReportSelectDatePageEnter = Utils.castView(view, R.id.tra_store_member_cash_report_select_date_page_enter, "field 'traStoreMemberCashReportSelectDatePageEnter'", TextView.class);
        enterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        // The four pickers only get field assignment here; their change listeners are attached in
        // the activity's onCreate.
        target.traStoreMemberCashReportSelectDatePageSyear = Utils.findRequiredViewAsType(source, R.id.tra_store_member_cash_report_select_date_page_syear, "field 'traStoreMemberCashReportSelectDatePageSyear'", ComNumberPicker.class);
        target.traStoreMemberCashReportSelectDatePageSmonth = Utils.findRequiredViewAsType(source, R.id.tra_store_member_cash_report_select_date_page_smonth, "field 'traStoreMemberCashReportSelectDatePageSmonth'", ComNumberPicker.class);
        target.traStoreMemberCashReportSelectDatePageEyear = Utils.findRequiredViewAsType(source, R.id.tra_store_member_cash_report_select_date_page_eyear, "field 'traStoreMemberCashReportSelectDatePageEyear'", ComNumberPicker.class);
        target.traStoreMemberCashReportSelectDatePageEmonth = Utils.findRequiredViewAsType(source, R.id.tra_store_member_cash_report_select_date_page_emonth, "field 'traStoreMemberCashReportSelectDatePageEmonth'", ComNumberPicker.class);
    }

    @Override
    public void unbind() {
        TRAStoreMemberCashReportSelectDateActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected even if the activity object outlives its
        // layout.
        target.commonTitleTextview = null;
        target.traStoreMemberCashReportSelectDatePageSearchBtn = null;
        target.traStoreMemberCashReportSelectDatePageCancel = null;
        target.traStoreMemberCashReportSelectDatePageEnter = null;
        target.traStoreMemberCashReportSelectDatePageSyear = null;
        target.traStoreMemberCashReportSelectDatePageSmonth = null;
        target.traStoreMemberCashReportSelectDatePageEyear = null;
        target.traStoreMemberCashReportSelectDatePageEmonth = null;

        // Removing the click listeners drops the views' references to these anonymous listeners
        // and, through them, to the activity.
        cancelView.setOnClickListener(null);
        cancelView = null;
        enterView.setOnClickListener(null);
        enterView = null;
    }
}
