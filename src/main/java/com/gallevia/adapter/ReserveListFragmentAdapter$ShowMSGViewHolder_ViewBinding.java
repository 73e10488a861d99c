/*
 * Binds the one text view of the "show all messages" row to a
 * ReserveListFragmentAdapter.ShowMSGViewHolder and clears it on unbind, which may run only once.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ReserveListFragmentAdapter$ShowMSGViewHolder_ViewBinding implements Unbinder {

	private ReserveListFragmentAdapter.ShowMSGViewHolder target;

	public ReserveListFragmentAdapter$ShowMSGViewHolder_ViewBinding(ReserveListFragmentAdapter.ShowMSGViewHolder target, View source) {
		this.target = target;

		// Throws if the inflated layout lacks this id or the view is not a TextView; the text is
		// later filled with the count of messages.
		target.reserveListFragmentAdapterShowmsgItemText = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_showmsg_item_text, "field 'reserveListFragmentAdapterShowmsgItemText'", TextView.class);
	}

	@Override
	public void unbind() {
		ReserveListFragmentAdapter.ShowMSGViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.reserveListFragmentAdapterShowmsgItemText = null;
	}
}
