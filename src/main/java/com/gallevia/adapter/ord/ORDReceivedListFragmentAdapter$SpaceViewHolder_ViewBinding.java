/*
 * Looks up the spacer row's container by id when the spacer holder is built, and drops the
 * reference on unbind, which refuses to run twice. The adapter binds no data into this row, so
 * this container is the holder's only state.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDReceivedListFragmentAdapter$SpaceViewHolder_ViewBinding implements Unbinder {
  private ORDReceivedListFragmentAdapter.SpaceViewHolder target;

  public ORDReceivedListFragmentAdapter$SpaceViewHolder_ViewBinding(ORDReceivedListFragmentAdapter.SpaceViewHolder target,
      View source) {
    this.target = target;

    target.layoutSpaceItemLayout = Utils.findRequiredViewAsType(source, R.id.layout_space_item_layout, "field 'layoutSpaceItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDReceivedListFragmentAdapter.SpaceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSpaceItemLayout = null;
  }
}
