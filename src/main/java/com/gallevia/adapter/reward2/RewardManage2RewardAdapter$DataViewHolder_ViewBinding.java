/*
 * Binds the seven view fields of a DataViewHolder to child views of its row layout and later
 * clears them. The constructor looks up each view by resource id, checks that it exists and has
 * the expected widget class, and stores it in the holder. unbind() then nulls the same fields so
 * the holder no longer references the row's views. Between the two calls the instance keeps the
 * holder in target.
 */
package com.gallevia.adapter.reward2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class RewardManage2RewardAdapter$DataViewHolder_ViewBinding implements Unbinder {
  private RewardManage2RewardAdapter.DataViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or if the view is of another class. The
   * quoted field name is used in that error message.
   */
  public RewardManage2RewardAdapter$DataViewHolder_ViewBinding(
      RewardManage2RewardAdapter.DataViewHolder target, View source) {
    this.target = target;

    target.rewardmanage2rewardDataAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.rewardmanage2reward_data_adapter_item_image, "field 'rewardmanage2rewardDataAdapterItemImage'", ImageView.class);
    target.rewardmanage2rewardDataAdapterItemNoimageText = Utils.findRequiredViewAsType(source, R.id.rewardmanage2reward_data_adapter_item_noimage_text, "field 'rewardmanage2rewardDataAdapterItemNoimageText'", TextView.class);
    target.rewardmanage2rewardDataAdapterItemNoimagelayout = Utils.findRequiredViewAsType(source, R.id.rewardmanage2reward_data_adapter_item_noimagelayout, "field 'rewardmanage2rewardDataAdapterItemNoimagelayout'", LinearLayout.class);
    target.rewardmanage2rewardDataAdapterItemImageLinearlayout = Utils.findRequiredViewAsType(source, R.id.rewardmanage2reward_data_adapter_item_image_linearlayout, "field 'rewardmanage2rewardDataAdapterItemImageLinearlayout'", LinearLayout.class);
    target.rewardmanage2rewardDataAdapterItemnameText = Utils.findRequiredViewAsType(source, R.id.rewardmanage2reward_data_adapter_itemname_text, "field 'rewardmanage2rewardDataAdapterItemnameText'", TextView.class);
    target.rewardmanage2rewardDataAdapterItemText = Utils.findRequiredViewAsType(source, R.id.rewardmanage2reward_data_adapter_item_text, "field 'rewardmanage2rewardDataAdapterItemText'", TextView.class);
    target.rewardmanage2rewardDataAdapterItemInfo = Utils.findRequiredViewAsType(source, R.id.rewardmanage2reward_data_adapter_item_info, "field 'rewardmanage2rewardDataAdapterItemInfo'", ImageView.class);
  }

  @Override
  public void unbind() {
    RewardManage2RewardAdapter.DataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rewardmanage2rewardDataAdapterItemImage = null;
    target.rewardmanage2rewardDataAdapterItemNoimageText = null;
    target.rewardmanage2rewardDataAdapterItemNoimagelayout = null;
    target.rewardmanage2rewardDataAdapterItemImageLinearlayout = null;
    target.rewardmanage2rewardDataAdapterItemnameText = null;
    target.rewardmanage2rewardDataAdapterItemText = null;
    target.rewardmanage2rewardDataAdapterItemInfo = null;
  }
}
