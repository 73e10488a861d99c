/*
 * Connects ECouponSumReportSelectDateActivity to its inflated layout. The constructor looks up
 * each required view, stores it in the activity's field, and attaches debounced click listeners on
 * cancel and enter that forward to onViewClicked. unbind reverses this by clearing the fields and
 * detaching those listeners, and it may be called only once.
 */
package com.gallevia.main.ecoupon;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComNumberPicker;

public class ECouponSumReportSelectDateActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private ECouponSumReportSelectDateActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners later.
     */
    private View cancelView;
    private View enterView;

    public ECouponSumReportSelectDateActivity_ViewBinding(final ECouponSumReportSelectDateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // error message names the field.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        // The cancel view both fills a field and takes a click handler, so it is found once and
        // then cast with castView for the field.
        view = Utils.findRequiredView(source, R.id.ecoupon_sum_report_select_date_page_cancel, "field 'ecouponSumReportSelectDatePageCancel' and method 'onViewClicked'");
        target.ecouponSumReportSelectDatePageCancel = Utils.castView(view, R.id.ecoupon_sum_report_select_date_page_cancel, "field 'ecouponSumReportSelectDatePageCancel'", TextView.class);
        cancelView = view;
        // The debouncing listener drops rapid repeat taps, so onViewClicked is not run twice for
        // one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ecoupon_sum_report_select_date_page_enter, "field 'ecouponSumReportSelectDatePageEnter' and method 'onViewClicked'");
        target.ecouponSumReportSelectDatePageEnter = Utils.castView(view, R.id.ecoupon_sum_report_select_date_page_enter, "field 'ecouponSumReportSelectDatePageEnter'", TextView.class);
        enterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ecouponSumReportSelectDatePageSyear = Utils.findRequiredViewAsType(source, R.id.ecoupon_sum_report_select_date_page_syear, "field 'ecouponSumReportSelectDatePageSyear'", ComNumberPicker.class);
        target.ecouponSumReportSelectDatePageSmonth = Utils.findRequiredViewAsType(source, R.id.ecoupon_sum_report_select_date_page_smonth, "field 'ecouponSumReportSelectDatePageSmonth'", ComNumberPicker.class);
        target.ecouponSumReportSelectDatePageEyear = Utils.findRequiredViewAsType(source, R.id.ecoupon_sum_report_select_date_page_eyear, "field 'ecouponSumReportSelectDatePageEyear'", ComNumberPicker.class);
        target.ecouponSumReportSelectDatePageEmonth = Utils.findRequiredViewAsType(source, R.id.ecoupon_sum_report_select_date_page_emonth, "field 'ecouponSumReportSelectDatePageEmonth'", ComNumberPicker.class);
    }

    @Override
    public void unbind() {
        ECouponSumReportSelectDateActivity target = this.target;
        // A second call to unbind fails here rather than clearing everything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTextview = null;
        target.ecouponSumReportSelectDatePageCancel = null;
        target.ecouponSumReportSelectDatePageEnter = null;
        target.ecouponSumReportSelectDatePageSyear = null;
        target.ecouponSumReportSelectDatePageSmonth = null;
        target.ecouponSumReportSelectDatePageEyear = null;
        target.ecouponSumReportSelectDatePageEmonth = null;

        // Removing the listeners drops their references to the activity through the captured
        // target.
        cancelView.setOnClickListener(null);
        cancelView = null;
        enterView.setOnClickListener(null);
        enterView = null;
    }
}
