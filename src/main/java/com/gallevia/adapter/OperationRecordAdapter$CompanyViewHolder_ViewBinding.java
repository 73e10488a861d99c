/*
 * Paired by name with the company view holder. The constructor looks up the required title
 * TextView in the given row and keeps it only in a local variable, and unbind always throws an
 * IllegalStateException saying the bindings are already cleared.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class OperationRecordAdapter$CompanyViewHolder_ViewBinding implements Unbinder {

  public OperationRecordAdapter$CompanyViewHolder_ViewBinding(
      OperationRecordAdapter$CompanyViewHolder target, View source) {
    // The holder declares no field to receive this view.
    TextView titleView = Utils.findRequiredViewAsType(source, R.id.operation_record_company_adapter_item_title, "field 'operationRecordCompanyAdapterItemTitle'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
