/*
 * Binds the member cash report screen's views onto a TRAStoreMemberCashReportActivity and wires
 * its five period tabs to the activity's onViewClicked. The constructor looks up each required
 * view by id in the source view and assigns it to the activity's matching field. The Today, Year,
 * Week, Month and Other views also get a debouncing click listener and are kept in fields here, so
 * unbind can detach those listeners. unbind nulls all twelve bound fields and removes the five
 * listeners, and a second call throws.
 */
package com.gallevia.main.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class TRAStoreMemberCashReportActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; the guard in unbind depends on it.
     */
    private TRAStoreMemberCashReportActivity target;

    /**
     * Only views that carry a listener are stored here, because unbind must remove each listener.
     */
    private View todayView;
    private View yearView;
    private View weekView;
    private View monthView;
    private View otherView;

    public TRAStoreMemberCashReportActivity_ViewBinding(final TRAStoreMemberCashReportActivity target, View source) {
        this.target = target;

        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        // A missing id or a wrong view type throws during construction, and the quoted name
        // identifies the field in that error.
        target.traStoreMemberCashReportPageSearchBtn = Utils.findRequiredViewAsType(source, R.id.tra_store_member_cash_report_page_search_btn, "field 'traStoreMemberCashReportPageSearchBtn'", TextView.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        // Looked up once as a View and then cast, so the field and the listener refer to the same
        // view.
        todayView = Utils.findRequiredView(source, R.id.tra_store_member_cash_report_page_today, "field 'traStoreMemberCashReportPageToday' and method 'onViewClicked'");
        target.traStoreMemberCashReportPageToday = Utils.castView(todayView, R.id.tra_store_member_cash_report_page_today, "field 'traStoreMemberCashReportPageToday'", TextView.class);
        // All five tabs call the same onViewClicked, which tells them apart by view id; the
        // debouncing listener ignores a tap that follows too closely on one just handled.
        todayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        yearView = Utils.findRequiredView(source, R.id.tra_store_member_cash_report_page_year, "field 'traStoreMemberCashReportPageYear' and method 'onViewClicked'");
        target.traStoreMemberCashReportPageYear = Utils.castView(yearView, R.id.tra_store_member_cash_report_page_year, "field 'traStoreMemberCashReportPageYear'", TextView.class);
        yearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        weekView = Utils.findRequiredView(source, R.id.tra_store_member_cash_report_page_week, "field 'traStoreMemberCashReportPageWeek' and method 'onViewClicked'");
        target.traStoreMemberCashReportPageWeek = Utils.castView(weekView, R.id.tra_store_member_cash_report_page_week, "field 'traStoreMemberCashReportPageWeek'", TextView.class);
        weekView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        monthView = Utils.findRequiredView(source, R.id.tra_store_member_cash_report_page_month, "field 'traStoreMemberCashReportPageMonth' and method 'onViewClicked'");
        target.traStoreMemberCashReportPageMonth = Utils.castView(monthView, R.id.tra_store_member_cash_report_page_month, "field 'traStoreMemberCashReportPageMonth'", TextView.class);
        monthView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        otherView = Utils.findRequiredView(source, R.id.tra_store_member_cash_report_page_other, "field 'traStoreMemberCashReportPageOther' and method 'onViewClicked'");
        target.traStoreMemberCashReportPageOther = Utils.castView(otherView, R.id.tra_store_member_cash_report_page_other, "field 'traStoreMemberCashReportPageOther'", TextView.class);
        // Other also goes to onViewClicked, where it opens the date-selection screen instead of
        // reloading.
        otherView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.traStoreMemberCashReportPageTitle = Utils.findRequiredViewAsType(source, R.id.tra_store_member_cash_report_page_title, "field 'traStoreMemberCashReportPageTitle'", TextView.class);
        target.traStoreMemberCashReportPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.tra_store_member_cash_report_page_recyclerview, "field 'traStoreMemberCashReportPageRecyclerview'", RecyclerView.class);
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TRAStoreMemberCashReportActivity target = this.target;
        // A repeat call fails here, since the stored tab views were already released on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else is released, so any later call trips the guard above.
        this.target = null;

        target.commonTitleTextview = null;
        target.traStoreMemberCashReportPageSearchBtn = null;
        target.noNetworkLayout = null;
        target.traStoreMemberCashReportPageToday = null;
        target.traStoreMemberCashReportPageYear = null;
        target.traStoreMemberCashReportPageWeek = null;
        target.traStoreMemberCashReportPageMonth = null;
        target.traStoreMemberCashReportPageOther = null;
        target.traStoreMemberCashReportPageTitle = null;
        target.traStoreMemberCashReportPageRecyclerview = null;
        target.noDataLayoutText = null;
        target.noDataLinearlayout = null;

        // Detaching each listener drops the view's reference to the activity, which the listener
        // holds through target.
        todayView.setOnClickListener(null);
        todayView = null;
        yearView.setOnClickListener(null);
        yearView = null;
        weekView.setOnClickListener(null);
        weekView = null;
        monthView.setOnClickListener(null);
        monthView = null;
        otherView.setOnClickListener(null);
        otherView = null;
    }
}
