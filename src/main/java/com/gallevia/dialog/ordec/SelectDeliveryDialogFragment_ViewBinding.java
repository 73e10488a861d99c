/*
 * Assigns SelectDeliveryDialogFragment's title and RecyclerView fields from the inflated view, and
 * throws if either id is missing or has the wrong type. unbind clears both fields and may run only
 * once. No click handlers are attached here, because row taps go through the adapter's listener.
 */
package com.gallevia.dialog.ordec;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectDeliveryDialogFragment_ViewBinding implements Unbinder {
  private SelectDeliveryDialogFragment target;

  public SelectDeliveryDialogFragment_ViewBinding(SelectDeliveryDialogFragment target,
      View source) {
    this.target = target;

    target.selectdeliveryDialogFragmentTitle = Utils.findRequiredViewAsType(source, R.id.selectdelivery_dialog_fragment_title, "field 'selectdeliveryDialogFragmentTitle'", TextView.class);
    target.selectdeliveryDialogFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.selectdelivery_dialog_fragment_recyclerview, "field 'selectdeliveryDialogFragmentRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectDeliveryDialogFragment target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectdeliveryDialogFragmentTitle = null;
    target.selectdeliveryDialogFragmentRecyclerview = null;
  }
}
