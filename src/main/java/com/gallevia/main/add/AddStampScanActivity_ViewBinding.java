/*
 * Binds the scan screen's single barcode view into the activity's zxingBarcodeScanner field,
 * failing at construction if the layout lacks that id, and clears it once in unbind.
 */
package com.gallevia.main.add;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.gallevia.R;

public class AddStampScanActivity_ViewBinding implements Unbinder {
    private AddStampScanActivity target;

    public AddStampScanActivity_ViewBinding(AddStampScanActivity target, View source) {
        this.target = target;

        target.zxingBarcodeScanner = Utils.findRequiredViewAsType(source, R.id.zxing_barcode_scanner, "field 'zxingBarcodeScanner'", CompoundBarcodeView.class);
    }

    @Override
    public void unbind() {
        AddStampScanActivity target = this.target;
        // A second unbind finds no target and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.zxingBarcodeScanner = null;
    }
}
