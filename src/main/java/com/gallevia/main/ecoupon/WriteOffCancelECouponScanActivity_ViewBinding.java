/*
 * Connects the scan screen to its layout. The constructor finds the barcode scanner view and the
 * text view in the given root, assigns them to the activity, and routes text-view clicks to
 * onViewClicked. unbind clears those fields and the listener once; a second call throws
 * IllegalStateException.
 */
package com.gallevia.main.ecoupon;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.gallevia.R;

public class WriteOffCancelECouponScanActivity_ViewBinding implements Unbinder {
  private WriteOffCancelECouponScanActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's field is cleared.
   */
  private View scanPageTextView;

  public WriteOffCancelECouponScanActivity_ViewBinding(
      final WriteOffCancelECouponScanActivity target, View source) {
    this.target = target;

    View view;
    target.writeOffCancelEcouponScanPageBarcodeScanner = Utils.findRequiredViewAsType(source, R.id.write_off_cancel_ecoupon_scan_page_barcode_scanner, "field 'writeOffCancelEcouponScanPageBarcodeScanner'", CompoundBarcodeView.class);
    // A required lookup throws if the id is missing from the layout; the message names both the
    // field and the click method.
    view = Utils.findRequiredView(source, R.id.write_off_cancel_ecoupon_scan_page_text, "field 'writeOffCancelEcouponScanPageText' and method 'onViewClicked'");
    target.writeOffCancelEcouponScanPageText = Utils.castView(view, R.id.write_off_cancel_ecoupon_scan_page_text, "field 'writeOffCancelEcouponScanPageText'", TextView.class);
    scanPageTextView = view;
    // The debouncing listener drops rapid repeat taps, so one tap opens one hand screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WriteOffCancelECouponScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so a second unbind fails the null check.
    this.target = null;

    target.writeOffCancelEcouponScanPageBarcodeScanner = null;
    target.writeOffCancelEcouponScanPageText = null;

    scanPageTextView.setOnClickListener(null);
    scanPageTextView = null;
  }
}
