/*
 * Turns a grayscale luminance image into a black-and-white BitMatrix using local thresholds.
 * getBlackMatrix splits the image into 8x8 blocks. buildBlockThresholds gives each block a
 * threshold, taken from its own pixels or, for flat blocks, from neighbours already computed.
 * thresholdBlocks averages a 5x5 window of those thresholds, and writeBlockBits marks each pixel
 * at or below that average as set. Images under 40 pixels in either dimension use the inherited
 * global-histogram method instead. The result is cached per instance, so the source is processed
 * once.
 */
package scan.decode;

import java.lang.reflect.Array;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GlobalHistogramBinarizer;

public final class HybridBinarizer extends GlobalHistogramBinarizer {

    /**
     * Filled by the first successful getBlackMatrix and returned unchanged afterwards.
     */
    private BitMatrix cachedMatrix;

    public HybridBinarizer(LuminanceSource source) {
        super(source);
    }

    // 计算每个8x8块的阈值矩阵
    private static int[][] buildBlockThresholds(byte[] luminances, int subWidth, int subHeight, int width, int height) {
        // A trailing partial block is shifted back to end at the image edge. For example, width 45
        // places block column 5 at x=37 rather than 40, overlapping the previous block.
        int maxYOffset = height - 8;
        int maxXOffset = width - 8;
        int[] dimensions = new int[2];
        dimensions[1] = subWidth;
        dimensions[0] = subHeight;
        int[][] blockThresholds = (int[][]) Array.newInstance(Integer.TYPE, dimensions);
        for (int y = 0; y < subHeight; y++) {
            int yOffset = y << 3;
            if (yOffset > maxYOffset) {
                yOffset = maxYOffset;
            }
            for (int x = 0; x < subWidth; x++) {
                int xOffset = x << 3;
                if (xOffset > maxXOffset) {
                    xOffset = maxXOffset;
                }
                int offset = yOffset * width + xOffset;
                int min = 255;
                int row = 0;
                int sum = 0;
                int max = 0;
                while (row < 8) {
                    for (int column = 0; column < 8; column++) {
                        int value = luminances[offset + column] & 255;
                        sum += value;
                        if (value < min) {
                            min = value;
                        }
                        if (value > max) {
                            max = value;
                        }
                    }
                    // Once the spread exceeds 24, min and max no longer matter, so the remaining
                    // rows are only summed. The inner loop leaves row at 8, and the outer
                    // increment then ends the block.
                    if (max - min > 24) {
                        // 对比度足够时，剩余各行只累加总和
                        while (true) {
                            row++;
                            offset += width;
                            if (row >= 8) {
                                break;
                            }
                            for (int column = 0; column < 8; column++) {
                                sum += luminances[offset + column] & 255;
                            }
                        }
                    }
                    row++;
                    offset += width;
                }
                // Mean of the block's 64 pixels.
                int value = sum >> 6;
                // A flat block's threshold is half its minimum. If the block is neither in the top
                // row nor in the left column, a weighted average of the thresholds above, left
                // (counted twice) and above-left is used instead whenever it exceeds the minimum.
                // For example, 100, 120 and 80 give (100+240+80)/4 = 105: a min of 90 takes 105,
                // while a min of 110 takes 55.
                if (max - min <= 24) {
                    value = min / 2;
                    if (y > 0 && x > 0) {
                        int average = (blockThresholds[y - 1][x] + blockThresholds[y][x - 1] * 2 + blockThresholds[y - 1][x - 1]) / 4;
                        if (min < average) {
                            value = average;
                        }
                    }
                }
                blockThresholds[y][x] = value;
            }
        }
        return blockThresholds;
    }

    private static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    // 根据阈值矩阵生成BitMatrix
    private static void thresholdBlocks(byte[] data, int numBlocksX, int numBlocksY, int width, int height, int[][] blockThresholds, BitMatrix result) {
        int maxXStart = width - 8;
        int maxYStart = height - 8;

        for (int blockY = 0; blockY < numBlocksY; blockY++) {
            int yOffset = blockY << 3;
            if (yOffset > maxYStart) {
                yOffset = maxYStart;
            }
            // The 5x5 window's centre is clamped to [2, blocks-3], so edge blocks reuse the
            // nearest full window. This needs at least five blocks each way, which the 40-pixel
            // minimum guarantees.
            int top = clamp(blockY, 2, numBlocksY - 3);
            for (int blockX = 0; blockX < numBlocksX; blockX++) {
                int xOffset = blockX << 3;
                if (xOffset > maxXStart) {
                    xOffset = maxXStart;
                }
                int left = clamp(blockX, 2, numBlocksX - 3);
                int sum = 0;
                for (int dy = -2; dy <= 2; dy++) {
                    int[] thresholdsRow = blockThresholds[top + dy];
                    sum += thresholdsRow[left - 2]
                            + thresholdsRow[left - 1] + thresholdsRow[left]
                            + thresholdsRow[left + 1] + thresholdsRow[left + 2];
                }
                int average = sum / 25;
                writeBlockBits(data, xOffset, yOffset, average, width, result);
            }
        }
    }

    /**
     * Applies one threshold to an 8x8 block whose top-left pixel is at (xOffset, yOffset),
     * stepping one image row (stride) at a time.
     */
    private static void writeBlockBits(byte[] luminances, int xOffset, int yOffset, int threshold, int stride, BitMatrix matrix) {
        int rowStart = yOffset * stride;
        int row = 0;
        int pixelOffset = rowStart + xOffset;
        while (true) {
            int offset = row;
            if (offset >= 8) {
                return;
            }
            for (int column = 0; column < 8; column++) {
                // Pixels at or below the threshold become set bits. A new BitMatrix starts all
                // clear, so brighter pixels need no write.
                if ((luminances[pixelOffset + column] & 255) <= threshold) {
                    matrix.set(xOffset + column, yOffset + offset);
                }
            }
            pixelOffset += stride;
            row = offset + 1;
        }
    }

    @Override
    public Binarizer createBinarizer(LuminanceSource source) {
        // Returns a fresh, uncached binarizer, since this instance's cache belongs to its own
        // source.
        return new HybridBinarizer(source);
    }

    @Override
    public BitMatrix getBlackMatrix() throws NotFoundException {
        BitMatrix bitMatrix = this.cachedMatrix;
        if (bitMatrix != null) {
            return bitMatrix;
        }
        LuminanceSource result = getLuminanceSource();
        int width = result.getWidth();
        int height = result.getHeight();
        BitMatrix bitMatrix2;
        if (width >= 40 && height >= 40) {
            byte[] matrix = result.getMatrix();
            // Block counts round up. Width 45 gives 5 full blocks with a remainder of 5, hence 6
            // block columns, the last overlapping its neighbour.
            int blocksX = width >> 3;
            int widthRemainder = width & 7;
            int subWidth = widthRemainder == 0 ? blocksX : blocksX + 1;
            int blocksY = height >> 3;
            int heightRemainder = height & 7;
            int subHeight = heightRemainder == 0 ? blocksY : blocksY + 1;
            int[][] blockThresholds = buildBlockThresholds(matrix, subWidth, subHeight, width, height);
            bitMatrix2 = new BitMatrix(width, height);
            thresholdBlocks(matrix, subWidth, subHeight, width, height, blockThresholds, bitMatrix2);
        } else {
            // If the inherited method throws NotFoundException, nothing is cached and a later call
            // repeats the work.
            bitMatrix2 = super.getBlackMatrix();
        }
        this.cachedMatrix = bitMatrix2;
        return this.cachedMatrix;
    }
}
