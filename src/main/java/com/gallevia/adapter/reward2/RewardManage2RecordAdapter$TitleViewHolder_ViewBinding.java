package com.gallevia.adapter.reward2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

/**
 * Binds the one title TextView of a TitleViewHolder from the source view, and throws if the id is
 * missing or belongs to a view of another class. unbind clears the field and the stored holder, so
 * only the first call succeeds.
 */
public class RewardManage2RecordAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private RewardManage2RecordAdapter.TitleViewHolder target;

  public RewardManage2RecordAdapter$TitleViewHolder_ViewBinding(RewardManage2RecordAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.rewardmanage2recordTitleAdapterItemText = Utils.findRequiredViewAsType(source, R.id.rewardmanage2record_title_adapter_item_text, "field 'rewardmanage2recordTitleAdapterItemText'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardManage2RecordAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rewardmanage2recordTitleAdapterItemText = null;
  }
}
