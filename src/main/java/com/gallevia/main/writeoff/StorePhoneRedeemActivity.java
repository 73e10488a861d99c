/*
 * Shows a member's profile header and the list of items they can redeem by phone at a store, lets
 * the operator set quantities, and submits the redemption. onCreate reads the list model and ids
 * from the intent or the saved state, and bindRedeemData fills the header and the RecyclerView.
 * Adapter callbacks change the selected point and stamp totals, which refreshRemainingValues
 * subtracts from the header, or select a coupon, which fetches the stores for that coupon into a
 * dialog. The enter button opens a confirmation dialog, and its AddStorePhoneRedeem action calls
 * submitRedeem. redeemCallback then opens the record page, with either the result or an error
 * after writing timeout records.
 */
package com.gallevia.main.writeoff;

import app.api.AddStorePhoneRedeemApi;
import app.api.GetCouponStoreMapApi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import com.gallevia.adapter.StorePhoneRedeemAdapter;
import com.gallevia.apiModel.AddStorePhoneRedeemModel;
import com.gallevia.apiModel.CouponStoreModel;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.apiModel.GetStorePhoneRedeemListModel;
import com.gallevia.dbOrmLite.dbDAO.TimeOutRecordDAO;
import com.gallevia.dbOrmLite.model.TimeOutRecordModel;
import com.gallevia.dialog.StoreListDialogFragment;
import com.gallevia.main.record.StorePhoneRedeemRecordActivity;
import com.gallevia.object.GetStorePhoneRedeemListRep;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;
import com.gallevia.widget.ComMyTextTitleOnBottomBtn;

import app.util.DialogUtils;
import app.util.NetworkUtils;
import app.util.ImageLoader;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.ColorUtils;
import app.util.DateFormats;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.file.DensityUtils;

import app.base.BaseActivity;

import app.listener.OnCountChangedListener;

import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.common.RewardOperation;
import app.common.TransactionSource;

import app.config.AppState;

import image.RoundedCornersTransform;

/**
 * Extends BaseActivity and uses its handler messages, showProgress/dismissProgress, checkApiStatus
 * and the onApiSuccess/onDialogAction hooks it overrides below.
 */
public class StorePhoneRedeemActivity extends BaseActivity {

    // UI components
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    /**
     * Set only when the model has a non-empty photo URL; otherwise it keeps whatever the layout
     * gives it.
     */
    @BindView(R.id.com_person_info_layout_person_image)
    CircularImageView comPersonInfoLayoutPersonImage;
    @BindView(R.id.com_person_info_layout_level)
    TextView comPersonInfoLayoutLevel;
    @BindView(R.id.com_person_info_layout_name)
    TextView comPersonInfoLayoutName;
    @BindView(R.id.com_person_info_layout_data)
    TextView comPersonInfoLayoutData;
    /**
     * Each ComMyTextTitleOnBottomBtn exposes a title and a value TextView through getTitle() and
     * getValue(), and bindRedeemData fills both.
     */
    @BindView(R.id.com_person_info_layout_coupon)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutCoupon;
    @BindView(R.id.com_person_info_layout_point)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutPoint;
    @BindView(R.id.com_person_info_layout_stamp)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutStamp;
    /**
     * Hidden in bindRedeemData and not shown again anywhere in this class.
     */
    @BindView(R.id.com_person_info_layout_times)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutTimes;
    @BindView(R.id.com_person_info_layout_tracashsum_text)
    TextView comPersonInfoLayoutTracashsumText;
    @BindView(R.id.com_person_info_layout_tracashsum_layout)
    LinearLayout comPersonInfoLayoutTracashsumLayout;
    /**
     * Shown only when redeemItems has at least one entry, otherwise noDataLinearlayout takes its
     * place.
     */
    @BindView(R.id.store_phone_redeem_page_recyclerview)
    RecyclerView storePhoneRedeemPageRecyclerview;
    @BindView(R.id.store_phone_redeem_page_enter_btn)
    Button storePhoneRedeemPageEnterBtn;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;

    // Data
    private GetStorePhoneRedeemListModel redeemListModel;
    /**
     * The same list object is handed to the adapter, to AddStorePhoneRedeemApi and to the
     * timeout-record loops, so each of them reads the quantities that getNum() reports at that
     * moment.
     */
    private List<GetStorePhoneRedeemListRep> redeemItems = new ArrayList<>();
    private StorePhoneRedeemAdapter adapter;

