/*
 * Binds the spacer row holder's one LinearLayout field, and clears it in unbind, which throws if
 * the bindings were already cleared.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDArrivedListFragmentAdapter$SpaceViewHolder_ViewBinding implements Unbinder {
  private ORDArrivedListFragmentAdapter.SpaceViewHolder target;

  public ORDArrivedListFragmentAdapter$SpaceViewHolder_ViewBinding(
      ORDArrivedListFragmentAdapter.SpaceViewHolder target, View source) {
    this.target = target;

    // The adapter sets nothing on this view while binding, so the row's look comes from
    // layout_space_item alone.
    target.layoutSpaceItemLayout = Utils.findRequiredViewAsType(source, R.id.layout_space_item_layout, "field 'layoutSpaceItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDArrivedListFragmentAdapter.SpaceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSpaceItemLayout = null;
  }
}
