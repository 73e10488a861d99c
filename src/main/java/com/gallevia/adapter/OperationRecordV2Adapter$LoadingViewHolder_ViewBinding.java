/*
 * Binds the ProgressBar of an OperationRecordV2Adapter.LoadingViewHolder, the row shown for null
 * list entries, and releases it on unbind.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class OperationRecordV2Adapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private OperationRecordV2Adapter.LoadingViewHolder target;

  @UiThread
  public OperationRecordV2Adapter$LoadingViewHolder_ViewBinding(
      OperationRecordV2Adapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Fails with an exception if the loading layout has no ProgressBar with this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw IllegalStateException instead of nulling
    // the field again.
    OperationRecordV2Adapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
