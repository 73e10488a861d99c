/*
 * Paired by name with the operation record loading holder. The constructor requires a ProgressBar
 * with the same progressBar id that the news loading row uses, keeping it in a local variable.
 * Unbind always throws IllegalStateException.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class OperationRecordAdapter$LoadingViewHolder_ViewBinding implements Unbinder {

  public OperationRecordAdapter$LoadingViewHolder_ViewBinding(
      OperationRecordAdapter$LoadingViewHolder target, View source) {
    // The holder declares no field to receive this view.
    ProgressBar progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
