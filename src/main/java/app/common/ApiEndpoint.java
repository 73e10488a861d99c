package app.common;

/**
 * name() and valueOf() use each constant's exact spelling, so renaming a constant changes its
 * string form. Inserting or reordering constants shifts ordinal() and the values() order for every
 * constant after it.
 */
public enum ApiEndpoint {
		GetEmployeeStoreList,
		GetEmployeePermissions,

		GetSettingURL,
		NewsList,
		GetMemberInfo,
		AddPoint,
		AddStamp,
		StoreStatisticsInfor,
		AddStampList,
		AddPointList,
		GetAdvertising,
		DeductionStamp,
		AddCash,
		RedeemCouponList,
		RedeemCoupon,
		TransactionRecord,
		CancelTransaction,
		StoreTraRecordOperatingState,
		APPVersion,

		/**
		 * The ByPhone, NoCampaign and NoAccount constants are separate values from AddPoint,
		 * AddStamp and the others above. Code matching one name never matches its variant.
		 */
		CheckMultiLogin,
		AddPointNoCampaignByPhone,
		AddStampNoCampaignByPhone,
		AddCashCheckCampaignByPhone,
		DeductionStampByPhone,
		RedeemCouponListByPhone,
		AddCouponList,
		AddCoupon,
		AddCouponNoCampaign,
		AddCouponNoCampaignByPhone,
		DeductionStampList,
		AddCashCheckCampaignByPhoneNoAccount,
		LotteryUserByTransaction,
		GetLotteryAddKinds,
		AddCouponNoCampaignByPhoneLottery,
		AddPointNoCampaignByPhoneLottery,
		AddStampNoCampaignByPhoneLottery,

		TRAStoreStatisticsReport,
		TRATicketCheckSales,
		TRATicketCancelSales,

		StoreECouponTransactionRecord,
		CheckECouponMaintenance,
		TRAECouponSumByStore,
		GetCouponStoreMap,

		TRACouponRedeemRanking, // 電子券兌換排行
		TRAShopRedeemRanking,

		UpdateNewsAppAlertWithStore,
		GetStoreRedDotCount, //取得各頁數量
		Login,
		CheckStoreAppMainBanner,
		TRAStoreKPIReport,

