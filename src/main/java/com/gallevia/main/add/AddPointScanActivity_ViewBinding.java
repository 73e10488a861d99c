/*
 * Binder for AddPointScanActivity that fills its single barcode-scanner field by id and throws if
 * the view is missing. unbind() nulls that field and may run only once, throwing if bindings were
 * already cleared.
 */
package com.gallevia.main.add;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.gallevia.R;

public class AddPointScanActivity_ViewBinding implements Unbinder {
  private AddPointScanActivity target;

  public AddPointScanActivity_ViewBinding(AddPointScanActivity target, View source) {
    this.target = target;

    target.zxingBarcodeScanner = Utils.findRequiredViewAsType(source, R.id.zxing_barcode_scanner, "field 'zxingBarcodeScanner'", CompoundBarcodeView.class);
  }

  @Override
  public void unbind() {
    AddPointScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zxingBarcodeScanner = null;
  }
}
