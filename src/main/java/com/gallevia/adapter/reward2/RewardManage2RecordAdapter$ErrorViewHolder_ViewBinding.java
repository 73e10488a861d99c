/*
 * Binds the single error-message TextView of an ErrorViewHolder by looking up its id under the
 * source view, and throws if that view is absent or is not a TextView. unbind nulls the field and
 * the holder reference, so a second unbind throws.
 */
package com.gallevia.adapter.reward2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class RewardManage2RecordAdapter$ErrorViewHolder_ViewBinding implements Unbinder {
  private RewardManage2RecordAdapter.ErrorViewHolder target;

  public RewardManage2RecordAdapter$ErrorViewHolder_ViewBinding(RewardManage2RecordAdapter.ErrorViewHolder target,
      View source) {
    this.target = target;

    target.rewardmanage2recordErrorAdapterItemText = Utils.findRequiredViewAsType(source, R.id.rewardmanage2record_error_adapter_item_text, "field 'rewardmanage2recordErrorAdapterItemText'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardManage2RecordAdapter.ErrorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rewardmanage2recordErrorAdapterItemText = null;
  }
}
