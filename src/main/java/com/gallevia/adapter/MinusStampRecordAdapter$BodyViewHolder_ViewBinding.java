/*
 * Assigns the title, name, status and point text views of a stamp-record body row to its holder
 * when ButterKnife.bind runs, and unbind releases them.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class MinusStampRecordAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private MinusStampRecordAdapter.BodyViewHolder target;

  public MinusStampRecordAdapter$BodyViewHolder_ViewBinding(
      MinusStampRecordAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing view, or one that is not a TextView, throws with the
    // quoted field name in the message to show which binding failed.
    target.minusStampRecordAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.minus_stamp_record_adapter_item_title, "field 'minusStampRecordAdapterItemTitle'", TextView.class);
    target.minusStampRecordAdapterItemName = Utils.findRequiredViewAsType(source, R.id.minus_stamp_record_adapter_item_name, "field 'minusStampRecordAdapterItemName'", TextView.class);
    target.minusStampRecordAdapterItemStatus = Utils.findRequiredViewAsType(source, R.id.minus_stamp_record_adapter_item_status, "field 'minusStampRecordAdapterItemStatus'", TextView.class);
    target.minusStampRecordAdapterItemPoint = Utils.findRequiredViewAsType(source, R.id.minus_stamp_record_adapter_item_point, "field 'minusStampRecordAdapterItemPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    MinusStampRecordAdapter.BodyViewHolder target = this.target;
    // Target is nulled before the fields, so a second unbind call stops here with an exception
    // rather than clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.minusStampRecordAdapterItemTitle = null;
    target.minusStampRecordAdapterItemName = null;
    target.minusStampRecordAdapterItemStatus = null;
    target.minusStampRecordAdapterItemPoint = null;
  }
}
