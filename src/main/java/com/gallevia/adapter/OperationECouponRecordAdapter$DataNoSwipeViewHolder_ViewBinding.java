/*
 * Fills the nine view fields of a DataNoSwipeViewHolder from its row view and empties them again
 * on unbind. The constructor must run against a row inflated from a layout that holds every one of
 * these ids, because each lookup is required. Unbind nulls the holder reference first and then the
 * fields, so the holder no longer refers to the row's views and a repeated unbind is caught.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class OperationECouponRecordAdapter$DataNoSwipeViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is null after unbind, which is how a repeat call is
   * detected.
   */
  private OperationECouponRecordAdapter.DataNoSwipeViewHolder target;

  public OperationECouponRecordAdapter$DataNoSwipeViewHolder_ViewBinding(
      OperationECouponRecordAdapter.DataNoSwipeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when source lacks the id or the view is not of
    // the given class, so a layout change shows up as soon as a row is created.
    target.operationEcouponRecordDataNoSwipeAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.operation_ecoupon_record_data_no_swipe_adapter_item_image, "field 'operationEcouponRecordDataNoSwipeAdapterItemImage'", ImageView.class);
    target.operationEcouponRecordDataNoSwipeAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.operation_ecoupon_record_data_no_swipe_adapter_item_company, "field 'operationEcouponRecordDataNoSwipeAdapterItemCompany'", TextView.class);
    target.operationEcouponRecordDataNoSwipeAdapterItemStore = Utils.findRequiredViewAsType(source, R.id.operation_ecoupon_record_data_no_swipe_adapter_item_store, "field 'operationEcouponRecordDataNoSwipeAdapterItemStore'", TextView.class);
    target.operationEcouponRecordDataNoSwipeAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.operation_ecoupon_record_data_no_swipe_adapter_item_title, "field 'operationEcouponRecordDataNoSwipeAdapterItemTitle'", TextView.class);
    target.operationEcouponRecordDataNoSwipeAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.operation_ecoupon_record_data_no_swipe_adapter_item_date, "field 'operationEcouponRecordDataNoSwipeAdapterItemDate'", TextView.class);
    target.operationEcouponRecordDataNoSwipeAdapterItemName = Utils.findRequiredViewAsType(source, R.id.operation_ecoupon_record_data_no_swipe_adapter_item_name, "field 'operationEcouponRecordDataNoSwipeAdapterItemName'", TextView.class);
    // The ticket serial number view exists only in this row type; the swiping row puts the serial
    // inside its title text instead.
    target.operationEcouponRecordDataNoSwipeAdapterItemTicketsernum = Utils.findRequiredViewAsType(source, R.id.operation_ecoupon_record_data_no_swipe_adapter_item_ticketsernum, "field 'operationEcouponRecordDataNoSwipeAdapterItemTicketsernum'", TextView.class);
    target.operationEcouponRecordDataNoSwipeAdapterItemStatus = Utils.findRequiredViewAsType(source, R.id.operation_ecoupon_record_data_no_swipe_adapter_item_status, "field 'operationEcouponRecordDataNoSwipeAdapterItemStatus'", TextView.class);
    target.operationEcouponRecordDataNoSwipeAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.operation_ecoupon_record_data_no_swipe_adapter_item_price, "field 'operationEcouponRecordDataNoSwipeAdapterItemPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    OperationECouponRecordAdapter.DataNoSwipeViewHolder target = this.target;
    // Throws on a second call, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, in the same order, so the holder keeps
    // no references to the row's views.
    target.operationEcouponRecordDataNoSwipeAdapterItemImage = null;
    target.operationEcouponRecordDataNoSwipeAdapterItemCompany = null;
    target.operationEcouponRecordDataNoSwipeAdapterItemStore = null;
    target.operationEcouponRecordDataNoSwipeAdapterItemTitle = null;
    target.operationEcouponRecordDataNoSwipeAdapterItemDate = null;
    target.operationEcouponRecordDataNoSwipeAdapterItemName = null;
    target.operationEcouponRecordDataNoSwipeAdapterItemTicketsernum = null;
    target.operationEcouponRecordDataNoSwipeAdapterItemStatus = null;
    target.operationEcouponRecordDataNoSwipeAdapterItemPrice = null;
  }
}