    // State
    private String title = "";
    /**
     * Empty-string defaults keep these non-null when an intent extra or saved value is absent.
     */
    private String companyId = "";
    private String storeId = "";
    private String phone = "";
    /**
     * Running totals of points and stamps taken by the chosen quantities, starting at 0 on each
     * creation, since onSaveInstanceState does not store them.
     */
    private int selectedPoints = 0;
    private int selectedStamps = 0;
    /**
     * -1 means no coupon is selected, and otherwise it is an index into redeemItems.
     */
    private int selectedCouponIndex = -1;
    /**
     * Set just before the redeem request is sent and cleared at the start of both redeemCallback
     * methods, so a second submit is ignored while one is in flight.
     */
    private boolean requesting;

    /**
     * The adapter's count value is used directly as the index of the tapped coupon row. Any value
     * other than -1 starts a store lookup for that coupon.
     */
    private OnCountChangedListener couponSelectListener = new OnCountChangedListener() {
        @Override
        public void onCountChanged(int count) {
            selectedCouponIndex = count;
            if (selectedCouponIndex != -1) {
                loadCouponStores();
            }
        }
    };

    /**
     * Diffs are added on increase and subtracted on decrease, then the header is recomputed.
     * Example: with selectedPoints 0, two increases of 30 points give 60, so a remaining of 100
     * shows 40.
     */
    private StorePhoneRedeemAdapter.QuantityChangeListener quantityChangeListener = new StorePhoneRedeemAdapter.QuantityChangeListener() {
        @Override
        public void onIncrease(int pointDiff, int stampDiff) {
            selectedPoints += pointDiff;
            selectedStamps += stampDiff;
            refreshRemainingValues();
        }

        @Override
        public void onDecrease(int pointDiff, int stampDiff) {
            selectedPoints -= pointDiff;
            selectedStamps -= stampDiff;
            refreshRemainingValues();
        }
    };

