/*
 * Fills the section title holder's text field from its inflated row and clears it on unbind.
 * Calling unbind a second time throws, because the stored target is nulled on the first call.
 */
package com.gallevia.adapter.reward;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class RewardManageRewardAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private RewardManageRewardAdapter.TitleViewHolder target;

  public RewardManageRewardAdapter$TitleViewHolder_ViewBinding(
      RewardManageRewardAdapter.TitleViewHolder target, View source) {
    this.target = target;

    target.rewardmanagerecordTitleAdapterItemText = Utils.findRequiredViewAsType(source, R.id.rewardmanagerecord_title_adapter_item_text, "field 'rewardmanagerecordTitleAdapterItemText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing the target before the view field makes any repeated unbind hit the null check.
    RewardManageRewardAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rewardmanagerecordTitleAdapterItemText = null;
  }
}
