/*
 * Binds the single layout of a SpaceViewHolder by id when the holder is created, and nulls it on
 * unbind. The adapter's bind code writes nothing to this layout, so the row shows it as inflated.
 * A second unbind throws IllegalStateException.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDECNEWListFragmentAdapter$SpaceViewHolder_ViewBinding implements Unbinder {
  private ORDECNEWListFragmentAdapter.SpaceViewHolder target;

  public ORDECNEWListFragmentAdapter$SpaceViewHolder_ViewBinding(
      ORDECNEWListFragmentAdapter.SpaceViewHolder target, View source) {
    this.target = target;

    target.layoutSpaceItemLayout = Utils.findRequiredViewAsType(source, R.id.layout_space_item_layout, "field 'layoutSpaceItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDECNEWListFragmentAdapter.SpaceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSpaceItemLayout = null;
  }
}
