/*
 * Connects the date-selection activity to its layout. The constructor looks up each required view
 * by id, casts it to the field's type and stores it on the target. It routes taps on the cancel
 * and enter views to the activity's onViewClicked through debouncing listeners. The two clickable
 * views are also kept here so unbind can detach their listeners. unbind works once: it nulls every
 * bound field on the target and every listener reference, and a second call throws.
 */
package com.gallevia.main.report;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComNumberPicker;

public class StoreORDMemberCashReportSelectDateActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value afterwards marks the binding as released.
   */
  private StoreORDMemberCashReportSelectDateActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  private View cancelClickView;
  private View enterClickView;

  public StoreORDMemberCashReportSelectDateActivity_ViewBinding(
      final StoreORDMemberCashReportSelectDateActivity target, View source) {
    this.target = target;

    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.traStoreMemberCashReportSelectDatePageSearchBtn = Utils.findRequiredViewAsType(source, R.id.tra_store_member_cash_report_select_date_page_search_btn, "field 'traStoreMemberCashReportSelectDatePageSearchBtn'", TextView.class);
    // The cancel view is fetched once as a plain View, cast for the field and reused for the
    // listener. The field and the listener therefore refer to the same object.
    View view = Utils.findRequiredView(source, R.id.tra_store_member_cash_report_select_date_page_cancel, "field 'traStoreMemberCashReportSelectDatePageCancel' and method 'onViewClicked'");
    target.traStoreMemberCashReportSelectDatePageCancel = Utils.castView(view, R.id.tra_store_member_cash_report_select_date_page_cancel, "field 'traStoreMemberCashReportSelectDatePageCancel'", TextView.class);
    cancelClickView = view;
    // DebouncingOnClickListener drops rapid repeat taps. This stops a double tap from calling
    // onViewClicked, and with it finish() or startActivity, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tra_store_member_cash_report_select_date_page_enter, "field 'traStoreMemberCashReportSelectDatePageEnter' and method 'onViewClicked'");
    target.traStoreMemberCashReportSelectDatePageEnter = Utils.castView(view, R.id.tra_store_member_cash_report_select_date_page_enter, "field 'traStoreMemberCashReportSelectDatePageEnter'", TextView.class);
    enterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pickers get no click handling here; the activity sets their change listeners itself in
    // onCreate.
    target.traStoreMemberCashReportSelectDatePageSyear = Utils.findRequiredViewAsType(source, R.id.tra_store_member_cash_report_select_date_page_syear, "field 'traStoreMemberCashReportSelectDatePageSyear'", ComNumberPicker.class);
    target.traStoreMemberCashReportSelectDatePageSmonth = Utils.findRequiredViewAsType(source, R.id.tra_store_member_cash_report_select_date_page_smonth, "field 'traStoreMemberCashReportSelectDatePageSmonth'", ComNumberPicker.class);
    target.traStoreMemberCashReportSelectDatePageEyear = Utils.findRequiredViewAsType(source, R.id.tra_store_member_cash_report_select_date_page_eyear, "field 'traStoreMemberCashReportSelectDatePageEyear'", ComNumberPicker.class);
    target.traStoreMemberCashReportSelectDatePageEmonth = Utils.findRequiredViewAsType(source, R.id.tra_store_member_cash_report_select_date_page_emonth, "field 'traStoreMemberCashReportSelectDatePageEmonth'", ComNumberPicker.class);
  }

  @Override
  public void unbind() {
    StoreORDMemberCashReportSelectDateActivity target = this.target;
    // A second call finds target already null and throws, so unbinding happens only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.traStoreMemberCashReportSelectDatePageSearchBtn = null;
    target.traStoreMemberCashReportSelectDatePageCancel = null;
    target.traStoreMemberCashReportSelectDatePageEnter = null;
    target.traStoreMemberCashReportSelectDatePageSyear = null;
    target.traStoreMemberCashReportSelectDatePageSmonth = null;
    target.traStoreMemberCashReportSelectDatePageEyear = null;
    target.traStoreMemberCashReportSelectDatePageEmonth = null;

    // Removing the listeners drops their references to the activity, which they hold through the
    // captured target.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    enterClickView.setOnClickListener(null);
    enterClickView = null;
  }
}
