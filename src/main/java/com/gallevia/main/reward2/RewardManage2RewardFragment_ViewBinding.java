/*
 * Wires the fragment's RecyclerView field from the inflated view and clears it again on unbind.
 * The lookup throws if the id is missing or the view has another type. unbind may run only once,
 * because target is nulled before the field is cleared.
 */
package com.gallevia.main.reward2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class RewardManage2RewardFragment_ViewBinding implements Unbinder {
  private RewardManage2RewardFragment target;

  public RewardManage2RewardFragment_ViewBinding(RewardManage2RewardFragment target, View source) {
    this.target = target;

    target.rewardmanage2RewardFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.rewardmanage2_reward_fragment_recyclerview, "field 'rewardmanage2RewardFragmentRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RewardManage2RewardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rewardmanage2RewardFragmentRecyclerview = null;
  }
}
