/*
 * Binds the five TextViews of an OperationRecordV2Adapter.DayViewHolder (title, account tip, date,
 * phone and id) from the row view by resource id, and clears them again on unbind.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class OperationRecordV2Adapter$DayViewHolder_ViewBinding implements Unbinder {
  private OperationRecordV2Adapter.DayViewHolder target;

  @UiThread
  public OperationRecordV2Adapter$DayViewHolder_ViewBinding(OperationRecordV2Adapter.DayViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup fail with an exception naming the
    // quoted field, so the day row layout must contain all five views.
    target.operationRecordDayAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.operation_record_day_adapter_item_title, "field 'operationRecordDayAdapterItemTitle'", TextView.class);
    target.operationRecordDayAdapterItemAccounttipcontant = Utils.findRequiredViewAsType(source, R.id.operation_record_day_adapter_item_accounttipcontant, "field 'operationRecordDayAdapterItemAccounttipcontant'", TextView.class);
    target.operationRecordDayAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.operation_record_day_adapter_item_date, "field 'operationRecordDayAdapterItemDate'", TextView.class);
    target.operationRecordDayAdapterItemPhone = Utils.findRequiredViewAsType(source, R.id.operation_record_day_adapter_item_phone, "field 'operationRecordDayAdapterItemPhone'", TextView.class);
    target.operationRecordDayAdapterItemId = Utils.findRequiredViewAsType(source, R.id.operation_record_day_adapter_item_id, "field 'operationRecordDayAdapterItemId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbind works only once: target is cleared before the fields, and a repeated call throws
    // IllegalStateException.
    OperationRecordV2Adapter.DayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields nulled here are the same set the constructor filled, so adding a bound view means
    // adding it in both places.
    target.operationRecordDayAdapterItemTitle = null;
    target.operationRecordDayAdapterItemAccounttipcontant = null;
    target.operationRecordDayAdapterItemDate = null;
    target.operationRecordDayAdapterItemPhone = null;
    target.operationRecordDayAdapterItemId = null;
  }
}
