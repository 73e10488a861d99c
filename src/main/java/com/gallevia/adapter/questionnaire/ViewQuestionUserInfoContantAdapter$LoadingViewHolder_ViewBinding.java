/*
 * Fills a LoadingViewHolder's single progress bar field from its row view and clears it in unbind.
 * The lookup throws IllegalStateException if the layout lacks a ProgressBar with that id, and a
 * second unbind call throws because target is already null.
 */
package com.gallevia.adapter.questionnaire;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewQuestionUserInfoContantAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ViewQuestionUserInfoContantAdapter.LoadingViewHolder target;

  public ViewQuestionUserInfoContantAdapter$LoadingViewHolder_ViewBinding(
      ViewQuestionUserInfoContantAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ViewQuestionUserInfoContantAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
