/*
 * Renders a string as a QR code into an ARGB_8888 bitmap, with black modules on white.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public class QrCodeBitmap {
  public static Bitmap createQrBitmap(String str, int width, int height) throws WriterException {
    MultiFormatWriter writer = new MultiFormatWriter();
    BitMatrix matrix;
    try {
      // Sizes of 100 or less fall back to 300x300
      if(width > 100 && height > 100) {
        // The fifth argument passes no encoding hints.
        matrix = writer.encode(str, BarcodeFormat.QR_CODE, width, height, null);
      } else {
        matrix = writer.encode(str, BarcodeFormat.QR_CODE, 300, 300, null);
      }
    } catch (IllegalArgumentException e) {
      return null;
    }

    int matrixWidth = matrix.getWidth();
    int matrixHeight = matrix.getHeight();
    // Row-major pixel array: module (x, y) lands at y * matrixWidth + x.
    int[] pixels = new int[matrixWidth * matrixHeight];
    for(int y = 0; y < matrixHeight; y++) {
      int offset = y * matrixWidth;
      for(int x = 0; x < matrixWidth; x++) {
        pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
      }
    }

    // The bitmap takes the matrix's size, which can differ from the requested one.
    Bitmap createBitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
    createBitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
    return createBitmap;
  }
}
