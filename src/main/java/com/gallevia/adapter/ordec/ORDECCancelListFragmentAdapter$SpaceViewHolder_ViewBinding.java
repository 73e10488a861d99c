/*
 * Binds the spacer row holder's one layout field by id and clears it in unbind, which throws
 * IllegalStateException on a second call.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDECCancelListFragmentAdapter$SpaceViewHolder_ViewBinding implements Unbinder {
  private ORDECCancelListFragmentAdapter.SpaceViewHolder target;

  public ORDECCancelListFragmentAdapter$SpaceViewHolder_ViewBinding(
      ORDECCancelListFragmentAdapter.SpaceViewHolder target, View source) {
    this.target = target;

    // The adapter never writes data into this layout, so the spacer's look comes entirely from its
    // layout file.
    target.layoutSpaceItemLayout = Utils.findRequiredViewAsType(source, R.id.layout_space_item_layout, "field 'layoutSpaceItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDECCancelListFragmentAdapter.SpaceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSpaceItemLayout = null;
  }
}
