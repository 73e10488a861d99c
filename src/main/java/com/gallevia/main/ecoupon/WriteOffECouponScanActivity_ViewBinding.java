/*
 * Binds the scan screen's barcode view and its manual-entry text to WriteOffECouponScanActivity
 * through Butter Knife. The text gets a debounced click listener that calls the activity's
 * onViewClicked. unbind releases both fields and the listener, and a second call throws.
 */
package com.gallevia.main.ecoupon;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.gallevia.R;

public class WriteOffECouponScanActivity_ViewBinding implements Unbinder {
    private WriteOffECouponScanActivity target;

    /**
     * The clickable text view is kept so unbind can remove its listener after the activity field
     * has been cleared.
     */
    private View scanTextView;

    public WriteOffECouponScanActivity_ViewBinding(final WriteOffECouponScanActivity target, View source) {
        this.target = target;

        View view;
        target.writeOffEcouponScanPageBarcodeScanner = Utils.findRequiredViewAsType(source, R.id.write_off_ecoupon_scan_page_barcode_scanner, "field 'writeOffEcouponScanPageBarcodeScanner'", CompoundBarcodeView.class);
        view = Utils.findRequiredView(source, R.id.write_off_ecoupon_scan_page_text, "field 'writeOffEcouponScanPageText' and method 'onViewClicked'");
        target.writeOffEcouponScanPageText = Utils.castView(view, R.id.write_off_ecoupon_scan_page_text, "field 'writeOffEcouponScanPageText'", TextView.class);
        scanTextView = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        WriteOffECouponScanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.writeOffEcouponScanPageBarcodeScanner = null;
        target.writeOffEcouponScanPageText = null;

        scanTextView.setOnClickListener(null);
        scanTextView = null;
    }
}
