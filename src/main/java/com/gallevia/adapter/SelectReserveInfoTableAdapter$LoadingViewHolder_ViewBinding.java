/*
 * Fills the loading row holder's ProgressBar from the row's view tree by its id, and later nulls
 * that field so the holder no longer references the view.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectReserveInfoTableAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private SelectReserveInfoTableAdapter.LoadingViewHolder target;

  @UiThread
  public SelectReserveInfoTableAdapter$LoadingViewHolder_ViewBinding(SelectReserveInfoTableAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SelectReserveInfoTableAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the field sends a repeated unbind down the throwing path
    // above.
    this.target = null;

    target.progressBar = null;
  }
}
