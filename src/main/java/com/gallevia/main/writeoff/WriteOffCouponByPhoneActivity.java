/*
 * Shows a member's profile and coupon list, lets the user choose coupon quantities, and redeems
 * them against the member's phone number and a store. The profile model arrives as an intent extra
 * in onCreate, and showPersonInfo copies its coupons into couponList, which the adapter, onClick
 * and redeemCoupons all read. Confirming the dialog from onClick leads through onDialogAction to
 * redeemCoupons, whose callback opens WriteOffCouponByPhoneRecordActivity with either the result
 * or an error and then finishes this screen. When a network or HTTP error occurs, each selected
 * coupon is first stored as a local time-out record. Picking a coupon in the list instead fetches
 * the stores for that coupon and shows them in a dialog fragment.
 */
package com.gallevia.main.writeoff;

import app.api.GetCouponStoreMapApi;
import app.api.RedeemCouponByPhoneApi;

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
import com.gallevia.adapter.WriteOffCouponAdapter;
import com.gallevia.apiModel.CouponStoreModel;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.apiModel.RedeemCouponByPhoneV2Model;
import com.gallevia.apiModel.RedeemCouponListByPhoneModel;
import com.gallevia.dbOrmLite.dbDAO.TimeOutRecordDAO;
import com.gallevia.dbOrmLite.model.TimeOutRecordModel;
import com.gallevia.dialog.StoreListDialogFragment;
import com.gallevia.main.record.WriteOffCouponByPhoneRecordActivity;
import com.gallevia.object.RedeemCouponListRep;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.widget.ComMyTextTitleOnBottomBtn;

import app.util.ColorUtils;
import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.ImageLoader;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.file.DensityUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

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

public class WriteOffCouponByPhoneActivity extends BaseActivity  {

