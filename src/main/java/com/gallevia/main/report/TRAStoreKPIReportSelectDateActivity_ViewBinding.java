/*
 * Binds the date-selection screen's views onto a TRAStoreKPIReportSelectDateActivity and routes
 * its cancel and enter buttons to the activity's onViewClicked. The constructor looks up each view
 * by id inside the given source view and assigns it to the matching activity field. For cancel and
 * enter it also installs a click listener and keeps the view, so that unbind can later detach that
 * listener. unbind nulls every field it assigned and removes both listeners, and it may run only
 * once per binding.
 */
package com.gallevia.main.report;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComNumberPicker;

public class TRAStoreKPIReportSelectDateActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; the null check in unbind relies on it becoming null.
     */
    private TRAStoreKPIReportSelectDateActivity target;

    /**
     * Kept only so unbind can detach the listener installed on it.
     */
    private View cancelView;
    private View enterView;

    public TRAStoreKPIReportSelectDateActivity_ViewBinding(final TRAStoreKPIReportSelectDateActivity target, View source) {
        this.target = target;

        // A required lookup throws if the id is absent or the view has another type; the quoted
        // text names the field in that error message.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.storeStatisticsReportSelectDatePageSearchBtn = Utils.findRequiredViewAsType(source, R.id.store_statistics_report_select_date_page_search_btn, "field 'storeStatisticsReportSelectDatePageSearchBtn'", TextView.class);
        // Fetched as a plain View first because the same view serves both the typed field cast
        // below and the click listener.
        cancelView = Utils.findRequiredView(source, R.id.store_statistics_report_select_date_page_cancel, "field 'storeStatisticsReportSelectDatePageCancel' and method 'onViewClicked'");
        target.storeStatisticsReportSelectDatePageCancel = Utils.castView(cancelView, R.id.store_statistics_report_select_date_page_cancel, "field 'storeStatisticsReportSelectDatePageCancel'", TextView.class);
        // The debouncing listener ignores a click that follows too closely on one it has just
        // handled, so a quick double tap reaches onViewClicked once.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        enterView = Utils.findRequiredView(source, R.id.store_statistics_report_select_date_page_enter, "field 'storeStatisticsReportSelectDatePageEnter' and method 'onViewClicked'");
        target.storeStatisticsReportSelectDatePageEnter = Utils.castView(enterView, R.id.store_statistics_report_select_date_page_enter, "field 'storeStatisticsReportSelectDatePageEnter'", TextView.class);
        enterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.storeStatisticsReportSelectDatePageSyear = Utils.findRequiredViewAsType(source, R.id.store_statistics_report_select_date_page_syear, "field 'storeStatisticsReportSelectDatePageSyear'", ComNumberPicker.class);
        target.storeStatisticsReportSelectDatePageSmonth = Utils.findRequiredViewAsType(source, R.id.store_statistics_report_select_date_page_smonth, "field 'storeStatisticsReportSelectDatePageSmonth'", ComNumberPicker.class);
        target.storeStatisticsReportSelectDatePageEyear = Utils.findRequiredViewAsType(source, R.id.store_statistics_report_select_date_page_eyear, "field 'storeStatisticsReportSelectDatePageEyear'", ComNumberPicker.class);
        target.storeStatisticsReportSelectDatePageEmonth = Utils.findRequiredViewAsType(source, R.id.store_statistics_report_select_date_page_emonth, "field 'storeStatisticsReportSelectDatePageEmonth'", ComNumberPicker.class);
    }

    @Override
    public void unbind() {
        TRAStoreKPIReportSelectDateActivity target = this.target;
        // A repeat call fails here instead of reaching the views, which were already released on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are released, so any later call is caught by the check above.
        this.target = null;

        target.commonTitleTextview = null;
        target.storeStatisticsReportSelectDatePageSearchBtn = null;
        target.storeStatisticsReportSelectDatePageCancel = null;
        target.storeStatisticsReportSelectDatePageEnter = null;
        target.storeStatisticsReportSelectDatePageSyear = null;
        target.storeStatisticsReportSelectDatePageSmonth = null;
        target.storeStatisticsReportSelectDatePageEyear = null;
        target.storeStatisticsReportSelectDatePageEmonth = null;

        // Removing each listener drops the view's reference to the activity, which the listener
        // holds through target.
        cancelView.setOnClickListener(null);
        cancelView = null;
        enterView.setOnClickListener(null);
        enterView = null;
    }
}
