/*
 * Scores a QR matrix, where 1 is a dark module, with four separate penalty rules and tells for
 * each of eight mask patterns whether a module is flipped. The methods keep no state between
 * calls.
 */
package qrcode;

import com.google.zxing.qrcode.encoder.ByteMatrix;

/**
 * QR码掩码工具类
 */
final class MaskUtil {

    /**
     * Weights: a run of five costs N1, each 2x2 one-color block N2, each finder-like pattern N3,
     * each 5% step away from half dark N4.
     */
    private static final int N1 = 3;
    private static final int N2 = 3;
    private static final int N3 = 40;
    private static final int N4 = 10;

    /**
     * 计算掩码惩罚分数
     * @param matrix 二维码矩阵
     * @return 惩罚分数
     */
    static int runPenalty(ByteMatrix matrix) {
        // Scores rows, then columns, with the same routine and adds them.
        return lineRunPenalty(matrix, true) + lineRunPenalty(matrix, false);
    }

    /**
     * 计算行或列的惩罚分数
     * @param matrix 二维码矩阵
     * @param isHorizontal 是否为水平方向
     * @return 惩罚分数
     */
    private static int lineRunPenalty(ByteMatrix matrix, boolean isHorizontal) {
        // A run of five or more equal modules costs N1 plus one per extra module, so a run of 7
        // adds 3 + 2 = 5; las and count reset per line so runs never wrap.
        int penalty = 0;
        int count = 0;
        int las = -1;
        int iLimit = isHorizontal ? matrix.getHeight() : matrix.getWidth();
        int j;
        byte[][] array = matrix.getArray();
        int jLimit = isHorizontal ? matrix.getWidth() : matrix.getHeight();
        
        for (int i = 0; i < iLimit; i++) {
            las = -1;
            count = 0;
            for (j = 0; j < jLimit; j++) {
                int val = isHorizontal ? array[i][j] : array[j][i];
                if (val == las) {
                    count++;
                } else {
                    if (count >= 5) {
                        penalty += N1 + (count - 5);
                    }
                    las = val;
                    count = 1;
                }
            }
            // The last run of a line has no value change to close it, so it is scored here.
            if (count >= 5) {
                penalty += N1 + (count - 5);
            }
        }
        return penalty;
    }

    /**
     * 计算块惩罚分数
     * @param matrix 二维码矩阵
     * @return 惩罚分数
     */
    static int blockPenalty(ByteMatrix matrix) {
        int penalty = 0;
        byte[][] array = matrix.getArray();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        
        // Each block is tested by its top-left corner, hence one short of the last row and column;
        // overlapping blocks all count, so a 3x3 one-color square scores 4 blocks, 12 points.
        for (int y = 0; y < height - 1; y++) {
            byte[] arrayY = array[y];
            byte[] arrayY1 = array[y + 1];
            for (int x = 0; x < width - 1; x++) {
                byte value = arrayY[x];
                if (value == arrayY[x + 1] && value == arrayY1[x] && value == arrayY1[x + 1]) {
                    penalty++;
                }
            }
        }
        return N2 * penalty;
    }