    // HTTP Callbacks
    private Callback redeemCallback = new Callback() {
        // Network failure of the redeem request. OkHttp calls it on a background thread, so the
        // progress is closed through a handler message.
        @Override
        public void onFailure(Call request, IOException e) {
            requesting = false;
            handler.sendEmptyMessage(MSG_DISMISS);

            // Save failed redemption to timeout records
            if (redeemItems != null) {
                // One timeout record is written for each item with a positive quantity, and
                // zero-quantity items are skipped.
                for (GetStorePhoneRedeemListRep item : redeemItems) {
                    if (item.getNum() > 0) {
                        try {
                            // Only the store, account, phone, coupon id, quantity and time carry
                            // values, and the other fields are stored as empty strings. A quantity
                            // of 2 is stored as "2".
                            TimeOutRecordModel model = new TimeOutRecordModel();
                            model.setOrgCompanyID("");
                            model.setOrgStoreID(storeId);
                            model.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
                            model.setCellPhone(phone);
                            model.setUsrUserAccountInfoID("");
                            model.setQrCode("");
                            model.setTraTransactionActionTypeID(TransactionSource.StorePhoneTransactionsRedeemCoupon.toString());
                            model.setRecommendCode("");
                            model.setTraTransactionActionKindID(RewardOperation.DeductionCoupon.toString());
                            model.setFunCustomizePointID("");
                            model.setFunCustomizeStampID("");
                            model.setFunCustomizeCouponID(item.getFUNCustomizeCouponID());
                            model.setQuantity(item.getNum() + "");
                            model.setCash("");
                            model.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));
                            TimeOutRecordDAO.addTimeOutRecordModel(getContext(), model);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }

            // Navigate to record page with error
            ErrorModel errorModel = new ErrorModel();
            // The record page receives a generic post-error message instead of a result model.
            errorModel.setErrorMsg(getString(R.string.http_post_error));
            Intent intent = new Intent(getContext(), StorePhoneRedeemRecordActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("ErrorModel", errorModel);
            startActivity(intent);
            // Finishing removes this form from the back stack, so returning from the record page
            // does not show it again.
            finish();
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            requesting = false;
            dismissProgress();
            // A non-2xx status is handled the same way as a network failure, including writing
            // timeout records and opening the record page with an error.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_DISMISS);

                // Save failed redemption to timeout records
                if (redeemItems != null) {
                    for (GetStorePhoneRedeemListRep item : redeemItems) {
                        if (item.getNum() > 0) {
                            try {
                                TimeOutRecordModel model = new TimeOutRecordModel();
                                model.setOrgCompanyID("");
                                model.setOrgStoreID(storeId);
                                model.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
                                model.setCellPhone(phone);
                                model.setUsrUserAccountInfoID("");
                                model.setQrCode("");
                                model.setTraTransactionActionTypeID(TransactionSource.StorePhoneTransactionsRedeemCoupon.toString());
                                model.setRecommendCode("");
                                model.setTraTransactionActionKindID(RewardOperation.DeductionCoupon.toString());
                                model.setFunCustomizePointID("");
                                model.setFunCustomizeStampID("");
                                model.setFunCustomizeCouponID(item.getFUNCustomizeCouponID());
                                model.setQuantity(item.getNum() + "");
                                model.setCash("");
                                model.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));
                                TimeOutRecordDAO.addTimeOutRecordModel(getContext(), model);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }

                // Navigate to record page with error
                ErrorModel errorModel = new ErrorModel();
                errorModel.setErrorMsg(getString(R.string.http_post_error));
                Intent intent = new Intent(getContext(), StorePhoneRedeemRecordActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("ErrorModel", errorModel);
                startActivity(intent);
                finish();
                return;
            }

            // A read or parse error is only printed and leaves result null, which the UI step then
            // reports as a data error.
            AddStorePhoneRedeemModel result = null;
            try {
                Gson gson = new Gson();
                result = gson.fromJson(response.body().string(), AddStorePhoneRedeemModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // Copied into a final local so the Runnable below can capture it.
            final AddStorePhoneRedeemModel resultModel = result;

            // The dialogs and the activity start must run on the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (resultModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // When the base class check of the live status fails for this endpoint,
                    // nothing more happens here.
                    if (!checkApiStatus(resultModel.getLiveStatus(), ApiEndpoint.AddStorePhoneRedeem)) {
                        return;
                    }

                    // A server error message is shown as an alert and the activity stays open, so
                    // the operator can confirm again.
                    if (!TextUtils.isEmpty(resultModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert,
                                resultModel.getErrorMsg(),
                                CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Navigate to record page on success
                    Intent intent = new Intent(getContext(), StorePhoneRedeemRecordActivity.class);
                    intent.putExtra("title", title);
                    // On success the parsed model is passed whole to the record page.
                    intent.putExtra("AddStorePhoneRedeemModel", resultModel);
                    startActivity(intent);
                    finish();
                }
            });
        }
    };

    /**
     * Fetches the stores where the selected coupon can be used and lists them in a dialog.
     */
    private Callback couponStoreCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Reports failure through the base handler, and dismissProgress is not called on this
            // path.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            // Progress is dismissed only once an HTTP success has arrived.
            dismissProgress();
            CouponStoreModel result = null;
            try {
                Gson gson = new Gson();
                result = gson.fromJson(response.body().string(), CouponStoreModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Skips all UI work when the activity is already closing, so no dialog or fragment is
            // attached to it.
            if (isFinishing()) {
                return;
            }

            final CouponStoreModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.GetCouponStoreMap)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert,
                                finalResult.getErrorMsg(),
                                CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Show store list dialog
                    if (finalResult.getCouponStoreReps().size() > 0) {
                        // Looked up by tag so only one store dialog exists at a time. If one is
                        // already attached, this result is not shown, and an empty store list
                        // shows nothing at all.
                        Fragment fragment = ((FragmentActivity) getContext()).getSupportFragmentManager().findFragmentByTag("StoreListDialogFragment");
                        if (fragment == null) {
                            fragment = new StoreListDialogFragment();
                            Bundle bundle = new Bundle();
                            // The stores are copied into an ArrayList so they can go into the
                            // bundle as a Serializable under "CommonObject".
                            ArrayList stores = new ArrayList<>();
                            stores.addAll(finalResult.getCouponStoreReps());
                            bundle.putSerializable("CommonObject", stores);
                            fragment.setArguments(bundle);
                            ((FragmentActivity) getContext())
                                    .getSupportFragmentManager().beginTransaction()
                                    .add(fragment, "StoreListDialogFragment").commitAllowingStateLoss();
                        }
                    }
                }
            });
        }
    };