    @BindView(R.id.com_person_info_layout_coupon)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutCoupon;
    @BindView(R.id.com_person_info_layout_data)
    TextView comPersonInfoLayoutData;
    @BindView(R.id.com_person_info_layout_level)
    TextView comPersonInfoLayoutLevel;
    @BindView(R.id.com_person_info_layout_name)
    TextView comPersonInfoLayoutName;
    @BindView(R.id.com_person_info_layout_person_image)
    CircularImageView comPersonInfoLayoutPersonImage;
    @BindView(R.id.com_person_info_layout_point)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutPoint;
    @BindView(R.id.com_person_info_layout_stamp)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutStamp;
    @BindView(R.id.com_person_info_layout_times)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutTimes;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.write_off_coupon_by_phone_page_enter_btn)
    Button writeOffCouponByPhonePageEnterBtn;
    @BindView(R.id.write_off_coupon_by_phone_page_recyclerview)
    RecyclerView writeOffCouponByPhonePageRecyclerview;
    private WriteOffCouponAdapter adapter;
    /**
     * Built once by showPersonInfo and handed to the adapter as the same instance, so the
     * per-coupon quantities (getNum) read here are the ones the list rows hold.
     */
    private List<RedeemCouponListRep> couponList = new ArrayList<>();
    /**
     * All three default to "" and stay empty when the matching intent extra is absent; storeId and
     * phone are sent with the redeem request and written into time-out records.
     */
    private String title = "", storeId = "", phone = "";
    private RedeemCouponListByPhoneModel personInfo;
    /**
     * Set just before the redeem request and cleared in both redeemCallback paths, so a second
     * confirm is ignored while a request is in flight.
     */
    private boolean requesting;
    /**
     * Position in couponList of the coupon whose stores were last requested; -1 means none, and
     * requestCouponStores indexes couponList with it.
     */
    private int selectedPosition = -1;
    /**
     * The adapter reports a row position here; any value other than -1 is stored and triggers a
     * store lookup for that coupon.
     */
    private OnCountChangedListener countListener = new OnCountChangedListener() {
        @Override
        public void onCountChanged(int position) {
            selectedPosition = position;
            if (selectedPosition != -1) {
                requestCouponStores();
            }
        }
    };


    /**
     * Handles the redeem request; each path clears requesting first so the user can confirm again
     * after an error.
     */
    private Callback redeemCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            requesting = false;
            handler.sendEmptyMessage(MSG_DISMISS);

            // For a network failure, each coupon with a quantity above zero is stored locally as a
            // deduction record with the store, phone, coupon id, quantity as text and the current
            // time; the ID fields this flow does not use are set to "".
            if (couponList != null) {
                for (RedeemCouponListRep coupon : couponList) {
                    if (coupon.getNum() > 0) {
                        // Each record is wrapped on its own, so one failed insert is printed and
                        // skipped without stopping the rest of the loop.
                        try {
                            TimeOutRecordModel modelInfo = new TimeOutRecordModel();
                            modelInfo.setOrgCompanyID("");
                            modelInfo.setOrgStoreID(storeId);
                            modelInfo.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
                            modelInfo.setCellPhone(phone);
                            modelInfo.setUsrUserAccountInfoID("");
                            modelInfo.setQrCode("");
                            modelInfo.setTraTransactionActionTypeID(TransactionSource.PhoneCoupon.toString());
                            modelInfo.setRecommendCode("");
                            modelInfo.setTraTransactionActionKindID(RewardOperation.DeductionCoupon.toString());
                            modelInfo.setFunCustomizePointID("");
                            modelInfo.setFunCustomizeStampID("");
                            modelInfo.setFunCustomizeCouponID(coupon.getfUNCustomizeCouponID());
                            modelInfo.setQuantity(coupon.getNum() + "");
                            modelInfo.setCash("");
                            modelInfo.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));

                            TimeOutRecordDAO.addTimeOutRecordModel(getContext(), modelInfo);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            }
            // After the records are saved, the result screen is opened with an ErrorModel carrying
            // the generic post-error text in place of a redeem result, and this activity closes.
            ErrorModel model = new ErrorModel();
            model.setErrorMsg(getString(R.string.http_post_error));
            Intent intent = new Intent(getContext(), WriteOffCouponByPhoneRecordActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("ErrorModel", model);
            startActivity(intent);
            finish();
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            requesting = false;
            dismissProgress();
            // A non-2xx HTTP status is treated like a network failure: the same local records are
            // written and the same error result screen is opened.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_DISMISS);
                if (couponList != null) {
                    for (RedeemCouponListRep coupon : couponList) {
                        if (coupon.getNum() > 0) {
                            try {
                                TimeOutRecordModel modelInfo = new TimeOutRecordModel();
                                modelInfo.setOrgCompanyID("");
                                modelInfo.setOrgStoreID(storeId);
                                modelInfo.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
                                modelInfo.setCellPhone(phone);
                                modelInfo.setUsrUserAccountInfoID("");
                                modelInfo.setQrCode("");
                                modelInfo.setTraTransactionActionTypeID(TransactionSource.PhoneCoupon.toString());
                                modelInfo.setRecommendCode("");
                                modelInfo.setTraTransactionActionKindID(RewardOperation.DeductionCoupon.toString());
                                modelInfo.setFunCustomizePointID("");
                                modelInfo.setFunCustomizeStampID("");
                                modelInfo.setFunCustomizeCouponID(coupon.getfUNCustomizeCouponID());
                                modelInfo.setQuantity(coupon.getNum() + "");
                                modelInfo.setCash("");
                                modelInfo.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));

                                TimeOutRecordDAO.addTimeOutRecordModel(getContext(), modelInfo);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                }
                ErrorModel model = new ErrorModel();
                model.setErrorMsg(getString(R.string.http_post_error));
                Intent intent = new Intent(getContext(), WriteOffCouponByPhoneRecordActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("ErrorModel", model);
                startActivity(intent);
                finish();
                return;
            }

            // A body that cannot be read or parsed leaves redeemResult null, which the UI step
            // below reports as a data error.
            RedeemCouponByPhoneV2Model redeemResult = null;
            try {
                String responseBody = response.body().string();
                Gson gson = new Gson();
                redeemResult = gson.fromJson(responseBody, RedeemCouponByPhoneV2Model.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Copied to a final local so the Runnable can capture it; dialogs and navigation
            // happen on the main thread through runOnUiThread.
            final RedeemCouponByPhoneV2Model redeemByPhoneResult = redeemResult;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (redeemByPhoneResult == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    } else if (!checkApiStatus(redeemByPhoneResult.getLiveStatus(), ApiEndpoint.RedeemCouponByPhone)) {
                        return;
                    } else if (!TextUtils.isEmpty(redeemByPhoneResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                redeemByPhoneResult.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;

                    } else {
                        // Only a parsed result with an accepted status and no error message
                        // reaches the result screen as a success.
                        Intent intent = new Intent(getContext(), WriteOffCouponByPhoneRecordActivity.class);
                        intent.putExtra("title", title);
                        intent.putExtra("RedeemCouponByPhoneV2Model", redeemByPhoneResult);
                        startActivity(intent);
                        finish();
                    }
                }
            });
        }
    };

    /**
     * Handles the store lookup for the selected coupon; network and HTTP failures are only
     * reported through MSG_ERROR.
     */
    private Callback storeMapCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {

            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            } else {
                dismissProgress();
            }
            CouponStoreModel storeModel = null;
            try {
                String responseBody = response.body().string();
                Gson gson = new Gson();
                storeModel = gson.fromJson(responseBody, CouponStoreModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Once parsing finishes, the activity may already be closing; in that case no dialog
            // or fragment is shown.
            if (isFinishing()) {
                return;
            }

            final CouponStoreModel store = storeModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (store == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else if (!checkApiStatus(store.getLiveStatus(), ApiEndpoint.GetCouponStoreMap)) {
                        return;
                    } else if (TextUtils.isEmpty(store.getErrorMsg())) {
                        // An empty store list shows nothing. Otherwise the fragment is added only
                        // when none with this tag exists, so repeated taps do not stack dialogs;
                        // commitAllowingStateLoss lets the add go through even after the state has
                        // been saved.
                        if (store.getCouponStoreReps().size() > 0) {
                            // The cast holds because getContext returns this activity.
                            FragmentActivity activity = (FragmentActivity) getContext();
                            if (activity.getSupportFragmentManager().findFragmentByTag("StoreListDialogFragment") == null) {
                                Fragment StoreListDialogFragment = new StoreListDialogFragment();
                                Bundle args = new Bundle();
                                // The stores are copied into an ArrayList because the fragment
                                // receives them as one Serializable argument under "CommonObject".
                                ArrayList StoreInfoList = new ArrayList<>();
                                StoreInfoList.addAll(store.getCouponStoreReps());
                                args.putSerializable("CommonObject", StoreInfoList);
                                StoreListDialogFragment.setArguments(args);
                                activity.getSupportFragmentManager().beginTransaction().add(StoreListDialogFragment, "StoreListDialogFragment").commitAllowingStateLoss();
                            }
                        }
                    } else {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                store.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    }
                }
            });
        }
    };

    /**
     * Fills the profile header from personInfo, then builds the coupon list; with no model,
     * nothing is shown and the list stays empty.
     */
    private void showPersonInfo() {
        if (personInfo == null) {
            return;
        }

        // The photo is loaded only when a URL is present, with rounded corners on two of the four
        // corners; otherwise the layout's own image remains.
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(personInfo.getPhotoURL()))) {
            RoundedCornersTransform transform = new RoundedCornersTransform(DensityUtils.dpToPx(getContext(), 5.0F), 300);
            transform.setCorners(false, false, true, true);
            ImageLoader.loadImageWithCallback(getContext(), StringUtils.nullToEmpty(personInfo.getPhotoURL()), comPersonInfoLayoutPersonImage, R.drawable.photo, transform);
        }
        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
        comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(personInfo.getPointRemainingQuantity()));

        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
        comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(personInfo.getCouponRemainingQuantity()));

        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
        comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(personInfo.getStampRemainingQuantity()));

        // The transaction-count widget is hidden but still filled, so only a visibility change is
        // needed to show it.
        comPersonInfoLayoutTimes.setVisibility(View.GONE);
        comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
        comPersonInfoLayoutTimes.getValue().setText(StringUtils.nullToEmpty(personInfo.getTransactionTimes()));

        comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(personInfo.getMemberLevelName()));
        comPersonInfoLayoutName.setText(StringUtils.nullToEmpty(personInfo.getUserName()));
        // The data line is the country name followed by "。" and then the birthday. With country
        // "X" and birthday "B" it reads "X。B"; with no country it is just "B".
        String birthday = "";
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(personInfo.getCountryName()))) {
            birthday = StringUtils.nullToEmpty(personInfo.getCountryName()) + "。";
        }
        birthday += StringUtils.nullToEmpty(personInfo.getBirthday());
        comPersonInfoLayoutData.setText(birthday);

        // Coupons are appended, not replaced, and a null list from the model leaves couponList
        // empty, which selects the no-data layout below.
        if (personInfo.getRedeemCouponListReps() != null)
            couponList.addAll(personInfo.getRedeemCouponListReps());
        setupRecyclerView();
        if (couponList.size() == 0) {
            noDataLinearlayout.setVisibility(View.VISIBLE);
            writeOffCouponByPhonePageRecyclerview.setVisibility(View.GONE);
        } else {
            noDataLinearlayout.setVisibility(View.GONE);
            writeOffCouponByPhonePageRecyclerview.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Requires selectedPosition to be a valid index into couponList; the progress indicator is
     * dismissed by storeMapCallback.
     */
    private void requestCouponStores() {
        showProgress();
        GetCouponStoreMapApi.getCouponStoreMap(getContext(), storeMapCallback, couponList.get(selectedPosition).getfUNCustomizeCouponID());
    }

    /**
     * The network check comes before the requesting guard, so an offline tap shows the no-network
     * dialog even while a request is pending.
     */
    private void redeemCoupons() {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            DialogUtils.showDialog(getContext(),
                    new CommonAlertDialogObject(NotificationType.Alert,
                            getString(R.string.sys_no_network),
                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
        }
        if (requesting) {
            return;
        }
        showProgress();
        requesting = true;
        // The whole couponList is passed, including rows with zero quantity, along with the store
        // id and phone from the intent.
        RedeemCouponByPhoneApi.send(getContext(), redeemCallback, storeId,phone, couponList);
    }

    /**
     * Creates a new adapter over couponList and registers countListener so row selections trigger
     * store lookups.
     */
    private void setupRecyclerView() {
        adapter = new WriteOffCouponAdapter(getContext(), couponList);
        adapter.setFlagListener(countListener);
        writeOffCouponByPhonePageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        writeOffCouponByPhonePageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        writeOffCouponByPhonePageRecyclerview.setAdapter(adapter);
        // A view cache size of 0 keeps no detached off-screen rows, so scrolled-back rows are
        // always re-bound from couponList.
        writeOffCouponByPhonePageRecyclerview.setItemViewCacheSize(0);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {
    }

    /**
     * Re-runs the request that matches the given endpoint, either the redeem or the store lookup
     * for the current selectedPosition.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case RedeemCouponByPhone:
                redeemCoupons();
                break;
            case GetCouponStoreMap:
                requestCouponStores();
                break;
        }
    }

    /**
     * Checks the input in order: no coupons, then no quantity chosen, then a confirmation dialog
     * of type RedeemCoupon, whose action comes back through onDialogAction.
     */
    @OnClick(R.id.write_off_coupon_by_phone_page_enter_btn)
    public void onClick() {
        boolean isSelected = false;
        for (RedeemCouponListRep coupon : couponList) {
            if (coupon.getNum() > 0) {
                isSelected = true;
                break;
            }
        }
        // The empty-list check comes before the selection check. With an empty list isSelected is
        // also false, so the emptiness message must take priority.
        if (couponList.size() == 0) {
            ToastUtils.show(getContext(), getString(R.string.redeem_coupon_no_coupon));
            return;
        } else if (!isSelected) {
            ToastUtils.show(getContext(), getString(R.string.redeem_coupon_no_select));
            return;
        } else {
            // The title is the yes/no prompt text followed by the screen title and "?".
            String dialogTitle = getString(R.string.sys_yesno) + title + "?";
            String message = "";
            // Each chosen coupon adds one line "name * quantity". For coupons A with 2 and B with
            // 0, the message is "A * 2\n"; a null name gives " * 2".
            for (RedeemCouponListRep coupon : couponList) {
                if (coupon.getNum() > 0) {
                    message += StringUtils.nullToEmpty(coupon.getCustomizeCouponName()) + " * " + coupon.getNum() + "\n";
                }
            }
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.RedeemCoupon,
                    dialogTitle,
                    message,
                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                    CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.write_off_coupon_by_phone_page);
        ButterKnife.bind(this);

        // On a fresh start, values come from the intent extras, and any missing string extra keeps
        // its "" default. On re-creation they come from the saved bundle, under the same keys
        // onSaveInstanceState writes.
        if (savedInstanceState == null) {
            if (getIntent().getParcelableExtra("RedeemCouponListByPhoneModel") != null) {
                personInfo = getIntent().getParcelableExtra("RedeemCouponListByPhoneModel");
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
            // The coupon list is rebuilt from the restored personInfo by showPersonInfo below, not
            // restored on its own.
            personInfo = savedInstanceState.getParcelable("RedeemCouponListByPhoneModel");
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            phone = savedInstanceState.getString("phone", "");
            title = savedInstanceState.getString("title", "");
        }

        commonTitleTextview.setText(title);
        noDataLayoutText.setText(getString(R.string.coupon_nouse_tip));
        noDataLinearlayout.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));

        // Must run after ButterKnife.bind and after personInfo is set, because it writes to the
        // bound views and reads the model.
        showPersonInfo();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the four values onCreate restores, under the keys it reads them back from.
        outState.putParcelable("RedeemCouponListByPhoneModel", personInfo);
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("phone", phone);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    /**
     * The base class handles the action first. Only a CommonAlertDialogObject whose action type is
     * RedeemCoupon starts the redeem; other actions are left to the base.
     */
    @Override
    public void onDialogAction(Object actType) {
        super.onDialogAction(actType);

        if (actType instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject dialogObject = (CommonAlertDialogObject) actType;
            switch (dialogObject.getCommonActionTypeEnum()) {
                case RedeemCoupon:
                    redeemCoupons();
                    break;
            }
        }
    }
}
