/*
 * Binds the message text and layout fields of a NoDataViewHolder to views in its row by resource
 * id, throwing if either is missing or of another class. unbind() nulls both fields again.
 */
package com.gallevia.adapter.reward2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class RewardManage2RewardAdapter$NoDataViewHolder_ViewBinding implements Unbinder {
  private RewardManage2RewardAdapter.NoDataViewHolder target;

  public RewardManage2RewardAdapter$NoDataViewHolder_ViewBinding(
      RewardManage2RewardAdapter.NoDataViewHolder target, View source) {
    this.target = target;

    target.noDataItemLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_item_layout_text, "field 'noDataItemLayoutText'", TextView.class);
    target.noDataItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_item_linearlayout, "field 'noDataItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RewardManage2RewardAdapter.NoDataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataItemLayoutText = null;
    target.noDataItemLinearlayout = null;
  }
}