    /**
     * Returns the activity itself, so the anonymous callbacks can reach it and the store-dialog
     * code can cast it to FragmentActivity.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and ButterKnife bound before any bound view is used below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.store_phone_redeem_page);
        ButterKnife.bind(this);

        // Initialize from saved state or intent
        if (savedInstanceState == null) {
            // Each extra is copied only when present, so missing extras keep the empty-string or
            // null defaults.
            if (getIntent().getParcelableExtra("GetStorePhoneRedeemListModel") != null) {
                redeemListModel = getIntent().getParcelableExtra("GetStorePhoneRedeemListModel");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("phone") != null) {
                phone = getIntent().getStringExtra("phone");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        } else {
            // Restores the values under the same keys used by the intent and onSaveInstanceState.
            // A missing model stays null, and bindRedeemData then binds nothing.
            redeemListModel = savedInstanceState.getParcelable("GetStorePhoneRedeemListModel");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            phone = savedInstanceState.getString("phone", "");
            title = savedInstanceState.getString("title", "");
        }

        commonTitleTextview.setText(title);
        noDataLayoutText.setText(getString(R.string.store_phone_redeem_no_tip));
        // The empty-state layout gets a white background here, whatever the layout file sets.
        noDataLinearlayout.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));

        // Runs last, after the ids and the title are known.
        bindRedeemData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the model and ids under the same key names as the intent extras, so onCreate
        // reads both sources alike.
        outState.putParcelable("GetStorePhoneRedeemListModel", redeemListModel);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("phone", phone);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    /**
     * Needs a non-null redeemListModel for setCustomizeList, and it is reached only from
     * bindRedeemData after that check.
     */
    private void setupRecyclerView() {
        adapter = new StorePhoneRedeemAdapter(getContext(), redeemItems);
        adapter.setFlagClickListener(couponSelectListener);
        adapter.setCustomizeList(redeemListModel.getStorePhoneRedeemCustomizeListReps());
        adapter.setQuantityChangeListener(quantityChangeListener);

        storePhoneRedeemPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        storePhoneRedeemPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        storePhoneRedeemPageRecyclerview.setAdapter(adapter);
        // An item view cache of 0 keeps no off-screen row views, so a row scrolled back into view
        // is rebound by the adapter.
        storePhoneRedeemPageRecyclerview.setItemViewCacheSize(0);
    }

