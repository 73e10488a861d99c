/*
 * Finds the scanner view by id in the layout and stores it on the activity; unbind() clears it,
 * and a second unbind() throws because the target is already null.
 */
package com.gallevia.main.add;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.gallevia.R;

public class AddFeedbackScanActivity_ViewBinding implements Unbinder {
  private AddFeedbackScanActivity target;

  public AddFeedbackScanActivity_ViewBinding(AddFeedbackScanActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here with an exception naming this field.
    target.zxingBarcodeScanner = Utils.findRequiredViewAsType(source, R.id.zxing_barcode_scanner, "field 'zxingBarcodeScanner'", CompoundBarcodeView.class);
  }

  @Override
  public void unbind() {
    AddFeedbackScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zxingBarcodeScanner = null;
  }
}
