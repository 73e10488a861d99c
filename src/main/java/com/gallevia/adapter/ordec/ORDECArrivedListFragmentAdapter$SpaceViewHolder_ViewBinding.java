/*
 * Binds the spacer row's layout field, the only view SpaceViewHolder holds, and nulls it on
 * unbind. onBindViewHolder writes nothing to this row.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDECArrivedListFragmentAdapter$SpaceViewHolder_ViewBinding implements Unbinder {
  private ORDECArrivedListFragmentAdapter.SpaceViewHolder target;

  public ORDECArrivedListFragmentAdapter$SpaceViewHolder_ViewBinding(
      ORDECArrivedListFragmentAdapter.SpaceViewHolder target, View source) {
    this.target = target;

    target.layoutSpaceItemLayout = Utils.findRequiredViewAsType(source, R.id.layout_space_item_layout, "field 'layoutSpaceItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDECArrivedListFragmentAdapter.SpaceViewHolder target = this.target;
    // Because target is nulled here, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSpaceItemLayout = null;
  }
}
