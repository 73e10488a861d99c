/*
 * Binds the one header text view of a TitleViewHolder from its row and clears it again on unbind.
 */
package com.gallevia.adapter.reward;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class RewardManageRecordAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private RewardManageRecordAdapter.TitleViewHolder target;

  public RewardManageRecordAdapter$TitleViewHolder_ViewBinding(
      RewardManageRecordAdapter.TitleViewHolder target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the title row lacks this id or the view is not a
    // TextView.
    target.rewardmanagerecordTitleAdapterItemText = Utils.findRequiredViewAsType(source, R.id.rewardmanagerecord_title_adapter_item_text, "field 'rewardmanagerecordTitleAdapterItemText'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardManageRecordAdapter.TitleViewHolder target = this.target;
    // Rejects a repeated unbind once target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rewardmanagerecordTitleAdapterItemText = null;
  }
}
