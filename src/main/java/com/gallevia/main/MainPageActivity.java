/*
 * Runs the signed-in home screen. It checks a stored login, then fetches the employee's stores and
 * member info to build a drawer of stores. For the selected store it fetches the permission tiles,
 * the statistics, the advertising, a banner and the badge counts. Each request has its own
 * callback, which parses the JSON with Gson, moves to the UI thread, checks the live status and
 * the error text, and only then changes the shared lists. updateMainPageList flattens those lists
 * into mainPageObjects for the grid, and every store-scoped request does nothing until
 * updateDrawerAndStore or a drawer tap sets selectedStore.
 */
package com.gallevia.main;

import app.api.CheckStoreAppMainBannerRequest;
import app.api.GetAdvertisingApi;
import app.api.GetEmployeePermissionsApi;
import app.api.GetEmployeeStoreListApi;
import app.api.GetMemberInfoApi;
import app.api.GetStoreRedDotCountApi;
import app.api.LoginApi;
import app.api.StoreStatisticsApi;
import app.api.CheckMultiLoginRequest;
import app.base.LocationActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.config.AppExitHelper;
import app.config.AppState;
import app.core.stack.TimeOutRecordChecker;
import app.dialog.LoginAlertDialogFragment;
import app.file.RecyclerViewUtils;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import app.listener.OnViewActionListener;
import app.net.coupon.ECouponMaintenanceApi;
import app.util.DialogUtils;
import app.util.LocationPermissionUtil;
import app.util.NetworkUtils;
import app.util.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.DrawerAdapter;
import com.gallevia.adapter.MainPageAdapter;
import com.gallevia.apiModel.AdvertisingModel;
import com.gallevia.apiModel.CheckStoreAppMainBannerModel;
import com.gallevia.apiModel.EmployeePermissionsModel;
import com.gallevia.apiModel.EmployeeStoreListModel;
import com.gallevia.apiModel.GetStoreRedDotCountModel;
import com.gallevia.apiModel.LoginModel;
import com.gallevia.apiModel.MemberInfoModel;
import com.gallevia.apiModel.MultiLoginModel;
import com.gallevia.apiModel.StoreStatisticsInforModel;
import com.gallevia.apiModel.ecoupon.CheckECouponMaintenanceModel;
import com.gallevia.dbOrmLite.dbDAO.LanguageModelDAO;
import com.gallevia.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.gallevia.dbOrmLite.model.LanguageModel;
import com.gallevia.main.add.AddCouponActivity;
import com.gallevia.main.add.AddCouponByPhoneActivity;
import com.gallevia.main.add.AddCouponNoCampaignByPhoneNoAccountActivity;
import com.gallevia.main.add.AddFeedbackActivity;
import com.gallevia.main.add.AddFeedbackByPhoneActivity;
import com.gallevia.main.add.AddFeedbackByPhoneKeyboardNoAccountActivity;
import com.gallevia.main.add.AddPointActivity;
import com.gallevia.main.add.AddPointByPhoneActivity;
import com.gallevia.main.add.AddStampActivity;
import com.gallevia.main.add.AddStampByPhoneActivity;
import com.gallevia.main.ecoupon.ECouponSumReportActivity;
import com.gallevia.main.ecoupon.OperationEcouponRecordActivity;
import com.gallevia.main.ecoupon.WriteOffCancelECouponScanActivity;
import com.gallevia.main.ecoupon.WriteOffECouponScanActivity;
import com.gallevia.main.lottery.LotteryActivity;
import com.gallevia.main.main.LoginByStoreActivity;
import com.gallevia.main.main.SettingActivity;
import com.gallevia.main.manage.NewsActivity;
import com.gallevia.main.memberlevel.MemberLevelManageActivity;
import com.gallevia.main.memberlevel.MemberLevelRecordActivity;
import com.gallevia.main.minus.MinusStampActivity;
import com.gallevia.main.minus.MinusStampByPhoneActivity;
import com.gallevia.main.ord.ORDManageActivity2;
import com.gallevia.main.ord.ORDSettingActivity;
import com.gallevia.main.ord.kanban.ORDKanBanManageBLEActivity;
import com.gallevia.main.ordec.OrderECManageActivity;
import com.gallevia.main.ordec.OrderECSettingActivity;
import com.gallevia.main.questionnaire.QuestionnaireManageActivity;
import com.gallevia.main.record.V2.OperationRecordV2Activity;
import com.gallevia.main.report.CouponRedeemRankingReportActivity;
import com.gallevia.main.report.ReserveStatusStatisticsReportActivity;
import com.gallevia.main.report.ShopRedeemRankingReportActivity;
import com.gallevia.main.report.StoreORDKPIReportActivity;
import com.gallevia.main.report.StoreORDMemberCashReportActivity;
import com.gallevia.main.report.StoreStatisticsReportActivity;
import com.gallevia.main.report.TRAStoreKPIReportActivity;
import com.gallevia.main.report.TRAStoreMemberCashReportActivity;
import com.gallevia.main.report.WaitingStatusStatisticsReportActivity;
import com.gallevia.main.reserve.ReserveManage2Activity;
import com.gallevia.main.reserve.ReserveSettingV2Activity;
import com.gallevia.main.reserve.waitingSetting.WaitingSettingActivity;
import com.gallevia.main.reward.RewardManageActivity;
import com.gallevia.main.reward2.RewardManage2Activity;
import com.gallevia.main.scan.ScanActivity;
import com.gallevia.main.tra.TransactionSettingActivity;
import com.gallevia.main.writeoff.StorePhoneRedeemByPhoneKeyboardActivity;
import com.gallevia.main.writeoff.WriteOffCouponByPhoneKeyboardActivity;
import com.gallevia.main.writeoff.WriteOffScanActivity;
import com.gallevia.object.AdvertisingRep;
import com.gallevia.object.DrawerObject;
import com.gallevia.object.EmployeePermissionsRep;
import com.gallevia.object.EmployeeStoreListRep;
import com.gallevia.object.MainPageAdapterObject;
import com.gallevia.object.StoreStatisticsInforRep;
import com.gallevia.object.common.CommonAlertDialogObject;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Overrides the LocationActivity hooks for network, refresh, API retry, dialog and location
 * events. handler, MSG_ERROR, checkApiStatus and dismissProgress are inherited members that this
 * class uses but does not define.
 */
