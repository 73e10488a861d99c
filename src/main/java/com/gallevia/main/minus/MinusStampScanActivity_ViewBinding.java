/*
 * Binds the scan screen's one barcode view into the activity's field on construction and nulls it
 * on unbind. The lookup throws if the id is missing or is not a CompoundBarcodeView, and a second
 * unbind throws because target is already null.
 */
package com.gallevia.main.minus;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.gallevia.R;

public class MinusStampScanActivity_ViewBinding implements Unbinder {
  private MinusStampScanActivity target;

  public MinusStampScanActivity_ViewBinding(MinusStampScanActivity target, View view) {
    this.target = target;
    target.zxingBarcodeScanner = Utils.findRequiredViewAsType(view, R.id.zxing_barcode_scanner, "field 'zxingBarcodeScanner'", CompoundBarcodeView.class);
  }

  @Override
  public void unbind() {
    MinusStampScanActivity target = this.target;
    if(target == null ) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.zxingBarcodeScanner = null;
  }
}
