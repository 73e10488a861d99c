/*
 * Binding for SelectPaymentDialogFragmentAdapter.LoadingViewHolder. Its constructor requires a
 * progressBar view and then ends with `throw null`, which raises a NullPointerException, so it
 * never returns an instance. unbind holds no target and throws on every call.
 */
package com.gallevia.adapter.common;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectPaymentDialogFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  public SelectPaymentDialogFragmentAdapter$LoadingViewHolder_ViewBinding(
      SelectPaymentDialogFragmentAdapter.LoadingViewHolder target, View source) {
    ProgressBar progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // LoadingViewHolder has no field to receive the progress bar
    throw null;
  }

  @Override
  public void unbind() {
   // No target field exists, so this has nothing to clear and always reports bindings as cleared.
   throw new IllegalStateException("Bindings already cleared.");
  }
}
