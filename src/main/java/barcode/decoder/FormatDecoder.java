/*
 * Error-corrects MaxiCode codewords and passes the repaired data on. decode() takes the codeword
 * bytes from PayloadExtractor and corrects the 20-byte primary block. It then reads the mode from
 * that block's low four bits and corrects the secondary block as two interleaved halves sized by
 * the mode. Finally it drops every check byte and hands the data and mode to ResultBuilder.
 */
package barcode.decoder;

import java.util.Map;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class FormatDecoder {

    private final ReedSolomonDecoder errorCorrector;

    public FormatDecoder() {
        errorCorrector = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);
    }

    /**
     * Repairs len data bytes plus n check bytes starting at offset, in place. which 0 takes all of
     * them, 1 the even positions and 2 the odd ones, so each half holds n/2 check values. For
     * example, len 68, n 56 and which 1 give 62 values, 28 of them check values.
     */
    private void correctBlock(byte[] buf, int offset, int len, int n, int which)
    throws FormatException {
        int totalLen = n + len;
        int tmp = (which == 0) ? 1 : 2;
        int[] data = new int[totalLen / tmp];

        for (int i=0; i<totalLen; i++) {
            if (which == 0 ||
                (i % 2)  == (which - 1)) {
                data[i / tmp] = buf[i + offset] & 0xFF;
            }
        }

        try {
            errorCorrector.decode(data, n / tmp);
        } catch (ReedSolomonException e) {
            throw FormatException.getFormatInstance();
        }

        for (int i=0; i<len; i++) {
            if (which == 0 ||
                (i % 2) == (which-1)) {
                buf[i + offset] = (byte)data[i / tmp];
            }
        }
    }
    
    public DecoderResult decode(BitMatrix bits,
        Map<DecodeHintType, ?> hints)
        throws FormatException, ChecksumException {

        PayloadExtractor reader = new PayloadExtractor(bits); // 提取数据
        byte[] payload = reader.extract();

        // Primary block: bytes 0 to 9 are data and 10 to 19 are their check bytes.
        correctBlock(payload, 0, 10, 10, 0); // 对data纠错

        int symbology = payload[0] & 0xF;

        int pad = 0;
        switch (symbology) {
            case 5:

                correctBlock(payload, 20, 68, 56, 1);
                correctBlock(payload, 20, 68, 56, 2);
                pad = 78;
                break;

            case 4:
            case 3:
            case 2:
                correctBlock(payload, 20, 84, 40, 1);
                correctBlock(payload, 20, 84, 40, 2);
                pad = 94;
                break;

            default:
                throw ChecksumException.getChecksumInstance();
        }

        byte[] newArray = new byte[pad];
        System.arraycopy(payload, 0, newArray, 0, 10);
        // Skips the primary check bytes at 10 to 19; pad 78 copies 68 bytes from index 20, leaving
        // out the secondary check bytes.
        System.arraycopy(payload, 20, newArray, 10, newArray.length-10);


        return ResultBuilder.build(newArray, symbology);

    }

}