		/**
		 * These V2 constants sit beside TransactionRecord and CancelTransaction rather than
		 * replacing them, so both forms stay selectable.
		 */
		TransactionRecordV2,
		CancelTransactionV2,
		GetStorePhoneRedeemList, //取得門市的優惠券清單
		AddStorePhoneRedeem, //集點寄出通知功能新增優惠券
		GetStoreQuestionnaireList, //取得問卷集點列表
		GetStoreList, //取得門市清單
		GetStoreRewardTypeList, //取得門市的獎勵型態清單
		AddQuestionnaire, //新增問卷
		GetQuestionnaire, //取得問卷問題
		EditQuestionnaire, //修改問卷問題
		GetQuestionnaireQuestionReport, //問卷選項答案統計
		GetQuestionnaireAnswerReport, //問卷名單答案統計
		DelQuestionnaire, //刪除問卷
		StopQuestionnaire, //暫停問卷
		ResumeQuestionnaire, //恢復問卷
		GetStoreTableAreaList, //桌型資訊 取得區域
		SetStoreTableArea, //桌型資訊 新增區域
		GetStoreStoreServiceTimeSetting, //取得門市營業時間
		/**
		 * This pair shares a comment but holds two separate constants; the same holds for each
		 * Get/Set pair below.
		 */
		GetReserveSetting, //預約基本設定
		SetReserveSetting, //預約基本設定
		GetReserveCount, //預約數量
		GetReserveInfoList, //取得預約訂位單
		GetWaitingInfoList, //取得現場候位單
		GetCanReserveDate, //取得尚有尚未額滿的預約日期
		StoreAddReserve, //新增單筆預約/候位單
		GetStoreTableStatusList, //取得桌型資訊
		ChangeReserveInfoStatus, //改變訂位狀態
		ChangeStoreTableStatus, //改變桌位狀態
		SetReserveInfoSeat, //訂位單入座
		GetReserveAccountInfo, //取得會員資料
		UpdateAllReserveAlert, //相關通知一括更新
		PushReserveSMS, //手動發SMS給會員
		PushReserveNotification, //手動發推播給會員
		GetStoreWelviRixList, //預約廣告文(取得清單)
		DelWelviRix, //預約廣告文 刪除
		StopWelviRix, //預約廣告文 暫停
		GetWelviRix, //預約廣告文(取得單筆)
		AddWelviRix, //預約廣告文 新增
		EditWelviRix, //預約廣告文 編輯
		GetStoreCustomerTagList, //取得門市顧客標籤
		SetCustomerTagMap, //設定顧客標籤
		TRAStoreMemberCashReport, //顧客現金餘額
		AddCouponNoCampaignByPhoneNoAccount, //免帳號登入門市發送優惠券
		AuthLoginByStore, //門市登入
		GetAPPVersion, //檢查app版本
		RedeemCouponByPhone,
		StoreEditReserve, //編輯訂位/候位
		GetReserveCountRefresh, //預約數量刷新
		GetReserveDates, //取得有訂位預約需求的日期清單
		RESReserveStatusStatisticsReport, //預約狀態日統計報表
		RESWaitingStatusStatisticsReport, //候位狀態日統計報表
		ModifyReserveCloseDateSetting, //新增、編輯關閉預約整天、時間
		/**
		 * The ORD constants and the ORDEC ones starting at GetORDECSetting are separate sets.
		 * Similar names, such as GetORDCount and GetORDECCount, are different values.
		 */
		GetORDSetting, //外帶基本設定
		SetORDSetting, //外帶基本設定
		GetORDAttachItemGroupList, //外帶取得的加購商品群組清單
		SetORDAttachItem, //新增、編輯外帶加購商品
		DelORDAttachItemGroup, //刪除外帶加購商品群組
		UpdateAllORDAttachItemIsSell, //外帶加購商品全部開賣
		SetORDProductGroup, //新增、編輯商品群組
		GetORDProductGroupList, //取得商品群組清單
		SetORDProduct, //新增、編輯商品
		GetORDProductDetail, //取得單筆商品基本資訊
		GetORDCount, //取得外帶單數量
		GetORDCountRefresh, //外帶單數量刷新
		UpdateAllORDNotice, //相關通知一括更新
		GetORDDates, //取得有外帶需求的日期清單
		GetORDInfoNewList, //取得新單列表
		GetORDInfoArrivedList, //取得到店列表
		GetORDInfoTakeList, //取得待取列表
		GetORDInfoReceivedList,
		ChangeORDInfoStatus, //改變外帶單狀態
		PushORDSMS, //外帶手動發SMS給會員
		PushORDNotification, //外帶單手動發推播給會員
		GetORDAccountInfo, //取得會員資訊
		GetStoreORDProductList, //取得該外帶門市的商品清單
		GetORDStoreTableList,
		DelORDProduct, //刪除商品
		DelORDProductGroup, //刪除商品群組
		FinalCalculationORDInfo, //外帶單結帳
		AddORDInfo, //新增外帶單
		GetReserveInfoUpdateList, //取得更新的訂位單
		GetWaitingInfoUpdateList, //取得更新的候位單
		GetStoreORDInfo, //取得單筆外帶單詳情
		SetORDStoreTable, //設定桌號給外帶單
		SetORDInfoFinalMealTime, //設定外帶單最晚取餐時間
		GetQuestionnaireKindList, //取得有添加問卷的活動(id,name)
		StopQuestionnaireCampaign, //暫停集點贈兌換券
		AddQuestionnaireCampaign, //新增問卷集點贈兌換券
		GetReserveSpecialDateSettingList, //取得所有有被標記為特殊日期的那一週的第一天
    	ModifyReserveSpecialDateSetting, //新增、編輯、刪除預約特殊日期
		ResumeQuestionnaireCampaign, //重新開始集點贈兌換券
		GetReserveSettingV2, //取得預約設定內容V2
		GetStoreReserveSettingTableTime, //取得預約、排位、外帶可用最早或最晚時間
		StoreGetAllORDAttachItemList, //門市內用結帳取得所有外帶加購商品(不分群組)
		AddStoreReserveMsg, //新增加訂位/候位備註訊息(單)
		GetAccountInfoByPhone, // 依手機號碼取得會員資料
		AddReward, // 門市新增會員集點、儲值
		AddCashV2, // 門市新增會員儲值、扣除儲值(V2版)

