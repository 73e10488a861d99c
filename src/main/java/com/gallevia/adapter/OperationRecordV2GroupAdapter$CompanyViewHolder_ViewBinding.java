/*
 * Wires the one title TextView of a company-row holder to its row view by id and clears that field
 * again on unbind, following ButterKnife's Unbinder contract.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class OperationRecordV2GroupAdapter$CompanyViewHolder_ViewBinding implements Unbinder {
  private OperationRecordV2GroupAdapter.CompanyViewHolder target;

  public OperationRecordV2GroupAdapter$CompanyViewHolder_ViewBinding(
      OperationRecordV2GroupAdapter.CompanyViewHolder target, View source) {
    this.target = target;

    target.operationRecordCompanyAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.operation_record_company_adapter_item_title, "field 'operationRecordCompanyAdapterItemTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationRecordV2GroupAdapter.CompanyViewHolder target = this.target;
    // Unbind works once per binding: the first call nulls target, so any later call lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.operationRecordCompanyAdapterItemTitle = null;
  }
}
