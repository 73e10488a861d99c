/*
 * Connects SelectPaymentDialogFragment's two view fields to the views in its inflated layout and
 * later clears them. The constructor looks each view up by id and fails if one is missing or has
 * the wrong type. unbind nulls both fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.gallevia.dialog.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectPaymentDialogFragment_ViewBinding implements Unbinder {
  private SelectPaymentDialogFragment target;

  @UiThread
  public SelectPaymentDialogFragment_ViewBinding(SelectPaymentDialogFragment target,
      View source) {
    this.target = target;

    target.selectpaymentDialogFragmentTitle = Utils.findRequiredViewAsType(source, R.id.selectpayment_dialog_fragment_title, "field 'selectpaymentDialogFragmentTitle'", TextView.class);
    target.selectpaymentDialogFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.selectpayment_dialog_fragment_recyclerview, "field 'selectpaymentDialogFragmentRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPaymentDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectpaymentDialogFragmentTitle = null;
    target.selectpaymentDialogFragmentRecyclerview = null;
  }
}
