/*
 * Binds the eight views of a DataViewHolder from its inflated row and releases them again. The
 * constructor fills each holder field by looking up a view id and class in the source view. Unbind
 * nulls those same fields and the stored target, so the two field lists must stay in step whenever
 * the row layout changes.
 */
package com.gallevia.adapter.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class RewardManageRecordAdapter$DataViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. Unbind sets it to null so that a second unbind can be
   * detected.
   */
  private RewardManageRecordAdapter.DataViewHolder target;

  public RewardManageRecordAdapter$DataViewHolder_ViewBinding(
      RewardManageRecordAdapter.DataViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing from the
    // row or the view has a different class. A layout edit that drops or retypes one of these
    // views therefore fails at bind time rather than later.
    target.rewardmanagerecordDataAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.rewardmanagerecord_data_adapter_item_image, "field 'rewardmanagerecordDataAdapterItemImage'", ImageView.class);
    target.rewardmanagerecordDataAdapterItemNoimageText = Utils.findRequiredViewAsType(source, R.id.rewardmanagerecord_data_adapter_item_noimage_text, "field 'rewardmanagerecordDataAdapterItemNoimageText'", TextView.class);
    target.rewardmanagerecordDataAdapterItemNoimagelayout = Utils.findRequiredViewAsType(source, R.id.rewardmanagerecord_data_adapter_item_noimagelayout, "field 'rewardmanagerecordDataAdapterItemNoimagelayout'", LinearLayout.class);
    target.rewardmanagerecordDataAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.rewardmanagerecord_data_adapter_item_title, "field 'rewardmanagerecordDataAdapterItemTitle'", TextView.class);
    target.rewardmanagerecordDataAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.rewardmanagerecord_data_adapter_item_contant, "field 'rewardmanagerecordDataAdapterItemContant'", TextView.class);
    target.rewardmanagerecordDataAdapterItemFlag = Utils.findRequiredViewAsType(source, R.id.rewardmanagerecord_data_adapter_item_flag, "field 'rewardmanagerecordDataAdapterItemFlag'", ImageView.class);
    target.rewardmanagerecordDataAdapterItemInfo = Utils.findRequiredViewAsType(source, R.id.rewardmanagerecord_data_adapter_item_info, "field 'rewardmanagerecordDataAdapterItemInfo'", ImageView.class);
    target.rewardmanagerecordDataAdapterItemQty = Utils.findRequiredViewAsType(source, R.id.rewardmanagerecord_data_adapter_item_qty, "field 'rewardmanagerecordDataAdapterItemQty'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardManageRecordAdapter.DataViewHolder target = this.target;
    // Unbinding twice is rejected: the first call clears target before the field resets, so any
    // later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rewardmanagerecordDataAdapterItemImage = null;
    target.rewardmanagerecordDataAdapterItemNoimageText = null;
    target.rewardmanagerecordDataAdapterItemNoimagelayout = null;
    target.rewardmanagerecordDataAdapterItemTitle = null;
    target.rewardmanagerecordDataAdapterItemContant = null;
    target.rewardmanagerecordDataAdapterItemFlag = null;
    target.rewardmanagerecordDataAdapterItemInfo = null;
    target.rewardmanagerecordDataAdapterItemQty = null;
  }
}
