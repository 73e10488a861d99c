/*
 * Binds the text and the container layout of a no-data row to a
 * ReserveListFragmentAdapter.NoDataViewHolder. unbind nulls both fields and may run only once.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ReserveListFragmentAdapter$NoDataViewHolder_ViewBinding implements Unbinder {

	private ReserveListFragmentAdapter.NoDataViewHolder target;

	public ReserveListFragmentAdapter$NoDataViewHolder_ViewBinding(ReserveListFragmentAdapter.NoDataViewHolder target, View source) {
		this.target = target;

		target.noDataItemLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_item_layout_text, "field 'noDataItemLayoutText'", TextView.class);
		// The container is bound so the adapter can set its height from the height passed to the
		// adapter's constructor.
		target.noDataItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_item_linearlayout, "field 'noDataItemLinearlayout'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		ReserveListFragmentAdapter.NoDataViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing the reference first makes any later unbind call throw.
		this.target = null;

		target.noDataItemLayoutText = null;
		target.noDataItemLinearlayout = null;
	}
}
