/*
 * Connects the detail list's loading-row holder to its progress bar, which is looked up by id on
 * construction and released by unbind.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewQuestionContantAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ViewQuestionContantAdapter.LoadingViewHolder target;

  public ViewQuestionContantAdapter$LoadingViewHolder_ViewBinding(
      ViewQuestionContantAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Throws if the row lacks this id or the view is not a ProgressBar; the quoted field name
    // labels that error.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ViewQuestionContantAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