    /**
     * 计算掩码图案惩罚分数
     * 扫描二维码矩阵中所有位置，检测并惩罚可能影响扫描的图案
     *
     * @param matrix 表示二维码的字节矩阵
     * @return 掩码图案的惩罚分数
     */
    static int finderPatternPenalty(ByteMatrix matrix) {
        int numPenalties = 0;
        byte[][] array = matrix.getArray();
        int width = matrix.getWidth();
        int height = matrix.getHeight();

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                byte[] arrayY = array[y];
                // Matches 1011101 from x, counted when the four modules before or after are light;
                // parts clipped at the edge count as clear, so a match at x = 0 always counts.
                if (x + 6 < width && arrayY[x] == 1 && arrayY[x + 1] == 0 && arrayY[x + 2] == 1
                    && arrayY[x + 3] == 1 && arrayY[x + 4] == 1 && arrayY[x + 5] == 0 && arrayY[x + 6] == 1
                    && (isSegmentClear(arrayY, x - 4, x) || isSegmentClear(arrayY, x + 7, x + 11))) {
                    numPenalties++;
                }
                // The same test down column x from row y.
                if (y + 6 < height && array[y][x] == 1 && array[y + 1][x] == 0 && array[y + 2][x] == 1
                    && array[y + 3][x] == 1 && array[y + 4][x] == 1 && array[y + 5][x] == 0 && array[y + 6][x] == 1
                    && (isColumnSegmentClear(array, x, y - 4, y) || isColumnSegmentClear(array, x, y + 7, y + 11))) {
                    numPenalties++;
                }
            }
        }
        return numPenalties * N3;
    }

    /**
     * 计算颜色平衡惩罚分数
     * @param matrix 二维码矩阵
     * @return 惩罚分数
     */
    static int balancePenalty(ByteMatrix matrix) {
        int numDarkCells = 0;
        byte[][] array = matrix.getArray();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        
        for (int y = 0; y < height; y++) {
            byte[] arrayY = array[y];
            for (int x = 0; x < width; x++) {
                if (arrayY[x] == 1) {
                    numDarkCells++;
                }
            }
        }
        
        int numTotalCells = matrix.getHeight() * matrix.getWidth();
        // Distance of the dark share from half in whole 5% steps, rounded down: 441 cells with 250
        // dark give 59 * 10 / 441 = 1, so 10 points.
        int fivePercentVariances = Math.abs(numDarkCells * 2 - numTotalCells) * 10 / numTotalCells;
        return fivePercentVariances * N4;
    }

    /**
     * 检查指定位置是否应用该掩码图案
     * @param maskPattern 掩码图案编号
     * @param x 水平位置
     * @param y 垂直位置
     * @return 如果应用该掩码图案返回true，否则返回false
     */
    static boolean maskApplies(int maskPattern, int x, int y) {
        int intermediate;
        // Each case yields 0 exactly where the mask flips the module; pattern 2 gives true at x =
        // 3 and false at x = 4. Numbers outside 0 to 7 throw.
        switch (maskPattern) {
            case 0:
                intermediate = (y + x) & 0x1;
                break;
            case 1:
                intermediate = y & 0x1;
                break;
            case 2:
                intermediate = x % 3;
                break;
            case 3:
                intermediate = (y + x) % 3;
                break;
            case 4:
                intermediate = (y / 2 + x / 3) & 0x1;
                break;
            case 5:
                int temp = y * x;
                intermediate = (temp & 0x1) + (temp % 3);
                break;
            case 6:
                temp = y * x;
                intermediate = ((temp & 0x1) + (temp % 3)) & 0x1;
                break;
            case 7:
                temp = y * x;
                intermediate = (temp % 3 + ((y + x) & 0x1)) & 0x1;
                break;
            default:
                throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
        }
        return intermediate == 0;
    }

    /**
     * 检查数组中指定范围的元素是否都为0
     * @param arrayY 要检查的数组
     * @param from 起始索引
     * @param to 结束索引
     * @return 如果范围内的元素都为0返回true，否则返回false
     */
    private static boolean isSegmentClear(byte[] arrayY, int from, int to) {
        // Bounds are clipped to the array and to is exclusive, so positions outside it count as
        // clear.
        from = Math.max(from, 0);
        to = Math.min(to, arrayY.length);
        for (int i = from; i < to; i++) {
            if (arrayY[i] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查二维数组中指定列和行范围的元素是否都为0
     * @param array 要检查的二维数组
     * @param x 列索引
     * @param from 起始行索引
     * @param to 结束行索引
     * @return 如果范围内的元素都为0返回true，否则返回false
     */
    private static boolean isColumnSegmentClear(byte[][] array, int x, int from, int to) {
        // Same as isSegmentClear down column x; rows beyond the matrix count as clear.
        from = Math.max(from, 0);
        to = Math.min(to, array.length);
        for (int y = from; y < to; y++) {
            if (array[y][x] == 1) {
                return false;
            }
        }
        return true;
    }

}
