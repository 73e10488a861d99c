/*
 * Connects an action cell holder to its icon, badge and label views by id, and clears all three on
 * unbind. The target is dropped before the fields are nulled, so a repeated unbind throws instead
 * of touching the holder again.
 */
package com.gallevia.adapter.reward2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class Rewardmanage2PageMenuactionAdapter$ActionViewHolder_ViewBinding implements Unbinder {
  private Rewardmanage2PageMenuactionAdapter.ActionViewHolder target;

  public Rewardmanage2PageMenuactionAdapter$ActionViewHolder_ViewBinding(Rewardmanage2PageMenuactionAdapter.ActionViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the cell layout lacks the id or the view has another type, so
    // a layout change shows up when the holder is created.
    target.rewardmanage2PageMenuactionAdapterItemImg = Utils.findRequiredViewAsType(source, R.id.rewardmanage2_page_menuaction_adapter_item_img, "field 'rewardmanage2PageMenuactionAdapterItemImg'", ImageView.class);
    target.rewardmanage2PageMenuactionAdapterItemDoc = Utils.findRequiredViewAsType(source, R.id.rewardmanage2_page_menuaction_adapter_item_doc, "field 'rewardmanage2PageMenuactionAdapterItemDoc'", TextView.class);
    target.rewardmanage2PageMenuactionAdapterItemText = Utils.findRequiredViewAsType(source, R.id.rewardmanage2_page_menuaction_adapter_item_text, "field 'rewardmanage2PageMenuactionAdapterItemText'", TextView.class);
  }

  @Override
  public void unbind() {
    Rewardmanage2PageMenuactionAdapter.ActionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the null check above catches any later call.
    this.target = null;

    target.rewardmanage2PageMenuactionAdapterItemImg = null;
    target.rewardmanage2PageMenuactionAdapterItemDoc = null;
    target.rewardmanage2PageMenuactionAdapterItemText = null;
  }
}