    /**
     * With a null model it returns at once, leaving the header empty and the RecyclerView without
     * an adapter.
     */
    private void bindRedeemData() {
        if (redeemListModel == null) {
            return;
        }

        // Load profile photo
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(redeemListModel.getPhotoURL()))) {
            // The transform is built only when there is a photo URL, and the corner radius is 5 dp
            // converted to pixels.
            RoundedCornersTransform transform = new RoundedCornersTransform(
                    DensityUtils.dpToPx(getContext(), 5.0F), 300);
            transform.setCorners(false, false, true, true);
            ImageLoader.loadImageWithCallback(getContext(),
                    StringUtils.nullToEmpty(redeemListModel.getPhotoURL()),
                    comPersonInfoLayoutPersonImage, R.drawable.photo, transform);
        }

        // Bind user info
        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
        // The header shows the remaining quantities as the raw strings from the model, and only
        // refreshRemainingValues parses them.
        comPersonInfoLayoutPoint.getValue().setText(
                StringUtils.nullToEmpty(redeemListModel.getPointRemainingQuantity()));

        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
        comPersonInfoLayoutCoupon.getValue().setText(
                StringUtils.nullToEmpty(redeemListModel.getCouponRemainingQuantity()));

        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
        comPersonInfoLayoutStamp.getValue().setText(
                StringUtils.nullToEmpty(redeemListModel.getStampRemainingQuantity()));

        comPersonInfoLayoutTimes.setVisibility(View.GONE);

        comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(redeemListModel.getMemberLevelName()));
        comPersonInfoLayoutName.setText(StringUtils.nullToEmpty(redeemListModel.getUserName()));

        String birthday = "" + StringUtils.nullToEmpty(redeemListModel.getBirthday());
        comPersonInfoLayoutData.setText(birthday);

        // Load redeem items
        if (redeemListModel.getGetStorePhoneRedeemListRep() != null) {
            // Appends to redeemItems, and this runs once per onCreate, so the list holds just this
            // model's items.
            redeemItems.addAll(redeemListModel.getGetStorePhoneRedeemListRep());
        }

        // Runs after the items are loaded, so the adapter starts with the full list.
        setupRecyclerView();

        // Show/hide empty state
        if (redeemItems.size() == 0) {
            // An empty list shows the no-data layout in place of the RecyclerView, and
            // onViewClicked then does nothing.
            noDataLinearlayout.setVisibility(View.VISIBLE);
            storePhoneRedeemPageRecyclerview.setVisibility(View.GONE);
        } else {
            noDataLinearlayout.setVisibility(View.GONE);
            storePhoneRedeemPageRecyclerview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Recomputes the point and stamp values as remaining minus selected. Example: a remaining of
     * "120" with 50 points selected shows "70", and a non-numeric or empty remaining counts as 0,
     * so it would show "-50". The coupon count is left unchanged.
     */
    private void refreshRemainingValues() {
        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
        int available = 0;
        try {
            available = Integer.valueOf(StringUtils.nullToEmpty(redeemListModel.getPointRemainingQuantity()));
        } catch (Exception e) {
            // a non-numeric quantity counts as zero
        }
        comPersonInfoLayoutPoint.getValue().setText((available - selectedPoints) + "");

        int availableStamps = 0;
        try {
            availableStamps = Integer.valueOf(StringUtils.nullToEmpty(redeemListModel.getStampRemainingQuantity()));
        } catch (Exception e) {
            // a non-numeric quantity counts as zero
        }
        comPersonInfoLayoutStamp.getValue().setText((availableStamps - selectedStamps) + "");
    }

    /**
     * The network check comes before the in-flight check, so an offline tap always shows the
     * alert. The whole redeemItems list, zero quantities included, is passed to the API.
     */
    private void submitRedeem() {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                    NotificationType.Alert,
                    getString(R.string.sys_no_network),
                    CommonAlertDialogButtonType.ENTER,
                    CommonAlertDialogButtonType.NULL));
            return;
        }

        if (requesting) {
            return;
        }

        showProgress();
        requesting = true;
        AddStorePhoneRedeemApi.send(getContext(), redeemCallback, companyId, storeId, phone, redeemItems);
    }

    /**
     * Requires selectedCouponIndex to be a valid index into redeemItems, and it sends that item's
     * coupon id.
     */
    private void loadCouponStores() {
        showProgress();
        GetCouponStoreMapApi.getCouponStoreMap(
                getContext(), couponStoreCallback,
                redeemItems.get(selectedCouponIndex).getFUNCustomizeCouponID());
    }

    @Override
    public void onNetworkConnected() {
    }

    /**
     * Re-issues the request that matches the given endpoint, and any other endpoint value does
     * nothing.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case AddStorePhoneRedeem:
                submitRedeem();
                break;
            case GetCouponStoreMap:
                loadCouponStores();
                break;
        }
    }

    @Override
    public void onDialogAction(Object object) {
        // The base class handles the action first, and only the AddStorePhoneRedeem action type
        // goes on to submitRedeem here.
        super.onDialogAction(object);
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject dialog = (CommonAlertDialogObject) object;
            switch (dialog.getCommonActionTypeEnum()) {
                case AddStorePhoneRedeem:
                    submitRedeem();
                    break;
            }
        }
    }

    @OnClick(R.id.store_phone_redeem_page_enter_btn)
    public void onViewClicked() {
        // Check if any items selected
        boolean hasItems = false;
        for (GetStorePhoneRedeemListRep item : redeemItems) {
            if (item.getNum() > 0) {
                hasItems = true;
                break;
            }
        }

        if (redeemItems.size() == 0) {
            return;
        }

        if (!hasItems) {
            ToastUtils.show(getContext(), getString(R.string.storephoneredeem_no_select));
            return;
        }

        // Build confirmation message
        String details = "";
        // Each selected item adds one line, using the coupon name when it has a coupon id and the
        // product name otherwise. Example: coupon "Gift" with quantity 2 adds "Gift * 2" and a
        // newline.
        for (GetStorePhoneRedeemListRep item : redeemItems) {
            if (item.getNum() > 0) {
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(item.getFUNCustomizeCouponID()))) {
                    details += StringUtils.nullToEmpty(item.getCustomizeCouponName());
                } else {
                    details += StringUtils.nullToEmpty(item.getProductName());
                }
                details += " * " + item.getNum() + "\n";
            }
        }

        // The confirmation dialog carries the AddStorePhoneRedeem notification type with a
        // question built from the title and the item lines, and nothing is sent until the operator
        // confirms.
        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                NotificationType.AddStorePhoneRedeem,
                getString(R.string.sys_yesno) + title + "?",
                details,
                CommonAlertDialogButtonType.ENTER,
                CommonAlertDialogButtonType.CANCEL));
    }
}
