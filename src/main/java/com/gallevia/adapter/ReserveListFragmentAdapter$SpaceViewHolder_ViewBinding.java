/*
 * Binds the container layout of a spacer row to a ReserveListFragmentAdapter.SpaceViewHolder and
 * nulls it on unbind, which may run only once.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ReserveListFragmentAdapter$SpaceViewHolder_ViewBinding implements Unbinder {

	private ReserveListFragmentAdapter.SpaceViewHolder target;

	public ReserveListFragmentAdapter$SpaceViewHolder_ViewBinding(ReserveListFragmentAdapter.SpaceViewHolder target, View source) {
		this.target = target;

		// The layout is looked up and stored, but it is not filled with any data when the row is
		// bound.
		target.layoutSpaceItemLayout = Utils.findRequiredViewAsType(source, R.id.layout_space_item_layout, "field 'layoutSpaceItemLayout'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		ReserveListFragmentAdapter.SpaceViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.layoutSpaceItemLayout = null;
	}
}