		GetORDECSetting,
		SetORDECSetting,
		StoreGetORDECAttachItemGroupList,
		DelORDECAttachItemGroup,
		StoreGetAllORDECAttachItemList, //取得全部加購商品品項
		SetORDECAttachItem,
		GetORDECProductGroupList,
		SetORDECProductGroup,
		DelORDECProductGroup,
		DelORDECProduct,
		SetORDECProductGroupSorting, //商品群組重新排序
		GetORDECDeliveryStoreSettingList, //取得運送方式清單
		GetORDECDeliveryStoreSetting, //取得單筆運送方式
		SetORDECDeliveryStoreSetting, //設定運送方式
		SetORDECProduct, //設定商品資訊
		GetORDECProductDetail, //取得單筆商品資訊
		DelORDECDeliveryStoreSetting, //刪除運送方式
		GetORDECShippingFeeSettingList, //取得運費清單
		DelORDECShippingFeeSetting, //刪除運費
		GetORDECShippingFeeSetting, //取得單筆運費資訊
		SetORDECShippingFeeSetting, //設定單筆運費資訊
		
		GetORDECProductHaveGroupList, //取得有建立群組的商品清單
		GetORDECCount, //取得外帶單數量
		GetORDECCountRefresh, //外帶單數量刷新
		UpdateAllORDECNotice, //相關通知一括更新
		GetORDECInfoReceivedList, //取得待收貨單
		GetORDECInfoNewList, //取得新增單
		GetORDECInfoReturnList, //取得退貨單
		GetORDECInfoArrivedList, //取得到店列表
		GetStoreORDECProductGroupList, //取得商品群組清單
		StoreGetORDECInfo, //取得單筆外帶單詳情
		ChangeORDECInfoStatus, //改變外帶單狀態
		AddStoreORDECInfo, //新增外帶單
		EditStoreORDECInfo, //編輯外帶單
		GetStoreFinalCalculationORDECInfo, //取得外帶單結帳資訊
		GetORDECAccountInfo, //取得會員資訊
		AddStoreORDECMsg, //新增外帶單備註訊息
		GetORDECInfoCancelList, //取得失敗/已取消單
		SetORDECInfoLogisticsNo, //設定物流單號
		PushORDECSMS, //外帶手動發SMS給會員
		PushORDECNotification, //外帶單手動發推播給會員

		AddStoreORDMsg, //新增外帶單備註訊息
		GetStoreQuestionnaireRecordList,
		GetStoreQuestionnaireRecordInfo,

		CheckStoreFinalCalculationORDECInfo, //檢查外帶單可否結帳
		/**
		 * These V2 constants coexist with AddCash, AddReward and GetAccountInfoByPhone above; each
		 * version is its own value.
		 */
		GetEmployeePermissionsByRewardV2, // 取得寄送【集點】、【兌換券】、【儲值】、【扣除儲值】通知權限
		GetAccountInfoByPhoneV2, // 依手機號碼取得會員資料
		AddCashRewardV2, // 門市新增會員儲值、扣除儲值(V2版)
		AddRewardV2, // 門市新增會員集點、扣除點數(V2版)
		GetStoreUserMemberLevel, // 取得門市所有會員層級
		AddStoreUserMemberLevel, // 新增會員到店層級

		StopStoreUserMemberLevel, // 停用會員到店層級

		EditQuestionnaireCampaign, // 編輯問卷回饋
		GetORGStoreTraSetting,
		ModifyORGStoreTraSetting,

		CancelStoreUserMemberLevel, // 作廢會員到店禮

		GetMemberLevelRecordList, // 取得會員名單到店禮紀錄
    	ResumeStoreUserMemberLevel,

		GetORDECProductFeeDeliveryStoreSettingList, // 取得商品費用加入運送設定ID
		GetORDInfoCancelList, // 取得已作廢外帶單
		GetORDSpecialDateSettingList, // 取得有外帶特殊日開放設定的日期
		ModifyORDSpecialDateSetting, // 新增、編輯、刪除外帶特殊日期

		EditStoreReserveMsg, // 編輯訂位/候位備註訊息(單)
		EditStoreORDMsg, // 編輯外帶訂位備註訊息(單)
		EditStoreORDECMsg, // 編輯購物站台訂位備註訊息(單)

		GetStoreUserMemberLevelRecordList, // 取得門市的會員層級紀錄
		GetWaitingSetting, // 取得候位設定
		ModifyWaitingSetting, // 修改候位設定
		GetWaitingSpecialDateSettingList, // 取得候位特殊日設定
		ModifyWaitingSpecialDateSetting, // 修改候位特殊日設定

		GetMemberLevelMapListByAccountID, // 依會員ID取得該會員所有到店層級

		TRAStoreORDKPIReport,
		TRAStoreORDMemberCashReport, // 取得點餐會員餘額報表
}
