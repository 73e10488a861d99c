/*
 * Binds the loading row's progress bar from its row view and drops it on unbind. The adapter
 * writes nothing to this holder while binding, so the field is only filled here.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class OperationRecordV2GroupAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private OperationRecordV2GroupAdapter.LoadingViewHolder target;

  public OperationRecordV2GroupAdapter$LoadingViewHolder_ViewBinding(
      OperationRecordV2GroupAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationRecordV2GroupAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw above.
    this.target = null;

    target.progressBar = null;
  }
}
