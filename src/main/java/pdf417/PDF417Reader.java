/*
 * Finds and decodes a PDF417 barcode in a binary image using ZXing's detector and scanning
 * decoder. decode asks decodeAll for a single symbol, then returns the first result or throws
 * NotFoundException. decodeAll walks each set of corner points the detector reports, estimates a
 * codeword width range from horizontal distances between those points, decodes the bits and wraps
 * text, raw bytes, points, error-correction level and any PDF417 metadata in a Result. The class
 * holds no fields, so reset has nothing to clear.
 */
package pdf417;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.zxing.pdf417.PDF417ResultMetadata;
import com.google.zxing.pdf417.decoder.PDF417ScanningDecoder;

import com.google.zxing.pdf417.detector.Detector;
import com.google.zxing.pdf417.detector.PDF417DetectorResult;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.DecoderResult;

/**
 * 條碼掃描
 *
 */
public final class PDF417Reader implements Reader {

    /**
     * Locates and decodes a PDF417 code in an image.
     *
     * @return the first result decoded from the PDF417 code
     * @throws NotFoundException if a PDF417 code cannot be found,
     * @throws FormatException   if a PDF417 cannot be decoded
     * @throws ChecksumException if error correction fails
     */
    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, FormatException, ChecksumException {
        // Null hints let the detector run with its defaults.
        return decode(image, null);
    }

    /**
     * The multiple flag is false, so the detector looks for one symbol; an empty array from
     * decodeAll becomes NotFoundException rather than a null return.
     */
    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, FormatException, ChecksumException {
        Result[] result = decodeAll(image, hints, false);

        // Covers a null array, an empty array and a null first entry alike; any results after the
        // first are dropped.
        if (result == null || result.length == 0 || result[0] == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        return result[0];
    }

    @Override
    public void reset() {
        // do nothing
    }

    private static Result[] decodeAll(BinaryBitmap image, Map<DecodeHintType, ?> hints, boolean multiple)
            throws NotFoundException, FormatException, ChecksumException {
        List<Result> results = new ArrayList<>();
        // Each points array holds eight entries: indices 4 to 7 become the decoder's image
        // corners, while 0 to 7 all feed the width estimates.
        PDF417DetectorResult detectorResult = Detector.detect(image, hints, multiple);
        for (ResultPoint[] points : detectorResult.getPoints()) {
            DecoderResult decoderResult = PDF417ScanningDecoder.decode(detectorResult.getBits(),
                    points[4],
                    points[5],
                    points[6],
                    points[7],
                    minWidth(points),
                    maxWidth(points));
            // The same points array is kept on the Result, so callers can see where the symbol was
            // found.
            Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.PDF_417);
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, decoderResult.getECLevel());
            // getOther is cast to PDF417ResultMetadata; when it is null the result simply lacks
            // the extra metadata key.
            PDF417ResultMetadata pdf417ResultMetadata = (PDF417ResultMetadata) decoderResult.getOther();
            if (pdf417ResultMetadata != null) {
                result.putMetadata(ResultMetadataType.PDF417_EXTRA_METADATA, pdf417ResultMetadata);
            }
            results.add(result);
        }
        // Results keep the detector's order of point sets.
        return results.toArray(new Result[results.size()]);
    }

    /**
     * Takes the largest of four horizontal distances; the p[6]-p[2] and p[7]-p[3] ones are scaled
     * by 17/18 in integer math, e.g. 90 becomes 90*17/18 = 85. A missing point yields 0 and so
     * cannot raise the maximum.
     */
    private static int maxWidth(ResultPoint[] p) {
        return Math.max(Math.max(distanceOrZero(p[0], p[4]), distanceOrZero(p[6], p[2]) * 17 / 18),
                Math.max(distanceOrZero(p[1], p[5]), distanceOrZero(p[7], p[3]) * 17 / 18));
    }

    /**
     * Only the X difference counts, and the fraction is truncated toward zero by the int cast.
     */
    private static int distanceOrZero(ResultPoint p1, ResultPoint p2) {
        if (p1 == null || p2 == null) {
            return 0;
        }
        return (int) Math.abs(p1.getX() - p2.getX());
    }

    /**
     * Smallest of the same four distances and 17/18 scalings used by maxWidth, giving the decoder
     * its lower width bound.
     */
    private static int minWidth(ResultPoint[] p) {
        return Math.min(Math.min(distanceOrMax(p[0], p[4]), distanceOrMax(p[6], p[2]) * 17 / 18),
                Math.min(distanceOrMax(p[1], p[5]), distanceOrMax(p[7], p[3]) * 17 / 18));
    }

    /**
     * A missing point yields Integer.MAX_VALUE, so the unscaled terms it feeds never lower the
     * minimum.
     */
    private static int distanceOrMax(ResultPoint p1, ResultPoint p2) {
        if (p1 == null || p2 == null) {
            return Integer.MAX_VALUE;
        }
        return (int) Math.abs(p1.getX() - p2.getX());
    }

}
