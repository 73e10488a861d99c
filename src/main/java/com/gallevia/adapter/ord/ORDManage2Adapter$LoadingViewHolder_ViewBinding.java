/*
 * Binding type for a loading row holder that looks up the required progress bar by id in the
 * source view.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDManage2Adapter$LoadingViewHolder_ViewBinding implements Unbinder {
  public ORDManage2Adapter$LoadingViewHolder_ViewBinding(ORDManage2Adapter$LoadingViewHolder target,
      View source) {
    // This lookup throws if the id is missing from source or the view is not a ProgressBar.
    ProgressBar progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    throw null;
  }

  @CallSuper
  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
