/*
 * Links a CompanyViewHolder's title field to its TextView in the row view; unbind later drops both
 * that link and the stored holder.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class OperationECouponRecordAdapter$CompanyViewHolder_ViewBinding implements Unbinder {
  private OperationECouponRecordAdapter.CompanyViewHolder target;

  public OperationECouponRecordAdapter$CompanyViewHolder_ViewBinding(
      OperationECouponRecordAdapter.CompanyViewHolder target, View source) {
    this.target = target;

    // Throws with the quoted field name if the row has no view with this id or that view is not a
    // TextView.
    target.operationRecordCompanyAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.operation_record_company_adapter_item_title, "field 'operationRecordCompanyAdapterItemTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    OperationECouponRecordAdapter.CompanyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.operationRecordCompanyAdapterItemTitle = null;
  }
}
