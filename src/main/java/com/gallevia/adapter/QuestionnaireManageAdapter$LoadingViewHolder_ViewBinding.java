/*
 * Puts the loading row's progressBar into its holder and clears it on unbind. A missing or wrongly
 * typed progressBar id throws IllegalStateException when the holder is created, and a second
 * unbind throws as well.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class QuestionnaireManageAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private QuestionnaireManageAdapter.LoadingViewHolder target;

  public QuestionnaireManageAdapter$LoadingViewHolder_ViewBinding(
      QuestionnaireManageAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    QuestionnaireManageAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
