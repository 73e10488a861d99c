/*
 * Looks up the ten child views of an operation record data row by resource id and stores each one
 * in the matching field of an OperationRecordV2Adapter.DataViewHolder. unbind later nulls every
 * one of those fields. The constructor must run on the UI thread, and one instance serves one
 * holder until unbind is called once.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class OperationRecordV2Adapter$DataViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private OperationRecordV2Adapter.DataViewHolder target;

  @UiThread
  public OperationRecordV2Adapter$DataViewHolder_ViewBinding(
      OperationRecordV2Adapter.DataViewHolder target, View source) {
    this.target = target;

    // Each lookup needs the id to exist in the inflated layout and the view to have the listed
    // type. Otherwise it fails with an exception whose message includes the quoted field name.
    target.operationRecordV2AdapterItemImage = Utils.findRequiredViewAsType(source, R.id.operation_record_v2_adapter_item_image, "field 'operationRecordV2AdapterItemImage'", ImageView.class);
    target.operationRecordV2AdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.operation_record_v2_adapter_item_company, "field 'operationRecordV2AdapterItemCompany'", TextView.class);
    target.operationRecordV2AdapterItemStore = Utils.findRequiredViewAsType(source, R.id.operation_record_v2_adapter_item_store, "field 'operationRecordV2AdapterItemStore'", TextView.class);
    target.operationRecordV2AdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.operation_record_v2_adapter_item_title, "field 'operationRecordV2AdapterItemTitle'", TextView.class);
    target.operationRecordV2AdapterItemDate = Utils.findRequiredViewAsType(source, R.id.operation_record_v2_adapter_item_date, "field 'operationRecordV2AdapterItemDate'", TextView.class);
    target.operationRecordV2AdapterItemName = Utils.findRequiredViewAsType(source, R.id.operation_record_v2_adapter_item_name, "field 'operationRecordV2AdapterItemName'", TextView.class);
    target.operationRecordV2AdapterItemStatus = Utils.findRequiredViewAsType(source, R.id.operation_record_v2_adapter_item_status, "field 'operationRecordV2AdapterItemStatus'", TextView.class);
    target.operationRecordV2AdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.operation_record_v2_adapter_item_price, "field 'operationRecordV2AdapterItemPrice'", TextView.class);
    target.operationRecordV2AdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.operation_record_v2_adapter_item_linearlayout, "field 'operationRecordV2AdapterItemLinearlayout'", LinearLayout.class);
    target.operationRecordV2AdapterItemCancel = Utils.findRequiredViewAsType(source, R.id.operation_record_v2_adapter_item_cancel, "field 'operationRecordV2AdapterItemCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy and nulling this.target first makes unbind one-shot: any later call
    // throws IllegalStateException.
    OperationRecordV2Adapter.DataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the holder's references to the row's views. This list must
    // match the fields assigned in the constructor.
    target.operationRecordV2AdapterItemImage = null;
    target.operationRecordV2AdapterItemCompany = null;
    target.operationRecordV2AdapterItemStore = null;
    target.operationRecordV2AdapterItemTitle = null;
    target.operationRecordV2AdapterItemDate = null;
    target.operationRecordV2AdapterItemName = null;
    target.operationRecordV2AdapterItemStatus = null;
    target.operationRecordV2AdapterItemPrice = null;
    target.operationRecordV2AdapterItemLinearlayout = null;
    target.operationRecordV2AdapterItemCancel = null;
  }
}
