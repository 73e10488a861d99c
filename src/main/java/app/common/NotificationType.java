/*
 * Declares notification kinds as bare enum constants with no fields or codes, so each is
 * identified only by its name and ordinal; several come in pairs, such as a start constant and its
 * matching Success constant.
 */
package app.common;

public enum NotificationType {
		Alert,
		Logout,
		UpdateAPP,
		InitScan,
		CancelAccout,
		AddUserSuccess,
		SystemDown,
		SystemUpdate,
		Login,
		AddPoint,
		AddStamp,
		DeductionStamp,
		AddCash,
		AddCashPass,
		RedeemCoupon,
		AddCoupon,
		Provision,
		CancelTransaction,
		/**
		 * Kept apart from CancelTransaction, so the two constants always compare unequal.
		 */
		CancelTransactionV2,
		OverrideData,
		NoSave,
		WriteOffECoupon,
		WriteOffCancelECoupon,
		WriteOffCancelECouponSuccess,
		AddStorePhoneRedeem, // 寄出優惠
		DelQuestion, // 刪除問卷
		Questionnaire,
		QuestionnaireStop,
		Finish,
		AddQuestionnaire,
		EditQuestionnaire,
		DelTableArea,
		DelTable,
		StoreAddReserve,
		WelviRix,
		WelviRixStop,
		AddWelviRix,
		EditWelviRix,
		SetORDProductGroupSorting,
		SettingLogout,
		/**
		 * Spelled in lower camel case unlike its neighbours; name() and valueOf() use this exact
		 * spelling.
		 */
		isChangeFinalMealTime,
		DelProduct,
		DelAttachItemGroup,
		StopQuestionnaireCampaign,
		ResumeQuestionnaireCampaign,
		AddReward,
		SetORDECProductGroupSorting,
		Refund,
		AllClean,
		AddRewardV2, // V2版門市新增【集點】及【扣除點數】
		StopMemberLevel, // 開始作廢層級
		StopMemberLevelSuccess, // 作廢層級成功
		AddMemberLevel, // 開始發送層級
		AddMemberLevelSuccess, // 發送層級成功
		QuestionnaireResume, // 重新開始問卷資格
		CancelMemberLevel, // 會員到店層級作廢
		CancelMemberLevelSuccess, // 會員到店層級作廢成功
		ResumeMemberLevel, // 重新開始到店層級
		ResumeMemberLevelSuccess, // 重新開始到店層級成功
		PaymentError, // 付款結果異常
		UpdateAllORDAttachItemIsSell,
		AddORDInfoDeliveryMatch0,
}
