/*
 * Binds the single title TextView of an OperationRecordV2Adapter.CompanyViewHolder from its
 * inflated row view, and clears that binding again on unbind.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class OperationRecordV2Adapter$CompanyViewHolder_ViewBinding implements Unbinder {
  private OperationRecordV2Adapter.CompanyViewHolder target;

  @UiThread
  public OperationRecordV2Adapter$CompanyViewHolder_ViewBinding(
      OperationRecordV2Adapter.CompanyViewHolder target, View source) {
    this.target = target;

    target.operationRecordCompanyAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.operation_record_company_adapter_item_title, "field 'operationRecordCompanyAdapterItemTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and cleared before its field is nulled, so a second unbind finds null
    // and throws instead of running twice.
    OperationRecordV2Adapter.CompanyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.operationRecordCompanyAdapterItemTitle = null;
  }
}
