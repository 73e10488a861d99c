/*
 * Binds the progress bar of a loading row into LoadingViewHolder and clears it on unbind, using
 * the same one-shot pattern as the body row binding.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class NewsListAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private NewsListAdapter.LoadingViewHolder target;

  public NewsListAdapter$LoadingViewHolder_ViewBinding(NewsListAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // Throws if the inflated loading row has no ProgressBar with the id progressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NewsListAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
