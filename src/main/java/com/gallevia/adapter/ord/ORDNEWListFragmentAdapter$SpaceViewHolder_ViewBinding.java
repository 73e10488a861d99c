/*
 * Binds the spacer row's single layout into its holder and nulls it on unbind. The adapter assigns
 * no content to this row, so the lookup mainly confirms that the inflated layout holds the
 * expected id.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDNEWListFragmentAdapter$SpaceViewHolder_ViewBinding implements Unbinder {
  private ORDNEWListFragmentAdapter.SpaceViewHolder target;

  public ORDNEWListFragmentAdapter$SpaceViewHolder_ViewBinding(
      ORDNEWListFragmentAdapter.SpaceViewHolder target, View source) {
    this.target = target;

    target.layoutSpaceItemLayout = Utils.findRequiredViewAsType(source, R.id.layout_space_item_layout, "field 'layoutSpaceItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDNEWListFragmentAdapter.SpaceViewHolder target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSpaceItemLayout = null;
  }
}
