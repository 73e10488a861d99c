/*
 * Shows one customer's profile and usable coupons from a RedeemCouponListModel passed in the
 * Intent, then redeems the chosen coupons. bindPersonInfo fills the header and builds the
 * RecyclerView over couponList, and that same list instance is later sent by submitRedeem.
 * Whenever countChangedListener reports a row index other than -1, requestCouponStores fetches
 * that coupon's stores and storeMapCallback shows them in a StoreListDialogFragment. The enter
 * button opens a confirmation dialog, onDialogAction runs submitRedeem, and redeemCallback opens
 * WriteOffCouponRecordActivity. On a network failure or non-2xx reply, it first stores one
 * TimeOutRecordModel per selected coupon.
 */
package com.gallevia.main.writeoff;

import app.api.GetCouponStoreMapApi;
import app.api.RedeemCouponApi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.WriteOffCouponAdapter;
import com.gallevia.apiModel.CouponStoreModel;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.apiModel.RedeemCouponListModel;
import com.gallevia.apiModel.RedeemCouponV2Model;
import com.gallevia.dbOrmLite.dbDAO.TimeOutRecordDAO;
import com.gallevia.dbOrmLite.model.TimeOutRecordModel;
import com.gallevia.dialog.StoreListDialogFragment;
import com.gallevia.main.record.WriteOffCouponRecordActivity;
import com.gallevia.object.RedeemCouponListRep;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.widget.ComMyTextTitleOnBottomBtn;

import app.util.DateFormats;
import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.ImageLoader;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import app.file.DensityUtils;

import image.RoundedCornersTransform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.base.BaseActivity;

import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.common.RewardOperation;
import app.common.TransactionSource;

import app.config.AppState;

import app.listener.OnCountChangedListener;

