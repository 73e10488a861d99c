/*
 * Binds the scan activity's CompoundBarcodeView field to the view with the scanner id, and throws
 * if that view is absent or has another type. unbind clears the field and throws if it is called a
 * second time.
 */
package com.gallevia.main.reward2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.gallevia.R;

public class RewardManage2ScanActivity_ViewBinding implements Unbinder {
  private RewardManage2ScanActivity target;

  public RewardManage2ScanActivity_ViewBinding(RewardManage2ScanActivity target, View source) {
    this.target = target;

    target.zxingBarcodeScanner = Utils.findRequiredViewAsType(source, R.id.zxing_barcode_scanner, "field 'zxingBarcodeScanner'", CompoundBarcodeView.class);
  }

  @Override
  public void unbind() {
    RewardManage2ScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zxingBarcodeScanner = null;
  }
}
