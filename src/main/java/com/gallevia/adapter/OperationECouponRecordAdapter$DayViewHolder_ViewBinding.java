/*
 * Links the four TextView fields of a DayViewHolder to views in its row and clears them on unbind;
 * the holder reference is kept only between construction and the first unbind.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class OperationECouponRecordAdapter$DayViewHolder_ViewBinding implements Unbinder {
  private OperationECouponRecordAdapter.DayViewHolder target;

  public OperationECouponRecordAdapter$DayViewHolder_ViewBinding(OperationECouponRecordAdapter.DayViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in source as a TextView, otherwise the lookup throws with the quoted
    // field name.
    target.operationRecordDayAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.operation_record_day_adapter_item_title, "field 'operationRecordDayAdapterItemTitle'", TextView.class);
    target.operationRecordDayAdapterItemAccounttipcontant = Utils.findRequiredViewAsType(source, R.id.operation_record_day_adapter_item_accounttipcontant, "field 'operationRecordDayAdapterItemAccounttipcontant'", TextView.class);
    target.operationRecordDayAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.operation_record_day_adapter_item_date, "field 'operationRecordDayAdapterItemDate'", TextView.class);
    target.operationRecordDayAdapterItemId = Utils.findRequiredViewAsType(source, R.id.operation_record_day_adapter_item_id, "field 'operationRecordDayAdapterItemId'", TextView.class);
  }

  @Override
  public void unbind() {
    OperationECouponRecordAdapter.DayViewHolder target = this.target;
    // A second unbind throws because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field in turn leaves the holder with no references to the row's views.
    target.operationRecordDayAdapterItemTitle = null;
    target.operationRecordDayAdapterItemAccounttipcontant = null;
    target.operationRecordDayAdapterItemDate = null;
    target.operationRecordDayAdapterItemId = null;
  }
}
