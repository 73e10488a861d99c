/*
 * Binds the title text, icon and count views of a group header row to a
 * ReserveListFragmentAdapter.TitleViewHolder. The constructor looks each one up by id in the given
 * source view. unbind nulls all three fields and clears its holder reference.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ReserveListFragmentAdapter$TitleViewHolder_ViewBinding implements Unbinder {

	private ReserveListFragmentAdapter.TitleViewHolder target;

	public ReserveListFragmentAdapter$TitleViewHolder_ViewBinding(ReserveListFragmentAdapter.TitleViewHolder target, View source) {
		this.target = target;

		// The title text is the only one of these views that the adapter fills, using the group's
		// reserve start time.
		target.reserveListFragmentAdapterTitleItemTitle = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_title_item_title, "field 'reserveListFragmentAdapterTitleItemTitle'", TextView.class);
		// The icon and the count are bound so the fields exist, but the adapter's bind step does
		// not change them.
		target.reserveListFragmentAdapterTitleItemIcon = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_title_item_icon, "field 'reserveListFragmentAdapterTitleItemIcon'", ImageView.class);
		target.reserveListFragmentAdapterTitleItemCount = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_title_item_count, "field 'reserveListFragmentAdapterTitleItemCount'", TextView.class);
	}

	@Override
	public void unbind() {
		ReserveListFragmentAdapter.TitleViewHolder target = this.target;
		// If the bindings were already cleared, this throws instead of nulling the fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.reserveListFragmentAdapterTitleItemTitle = null;
		target.reserveListFragmentAdapterTitleItemIcon = null;
		target.reserveListFragmentAdapterTitleItemCount = null;
	}
}
