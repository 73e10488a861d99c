/*
 * Binds the four text views of a RecordViewHolder, which the adapter fills with a record's title,
 * name, status and amount, and clears them on unbind. The constructor resolves each field from the
 * inflated row. Unbind drops the target reference first and then each field, so the field lists in
 * both methods must match.
 */
package com.gallevia.adapter.reward;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class RewardManageRecordAdapter$RecordViewHolder_ViewBinding implements Unbinder {
  private RewardManageRecordAdapter.RecordViewHolder target;

  public RewardManageRecordAdapter$RecordViewHolder_ViewBinding(
      RewardManageRecordAdapter.RecordViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is absent from the layout
    // or the view is not a TextView.
    target.rewardmanagerecordRecordAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.rewardmanagerecord_record_adapter_item_title, "field 'rewardmanagerecordRecordAdapterItemTitle'", TextView.class);
    target.rewardmanagerecordRecordAdapterItemStatus = Utils.findRequiredViewAsType(source, R.id.rewardmanagerecord_record_adapter_item_status, "field 'rewardmanagerecordRecordAdapterItemStatus'", TextView.class);
    target.rewardmanagerecordRecordAdapterItemName = Utils.findRequiredViewAsType(source, R.id.rewardmanagerecord_record_adapter_item_name, "field 'rewardmanagerecordRecordAdapterItemName'", TextView.class);
    target.rewardmanagerecordRecordAdapterItemPoint = Utils.findRequiredViewAsType(source, R.id.rewardmanagerecord_record_adapter_item_point, "field 'rewardmanagerecordRecordAdapterItemPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardManageRecordAdapter.RecordViewHolder target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rewardmanagerecordRecordAdapterItemTitle = null;
    target.rewardmanagerecordRecordAdapterItemStatus = null;
    target.rewardmanagerecordRecordAdapterItemName = null;
    target.rewardmanagerecordRecordAdapterItemPoint = null;
  }
}
