/*
 * Looks up the six child views of one statistics report row by resource id and stores them in the
 * matching fields of a BodyViewHolder. The constructor does every lookup at once, so building this
 * object fails with an exception if the inflated layout lacks one of the ids or holds a view of
 * another type there. unbind releases the fields again and can succeed only once per binding.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComMySelectBtn;

public class TRAStoreStatisticsReportAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets this to null, and that null is also the marker
   * that the bindings were already cleared.
   */
  private TRAStoreStatisticsReportAdapter.BodyViewHolder target;

  public TRAStoreStatisticsReportAdapter$BodyViewHolder_ViewBinding(
      TRAStoreStatisticsReportAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // The string only names the field in the exception message when the id is missing or the view
    // has the wrong type. The title is a plain TextView, and the other five views are
    // ComMySelectBtn rows.
    target.traStoreStatisticsReportAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.tra_store_statistics_report_adapter_item_title, "field 'traStoreStatisticsReportAdapterItemTitle'", TextView.class);
    target.traStoreStatisticsReportAdapterItemMembers = Utils.findRequiredViewAsType(source, R.id.tra_store_statistics_report_adapter_item_members, "field 'traStoreStatisticsReportAdapterItemMembers'", ComMySelectBtn.class);
    target.traStoreStatisticsReportAdapterItemTwoSpentMembers = Utils.findRequiredViewAsType(source, R.id.tra_store_statistics_report_adapter_item_twoSpentMembers, "field 'traStoreStatisticsReportAdapterItemTwoSpentMembers'", ComMySelectBtn.class);
    target.traStoreStatisticsReportAdapterItemRepeatCustomerRate = Utils.findRequiredViewAsType(source, R.id.tra_store_statistics_report_adapter_item_repeatCustomerRate, "field 'traStoreStatisticsReportAdapterItemRepeatCustomerRate'", ComMySelectBtn.class);
    target.traStoreStatisticsReportAdapterItemTotalCash = Utils.findRequiredViewAsType(source, R.id.tra_store_statistics_report_adapter_item_totalCash, "field 'traStoreStatisticsReportAdapterItemTotalCash'", ComMySelectBtn.class);
    target.traStoreStatisticsReportAdapterItemAverageCash = Utils.findRequiredViewAsType(source, R.id.tra_store_statistics_report_adapter_item_averageCash, "field 'traStoreStatisticsReportAdapterItemAverageCash'", ComMySelectBtn.class);
  }

  @Override
  public void unbind() {
    TRAStoreStatisticsReportAdapter.BodyViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.traStoreStatisticsReportAdapterItemTitle = null;
    target.traStoreStatisticsReportAdapterItemMembers = null;
    target.traStoreStatisticsReportAdapterItemTwoSpentMembers = null;
    target.traStoreStatisticsReportAdapterItemRepeatCustomerRate = null;
    target.traStoreStatisticsReportAdapterItemTotalCash = null;
    target.traStoreStatisticsReportAdapterItemAverageCash = null;
  }
}
