/*
 * Binds and releases the one LinearLayout of ORDCancelListFragmentAdapter.SpaceViewHolder. The
 * adapter's bind code writes nothing into it, so the view only has to exist in the layout.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDCancelListFragmentAdapter$SpaceViewHolder_ViewBinding implements Unbinder {
  private ORDCancelListFragmentAdapter.SpaceViewHolder target;

  public ORDCancelListFragmentAdapter$SpaceViewHolder_ViewBinding(
      ORDCancelListFragmentAdapter.SpaceViewHolder target, View source) {
    this.target = target;

    target.layoutSpaceItemLayout = Utils.findRequiredViewAsType(source, R.id.layout_space_item_layout, "field 'layoutSpaceItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDCancelListFragmentAdapter.SpaceViewHolder target = this.target;
    // Throws IllegalStateException if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSpaceItemLayout = null;
  }
}