public class WriteOffCouponActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;

    @BindView(R.id.com_person_info_layout_level)
    TextView comPersonInfoLayoutLevel;
    @BindView(R.id.com_person_info_layout_name)
    TextView comPersonInfoLayoutName;
    @BindView(R.id.com_person_info_layout_data)
    TextView comPersonInfoLayoutData;
    @BindView(R.id.com_person_info_layout_coupon)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutCoupon;
    @BindView(R.id.com_person_info_layout_point)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutPoint;
    @BindView(R.id.com_person_info_layout_stamp)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutStamp;
    @BindView(R.id.com_person_info_layout_times)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutTimes;
    @BindView(R.id.com_person_info_layout_person_image)
    CircularImageView comPersonInfoLayoutPersonImage;
    @BindView(R.id.write_off_coupon_page_recyclerview)
    RecyclerView writeOffCouponPageRecyclerview;
    @BindView(R.id.write_off_coupon_page_enter_btn)
    Button writeOffCouponPageEnterBtn;

    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;


    /**
     * Created only in setupRecyclerView, which runs only when the model is non-null, so it stays
     * null for an activity started without a model.
     */
    private WriteOffCouponAdapter adapter;
    /**
     * Holds the rows shown by the adapter and the quantities read by onClick, the failure records
     * and RedeemCouponApi. It is not saved across recreation but rebuilt from the restored model
     * in bindPersonInfo.
     */
    private List<RedeemCouponListRep> couponList = new ArrayList<>();

    /**
     * The customer data this screen renders; it is saved in onSaveInstanceState so the screen can
     * be rebuilt after process or configuration recreation.
     */
    private RedeemCouponListModel redeemCouponListModel;

    /**
     * Shown in the header, inserted into the confirmation prompt and forwarded to the record
     * screen on both success and failure.
     */
    private String title = "";
    /**
     * Store id and scanned code are passed unchanged to RedeemCouponApi and copied into each
     * timeout record; both default to the empty string when absent.
     */
    private String orgStoreId = "";
    private String qrCode = "";
    /**
     * Index into couponList of the row last reported by the adapter; -1 means no row, and
     * requestCouponStores relies on it being a valid index.
     */
    private int selectedIndex = -1;

    /**
     * Adapter callback: stores the reported index and, unless it is -1, immediately asks the
     * server which stores accept that row's coupon.
     */
    private OnCountChangedListener countChangedListener = new OnCountChangedListener() {
        @Override
        public void onCountChanged(int selectedIndex) {
            WriteOffCouponActivity.this.selectedIndex = selectedIndex;
            if (WriteOffCouponActivity.this.selectedIndex != -1) {
                requestCouponStores();
            }
        }
    };

    /**
     * Set just before the redeem request and cleared at the start of every redeemCallback path, so
     * repeated confirmations cannot send a second request while one is pending.
     */
    private boolean redeeming;

    /**
     * Returns the activity itself, which lets the callbacks below use it for dialogs, intents and
     * the fragment manager cast.
     */
    @Override
    public Context getContext() {
        return WriteOffCouponActivity.this;
    }

    /**
     * No reconnect work is needed here; the offline case is handled inside submitRedeem when the
     * user confirms.
     */
    @Override
    public void onNetworkConnected() {
    }

    /**
     * Called by the base class for an endpoint named in checkApiStatus; each case simply reissues
     * the request that endpoint belongs to, using the current couponList and selectedIndex.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case RedeemCoupon:
                submitRedeem();
                break;
            case GetCouponStoreMap:
                requestCouponStores();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.write_off_coupon_page);
        ButterKnife.bind(this);
        // Extras are read only on first creation; on recreation the saved bundle is used instead,
        // with the same keys, so the two branches must stay in sync with onSaveInstanceState.
        if (savedInstanceState == null) {
            if (getIntent().getParcelableExtra("RedeemCouponListModel") != null) {
                redeemCouponListModel = getIntent().getParcelableExtra("RedeemCouponListModel");
            }
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                orgStoreId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("QRCode") != null) {
                qrCode = getIntent().getStringExtra("QRCode");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        } else {
            // getString with an empty default keeps the three string fields non-null even if a key
            // is missing from the bundle.
            redeemCouponListModel = savedInstanceState.getParcelable("RedeemCouponListModel");
            orgStoreId = savedInstanceState.getString("ORG_Store_ID", "");
            qrCode = savedInstanceState.getString("QRCode", "");
            title = savedInstanceState.getString("title", "");
        }
        commonTitleTextview.setText(title);

        noDataLayoutText.setText(getString(R.string.coupon_nouse_tip));
        noDataLinearlayout.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        bindPersonInfo();
    }

    /**
     * Writes the four values onCreate reads back; selection state and the fetched store list are
     * not kept.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("RedeemCouponListModel", redeemCouponListModel);
        outState.putString("ORG_Store_ID", orgStoreId);
        outState.putString("QRCode", qrCode);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    /**
     * Fills every header widget from the model, then loads the coupon rows and toggles between the
     * list and the empty-state layout. It must run only once per activity, because couponList is
     * appended to, not replaced.
     */
    private void bindPersonInfo() {
        // Without a model nothing is bound, and the RecyclerView never gets an adapter.
        if (redeemCouponListModel == null) {
            return;
        }
        //設定顧客照片
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(redeemCouponListModel.getPhotoURL()))) {
            // The photo is only requested when a non-empty URL exists; otherwise the image view
            // keeps whatever the layout gives it.
            RoundedCornersTransform r = new RoundedCornersTransform(DensityUtils.dpToPx(getContext(), 5.0F), 300);
            r.setCorners(false, false, true, true);
            ImageLoader.loadImageWithCallback(getContext(), StringUtils.nullToEmpty(redeemCouponListModel.getPhotoURL()), comPersonInfoLayoutPersonImage, R.drawable.photo, r);
        }
        //會員積分
        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
        comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(redeemCouponListModel.getPointRemainingQuantity()));

        //點數卡折價券
        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
        comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(redeemCouponListModel.getCouponRemainingQuantity()));

        //印花餘量
        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
        comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(redeemCouponListModel.getStampRemainingQuantity()));

        //交易次數
        comPersonInfoLayoutTimes.setVisibility(View.GONE); //隱藏這功能
        // The transaction-count widget is still filled in even though it is hidden on the line
        // above, so making it visible again needs no other change.
        comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
        comPersonInfoLayoutTimes.getValue().setText(StringUtils.nullToEmpty(redeemCouponListModel.getTransactionTimes()));

        //會員資料
        comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(redeemCouponListModel.getMemberLevelName()));
        comPersonInfoLayoutName.setText(StringUtils.nullToEmpty(redeemCouponListModel.getUserName()));

        // The data line joins country and birthday with "。" only when a country exists, so country
        // A and birthday B gives "A。B", while no country gives just "B".
        String infoLine = "";
        if (!TextUtils.isEmpty(
                StringUtils.nullToEmpty(redeemCouponListModel.getCountryName()))) {
            infoLine = StringUtils.nullToEmpty(redeemCouponListModel.getCountryName()) + "。";
        }
        infoLine += StringUtils.nullToEmpty(redeemCouponListModel.getBirthday());
        comPersonInfoLayoutData.setText(infoLine);

        // A null list from the model leaves couponList empty, which shows the empty-state layout
        // below.
        if (redeemCouponListModel.getRedeemCouponListReps() != null) {
            couponList.addAll(redeemCouponListModel.getRedeemCouponListReps());
        }
        // The adapter must be created after couponList is filled, because it receives that list at
        // construction.
        setupRecyclerView();

        // nodata
        if (couponList.size() == 0) {
            // An empty list hides the RecyclerView and shows the no-coupon tip set in onCreate.
            noDataLinearlayout.setVisibility(View.VISIBLE);
            writeOffCouponPageRecyclerview.setVisibility(View.GONE);
        } else {
            noDataLinearlayout.setVisibility(View.GONE);
            writeOffCouponPageRecyclerview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows progress and requests the store map for the selected coupon's fUNCustomizeCouponID;
     * the reply is handled by storeMapCallback.
     */
    private void requestCouponStores() {
        showProgress();
        GetCouponStoreMapApi.getCouponStoreMap(getContext(), storeMapCallback, couponList.get(selectedIndex).getfUNCustomizeCouponID());
    }

    /**
     * OkHttp runs these callbacks off the main thread, so all dialog and fragment work is posted
     * through runOnUiThread.
     */
    private Callback storeMapCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Transport failures only post MSG_ERROR to the inherited handler; no dialog is built
            // here.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            // Progress is dismissed only after a successful HTTP status; the error paths leave
            // that to the handler message.
            dismissProgress();

            // A body read or JSON parse error leaves the model null, which is reported below as a
            // data error rather than thrown.
            CouponStoreModel couponStoreModel = null;
            try {
                couponStoreModel = new Gson().fromJson(response.body().string(), CouponStoreModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // A finishing activity skips all UI work, so no dialog or fragment is attached to a
            // closing screen.
            if (isFinishing()) {
                return;
            }
            final CouponStoreModel result = couponStoreModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (result == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // When the live status check fails, the base class decides what happens next,
                    // and this callback stops. If it later reports success, onApiSuccess repeats
                    // the store request.
                    if (!checkApiStatus(result.getLiveStatus(), ApiEndpoint.GetCouponStoreMap)) {
                        return;
                    }
                    //操作失敗
                    if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        // A non-empty error message from the server is shown as a single-button
                        // alert, and no store list appears.
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                result.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // An empty store list shows nothing at all.
                    if (result.getCouponStoreReps().size() > 0) {
                        // The tag lookup prevents stacking a second store dialog when the count
                        // listener fires again while one is still open.
                        if (((FragmentActivity) getContext()).getSupportFragmentManager().findFragmentByTag("StoreListDialogFragment") == null) {
                            StoreListDialogFragment f = new StoreListDialogFragment();
                            Bundle bundle = new Bundle();
                            ArrayList<Object> commonObject = new ArrayList<>();
                            commonObject.addAll(result.getCouponStoreReps());
                            // The stores are copied into an ArrayList<Object> and put under
                            // "CommonObject", the key the store dialog reads its rows from.
                            bundle.putSerializable("CommonObject", commonObject);
                            f.setArguments(bundle);
                            ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction()
                                    .add(f, "StoreListDialogFragment").commitAllowingStateLoss();
                        }
                    }
                }
            });
        }
    };


    /**
     * Validates the selection and shows the confirmation dialog; the actual request is only sent
     * from onDialogAction.
     */
    @OnClick(R.id.write_off_coupon_page_enter_btn)
    public void onClick() {
        //要有選擇一個以上的折價券
        boolean bln = false;
        // Scans for any row with a positive quantity; a single such row is enough to allow
        // redemption.
        for (RedeemCouponListRep c : couponList) {
            if (c.getNum() > 0) {
                bln = true;
                break;
            }
        }
        String content = "";
        // An empty list and a list with no positive quantities each get their own toast and stop
        // here.
        if (couponList.size() == 0) {
            ToastUtils.show(getContext(), getString(R.string.redeem_coupon_no_coupon));
            return;
        } else if (!bln) { //要有選擇一個以上的折價券
            ToastUtils.show(getContext(), getString(R.string.redeem_coupon_no_select));
            return;
        } else { //準備兌換折價券
            // Builds one line per chosen coupon, for example a coupon named "Gift" with quantity 2
            // adds "Gift * 2" followed by a newline; rows with zero are left out.
            for (RedeemCouponListRep c : couponList) {
                if (c.getNum() > 0) {
                    content += StringUtils.nullToEmpty(c.getCustomizeCouponName())
                            + " * " + c.getNum() + "\n";
                }
            }
        }
        // The prompt is the yes/no string plus the page title and "?", and the built lines are the
        // body. The dialog's RedeemCoupon type is what onDialogAction switches on.
        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                NotificationType.RedeemCoupon, getString(R.string.sys_yesno) + title + "?",
                content,
                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
    }

    /**
     * The base handling runs first; only the RedeemCoupon action here leads on to submitRedeem.
     */
    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject c = (CommonAlertDialogObject) object;
            switch (c.getCommonActionTypeEnum()) {
                case RedeemCoupon:
                    submitRedeem();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Checks connectivity, then the in-flight flag, and only then shows progress and sends
     * couponList with the store id and QR code. The offline alert returns before redeeming is set.
     */
    private void submitRedeem() {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                    NotificationType.Alert, getString(R.string.sys_no_network),
                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
        }
        // A request already in progress makes this call a no-op.
        if (redeeming) {
            return;
        }
        showProgress();
        redeeming = true;
        RedeemCouponApi.send(getContext(), redeemCallback, orgStoreId, qrCode, couponList);
    }

    /**
     * Handles the redemption result. Both transport failure and a non-2xx status are treated as an
     * unknown outcome, recorded locally and forwarded to the record screen with an error.
     */
    private Callback redeemCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Cleared first so the user can try again, whatever happens below.
            redeeming = false;
            handler.sendEmptyMessage(MSG_DISMISS);
            //記錄未完成的兌換
            if (couponList != null) {
                // One TimeOutRecordModel is written for each coupon with a positive quantity.
                // Fields that do not apply to coupon deduction are set to empty strings.
                for (RedeemCouponListRep c : couponList) {
                    if (c.getNum() > 0) {
                        // Each insert has its own try, so one failed database write does not stop
                        // the remaining coupons from being recorded.
                        try {
                            TimeOutRecordModel timeOutRecordModel = new TimeOutRecordModel();
                            timeOutRecordModel.setOrgCompanyID("");
                            timeOutRecordModel.setOrgStoreID(orgStoreId);
                            timeOutRecordModel.setUsrStoreAccountInfoID(
                                    AppState.getInstance().getAccountInfoId(getContext()));
                            timeOutRecordModel.setCellPhone("");
                            timeOutRecordModel.setUsrUserAccountInfoID("");
                            timeOutRecordModel.setQrCode(qrCode);
                            timeOutRecordModel.setTraTransactionActionTypeID(
                                    TransactionSource.StoreQRCodeCoupon.toString());
                            timeOutRecordModel.setRecommendCode("");
                            timeOutRecordModel.setTraTransactionActionKindID(
                                    RewardOperation.DeductionCoupon.toString());
                            timeOutRecordModel.setFunCustomizePointID("");
                            timeOutRecordModel.setFunCustomizeStampID("");
                            timeOutRecordModel.setFunCustomizeCouponID(c.getfUNCustomizeCouponID());
                            // Quantity is stored as text, so 3 becomes "3".
                            timeOutRecordModel.setQuantity("" + c.getNum());
                            timeOutRecordModel.setCash("");
                            // Creation time is the current device time, formatted with the shared
                            // date-time format.
                            timeOutRecordModel.setCreateDate(
                                    DateFormats.dateTimeFormat.format(
                                            Calendar.getInstance().getTime()));
                            TimeOutRecordDAO.addTimeOutRecordModel(getContext(), timeOutRecordModel);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            }

            // The record screen receives an ErrorModel carrying the generic post-error text, and
            // this activity finishes so going back does not return to the same unsent selection.
            ErrorModel em = new ErrorModel();
            em.setErrorMsg(getString(R.string.http_post_error));
            Intent intent = new Intent(getContext(), WriteOffCouponRecordActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("ErrorModel", em);
            startActivity(intent);
            finish();
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // Flag and progress are cleared before the status check, so every response path leaves
            // the screen idle.
            redeeming = false;
            dismissProgress();
            // A non-2xx status follows the same local recording and navigation as onFailure, then
            // returns before any parsing.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_DISMISS);
                //記錄未完成的兌換
                if (couponList != null) {
                    for (RedeemCouponListRep c : couponList) {
                        if (c.getNum() > 0) {
                            try {
                                TimeOutRecordModel timeOutRecordModel = new TimeOutRecordModel();
                                timeOutRecordModel.setOrgCompanyID("");
                                timeOutRecordModel.setOrgStoreID(orgStoreId);
                                timeOutRecordModel.setUsrStoreAccountInfoID(
                                        AppState.getInstance().getAccountInfoId(getContext()));
                                timeOutRecordModel.setCellPhone("");
                                timeOutRecordModel.setUsrUserAccountInfoID("");
                                timeOutRecordModel.setQrCode(qrCode);
                                timeOutRecordModel.setTraTransactionActionTypeID(
                                        TransactionSource.StoreQRCodeCoupon.toString());
                                timeOutRecordModel.setRecommendCode("");
                                timeOutRecordModel.setTraTransactionActionKindID(
                                        RewardOperation.DeductionCoupon.toString());
                                timeOutRecordModel.setFunCustomizePointID("");
                                timeOutRecordModel.setFunCustomizeStampID("");
                                timeOutRecordModel.setFunCustomizeCouponID(c.getfUNCustomizeCouponID());
                                timeOutRecordModel.setQuantity("" + c.getNum());
                                timeOutRecordModel.setCash("");
                                timeOutRecordModel.setCreateDate(
                                        DateFormats.dateTimeFormat.format(
                                                Calendar.getInstance().getTime()));
                                TimeOutRecordDAO.addTimeOutRecordModel(getContext(), timeOutRecordModel);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                }

                ErrorModel em = new ErrorModel();
                em.setErrorMsg(getString(R.string.http_post_error));
                Intent intent = new Intent(getContext(), WriteOffCouponRecordActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("ErrorModel", em);
                startActivity(intent);
                finish();
                return;
            }

            // Parse failures leave the model null, which becomes the data-error alert on the UI
            // thread.
            RedeemCouponV2Model redeemCouponModel = null;
            try {
                redeemCouponModel = new Gson().fromJson(response.body().string(), RedeemCouponV2Model.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final RedeemCouponV2Model result = redeemCouponModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (result == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // A failed live-status check stops here; a later onApiSuccess for RedeemCoupon
                    // calls submitRedeem again with the current selection.
                    if (!checkApiStatus(result.getLiveStatus(), ApiEndpoint.RedeemCoupon)) {
                        return;
                    }
                    //操作失敗
                    if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        // A server-side error message keeps the user on this page with the
                        // selection intact, and no timeout records are written.
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert, result.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // Only a parsed, status-checked, error-free result reaches the record screen,
                    // and it is passed as the RedeemCouponV2Model extra.
                    Intent intent = new Intent(getContext(), WriteOffCouponRecordActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("RedeemCouponV2Model", result);
                    startActivity(intent);
                    finish();
                }
            });
        }
    };

    /**
     * Wires the adapter to couponList and countChangedListener, so row changes drive
     * requestCouponStores.
     */
    private void setupRecyclerView() {
        adapter = new WriteOffCouponAdapter(getContext(), couponList);
        adapter.setFlagListener(countChangedListener);
        writeOffCouponPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        writeOffCouponPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        writeOffCouponPageRecyclerview.setAdapter(adapter);
        // A cache size of 0 keeps no extra off-screen views, so rows scrolled back into view are
        // bound by the adapter again.
        writeOffCouponPageRecyclerview.setItemViewCacheSize(0);
    }
}
