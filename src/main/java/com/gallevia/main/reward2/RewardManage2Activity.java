/*
 * Runs the store-side reward screen around one member at a time. A member is loaded by typing a
 * phone number on the built-in keypad and searching, or arrives as an account model through
 * onNewIntent, and refreshPersonInfo rebuilds the header, tag strip, tabs and buttons from that
 * GetAccountInfoByPhoneV2Model. Selected records, rewards and shop redemptions reach
 * onDialogAction, which turns them into RewardReq or RewardV2ShopRedeemRep entries in
 * recordObjects; that one list is shared by the record adapter, the keypad, the balance checks and
 * the submit request. Each balance check adds the member's usable quantities to the pending
 * changes of every listed entry before it allows a deduction. A cash amount or the whole list is
 * then posted, and each OkHttp callback parses with Gson off the UI thread, posts back with
 * runOnUiThread, and either shows the returned result rows or stores local timeout records.
 */
package com.gallevia.main.reward2;

import app.api.GetStoreRedDotCountApi;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.reward2.RewardManage2RecordAdapter;
import com.gallevia.adapter.reward2.RewardTagsAdapter;
import com.gallevia.adapter.reward2.Rewardmanage2PageMenuactionAdapter;
import com.gallevia.apiModel.GetStoreRedDotCountModel;
import com.gallevia.apiModel.ecoupon.CheckECouponMaintenanceModel;
import com.gallevia.apiModel.reserve.GetStoreCustomerTagListModel;
import com.gallevia.apiModel.reward2.AddCashRewardV2Model;
import com.gallevia.apiModel.reward2.AddRewardV2Model;
import com.gallevia.apiModel.reward2.GetAccountInfoByPhoneV2Model;
import com.gallevia.apiModel.reward2.GetEmployeePermissionsByRewardV2Model;
import com.gallevia.dbOrmLite.dbDAO.TimeOutRecordDAO;
import com.gallevia.dbOrmLite.model.TimeOutRecordModel;
import com.gallevia.dialog.AddCashKeyboardDialogFragment;
import com.gallevia.main.Common.CommonCustomerTagListActivity;
import com.gallevia.main.Common.CommonMemberLevelListActivity;
import com.gallevia.main.WebViewActivity;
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
import com.gallevia.main.report.StoreStatisticsReportActivity;
import com.gallevia.main.report.TRAStoreKPIReportActivity;
import com.gallevia.main.report.TRAStoreMemberCashReportActivity;
import com.gallevia.main.report.WaitingStatusStatisticsReportActivity;
import com.gallevia.main.reserve.ReserveManage2Activity;
import com.gallevia.main.reserve.ReserveSettingV2Activity;
import com.gallevia.main.reserve.waitingSetting.WaitingSettingActivity;
import com.gallevia.main.reward.RewardManageActivity;
import com.gallevia.main.tra.TransactionSettingActivity;
import com.gallevia.main.writeoff.StorePhoneRedeemByPhoneKeyboardActivity;
import com.gallevia.main.writeoff.WriteOffCouponByPhoneKeyboardActivity;
import com.gallevia.main.writeoff.WriteOffScanActivity;
import com.gallevia.object.AddCashRep;
import com.gallevia.object.EmployeePermissionsRep;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.rep.common.CustomerTagRep;
import com.gallevia.object.rep.reward.CouponRecordRep;
import com.gallevia.object.rep.reward.CouponRewardRep;
import com.gallevia.object.rep.reward.PointRecordRep;
import com.gallevia.object.rep.reward.PointRewardRep;
import com.gallevia.object.rep.reward.RewardRecordRep;
import com.gallevia.object.rep.reward.StampRecordRep;
import com.gallevia.object.rep.reward.StampRewardRep;
import com.gallevia.object.rep.reward2.RewardV2ShopRedeemRep;
import com.gallevia.object.req.reward.RewardReq;
import com.gallevia.object.reserve.GetStoreCustomerTagListRep;
import com.gallevia.object.reward2.RewardManage2PagerObject;
import com.gallevia.object.reward2.RewardManage2RecordAdapterObject;
import com.gallevia.widget.CustomViewPager;

import app.util.DateFormats;
import app.util.NetworkUtils;
import app.util.ImageLoader;
import app.util.StringUtils;
import app.util.DialogUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.file.DensityUtils;

import app.base.BaseActivity;

import app.listener.OnItemEditListener;
import app.listener.OnPositionSelectedListener;
import app.listener.OnItemDecreaseListener;
import app.listener.OnViewActionListener;
import app.listener.OnItemClickListener;

import rewardapi.AddCashApi;
import rewardapi.AddRewardApi;
import rewardapi.PermissionsApi;
import rewardapi.ApiClient;
import app.api.reserve.StoreCustomerTagListApi;
import app.net.coupon.ECouponMaintenanceApi;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.common.RewardOperation;
import app.common.TransactionSource;
import app.config.AppState;
import app.core.stack.TimeOutRecordChecker;
import image.RoundedCornersTransform;

/**
 * Extends BaseActivity, which supplies what this class uses without declaring it: handler, the
 * MSG_ codes, showProgress, dismissProgress, checkApiStatus and the onDialogAction hook. Every
 * network callback below hands transport errors to the inherited handler and shows its results on
 * the UI thread.
 */
public class RewardManage2Activity extends BaseActivity {

    @BindView(R.id.rewardmanage2_page_back)
    ImageView rewardmanage2PageBack;
    @BindView(R.id.rewardmanage2_page_scan_btn)
    ImageView rewardmanage2PageScanBtn;
    @BindView(R.id.rewardmanage2_page_header_layout)
    LinearLayout rewardmanage2PageHeaderLayout;
    @BindView(R.id.rewardmanage2_page_menuaction_recyclerview)
    RecyclerView rewardmanage2PageMenuactionRecyclerview;
    @BindView(R.id.rewardmanage2_page_menuaction_layout)
    LinearLayout rewardmanage2PageMenuactionLayout;
    @BindView(R.id.rewardmanage2_page_person_image)
    CircularImageView rewardmanage2PagePersonImage;
    @BindView(R.id.rewardmanage2_page_person_level)
    TextView rewardmanage2PagePersonLevel;
    @BindView(R.id.rewardmanage2_page_person_name)
    TextView rewardmanage2PagePersonName;
    @BindView(R.id.rewardmanage2_page_person_data)
    TextView rewardmanage2PagePersonData;
    @BindView(R.id.rewardmanage2_page_person_phone)
    TextView rewardmanage2PagePersonPhone;
    @BindView(R.id.rewardmanage2_page_person_point)
    TextView rewardmanage2PagePersonPoint;
    @BindView(R.id.rewardmanage2_page_person_coupon)
    TextView rewardmanage2PagePersonCoupon;
    @BindView(R.id.rewardmanage2_page_person_stamp)
    TextView rewardmanage2PagePersonStamp;
    @BindView(R.id.rewardmanage2_page_person_times)
    TextView rewardmanage2PagePersonTimes;
    @BindView(R.id.rewardmanage2_page_person_cash)
    TextView rewardmanage2PagePersonCash;
    @BindView(R.id.rewardmanage2_page_person_point_title)
    TextView rewardmanage2PagePersonPointTitle;
    @BindView(R.id.rewardmanage2_page_person_coupon_title)
    TextView rewardmanage2PagePersonCouponTitle;
    @BindView(R.id.rewardmanage2_page_person_stamp_title)
    TextView rewardmanage2PagePersonStampTitle;
    @BindView(R.id.rewardmanage2_page_person_times_title)
    TextView rewardmanage2PagePersonTimesTitle;
    @BindView(R.id.rewardmanage2_page_person_cash_title)
    TextView rewardmanage2PagePersonCashTitle;
    @BindView(R.id.rewardmanage2_page_person_tag_recyclerview)
    RecyclerView rewardmanage2PagePersonTagRecyclerview;
    @BindView(R.id.rewardmanage2_page_person_addtags)
    TextView rewardmanage2PagePersonAddtags;
    @BindView(R.id.rewardmanage2_page_viewpager)
    CustomViewPager rewardmanage2PageViewpager;
    @BindView(R.id.rewardmanage2_page_slidingtablayout)
    SlidingTabLayout rewardmanage2PageSlidingtablayout;
    @BindView(R.id.rewardmanage2_page_record_recyclerview)
    RecyclerView rewardmanage2PageRecordRecyclerview;
    @BindView(R.id.rewardmanage2_page_add_cash_btn)
    TextView rewardmanage2PageAddCashBtn;
    @BindView(R.id.rewardmanage2_page_add_reward_btn)
    TextView rewardmanage2PageAddRewardBtn;
    @BindView(R.id.rewardmanage2_page_clean_btn)
    TextView rewardmanage2PageCleanBtn;
    @BindView(R.id.rewardmanage2_page_search_btn)
    TextView rewardmanage2PageSearchBtn;
    @BindView(R.id.rewardmanage2_page_search_text)
    TextView rewardmanage2PageSearchText;
    @BindView(R.id.rewardmanage2_page_rewardlayout)
    LinearLayout rewardmanage2PageRewardlayout;
    /**
     * The ten digit keys are shared by two keypad modes. keyboardMode decides whether a press
     * extends the phone search text or the quantity buffer of the entry being edited, and in mode
     * "0" a press changes nothing.
     */
    @BindView(R.id.com_keyboard_0)
    Button comKeyboard0;
    @BindView(R.id.com_keyboard_1)
    Button comKeyboard1;
    @BindView(R.id.com_keyboard_2)
    Button comKeyboard2;
    @BindView(R.id.com_keyboard_3)
    Button comKeyboard3;
    @BindView(R.id.com_keyboard_4)
    Button comKeyboard4;
    @BindView(R.id.com_keyboard_5)
    Button comKeyboard5;
    @BindView(R.id.com_keyboard_6)
    Button comKeyboard6;
    @BindView(R.id.com_keyboard_7)
    Button comKeyboard7;
    @BindView(R.id.com_keyboard_8)
    Button comKeyboard8;
    @BindView(R.id.com_keyboard_9)
    Button comKeyboard9;
    /**
     * Close and enter act on the keypad as a whole. Both are only meaningful in modes "1" and "2";
     * enter in number mode also runs a balance check before the keypad goes away.
     */
    @BindView(R.id.rewardmanage2_page_keyboard_close)
    Button rewardmanage2PageKeyboardClose;
    @BindView(R.id.rewardmanage2_page_keyboard_enter)
    Button rewardmanage2PageKeyboardEnter;
    @BindView(R.id.rewardmanage2_page_rewardtitle)
    TextView rewardmanage2PageRewardtitle;
    @BindView(R.id.rewardmanage2_page_keyboardlayout)
    LinearLayout rewardmanage2PageKeyboardlayout;
    /**
     * comKeyboardNumText is both the display and the editing buffer for quantities.
     * appendKeyboardInput and deleteKeyboardInput change its text, parse it back into an int,
     * write that into the selected entry and rewrite the text from the parsed number.
     */
    @BindView(R.id.com_keyboard_num_title_text)
    TextView comKeyboardNumTitleText;
    @BindView(R.id.com_keyboard_num_text)
    TextView comKeyboardNumText;
    @BindView(R.id.com_keyboard_num_title_layout)
    LinearLayout comKeyboardNumTitleLayout;
    @BindView(R.id.com_keyboard_back)
    Button comKeyboardBack;
    @BindView(R.id.com_keyboard_c)
    Button comKeyboardC;

    /**
     * Store and company ids come from the launching intent on first start or from saved state
     * after recreation. They stay empty strings if neither source has them, and they are forwarded
     * to every request and to every screen opened from here.
     */
    private String storeId = "";
    private String companyId = "";

    /**
     * Guards the two submit requests against a second tap. It is set just before a cash or reward
     * post and cleared at the start of each of their callbacks, whether the call failed, returned
     * an error status or succeeded.
     */
    private boolean requesting;

    /**
     * Last parsed maintenance status. It is replaced by each response that parses and read by the
     * two e-coupon menu branches, which ignore the tap while it is still null.
     */
    private CheckECouponMaintenanceModel eCouponMaintenance = null;

    /**
     * permissionList backs the menu adapter, so the position stored in a menu item's view tag
     * indexes straight into it. The list is refilled in place when the permission response arrives
     * rather than reassigned.
     */
    private Rewardmanage2PageMenuactionAdapter menuAdapter = null;
    private List<EmployeePermissionsRep> permissionList = new ArrayList<>();

    /**
     * One entry per visible tab, each caching its fragment. The pager adapter reads its count and
     * titles from this list on every call, so the list is only cleared or rebuilt together with
     * removing the old fragments and installing a new adapter.
     */
    private List<RewardManage2PagerObject> pagerObjects = new ArrayList<>();

    /**
     * Identify the member for the next request. qrCodeValue and cellPhone feed the account lookup,
     * while qrCodeId, userAccountInfoId and cellPhone go into the submit requests. cash holds the
     * amount string from the last cash dialog and is also written into cash timeout records.
     */
    private String qrCodeValue = "";
    private String cellPhone = "";
    private String qrCodeId = "";
    private String userAccountInfoId = "";
    private String cash = "";

    /**
     * Member loaded by the last lookup, delivered through onNewIntent, or returned by a successful
     * submit. Null means no member, which disables both submit buttons and empties the tabs; the
     * balance checks and timeout records read it without a null test, so they rely on a member
     * being loaded first.
     */
    private GetAccountInfoByPhoneV2Model accountInfo = null;

    private RewardManage2RecordAdapter recordAdapter;
    /**
     * Shared list behind the record adapter. Before a submit it holds Data rows wrapping RewardReq
     * or RewardV2ShopRedeemRep; after a submit it is replaced by a Title row plus Record or Error
     * rows, and hasPendingRecords marks that second state.
     */
    private List<RewardManage2RecordAdapterObject> recordObjects = new ArrayList<>();
    private RewardTagsAdapter tagsAdapter = null;
    /**
     * customerTags holds the tags already on the member, shown in the horizontal strip; the tag
     * adapter was built with this list, so it is cleared and refilled in place. storeCustomerTags
     * holds the store's full tag list fetched when a tag or the add-tags text is tapped.
     */
    private List<CustomerTagRep> customerTags = new ArrayList<>();
    private List<GetStoreCustomerTagListRep> storeCustomerTags = new ArrayList<>();
    private List<GetStoreCustomerTagListRep> selectedCustomerTags = new ArrayList<>();

    /**
     * True once a submit has finished, in success or failure, so the list shows results rather
     * than editable entries. Adding anything then asks for confirmation to clear the list, and
     * while a QR code id is set both the duplicate check and the button state refuse further work.
     */
    private boolean hasPendingRecords = false;

    /**
     * Sent with the cash request. It is reset to "1" for each new amount and set to "2" when the
     * user confirms the tip returned in CheckTipContent, after which the same amount is posted
     * again.
     */
    private String checkTipType = "1";

    /**
     * Which use the keypad serves: "0" when the reward panel is shown, "1" for phone-number entry
     * and "2" for editing the quantity of the selected entry. Only showRewardPanel,
     * showSearchKeyboard and showNumberKeyboard change it.
     */
    private String keyboardMode = "0";