public class MainPageActivity extends LocationActivity {
    @BindView(R.id.main_page_drawerlayout)
    DrawerLayout mainPageDrawerlayout;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.main_page_drawer_btn)
    TextView mainPageDrawerBtn;
    @BindView(R.id.main_page_scan_btn)
    TextView mainPageScanBtn;
    @BindView(R.id.main_page_recyclerview)
    RecyclerView mainPageRecyclerview;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    /**
     * Pull-to-refresh container around the tile grid. setupPullToRefresh installs its handler, and
     * each updateMainPageList call ends its refresh animation.
     */
    @BindView(R.id.main_page_ptr_frame)
    PtrClassicFrameLayout mainPagePtrFrame;
    @BindView(R.id.left_drawer_recyclerview)
    RecyclerView leftDrawerRecyclerview;
    @BindView(R.id.left_drawer_setting)
    TextView leftDrawerSetting;
    @BindView(R.id.left_drawer_linearlayout)
    LinearLayout leftDrawerLinearlayout;
    @BindView(R.id.main_page_banner_text)
    TextView mainPageBannerText;
    @BindView(R.id.main_page_banner_close_img)
    ImageView mainPageBannerCloseImg;
    /**
     * Banner strip. updateBannerView sets its visibility from bannerModel and the AppState flag,
     * and onViewClicked hides it when the user closes or follows it.
     */
    @BindView(R.id.main_page_banner_layout)
    LinearLayout mainPageBannerLayout;

    /**
     * Created by initRecyclerViews, so it is null until the first loadAllData or
     * onNetworkConnected. onResume and redDotCallback null-check it for that reason.
     */
    private MainPageAdapter mainPageAdapter;
    private DrawerAdapter drawerAdapter;

    /**
     * Row 0 is the HEAD entry built from memberInfo, and each store follows it. Store i of
     * employeeStoreList therefore sits at drawer index i + 1, an offset that updateDrawerAndStore
     * relies on.
     */
    private List<DrawerObject> drawerObjects = new ArrayList<>();
    /**
     * Rebuilt in place by updateMainPageList in the order AD, Data, ActionPermission. The position
     * that a tapped tile reports is used as an index into this list.
     */
    private List<MainPageAdapterObject> mainPageObjects = new ArrayList<>();

    private List<EmployeeStoreListRep> employeeStoreList = new ArrayList<>();
    /**
     * Null means no store is chosen, and every store-scoped request returns early while it is
     * null. updateDrawerAndStore and a drawer BODY tap set it, and onResume can clear it before a
     * reload.
     */
    private EmployeeStoreListRep selectedStore = null;

    private List<EmployeePermissionsRep> employeePermissions = new ArrayList<>();

    private List<StoreStatisticsInforRep> storeStatisticsInfors = new ArrayList<>();

    /**
     * Assigned in memberInfoCallback before the hop to the UI thread. It is then used as the
     * payload of the drawer's HEAD row.
     */
    private MemberInfoModel memberInfo = null;

    private List<AdvertisingRep> advertisingList = new ArrayList<>();

    /**
     * Result of the latest maintenance check. It stays null until a reply parses, and while it is
     * null, taps on the two e-coupon scan tiles are ignored.
     */
    private CheckECouponMaintenanceModel eCouponMaintenance = null;

    /**
     * Last parsed banner reply. bannerCallback writes it, and updateBannerView and the banner
     * click handler read it.
     */
    private CheckStoreAppMainBannerModel bannerModel;

    /**
     * Sent to the banner API as "1" when location permission is held and "0" when it is not. Below
     * API 23 it keeps its initial "1", because the permission is only re-read on API 23 and above.
     */
    private String locationStatus = "1";

    /** Intent Parameters **/
    private boolean isLogin = false;
    /**
     * isLogin true means this session has already logged in, so onResume skips checkMultiLogin.
     * isRefresh comes from the launching or new intent and forces one full reload in onResume,
     * which then resets it.
     */
    private boolean isRefresh = false;

    /**
     * The drawer button toggles the drawer and starts nothing, so intent stays null in that case.
     * The other two buttons open the settings or the scan screen.
     */
    @OnClick({R.id.main_page_drawer_btn, R.id.left_drawer_setting, R.id.main_page_scan_btn})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.main_page_drawer_btn:
                if (mainPageDrawerlayout.isDrawerOpen(leftDrawerLinearlayout)) {
                    mainPageDrawerlayout.closeDrawer(leftDrawerLinearlayout);
                } else {
                    mainPageDrawerlayout.openDrawer(leftDrawerLinearlayout);
                }
                break;
            case R.id.left_drawer_setting:
                intent = new Intent(getContext(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.main_page_scan_btn:
                intent = new Intent(getContext(),ScanActivity.class);
                startActivity(intent);
                break;
        }
    }

    // RecyclerView item click listener
    private OnViewActionListener mainPageItemClickListener = new OnViewActionListener(){
        // Handles a tile tap by reading the view's tag as a position in mainPageObjects and acting
        // on that tile's type.
        @Override
        public void onViewPressed(View v) {
            // Runs the timeout record check on every valid tile tap, before any navigation
            // decision.
            TimeOutRecordChecker.getInstance().check(getContext());
            // The tag is cast directly to int, so each tile view must carry an Integer tag. A
            // value of -1 is skipped.
            int position = (int) v.getTag();
            if (position != -1) { // 排除invalid position
                MainPageAdapterObject currentObject = mainPageObjects.get(position);

                // Starts a new maintenance check on each tap. The e-coupon branches below read
                // eCouponMaintenance as it is now, which is the result of an earlier request, so
                // the new answer only affects later taps.
                requestECouponMaintenance();
                Intent intent = null;

                // Data and AD tiles do nothing when tapped; only ActionPermission tiles lead
                // anywhere.
                switch (currentObject.getType()) {
                    case Data:
                        break;
                    case AD:
                        break;
                    case ActionPermission:
                        EmployeePermissionsRep permissionsRep = (EmployeePermissionsRep) currentObject.getObject();
                        // A non-empty link URL takes priority: the tile opens WebViewActivity with
                        // the function name as its title, and the function code is never checked.
                        if (!TextUtils.isEmpty(permissionsRep.getLinkURL())) {
                            Intent webViewIntent = new Intent(getContext(), WebViewActivity.class);
                            webViewIntent.putExtra("title", permissionsRep.getFunctioningName());
                            String webUrl = null;
                            // With no encoded user data the URL is used as is. Otherwise the data
                            // is appended as a user parameter, with "?" when the URL has no query
                            // and "&" when it has one, so page becomes page?user=X and page?a=1
                            // becomes page?a=1&user=X.
                            if (TextUtils.isEmpty(AppState.getInstance().getEncodeUserData(getApplicationContext()))) {
                                webUrl = permissionsRep.getLinkURL();
                            } else {
                                String user  = "";
                                if (permissionsRep.getLinkURL().indexOf("?") == -1) {
                                    user = permissionsRep.getLinkURL() + "?user=" + AppState.getInstance().getEncodeUserData(getApplicationContext());
                                } else {
                                    user = permissionsRep.getLinkURL() + "&user=" + AppState.getInstance().getEncodeUserData(getApplicationContext());
                                }

                                webUrl = user;
                            }

                            // This branch starts its own activity and leaves intent null. The
                            // shared block below is therefore skipped, and no store IDs are passed
                            // to the web view.
                            webViewIntent.putExtra("url", webUrl);
                            startActivity(webViewIntent);
                        } else if ("ScanVerificationCoupon".equals(permissionsRep.getFunctioningCode())) {
                            // 掃描核銷優惠券
                            intent = new Intent(getContext(), WriteOffScanActivity.class);
                        } else if ("ScanAddPoint".equals(permissionsRep.getFunctioningCode())) {
                            // 掃碼發點
                            intent = new Intent(getContext(), AddPointActivity.class);
                        } else if ("ScanAddStamp".equals(permissionsRep.getFunctioningCode())) {
                            // 掃碼發集點章
                            intent = new Intent(getContext(), AddStampActivity.class);
                        } else if ("ScanFeedback".equals(permissionsRep.getFunctioningCode())) {
                            // 掃描發放現金回饋
                            intent = new Intent(getContext(), AddFeedbackActivity.class);
                        } else if ("TransactionManage".equals(permissionsRep.getFunctioningCode())) {
                            // 交易記錄
                            intent = new Intent(getContext(), OperationRecordV2Activity.class);
                        } else if ("News".equals(permissionsRep.getFunctioningCode())) {
                            // 最新消息
                            intent = new Intent(getContext(), NewsActivity.class);
                        } else if ("ScanDeductionStamp".equals(permissionsRep.getFunctioningCode())) {
                            // 掃碼扣除集點章
                            intent = new Intent(getContext(), MinusStampActivity.class);
                            /** for phone use **/
                        } else if ("PhoneAddPoint".equals(permissionsRep.getFunctioningCode())) {
                            // 手機發點
                            intent = new Intent(getContext(), AddPointByPhoneActivity.class);
                        } else if ("PhoneReloadStamp".equals(permissionsRep.getFunctioningCode())) {
                            // 手機發集點章
                            intent = new Intent(getContext(), AddStampByPhoneActivity.class);
                        } else if ("PhoneRedeemStamp".equals(permissionsRep.getFunctioningCode())) {
                            // 手機扣除集點章
                            intent = new Intent(getContext(), MinusStampByPhoneActivity.class);
                        } else if ("PhoneRedeemCoupon".equals(permissionsRep.getFunctioningCode())) {
                            // 手機核銷優惠券
                            intent = new Intent(getContext(), WriteOffCouponByPhoneKeyboardActivity.class);
                        } else if ("PhoneCashReload".equals(permissionsRep.getFunctioningCode())) {
                            // 手機發現金回饋
                            intent = new Intent(getContext(), AddFeedbackByPhoneActivity.class);
                             /** for phone use **/
                        } else if ("ScanAddCoupon".equals(permissionsRep.getFunctioningCode())) {
                            // 掃碼發優惠券(掃描)
                            intent = new Intent(getContext(), AddCouponActivity.class);
                        } else if ("PhoneAddCoupon".equals(permissionsRep.getFunctioningCode())) {
                            // 掃碼發優惠券(手機)
                            intent = new Intent(getContext(), AddCouponByPhoneActivity.class);
                        } else if ("NoRegistCashReload".equals(permissionsRep.getFunctioningCode())) {
                            // 無會員掃碼發現金回饋(電話)
                            intent = new Intent(getContext(), AddFeedbackByPhoneKeyboardNoAccountActivity.class);
                        } else if ("LotteryUserByTransaction".equals(permissionsRep.getFunctioningCode())) {
                            // 抽獎
                            intent = new Intent(getContext(), LotteryActivity.class);
                        } else if ("StoreStatisticsReport".equals(permissionsRep.getFunctioningCode())) {
                            // 會員數報表
                            intent = new Intent(getContext(), StoreStatisticsReportActivity.class);
                            /** 電子券 **/
                        } else if ("ScanVerificationECoupon".equals(permissionsRep.getFunctioningCode())) {
                            // 確認電子券並核銷
                            if (eCouponMaintenance == null) {
                                // No maintenance result has parsed yet, so the tap is dropped with
                                // no screen and no message.
                                return;
                            }
                            // 子券是否維護中
                            if ("1".equals(eCouponMaintenance.getIsMaintenance())) {
                                // An IsMaintenance value of "1" shows an alert in place of the
                                // scanner. Any other value, including null, lets the scan screen
                                // open.
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.ecoupon_maintenance),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                return;
                            }
                            // Reached only when a maintenance result exists and does not report
                            // maintenance.
                            intent = new Intent(getContext(), WriteOffECouponScanActivity.class);
                        } else if ("ScanVerificationCancelECoupon".equals(permissionsRep.getFunctioningCode())) {
                            // 確認電子券並取消核銷
                            if (eCouponMaintenance == null) {
                                // Same guard as the write-off scanner above, applied to the
                                // cancel-write-off scanner.
                                return;
                            }
                            // 子券是否維護中
                            if ("1".equals(eCouponMaintenance.getIsMaintenance())) {
                                // A maintenance value of "1" blocks the cancel scanner with the
                                // same alert.
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.ecoupon_maintenance),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                return;
                            }
                            // Opens the cancel scanner only after both guards have passed.
                            intent = new Intent(getContext(), WriteOffCancelECouponScanActivity.class);
                        } else if ("ECouponTransactionManage".equals(permissionsRep.getFunctioningCode())) {
                            // 電子券交易管理
                            intent = new Intent(getContext(), OperationEcouponRecordActivity.class);
                        } else if ("ECouponSumReport".equals(permissionsRep.getFunctioningCode())) {
                            // 電子券核銷總數報表
                            intent = new Intent(getContext(), ECouponSumReportActivity.class);
                        } else if ("CouponRedeemRankingReport".equals(permissionsRep.getFunctioningCode())) {
                            // EDM/優惠券核銷回饋排行頁
                            intent = new Intent(getContext(), CouponRedeemRankingReportActivity.class);
                        } else if ("ShopRedeemRankingReport".equals(permissionsRep.getFunctioningCode())) {
                            // 店家核銷回饋排行頁
                            intent = new Intent(getContext(), ShopRedeemRankingReportActivity.class);
                        } else if ("StoreKPIReport".equals(permissionsRep.getFunctioningCode())) {
                            // 店舖KPI排行報表
                            intent = new Intent(getContext(), TRAStoreKPIReportActivity.class);
                        } else if ("StorePhoneRedeem".equals(permissionsRep.getFunctioningCode())) {
                            // 手機按鍵核銷店家現金回饋
                            intent = new Intent(getContext(), StorePhoneRedeemByPhoneKeyboardActivity.class);
                        } else if ("QuestionnaireManage".equals(permissionsRep.getFunctioningCode())) {
                            // 問卷管理
                            intent = new Intent(getContext(), QuestionnaireManageActivity.class);
                        } else if ("ReserveSetting".equals(permissionsRep.getFunctioningCode())) {
                            // 取號台設定
                            intent = new Intent(getContext(), ReserveSettingV2Activity.class);
                        } else if ("ReserveManage2".equals(permissionsRep.getFunctioningCode())) {
                            // 叫號管理 暫時無法查看
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.notsupport_android),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else if ("ReserveManage".equals(permissionsRep.getFunctioningCode())) {
                            // 叫號管理
                            intent = new Intent(getContext(), ReserveManage2Activity.class);
                        } else if ("StoreMemberCashReport".equals(permissionsRep.getFunctioningCode())) {
                            // 會員現金回收/儲值/索取回饋報表
                            intent = new Intent(getContext(), TRAStoreMemberCashReportActivity.class);
                        } else if ("NoRegistPhoneAddCoupon".equals(permissionsRep.getFunctioningCode())) {
                            // 無會員手機發優惠券
                            intent = new Intent(getContext(), AddCouponNoCampaignByPhoneNoAccountActivity.class);
                        } else if ("ReserveStatusStatisticsReport".equals(permissionsRep.getFunctioningCode())) {
                            // 取號狀態統計報表
                            intent = new Intent(getContext(), ReserveStatusStatisticsReportActivity.class);
                        } else if ("WaitingStatusStatisticsReport".equals(permissionsRep.getFunctioningCode())) {
                            // 候位訂單統計報表
                            intent = new Intent(getContext(), WaitingStatusStatisticsReportActivity.class);
                        } else if ("OrderSetting".equals(permissionsRep.getFunctioningCode())) {
                            // 點餐設定
                            intent = new Intent(getContext(), ORDSettingActivity.class);
                        } else if ("OrderManage".equals(permissionsRep.getFunctioningCode())) {
                            // 點單管理
                            intent = new Intent(getContext(), ORDManageActivity2.class);
                        } else if ("RewardManage".equals(permissionsRep.getFunctioningCode())) {
                            // 集點管理
                            intent = new Intent(getContext(), RewardManageActivity.class);
                        } else if ("OrderECSetting".equals(permissionsRep.getFunctioningCode())) {
                            // 外點設定
                            intent = new Intent(getContext(), OrderECSettingActivity.class);
                        } else if ("OrderECManage".equals(permissionsRep.getFunctioningCode())) {
                            // 外點管理
                            intent = new Intent(getContext(), OrderECManageActivity.class);
                        } else if ("RewardManage2".equals(permissionsRep.getFunctioningCode())) {
                            // 集點管理
                            intent = new Intent(getContext(), RewardManage2Activity.class);
                        } else if ("MemberLevelManage".equals(permissionsRep.getFunctioningCode())) {
                            // 會員等級管理
                            intent = new Intent(getContext(), MemberLevelManageActivity.class);
                        } else if ("TransactionSetting".equals(permissionsRep.getFunctioningCode())) {
                            // 交易設定
                            intent = new Intent(getContext(), TransactionSettingActivity.class);
                        } else if ("MemberLevelRecord".equals(permissionsRep.getFunctioningCode())) {
                            // 會員等級異動記錄
                            intent = new Intent(getContext(), MemberLevelRecordActivity.class);
                        } else if ("WaitingSetting".equals(permissionsRep.getFunctioningCode())) {
                            // 候位設定
                            intent = new Intent(getContext(), WaitingSettingActivity.class);
                        } else if ("ORDKanBan".equals(permissionsRep.getFunctioningCode())) {
                            // 點餐看板
                            intent = new Intent(getContext(), ORDKanBanManageBLEActivity.class);
                        } else if ("StoreORDKPIReport".equals(permissionsRep.getFunctioningCode())) {
                            // 店舖KPI排行報表(ORD)
                            intent = new Intent(getContext(), StoreORDKPIReportActivity.class);
                        } else if ("StoreORDMemberCashReport".equals(permissionsRep.getFunctioningCode())) {
                            // 會員現金回收/儲值/索取回饋報表(ORD)
                            intent = new Intent(getContext(), StoreORDMemberCashReportActivity.class);
                        }
                        // intent is still null when the URL branch has already navigated, when the
                        // ReserveManage2 branch has shown its alert, or when the function code
                        // matched no branch. An unknown code therefore does nothing and shows no
                        // feedback.
                        if (intent != null) {
                            intent.putExtra("title", permissionsRep.getFunctioningName());
                            // Passes the title and the selected store's IDs, so the opened screen
                            // works on the same store that the title shows.
                            intent.putExtra("ORG_Store_ID", selectedStore.getORGStoreID());
                            intent.putExtra("ORG_Company_ID", selectedStore.getORGCompanyID());
                            startActivity(intent);
                        }
                        break;
                }
            }
        }

        @Override
        public void onViewReleased(View v) {

        }
    };

    // Left drawer RecyclerView item click listener
    private OnViewActionListener drawerItemClickListener = new OnViewActionListener(){
        // Handles a drawer row tap. The HEAD row does nothing, and a BODY row makes its store the
        // active one.
        @Override
        public void onViewPressed(View v) {
            int position = (int) v.getTag();
            if (position != -1) { // 排除invalid position
                DrawerObject currentObject = drawerObjects.get(position);

                switch (currentObject.getType()) {
                    case HEAD:
                        break;
                    case BODY:
                        // Clears every row's flag first, so only the tapped row is marked after
                        // the tap.
                        for (DrawerObject drawerObject: drawerObjects) {
                            // 設定好現在sotre樣式
                            drawerObject.setSelect(false);
                        }
                        drawerObjects.get(position).setSelect(true);

                        // The row's payload is the EmployeeStoreListRep placed there by
                        // updateDrawerAndStore.
                        selectedStore = (EmployeeStoreListRep) currentObject.getObject();

                        // Saves both IDs in AppState, so updateDrawerAndStore selects this store
                        // again after the store list reloads.
                        AppState.getInstance().setOrgStoreId(getContext(), selectedStore.getORGStoreID());
                        AppState.getInstance().setOrgCompanyId(getContext(), selectedStore.getORGCompanyID());
                        // The title is "Company(Store)" when a company name exists and the plain
                        // store name otherwise; company A with store B gives A(B).
                        String selectedStoreName = "";
                        if (TextUtils.isEmpty(selectedStore.getCompanyName())) {
                            selectedStoreName = selectedStore.getStoreName();
                        } else {
                            selectedStoreName = String.valueOf(selectedStore.getCompanyName() + "("+  selectedStore.getStoreName() +")");
                        }
                        commonTitleTextview.setText(selectedStoreName);

                        // Fetches permissions and statistics for the new store. Their callbacks
                        // drop a reply whose store ID no longer matches. Until the new permissions
                        // arrive, the old tiles stay visible, because the lists are not cleared
                        // here.
                        requestEmployeePermissions();

                        requestStoreStatistics();
                        // Also refreshes the banner, because updateLocationStatus ends by calling
                        // requestMainBanner.
                        updateLocationStatus();

                        requestRedDotCount();

                        // Redraws the drawer so the new selection mark shows.
                        drawerAdapter.notifyDataSetChanged();

                        mainPageDrawerlayout.closeDrawer(leftDrawerLinearlayout);
                        break;
                }
            }
        }

        @Override
        public void onViewReleased(View v) {

        }
    };

    /**
     * Only inflates and binds the views and reads the two flags. All loading is left to onResume,
     * which the activity lifecycle runs after onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_page);
        ButterKnife.bind(this);

        commonTitleTextview.setText(getString(R.string.app_name));

        // A first launch takes the flags from the intent. A recreated activity takes the values
        // written by onSaveInstanceState, so recreation keeps them.
        if (savedInstanceState == null) {
            isLogin = getIntent().getBooleanExtra("isLogin", false);
            isRefresh = getIntent().getBooleanExtra("isRefresh", false);
        } else {
            isLogin = savedInstanceState.getBoolean("isLogin", false);
            isRefresh = savedInstanceState.getBoolean("isRefresh", false);
        }
    }

    /**
     * On this screen, Back exits the app through AppExitHelper and finishes the activity instead
     * of going back. Every key, Back included, returns false, so none is reported as consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 主畫面則關閉app
            AppExitHelper.getInstance().exitApp(getContext());
            this.finish();
        }
        return false;
    }

    /**
     * Runs when an existing instance receives a new intent. Only isRefresh is taken from it;
     * isLogin keeps its value, and the reload happens in the onResume that follows.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        isRefresh = intent.getBooleanExtra("isRefresh", false);

        // Applies the stored language to this activity's Resources. A row with an empty or null
        // country is skipped even if it has a language.
        LanguageModel language = LanguageModelDAO.getUserAccountModelFirst(getContext());
        if (language != null && !TextUtils.isEmpty(StringUtils.nullToEmpty(language.getCountry()))) {
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            // The locale is built from language and country, so language zh with country TW gives
            // zh_TW.
            configuration.locale = new Locale(language.getLanguage(), language.getCountry());
            resources.updateConfiguration(configuration, displayMetrics);
        }
    }

    /**
     * On every resume, picks one of three paths: check a stored login, reload everything, or
     * neither. After that it always runs the maintenance, badge and banner updates.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Login
        if (!isLogin && (UserAccountModelDAO.getUserAccountModelFirst(getContext()) != null)) {
            checkMultiLogin();
        } else if (selectedStore == null || isRefresh){
            mainPageBannerLayout.setVisibility(View.GONE);
            employeeStoreList.clear();
            storeStatisticsInfors.clear();
            employeePermissions.clear();
            mainPageObjects.clear();
            if (mainPageAdapter != null) {
                mainPageAdapter.notifyDataSetChanged();
            }
            // If the current store's company matches the saved company ID, selectedStore is
            // cleared so updateDrawerAndStore picks the store again from the saved IDs. Otherwise
            // selectedStore is left unchanged.
            if (selectedStore != null && selectedStore.getORGCompanyID().equals(AppState.getInstance().getOrgCompanyId(getContext()))) {
                selectedStore = null;
            } else if (selectedStore != null && selectedStore.getORGStoreID().equals(AppState.getInstance().getOrgStoreId(getContext()))) {
            }
            loadAllData();
        }

        // Runs on every resume, whatever path was taken above. It needs no store and no login
        // state.
        requestECouponMaintenance();

        // Returns early while selectedStore is null, for example while a login or the first load
        // is still pending.
        requestRedDotCount();

        // Reads the location permission again on each resume, because it can change in system
        // settings; banner types 1 and 2 open those settings. It then refreshes the banner.
        updateLocationStatus();

        // The adapter is null before the first load. The setting label is re-read from resources
        // so it follows any locale applied in onNewIntent.
        if (drawerAdapter != null) {
            drawerAdapter.notifyDataSetChanged();
            leftDrawerSetting.setText(getString(R.string.sys_setting));
        }

        // Cleared last, so a requested refresh applies to this resume only.
        isRefresh = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves both flags for onCreate to restore after recreation.
        outState.putBoolean("isLogin", isLogin);
        outState.putBoolean("isRefresh", isRefresh);
        super.onSaveInstanceState(outState);
    }

    /**
     * The close icon hides the banner. Tapping the banner text acts on bannerModel's type.
     */
    @OnClick({R.id.main_page_banner_close_img, R.id.main_page_banner_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_page_banner_close_img:
                mainPageBannerLayout.setVisibility(View.GONE);
                // With this flag cleared, updateBannerView keeps later banners hidden unless their
                // type is "4".
                AppState.getInstance().setMainBanner(getContext(), false);
                break;
            case R.id.main_page_banner_text:
                if (bannerModel != null) {
                    Intent intent = null;
                    // Types "1" and "2" hide the banner, clear the flag and open this app's system
                    // details page. Type "3" hides the banner and opens its URL. Any other type,
                    // such as "4", returns without doing anything.
                    if ("1".equals(StringUtils.nullToEmpty(bannerModel.getType())) || "2".equals(StringUtils.nullToEmpty(bannerModel.getType()))) {
                        // 開啟本app的系統設定頁
                        mainPageBannerLayout.setVisibility(View.GONE);
                        AppState.getInstance().setMainBanner(getContext(), false);
                        intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                    } else if ("3".equals(StringUtils.nullToEmpty(bannerModel.getType()))) {
                        // 以瀏覽器開啟網址
                        mainPageBannerLayout.setVisibility(View.GONE);
                        AppState.getInstance().setMainBanner(getContext(), false);
                        // The banner is already hidden and the flag already cleared by this point,
                        // so a type "3" banner with an empty URL is still dismissed.
                        if (TextUtils.isEmpty(StringUtils.nullToEmpty(bannerModel.getUrl()))) {
                            return;
                        }
                        // Wraps the VIEW intent in a chooser, so the user picks the browser each
                        // time.
                        intent = Intent.createChooser(new Intent("android.intent.action.VIEW",
                                Uri.parse(StringUtils.nullToEmpty(bannerModel.getUrl()))), "Chose browser");
                    } else {
                        return;
                    }
                    // intent is always set here, because every branch that leaves it null has
                    // already returned.
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * On API 23 and above, sets locationStatus from the runtime permission, then asks for the
     * banner again so the server sees the current status. Callers also use it as their banner
     * refresh.
     */
    private void updateLocationStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
            locationStatus = LocationPermissionUtil.hasPermission(getContext()) ? "1" : "0";
        }
        requestMainBanner();
    }

    /**
     * Returns the activity itself. The listeners and callbacks call it so they get the Activity
     * and not their own anonymous this.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Starts the full load only when the network is up. When offline it only stops the pull
     * spinner, and onNetworkConnected later runs the same steps.
     */
    private void loadAllData() {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            // Builds new adapters on each call. They are bound to the same list fields, so the
            // data already held is kept.
            initRecyclerViews();
            setupPullToRefresh();
            // Shows whatever lists are in memory right away. The store list reply then leads to
            // updateDrawerAndStore, which sets selectedStore; only after that can permissions,
            // statistics and badges load.
            updateMainPageList();
            requestAdvertising();
            requestMemberInfo();
            requestEmployeeStoreList();
        } else {
            mainPagePtrFrame.refreshComplete();
        }
    }

    /**
     * Binds each adapter to its list field and click listener, and gives the grid adapter the
     * refresh layout.
     */
    private void initRecyclerViews() {
        // Main page RecyclerView
        mainPageAdapter = new MainPageAdapter(getContext(), mainPageObjects);
        mainPageAdapter.setItemClickListener(mainPageItemClickListener);
        mainPageAdapter.setRefreshLayout(mainPagePtrFrame);

        // The grid has four spans and scrolls vertically.
        mainPageRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        mainPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        mainPageRecyclerview.setAdapter(mainPageAdapter);
        // A cache size of 0 disables RecyclerView's offscreen view cache, so a view that scrolls
        // out goes to the recycled pool and is bound again when it returns.
        mainPageRecyclerview.setItemViewCacheSize(0);

        // Drawer RecyclerView
        drawerAdapter = new DrawerAdapter(getContext(), drawerObjects);
        drawerAdapter.setItemClickListener(drawerItemClickListener);

        leftDrawerRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        leftDrawerRecyclerview.setItemAnimator(new DefaultItemAnimator());
        leftDrawerRecyclerview.setAdapter(drawerAdapter);
        leftDrawerRecyclerview.setItemViewCacheSize(0);
    }

    /**
     * Same steps as loadAllData without the network check. It keeps existing adapters and creates
     * them only when none exist yet.
     */
    @Override
    public void onNetworkConnected() {
        if (mainPageAdapter == null) {
            initRecyclerViews();
        }
        setupPullToRefresh();
        updateMainPageList();
        requestAdvertising();
        requestMemberInfo();
        requestEmployeeStoreList();
    }

    /**
     * Adds a badge count refresh to whatever the parent's refresh does.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();

        requestRedDotCount();
    }

    /**
     * Maps each ApiEndpoint to the method that sends that request, so a retry for an endpoint
     * sends it again with the current selectedStore and locationStatus. Login retries through
     * loginAgain, not through the multi-login check.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case GetAdvertising:
                requestAdvertising();
                break;
            case GetEmployeePermissions:
                requestEmployeePermissions();
                break;
            case GetEmployeeStoreList:
                requestEmployeeStoreList();
                break;
            case GetMemberInfo:
                requestMemberInfo();
                break;
            case StoreStatisticsInfor:
                requestStoreStatistics();
                break;
            case Login:
                loginAgain();
                break;
            case CheckStoreAppMainBanner:
                requestMainBanner();
                break;
            case GetStoreRedDotCount:
                requestRedDotCount();
                break;
            case CheckECouponMaintenance:
                requestECouponMaintenance();
                break;
            case CheckMultiLogin:
                checkMultiLogin();
                break;
        }
    }

    /**
     * Rebuilds the drawer, chooses the active store, then sends every store-scoped request. Both
     * the member-info and the store-list callbacks call it, so a successful full load runs it
     * twice, once per reply, and each run redoes the selection and the requests.
     */
    private void updateDrawerAndStore() {
        // The title is reset first and stays as the app name if no store ends up selected.
        commonTitleTextview.setText(getString(R.string.app_name));

        drawerObjects.clear();

        // The HEAD row carries memberInfo, which can be null or outdated if the member-info reply
        // has not parsed.
        drawerObjects.add(new DrawerObject(DrawerObject.DrawerObjectType.HEAD, DrawerObject.DrawerType.Ruler, memberInfo));
        // Map Drawer RecyclerView object
        for (EmployeeStoreListRep employeeStoreListRep : employeeStoreList) {
            drawerObjects.add(new DrawerObject(DrawerObject.DrawerObjectType.BODY, DrawerObject.DrawerType.Body, employeeStoreListRep));
        }

        // Looks up the saved store ID in the list.
        if (!TextUtils.isEmpty(AppState.getInstance().getOrgStoreId(getContext()))) {
            // 選擇之前選擇過的
            if (!TextUtils.isEmpty(AppState.getInstance().getOrgStoreId(getContext()))) {
                // indexOf compares a probe EmployeeStoreListRep built from the saved ID, so the
                // match depends on that class's equals treating the probe and the listed store as
                // equal.
                int index = employeeStoreList.indexOf(new EmployeeStoreListRep(AppState.getInstance().getOrgStoreId(getContext())));
                if (index != -1) {
                    // Adding 1 skips the HEAD row, so a saved store at list index 2 is drawer row
                    // 3.
                    drawerObjects.get(index + 1).setSelect(true);
                    selectedStore = (EmployeeStoreListRep) drawerObjects.get(index+ 1).getObject();
                    String storeName = "";
                    if (TextUtils.isEmpty(selectedStore.getCompanyName())) {
                        storeName = selectedStore.getStoreName();
                    } else {
                        // Same title format as the drawer tap.
                        storeName = String.valueOf(selectedStore.getCompanyName() + "("+  selectedStore.getStoreName() +")");
                    }
                    commonTitleTextview.setText(storeName);
                }
            }
        }

        // If nothing is selected, the first store row (index 1) becomes the selection and its IDs
        // are saved, so the branch above finds it on the next rebuild. A size above 1 means at
        // least one store besides the HEAD row.
        if (selectedStore == null && drawerObjects.size() > 1) {
            drawerObjects.get(1).setSelect(true);
            selectedStore = (EmployeeStoreListRep) drawerObjects.get(1).getObject();

            // Saving the IDs here is what lets the next rebuild, or a later launch, restore this
            // choice.
            AppState.getInstance().setOrgStoreId(getContext(), selectedStore.getORGStoreID());
            AppState.getInstance().setOrgCompanyId(getContext(), selectedStore.getORGCompanyID());
            String storeName = "";
            if (TextUtils.isEmpty(selectedStore.getCompanyName())) {
                storeName = selectedStore.getStoreName();
            } else {
                storeName = String.valueOf(selectedStore.getCompanyName() + "("+  selectedStore.getStoreName() +")");
            }
            commonTitleTextview.setText(storeName);
        }

        // Redraws the drawer with the rebuilt rows and the selection mark.
        drawerAdapter.notifyDataSetChanged();

        // These calls are made even when no store is selected; in that case each one returns
        // early.
        requestEmployeePermissions();

        requestStoreStatistics();

        requestRedDotCount();

        updateLocationStatus();
    }

    /**
     * Rebuilds the tiles as one AD tile holding the whole advertising list when it is non-empty,
     * then one Data tile per statistic, then one tile per permission. Ads, 2 statistics and 5
     * permissions give 8 tiles at positions 0 to 7.
     */
    private void updateMainPageList() {
        mainPageObjects.clear();

        // 廣告
        if (advertisingList.size() > 0) {
            mainPageObjects.add(new MainPageAdapterObject(MainPageAdapterObject.Type.AD, advertisingList));
        }

        // 統計
        for (StoreStatisticsInforRep storeStatisticsInforRep : storeStatisticsInfors) {
            mainPageObjects.add(new MainPageAdapterObject(MainPageAdapterObject.Type.Data, storeStatisticsInforRep));
        }

        // 權限
        for (EmployeePermissionsRep employeePermissionsRep : employeePermissions) {
            mainPageObjects.add(new MainPageAdapterObject(MainPageAdapterObject.Type.ActionPermission, employeePermissionsRep));
        }

        // mainPageAdapter is used without a null check, so this must run after initRecyclerViews;
        // loadAllData and onNetworkConnected call that first.
        mainPageAdapter.notifyDataSetChanged();
        // Stops any pull-to-refresh in progress each time the list is rebuilt, so the first reply
        // of any kind ends the spinner.
        mainPagePtrFrame.refreshComplete();
    }

    /**
     * Installs the refresh handler, tunes the gesture and schedules an automatic refresh. Each
     * call from loadAllData or onNetworkConnected sets the handler again and starts another auto
     * refresh.
     */
    private void setupPullToRefresh() {
        mainPagePtrFrame.setLastUpdateTimeRelateObject(this);
        mainPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the grid is at its top, so upward scrolling
                // inside the list is not taken over.
                return RecyclerViewUtils.isAtTop(mainPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull reloads only permissions and statistics. Both need selectedStore and
                // return early without it.
                requestEmployeePermissions();
                requestStoreStatistics();
            }
        });

        // Gesture tuning: resistance 1.7, a trigger at 1.2 header heights, and close animations of
        // 200 ms and 500 ms.
        mainPagePtrFrame.setResistance(1.7f);
        mainPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mainPagePtrFrame.setDurationToClose(200);
        mainPagePtrFrame.setDurationToCloseHeader(500);

        // With pull-to-refresh off, the refresh starts when the finger is released past the
        // threshold, not while pulling. The header stays visible while refreshing.
        mainPagePtrFrame.setPullToRefresh(false);

        mainPagePtrFrame.setKeepHeaderWhenRefresh(true);

        // The 100 ms delay lets layout finish before autoRefresh runs the handler's
        // onRefreshBegin.
        mainPagePtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                mainPagePtrFrame.autoRefresh();
            }
        }, 100);
    }

    /**
     * Sets visibility in three steps, each able to override the one before. Show "0" hides the
     * banner, any other value shows it with the tip text. Type "4" forces it visible, otherwise a
     * cleared AppState flag hides it. showClose "0" hides the close icon. Show "1" with type "2"
     * and the flag cleared ends hidden, while show "0" with type "4" ends visible with the text
     * left from before.
     */
    private void updateBannerView () {
        if (bannerModel != null) {
            if ("0".equals(bannerModel.getShow())) {
                mainPageBannerLayout.setVisibility(View.GONE);
            } else {
                mainPageBannerLayout.setVisibility(View.VISIBLE);
                mainPageBannerText.setText(StringUtils.nullToEmpty(bannerModel.getTipContant()));
            }

            // Type "4" overrides both the show field and the user's earlier close.
            if ("4".equals(bannerModel.getType())) {
                mainPageBannerLayout.setVisibility(View.VISIBLE);
            } else {
                if (!AppState.getInstance().isMainBannerEnabled(getContext())) {
                    mainPageBannerLayout.setVisibility(View.GONE);
                }
            }

            // 不可關閉
            if ("0".equals(bannerModel.getShowClose())) {
                // Without the close icon, a type "4" banner cannot be dismissed by the user.
                mainPageBannerCloseImg.setVisibility(View.GONE);
            } else {
                mainPageBannerCloseImg.setVisibility(View.VISIBLE);
            }
        } else {
            // With no reply parsed yet, the banner stays hidden.
            mainPageBannerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the stored account and password with the fixed arguments "1" and "". It needs a stored
     * account, which onResume checks before calling. multiLoginCallback then either shows the
     * multi-login dialog or calls loginAgain.
     */
    private void checkMultiLogin() {
        CheckMultiLoginRequest.sendCheckMultiLogin(getContext(), multiLoginCallback, "1", UserAccountModelDAO.getUserAccountModelFirst(getContext()).getUserAccount()
                , UserAccountModelDAO.getUserAccountModelFirst(getContext()).getUserPWD(), "");
    }

    /**
     * Logs in again with the stored account, password and company number. On success loginCallback
     * sets isLogin and runs loadAllData. Like checkMultiLogin, it needs a stored account.
     */
    private void loginAgain() {
        LoginApi.login(getContext(), loginCallback, UserAccountModelDAO.getUserAccountModelFirst(getContext()).getUserAccount(),
                UserAccountModelDAO.getUserAccountModelFirst(getContext()).getUserPWD(), "",
                "1", UserAccountModelDAO.getUserAccountModelFirst(getContext()).getCompanyNumber());
    }

    /**
     * Fetches advertising with the fixed argument "7". No store is needed, so it can load before
     * any selection.
     */
    private void requestAdvertising() {
        GetAdvertisingApi.getAdvertising(getContext(), advertisingCallback, "7");
    }

    /**
     * Returns early without a store. The callback receives a store ID, which it compares with the
     * current store so it can drop a late reply for another store.
     */
    private void requestEmployeePermissions() {
        if (selectedStore == null) {
            return;
        }
        GetEmployeePermissionsApi.getEmployeePermissions(getContext(), permissionsCallback, selectedStore.getORGStoreID());
    }

    /**
     * Same guard and store ID check as the permissions request.
     */
    private void requestStoreStatistics() {
        if (selectedStore == null) {
            return;
        }
        StoreStatisticsApi.send(getContext(), storeStatisticsCallback, selectedStore.getORGStoreID());
    }

    /**
     * Needs no store. Its reply rebuilds the drawer through updateDrawerAndStore.
     */
    private void requestMemberInfo() {
        GetMemberInfoApi.getMemberInfo(getContext(), memberInfoCallback);
    }

    /**
     * Needs no store. Its reply fills employeeStoreList and selects a store.
     */
    private void requestEmployeeStoreList() {
        GetEmployeeStoreListApi.getEmployeeStoreList(getContext(), employeeStoreListCallback);
    }

    /**
     * Sends the company ID, the store ID and the current locationStatus. Returns early without a
     * store.
     */
    private void requestMainBanner() {
        if (selectedStore == null) {
            return;
        }
        CheckStoreAppMainBannerRequest.sendCheckStoreAppMainBanner(getContext(), bannerCallback, selectedStore.getORGCompanyID(), selectedStore.getORGStoreID()
                , locationStatus);
    }

    /**
     * Needs both store IDs and returns early without a store.
     */
    private void requestRedDotCount() {
        if (selectedStore == null) {
            return;
        }
        GetStoreRedDotCountApi.getStoreRedDotCount(getContext(), redDotCallback, selectedStore.getORGCompanyID(), selectedStore.getORGStoreID());
    }

    /**
     * Not tied to a store and not guarded. It runs on each resume and on each tile tap.
     */
    private void requestECouponMaintenance() {
        ECouponMaintenanceApi.checkMaintenance(getContext(), eCouponMaintenanceCallback);
    }

    /**
     * Pattern shared by the callbacks below: a transport failure or a non-2xx reply posts
     * MSG_ERROR to the inherited handler. A body that cannot be read or parsed leaves the model
     * null, and the UI-thread step then shows a data-error alert.
     */
    private Callback multiLoginCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // A non-2xx status stops here, before the body is read.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            MultiLoginModel multiLoginModel = null;
            try {
                // The body is read as a single string and parsed into the model. Any read or JSON
                // error is caught and leaves the model null.
                multiLoginModel = new Gson().fromJson(response.body().string(), MultiLoginModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Skips all UI work once the activity is finishing, so no dialog or fragment is added
            // to a closing screen.
            if (isFinishing()) {
                // 畫面已被關閉
                return;
            }

            final MultiLoginModel finalModel = multiLoginModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        // A false result from checkApiStatus ends handling. A non-empty error
                        // message is shown in place of acting on the payload.
                        if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.CheckMultiLogin)){
                            return;
                        } else if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // An IsMultiLogin value of "1" shows LoginAlertDialogFragment with the
                            // server's print message. Any other value goes straight to loginAgain.
                            if ("1".equals(finalModel.getIsMultiLogin())) {
                                // The tag lookup allows at most one copy of the dialog, even if
                                // several checks come back.
                                if (((FragmentActivity) getContext()).getSupportFragmentManager().findFragmentByTag("CommonAlertLoginDialogFragment") == null) {
                                    Fragment loginAlertDialogFragment = new LoginAlertDialogFragment();
                                    Bundle arguments = new Bundle();
                                    arguments.putString("PrintMsg", StringUtils.nullToEmpty(finalModel.getPrintMsg()));
                                    loginAlertDialogFragment.setArguments(arguments);
                                    ((FragmentActivity) getContext()).getSupportFragmentManager()
                                            .beginTransaction()
                                            .add(loginAlertDialogFragment, "CommonAlertLoginDialogFragment")
                                            .commit();
                                }
                            } else {
                                loginAgain();
                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * Same parse and check steps as the multi-login callback, but errors are shown with
     * NotificationType.Logout instead of Alert.
     */
    private Callback loginCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {

            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            LoginModel loginModel = null;
            try {
                loginModel = new Gson().fromJson(response.body().string(), LoginModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            if (isFinishing()) {
                // 畫面已被關閉
                return;
            }

            final LoginModel finalModel = loginModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // A reply that could not be parsed shows the data-error text as a Logout
                    // notification.
                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Logout, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.Login)){
                            return;
                        } else if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Logout, finalModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // Marks this session as logged in, so later resumes skip the
                            // multi-login check, then starts the full load.
                            isLogin = true;
                            loadAllData();
                        }
                    }
                }
            });
        }
    };

    /**
     * Same parse and check steps. A successful reply with a null list leaves the previous ads in
     * place.
     */
    private Callback advertisingCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            AdvertisingModel advertisingModel = null;
            try {
                advertisingModel = new Gson().fromJson(response.body().string(), AdvertisingModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final AdvertisingModel finalModel = advertisingModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.GetAdvertising)){
                            return;
                        } else if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else if (finalModel.getAdvertisingReps() == null) {
                        } else {
                            // Replaces the ads and rebuilds the tiles, so an empty list removes
                            // the AD tile.
                            advertisingList.clear();
                            advertisingList.addAll(finalModel.getAdvertisingReps());
                            updateMainPageList();
                        }
                    }

                }
            });
        }
    };

    /**
     * Uses the API's own callback type, which hands back the store ID the request was sent for. A
     * failure arrives without an exception.
     */
    private GetEmployeePermissionsApi.PermissionCallback permissionsCallback = new GetEmployeePermissionsApi.PermissionCallback() {
        @Override
        public void onSuccess(Response response, final String storeID) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            EmployeePermissionsModel permissionsModel = null;
            try {
                permissionsModel = new Gson().fromJson(response.body().string(), EmployeePermissionsModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final EmployeePermissionsModel finalModel = permissionsModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A reply that could not be parsed shows the data-error alert.
                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.GetEmployeePermissions)){
                            return;
                        } else if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // 回應已非目前選擇的門市時忽略
                            if (selectedStore != null && !storeID.equals(selectedStore.getORGStoreID())) {
                                return;
                            }
                            // A null list keeps the old tiles. An empty list clears all permission
                            // tiles.
                            if (finalModel.getEmployeePermissionsReps() == null) {
                            } else {
                                employeePermissions.clear();
                                employeePermissions.addAll(finalModel.getEmployeePermissionsReps());

                                updateMainPageList();
                                // Runs the timeout record check after the tiles are rebuilt, as a
                                // tile tap also does.
                                TimeOutRecordChecker.getInstance().check(getContext());
                            }
                        }
                    }
                }
            });

        }

        @Override
        public void onFailure() {
            handler.sendEmptyMessage(MSG_ERROR);
        }
    };

    /**
     * Same pattern as permissionsCallback: parse, check, then drop the reply if its store ID is
     * not the current store.
     */
    private StoreStatisticsApi.StoreStatisticsCallback storeStatisticsCallback = new StoreStatisticsApi.StoreStatisticsCallback() {
        @Override
        public void onResponse(Response response, final String storeID) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            StoreStatisticsInforModel finalModel = null;
            try {
                finalModel = new Gson()
                        .fromJson(response.body().string(), StoreStatisticsInforModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final StoreStatisticsInforModel finalStoreStatisticsInforModel = finalModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalStoreStatisticsInforModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        if (!checkApiStatus(finalStoreStatisticsInforModel.getLiveStatus(), ApiEndpoint.StoreStatisticsInfor)){
                            return;
                        } else if (!TextUtils.isEmpty(finalStoreStatisticsInforModel.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalStoreStatisticsInforModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // 回應已非目前選擇的門市時忽略
                            if (selectedStore != null && !storeID.equals(selectedStore.getORGStoreID())) {
                                return;
                            }
                            // A null list keeps the old statistics. An empty one removes every
                            // Data tile.
                            if (finalStoreStatisticsInforModel.getStoreStatisticsInforReps() == null) {
                            } else {
                                storeStatisticsInfors.clear();
                                storeStatisticsInfors.addAll(finalStoreStatisticsInforModel.getStoreStatisticsInforReps());
                                updateMainPageList();
                            }
                        }
                    }
                }
            });

        }

        @Override
        public void onFailure() {
            handler.sendEmptyMessage(MSG_ERROR);
        }
    };

    /**
     * Writes the parsed model straight into memberInfo. A parse failure leaves the previous value,
     * so finalModel can be an older result and is null only when no reply has ever parsed.
     */
    private Callback memberInfoCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            try {
                memberInfo = new Gson().fromJson(response.body().string(), MemberInfoModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final MemberInfoModel finalModel = memberInfo;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.GetMemberInfo)){
                            return;
                        } else if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // Rebuilds the drawer so the HEAD row shows the new memberInfo. This
                            // also selects the store again and sends the store requests again.
                            updateDrawerAndStore();
                        }
                    }
                }
            });
        }
    };

    /**
     * Same parse and check steps as the other callbacks. Only a non-null list changes the drawer.
     */
    private Callback employeeStoreListCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            EmployeeStoreListModel employeeStoreListModel = null;
            try {
                employeeStoreListModel = new Gson().fromJson(response.body().string(), EmployeeStoreListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final EmployeeStoreListModel finalModel = employeeStoreListModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.GetEmployeeStoreList)){
                            return;
                        } else if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else if (finalModel.getEmployeeStoreListReps() == null) {
                        } else {
                            // Replaces the whole store list, then rebuilds the drawer and the
                            // selection from it.
                            employeeStoreList.clear();
                            employeeStoreList.addAll(finalModel.getEmployeeStoreListReps());

                            updateDrawerAndStore();
                        }
                    }
                }
            });
        }
    };

    /**
     * Routes dialog actions by the dialog object's action type. Login and Logout both delete the
     * stored account and open the store login screen; Logout also resets AppState and adds
     * NEW_TASK. An Alert action runs loadAllData again.
     */
    @Override
    public void onDialogAction(Object object) {
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) object;
            Intent intent = null;
            switch (commonAlertDialogObject.getCommonActionTypeEnum()) {
                case Login:
                    UserAccountModelDAO.deleteUserAccountModel(getContext());
                    intent = new Intent(getContext(), LoginByStoreActivity.class);
                    // CLEAR_TOP removes activities above an existing login screen, and finish()
                    // removes this activity in any case.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    break;
                case Logout:
                    UserAccountModelDAO.deleteUserAccountModel(getContext());
                    // Resets the AppState singleton before leaving, in addition to deleting the
                    // stored account.
                    AppState.resetInstance();

                    intent = new Intent(getContext(), LoginByStoreActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                    break;
                case Alert:
                    // Retries the whole load, which does nothing beyond stopping the spinner while
                    // offline.
                    loadAllData();
                    break;

            }
        }
    }

    /**
     * Any cancelled dialog, whatever it showed, deletes the stored account and returns to the
     * store login screen.
     */
    @Override
    public void onDialogCancel(Object object) {
        UserAccountModelDAO.deleteUserAccountModel(getContext());

        Intent intent = new Intent(getContext(), LoginByStoreActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Sets the AppState device-location flag on the first non-null fix. Once the flag is set,
        // later fixes change nothing here.
        if (location != null && !AppState.getInstance().isUpdAppDeviceLbsEnabled(getContext())) {
            AppState.getInstance().setUpdAppDeviceLbs(getContext(), true);
        }
    }

    /**
     * Writes eCouponMaintenance straight from the response. A parse failure keeps the previous
     * value, which the tile tap handler still reads.
     */
    private Callback eCouponMaintenanceCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            try {
                eCouponMaintenance = new Gson().fromJson(response.body().string(), CheckECouponMaintenanceModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The progress indicator is dismissed before the null check, so it is cleared
                    // even when nothing parsed.
                    dismissProgress();
                    if (eCouponMaintenance == null) {
                        return;
                    }
                    // Only the live status is checked here. The maintenance flag itself is read
                    // later by the tile tap handler.
                    checkApiStatus(eCouponMaintenance.getLiveStatus(), ApiEndpoint.CheckECouponMaintenance);
                }
            });
        }
    };

    /**
     * Unlike the other callbacks, a null model or an error message is ignored without any dialog,
     * so a badge failure never interrupts the user.
     */
    private Callback redDotCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            GetStoreRedDotCountModel getStoreRedDotCountModel = null;
            try {
                getStoreRedDotCountModel = new Gson().fromJson(response.body().string(), GetStoreRedDotCountModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final GetStoreRedDotCountModel finalModel = getStoreRedDotCountModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalModel == null) {
                        return;
                    }
                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.GetStoreRedDotCount)){
                        return;
                    } else if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        return;
                    } else {
                        // Each count starts at 0 and is parsed on its own, so a missing or
                        // non-numeric field zeroes only that count. newsCount "3" with a null
                        // reserveCount gives 3 and 0.
                        int newsCount = 0;
                        int reserveCount = 0;
                        int oRDCount = 0;
                        int oRDECCount = 0;
                        try {
                            newsCount = Integer.valueOf(finalModel.getNewsCount());
                        } catch (Exception e) {
                        }

                        try {
                            reserveCount = Integer.valueOf(finalModel.getReserveCount());
                        } catch (Exception e) {
                        }

                        try {
                            oRDCount = Integer.valueOf(finalModel.getoRDCount());
                        } catch (Exception e) {
                        }

                        try {
                            oRDECCount = Integer.valueOf(finalModel.getoRDECCount());
                        } catch (Exception e) {
                        }

                        // Stores the four counts in AppState, then redraws every tile so the
                        // adapter can show them.
                        AppState.getInstance().setOrderCount(newsCount);
                        AppState.getInstance().setReserveCount(reserveCount);
                        AppState.getInstance().setTableCount(oRDCount);
                        AppState.getInstance().setTableLimit(oRDECCount);

                        if (mainPageAdapter != null) {
                            mainPageAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    };


    /**
     * Writes bannerModel from the response before the isFinishing check. A parse failure keeps the
     * previous model, so the data-error alert appears only when no banner reply has ever parsed.
     */
    private Callback bannerCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            try {
                bannerModel = new Gson().fromJson(response.body().string(), CheckStoreAppMainBannerModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            if (isFinishing()) {
                // 畫面已被關閉
                return;
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (bannerModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        // A false status check or an error message leaves the banner as it was.
                        // Only a clean reply reaches updateBannerView.
                        if (!checkApiStatus(bannerModel.getLiveStatus(), ApiEndpoint.CheckStoreAppMainBanner)){
                            return;
                        } else if (!TextUtils.isEmpty(bannerModel.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, bannerModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // Applies the reply to the banner views.
                            updateBannerView();
                        }
                    }
                }
            });
        }
    };
}
