/*
 * Paired by name with the day view holder. The constructor looks up the required day title
 * TextView in the given row view and keeps it only in a local variable. Unbind always throws
 * IllegalStateException.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class OperationRecordAdapter$DayViewHolder_ViewBinding implements Unbinder {

  public OperationRecordAdapter$DayViewHolder_ViewBinding(OperationRecordAdapter$DayViewHolder target,
      View source) {
    // The holder declares no field to receive this view.
    TextView titleView = Utils.findRequiredViewAsType(source, R.id.operation_record_day_adapter_item_title, "field 'operationRecordDayAdapterItemTitle'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
