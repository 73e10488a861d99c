/*
 * Binds the barcode scanner view of the scan page into RewardManageScanActivity and clears it
 * again on unbind().
 */
package com.gallevia.main.reward;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.gallevia.R;

public class RewardManageScanActivity_ViewBinding implements Unbinder {
  private RewardManageScanActivity target;

  public RewardManageScanActivity_ViewBinding(RewardManageScanActivity target, View source) {
    this.target = target;

    target.zxingBarcodeScanner = Utils.findRequiredViewAsType(source, R.id.zxing_barcode_scanner, "field 'zxingBarcodeScanner'", CompoundBarcodeView.class);
  }

  @Override
  public void unbind() {
    RewardManageScanActivity target = this.target;
    // unbind() may run only once; the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zxingBarcodeScanner = null;
  }
}
