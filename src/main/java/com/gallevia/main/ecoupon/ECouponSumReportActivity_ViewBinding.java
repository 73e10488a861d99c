/*
 * Connects the activity's annotated fields to views in the inflated layout and routes the five
 * date-tab clicks to onViewClicked. The constructor looks each view up by id; ButterKnife's Utils
 * throws if a view is missing or of the wrong type, and the string argument names the field or
 * method for that error. The tab views are also kept here so unbind can detach their listeners.
 * unbind nulls every field it set and can run only once.
 */
package com.gallevia.main.ecoupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ECouponSumReportActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second unbind call is detected.
     */
    private ECouponSumReportActivity target;

    /**
     * Kept only so unbind can remove the click listeners set in the constructor.
     */
    private View todayView;
    private View yestardayView;
    private View weekView;
    private View monthView;
    private View otherView;

    public ECouponSumReportActivity_ViewBinding(final ECouponSumReportActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.ecouponSumReportPageSearchBtn = Utils.findRequiredViewAsType(source, R.id.ecoupon_sum_report_page_search_btn, "field 'ecouponSumReportPageSearchBtn'", TextView.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        target.ecouponSumReportPageQuantity = Utils.findRequiredViewAsType(source, R.id.ecoupon_sum_report_page_quantity, "field 'ecouponSumReportPageQuantity'", TextView.class);
        // Tabs use findRequiredView plus castView because the raw view is needed for the click
        // listener as well as the typed field.
        view = Utils.findRequiredView(source, R.id.ecoupon_sum_report_page_today, "field 'ecouponSumReportPageToday' and method 'onViewClicked'");
        target.ecouponSumReportPageToday = Utils.castView(view, R.id.ecoupon_sum_report_page_today, "field 'ecouponSumReportPageToday'", TextView.class);
        todayView = view;
        // ButterKnife's debouncing listener drops a second click delivered before the main thread
        // has handled the first, so a double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ecoupon_sum_report_page_yestarday, "field 'ecouponSumReportPageYestarday' and method 'onViewClicked'");
        target.ecouponSumReportPageYestarday = Utils.castView(view, R.id.ecoupon_sum_report_page_yestarday, "field 'ecouponSumReportPageYestarday'", TextView.class);
        yestardayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ecoupon_sum_report_page_week, "field 'ecouponSumReportPageWeek' and method 'onViewClicked'");
        target.ecouponSumReportPageWeek = Utils.castView(view, R.id.ecoupon_sum_report_page_week, "field 'ecouponSumReportPageWeek'", TextView.class);
        weekView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ecoupon_sum_report_page_month, "field 'ecouponSumReportPageMonth' and method 'onViewClicked'");
        target.ecouponSumReportPageMonth = Utils.castView(view, R.id.ecoupon_sum_report_page_month, "field 'ecouponSumReportPageMonth'", TextView.class);
        monthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ecoupon_sum_report_page_other, "field 'ecouponSumReportPageOther' and method 'onViewClicked'");
        target.ecouponSumReportPageOther = Utils.castView(view, R.id.ecoupon_sum_report_page_other, "field 'ecouponSumReportPageOther'", TextView.class);
        otherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list and refresh frame have no click binding, so they are read directly as their
        // typed fields.
        target.ecouponSumReportPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.ecoupon_sum_report_page_recyclerview, "field 'ecouponSumReportPageRecyclerview'", RecyclerView.class);
        target.ecouponSumReportPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.ecoupon_sum_report_page_ptr_frame, "field 'ecouponSumReportPagePtrFrame'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
        ECouponSumReportActivity target = this.target;
        // Any second unbind call throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding's own reference is cleared first; the local copy is used to null the
        // activity fields.
        this.target = null;
        target.commonTitleTextview = null;
        target.ecouponSumReportPageSearchBtn = null;
        target.noNetworkLayout = null;
        target.ecouponSumReportPageQuantity = null;
        target.ecouponSumReportPageToday = null;
        target.ecouponSumReportPageYestarday = null;
        target.ecouponSumReportPageWeek = null;
        target.ecouponSumReportPageMonth = null;
        target.ecouponSumReportPageOther = null;
        target.ecouponSumReportPageRecyclerview = null;
        target.ecouponSumReportPagePtrFrame = null;
        // Removing the listeners drops the references the anonymous listeners hold to the activity
        // through target.
        todayView.setOnClickListener(null);
        todayView = null;
        yestardayView.setOnClickListener(null);
        yestardayView = null;
        weekView.setOnClickListener(null);
        weekView = null;
        monthView.setOnClickListener(null);
        monthView = null;
        otherView.setOnClickListener(null);
        otherView = null;
    }
}
