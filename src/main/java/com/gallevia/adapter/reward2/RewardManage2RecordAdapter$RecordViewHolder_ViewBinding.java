/*
 * Looks up the four TextViews of a record row (title, status, name and point) under the source
 * view and stores them on a RecordViewHolder. unbind nulls those fields and the holder reference.
 * A missing id, or a view that is not a TextView, makes the constructor throw. A repeated unbind
 * also throws, because the first call already cleared the reference.
 */
package com.gallevia.adapter.reward2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class RewardManage2RecordAdapter$RecordViewHolder_ViewBinding implements Unbinder {
  private RewardManage2RecordAdapter.RecordViewHolder target;

  public RewardManage2RecordAdapter$RecordViewHolder_ViewBinding(RewardManage2RecordAdapter.RecordViewHolder target,
      View source) {
    this.target = target;

    target.rewardmanagerecordRecordAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.rewardmanagerecord_record_adapter_item_title, "field 'rewardmanagerecordRecordAdapterItemTitle'", TextView.class);
    target.rewardmanagerecordRecordAdapterItemStatus = Utils.findRequiredViewAsType(source, R.id.rewardmanagerecord_record_adapter_item_status, "field 'rewardmanagerecordRecordAdapterItemStatus'", TextView.class);
    target.rewardmanagerecordRecordAdapterItemName = Utils.findRequiredViewAsType(source, R.id.rewardmanagerecord_record_adapter_item_name, "field 'rewardmanagerecordRecordAdapterItemName'", TextView.class);
    target.rewardmanagerecordRecordAdapterItemPoint = Utils.findRequiredViewAsType(source, R.id.rewardmanagerecord_record_adapter_item_point, "field 'rewardmanagerecordRecordAdapterItemPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardManage2RecordAdapter.RecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same four fields the constructor assigns, so any field added there belongs here
    // as well.
    target.rewardmanagerecordRecordAdapterItemTitle = null;
    target.rewardmanagerecordRecordAdapterItemStatus = null;
    target.rewardmanagerecordRecordAdapterItemName = null;
    target.rewardmanagerecordRecordAdapterItemPoint = null;
  }
}
