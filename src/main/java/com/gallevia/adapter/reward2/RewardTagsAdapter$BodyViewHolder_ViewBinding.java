/*
 * Connects a tag row holder to its two views and releases them: the constructor looks each view up
 * by id in the row and stores it in the holder's fields, and unbind nulls them again. Each binding
 * can be unbound only once.
 */
package com.gallevia.adapter.reward2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class RewardTagsAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private RewardTagsAdapter.BodyViewHolder target;

  public RewardTagsAdapter$BodyViewHolder_ViewBinding(RewardTagsAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    target.rewardTagsAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.reward_tags_adapter_item_date, "field 'rewardTagsAdapterItemDate'", TextView.class);
    target.rewardTagsAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.reward_tags_adapter_item_linearlayout, "field 'rewardTagsAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RewardTagsAdapter.BodyViewHolder target = this.target;
    // A second unbind finds the target already cleared and fails loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rewardTagsAdapterItemDate = null;
    target.rewardTagsAdapterItemLinearlayout = null;
  }
}
