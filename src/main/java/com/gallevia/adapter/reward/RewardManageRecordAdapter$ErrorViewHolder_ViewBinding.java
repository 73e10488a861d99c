/*
 * Fills and clears the single text field of an ErrorViewHolder. The constructor looks the view up
 * in the inflated row, and unbind nulls both the field and the stored target.
 */
package com.gallevia.adapter.reward;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class RewardManageRecordAdapter$ErrorViewHolder_ViewBinding implements Unbinder {
  private RewardManageRecordAdapter.ErrorViewHolder target;

  public RewardManageRecordAdapter$ErrorViewHolder_ViewBinding(
      RewardManageRecordAdapter.ErrorViewHolder target, View source) {
    this.target = target;

    target.rewardmanage2recordErrorAdapterItemText = Utils.findRequiredViewAsType(source, R.id.rewardmanage2record_error_adapter_item_text, "field 'rewardmanage2recordErrorAdapterItemText'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardManageRecordAdapter.ErrorViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rewardmanage2recordErrorAdapterItemText = null;
  }
}
