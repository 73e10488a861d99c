/*
 * Binds the one layout of ORDTakeListFragmentAdapter.SpaceViewHolder under the row's root view and
 * nulls it in unbind(); a repeat unbind() throws.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDTakeListFragmentAdapter$SpaceViewHolder_ViewBinding implements Unbinder {
  private ORDTakeListFragmentAdapter.SpaceViewHolder target;

  public ORDTakeListFragmentAdapter$SpaceViewHolder_ViewBinding(
      ORDTakeListFragmentAdapter.SpaceViewHolder target, View source) {
    this.target = target;

    // The adapter writes nothing into this layout at bind time. The lookup still checks, as soon
    // as the holder is built, that the row contains the required view.
    target.layoutSpaceItemLayout = Utils.findRequiredViewAsType(source, R.id.layout_space_item_layout, "field 'layoutSpaceItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDTakeListFragmentAdapter.SpaceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSpaceItemLayout = null;
  }
}
