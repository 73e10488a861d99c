/*
 * Finds the spacer row holder's only layout by id and clears it on unbind, which throws if run
 * twice.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDECReturnListFragmentAdapter$SpaceViewHolder_ViewBinding implements Unbinder {
  private ORDECReturnListFragmentAdapter.SpaceViewHolder target;

  public ORDECReturnListFragmentAdapter$SpaceViewHolder_ViewBinding(
      ORDECReturnListFragmentAdapter.SpaceViewHolder target, View source) {
    this.target = target;

    // onBindViewHolder has no branch for spacer rows, so this layout keeps whatever size and
    // content the row layout it was inflated from gives it.
    target.layoutSpaceItemLayout = Utils.findRequiredViewAsType(source, R.id.layout_space_item_layout, "field 'layoutSpaceItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDECReturnListFragmentAdapter.SpaceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSpaceItemLayout = null;
  }
}
