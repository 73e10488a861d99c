/*
 * Ties each transaction source to a numeric string code that toString returns; the codes are all
 * distinct but not in declaration order, so ordinal() does not follow them.
 */
package app.common;

public enum TransactionSource {
		StoreTransactions("25"), // 店內交易
		StorePhoneTransactions("34"), // 電話交易(有註冊會員)
		StorePhoneTransactionsNoRegist("36"), // 電話交易(免註冊會員)
	
		PhoneCoupon("28"), // 電話兌換券
		PhoneStamp("29"), // 體驗集章
		PhonePoint("30"), // 體驗集點
	
		StoreQRCodeCoupon("31"), // 店內會員兌換券
		StoreQRCodeStamp("32"), // 店內會員集章
		StoreQRCodePoint("33"), // 店內會員集點

		LotteryPhoneCoupon("38"), // 抽獎活動的電話兌換券
		LotteryPhoneStamp("39"), // 抽獎活動的體驗集章
		LotteryPhonePoint("40"), // 抽獎活動的體驗集點

		PhoneCouponNoRegist("63"), // 電話兌換券(免註冊)
		PhoneStampNoRegist("67"), // 體驗集章(免註冊)
		PhonePointNoRegist("109"), // 體驗集點(免註冊)
		
		/**
		 * Declared after code "109" though its own code is "57"; order here is grouping, not
		 * numeric.
		 */
		StorePhoneTransactionsRedeemCoupon("57"), //門市透過發送通知的優惠券兌換

		/**
		 * The V2 constants below use codes from "132" upward.
		 */
		StoreTransactionsRewardV2("132"), // 店內交易V2
		StorePhoneTransactionsRewardV2("134"), // 電話交易V2
		StorePhoneTransactionsNoRegistRewardV2("136"), // 店內交易V2(免註冊會員)

		PhoneCouponRewardV2("138"),
		PhoneStampRewardV2("139"),
		PhonePointRewardV2("140"),
		
		StoreQRCodeCouponRewardV2("141"), // 店內會員兌換券
		StoreQRCodeStampRewardV2("142"), // 店內會員集章
		StoreQRCodePointRewardV2("143"), // 店內會員集點
		
		PhoneCouponNoRegistRewardV2("144"), // (V2)電話兌換券(免註冊)
		PhoneStampNoRegistRewardV2("145"), // (V2)體驗集章(免註冊)
		PhonePointNoRegistRewardV2("146"), // (V2)體驗集點(免註冊)

        StorePhoneTransactionsRedeemCouponRewardV2("153"), // 電話交易(透過發送通知的優惠券兌換)(有註冊會員)
        StoreQRCodeTransactionsRedeemCouponRewardV2("160"), // 掃優惠券(有註冊會員)
	    StorePhoneTransactionsRedeemCouponNoRegistRewardV2("167"), // 電話交易(透過發送通知的優惠券兌換)(無註冊會員)
    ;
	 
		private String code;
    TransactionSource(String code) {
			this.code = code;
    }
	 
    /**
     * Concatenation and String.valueOf give the code, e.g. "25" for StoreTransactions, while
     * name() still returns the constant name and valueOf("25") throws IllegalArgumentException.
     */
    @Override
    public String toString() {
        return this.code;
    }
}
