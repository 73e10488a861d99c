/*
 * Connects each view field of a reward data row holder to its child view in the row, and later
 * releases those references. The constructor looks up every child by id and checks its widget
 * type. unbind clears the holder's fields, and it may run only once per binding.
 */
package com.gallevia.adapter.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class RewardManageRewardAdapter$DataViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is non-null while the bindings are live and set to null by unbind,
   * which is how a second unbind is detected.
   */
  private RewardManageRewardAdapter.DataViewHolder target;

  public RewardManageRewardAdapter$DataViewHolder_ViewBinding(
      RewardManageRewardAdapter.DataViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the row or the view has a different
    // type. The quoted field description appears only in that error message.
    target.rewardmanagerewardDataAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.rewardmanagereward_data_adapter_item_image, "field 'rewardmanagerewardDataAdapterItemImage'", ImageView.class);
    target.rewardmanagerewardDataAdapterItemNoimageText = Utils.findRequiredViewAsType(source, R.id.rewardmanagereward_data_adapter_item_noimage_text, "field 'rewardmanagerewardDataAdapterItemNoimageText'", TextView.class);
    target.rewardmanagerewardDataAdapterItemNoimagelayout = Utils.findRequiredViewAsType(source, R.id.rewardmanagereward_data_adapter_item_noimagelayout, "field 'rewardmanagerewardDataAdapterItemNoimagelayout'", LinearLayout.class);
    target.rewardmanagerewardDataAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.rewardmanagereward_data_adapter_item_title, "field 'rewardmanagerewardDataAdapterItemTitle'", TextView.class);
    target.rewardmanagerewardDataAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.rewardmanagereward_data_adapter_item_contant, "field 'rewardmanagerewardDataAdapterItemContant'", TextView.class);
    target.rewardmanagerewardDataAdapterItemFlag = Utils.findRequiredViewAsType(source, R.id.rewardmanagereward_data_adapter_item_flag, "field 'rewardmanagerewardDataAdapterItemFlag'", ImageView.class);
    target.rewardmanagerewardDataAdapterItemInfo = Utils.findRequiredViewAsType(source, R.id.rewardmanagereward_data_adapter_item_info, "field 'rewardmanagerewardDataAdapterItemInfo'", ImageView.class);
    target.rewardmanagerewardDataAdapterItemQty = Utils.findRequiredViewAsType(source, R.id.rewardmanagereward_data_adapter_item_qty, "field 'rewardmanagerewardDataAdapterItemQty'", TextView.class);
    target.rewardmanagerewardDataAdapterItemCancel = Utils.findRequiredViewAsType(source, R.id.rewardmanagereward_data_adapter_item_cancel, "field 'rewardmanagerewardDataAdapterItemCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is read into a local and the field is cleared before the views are released. A
    // repeated call therefore finds null and throws instead of silently doing nothing.
    RewardManageRewardAdapter.DataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the row's views. Any later use of
    // these fields after unbind will fail with a null reference.
    target.rewardmanagerewardDataAdapterItemImage = null;
    target.rewardmanagerewardDataAdapterItemNoimageText = null;
    target.rewardmanagerewardDataAdapterItemNoimagelayout = null;
    target.rewardmanagerewardDataAdapterItemTitle = null;
    target.rewardmanagerewardDataAdapterItemContant = null;
    target.rewardmanagerewardDataAdapterItemFlag = null;
    target.rewardmanagerewardDataAdapterItemInfo = null;
    target.rewardmanagerewardDataAdapterItemQty = null;
    target.rewardmanagerewardDataAdapterItemCancel = null;
  }
}
