/*
 * Copies the five views of a lottery list body row (ranking, name, recommend code, tip text and
 * add button) into the holder when ButterKnife.bind runs in the holder constructor, and unbind
 * sets them back to null.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class LotteryListAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private LotteryListAdapter.BodyViewHolder target;

  public LotteryListAdapter$BodyViewHolder_ViewBinding(LotteryListAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    target.lotteryListAdapterItemRanking = Utils.findRequiredViewAsType(source, R.id.lottery_list_adapter_item_ranking, "field 'lotteryListAdapterItemRanking'", TextView.class);
    target.lotteryListAdapterItemName = Utils.findRequiredViewAsType(source, R.id.lottery_list_adapter_item_name, "field 'lotteryListAdapterItemName'", TextView.class);
    target.lotteryListAdapterItemRecommendCode = Utils.findRequiredViewAsType(source, R.id.lottery_list_adapter_item_recommendCode, "field 'lotteryListAdapterItemRecommendCode'", TextView.class);
    target.lotteryListAdapterItemTip = Utils.findRequiredViewAsType(source, R.id.lottery_list_adapter_item_tip, "field 'lotteryListAdapterItemTip'", TextView.class);
    // The add button is the only ImageView here. Like the text views, it must exist with this id
    // and type, or the lookup throws with the quoted field name in its message.
    target.lotteryListAdapterItemAddBtn = Utils.findRequiredViewAsType(source, R.id.lottery_list_adapter_item_add_btn, "field 'lotteryListAdapterItemAddBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    LotteryListAdapter.BodyViewHolder target = this.target;
    // unbind may run only once: target is cleared before the fields, so a repeated call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lotteryListAdapterItemRanking = null;
    target.lotteryListAdapterItemName = null;
    target.lotteryListAdapterItemRecommendCode = null;
    target.lotteryListAdapterItemTip = null;
    target.lotteryListAdapterItemAddBtn = null;
  }
}
