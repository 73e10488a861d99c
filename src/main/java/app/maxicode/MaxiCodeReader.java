package app.maxicode;

import com.google.zxing.maxicode.decoder.Decoder;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

/**
 * This implementation can detect and decode a MaxiCode in an image.
 *
 */
public final class MaxiCodeReader implements Reader {


/**
 * One shared zero-length array, since decoded results report no corner points.
 */
private static final ResultPoint[] EMPTY_RESULT_POINTS = new ResultPoint[0];

    /**
     * Size of the module grid read off the image: 30 columns by 33 rows.
     */
    private static final int MATRIX_WIDTH = 30;
    private static final int MATRIX_HEIGHT = 33;

    private final Decoder decoder = new Decoder();

/**
     * This method detects a code in a "pure" image -- that is, pure monochrome image
     * which contains only an unrotated, unskewed, image of a code, with some white border
     * around it. This is a specialized method that works exceptionally fast in this special
     * case.
     */
        private static BitMatrix sampleGrid(BitMatrix image) throws NotFoundException {
            // Entries are left, top, width and height of the black region; null means no black
            // pixel was found.
            int[] enclosingRectangle = image.getEnclosingRectangle();
            if (enclosingRectangle == null) {
                throw NotFoundException.getNotFoundInstance();
            }

            int left = enclosingRectangle[0];
            int top = enclosingRectangle[1];
            int width = enclosingRectangle[2];
            int height = enclosingRectangle[3];

            // Now just read off the bits
            BitMatrix bits = new BitMatrix(MATRIX_WIDTH, MATRIX_HEIGHT);
            for (int y = 0; y < MATRIX_HEIGHT; y++) {
                // Samples the middle of each row band. With height 330, row 0 reads top + 5 and
                // row 32 reads top + 325.
                int iy = top + (y * height + height / 2) / MATRIX_HEIGHT;
                // With width 300, even rows read left + 5, 15, ...; odd rows shift by 150 / 30 = 5
                // to left + 10, 20, ...
                for (int x = 0; x < MATRIX_WIDTH; x++) {
                    // Odd rows are offset by half a module
                    int ix = left + (x * width + width / 2 + (y & 0x01) * width / 2) / MATRIX_WIDTH;
                    if (image.get(ix, iy)) {
                        bits.set(x, y);
                    }
                }
            }
            return bits;
        }



    /**
     * This method detects a barcode in a binary image.
     *
     * @param image image to decode
     * @return {@link Result} encapsulating results of decoding a MaxiCode
     */
    @Override
    public Result decode(BinaryBitmap image) {
        // Null hints lead to the detection-failed branch, so this overload always throws.
        return decode(image, null);
    }

    /**
     * Handles only pure images: without the PURE_BARCODE hint it throws NotFoundException.
     */
    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints) {
        try {

        DecoderResult decoderResult;
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = sampleGrid(image.getBlackMatrix());
            decoderResult = decoder.decode(bits, hints);
        } else {
            throw NotFoundException.getNotFoundInstance();
        }

        Result result = new Result(
                decoderResult.getText(),
                decoderResult.getRawBytes(),
                EMPTY_RESULT_POINTS,
                BarcodeFormat.MAXICODE);

        // The level is attached only when the decoder reports one.
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }

        return result;
        } catch (Throwable thrown) {
            // Checked exceptions leave unchanged and unwrapped, although decode declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void reset() {
        // do nothing
    }

    // Rethrows checked decoding exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the checked throwable pass; the return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
