/*
 * Ties each reward operation to a string code from "1" to "8".
 */
package app.common;

public enum RewardOperation {
    AddPoint("1"), // 集點
    AddStamp("2"), // 加章
    AddCoupon("3"), // 禮物
    AddCash("4"), // 加值
    DeductionPoint("5"), // 扣除點數
    DeductionStamp("6"), // 扣除章數
    DeductionCoupon("7"), // 抵用券
    DeductionCash("8"); // 扣除加值

    private String code;

    RewardOperation(String code) {
        this.code = code;
    }

    /**
     * Returns the code, so concatenation yields "4" for AddCash, not its name.
     */
    @Override
    public String toString() {
        return this.code;
    }
}
