/*
 * Binds the progress bar of the language list's loading row holder when constructed and drops the
 * reference again on unbind.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectLanguageAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private SelectLanguageAdapter.LoadingViewHolder target;

  public SelectLanguageAdapter$LoadingViewHolder_ViewBinding(
      SelectLanguageAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SelectLanguageAdapter.LoadingViewHolder target = this.target;
    // A second unbind finds the target already null and throws, since this.target is cleared
    // before the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
