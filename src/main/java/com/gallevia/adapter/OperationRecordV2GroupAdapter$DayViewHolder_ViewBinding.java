/*
 * Fills the five TextViews of a day-row holder (title, account tip, date, phone and id) from its
 * row view and clears them on unbind. The adapter's Day branch writes all five on every bind, so
 * each lookup here must succeed before that branch runs.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class OperationRecordV2GroupAdapter$DayViewHolder_ViewBinding implements Unbinder {
  private OperationRecordV2GroupAdapter.DayViewHolder target;

  public OperationRecordV2GroupAdapter$DayViewHolder_ViewBinding(
      OperationRecordV2GroupAdapter.DayViewHolder target, View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it to TextView. It fails with the
    // quoted field name if the id is absent from the row layout.
    target.operationRecordDayAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.operation_record_day_adapter_item_title, "field 'operationRecordDayAdapterItemTitle'", TextView.class);
    target.operationRecordDayAdapterItemAccounttipcontant = Utils.findRequiredViewAsType(source, R.id.operation_record_day_adapter_item_accounttipcontant, "field 'operationRecordDayAdapterItemAccounttipcontant'", TextView.class);
    target.operationRecordDayAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.operation_record_day_adapter_item_date, "field 'operationRecordDayAdapterItemDate'", TextView.class);
    target.operationRecordDayAdapterItemPhone = Utils.findRequiredViewAsType(source, R.id.operation_record_day_adapter_item_phone, "field 'operationRecordDayAdapterItemPhone'", TextView.class);
    target.operationRecordDayAdapterItemId = Utils.findRequiredViewAsType(source, R.id.operation_record_day_adapter_item_id, "field 'operationRecordDayAdapterItemId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationRecordV2GroupAdapter.DayViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.operationRecordDayAdapterItemTitle = null;
    target.operationRecordDayAdapterItemAccounttipcontant = null;
    target.operationRecordDayAdapterItemDate = null;
    target.operationRecordDayAdapterItemPhone = null;
    target.operationRecordDayAdapterItemId = null;
  }
}
