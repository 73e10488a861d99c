/*
 * Looks up the scanner view of WriteOffScanActivity by id and assigns it to the activity's field.
 * Lookup fails if the view is missing or of another type. unbind clears the field.
 */
package com.gallevia.main.writeoff;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.gallevia.R;

public class WriteOffScanActivity_ViewBinding implements Unbinder {
  private WriteOffScanActivity target;

  public WriteOffScanActivity_ViewBinding(WriteOffScanActivity target, View source) {
    this.target = target;

    target.zxingBarcodeScanner = Utils.findRequiredViewAsType(source, R.id.zxing_barcode_scanner, "field 'zxingBarcodeScanner'", CompoundBarcodeView.class);
  }

  @Override
  public void unbind() {
    WriteOffScanActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zxingBarcodeScanner = null;
  }
}
