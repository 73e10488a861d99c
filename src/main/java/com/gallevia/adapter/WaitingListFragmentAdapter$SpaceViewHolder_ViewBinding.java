/*
 * Binds the spacer row holder's one layout field by id and clears it on unbind. The adapter never
 * changes this row after creating it, so this binding only links the field and fails early if the
 * layout lacks that LinearLayout. A second unbind throws.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class WaitingListFragmentAdapter$SpaceViewHolder_ViewBinding implements Unbinder {
  private WaitingListFragmentAdapter.SpaceViewHolder target;

  public WaitingListFragmentAdapter$SpaceViewHolder_ViewBinding(
      WaitingListFragmentAdapter.SpaceViewHolder target, View source) {
    this.target = target;

    target.layoutSpaceItemLayout = Utils.findRequiredViewAsType(source, R.id.layout_space_item_layout, "field 'layoutSpaceItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WaitingListFragmentAdapter.SpaceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSpaceItemLayout = null;
  }
}
