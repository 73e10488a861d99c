/*
 * Looks up the ten views of a swipeable DataViewHolder row, including its SwipeLayout and a cancel
 * TextView, and stores them in the holder's fields; unbind clears them and the holder reference.
 * The constructor must get a row whose layout has every listed id, and unbind may be called only
 * once.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.gallevia.R;

public class OperationECouponRecordAdapter$DataViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; a null value marks the binding as
   * released.
   */
  private OperationECouponRecordAdapter.DataViewHolder target;

  public OperationECouponRecordAdapter$DataViewHolder_ViewBinding(OperationECouponRecordAdapter.DataViewHolder target,
      View source) {
    this.target = target;

    // The adapter stores the row position on this TextView and listens for clicks on it; the
    // lookup throws if the layout's view with this id is not a TextView.
    target.operationRecordDataAdapterItemCancelImage = Utils.findRequiredViewAsType(source, R.id.operation_record_data_adapter_item_cancel_image, "field 'operationRecordDataAdapterItemCancelImage'", TextView.class);
    target.operationRecordDataAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.operation_record_data_adapter_item_image, "field 'operationRecordDataAdapterItemImage'", ImageView.class);
    target.operationRecordDataAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.operation_record_data_adapter_item_company, "field 'operationRecordDataAdapterItemCompany'", TextView.class);
    target.operationRecordDataAdapterItemStore = Utils.findRequiredViewAsType(source, R.id.operation_record_data_adapter_item_store, "field 'operationRecordDataAdapterItemStore'", TextView.class);
    target.operationRecordDataAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.operation_record_data_adapter_item_title, "field 'operationRecordDataAdapterItemTitle'", TextView.class);
    target.operationRecordDataAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.operation_record_data_adapter_item_date, "field 'operationRecordDataAdapterItemDate'", TextView.class);
    target.operationRecordDataAdapterItemName = Utils.findRequiredViewAsType(source, R.id.operation_record_data_adapter_item_name, "field 'operationRecordDataAdapterItemName'", TextView.class);
    target.operationRecordDataAdapterItemStatus = Utils.findRequiredViewAsType(source, R.id.operation_record_data_adapter_item_status, "field 'operationRecordDataAdapterItemStatus'", TextView.class);
    target.operationRecordDataAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.operation_record_data_adapter_item_price, "field 'operationRecordDataAdapterItemPrice'", TextView.class);
    // The view with this id must be a SwipeLayout, or the cast inside the lookup fails.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    OperationECouponRecordAdapter.DataViewHolder target = this.target;
    // Guards against a double unbind: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, including swipe, so the holder no longer refers
    // to the row's views.
    target.operationRecordDataAdapterItemCancelImage = null;
    target.operationRecordDataAdapterItemImage = null;
    target.operationRecordDataAdapterItemCompany = null;
    target.operationRecordDataAdapterItemStore = null;
    target.operationRecordDataAdapterItemTitle = null;
    target.operationRecordDataAdapterItemDate = null;
    target.operationRecordDataAdapterItemName = null;
    target.operationRecordDataAdapterItemStatus = null;
    target.operationRecordDataAdapterItemPrice = null;
    target.swipe = null;
  }
}
