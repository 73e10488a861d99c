/*
 * Renders text as a PDF417 barcode BitMatrix with ZXing's PDF417 encoder. encode checks the
 * format, starts from a 30-pixel margin and error-correction level 2, lets hints override
 * compactness, compaction, dimensions, margin, level and character set, and hands off to
 * encodeBits. encodeBits builds the symbol, rotates it when its orientation disagrees with the
 * requested width and height, picks the largest whole scale that fits, and buildMatrix copies the
 * set modules into a cleared, margin-bordered BitMatrix.
 */
package pdf417;

import java.nio.charset.Charset;
import java.util.Map;

import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.Writer;

import com.google.zxing.common.BitMatrix;

/**
 * PDF417條碼生成
 *
 */
public final class PDF417Writer implements Writer {


    /**
     * default constructor
     */
    public PDF417Writer() {
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        // Null hints keep every default set in the five-argument encode.
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents,
                            BarcodeFormat format,
                            int width,
                            int height,
                            Map<EncodeHintType, ?> hints) throws WriterException {

        // Any other format is rejected before encoding with IllegalArgumentException, not
        // WriterException.
        if (format != BarcodeFormat.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
        }

        PDF417 encoder = new PDF417();
        // The margin is counted in output pixels, not modules: buildMatrix adds it after scaling
        // on each side, so 30 adds 60 to each dimension.
        int margin = 30;
        int errorCorrectionLevel = 2;

        if (hints != null) {
            if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
                // Hint values go through toString, so Boolean true and the string "true" both
                // work; Boolean.valueOf treats anything other than "true", ignoring case, as
                // false.
                encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
            }
            if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
                // Compaction.valueOf needs an exact enum constant name; an unknown name throws
                // IllegalArgumentException.
                encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
            }
            if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
                // This hint must be a Dimensions object; any other type fails the cast with
                // ClassCastException.
                Dimensions dimensions = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
                encoder.setDimensions(dimensions.getMaxCols(),
                        dimensions.getMinCols(),
                        dimensions.getMaxRows(),
                        dimensions.getMinRows());
            }
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                // Integer.parseInt throws NumberFormatException for a non-numeric value, as it
                // does for the error-correction hint below.
                margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                // Charset.forName throws for a name the platform does not recognise.
                encoder.setEncoding(Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString()));
            }
        }
        return encodeBits(encoder, contents, errorCorrectionLevel, width, height, margin);
    }

    private static BitMatrix encodeBits(PDF417 encoder,
                                        String contents,
                                        int errorCorrectionLevel,
                                        int width,
                                        int height,
                                        int margin) throws WriterException {
        // generateBarcodeLogic builds the codewords for the chosen level; getScaledMatrix(1, 4)
        // gives one pixel per module across and four pixels per row, the baseline used to judge
        // size and orientation.
        encoder.generateBarcodeLogic(contents, errorCorrectionLevel);
        byte[][] originalScale = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
        boolean rotated = false;
        // Rotation happens when a portrait request meets a landscape symbol or the reverse; e.g.
        // height 400 > width 200 with a symbol 100 wide and 40 tall differs, so the symbol is
        // turned.
        if ((height > width) != (originalScale[0].length < originalScale.length)) {
            originalScale = rotate(originalScale);
            rotated = true;
        }

        // Scale is the smaller whole ratio of requested to symbol size; e.g. 300/100 = 3 and
        // 200/40 = 5 give 3, so the scaled symbol fits inside width by height before margins.
        int scaleX = width / originalScale[0].length;
        int scaleY = height / originalScale.length;
        int scale = scaleX < scaleY ? scaleX : scaleY;

        // At scale 0 or 1 the baseline matrix is used as is, so a request smaller than the symbol
        // yields a larger output rather than a failure.
        if (scale > 1) {
            // The encoder rescales from its own matrix, which comes back unrotated, so the
            // rotation must be applied again here.
            byte[][] scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(scale, scale * 4);
            if (rotated) {
                scaledMatrix = rotate(scaledMatrix);
            }
            return buildMatrix(scaledMatrix, margin);
        }
        return buildMatrix(originalScale, margin);
    }

    private static byte[][] rotate(byte[][] input) {
        // Turns the matrix a quarter turn: row i becomes column input.length - i - 1, so the first
        // row lands in the last column, and a 2-row, 3-column input yields 3 rows and 2 columns.
        byte[][] result = new byte[input[0].length][input.length];
        for (int i = 0; i < input.length; i++) {
            int offsetX = input.length - i - 1;
            for (int j = 0; j < input[0].length; j++) {
                result[j][offsetX] = input[i][j];
            }
        }
        return result;
    }

    private static BitMatrix buildMatrix(byte[][] input, int margin) {

        // Output size is the symbol plus margin on each side; clear leaves every bit unset before
        // drawing.
        BitMatrix output = new BitMatrix(input[0].length + 2 * margin, input.length + 2 * margin);
        output.clear();
        // Rows are drawn from the bottom up, so input row 0 lands on the lowest row inside the
        // margin and the image is flipped vertically against the byte matrix; only bytes equal to
        // 1 set bits.
        int originY = output.getHeight() - margin - 1;
        for (int i = 0; i < input.length; i++) {
            byte[] row = input[i];
            for (int j = 0; j < input[0].length; j++) {
                if (row[j] == 1) {
                    output.set(margin + j, originY);
                }
            }
            originY--;
        }
        return output;
    }

}
