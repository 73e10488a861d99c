/*
 * Wires each view of a reward data row into the matching field of a
 * RewardManage2RecordAdapter.DataViewHolder, and later clears those fields again. The constructor
 * looks up every id under the source view and stores the typed view on the holder. unbind nulls
 * the same fields and drops the stored holder. The two calls go in that order, and unbind succeeds
 * only once per binding, because a second call finds no holder and throws.
 */
package com.gallevia.adapter.reward2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class RewardManage2RecordAdapter$DataViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null by the first unbind, which is how a repeated unbind is
   * detected.
   */
  private RewardManage2RecordAdapter.DataViewHolder target;

  public RewardManage2RecordAdapter$DataViewHolder_ViewBinding(RewardManage2RecordAdapter.DataViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, and its message names the field from the description string. A layout lacking
    // any of these eleven ids therefore cannot be bound.
    target.rewardmanage2recordDataAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.rewardmanage2record_data_adapter_item_image, "field 'rewardmanage2recordDataAdapterItemImage'", ImageView.class);
    target.rewardmanage2recordDataAdapterItemNoimageText = Utils.findRequiredViewAsType(source, R.id.rewardmanage2record_data_adapter_item_noimage_text, "field 'rewardmanage2recordDataAdapterItemNoimageText'", TextView.class);
    target.rewardmanage2recordDataAdapterItemNoimagelayout = Utils.findRequiredViewAsType(source, R.id.rewardmanage2record_data_adapter_item_noimagelayout, "field 'rewardmanage2recordDataAdapterItemNoimagelayout'", LinearLayout.class);
    target.rewardmanage2recordDataAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.rewardmanage2record_data_adapter_item_title, "field 'rewardmanage2recordDataAdapterItemTitle'", TextView.class);
    target.rewardmanage2recordDataAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.rewardmanage2record_data_adapter_item_contant, "field 'rewardmanage2recordDataAdapterItemContant'", TextView.class);
    target.rewardmanage2recordDataAdapterItemMinus = Utils.findRequiredViewAsType(source, R.id.rewardmanage2record_data_adapter_item_minus, "field 'rewardmanage2recordDataAdapterItemMinus'", TextView.class);
    target.rewardmanage2recordDataAdapterItemQty = Utils.findRequiredViewAsType(source, R.id.rewardmanage2record_data_adapter_item_qty, "field 'rewardmanage2recordDataAdapterItemQty'", TextView.class);
    target.rewardmanage2recordDataAdapterItemAdd = Utils.findRequiredViewAsType(source, R.id.rewardmanage2record_data_adapter_item_add, "field 'rewardmanage2recordDataAdapterItemAdd'", TextView.class);
    target.rewardmanage2recordDataAdapterItemLayout = Utils.findRequiredViewAsType(source, R.id.rewardmanage2record_data_adapter_item_layout, "field 'rewardmanage2recordDataAdapterItemLayout'", LinearLayout.class);
    target.rewardmanage2recordDataAdapterItemTip = Utils.findRequiredViewAsType(source, R.id.rewardmanage2record_data_adapter_item_tip, "field 'rewardmanage2recordDataAdapterItemTip'", TextView.class);
    target.rewardmanage2recordDataAdapterItemDel = Utils.findRequiredViewAsType(source, R.id.rewardmanage2record_data_adapter_item_del, "field 'rewardmanage2recordDataAdapterItemDel'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardManage2RecordAdapter.DataViewHolder target = this.target;
    // Reading the field into a local first lets the check and the clearing below work on one
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the views means this binding no longer keeps the
    // holder reachable.
    this.target = null;

    // Clears exactly the eleven fields the constructor sets, so a field added there has to be
    // cleared here too.
    target.rewardmanage2recordDataAdapterItemImage = null;
    target.rewardmanage2recordDataAdapterItemNoimageText = null;
    target.rewardmanage2recordDataAdapterItemNoimagelayout = null;
    target.rewardmanage2recordDataAdapterItemTitle = null;
    target.rewardmanage2recordDataAdapterItemContant = null;
    target.rewardmanage2recordDataAdapterItemMinus = null;
    target.rewardmanage2recordDataAdapterItemQty = null;
    target.rewardmanage2recordDataAdapterItemAdd = null;
    target.rewardmanage2recordDataAdapterItemLayout = null;
    target.rewardmanage2recordDataAdapterItemTip = null;
    target.rewardmanage2recordDataAdapterItemDel = null;
  }
}
