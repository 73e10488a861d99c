/*
 * Binds the scanner view of AddCoupoonScanActivity to its zxingBarcodeScanner field, throwing
 * IllegalStateException if the layout lacks it. unbind clears that field and may run only once.
 */
package com.gallevia.main.add;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.gallevia.R;

public class AddCoupoonScanActivity_ViewBinding implements Unbinder {
  private AddCoupoonScanActivity target;

  public AddCoupoonScanActivity_ViewBinding(AddCoupoonScanActivity target, View source) {
    this.target = target;

    target.zxingBarcodeScanner = Utils.findRequiredViewAsType(source, R.id.zxing_barcode_scanner, "field 'zxingBarcodeScanner'", CompoundBarcodeView.class);
  }

  @Override
  public void unbind() {
    AddCoupoonScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zxingBarcodeScanner = null;
  }
}