    /**
     * Handles taps in the permission menu. A non-empty link URL wins over the function code and
     * opens the web view; otherwise the function code picks a target activity, and every activity
     * intent gets the same title, store, company and page extras before launch.
     */
    private OnViewActionListener menuItemListener = new OnViewActionListener() {

        @Override
        public void onViewPressed(View v) {
            // Each menu tap first passes the context to the shared TimeOutRecordChecker, before
            // any target is chosen.
            TimeOutRecordChecker.getInstance().check(getContext());

            Intent intent = null;
            // The adapter stores the item position in the view tag; a position of -1 means no
            // valid item and the tap is ignored.
            int position = (int) v.getTag();
            if (position != -1) {
                // A fresh maintenance request starts on every valid tap. Its response arrives
                // asynchronously, so the e-coupon branches below read the value stored by an
                // earlier response, not by this one.
                checkECouponMaintenance();
                EmployeePermissionsRep choose = RewardManage2Activity.this.permissionList.get(position);
                if (!TextUtils.isEmpty(choose.getLinkURL())) {
                    Intent webIntent = new Intent(getContext(), WebViewActivity.class);
                    webIntent.putExtra("title", choose.getFunctioningName());
                    // With no encoded user data the link is used unchanged. Otherwise the data is
                    // appended as a user parameter, joined with "?" when the link has no query yet
                    // and "&" when it does; a link ending in page becomes page?user=..., and one
                    // ending in page?a=1 becomes page?a=1&user=....
                    if (TextUtils.isEmpty((AppState.getInstance().getEncodeUserData(getApplicationContext())))) {
                        webIntent.putExtra("url", choose.getLinkURL());
                    } else if (choose.getLinkURL().indexOf("?") == -1) {
                        webIntent.putExtra("url", choose.getLinkURL() + "?user=" + AppState.getInstance().getEncodeUserData(getApplicationContext()));
                    } else {
                        webIntent.putExtra("url", choose.getLinkURL() + "&user=" + AppState.getInstance().getEncodeUserData(getApplicationContext()));
                    }
                    startActivity(webIntent);
                } else if ("ScanVerificationCoupon".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), WriteOffScanActivity.class);
                } else if ("ScanAddPoint".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), AddPointActivity.class);
                } else if ("ScanAddStamp".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), AddStampActivity.class);
                } else if ("ScanFeedback".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), AddFeedbackActivity.class);
                } else if ("TransactionManage".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), OperationRecordV2Activity.class);
                } else if ("News".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), NewsActivity.class);
                } else if ("ScanDeductionStamp".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), MinusStampActivity.class);
                } else if ("PhoneAddPoint".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), AddPointByPhoneActivity.class);
                } else if ("PhoneReloadStamp".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), AddStampByPhoneActivity.class);
                } else if ("PhoneRedeemStamp".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), MinusStampByPhoneActivity.class);
                } else if ("PhoneRedeemCoupon".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), WriteOffCouponByPhoneKeyboardActivity.class);
                } else if ("PhoneCashReload".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), AddFeedbackByPhoneActivity.class);
                } else if ("ScanAddCoupon".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), AddCouponActivity.class);
                } else if ("PhoneAddCoupon".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), AddCouponByPhoneActivity.class);
                } else if ("NoRegistCashReload".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), AddFeedbackByPhoneKeyboardNoAccountActivity.class);
                } else if ("LotteryUserByTransaction".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), LotteryActivity.class);
                } else if ("StoreStatisticsReport".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), StoreStatisticsReportActivity.class);
                } else if ("ScanVerificationECoupon".equals(choose.getFunctioningCode())) {
                    // With no status stored yet the tap is ignored. An IsMaintenance of "1" shows
                    // the maintenance alert and returns before anything is launched; any other
                    // value opens the e-coupon scanner.
                    if (eCouponMaintenance == null) return;
                    if ("1".equals(eCouponMaintenance.getIsMaintenance())) {
                        CommonAlertDialogObject alertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, RewardManage2Activity.this.getString(R.string.ecoupon_maintenance), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), alertDialogObject);
                        return;
                    } else {
                        intent = new Intent(getContext(), WriteOffECouponScanActivity.class);
                    }
                } else if ("ScanVerificationCancelECoupon".equals(choose.getFunctioningCode())) {
                    // Same maintenance rule as the e-coupon scan branch: no status means no
                    // action, "1" shows the alert, anything else opens the cancel scanner.
                    if (eCouponMaintenance == null) return;
                    if ("1".equals(eCouponMaintenance.getIsMaintenance())) {
                        CommonAlertDialogObject alertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, RewardManage2Activity.this.getString(R.string.ecoupon_maintenance), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), alertDialogObject);
                        return;
                    } else {
                        intent = new Intent(getContext(), WriteOffCancelECouponScanActivity.class);
                    }
                } else if ("ECouponTransactionManage".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), OperationEcouponRecordActivity.class);
                } else if ("ECouponSumReport".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), ECouponSumReportActivity.class);
                } else if ("CouponRedeemRankingReport".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), CouponRedeemRankingReportActivity.class);
                } else if ("ShopRedeemRankingReport".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), ShopRedeemRankingReportActivity.class);
                } else if ("StoreKPIReport".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), TRAStoreKPIReportActivity.class);
                } else if ("StorePhoneRedeem".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), StorePhoneRedeemByPhoneKeyboardActivity.class);
                } else if ("QuestionnaireManage".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), QuestionnaireManageActivity.class);
                } else if ("ReserveSetting".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), ReserveSettingV2Activity.class);
                } else if ("ReserveManage".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), ReserveManage2Activity.class);
                } else if ("ReserveManage2".equals(choose.getFunctioningCode())) {
                    // This code only shows a not-supported alert, leaving intent null so the
                    // launch block below is skipped.
                    DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, RewardManage2Activity.this.getString(R.string.notsupport_android), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                } else if ("StoreMemberCashReport".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), TRAStoreMemberCashReportActivity.class);
                } else if ("NoRegistPhoneAddCoupon".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), AddCouponNoCampaignByPhoneNoAccountActivity.class);
                } else if ("ReserveStatusStatisticsReport".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), ReserveStatusStatisticsReportActivity.class);
                } else if ("WaitingStatusStatisticsReport".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), WaitingStatusStatisticsReportActivity.class);
                } else if ("OrderSetting".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), ORDSettingActivity.class);
                } else if ("OrderManage".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), ORDManageActivity2.class);
                } else if ("RewardManage".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), RewardManageActivity.class);
                } else if ("OrderECSetting".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), OrderECSettingActivity.class);
                } else if ("OrderECManage".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), OrderECManageActivity.class);
                } else if ("MemberLevelManage".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), MemberLevelManageActivity.class);
                    // The member-level screen also receives whatever phone number is currently
                    // typed in the search field, which may be empty.
                    intent.putExtra("CellPhone", rewardmanage2PageSearchText.getText().toString());
                } else if ("TransactionSetting".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), TransactionSettingActivity.class);
                } else if ("MemberLevelRecord".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), MemberLevelRecordActivity.class);
                } else if ("WaitingSetting".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), WaitingSettingActivity.class);
                } else if ("ORDKanBan".equals(choose.getFunctioningCode())) {
                    intent = new Intent(getContext(), ORDKanBanManageBLEActivity.class);
                }

                // Extras shared by every launched activity. The web view branch builds its own
                // intent with only title and url, so it does not receive the store, company or
                // page extras.
                if (intent != null) {
                    intent.putExtra("title", choose.getFunctioningName());
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.putExtra("page", "RewardManage2Activity");
                    startActivity(intent);
                }
            }
        }

        @Override
        public void onViewReleased(View v) {

        }

    };

    /**
     * Called by the record adapter with a row position when one unit is added. It selects that
     * row's entry for the number keypad, so digits typed afterwards edit the same object the list
     * displays.
     */
    private OnItemClickListener recordIncreaseListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int adapterPosition) {
            if (adapterPosition != -1) {
                RewardManage2RecordAdapterObject recordingObj = RewardManage2Activity.this.recordObjects.get(adapterPosition);

                // Both selections are cleared first so that at most one of them points at the
                // tapped entry; rows wrapping other objects, such as titles and result records,
                // leave both null.
                RewardManage2Activity.this.selectedReward = null;
                RewardManage2Activity.this.selectedShopRedeem = null;

                if (recordingObj.getObject() instanceof RewardReq) {
                    RewardReq recordingReward = (RewardReq) recordingObj.getObject();
                    // Reward entries are incremented without a balance check: a member record at
                    // -2 moves toward zero, becoming -1, and a plain reward at 2 becomes 3.
                    recordingReward.setQty(recordingReward.getQty() + 1);

                    RewardManage2Activity.this.selectedReward = recordingReward;

                    RewardManage2Activity.this.rewardmanage2PageRewardtitle.setText(RewardManage2Activity.this.selectedReward.getName());
                    RewardManage2Activity.this.comKeyboardNumText.setText(RewardManage2Activity.this.selectedReward.getQty() + "");
                    // Kinds "1", "2" and "3" pick the point, stamp and coupon hint for the
                    // quantity title, matching the way the balance checks read point, stamp and
                    // coupon records for those kinds.
                    if ("1".equals(RewardManage2Activity.this.selectedReward.getKind())) {
                        RewardManage2Activity.this.comKeyboardNumTitleText.setText(RewardManage2Activity.this.getContext().getString(R.string.point_number_hint));
                    } else if ("2".equals(RewardManage2Activity.this.selectedReward.getKind())) {
                        RewardManage2Activity.this.comKeyboardNumTitleText.setText(RewardManage2Activity.this.getContext().getString(R.string.stamp_number_hint));
                    } else if ("3".equals(RewardManage2Activity.this.selectedReward.getKind())) {
                        RewardManage2Activity.this.comKeyboardNumTitleText.setText(RewardManage2Activity.this.getContext().getString(R.string.coupon_number_hint));
                    }
                } else if (recordingObj.getObject() instanceof RewardV2ShopRedeemRep) {
                    RewardV2ShopRedeemRep shopRedeem = (RewardV2ShopRedeemRep) recordingObj.getObject();

                    RewardManage2Activity.this.selectedShopRedeem = shopRedeem;
                    // The current quantity is displayed first; then checkShopRedeemQuantity
                    // decides whether the member can pay for one more unit. If it refuses, it
                    // shows its own alert and the quantity stays as displayed.
                    RewardManage2Activity.this.rewardmanage2PageRewardtitle.setText(RewardManage2Activity.this.selectedShopRedeem.getCustomizeCouponName());
                    RewardManage2Activity.this.comKeyboardNumTitleText.setText(RewardManage2Activity.this.getContext().getString(R.string.storephoneredeem_qty));
                    RewardManage2Activity.this.comKeyboardNumText.setText(RewardManage2Activity.this.selectedShopRedeem.getQty() + "");

                    if (checkShopRedeemQuantity(shopRedeem)) {
                        shopRedeem.setQty(shopRedeem.getQty() + 1);
                        RewardManage2Activity.this.comKeyboardNumText.setText(shopRedeem.getQty() + "");
                    }
                }

                // The list is redrawn and number mode opened for both entry types, since the
                // adapter and the keypad read the same mutated object.
                RewardManage2Activity.this.recordAdapter.notifyDataSetChanged();
                RewardManage2Activity.this.showNumberKeyboard();
            }
        }

    };

    /**
     * Removes one unit from the tapped entry. For member records, whose quantities are deductions,
     * the new total is checked and undone if it would overdraw; with 3 usable units and the entry
     * at -3, a decrease gives -4, checkRewardQuantity sums 3 + (-4) = -1, and the entry returns to
     * -3.
     */
    private OnItemDecreaseListener recordDecreaseListener = new OnItemDecreaseListener() {
        @Override
        public void onItemDecrease(int adapterPosition) {
            if (adapterPosition != -1) {
                RewardManage2RecordAdapterObject recordingObj = RewardManage2Activity.this.recordObjects.get(adapterPosition);

                RewardManage2Activity.this.selectedReward = null;
                RewardManage2Activity.this.selectedShopRedeem = null;

                if (recordingObj.getObject() instanceof RewardReq) {
                    RewardReq recordingReward = (RewardReq) recordingObj.getObject();

                    RewardManage2Activity.this.selectedReward = recordingReward;

                    RewardManage2Activity.this.rewardmanage2PageRewardtitle.setText(RewardManage2Activity.this.selectedReward.getName());
                    RewardManage2Activity.this.comKeyboardNumText.setText(RewardManage2Activity.this.selectedReward.getQty() + "");
                    if ("1".equals(RewardManage2Activity.this.selectedReward.getKind())) {
                        RewardManage2Activity.this.comKeyboardNumTitleText.setText(RewardManage2Activity.this.getContext().getString(R.string.point_number_hint));
                    } else if ("2".equals(RewardManage2Activity.this.selectedReward.getKind())) {
                        RewardManage2Activity.this.comKeyboardNumTitleText.setText(RewardManage2Activity.this.getContext().getString(R.string.stamp_number_hint));
                    } else if ("3".equals(RewardManage2Activity.this.selectedReward.getKind())) {
                        RewardManage2Activity.this.comKeyboardNumTitleText.setText(RewardManage2Activity.this.getContext().getString(R.string.coupon_number_hint));
                    }

                    // The quantity is changed before the check because checkRewardQuantity reads
                    // it back from recordObjects when summing pending entries.
                    recordingReward.setQty(recordingReward.getQty() - 1);

                    RewardManage2Activity.this.comKeyboardNumText.setText(recordingReward.getQty() + "");

                    // Only member records are checked here; plain reward entries are decreased
                    // without a check.
                    if (recordingReward.isRecord()) {
                        if (!checkRewardQuantity(recordingReward)) {
                            recordingReward.setQty(recordingReward.getQty() + 1);
                            RewardManage2Activity.this.comKeyboardNumText.setText(recordingReward.getQty() + "");
                        }
                    }
                } else if (recordingObj.getObject() instanceof RewardV2ShopRedeemRep) {
                    RewardV2ShopRedeemRep shopRedeem = (RewardV2ShopRedeemRep) recordingObj.getObject();
                    RewardManage2Activity.this.selectedShopRedeem = shopRedeem;

                    // Shop redemptions are decremented without a check here; closing the keypad
                    // with enter later runs checkShopRedeemEnough on the selected redemption.
                    shopRedeem.setQty(shopRedeem.getQty() - 1);

                    RewardManage2Activity.this.rewardmanage2PageRewardtitle.setText(RewardManage2Activity.this.selectedShopRedeem.getCustomizeCouponName());
                    RewardManage2Activity.this.comKeyboardNumTitleText.setText(RewardManage2Activity.this.getContext().getString(R.string.storephoneredeem_qty));
                    RewardManage2Activity.this.comKeyboardNumText.setText(RewardManage2Activity.this.selectedShopRedeem.getQty() + "");
                }

                RewardManage2Activity.this.recordAdapter.notifyDataSetChanged();
                RewardManage2Activity.this.showNumberKeyboard();
            }
        }

    };

    /**
     * Entry being edited in number mode. At most one of these two is non-null; they are set by the
     * row listeners and cleared by resetState. The keypad writes quantities straight into the
     * chosen object, which is the same instance held in recordObjects.
     */
    private RewardReq selectedReward = null;
    private RewardV2ShopRedeemRep selectedShopRedeem = null;

    /**
     * Opens number mode on the tapped entry without changing its quantity, filling in the name,
     * the current quantity and a kind-dependent hint.
     */
    private OnItemEditListener recordEditListener = new OnItemEditListener() {
        @Override
        public void onItemEdit(int adapterPosition) {
            if (adapterPosition != -1) {
                RewardManage2RecordAdapterObject recordingObj = RewardManage2Activity.this.recordObjects.get(adapterPosition);

                RewardManage2Activity.this.selectedReward = null;
                RewardManage2Activity.this.selectedShopRedeem = null;

                if (recordingObj.getObject() instanceof RewardReq) {
                    RewardManage2Activity.this.selectedReward = (RewardReq) recordingObj.getObject();

                    RewardManage2Activity.this.rewardmanage2PageRewardtitle.setText(RewardManage2Activity.this.selectedReward.getName());
                    RewardManage2Activity.this.comKeyboardNumText.setText(RewardManage2Activity.this.selectedReward.getQty() + "");
                    if ("1".equals(RewardManage2Activity.this.selectedReward.getKind())) {
                        RewardManage2Activity.this.comKeyboardNumTitleText.setText(RewardManage2Activity.this.getContext().getString(R.string.point_number_hint));
                    } else if ("2".equals(RewardManage2Activity.this.selectedReward.getKind())) {
                        RewardManage2Activity.this.comKeyboardNumTitleText.setText(RewardManage2Activity.this.getContext().getString(R.string.stamp_number_hint));
                    } else if ("3".equals(RewardManage2Activity.this.selectedReward.getKind())) {
                        RewardManage2Activity.this.comKeyboardNumTitleText.setText(RewardManage2Activity.this.getContext().getString(R.string.coupon_number_hint));
                    }
                } else if (recordingObj.getObject() instanceof RewardV2ShopRedeemRep) {
                    RewardManage2Activity.this.selectedShopRedeem = (RewardV2ShopRedeemRep) recordingObj.getObject();
                    RewardManage2Activity.this.rewardmanage2PageRewardtitle.setText(RewardManage2Activity.this.selectedShopRedeem.getCustomizeCouponName());
                    RewardManage2Activity.this.comKeyboardNumTitleText.setText(RewardManage2Activity.this.getContext().getString(R.string.storephoneredeem_qty));
                    RewardManage2Activity.this.comKeyboardNumText.setText(RewardManage2Activity.this.selectedShopRedeem.getQty() + "");
                }

                RewardManage2Activity.this.showNumberKeyboard();
            }
        }
    };

    /**
     * Deletes the row at the given position and recomputes the submit buttons, since removing the
     * last editable entry leaves the reward button disabled.
     */
    private OnPositionSelectedListener recordRemoveListener = new OnPositionSelectedListener() {
        @Override
        public void onPositionSelected(int position) {
            if (position != -1) {
                recordObjects.remove(position);
                recordAdapter.notifyDataSetChanged();

                updateActionButtons();
            }
        }
    };

    /**
     * Any tap on a tag in the strip fetches the store's tag list and opens the tag editor; the
     * tapped view itself is not used.
     */
    private OnViewActionListener tagClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View v) {
            requestCustomerTags();
        }

        @Override
        public void onViewReleased(View v) {
        }
    };

    /**
     * Runs on an OkHttp worker thread. The parsed model is stored in the field before posting to
     * the UI thread; when reading or parsing throws, the field keeps its previous value.
     */
    private Callback eCouponMaintenanceCallback = new Callback() {

        @Override
        public void onFailure(final Call request, final IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, final Response response) throws IOException {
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

                    dismissProgress();

                    if (eCouponMaintenance == null) return;

                    // The live status is passed to checkApiStatus, and its result is not used
                    // here.
                    checkApiStatus(eCouponMaintenance.getLiveStatus(), ApiEndpoint.CheckECouponMaintenance);
                }

            });
        }

    };

    /**
     * Loads the employee permissions that fill the side menu. A null model shows a data error, a
     * false checkApiStatus result stops without a message, and a non-empty ErrorMsg is shown as an
     * alert; only then is the menu list replaced.
     */
    private Callback permissionsCallback = new Callback() {

        @Override
        public void onFailure(final Call request, final IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, final Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            GetEmployeePermissionsByRewardV2Model model = null;
            try {
                model = new Gson().fromJson(response.body().string(), GetEmployeePermissionsByRewardV2Model.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Copied into a final local so the UI-thread runnable can capture it.
            final GetEmployeePermissionsByRewardV2Model result = model;

            runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    dismissProgress();

                    if (result == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, RewardManage2Activity.this.getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(result.getLiveStatus(), ApiEndpoint.GetEmployeePermissionsByRewardV2))
                        return;

                    if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, result.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Cleared and refilled in place rather than reassigned, because the menu
                    // adapter was built with this list.
                    permissionList.clear();
                    permissionList.addAll(result.getEmployeePermissionsReps());
                    menuAdapter.notifyDataSetChanged();
                }

            });
        }

    };

    /**
     * Result of a lookup by QR value or phone. The parsed model is assigned to accountInfo before
     * any checks, so a response carrying ErrorMsg also becomes the current member object; the
     * screen is only redrawn when every check passes.
     */
    private Callback accountInfoCallback = new Callback() {

        @Override
        public void onFailure(final Call request, final IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, final Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            try {
                accountInfo = new Gson().fromJson(response.body().string(), GetAccountInfoByPhoneV2Model.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    dismissProgress();

                    if (accountInfo == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, RewardManage2Activity.this.getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(accountInfo.getLiveStatus(), ApiEndpoint.GetAccountInfoByPhoneV2))
                        return;

                    if (!TextUtils.isEmpty(accountInfo.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, accountInfo.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Redraws header, tabs, tags and buttons from the new member.
                    refreshPersonInfo();
                }

            });
        }

    };

    /**
     * Completes a cash submission. Transport failures and non-success responses both save a local
     * timeout record and show a not-finished title with an error row; a parsed success replaces
     * the list with a finished title and the returned cash records and adopts the account returned
     * with them.
     */
    private Callback addCashCallback = new Callback() {

        @Override
        public void onFailure(final Call request, final IOException e) {
            // Cleared first so another submit can be made however this callback ends.
            requesting = false;
            handler.sendEmptyMessage(MSG_DISMISS);

            // The saved record holds the company, store, account id from AppState, cash and time,
            // plus either the QR code value or the phone number. Everything runs inside try so
            // that a failure to build or save the record does not stop the UI update below.
            try {
                TimeOutRecordModel timeOutRecordModel = new TimeOutRecordModel();
                timeOutRecordModel.setOrgCompanyID(companyId);
                timeOutRecordModel.setOrgStoreID(storeId);
                timeOutRecordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));

                // A non-empty QR value selects the QR transaction type and leaves the phone empty.
                // Otherwise the phone is kept, and IsValidate "1" picks the registered phone type
                // while any other value picks the unregistered one.
                if (!TextUtils.isEmpty(accountInfo.getQRCodeValue())) {
                    timeOutRecordModel.setCellPhone("");
                    timeOutRecordModel.setQrCode(accountInfo.getQRCodeValue());
                    timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StoreTransactionsRewardV2.toString());
                } else {
                    timeOutRecordModel.setCellPhone(cellPhone);
                    timeOutRecordModel.setQrCode("");
                    if ("1".equals(accountInfo.getIsValidate())) {
                        timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StorePhoneTransactionsRewardV2.toString());
                    } else {
                        timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StorePhoneTransactionsNoRegistRewardV2.toString());
                    }
                }

                // Fields that do not apply to a cash transaction are set to empty strings rather
                // than left unset.
                timeOutRecordModel.setUsrUserAccountInfoID("");
                timeOutRecordModel.setRecommendCode("");
                timeOutRecordModel.setTraTransactionActionKindID("");
                timeOutRecordModel.setFunCustomizePointID("");
                timeOutRecordModel.setFunCustomizeStampID("");
                timeOutRecordModel.setFunCustomizeCouponID("");
                timeOutRecordModel.setQuantity("");
                timeOutRecordModel.setCash(cash);
                // Timestamped with the shared date-time format at the moment the failure is
                // handled.
                timeOutRecordModel.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));

                TimeOutRecordDAO.addTimeOutRecordModel(getContext(), timeOutRecordModel);
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            RewardManage2Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The list becomes a not-finished Title and an Error row, and
                    // hasPendingRecords is set, so the next selection asks to clear this result
                    // first.
                    recordObjects.clear();
                    recordObjects.add(new RewardManage2RecordAdapterObject(RewardManage2RecordAdapterObject.Type.Title, getString(R.string.transaction_status_noover)));
                    recordObjects.add(new RewardManage2RecordAdapterObject(RewardManage2RecordAdapterObject.Type.Error, getString(R.string.http_post_error)));
                    RewardManage2Activity.this.recordAdapter.notifyDataSetChanged();
                    RewardManage2Activity.this.hasPendingRecords = true;

                    // refreshPersonInfo keeps the current member; with hasPendingRecords now true
                    // it no longer overwrites qrCodeId and qrCodeValue.
                    refreshPersonInfo();
                    showRewardPanel();
                }
            });
        }

        @Override
        public void onResponse(Call request, final Response response) throws IOException {
            requesting = false;

            // A non-success response is handled like a transport failure, including the local
            // timeout record and the not-finished rows.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_DISMISS);

                try {
                    TimeOutRecordModel timeOutRecordModel = new TimeOutRecordModel();
                    timeOutRecordModel.setOrgCompanyID(companyId);
                    timeOutRecordModel.setOrgStoreID(storeId);
                    timeOutRecordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));

                    if (!TextUtils.isEmpty(accountInfo.getQRCodeValue())) {
                        timeOutRecordModel.setCellPhone("");
                        timeOutRecordModel.setQrCode(accountInfo.getQRCodeValue());
                        timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StoreTransactionsRewardV2.toString());
                    } else {
                        timeOutRecordModel.setCellPhone(cellPhone);
                        timeOutRecordModel.setQrCode("");
                        if ("1".equals(accountInfo.getIsValidate())) {
                            timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StorePhoneTransactionsRewardV2.toString());
                        } else {
                            timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StorePhoneTransactionsNoRegistRewardV2.toString());
                        }
                    }

                    timeOutRecordModel.setUsrUserAccountInfoID("");
                    timeOutRecordModel.setRecommendCode("");
                    timeOutRecordModel.setTraTransactionActionKindID("");
                    timeOutRecordModel.setFunCustomizePointID("");
                    timeOutRecordModel.setFunCustomizeStampID("");
                    timeOutRecordModel.setFunCustomizeCouponID("");
                    timeOutRecordModel.setQuantity("");
                    timeOutRecordModel.setCash(cash);
                    timeOutRecordModel.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));

                    TimeOutRecordDAO.addTimeOutRecordModel(getContext(), timeOutRecordModel);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                RewardManage2Activity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recordObjects.clear();
                        recordObjects.add(new RewardManage2RecordAdapterObject(RewardManage2RecordAdapterObject.Type.Title, getString(R.string.transaction_status_noover)));
                        recordObjects.add(new RewardManage2RecordAdapterObject(RewardManage2RecordAdapterObject.Type.Error, getString(R.string.http_post_error)));
                        RewardManage2Activity.this.recordAdapter.notifyDataSetChanged();
                        RewardManage2Activity.this.hasPendingRecords = true;

                        refreshPersonInfo();
                        showRewardPanel();
                    }
                });
                // Returns so the body is not parsed as a success.
                return;
            }

            AddCashRewardV2Model model = null;
            try {
                model = new Gson().fromJson(response.body().string(), AddCashRewardV2Model.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final AddCashRewardV2Model result = model;

            runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    dismissProgress();

                    // Checks run in order: unparseable body, checkApiStatus, ErrorMsg, then
                    // CheckTipContent. Each stops the update, so the list stays as it was until
                    // one response passes all four.
                    if (result == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, RewardManage2Activity.this.getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(result.getLiveStatus(), ApiEndpoint.AddCashRewardV2))
                        return;

                    if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, result.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // A tip is shown as an AddCashPass dialog with a cancel button; confirming it
                    // resends the same cash with checkTipType "2", and cancelling leaves the list
                    // unchanged.
                    if (!TextUtils.isEmpty(result.getCheckTipContent())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.AddCashPass, result.getCheckTipContent(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                        return;
                    }

                    // Success replaces the editable list with a finished Title followed by one
                    // Record row per returned AddCashRep; with no returned rows only the title
                    // remains.
                    RewardManage2Activity.this.recordObjects.clear();
                    RewardManage2Activity.this.recordObjects.add(new RewardManage2RecordAdapterObject(RewardManage2RecordAdapterObject.Type.Title, RewardManage2Activity.this.getString(R.string.transaction_status_over)));
                    if (result.getAddCashReps().size() > 0) {
                        for (AddCashRep data : result.getAddCashReps()) {
                            RewardManage2Activity.this.recordObjects.add(new RewardManage2RecordAdapterObject(RewardManage2RecordAdapterObject.Type.Record, data));
                        }
                    }
                    RewardManage2Activity.this.recordAdapter.notifyDataSetChanged();
                    RewardManage2Activity.this.hasPendingRecords = true;

                    // The response carries an account model, which replaces accountInfo so the
                    // header and tabs are rebuilt from it.
                    RewardManage2Activity.this.accountInfo = result.getGetAccountInfoByPhoneV2Model();
                    refreshPersonInfo();
                    showRewardPanel();
                }

            });
        }

    };

    /**
     * Completes a reward submission of the whole entry list. On failure every RewardReq and shop
     * redemption still in recordObjects is saved as its own timeout record before the list becomes
     * the not-finished rows; on success the returned RewardRecordReps become Record rows.
     */
    private Callback addRewardCallback = new Callback() {

        @Override
        public void onFailure(final Call request, final IOException e) {
            requesting = false;
            handler.sendEmptyMessage(MSG_DISMISS);

            // recordObjects is still the submitted list here, since it is only replaced inside the
            // UI runnable below; title and result rows match neither branch and are skipped.
            if (recordObjects != null) {
                for (RewardManage2RecordAdapterObject recordObj : recordObjects) {
                    if (recordObj.getObject() instanceof RewardReq) {
                        RewardReq rewardReq = (RewardReq) recordObj.getObject();

                        TimeOutRecordModel timeOutRecordModel = new TimeOutRecordModel();
                        timeOutRecordModel.setOrgCompanyID(companyId);
                        timeOutRecordModel.setOrgStoreID(storeId);
                        timeOutRecordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));

                        // Kind and item ids start empty so that only the one matching the entry's
                        // kind is filled below.
                        timeOutRecordModel.setTraTransactionActionKindID("");
                        timeOutRecordModel.setFunCustomizePointID("");
                        timeOutRecordModel.setFunCustomizeStampID("");
                        timeOutRecordModel.setFunCustomizeCouponID("");

                        // The type depends on how the member was found and what the entry is: a QR
                        // lookup gives the StoreQRCode types, a phone lookup the Phone types, with
                        // NoRegist variants when IsValidate is not "1". The sign picks add or
                        // deduction; a point entry of -3 for a validated phone member is stored as
                        // PhonePointRewardV2, DeductionPoint, quantity 3.
                        if (!TextUtils.isEmpty(accountInfo.getQRCodeValue())) {
                            timeOutRecordModel.setCellPhone("");
                            timeOutRecordModel.setQrCode(accountInfo.getQRCodeValue());
                            if ("1".equals(rewardReq.getKind())) {
                                timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StoreQRCodePointRewardV2.toString());
                                timeOutRecordModel.setFunCustomizePointID(rewardReq.getId());
                                if (rewardReq.getQty() > 0) {
                                    timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddPoint.toString());
                                } else {
                                    timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.DeductionPoint.toString());
                                }
                            } else if ("2".equals(rewardReq.getKind())) {
                                timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StoreQRCodeStampRewardV2.toString());
                                timeOutRecordModel.setFunCustomizeStampID(rewardReq.getId());
                                if (rewardReq.getQty() > 0) {
                                    timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddStamp.toString());
                                } else {
                                    timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.DeductionStamp.toString());
                                }
                            } else if ("3".equals(rewardReq.getKind())) {
                                timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StoreQRCodeCouponRewardV2.toString());
                                timeOutRecordModel.setFunCustomizeCouponID(rewardReq.getId());
                                if (rewardReq.getQty() > 0) {
                                    timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddCoupon.toString());
                                } else {
                                    timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.DeductionCoupon.toString());
                                }
                            }
                        } else {
                            timeOutRecordModel.setCellPhone(cellPhone);
                            timeOutRecordModel.setQrCode("");
                            // For phone lookups the registration state splits every kind into a
                            // registered or an unregistered transaction type, with the same
                            // add-or-deduction rule.
                            if ("1".equals(accountInfo.getIsValidate())) {
                                if ("1".equals(rewardReq.getKind())) {
                                    timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.PhonePointRewardV2.toString());
                                    timeOutRecordModel.setFunCustomizePointID(rewardReq.getId());
                                    if (rewardReq.getQty() > 0) {
                                        timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddPoint.toString());
                                    } else {
                                        timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.DeductionPoint.toString());
                                    }
                                } else if ("2".equals(rewardReq.getKind())) {
                                    timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.PhoneStampRewardV2.toString());
                                    timeOutRecordModel.setFunCustomizeStampID(rewardReq.getId());
                                    if (rewardReq.getQty() > 0) {
                                        timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddStamp.toString());
                                    } else {
                                        timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.DeductionStamp.toString());
                                    }
                                } else if ("3".equals(rewardReq.getKind())) {
                                    timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.PhoneCouponRewardV2.toString());
                                    timeOutRecordModel.setFunCustomizeCouponID(rewardReq.getId());
                                    if (rewardReq.getQty() > 0) {
                                        timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddCoupon.toString());
                                    } else {
                                        timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.DeductionCoupon.toString());
                                    }
                                }
                            } else {
                                if ("1".equals(rewardReq.getKind())) {
                                    timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.PhonePointNoRegistRewardV2.toString());
                                    timeOutRecordModel.setFunCustomizePointID(rewardReq.getId());
                                    if (rewardReq.getQty() > 0) {
                                        timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddPoint.toString());
                                    } else {
                                        timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.DeductionPoint.toString());
                                    }
                                } else if ("2".equals(rewardReq.getKind())) {
                                    timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.PhoneStampNoRegistRewardV2.toString());
                                    timeOutRecordModel.setFunCustomizeStampID(rewardReq.getId());
                                    if (rewardReq.getQty() > 0) {
                                        timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddStamp.toString());
                                    } else {
                                        timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.DeductionStamp.toString());
                                    }
                                } else if ("3".equals(rewardReq.getKind())) {
                                    timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.PhoneCouponNoRegistRewardV2.toString());
                                    timeOutRecordModel.setFunCustomizeCouponID(rewardReq.getId());
                                    if (rewardReq.getQty() > 0) {
                                        timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddCoupon.toString());
                                    } else {
                                        timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.DeductionCoupon.toString());
                                    }
                                }
                            }
                        }

                        timeOutRecordModel.setUsrUserAccountInfoID("");
                        timeOutRecordModel.setRecommendCode("");
                        // The sign is carried by the action kind, so only the magnitude is stored.
                        // A zero quantity would fall in the deduction branch, but
                        // checkRewardsValid rejects zero before the confirmation dialog is shown.
                        timeOutRecordModel.setQuantity(Math.abs(rewardReq.getQty()) + "");
                        timeOutRecordModel.setCash("");
                        timeOutRecordModel.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));

                        TimeOutRecordDAO.addTimeOutRecordModel(getContext(), timeOutRecordModel);
                    } else if (recordObj.getObject() instanceof RewardV2ShopRedeemRep) {
                        // A shop redemption is always stored as a coupon deduction, with its
                        // coupon id and its unit count; point and stamp ids stay empty.
                        RewardV2ShopRedeemRep shopData = (RewardV2ShopRedeemRep) recordObj.getObject();

                        try {
                            TimeOutRecordModel timeOutRecordModel = new TimeOutRecordModel();
                            timeOutRecordModel.setOrgCompanyID(companyId);
                            timeOutRecordModel.setOrgStoreID(storeId);
                            timeOutRecordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));

                            if (!TextUtils.isEmpty(accountInfo.getQRCodeValue())) {
                                timeOutRecordModel.setCellPhone("");
                                timeOutRecordModel.setQrCode(accountInfo.getQRCodeValue());
                                timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StoreQRCodeTransactionsRedeemCouponRewardV2.toString());
                            } else {
                                timeOutRecordModel.setCellPhone(cellPhone);
                                timeOutRecordModel.setQrCode("");
                                if ("1".equals(accountInfo.getIsValidate())) {
                                    timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StorePhoneTransactionsRedeemCouponRewardV2.toString());
                                } else {
                                    timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StorePhoneTransactionsRedeemCouponNoRegistRewardV2.toString());
                                }
                            }

                            timeOutRecordModel.setUsrUserAccountInfoID("");
                            timeOutRecordModel.setRecommendCode("");
                            timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.DeductionCoupon.toString());
                            timeOutRecordModel.setFunCustomizePointID("");
                            timeOutRecordModel.setFunCustomizeStampID("");
                            timeOutRecordModel.setFunCustomizeCouponID(shopData.getFUNCustomizeCouponID());
                            timeOutRecordModel.setQuantity(shopData.getQty() + "");
                            timeOutRecordModel.setCash("");
                            timeOutRecordModel.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));

                            TimeOutRecordDAO.addTimeOutRecordModel(getContext(), timeOutRecordModel);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                }
            }

            // Same not-finished result as the cash path, with hasPendingRecords set so the next
            // selection asks to clear it.
            RewardManage2Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recordObjects.clear();
                    recordObjects.add(new RewardManage2RecordAdapterObject(RewardManage2RecordAdapterObject.Type.Title, getString(R.string.transaction_status_noover)));
                    recordObjects.add(new RewardManage2RecordAdapterObject(RewardManage2RecordAdapterObject.Type.Error, getString(R.string.http_post_error)));
                    RewardManage2Activity.this.recordAdapter.notifyDataSetChanged();
                    RewardManage2Activity.this.hasPendingRecords = true;

                    refreshPersonInfo();
                    showRewardPanel();
                }
            });
        }

        @Override
        public void onResponse(Call request, final Response response) throws IOException {
            requesting = false;

            // The non-success path repeats the failure path above, saving one timeout record per
            // listed entry.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_DISMISS);

                if (recordObjects != null) {
                    for (RewardManage2RecordAdapterObject recordObj : recordObjects) {
                        if (recordObj.getObject() instanceof RewardReq) {
                            RewardReq rewardReq = (RewardReq) recordObj.getObject();

                            TimeOutRecordModel timeOutRecordModel = new TimeOutRecordModel();
                            timeOutRecordModel.setOrgCompanyID(companyId);
                            timeOutRecordModel.setOrgStoreID(storeId);
                            timeOutRecordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));

                            timeOutRecordModel.setTraTransactionActionKindID("");
                            timeOutRecordModel.setFunCustomizePointID("");
                            timeOutRecordModel.setFunCustomizeStampID("");
                            timeOutRecordModel.setFunCustomizeCouponID("");

                            // Same mapping as the failure path: lookup type and registration
                            // choose the transaction type, kind chooses the item id and the sign
                            // chooses add or deduction.
                            if (!TextUtils.isEmpty(accountInfo.getQRCodeValue())) {
                                timeOutRecordModel.setCellPhone("");
                                timeOutRecordModel.setQrCode(accountInfo.getQRCodeValue());
                                if ("1".equals(rewardReq.getKind())) {
                                    timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StoreQRCodePointRewardV2.toString());
                                    timeOutRecordModel.setFunCustomizePointID(rewardReq.getId());
                                    if (rewardReq.getQty() > 0) {
                                        timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddPoint.toString());
                                    } else {
                                        timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.DeductionPoint.toString());
                                    }
                                } else if ("2".equals(rewardReq.getKind())) {
                                    timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StoreQRCodeStampRewardV2.toString());
                                    timeOutRecordModel.setFunCustomizeStampID(rewardReq.getId());
                                    if (rewardReq.getQty() > 0) {
                                        timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddStamp.toString());
                                    } else {
                                        timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.DeductionStamp.toString());
                                    }
                                } else if ("3".equals(rewardReq.getKind())) {
                                    timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StoreQRCodeCouponRewardV2.toString());
                                    timeOutRecordModel.setFunCustomizeCouponID(rewardReq.getId());
                                    if (rewardReq.getQty() > 0) {
                                        timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddCoupon.toString());
                                    } else {
                                        timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.DeductionCoupon.toString());
                                    }
                                }
                            } else {
                                timeOutRecordModel.setCellPhone(cellPhone);
                                timeOutRecordModel.setQrCode("");
                                if ("1".equals(accountInfo.getIsValidate())) {
                                    if ("1".equals(rewardReq.getKind())) {
                                        timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.PhonePointRewardV2.toString());
                                        timeOutRecordModel.setFunCustomizePointID(rewardReq.getId());
                                        if (rewardReq.getQty() > 0) {
                                            timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddPoint.toString());
                                        } else {
                                            timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.DeductionPoint.toString());
                                        }
                                    } else if ("2".equals(rewardReq.getKind())) {
                                        timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.PhoneStampRewardV2.toString());
                                        timeOutRecordModel.setFunCustomizeStampID(rewardReq.getId());
                                        if (rewardReq.getQty() > 0) {
                                            timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddStamp.toString());
                                        } else {
                                            timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.DeductionStamp.toString());
                                        }
                                    } else if ("3".equals(rewardReq.getKind())) {
                                        timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.PhoneCouponRewardV2.toString());
                                        timeOutRecordModel.setFunCustomizeCouponID(rewardReq.getId());
                                        if (rewardReq.getQty() > 0) {
                                            timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddCoupon.toString());
                                        } else {
                                            timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.DeductionCoupon.toString());
                                        }
                                    }
                                } else {
                                    if ("1".equals(rewardReq.getKind())) {
                                        timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.PhonePointNoRegistRewardV2.toString());
                                        timeOutRecordModel.setFunCustomizePointID(rewardReq.getId());
                                        if (rewardReq.getQty() > 0) {
                                            timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddPoint.toString());
                                        } else {
                                            timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.DeductionPoint.toString());
                                        }
                                    } else if ("2".equals(rewardReq.getKind())) {
                                        timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.PhoneStampNoRegistRewardV2.toString());
                                        timeOutRecordModel.setFunCustomizeStampID(rewardReq.getId());
                                        if (rewardReq.getQty() > 0) {
                                            timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddStamp.toString());
                                        } else {
                                            timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.DeductionStamp.toString());
                                        }
                                    } else if ("3".equals(rewardReq.getKind())) {
                                        timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.PhoneCouponNoRegistRewardV2.toString());
                                        timeOutRecordModel.setFunCustomizeCouponID(rewardReq.getId());
                                        if (rewardReq.getQty() > 0) {
                                            timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddCoupon.toString());
                                        } else {
                                            timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.DeductionCoupon.toString());
                                        }
                                    }
                                }
                            }

                            timeOutRecordModel.setUsrUserAccountInfoID("");
                            timeOutRecordModel.setRecommendCode("");
                            timeOutRecordModel.setQuantity(Math.abs(rewardReq.getQty()) + "");
                            timeOutRecordModel.setCash("");
                            timeOutRecordModel.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));

                            TimeOutRecordDAO.addTimeOutRecordModel(getContext(), timeOutRecordModel);
                        } else if (recordObj.getObject() instanceof RewardV2ShopRedeemRep) {
                            RewardV2ShopRedeemRep shopData = (RewardV2ShopRedeemRep) recordObj.getObject();

                            try {
                                TimeOutRecordModel timeOutRecordModel = new TimeOutRecordModel();
                                timeOutRecordModel.setOrgCompanyID(companyId);
                                timeOutRecordModel.setOrgStoreID(storeId);
                                timeOutRecordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));

                                if (!TextUtils.isEmpty(accountInfo.getQRCodeValue())) {
                                    timeOutRecordModel.setCellPhone("");
                                    timeOutRecordModel.setQrCode(accountInfo.getQRCodeValue());
                                    timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StoreQRCodeTransactionsRedeemCouponRewardV2.toString());
                                } else {
                                    timeOutRecordModel.setCellPhone(cellPhone);
                                    timeOutRecordModel.setQrCode("");
                                    if ("1".equals(accountInfo.getIsValidate())) {
                                        timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StorePhoneTransactionsRedeemCouponRewardV2.toString());
                                    } else {
                                        timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StorePhoneTransactionsRedeemCouponNoRegistRewardV2.toString());
                                    }
                                }

                                timeOutRecordModel.setUsrUserAccountInfoID("");
                                timeOutRecordModel.setRecommendCode("");
                                timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.DeductionCoupon.toString());
                                timeOutRecordModel.setFunCustomizePointID("");
                                timeOutRecordModel.setFunCustomizeStampID("");
                                timeOutRecordModel.setFunCustomizeCouponID(shopData.getFUNCustomizeCouponID());
                                timeOutRecordModel.setQuantity(shopData.getQty() + "");
                                timeOutRecordModel.setCash("");
                                timeOutRecordModel.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));

                                TimeOutRecordDAO.addTimeOutRecordModel(getContext(), timeOutRecordModel);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                }

                RewardManage2Activity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recordObjects.clear();
                        recordObjects.add(new RewardManage2RecordAdapterObject(RewardManage2RecordAdapterObject.Type.Title, getString(R.string.transaction_status_noover)));
                        recordObjects.add(new RewardManage2RecordAdapterObject(RewardManage2RecordAdapterObject.Type.Error, getString(R.string.http_post_error)));
                        RewardManage2Activity.this.recordAdapter.notifyDataSetChanged();
                        RewardManage2Activity.this.hasPendingRecords = true;

                        refreshPersonInfo();
                        showRewardPanel();
                    }
                });
                // Returns so the body is not parsed as a success.
                return;
            }

            AddRewardV2Model model = null;
            try {
                model = new Gson().fromJson(response.body().string(), AddRewardV2Model.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final AddRewardV2Model result = model;

            runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    dismissProgress();

                    if (result == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, RewardManage2Activity.this.getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(result.getLiveStatus(), ApiEndpoint.AddRewardV2))
                        return;

                    if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, result.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // The finished Title is only added when records came back; an empty result
                    // leaves the list empty while hasPendingRecords is still set.
                    RewardManage2Activity.this.recordObjects.clear();
                    if (result.getRewardRecordReps().size() > 0) {
                        RewardManage2Activity.this.recordObjects.add(new RewardManage2RecordAdapterObject(RewardManage2RecordAdapterObject.Type.Title, RewardManage2Activity.this.getString(R.string.transaction_status_over)));
                        for (RewardRecordRep data : result.getRewardRecordReps()) {
                            RewardManage2Activity.this.recordObjects.add(new RewardManage2RecordAdapterObject(RewardManage2RecordAdapterObject.Type.Record, data));
                        }
                    }
                    RewardManage2Activity.this.recordAdapter.notifyDataSetChanged();
                    RewardManage2Activity.this.hasPendingRecords = true;

                    // Adopts the account returned with the result so the header and tabs are
                    // rebuilt from it.
                    RewardManage2Activity.this.accountInfo = result.getGetAccountInfoByPhoneV2Model();
                    refreshPersonInfo();
                    showRewardPanel();
                }

            });
        }

    };

    /**
     * Fetches badge counts when the base class refreshes. It shows no dialog and calls no
     * dismissProgress: a null model, a false status check or an ErrorMsg simply leaves the stored
     * counts as they were.
     */
    private Callback redDotCallback = new Callback() {

        @Override
        public void onFailure(final Call request, final IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, final Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            GetStoreRedDotCountModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), GetStoreRedDotCountModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final GetStoreRedDotCountModel result = model;

            runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    if (result == null) return;

                    if (!checkApiStatus(result.getLiveStatus(), ApiEndpoint.GetStoreRedDotCount))
                        return;

                    if (!TextUtils.isEmpty(result.getErrorMsg()))
                        return;

                    // Each count defaults to 0 when its field is missing or not a number; "12"
                    // gives 12 while an empty or null value gives 0, so one bad field does not
                    // block the others.
                    int newsCount = 0;
                    try {
                        newsCount = Integer.valueOf(result.getNewsCount());
                    } catch (Exception e) {
                    }
                    int reserveCount = 0;
                    try {
                        reserveCount = Integer.valueOf(result.getReserveCount());
                    } catch (Exception e) {
                    }
                    int ordCount = 0;
                    try {
                        ordCount = Integer.valueOf(result.getoRDCount());
                    } catch (Exception e) {
                    }
                    int ordEcCount = 0;
                    try {
                        ordEcCount = Integer.valueOf(result.getoRDECCount());
                    } catch (Exception e) {
                    }
                    // The four counts go into the AppState singleton, then the menu adapter, if it
                    // exists, is rebound so its items are drawn again.
                    AppState.getInstance().setOrderCount(newsCount);
                    AppState.getInstance().setReserveCount(reserveCount);
                    AppState.getInstance().setTableCount(ordCount);
                    AppState.getInstance().setTableLimit(ordEcCount);
                    if (menuAdapter != null) {
                        menuAdapter.notifyDataSetChanged();
                    }
                }

            });
        }

    };

    /**
     * Loads the store's tag list and opens the tag editor for the current member, with the
     * member's existing tags marked.
     */
    private Callback customerTagCallback = new Callback() {

        @Override
        public void onFailure(final Call request, final IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, final Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            GetStoreCustomerTagListModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), GetStoreCustomerTagListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final GetStoreCustomerTagListModel result = model;

            runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    dismissProgress();

                    if (result == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, RewardManage2Activity.this.getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(result.getLiveStatus(), ApiEndpoint.GetStoreCustomerTagList))
                        return;

                    if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, result.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // The store list is kept in storeCustomerTags. Each tag is unselected and,
                    // when the member already carries a tag with the same id, flagged through
                    // setRewardSelect before being copied into the list passed to the editor.
                    RewardManage2Activity.this.storeCustomerTags.clear();
                    RewardManage2Activity.this.storeCustomerTags.addAll(result.getGetStoreCustomerTagListReps());

                    ArrayList<GetStoreCustomerTagListRep> tagList = new ArrayList<>();
                    for (GetStoreCustomerTagListRep rep : storeCustomerTags) {
                        rep.setSelect(false);
                        for (CustomerTagRep cRep : customerTags) {
                            if (cRep.getFUNCustomerTagID().equals(rep.getFUNCustomerTagID())) {
                                rep.setRewardSelect(true);
                            }
                        }
                        tagList.add(rep);
                    }

                    // The editor receives the member's account id from accountInfo, so this path
                    // expects a loaded member.
                    Intent intent = new Intent(getContext(), CommonCustomerTagListActivity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.putExtra("USR_UserAccountInfo_ID", accountInfo.getUSRUserAccountInfoID());
                    intent.putParcelableArrayListExtra("GetStoreCustomerTagListReps", tagList);
                    startActivity(intent);
                }

            });
        }

    };

    /**
     * Item parked by onDialogAction whenever checkNotDuplicate refuses it. When the refusal was
     * the AddReward confirmation and the user accepts, the list is cleared and a copy of the
     * parked item becomes its only entry; the reward is tried first and the redemption only when
     * no reward is parked.
     */
    private RewardReq pendingReward = null;
    private RewardV2ShopRedeemRep pendingShopRedeem = null;

    @Override
    public Context getContext() {
        return RewardManage2Activity.this;
    }

    @Override
    public void onNetworkConnected() {
    }

    /**
     * Returns the lower area to the reward panel and sets mode "0", after which the digit keys
     * change nothing. Hides the quantity title row and the reward title.
     */
    public void showRewardPanel() {
        keyboardMode = "0";
        comKeyboardNumTitleLayout.setVisibility(View.GONE);
        rewardmanage2PageRewardlayout.setVisibility(View.VISIBLE);
        rewardmanage2PageKeyboardlayout.setVisibility(View.GONE);

        rewardmanage2PageRewardtitle.setVisibility(View.GONE);
    }

    /**
     * Adds a badge count request to the base refresh.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        requestRedDot();
    }

    /**
     * Re-issues the request matching the endpoint and ignores other endpoints. The reward case
     * calls requestAddReward directly, so checkRewardsValid is not run again, and the cash case
     * resends the current cash and checkTipType.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case GetEmployeePermissionsByRewardV2:
                requestPermissions();
                break;
            case GetAccountInfoByPhoneV2:
                requestAccountInfo();
                break;
            case AddCashRewardV2:
                requestAddCash();
                break;
            case AddRewardV2:
                requestAddReward();
                break;
        }
    }

    /**
     * Builds the screen, restores the ids, wires the lists and requests the menu permissions; no
     * member is loaded yet.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rewardmanage2_page);
        ButterKnife.bind(this);

        // On first launch the ids come from intent extras and keep their empty defaults when an
        // extra is absent; after recreation they come from the saved bundle with the same
        // defaults.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
        }

        // The record and tag adapters must exist before refreshPersonInfo, which notifies both;
        // with no member it resets the header, pager, list and buttons.
        initRecordList();
        initMenuList();
        initTagList();

        refreshPersonInfo();

        // initMenuList has already created menuAdapter, which the permission callback notifies.
        requestPermissions();

        comKeyboardNumTitleLayout.setVisibility(View.GONE);

        // On large screens the menu width and photo sizes grow by half and texts shrink; a 40 px
        // photo becomes 60 px and a 30 px label 24 px. getTextSize returns pixels, so the sizes
        // are set back with COMPLEX_UNIT_PX to scale the current value.
        if (isLargeScreen(getContext())) {
            int menuBtnSize = rewardmanage2PageMenuactionLayout.getLayoutParams().width;
            int menuPhotoSize = rewardmanage2PageScanBtn.getLayoutParams().width;
            int personPhotoSize = rewardmanage2PagePersonImage.getLayoutParams().width;

            rewardmanage2PageMenuactionLayout.getLayoutParams().width = (int) (menuBtnSize * 1.5);

            rewardmanage2PageScanBtn.getLayoutParams().width = (int) (menuPhotoSize * 1.5);
            rewardmanage2PageScanBtn.getLayoutParams().height = (int) (menuPhotoSize * 1.5);

            rewardmanage2PagePersonImage.getLayoutParams().width = (int) (personPhotoSize * 1.5);
            rewardmanage2PagePersonImage.getLayoutParams().height = (int) (personPhotoSize * 1.5);

            // The clean button height is derived from the menu width, not from its own height.
            rewardmanage2PageCleanBtn.getLayoutParams().height = (int) (menuBtnSize * 1.5);

            // The search text shrinks to 70 percent, every other label to 80 percent.
            rewardmanage2PageSearchText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (rewardmanage2PageSearchText.getTextSize() * 0.7));

            rewardmanage2PageSearchBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (rewardmanage2PageSearchBtn.getTextSize() * 0.8));
            rewardmanage2PageCleanBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (rewardmanage2PageCleanBtn.getTextSize() * 0.8));

            rewardmanage2PagePersonLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (rewardmanage2PagePersonLevel.getTextSize() * 0.8));
            rewardmanage2PagePersonName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (rewardmanage2PagePersonName.getTextSize() * 0.8));
            rewardmanage2PagePersonData.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (rewardmanage2PagePersonData.getTextSize() * 0.8));
            rewardmanage2PagePersonPhone.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (rewardmanage2PagePersonPhone.getTextSize() * 0.8));
            rewardmanage2PagePersonPoint.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (rewardmanage2PagePersonPoint.getTextSize() * 0.8));
            rewardmanage2PagePersonCoupon.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (rewardmanage2PagePersonCoupon.getTextSize() * 0.8));
            rewardmanage2PagePersonStamp.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (rewardmanage2PagePersonStamp.getTextSize() * 0.8));
            rewardmanage2PagePersonTimes.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (rewardmanage2PagePersonTimes.getTextSize() * 0.8));
            rewardmanage2PagePersonCash.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (rewardmanage2PagePersonCash.getTextSize() * 0.8));

            rewardmanage2PagePersonPointTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (rewardmanage2PagePersonPointTitle.getTextSize() * 0.8));
            rewardmanage2PagePersonCouponTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (rewardmanage2PagePersonCouponTitle.getTextSize() * 0.8));
            rewardmanage2PagePersonStampTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (rewardmanage2PagePersonStampTitle.getTextSize() * 0.8));
            rewardmanage2PagePersonTimesTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (rewardmanage2PagePersonTimesTitle.getTextSize() * 0.8));
            rewardmanage2PagePersonCashTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (rewardmanage2PagePersonCashTitle.getTextSize() * 0.8));

            rewardmanage2PageAddCashBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (rewardmanage2PageAddCashBtn.getTextSize() * 0.8));
            rewardmanage2PageAddRewardBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (rewardmanage2PageAddRewardBtn.getTextSize() * 0.8));
        }
    }

    /**
     * Back closes the keypad when it is visible and otherwise finishes. The method returns false
     * for every key, including back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (rewardmanage2PageKeyboardlayout.getVisibility() == View.VISIBLE) {
                showRewardPanel();
            } else {
                finish();
            }
        }
        return false;
    }

    /**
     * Handles two kinds of intent: a Refresh flag reloads the current member with the stored
     * identifiers, and an account model starts over with that member.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent.getBooleanExtra("Refresh", false)) {
            requestAccountInfo();
        } else if (intent.getParcelableExtra("GetAccountInfoByPhoneV2Model") != null) {
            // Starts a new session: results are dropped, identifiers cleared and the search text
            // emptied before the header is rebuilt. Because hasPendingRecords is false again,
            // refreshPersonInfo takes qrCodeId and qrCodeValue from the new model.
            hasPendingRecords = false;
            accountInfo = intent.getParcelableExtra("GetAccountInfoByPhoneV2Model");

            recordObjects.clear();
            recordAdapter.notifyDataSetChanged();

            qrCodeValue = "";
            cellPhone = "";
            qrCodeId = "";
            userAccountInfoId = "";
            cash = "";

            rewardmanage2PageSearchText.setText("");

            refreshPersonInfo();
        }
    }

    /**
     * The pager is moved to its first page and its fragments removed before the state is saved, so
     * the saved fragment state holds none of them; only the two ids are restored in onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        if (pagerObjects.size() > 0) {
            rewardmanage2PageViewpager.setCurrentItem(0, false);
            ((RewardPagerAdapter) rewardmanage2PageViewpager.getAdapter()).clearFragments();
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * One handler for every bound button. Keypad keys are routed to the buffer helpers, which act
     * according to keyboardMode.
     */
    @OnClick({R.id.rewardmanage2_page_search_btn, R.id.rewardmanage2_page_clean_btn, R.id.rewardmanage2_page_add_cash_btn, R.id.rewardmanage2_page_add_reward_btn, R.id.rewardmanage2_page_scan_btn, R.id.rewardmanage2_page_back, R.id.rewardmanage2_page_search_text, R.id.com_keyboard_0, R.id.com_keyboard_1, R.id.com_keyboard_2, R.id.com_keyboard_3, R.id.com_keyboard_4, R.id.com_keyboard_5, R.id.com_keyboard_6, R.id.com_keyboard_7, R.id.com_keyboard_8, R.id.com_keyboard_9, R.id.rewardmanage2_page_keyboard_close, R.id.rewardmanage2_page_keyboard_enter, R.id.com_keyboard_back, R.id.com_keyboard_c, R.id.rewardmanage2_page_person_addtags, R.id.rewardmanage2_page_person_level})
    public void onViewClicked(View view) {
        CommonAlertDialogObject mAlertDialogObject;
        switch (view.getId()) {
            case R.id.rewardmanage2_page_back:
                finish();
                break;
            case R.id.rewardmanage2_page_scan_btn:
                // Opens the scanner with the store and company ids and returns the lower area to
                // the reward panel.
                Intent mIntent = new Intent(getContext(), RewardManage2ScanActivity.class);
                mIntent.putExtra("ORG_Store_ID", storeId);
                mIntent.putExtra("ORG_Company_ID", companyId);
                startActivity(mIntent);

                showRewardPanel();
                break;
            case R.id.rewardmanage2_page_person_level:
                // Ignored with no member; the member-level list opens only when
                // IsShowMemberLevelIcon is "1".
                if (accountInfo == null) return;

                if ("1".equals(accountInfo.getIsShowMemberLevelIcon())) {
                    Intent levelIntent = new Intent(getContext(), CommonMemberLevelListActivity.class);
                    levelIntent.putExtra("ORG_Store_ID", storeId);
                    levelIntent.putExtra("ORG_Company_ID", companyId);
                    levelIntent.putExtra("USR_UserAccountInfo_ID", accountInfo.getUSRUserAccountInfoID());
                    startActivity(levelIntent);
                }
                break;
            case R.id.rewardmanage2_page_add_cash_btn:
                // Three outcomes: an editable reward or redemption in the list asks to drop it
                // first, a finished result asks to clear it, and an empty list opens the cash
                // keypad dialog directly. Both confirmations use the AddCash action, whose handler
                // clears the list and opens the same dialog.
                boolean hasRewardHas = false;
                for (RewardManage2RecordAdapterObject recordObj : recordObjects) {
                    if (recordObj.getObject() instanceof RewardReq) {
                        hasRewardHas = true;
                        break;
                    } else if (recordObj.getObject() instanceof RewardV2ShopRedeemRep) {
                        hasRewardHas = true;
                        break;
                    }
                }

                if (hasRewardHas) {
                    mAlertDialogObject = new CommonAlertDialogObject(NotificationType.AddCash, RewardManage2Activity.this.getString(R.string.check_add_cash_havereward), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL);
                    DialogUtils.showDialog(getContext(), mAlertDialogObject);
                } else if (this.hasPendingRecords) {
                    mAlertDialogObject = new CommonAlertDialogObject(NotificationType.AddCash, RewardManage2Activity.this.getString(R.string.check_add_cash), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL);
                    DialogUtils.showDialog(getContext(), mAlertDialogObject);
                } else {
                    showRewardPanel();
                    // Looking the dialog up by tag keeps a second tap from adding a second cash
                    // dialog while one is showing.
                    if (getSupportFragmentManager().findFragmentByTag("AddCashKeyboardDialogFragment") == null) {
                        AddCashKeyboardDialogFragment dialog = new AddCashKeyboardDialogFragment();
                        if (getSupportFragmentManager() != null) {
                            getSupportFragmentManager().beginTransaction().add(dialog, "AddCashKeyboardDialogFragment").commit();
                        }
                    }
                }
                break;
            case R.id.rewardmanage2_page_add_reward_btn:
                // The confirmation appears only after checkRewardsValid passes; otherwise that
                // method shows its own alert.
                if (checkRewardsValid()) {
                    CommonAlertDialogObject rewardDialog = new CommonAlertDialogObject(NotificationType.AddRewardV2, getString(R.string.sys_check_sent), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL);
                    DialogUtils.showDialog(getContext(), rewardDialog);
                }
                break;
            case R.id.rewardmanage2_page_clean_btn:
                CommonAlertDialogObject cleanDialog = new CommonAlertDialogObject(NotificationType.AllClean, getString(R.string.check_all_clean), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL);
                DialogUtils.showDialog(getContext(), cleanDialog);
                break;
            case R.id.rewardmanage2_page_search_text:
                showSearchKeyboard();
                break;
            case R.id.rewardmanage2_page_search_btn:
                // An empty number shows the hint and stops before any state is changed.
                if (TextUtils.isEmpty(rewardmanage2PageSearchText.getText().toString())) {
                    mAlertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.phone_scan_hint), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                    DialogUtils.showDialog(getContext(), mAlertDialogObject);
                    return;
                }
                // resetState empties cellPhone too, so it runs before the typed number is stored;
                // then the lookup starts with that number and an empty QR value.
                resetState();

                cellPhone = rewardmanage2PageSearchText.getText().toString();
                requestAccountInfo();

                showRewardPanel();
                break;
            case R.id.com_keyboard_0:
                appendKeyboardInput("0");
                break;
            case R.id.com_keyboard_1:
                appendKeyboardInput("1");
                break;
            case R.id.com_keyboard_2:
                appendKeyboardInput("2");
                break;
            case R.id.com_keyboard_3:
                appendKeyboardInput("3");
                break;
            case R.id.com_keyboard_4:
                appendKeyboardInput("4");
                break;
            case R.id.com_keyboard_5:
                appendKeyboardInput("5");
                break;
            case R.id.com_keyboard_6:
                appendKeyboardInput("6");
                break;
            case R.id.com_keyboard_7:
                appendKeyboardInput("7");
                break;
            case R.id.com_keyboard_8:
                appendKeyboardInput("8");
                break;
            case R.id.com_keyboard_9:
                appendKeyboardInput("9");
                break;
            case R.id.com_keyboard_back:
                deleteKeyboardInput();
                break;
            case R.id.com_keyboard_c:
                clearKeyboardInput();
                break;
            case R.id.rewardmanage2_page_keyboard_close:
                // Only modes "1" and "2" have a visible keypad to close.
                if ("1".equals(keyboardMode) || "2".equals(keyboardMode)) {
                    showRewardPanel();
                }
                break;
            case R.id.rewardmanage2_page_keyboard_enter:
                // In search mode enter repeats the search button, including the empty-number hint
                // and the reset before the lookup.
                if ("1".equals(keyboardMode)) {
                    if (TextUtils.isEmpty(rewardmanage2PageSearchText.getText().toString())) {
                        mAlertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.phone_scan_hint), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), mAlertDialogObject);
                        return;
                    }
                    resetState();

                    cellPhone = rewardmanage2PageSearchText.getText().toString();
                    requestAccountInfo();

                    showRewardPanel();
                } else if ("2".equals(keyboardMode)) {
                    if (selectedReward != null) {
                        if (!selectedReward.isRecord() || checkRewardQuantity(selectedReward)) {
                            showRewardPanel();
                        }
                    } else if (selectedShopRedeem == null || checkShopRedeemEnough(selectedShopRedeem)) {
                        showRewardPanel();
                    }
                }
                break;
            case R.id.rewardmanage2_page_person_addtags:
                requestCustomerTags();
                break;
        }
    }

    /**
     * Appends a digit to the buffer of the active mode. In number mode the buffer holds at most 9
     * characters, minus sign included, keeping the value within int range. A record showing 1 with
     * 2 pressed gives "12", which parses to 12 and becomes -12; pressing 3 then gives "-123",
     * already negative.
     */
    private void appendKeyboardInput(String number) {
        if ("1".equals(keyboardMode)) {
            rewardmanage2PageSearchText.setText(rewardmanage2PageSearchText.getText().toString() + number);
        } else if ("2".equals(keyboardMode)) {
            if (comKeyboardNumText.getText().toString().length() >= 9) {
                return;
            }

            comKeyboardNumText.setText(comKeyboardNumText.getText().toString() + number);

            // A parse failure leaves 0, so the entry is set to zero rather than left unchanged.
            int num = 0;
            try {
                num = Integer.valueOf(comKeyboardNumText.getText().toString());
            } catch (Exception e1) {
            }

            if (selectedReward != null) {
                // Quantities typed for a member's own records are deductions
                if (selectedReward.isRecord()) {
                    if (num > 0) {
                        num = num * -1;
                    }
                }
                selectedReward.setQty(num);
            } else {
                if (selectedShopRedeem != null) {
                    selectedShopRedeem.setQty(num);
                }
            }

            // The text is rewritten from the parsed number, so it shows the sign and drops leading
            // zeros; "05" becomes 5.
            comKeyboardNumText.setText(num + "");
            recordAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes the last character of the active buffer. In number mode one character becomes "0";
     * otherwise the shortened text is parsed, so "-12" gives -1, while "-1" leaves "-", which
     * fails to parse and yields 0. No sign is applied here; the sign kept in the text is what the
     * entry receives.
     */
    private void deleteKeyboardInput() {
        if ("1".equals(keyboardMode)) {
            String temp = rewardmanage2PageSearchText.getText().toString();
            if (temp.length() == 0) {
                return;
            }
            if (temp.length() == 1) {
                rewardmanage2PageSearchText.setText("");
            } else {
                rewardmanage2PageSearchText.setText(temp.substring(0, temp.length() - 1));
            }
        } else if ("2".equals(keyboardMode)) {
            if (comKeyboardNumText.getText().toString().length() == 0) {
                return;
            }
            if (comKeyboardNumText.getText().toString().length() == 1) {
                comKeyboardNumText.setText("0");
            } else {
                comKeyboardNumText.setText(comKeyboardNumText.getText().toString().substring(0, comKeyboardNumText.getText().toString().length() - 1));
            }

            int num = 0;
            try {
                num = Integer.valueOf(comKeyboardNumText.getText().toString());
            } catch (Exception e1) {
            }

            if (selectedReward != null) {
                selectedReward.setQty(num);
            } else {
                if (selectedShopRedeem != null) {
                    selectedShopRedeem.setQty(num);
                }
            }

            comKeyboardNumText.setText(num + "");
            recordAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Tests whether a reward's usable balance covers all pending changes. accountQty sums
     * RemainingQuantity of records with the same id and IsCanUse "1"; pendingQty adds listed
     * RewardReqs of that id and kind and subtracts each listed redemption's cost. Records 10 and 5
     * give 15, an entry of -20 plus a 3-point redemption give -23; 15 - 23 = -8 fails.
     */
    private boolean checkRewardQuantity(RewardReq reward) {
        String rewardId = reward.getId();
        String rewardKind = reward.getKind();
        int accountQty = 0;
        int pendingQty = 0;
        // Unparseable remaining quantities count as 0; records that are not usable are ignored.
        if ("1".equals(rewardKind)) {
            for (PointRecordRep rep : accountInfo.getPointRecordReps()) {
                if (rewardId.equals(rep.getFUNCustomizePointID()) && "1".equals(rep.getIsCanUse())) {
                    try {
                        accountQty += Integer.valueOf(rep.getRemainingQuantity());
                    } catch (Exception e1) {
                    }
                }
            }
        }
        if ("2".equals(rewardKind)) {
            for (StampRecordRep rep : accountInfo.getStampRecordReps()) {
                if (rewardId.equals(rep.getFUNCustomizeStampID()) && "1".equals(rep.getIsCanUse())) {
                    try {
                        accountQty += Integer.valueOf(rep.getRemainingQuantity());
                    } catch (Exception e1) {
                    }
                }
            }
        }
        if ("3".equals(rewardKind)) {
            for (CouponRecordRep rep : accountInfo.getCouponRecordReps()) {
                if (rewardId.equals(rep.getFUNCustomizeCouponID()) && "1".equals(rep.getIsCanUse())) {
                    try {
                        accountQty += Integer.valueOf(rep.getRemainingQuantity());
                    } catch (Exception e1) {
                    }
                }
            }
        }

        // Only pending entries of the checked kind count toward its balance
        for (RewardManage2RecordAdapterObject recordObj : recordObjects) {
            if (recordObj.getObject() instanceof RewardReq) {
                RewardReq rr = (RewardReq) recordObj.getObject();
                if (rewardId.equals(rr.getId()) && "1".equals(rr.getKind()) && "1".equals(rewardKind)) {
                    pendingQty += rr.getQty();
                } else if (rewardId.equals(rr.getId()) && "2".equals(rr.getKind()) && "2".equals(rewardKind)) {
                    pendingQty += rr.getQty();
                } else if (rewardId.equals(rr.getId()) && "3".equals(rr.getKind()) && "3".equals(rewardKind)) {
                    pendingQty += rr.getQty();
                }
            } else if (recordObj.getObject() instanceof RewardV2ShopRedeemRep) {
                // A redemption costs its unit quantity times its count, so three units of a
                // 4-stamp redemption subtract 12; coupon kinds take nothing from redemptions.
                RewardV2ShopRedeemRep sr = (RewardV2ShopRedeemRep) recordObj.getObject();
                if (rewardId.equals(sr.getFUNCustomizePointID()) && "1".equals(rewardKind)) {
                    try {
                        pendingQty -= Integer.valueOf(sr.getPointQuantity()) * sr.getQty();
                    } catch (Exception e1) {
                    }
                }
                if (rewardId.equals(sr.getFUNCustomizeStampID()) && "2".equals(rewardKind)) {
                    try {
                        pendingQty -= Integer.valueOf(sr.getStampQuantity()) * sr.getQty();
                    } catch (Exception e1) {
                    }
                }
            }
        }
        // Only a negative total fails, so using the balance exactly is allowed; a kind other than
        // "1", "2" or "3" always passes.
        if ("1".equals(rewardKind) && (accountQty + pendingQty) < 0) {
            CommonAlertDialogObject alertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.member_not_enough), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
            DialogUtils.showDialog(getContext(), alertDialogObject);
            return false;
        } else if ("2".equals(rewardKind) && (accountQty + pendingQty) < 0) {
            CommonAlertDialogObject alertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.member_not_enough), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
            DialogUtils.showDialog(getContext(), alertDialogObject);
            return false;
        } else if ("3".equals(rewardKind) && (accountQty + pendingQty) < 0) {
            CommonAlertDialogObject alertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.member_not_enough), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
            DialogUtils.showDialog(getContext(), alertDialogObject);
            return false;
        }
        return true;
    }

    /**
     * Runs before the submit confirmation. It stops at the first entry with quantity 0 or whose
     * balance would go negative, showing an alert named after the kind; title and result rows are
     * skipped.
     */
    private boolean checkRewardsValid() {
        for (RewardManage2RecordAdapterObject recordObj : recordObjects) {
            if (recordObj.getObject() instanceof RewardReq) {
                RewardReq rr = (RewardReq) recordObj.getObject();
                if (0 == rr.getQty()) {
                    CommonAlertDialogObject alertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.member_havereward_zero), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                    DialogUtils.showDialog(getContext(), alertDialogObject);
                    return false;
                }

                if (!checkEnoughForKind(rr.getId(), rr.getKind())) {
                    if ("1".equals(rr.getKind())) {
                        CommonAlertDialogObject alertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.member_not_enough_point), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), alertDialogObject);
                        return false;
                    } else if ("2".equals(rr.getKind())) {
                        CommonAlertDialogObject alertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.member_not_enough_stamp), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), alertDialogObject);
                        return false;
                    } else if ("3".equals(rr.getKind())) {
                        CommonAlertDialogObject alertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.member_not_enough_coupon), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), alertDialogObject);
                        return false;
                    }
                    return false;
                }

                continue;
            } else if (recordObj.getObject() instanceof RewardV2ShopRedeemRep) {
                RewardV2ShopRedeemRep shopRedeem = (RewardV2ShopRedeemRep) recordObj.getObject();
                if (0 == shopRedeem.getQty()) {
                    CommonAlertDialogObject alertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.member_havereward_zero), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                    DialogUtils.showDialog(getContext(), alertDialogObject);
                    return false;
                }
                // A redemption is checked once for its point id and once for its stamp id, each
                // only when that id is present.
                if (!TextUtils.isEmpty(shopRedeem.getFUNCustomizePointID())) {
                    if (!checkEnoughForKind(shopRedeem.getFUNCustomizePointID(), "1")) {
                        CommonAlertDialogObject alertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.member_not_enough_point), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), alertDialogObject);
                        return false;
                    }
                }
                if (!TextUtils.isEmpty(shopRedeem.getFUNCustomizeStampID())) {
                    if (!checkEnoughForKind(shopRedeem.getFUNCustomizeStampID(), "2")) {
                        CommonAlertDialogObject alertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.member_not_enough_stamp), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), alertDialogObject);
                        return false;
                    }
                }
                continue;
            }
        }
        return true;
    }

    /**
     * Decides whether one more unit of a redemption can be paid, using the same sums as
     * checkRewardQuantity for its point and stamp ids. With a 10-point redemption, 25 usable
     * points and the same redemption listed at quantity 2, pending is -20; 25 - 20 = 5, and since
     * 10 > 5 a third unit is refused.
     */
    private boolean checkShopRedeemQuantity(RewardV2ShopRedeemRep redeem) {
        String rewardPointId = redeem.getFUNCustomizePointID();
        String rewardStampId = redeem.getFUNCustomizeStampID();

        int reqPointQty = 0;
        int reqStampQty = 0;
        try {
            reqPointQty = Integer.valueOf(redeem.getPointQuantity());
        } catch (Exception e1) {
        }
        try {
            reqStampQty = Integer.valueOf(redeem.getStampQuantity());
        } catch (Exception e1) {
        }

        int pointQty = 0;
        int stampQty = 0;
        int pendingPointQty = 0;
        int pendingStampQty = 0;

        if (!TextUtils.isEmpty(rewardPointId)) {
            for (PointRecordRep rep : accountInfo.getPointRecordReps()) {
                if (rewardPointId.equals(rep.getFUNCustomizePointID()) && "1".equals(rep.getIsCanUse())) {
                    try {
                        pointQty += Integer.valueOf(rep.getRemainingQuantity());
                    } catch (Exception e1) {
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(rewardStampId)) {
            for (StampRecordRep rep : accountInfo.getStampRecordReps()) {
                if (rewardStampId.equals(rep.getFUNCustomizeStampID()) && "1".equals(rep.getIsCanUse())) {
                    try {
                        stampQty += Integer.valueOf(rep.getRemainingQuantity());
                    } catch (Exception e1) {
                    }
                }
            }
        }

        for (RewardManage2RecordAdapterObject recordObj : recordObjects) {
            if (recordObj.getObject() instanceof RewardReq) {
                RewardReq rr = (RewardReq) recordObj.getObject();
                // Reward entries count toward the point or stamp total whose id matches, so a
                // planned deduction lowers what a redemption may use and a planned addition raises
                // it.
                if (rewardPointId.equals(rr.getId()) && "1".equals(rr.getKind())) {
                    pendingPointQty += rr.getQty();
                } else if (rewardStampId.equals(rr.getId()) && "2".equals(rr.getKind())) {
                    pendingStampQty += rr.getQty();
                }
            } else if (recordObj.getObject() instanceof RewardV2ShopRedeemRep) {
                RewardV2ShopRedeemRep sr = (RewardV2ShopRedeemRep) recordObj.getObject();
                if (rewardPointId.equals(sr.getFUNCustomizePointID())) {
                    try {
                        pendingPointQty -= Integer.valueOf(sr.getPointQuantity()) * sr.getQty();
                    } catch (Exception e1) {
                    }
                }
                if (rewardStampId.equals(sr.getFUNCustomizeStampID())) {
                    try {
                        pendingStampQty -= Integer.valueOf(sr.getStampQuantity()) * sr.getQty();
                    } catch (Exception e1) {
                    }
                }
            }
        }

        // A positive unit cost larger than what remains fails. Point is checked before stamp, and
        // only the first failure shows an alert.
        if (!TextUtils.isEmpty(rewardPointId) && reqPointQty > 0 && reqPointQty > (pointQty + pendingPointQty)) {
            CommonAlertDialogObject alertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.member_not_enough), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
            DialogUtils.showDialog(getContext(), alertDialogObject);
            return false;
        } else if (!TextUtils.isEmpty(rewardStampId) && reqStampQty > 0 && reqStampQty > (stampQty + pendingStampQty)) {
            CommonAlertDialogObject alertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.member_not_enough), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
            DialogUtils.showDialog(getContext(), alertDialogObject);
            return false;
        }
        return true;
    }

    /**
     * Same sums as checkShopRedeemQuantity, but it tests the list as it stands: it fails only when
     * the point or stamp balance plus pending changes is already negative, so it needs no unit
     * cost. Used when the keypad is closed on a redemption.
     */
    private boolean checkShopRedeemEnough(RewardV2ShopRedeemRep redeem) {
        String rewardPointId = redeem.getFUNCustomizePointID();
        String rewardStampId = redeem.getFUNCustomizeStampID();

        int reqPointQty = 0;
        int reqStampQty = 0;
        try {
            reqPointQty = Integer.valueOf(redeem.getPointQuantity());
        } catch (Exception e1) {
        }
        try {
            reqStampQty = Integer.valueOf(redeem.getStampQuantity());
        } catch (Exception e1) {
        }

        int pointQty = 0;
        int stampQty = 0;
        int pendingPointQty = 0;
        int pendingStampQty = 0;

        if (!TextUtils.isEmpty(rewardPointId)) {
            for (PointRecordRep rep : accountInfo.getPointRecordReps()) {
                if (rewardPointId.equals(rep.getFUNCustomizePointID()) && "1".equals(rep.getIsCanUse())) {
                    try {
                        pointQty += Integer.valueOf(rep.getRemainingQuantity());
                    } catch (Exception e1) {
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(rewardStampId)) {
            for (StampRecordRep rep : accountInfo.getStampRecordReps()) {
                if (rewardStampId.equals(rep.getFUNCustomizeStampID()) && "1".equals(rep.getIsCanUse())) {
                    try {
                        stampQty += Integer.valueOf(rep.getRemainingQuantity());
                    } catch (Exception e1) {
                    }
                }
            }
        }

        for (RewardManage2RecordAdapterObject recordObj : recordObjects) {
            if (recordObj.getObject() instanceof RewardReq) {
                RewardReq rr = (RewardReq) recordObj.getObject();
                if (rewardPointId.equals(rr.getId()) && "1".equals(rr.getKind())) {
                    pendingPointQty += rr.getQty();
                } else if (rewardStampId.equals(rr.getId()) && "2".equals(rr.getKind())) {
                    pendingStampQty += rr.getQty();
                }
            } else if (recordObj.getObject() instanceof RewardV2ShopRedeemRep) {
                RewardV2ShopRedeemRep sr = (RewardV2ShopRedeemRep) recordObj.getObject();
                if (rewardPointId.equals(sr.getFUNCustomizePointID())) {
                    try {
                        pendingPointQty -= Integer.valueOf(sr.getPointQuantity()) * sr.getQty();
                    } catch (Exception e1) {
                    }
                }
                if (rewardStampId.equals(sr.getFUNCustomizeStampID())) {
                    try {
                        pendingStampQty -= Integer.valueOf(sr.getStampQuantity()) * sr.getQty();
                    } catch (Exception e1) {
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(rewardPointId) && (pointQty + pendingPointQty) < 0) {
            CommonAlertDialogObject alertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.member_not_enough), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
            DialogUtils.showDialog(getContext(), alertDialogObject);
            return false;
        } else if (!TextUtils.isEmpty(rewardStampId) && (stampQty + pendingStampQty) < 0) {
            CommonAlertDialogObject alertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.member_not_enough), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
            DialogUtils.showDialog(getContext(), alertDialogObject);
            return false;
        }
        return true;
    }

    /**
     * Form of checkRewardQuantity for a given id and kind that shows no dialog: same sums and the
     * same rule that only a negative total fails, so checkRewardsValid can pick the kind-specific
     * message.
     */
    private boolean checkEnoughForKind(String rewardId, String rewardKind) {
        int accountQty = 0;
        int pendingQty = 0;
        if ("1".equals(rewardKind)) {
            for (PointRecordRep rep : accountInfo.getPointRecordReps()) {
                if (rewardId.equals(rep.getFUNCustomizePointID()) && "1".equals(rep.getIsCanUse())) {
                    try {
                        accountQty += Integer.valueOf(rep.getRemainingQuantity());
                    } catch (Exception e1) {
                    }
                }
            }
        }
        if ("2".equals(rewardKind)) {
            for (StampRecordRep rep : accountInfo.getStampRecordReps()) {
                if (rewardId.equals(rep.getFUNCustomizeStampID()) && "1".equals(rep.getIsCanUse())) {
                    try {
                        accountQty += Integer.valueOf(rep.getRemainingQuantity());
                    } catch (Exception e1) {
                    }
                }
            }
        }
        if ("3".equals(rewardKind)) {
            for (CouponRecordRep rep : accountInfo.getCouponRecordReps()) {
                if (rewardId.equals(rep.getFUNCustomizeCouponID()) && "1".equals(rep.getIsCanUse())) {
                    try {
                        accountQty += Integer.valueOf(rep.getRemainingQuantity());
                    } catch (Exception e1) {
                    }
                }
            }
        }

        // Only pending entries of the checked kind count toward its balance
        for (RewardManage2RecordAdapterObject recordObj : recordObjects) {
            if (recordObj.getObject() instanceof RewardReq) {
                RewardReq rr = (RewardReq) recordObj.getObject();
                if (rewardId.equals(rr.getId()) && "1".equals(rr.getKind()) && "1".equals(rewardKind)) {
                    pendingQty += rr.getQty();
                } else if (rewardId.equals(rr.getId()) && "2".equals(rr.getKind()) && "2".equals(rewardKind)) {
                    pendingQty += rr.getQty();
                } else if (rewardId.equals(rr.getId()) && "3".equals(rr.getKind()) && "3".equals(rewardKind)) {
                    pendingQty += rr.getQty();
                }
            } else if (recordObj.getObject() instanceof RewardV2ShopRedeemRep) {
                RewardV2ShopRedeemRep sr = (RewardV2ShopRedeemRep) recordObj.getObject();
                if (rewardId.equals(sr.getFUNCustomizePointID()) && "1".equals(rewardKind)) {
                    try {
                        pendingQty -= Integer.valueOf(sr.getPointQuantity()) * sr.getQty();
                    } catch (Exception e1) {
                    }
                }
                if (rewardId.equals(sr.getFUNCustomizeStampID()) && "2".equals(rewardKind)) {
                    try {
                        pendingQty -= Integer.valueOf(sr.getStampQuantity()) * sr.getQty();
                    } catch (Exception e1) {
                    }
                }
            }
        }

        if ("1".equals(rewardKind) && (accountQty + pendingQty) < 0) {
            return false;
        } else if ("2".equals(rewardKind) && (accountQty + pendingQty) < 0) {
            return false;
        } else if ("3".equals(rewardKind) && (accountQty + pendingQty) < 0) {
            return false;
        }
        return true;
    }

    /**
     * Gatekeeper for adding an entry. With a finished result showing it refuses: after a QR-code
     * transaction with only an alert, otherwise with an AddReward confirmation that can clear the
     * list. Otherwise it refuses an item already listed.
     */
    private boolean checkNotDuplicate(Object obj) {
        if (!TextUtils.isEmpty(qrCodeId) && hasPendingRecords) {
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, RewardManage2Activity.this.getString(R.string.check_qrcode_data_tip), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return false;
        }

        if (hasPendingRecords) {
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.AddReward, RewardManage2Activity.this.getString(R.string.check_add_cash), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
            return false;
        }

        String objId = "";
        String objKind = "";
        boolean objIsRecord = false;
        String objShopSettingId = "";

        // Member records become kind "1", "2" or "3" with the record flag set, so the same id may
        // appear once as a record and once as a plain reward; plain rewards keep their own kind,
        // and a redemption is matched only by its setting id.
        if (obj instanceof PointRecordRep) {
            PointRecordRep reward = (PointRecordRep) obj;
            objId = reward.getFUNCustomizePointID();
            objKind = "1";
            objIsRecord = true;
        } else if (obj instanceof CouponRecordRep) {
            CouponRecordRep reward = (CouponRecordRep) obj;
            objId = reward.getFUNCustomizeCouponID();
            objKind = "3";
            objIsRecord = true;
        } else if (obj instanceof StampRecordRep) {
            StampRecordRep reward = (StampRecordRep) obj;
            objId = reward.getFUNCustomizeStampID();
            objKind = "2";
            objIsRecord = true;
        } else if (obj instanceof PointRewardRep) {
            PointRewardRep reward = (PointRewardRep) obj;
            objId = reward.getId();
            objKind = reward.getKind();
        } else if (obj instanceof CouponRewardRep) {
            CouponRewardRep reward = (CouponRewardRep) obj;
            objId = reward.getId();
            objKind = reward.getKind();
        } else if (obj instanceof StampRewardRep) {
            StampRewardRep reward = (StampRewardRep) obj;
            objId = reward.getId();
            objKind = reward.getKind();
        } else if (obj instanceof RewardV2ShopRedeemRep) {
            RewardV2ShopRedeemRep shopRedeem = (RewardV2ShopRedeemRep) obj;
            objShopSettingId = shopRedeem.getFUNShopRedeemSettingID();
        }

        for (RewardManage2RecordAdapterObject recordObj : recordObjects) {
            // An empty id or setting id skips matching, so items without one are never treated as
            // duplicates. A match shows the entry's name and refuses.
            if (!TextUtils.isEmpty(objId) && recordObj.getObject() instanceof RewardReq) {
                RewardReq rr = (RewardReq) recordObj.getObject();
                if (objId.equals(rr.getId()) && objKind.equals(rr.getKind()) && objIsRecord == rr.isRecord()) {
                    CommonAlertDialogObject mAlertObj = new CommonAlertDialogObject(NotificationType.Alert, RewardManage2Activity.this.getString(R.string.sys_chosen) + rr.getName(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                    DialogUtils.showDialog(getContext(), mAlertObj);

                    return false;
                }
            } else if (!TextUtils.isEmpty(objShopSettingId) && recordObj.getObject() instanceof RewardV2ShopRedeemRep) {
                RewardV2ShopRedeemRep shopRedeem = (RewardV2ShopRedeemRep) recordObj.getObject();
                if (objShopSettingId.equals(shopRedeem.getFUNShopRedeemSettingID())) {
                    DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, RewardManage2Activity.this.getString(R.string.sys_chosen) + shopRedeem.getCustomizeCouponName(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Single entry point for dialog results and selected items. A String is a cash amount to post,
     * a CommonAlertDialogObject carries a confirmed action, and any record, reward or redemption
     * becomes a new list entry when checkNotDuplicate allows; otherwise it is parked for an
     * AddReward confirmation.
     */
    @Override
    public void onDialogAction(Object obj) {
        super.onDialogAction(obj);
        if (obj instanceof String) {
            // Each new amount starts with checkTipType "1"; only the tip confirmation below
            // changes it.
            checkTipType = "1";
            cash = (String) obj;
            requestAddCash();
        } else if (obj instanceof CommonAlertDialogObject) {
            final CommonAlertDialogObject alert = (CommonAlertDialogObject) obj;
            switch (alert.getCommonActionTypeEnum()) {
                // Drops the list, editable or finished, and opens the cash dialog.
                case AddCash: {
                    hasPendingRecords = false;
                    recordObjects.clear();
                    recordAdapter.notifyDataSetChanged();

                    updateActionButtons();
                    showRewardPanel();

                    if (getSupportFragmentManager().findFragmentByTag("AddCashKeyboardDialogFragment") == null) {
                        AddCashKeyboardDialogFragment cashDialog = new AddCashKeyboardDialogFragment();
                        if (getSupportFragmentManager() != null) {
                            getSupportFragmentManager().beginTransaction().add(cashDialog, "AddCashKeyboardDialogFragment").commit();
                        }
                    }
                    break;
                }
                case AddCashPass: {
                    // The user accepted the returned tip, so the same cash is posted again with
                    // checkTipType "2".
                    checkTipType = "2";
                    requestAddCash();
                    break;
                }
                case AddRewardV2: {
                    requestAddReward();
                    break;
                }
                // Clears the finished result and adds the parked item as the only entry. A reward
                // is copied field by field with its quantity and record flag; a redemption copy
                // starts at quantity 1, as a fresh one does. The parked reference is then cleared.
                case AddReward: {
                    hasPendingRecords = false;
                    recordObjects.clear();
                    recordAdapter.notifyDataSetChanged();

                    if (pendingReward != null) {
                        RewardReq reward = new RewardReq();
                        reward.setKind(pendingReward.getKind());
                        reward.setId(pendingReward.getId());
                        reward.setName(pendingReward.getName());
                        reward.setImage(pendingReward.getImage());
                        reward.setQty(pendingReward.getQty());
                        reward.setRecord(pendingReward.isRecord());

                        recordObjects.add(new RewardManage2RecordAdapterObject(RewardManage2RecordAdapterObject.Type.Data, reward));
                        pendingReward = null;
                    } else if (pendingShopRedeem != null) {
                        RewardV2ShopRedeemRep reward = new RewardV2ShopRedeemRep();
                        reward.setFUNCustomizeCouponID(pendingShopRedeem.getFUNCustomizeCouponID());
                        reward.setCustomizeCouponName(pendingShopRedeem.getCustomizeCouponName());
                        reward.setCustomizeCouponContent(pendingShopRedeem.getCustomizeCouponContent());
                        reward.setCouponBrandName(pendingShopRedeem.getCouponBrandName());
                        reward.setCouponCompanyName(pendingShopRedeem.getCouponCompanyName());

                        reward.setFUNProductID(pendingShopRedeem.getFUNProductID());
                        reward.setProductName(pendingShopRedeem.getProductName());
                        reward.setProductBrandName(pendingShopRedeem.getProductBrandName());
                        reward.setProductCompanyName(pendingShopRedeem.getProductCompanyName());

                        reward.setFUNShopRedeemSettingID(pendingShopRedeem.getFUNShopRedeemSettingID());
                        reward.setContent(pendingShopRedeem.getContent());
                        reward.setFUNCustomizePointID(pendingShopRedeem.getFUNCustomizePointID());
                        reward.setCustomizePointName(pendingShopRedeem.getCustomizePointName());
                        reward.setPointQuantity(pendingShopRedeem.getPointQuantity());
                        reward.setFUNCustomizeStampID(pendingShopRedeem.getFUNCustomizeStampID());
                        reward.setCustomizeStampName(pendingShopRedeem.getCustomizeStampName());
                        reward.setStampQuantity(pendingShopRedeem.getStampQuantity());
                        reward.setStartDate(pendingShopRedeem.getStartDate());
                        reward.setEndDate(pendingShopRedeem.getEndDate());
                        reward.setPath(pendingShopRedeem.getPath());

                        reward.setQty(1);

                        recordObjects.add(new RewardManage2RecordAdapterObject(RewardManage2RecordAdapterObject.Type.Data, reward));
                        pendingShopRedeem = null;
                    }
                    recordAdapter.notifyDataSetChanged();

                    updateActionButtons();
                    break;
                }
                // Clears the typed number and, through resetState, the member, list and tabs.
                case AllClean: {
                    rewardmanage2PageSearchText.setText("");
                    resetState();
                    break;
                }
            }
        } else if (obj instanceof PointRecordRep) {
            // Records from the member's own holdings start at quantity 0 with the record flag set,
            // so digits typed later are stored as deductions. Point records carry an empty image.
            if (checkNotDuplicate(obj)) {
                PointRecordRep reward = (PointRecordRep) obj;
                RewardReq newObj = new RewardReq();
                newObj.setKind("1");
                newObj.setId(reward.getFUNCustomizePointID());
                newObj.setName(reward.getCustomizePointName());
                newObj.setImage("");
                newObj.setQty(0);
                newObj.setTipContent(reward.getTipContent());
                newObj.setIsCanUse(reward.getIsCanUse());
                newObj.setRecord(true);

                recordObjects.add(new RewardManage2RecordAdapterObject(RewardManage2RecordAdapterObject.Type.Data, newObj));

                recordAdapter.notifyDataSetChanged();

                updateActionButtons();
            } else {
                PointRecordRep reward = (PointRecordRep) obj;
                RewardReq newObj = new RewardReq();
                newObj.setKind("1");
                newObj.setId(reward.getFUNCustomizePointID());
                newObj.setName(reward.getCustomizePointName());
                newObj.setImage("");
                newObj.setQty(0);
                newObj.setTipContent(reward.getTipContent());
                newObj.setIsCanUse(reward.getIsCanUse());
                newObj.setRecord(true);

                pendingReward = newObj;
            }
        } else if (obj instanceof CouponRecordRep) {
            // Coupon records become kind "3" entries with their image, starting at 0 with the
            // record flag set.
            if (checkNotDuplicate(obj)) {
                CouponRecordRep reward = (CouponRecordRep) obj;
                RewardReq newObj = new RewardReq();
                newObj.setKind("3");
                newObj.setId(reward.getFUNCustomizeCouponID());
                newObj.setName(reward.getCustomizeCouponName());
                newObj.setImage(reward.getImage());
                newObj.setQty(0);
                newObj.setTipContent(reward.getTipContent());
                newObj.setIsCanUse(reward.getIsCanUse());
                newObj.setRecord(true);

                recordObjects.add(new RewardManage2RecordAdapterObject(RewardManage2RecordAdapterObject.Type.Data, newObj));

                recordAdapter.notifyDataSetChanged();

                updateActionButtons();
            } else {
                CouponRecordRep reward = (CouponRecordRep) obj;
                RewardReq newObj = new RewardReq();
                newObj.setKind("3");
                newObj.setId(reward.getFUNCustomizeCouponID());
                newObj.setName(reward.getCustomizeCouponName());
                newObj.setImage(reward.getImage());
                newObj.setQty(0);
                newObj.setTipContent(reward.getTipContent());
                newObj.setIsCanUse(reward.getIsCanUse());
                newObj.setRecord(true);

                pendingReward = newObj;
            }
        } else if (obj instanceof StampRecordRep) {
            // Stamp records become kind "2" entries with their image, starting at 0 with the
            // record flag set.
            if (checkNotDuplicate(obj)) {
                StampRecordRep reward = (StampRecordRep) obj;
                RewardReq newObj = new RewardReq();
                newObj.setKind("2");
                newObj.setId(reward.getFUNCustomizeStampID());
                newObj.setName(reward.getCustomizeStampName());
                newObj.setImage(reward.getImage());
                newObj.setQty(0);
                newObj.setTipContent(reward.getTipContent());
                newObj.setIsCanUse(reward.getIsCanUse());
                newObj.setRecord(true);

                recordObjects.add(new RewardManage2RecordAdapterObject(RewardManage2RecordAdapterObject.Type.Data, newObj));

                recordAdapter.notifyDataSetChanged();

                updateActionButtons();
            } else {
                StampRecordRep reward = (StampRecordRep) obj;
                RewardReq newObj = new RewardReq();
                newObj.setKind("2");
                newObj.setId(reward.getFUNCustomizeStampID());
                newObj.setName(reward.getCustomizeStampName());
                newObj.setImage(reward.getImage());
                newObj.setQty(0);
                newObj.setTipContent(reward.getTipContent());
                newObj.setIsCanUse(reward.getIsCanUse());
                newObj.setRecord(true);

                pendingReward = newObj;
            }
        } else if (obj instanceof PointRewardRep) {
            // Plain rewards start at 0 without the record flag and keep their own kind, so typed
            // quantities are stored as typed.
            if (checkNotDuplicate(obj)) {
                PointRewardRep reward = (PointRewardRep) obj;
                RewardReq newObj = new RewardReq();
                newObj.setKind(reward.getKind());
                newObj.setId(reward.getId());
                newObj.setName(reward.getName());
                newObj.setImage(reward.getImage());
                newObj.setQty(0);

                recordObjects.add(new RewardManage2RecordAdapterObject(RewardManage2RecordAdapterObject.Type.Data, newObj));

                recordAdapter.notifyDataSetChanged();

                updateActionButtons();
            } else {
                PointRewardRep reward = (PointRewardRep) obj;
                RewardReq newObj = new RewardReq();
                newObj.setKind(reward.getKind());
                newObj.setId(reward.getId());
                newObj.setName(reward.getName());
                newObj.setImage(reward.getImage());
                newObj.setQty(0);

                pendingReward = newObj;
            }
        } else if (obj instanceof CouponRewardRep) {
            if (checkNotDuplicate(obj)) {
                CouponRewardRep reward = (CouponRewardRep) obj;
                RewardReq newObj = new RewardReq();
                newObj.setKind(reward.getKind());
                newObj.setId(reward.getId());
                newObj.setName(reward.getName());
                newObj.setImage(reward.getImage());
                newObj.setQty(0);

                recordObjects.add(new RewardManage2RecordAdapterObject(RewardManage2RecordAdapterObject.Type.Data, newObj));

                recordAdapter.notifyDataSetChanged();

                updateActionButtons();
            } else {
                CouponRewardRep reward = (CouponRewardRep) obj;
                RewardReq newObj = new RewardReq();
                newObj.setKind(reward.getKind());
                newObj.setId(reward.getId());
                newObj.setName(reward.getName());
                newObj.setImage(reward.getImage());
                newObj.setQty(0);

                pendingReward = newObj;
            }
        } else if (obj instanceof StampRewardRep) {
            if (checkNotDuplicate(obj)) {
                StampRewardRep reward = (StampRewardRep) obj;
                RewardReq newObj = new RewardReq();
                newObj.setKind(reward.getKind());
                newObj.setId(reward.getId());
                newObj.setName(reward.getName());
                newObj.setImage(reward.getImage());
                newObj.setQty(0);

                recordObjects.add(new RewardManage2RecordAdapterObject(RewardManage2RecordAdapterObject.Type.Data, newObj));

                recordAdapter.notifyDataSetChanged();

                updateActionButtons();
            } else {
                StampRewardRep reward = (StampRewardRep) obj;
                RewardReq newObj = new RewardReq();
                newObj.setKind(reward.getKind());
                newObj.setId(reward.getId());
                newObj.setName(reward.getName());
                newObj.setImage(reward.getImage());
                newObj.setQty(0);

                pendingReward = newObj;
            }
        } else if (obj instanceof RewardV2ShopRedeemRep) {
            // A redemption is only added when the member can pay for one unit; the given object
            // itself is added with quantity 1, and when refused by checkNotDuplicate the object
            // itself is parked.
            if (checkNotDuplicate(obj)) {
                RewardV2ShopRedeemRep reward = (RewardV2ShopRedeemRep) obj;

                if (!checkShopRedeemQuantity(reward)) {
                    return;
                }

                reward.setQty(1);

                recordObjects.add(new RewardManage2RecordAdapterObject(RewardManage2RecordAdapterObject.Type.Data, reward));

                recordAdapter.notifyDataSetChanged();

                updateActionButtons();
            } else {
                pendingShopRedeem = (RewardV2ShopRedeemRep) obj;
            }

        }
    }

    /**
     * Clears the active buffer: the search text in mode "1", or the selected entry's quantity, set
     * to 0, in mode "2".
     */
    private void clearKeyboardInput() {
        if ("1".equals(keyboardMode)) {
            rewardmanage2PageSearchText.setText("");
            return;
        }

        if ("2".equals(keyboardMode)) {
            if (selectedReward != null) {
                selectedReward.setQty(0);
                comKeyboardNumText.setText("" + 0);
            } else {
                if (selectedShopRedeem != null) {
                    selectedShopRedeem.setQty(0);
                    comKeyboardNumText.setText("" + 0);
                }
            }

            recordAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Forgets the member and every identifier, clears the result flag and selections, then
     * redraws; refreshPersonInfo with no member also empties the list and tabs and disables both
     * submit buttons. The typed search text is left for the caller.
     */
    private void resetState() {
        accountInfo = null;

        qrCodeValue = "";
        cellPhone = "";
        qrCodeId = "";
        userAccountInfoId = "";
        cash = "";

        hasPendingRecords = false;

        selectedReward = null;
        selectedShopRedeem = null;

        refreshPersonInfo();
        showRewardPanel();
    }

    /**
     * The menu uses compact items on large screens and shows permissionList, refilled by the
     * permission callback.
     */
    private void initMenuList() {
        menuAdapter = new Rewardmanage2PageMenuactionAdapter(getContext(), permissionList);
        menuAdapter.setCompact(isLargeScreen(getContext()));

        menuAdapter.setItemClickListener(menuItemListener);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        rewardmanage2PageMenuactionRecyclerview.setLayoutManager(mLayoutManager);
        rewardmanage2PageMenuactionRecyclerview.setItemAnimator(new DefaultItemAnimator());
        rewardmanage2PageMenuactionRecyclerview.setAdapter(menuAdapter);
        rewardmanage2PageMenuactionRecyclerview.setItemViewCacheSize(0);
    }

    /**
     * Rebuilds header, tabs, tag strip and buttons from accountInfo. Every field is reset to a
     * placeholder first, so values from a previous member never remain; with no member the pager
     * gets an empty adapter and the list and tags are cleared.
     */
    private void refreshPersonInfo() {
        rewardmanage2PagePersonLevel.setText("-");
        rewardmanage2PagePersonName.setText("-");
        rewardmanage2PagePersonData.setText("-");
        rewardmanage2PagePersonPhone.setText("");
        rewardmanage2PagePersonPoint.setText("0");
        rewardmanage2PagePersonCoupon.setText("0");
        rewardmanage2PagePersonStamp.setText("0");
        rewardmanage2PagePersonTimes.setText("0");
        rewardmanage2PagePersonCash.setText("0");
        rewardmanage2PagePersonImage.setImageResource(R.drawable.photo);
        rewardmanage2PagePersonLevel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        if (accountInfo == null) {

            // Old fragments are removed before the adapter is replaced, so the fragment manager no
            // longer holds the previous member's pages when the new adapter asks for them.
            if (pagerObjects.size() > 0) {
                rewardmanage2PageViewpager.setCurrentItem(0, false);
                ((RewardPagerAdapter) rewardmanage2PageViewpager.getAdapter()).clearFragments();
            }
            pagerObjects.clear();

            rewardmanage2PageViewpager.setAdapter(new RewardPagerAdapter(getSupportFragmentManager()));
            rewardmanage2PageViewpager.setOffscreenPageLimit(5);

            rewardmanage2PageSlidingtablayout.setIndicatorMargin(0.0f, 0.0f, 0.0f, 0.0f);
            rewardmanage2PageSlidingtablayout.setViewPager(rewardmanage2PageViewpager);

            recordObjects.clear();
            recordAdapter.notifyDataSetChanged();

            updateActionButtons();

            rewardmanage2PagePersonAddtags.setVisibility(View.GONE);
            rewardmanage2PagePersonTagRecyclerview.setVisibility(View.GONE);
            customerTags.clear();
            tagsAdapter.notifyDataSetChanged();

            return;
        }

        // userAccountInfoId always follows the member; the QR id and value are only taken while no
        // result is pending, so a finished QR transaction keeps the QR id that was used and both
        // submit buttons stay disabled.
        userAccountInfoId = accountInfo.getUSRUserAccountInfoID();

        if (!hasPendingRecords) {
            qrCodeId = accountInfo.getTRAQRCodeID();
            qrCodeValue = accountInfo.getQRCodeValue();
        }

        // A photo is loaded only when a URL is present, with 5 dp rounding on the corners chosen
        // by setCorners; otherwise the default photo set above stays.
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(accountInfo.getPhotoURL()))) {
            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(DensityUtils.dpToPx(getContext(), 5.0f), 300);
            roundedCornersTransform.setCorners(false, false, true, true);
            ImageLoader.loadImageWithCallback(getContext(), StringUtils.nullToEmpty(accountInfo.getPhotoURL()), rewardmanage2PagePersonImage, R.drawable.photo, roundedCornersTransform);
        }
        rewardmanage2PagePersonPoint.setText(StringUtils.nullToEmpty(accountInfo.getPointRemainingQuantity()));
        rewardmanage2PagePersonCoupon.setText(StringUtils.nullToEmpty(accountInfo.getCouponRemainingQuantity()));
        rewardmanage2PagePersonStamp.setText(StringUtils.nullToEmpty(accountInfo.getStampRemainingQuantity()));
        rewardmanage2PagePersonTimes.setText(StringUtils.nullToEmpty(accountInfo.getTransactionTimes()));
        rewardmanage2PagePersonCash.setText(StringUtils.nullToEmpty(accountInfo.getTransactionCashSum()));
        rewardmanage2PagePersonLevel.setText(StringUtils.nullToEmpty(accountInfo.getMemberLevelName()));
        if ("1".equals(accountInfo.getIsShowMemberLevelIcon())) {
            rewardmanage2PagePersonLevel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_user_card_ffffff_selector, 0, 0, 0);
        } else {
            rewardmanage2PagePersonLevel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        rewardmanage2PagePersonName.setText(StringUtils.nullToEmpty(accountInfo.getUserName()));
        String dataValue = "";
        dataValue += (StringUtils.nullToEmpty(accountInfo.getBirthday()));
        rewardmanage2PagePersonData.setText(dataValue);
        // The phone row is cleared and hidden for every member.
        rewardmanage2PagePersonPhone.setText("");
        rewardmanage2PagePersonPhone.setVisibility(View.GONE);

        if (pagerObjects.size() > 0) {
            rewardmanage2PageViewpager.setCurrentItem(0, false);
            ((RewardPagerAdapter) rewardmanage2PageViewpager.getAdapter()).clearFragments();
        }
        // After clearing, the tabs are rebuilt for this member and any fragments that already
        // exist are told about it.
        pagerObjects.clear();

        if (pagerObjects.size() == 0) {
            buildPagers();
            notifyPagerFragments();
        }

        rewardmanage2PagePersonAddtags.setVisibility(View.GONE);
        rewardmanage2PagePersonTagRecyclerview.setVisibility(View.GONE);
        customerTags.clear();
        // Tags appear only when IsShowCustomerTag is "1": the strip when the member has tags, or
        // the add-tags text when there are none.
        if ("1".equals(accountInfo.getIsShowCustomerTag())) {
            if (accountInfo.getCustomerTagReps().size() > 0) {
                customerTags.addAll(accountInfo.getCustomerTagReps());
                rewardmanage2PagePersonTagRecyclerview.setVisibility(View.VISIBLE);
            } else {
                rewardmanage2PagePersonAddtags.setVisibility(View.VISIBLE);
            }
        }
        tagsAdapter.notifyDataSetChanged();

        updateActionButtons();
    }

    /**
     * The adapter gets four row callbacks: add one unit, remove one unit, delete the row and edit
     * the quantity. Nested scrolling is disabled on the list.
     */
    private void initRecordList() {
        recordAdapter = new RewardManage2RecordAdapter(getContext(), recordObjects);
        recordAdapter.setDataObserver(recordIncreaseListener);
        recordAdapter.setItemDecoration(recordDecreaseListener);
        recordAdapter.setFooterClickListener(recordRemoveListener);
        recordAdapter.setSelectListener(recordEditListener);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        rewardmanage2PageRecordRecyclerview.setLayoutManager(mLayoutManager);
        rewardmanage2PageRecordRecyclerview.setItemAnimator(new DefaultItemAnimator());
        rewardmanage2PageRecordRecyclerview.setAdapter(recordAdapter);
        rewardmanage2PageRecordRecyclerview.setItemViewCacheSize(0);
        rewardmanage2PageRecordRecyclerview.setNestedScrollingEnabled(false);
        rewardmanage2PageRecordRecyclerview.setHasFixedSize(false);
    }

    /**
     * Adds tabs in a fixed order: member records when IsShowMemberRecord is "1" or any record list
     * has items, then points, coupons, stamps and shop redemptions when their lists are not empty.
     * An offscreen limit of 5 keeps every page alive, since there are at most five tabs.
     */
    private void buildPagers() {
        if ("1".equals(accountInfo.getIsShowMemberRecord()) || accountInfo.getPointRecordReps().size() > 0 || accountInfo.getCouponRecordReps().size() > 0 || accountInfo.getStampRecordReps().size() > 0) {
            pagerObjects.add(new RewardManage2PagerObject(RewardManage2PagerObject.Type.Person, getString(R.string.reward2_person)));
        }
        if (accountInfo.getPointRewardReps().size() > 0) {
            pagerObjects.add(new RewardManage2PagerObject(RewardManage2PagerObject.Type.Point, getString(R.string.reward2_point)));
        }
        if (accountInfo.getCouponRewardReps().size() > 0) {
            pagerObjects.add(new RewardManage2PagerObject(RewardManage2PagerObject.Type.Coupon, getString(R.string.reward2_coupon)));
        }
        if (accountInfo.getStampRewardReps().size() > 0) {
            pagerObjects.add(new RewardManage2PagerObject(RewardManage2PagerObject.Type.Stamp, getString(R.string.reward2_stamp)));
        }
        if (accountInfo.getRewardV2ShopRedeemReps().size() > 0) {
            pagerObjects.add(new RewardManage2PagerObject(RewardManage2PagerObject.Type.Shop, getString(R.string.reward2_shop)));
        }

        rewardmanage2PageViewpager.setAdapter(new RewardPagerAdapter(getSupportFragmentManager()));
        rewardmanage2PageViewpager.setOffscreenPageLimit(5);

        rewardmanage2PageSlidingtablayout.setIndicatorMargin(0.0f, 0.0f, 0.0f, 0.0f);
        rewardmanage2PageSlidingtablayout.setViewPager(rewardmanage2PageViewpager);
    }

    /**
     * Serves one fragment per tab from pagerObjects, creating it on first request and caching it
     * on the tab object; count and titles are read from the outer list on each call.
     */
    class RewardPagerAdapter extends FragmentPagerAdapter {

        RewardPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return buildFragment(position);
        }

        @Override
        public int getCount() {
            return pagerObjects.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pagerObjects.get(position).getTitle();
        }

        /**
         * Every tab type gets the same fragment class, told apart by the Type argument added on
         * creation. Store, company and the current member are added to the arguments on every
         * call.
         */
        private Fragment buildFragment(int position) {
            RewardManage2PagerObject model = pagerObjects.get(position);
            Bundle args = new Bundle();

            if (model.getFragment() == null) {
                switch (model.getType()) {
                    case Person:
                        RewardManage2RewardFragment meFragment = new RewardManage2RewardFragment();
                        model.setFragment(meFragment);
                        args.putString("Type", model.getType().name());
                        break;
                    case Point:
                        RewardManage2RewardFragment pointFragment = new RewardManage2RewardFragment();
                        model.setFragment(pointFragment);
                        args.putString("Type", model.getType().name());
                        break;
                    case Coupon:
                        RewardManage2RewardFragment couponFragment = new RewardManage2RewardFragment();
                        model.setFragment(couponFragment);
                        args.putString("Type", model.getType().name());
                        break;
                    case Stamp:
                        RewardManage2RewardFragment stampFragment = new RewardManage2RewardFragment();
                        model.setFragment(stampFragment);
                        args.putString("Type", model.getType().name());
                        break;
                    case Shop:
                        RewardManage2RewardFragment shopFragment = new RewardManage2RewardFragment();
                        model.setFragment(shopFragment);
                        args.putString("Type", model.getType().name());
                        break;
                }
            }

            args.putString("ORG_Store_ID", RewardManage2Activity.this.storeId);
            args.putString("ORG_Company_ID", RewardManage2Activity.this.companyId);
            args.putParcelable("GetAccountInfoByPhoneV2Model", RewardManage2Activity.this.accountInfo);
            model.getFragment().setArguments(args);

            return model.getFragment();
        }

        /**
         * Removes every cached fragment in one transaction and executes it at once, so the removal
         * has happened before the caller installs a new adapter; commitAllowingStateLoss lets it
         * run from onSaveInstanceState.
         */
        public void clearFragments() {
            if (pagerObjects.size() > 0) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                for (RewardManage2PagerObject model : pagerObjects) {
                    if (model.getFragment() != null) {
                        transaction.remove(model.getFragment());
                    }
                }
                transaction.commitAllowingStateLoss();
                getSupportFragmentManager().executePendingTransactions();
            }
        }

    }

    /**
     * Horizontal strip of the member's tags; tapping any tag opens the store tag editor through
     * tagClickListener.
     */
    private void initTagList() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagsAdapter = new RewardTagsAdapter(getContext(), customerTags);
        tagsAdapter.setItemClickListener(tagClickListener);
        rewardmanage2PagePersonTagRecyclerview.setLayoutManager(mLayoutManager);
        rewardmanage2PagePersonTagRecyclerview.setItemAnimator(new DefaultItemAnimator());
        rewardmanage2PagePersonTagRecyclerview.setAdapter(tagsAdapter);
        rewardmanage2PagePersonTagRecyclerview.setItemViewCacheSize(0);
        rewardmanage2PagePersonTagRecyclerview.setNestedScrollingEnabled(false);
        rewardmanage2PagePersonTagRecyclerview.setHasFixedSize(false);
    }

    /**
     * Posts the cash amount with the member identifiers and checkTipType. Offline it shows an
     * alert; with a request already in flight it does nothing.
     */
    private void requestAddCash() {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_no_network), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
        }

        if (requesting) {
            return;
        }

        showProgress();

        requesting = true;
        AddCashApi.addCash(getContext(), addCashCallback, userAccountInfoId, cash, cellPhone, companyId, storeId, qrCodeId, checkTipType);
    }

    /**
     * Masks the screen size bits of the configuration; LARGE and XLARGE both count as large.
     */
    private boolean isLargeScreen(Context context) {
        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Posts the whole recordObjects list as it stands, with the member ids; offline it shows an
     * alert, and with a request in flight it does nothing.
     */
    private void requestAddReward() {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_no_network), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
        }

        if (requesting) {
            return;
        }

        showProgress();

        requesting = true;
        AddRewardApi.addReward(getContext(), addRewardCallback, userAccountInfoId, companyId, storeId, qrCodeId, cellPhone, recordObjects);
    }

    /**
     * Starts from cash enabled and reward disabled, then disables both without a member or after a
     * finished QR transaction. The scan over the list runs last and enables the reward button
     * whenever an editable reward or redemption is listed.
     */
    private void updateActionButtons() {
        rewardmanage2PageAddCashBtn.setBackgroundResource(R.drawable.bg_cffffff_corner_c00afc3_stroke_shape_500dp);
        rewardmanage2PageAddCashBtn.setEnabled(true);

        rewardmanage2PageAddRewardBtn.setBackgroundResource(R.drawable.bg_cdddddd_corner_c00afc3_stroke_shape_500dp);
        rewardmanage2PageAddRewardBtn.setEnabled(false);

        if (accountInfo == null) {
            rewardmanage2PageAddCashBtn.setBackgroundResource(R.drawable.bg_cdddddd_corner_c00afc3_stroke_shape_500dp);
            rewardmanage2PageAddCashBtn.setEnabled(false);

            rewardmanage2PageAddRewardBtn.setBackgroundResource(R.drawable.bg_cdddddd_corner_c00afc3_stroke_shape_500dp);
            rewardmanage2PageAddRewardBtn.setEnabled(false);
        }
        if (!TextUtils.isEmpty(qrCodeId) && hasPendingRecords) {
            rewardmanage2PageAddCashBtn.setBackgroundResource(R.drawable.bg_cdddddd_corner_c00afc3_stroke_shape_500dp);
            rewardmanage2PageAddCashBtn.setEnabled(false);

            rewardmanage2PageAddRewardBtn.setBackgroundResource(R.drawable.bg_cdddddd_corner_c00afc3_stroke_shape_500dp);
            rewardmanage2PageAddRewardBtn.setEnabled(false);
        }

        for (RewardManage2RecordAdapterObject recordObj : recordObjects) {
            if (recordObj.getObject() instanceof RewardReq) {
                rewardmanage2PageAddRewardBtn.setBackgroundResource(R.drawable.bg_cffffff_corner_c00afc3_stroke_shape_500dp);
                rewardmanage2PageAddRewardBtn.setEnabled(true);
                break;
            } else if (recordObj.getObject() instanceof RewardV2ShopRedeemRep) {
                rewardmanage2PageAddRewardBtn.setBackgroundResource(R.drawable.bg_cffffff_corner_c00afc3_stroke_shape_500dp);
                rewardmanage2PageAddRewardBtn.setEnabled(true);
                break;
            }
        }
    }

    /**
     * Starts the maintenance request whose callback stores eCouponMaintenance.
     */
    private void checkECouponMaintenance() {
        ECouponMaintenanceApi.checkMaintenance(getContext(), eCouponMaintenanceCallback);
    }

    /**
     * Pushes each tab's type name and the current member to fragments that already exist; tabs
     * whose fragment has not been created yet receive the member through their arguments instead.
     */
    private void notifyPagerFragments() {
        for (RewardManage2PagerObject model : pagerObjects) {
            if (model.getFragment() != null) {
                ((RewardManage2RewardFragment) model.getFragment()).updateAccount(model.getType().name(), accountInfo);
            }
        }
    }

    /**
     * Looks the member up with qrCodeValue and cellPhone as the caller left them; the progress
     * indicator is dismissed by the UI-thread part of the callback.
     */
    private void requestAccountInfo() {
        showProgress();
        ApiClient.getAccountInfo(getContext(), accountInfoCallback, qrCodeValue, cellPhone, companyId, storeId);
    }

    /**
     * Requests the permission list for this store; the callback refills the menu.
     */
    private void requestPermissions() {
        showProgress();
        PermissionsApi.getPermissions(getContext(), permissionsCallback, storeId);
    }

    /**
     * Requests the store's tag list; the callback opens the tag editor.
     */
    private void requestCustomerTags() {
        StoreCustomerTagListApi.requestStoreCustomerTagList(getContext(), customerTagCallback, companyId, storeId);
    }

    /**
     * Requests badge counts; the callback stores them in AppState.
     */
    private void requestRedDot() {
        GetStoreRedDotCountApi.getStoreRedDotCount(getContext(), redDotCallback, companyId, storeId);
    }

    /**
     * Switches the keypad to phone entry: mode "1", reward panel hidden, no quantity title.
     */
    public void showSearchKeyboard() {
        keyboardMode = "1";
        comKeyboardNumTitleLayout.setVisibility(View.GONE);
        rewardmanage2PageRewardlayout.setVisibility(View.GONE);
        rewardmanage2PageKeyboardlayout.setVisibility(View.VISIBLE);

        rewardmanage2PageRewardtitle.setVisibility(View.GONE);
    }

    /**
     * Switches to quantity editing: mode "2", with the quantity title row and reward title shown.
     * Callers fill in the title texts before calling it.
     */
    public void showNumberKeyboard() {
        keyboardMode = "2";
        comKeyboardNumTitleLayout.setVisibility(View.VISIBLE);
        rewardmanage2PageRewardlayout.setVisibility(View.GONE);
        rewardmanage2PageKeyboardlayout.setVisibility(View.VISIBLE);

        rewardmanage2PageRewardtitle.setVisibility(View.VISIBLE);
    }

}
