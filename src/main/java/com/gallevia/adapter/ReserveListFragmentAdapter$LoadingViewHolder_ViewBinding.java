/*
 * Binds the single progress bar of a loading row to a ReserveListFragmentAdapter.LoadingViewHolder
 * and clears it again on unbind, which may run only once.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ReserveListFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {

	private ReserveListFragmentAdapter.LoadingViewHolder target;

	public ReserveListFragmentAdapter$LoadingViewHolder_ViewBinding(ReserveListFragmentAdapter.LoadingViewHolder target, View source) {
		this.target = target;

		// Throws if the source layout has no ProgressBar with this id.
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
	}

	@Override
	public void unbind() {
		ReserveListFragmentAdapter.LoadingViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.progressBar = null;
	}
}
