/*
 * Shows a grid of the status actions available for one order and carries out the one the user
 * taps. onCreate reads the store and company IDs, a delivery company list and up to five order
 * snapshots, from the launch intent or from saved state. The first non-null snapshot, checked in
 * the order new, received, return, arrived, cancel, supplies the title, the grid items and, at tap
 * time, the order ID, phone and note. A tap opens another screen, shows a refund confirmation, or
 * sends one of three network requests whose OkHttp callbacks parse the JSON with Gson and report
 * back on the UI thread. The order ID and action code are kept in fields so that onApiSuccess and
 * the dialog handlers can send a request again later.
 */
package com.gallevia.main.ordec;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ordec.ORDECInfoStatusListAdapter;
import com.gallevia.apiModel.ordec.ChangeORDECInfoStatusModel;
import com.gallevia.apiModel.ordec.PushORDECNotificationModel;
import com.gallevia.apiModel.ordec.PushORDECSMSModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.rep.ordec.DeliveryCompanyRep;
import com.gallevia.object.rep.ordec.GetORDECInfoArrivedListRep;
import com.gallevia.object.rep.ordec.GetORDECInfoCancelListRep;
import com.gallevia.object.rep.ordec.GetORDECInfoNewListRep;
import com.gallevia.object.rep.ordec.GetORDECInfoReceivedListRep;
import com.gallevia.object.rep.ordec.GetORDECInfoReturnListRep;
import com.gallevia.object.rep.ordec.GetORDECInfoStatusRep;

import app.ordec.api.ChangeOrdecStatusRequest;
import app.ordec.api.PushOrdecNotificationRequest;
import app.ordec.api.PushOrdecSmsApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.listener.OnViewActionListener;
import app.util.DialogUtils;
import app.util.ToastUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 共用status的畫面
 */

public class ORDECInfoStatusListActivity extends BaseActivity {

    /**
     * These views are bound by ButterKnife.bind in onCreate, so they stay null until
     * setContentView and bind have both run.
     */
    @BindView(R.id.ordec_infostatuslist_page_relativelayout)
    RelativeLayout ordecInfostatuslistPageRelativelayout;           // 內容區塊
    @BindView(R.id.ordec_infostatuslist_page_cancel_img)
    ImageView ordecInfostatuslistPageCancelImg;                     // 關閉
    @BindView(R.id.ordec_infostatuslist_page_title)
    TextView ordecInfostatuslistPageTitle;                          // 導覽名字
    @BindView(R.id.ordec_infostatuslist_page_recyclerview)
    RecyclerView ordecInfostatuslistPageRecyclerview;               // 內容區塊

    /**
     * Both IDs start empty and are only overwritten by non-null intent extras or by saved-state
     * strings read with an empty default, so they stay non-null.
     */
    private String storeId = "";
    private String companyId = "";
    /**
     * Each lookup in this class checks these five in the same order (new, received, return,
     * arrived, cancel), so if more than one is supplied the earliest in that order wins.
     */
    private GetORDECInfoNewListRep newListRep = null;
    private GetORDECInfoReceivedListRep receivedListRep = null;
    private GetORDECInfoReturnListRep returnListRep = null;
    private GetORDECInfoArrivedListRep arrivedListRep = null;
    private GetORDECInfoCancelListRep cancelListRep = null;
    /**
     * orderId, phone and actionCode are written when an item is tapped and read later by the
     * request methods, so a resend from onApiSuccess or from a dialog button uses the last tapped
     * values.
     */
    private String orderId = "";
    private String actionCode = "";
    private String phone = "";
    private String extraText = "";

    private ORDECInfoStatusListAdapter statusAdapter = null;
    /**
     * Filled once in onCreate from the chosen snapshot and handed to the adapter in
     * setupRecyclerView; taps index into it by adapter position.
     */
    private List<GetORDECInfoStatusRep> statusReps = new ArrayList<>();
    /**
     * Starts as an empty list and is replaced only by a non-null list from the intent or saved
     * state; it is passed on to the message screen for action 0028.
     */
    private ArrayList<DeliveryCompanyRep> deliveryCompanyReps = new ArrayList<>();      // 取得外送公司資料

    /**
     * Receives taps from the grid adapter; only the press event does anything, and release is
     * ignored.
     */
    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewReleased(View view) {

        }

        @Override
        public void onViewPressed(View view) {
            // The view's tag is cast to int, so it must hold an Integer position; a negative value
            // is ignored and no action runs.
            int position = (int) view.getTag();
            if (position < 0) {
                return;
            }

            // If no snapshot is set, note stays empty and orderId and phone keep whatever values
            // they already had.
            String note = "";
            if (newListRep != null) {
                orderId = newListRep.getORDECInfoID();
                phone = newListRep.getPhone();
                note = newListRep.getNote();
            } else if (receivedListRep != null) {
                orderId = receivedListRep.getORDECInfoID();
                phone = receivedListRep.getPhone();
                note = receivedListRep.getNote();
            } else if (returnListRep != null) {
                orderId = returnListRep.getORDECInfoID();
                phone = returnListRep.getPhone();
                note = returnListRep.getNote();
            } else if (arrivedListRep != null) {
                orderId = arrivedListRep.getORDECInfoID();
                phone = arrivedListRep.getPhone();
                note = arrivedListRep.getNote();
            } else if (cancelListRep != null) {
                orderId = cancelListRep.getORDECInfoID();
                phone = cancelListRep.getPhone();
                note = cancelListRep.getNote();
            }

            // The action code picks one branch: 0021, 0022, 0035 and any unlisted code act here
            // and return, 0038 starts its own screen, and 0018, 0019, 0020, 0026 and 0028 build an
            // intent for the shared startActivity at the end.
            GetORDECInfoStatusRep infoStatusRep = statusReps.get(position);
            Intent intent = null;
            if ("0018".equals(infoStatusRep.getActionCode())) {
                // 線上支付資訊
                intent = new Intent(getContext(), ORDECAccountInfoActivity.class);
                intent.putExtra("ORD_ECInfo_ID", orderId);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
            } else if ("0019".equals(infoStatusRep.getActionCode())) {
                // 撥打電話給顧客
                intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
            } else if ("0020".equals(infoStatusRep.getActionCode())) {
                intent = new Intent(getContext(), AddStoreORDECProductInfoActivity.class);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORD_ECInfo_ID", orderId);
            } else if ("0021".equals(infoStatusRep.getActionCode())) {
                // 簡訊通知
                requestPushSms();
                return;
            } else if ("0026".equals(infoStatusRep.getActionCode())) {
                // 顧客通知
                intent = new Intent(getContext(), ORDECInfoMessageActivity.class);
                intent.putExtra("ORD_ECInfo_ID", orderId);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ActionCode", infoStatusRep.getActionCode());
                // Type tells the message screen which list the order came from, using the same
                // snapshot order as above; if no snapshot is set the extra is left out.
                if (newListRep != null) {
                    intent.putExtra("Type", "New");
                } else if (receivedListRep != null) {
                    intent.putExtra("Type", "Received");
                } else if (returnListRep != null) {
                    intent.putExtra("Type", "Return");
                } else if (arrivedListRep != null) {
                    intent.putExtra("Type", "Arrived");
                } else if (cancelListRep != null) {
                    intent.putExtra("Type", "Cancel");
                }
            } else if ("0028".equals(infoStatusRep.getActionCode())) {
                // 更新外送公司
                intent = new Intent(getContext(), ORDECInfoMessageActivity.class);
                intent.putExtra("ORD_ECInfo_ID", orderId);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ActionCode", infoStatusRep.getActionCode());
                intent.putExtra("DeliveryCompanyReps", deliveryCompanyReps);
            } else if ("0022".equals(infoStatusRep.getActionCode())) {
                // 推播通知
                requestPushNotification();
                return;
            } else if ("0035".equals(infoStatusRep.getActionCode())) {
                // Refund退款
                actionCode = infoStatusRep.getActionCode();
                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Refund
                        , getString(R.string.refund_tip)
                        , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                        , CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                return;
            } else if ("0038".equals(infoStatusRep.getActionCode())) {
                // 回覆訊息
                intent = new Intent(getContext(), ORDECInfoMessageActivity.class);
                intent.putExtra("ORD_ECInfo_ID", orderId);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ActionCode", infoStatusRep.getActionCode());
                intent.putExtra("Note", note);
                if (newListRep != null) {
                    intent.putExtra("Type", "New");
                } else if (receivedListRep != null) {
                    intent.putExtra("Type", "Received");
                } else if (returnListRep != null) {
                    intent.putExtra("Type", "Return");
                } else if (arrivedListRep != null) {
                    intent.putExtra("Type", "Arrived");
                } else if (cancelListRep != null) {
                    intent.putExtra("Type", "Cancel");
                }
                // This branch starts the activity itself and returns, so it never reaches the
                // shared startActivity below.
                startActivity(intent);
                return;
            } else {
                // Any code not matched above is treated as a plain status change and sent to the
                // server with the current orderId.
                actionCode = infoStatusRep.getActionCode();
                requestChangeStatus();
                return;
            }
            // Only the branches for 0018, 0019, 0020, 0026 and 0028 reach this line, and each of
            // them has assigned intent.
            startActivity(intent);
        }
    };

    /**
     * spanCount is the number of grid columns, 4 in portrait and 7 in landscape; onCreate and
     * onConfigurationChanged set it before the screen width is divided by it.
     */
    private int spanCount = 4;
    private int itemWidth = 0;
    private StaggeredGridLayoutManager layoutManager = null;

    /**
     * Builds the grid from statusReps. The column width is passed as the item height, so every
     * cell is square: a portrait screen 1080 pixels wide gives 1080 / 4 = 270 pixels. It must run
     * after onCreate has set spanCount and filled statusReps, because it reads both.
     */
    private void setupRecyclerView() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        itemWidth = displayMetrics.widthPixels / spanCount;
        statusAdapter = new ORDECInfoStatusListAdapter(getContext(), statusReps);
        statusAdapter.setItemClickListener(itemClickListener);
        statusAdapter.setItemHeight(itemWidth);
        layoutManager = new StaggeredGridLayoutManager(spanCount
                , StaggeredGridLayoutManager.VERTICAL);
        ordecInfostatuslistPageRecyclerview.setLayoutManager(layoutManager);
        ordecInfostatuslistPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        ordecInfostatuslistPageRecyclerview.setAdapter(statusAdapter);
        // With a view cache of 0, every cell that scrolls off screen goes straight to the shared
        // pool, so it is always rebound before it is shown again.
        ordecInfostatuslistPageRecyclerview.setItemViewCacheSize(0);
    }

    /**
     * Handles the change-status reply on OkHttp's background thread and moves to the UI thread for
     * every dialog, toast and navigation step.
     */
    private Callback changeStatusCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Network failures and non-success HTTP replies are passed to the inherited handler as
            // MSG_ERROR rather than shown here.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response httpResponse) throws IOException {
            if (!httpResponse.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            dismissProgress();
            ChangeORDECInfoStatusModel parsedModel  = null;
            try {
                // An unreadable body or malformed JSON leaves parsedModel null, which the
                // UI-thread block then reports as a data error.
                parsedModel  = new Gson().fromJson(httpResponse.body().string(), ChangeORDECInfoStatusModel.class);
            } catch (IOException | JsonSyntaxException e) {
                e.printStackTrace();
            }
            // The final copy is needed because the anonymous Runnable can only capture effectively
            // final locals.
            ChangeORDECInfoStatusModel finalParsedModel = parsedModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    // The checks run in a fixed order: missing model, API status, general error,
                    // payment error. The first one that fails shows its own dialog or returns, and
                    // the later checks and the success path are skipped.
                    if (finalParsedModel  == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert
                                , getString(R.string.sys_data_error)
                                , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                                , CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // The endpoint passed here is the same value onApiSuccess switches on to call
                    // requestChangeStatus again.
                    if (!checkApiStatus(finalParsedModel.getLiveStatus(), ApiEndpoint.ChangeORDECInfoStatus)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalParsedModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert
                                , finalParsedModel.getErrorMsg()
                                , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                                , CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!TextUtils.isEmpty(finalParsedModel.getPaymentError())) {
                        // The PaymentError type is what onDialogAction matches to send the user
                        // back to the order management screen.
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.PaymentError
                                , finalParsedModel.getPaymentError()
                                , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                                , CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    ToastUtils.show(getContext(), getString(R.string.reserveinfo_status_change_success));
                    // The success path returns to the order management screen with isRefresh set
                    // to true, then finish closes this screen.
                    Intent intent = new Intent(getContext(), OrderECManageActivity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.putExtra("isRefresh", true);
                    // setFlags replaces any earlier flags, so it has to come before the two
                    // addFlags calls. CLEAR_TOP with SINGLE_TOP delivers the intent to an existing
                    // instance of that screen when one is in the task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                }
            });
        }
    };

    /**
     * Sends orderId and actionCode to the change-status API and does nothing if either is still
     * empty, for example when no snapshot supplied an order ID. It is called from a tap, from
     * onApiSuccess, from a confirmed Refund dialog and from a cancelled isChangeFinalMealTime
     * dialog. The progress indicator it shows is dismissed in changeStatusCallback.
     */
    private void requestChangeStatus() {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }

        if (TextUtils.isEmpty(actionCode)) {
            return;
        }
        showProgress();
        ChangeOrdecStatusRequest.requestChangeOrdecStatus(getContext(), changeStatusCallback, orderId, actionCode);
    }

    /**
     * Follows the same steps as changeStatusCallback but has no payment-error check; on success it
     * shows a toast and closes this screen instead of navigating.
     */
    private Callback pushSmsCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response httpResponse) throws IOException {
            if (!httpResponse.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            PushORDECSMSModel parsedModel  = null;
            try {
                parsedModel  = new Gson().fromJson(httpResponse.body().string(), PushORDECSMSModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            PushORDECSMSModel finalParsedModel  = parsedModel ;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalParsedModel  == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert
                                , getString(R.string.sys_data_error)
                                , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                                , CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(finalParsedModel.getLiveStatus(), ApiEndpoint.PushORDECSMS)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalParsedModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert
                                , finalParsedModel.getErrorMsg()
                                , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                                , CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    ToastUtils.show(getContext(), getString(R.string.sys_success));
                    finish();
                }
            });
        }
    };

    /**
     * 重發簡訊
     */
    private void requestPushSms() {
        // Sends storeId and the orderId from the last tap; unlike requestChangeStatus, it sends
        // them even when they are empty.
        PushOrdecSmsApi.pushOrdecSms(getContext(), pushSmsCallback, storeId, orderId);
    }

    /**
     * Mirrors pushSmsCallback for the push-notification endpoint: same null, API-status and
     * error-message checks, then a toast and finish on success.
     */
    private Callback pushNotificationCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response httpResponse) throws IOException {
            if (!httpResponse.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            PushORDECNotificationModel parsedModel  = null;
            try {
                parsedModel  = new Gson().fromJson(httpResponse.body().string(), PushORDECNotificationModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            PushORDECNotificationModel finalParsedModel  = parsedModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalParsedModel  == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert
                                , getString(R.string.sys_data_error)
                                , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                                , CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(finalParsedModel.getLiveStatus(), ApiEndpoint.PushORDECNotification)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalParsedModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert
                                , finalParsedModel.getErrorMsg()
                                , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                                , CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    ToastUtils.show(getContext(), getString(R.string.sys_success));
                    finish();
                }
            });
        }
    };

    /**
     * Takes the same inputs as requestPushSms and sends them to the push-notification API;
     * onApiSuccess also calls it for the PushORDECNotification endpoint.
     */
    private void requestPushNotification() {
        PushOrdecNotificationRequest.requestPushOrdecNotification(getContext(), pushNotificationCallback, storeId, orderId);
    }

    /**
     * The close image and the back key both finish the screen, and overridePendingTransition(0, 0)
     * turns off the exit animation.
     */
    @OnClick(R.id.ordec_infostatuslist_page_cancel_img)
    public void onViewClicked() {
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case ChangeORDECInfoStatus:
                requestChangeStatus();
                break;
            case PushORDECSMS:
                requestPushSms();
                break;
            case PushORDECNotification:
                requestPushNotification();
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        spanCount = 4;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            spanCount = 7;
        }
        itemWidth = displayMetrics.widthPixels / spanCount;
        if (statusAdapter != null) {
            layoutManager.setSpanCount(spanCount);
            statusAdapter.setItemHeight(itemWidth);
            statusAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ordec_infostatuslist_page);
        ButterKnife.bind(this);
        // A fresh start reads the launch intent; a recreated activity reads the bundle written by
        // onSaveInstanceState, which uses the same keys.
        if (savedInstanceState == null) {
            // Each extra is copied only when it is present, so a missing extra leaves the
            // empty-string or null default in place.
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getParcelableExtra("GetORDECInfoNewListRep") != null) {
                newListRep = getIntent().getParcelableExtra("GetORDECInfoNewListRep");
            }
            if (getIntent().getParcelableExtra("GetORDECInfoReceivedListRep") != null) {
                receivedListRep = getIntent().getParcelableExtra("GetORDECInfoReceivedListRep");
            }
            if (getIntent().getParcelableExtra("GetORDECInfoReturnListRep") != null) {
                returnListRep = getIntent().getParcelableExtra("GetORDECInfoReturnListRep");
            }
            if (getIntent().getParcelableExtra("GetORDECInfoArrivedListRep") != null) {
                arrivedListRep = getIntent().getParcelableExtra("GetORDECInfoArrivedListRep");
            }
            if (getIntent().getParcelableExtra("GetORDECInfoCancelListRep") != null) {
                cancelListRep = getIntent().getParcelableExtra("GetORDECInfoCancelListRep");
            }
            if (getIntent().getParcelableArrayListExtra("DeliveryCompanyReps") != null) {
                deliveryCompanyReps = getIntent().getParcelableArrayListExtra("DeliveryCompanyReps");
            }
        } else {
            // getString with a default returns an empty string when the key is missing or holds
            // null, so the IDs stay non-null.
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            newListRep = savedInstanceState.getParcelable("GetORDECInfoNewListRep");
            receivedListRep = savedInstanceState.getParcelable("GetORDECInfoReceivedListRep");
            returnListRep = savedInstanceState.getParcelable("GetORDECInfoReturnListRep");
            arrivedListRep = savedInstanceState.getParcelable("GetORDECInfoArrivedListRep");
            cancelListRep = savedInstanceState.getParcelable("GetORDECInfoCancelListRep");
            if (savedInstanceState.getParcelableArrayList("DeliveryCompanyReps") != null) {
                deliveryCompanyReps = savedInstanceState.getParcelableArrayList("DeliveryCompanyReps");
            }
        }

        // The first non-null snapshot sets the title and fills the grid items; if none is set, the
        // grid stays empty and the title is not changed.
        if (newListRep != null) {
            ordecInfostatuslistPageTitle.setText(getString(R.string.ord_new_status_title));
            statusReps.addAll(newListRep.getGetORDECInfoStatusReps());
        } else if (receivedListRep != null) {
            ordecInfostatuslistPageTitle.setText(getString(R.string.ord_received_status_title));
            statusReps.addAll(receivedListRep.getGetORDECInfoStatusReps());
        } else if (returnListRep != null) {
            ordecInfostatuslistPageTitle.setText(getString(R.string.ord_take_status_title));
            statusReps.addAll(returnListRep.getGetORDECInfoStatusReps());
        } else if (arrivedListRep != null) {
            ordecInfostatuslistPageTitle.setText(getString(R.string.ord_arrived_status_title));
            statusReps.addAll(arrivedListRep.getGetORDECInfoStatusReps());
        } else if (cancelListRep != null) {
            ordecInfostatuslistPageTitle.setText(getString(R.string.ord_arrived_status_title));
            statusReps.addAll(cancelListRep.getGetORDECInfoStatusReps());
        }

        // The starting column count comes from the current orientation, using the same 4 and 7 as
        // onConfigurationChanged.
        spanCount = 4;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            spanCount = 7;
        }

        setupRecyclerView();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(0, 0);
        }
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putParcelable("GetORDECInfoNewListRep", newListRep);
        outState.putParcelable("GetORDECInfoReceivedListRep", receivedListRep);
        outState.putParcelable("GetORDECInfoReturnListRep", returnListRep);
        outState.putParcelable("GetORDECInfoArrivedListRep", arrivedListRep);
        outState.putParcelable("GetORDECInfoCancelListRep", cancelListRep);
        outState.putParcelableArrayList("DeliveryCompanyReps", deliveryCompanyReps);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);

        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject actionDialogObject = (CommonAlertDialogObject) object;
            switch (actionDialogObject.getCommonActionTypeEnum()) {
                case Refund:
                    requestChangeStatus();
                    break;
                case PaymentError:
                    Intent intent = new Intent(getContext(), OrderECManageActivity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.putExtra("isRefresh", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDialogCancel(Object object) {
        super.onDialogCancel(object);
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject actionDialogObject = (CommonAlertDialogObject) object;
            switch (actionDialogObject.getCommonActionTypeEnum()) {
                case isChangeFinalMealTime:
                    requestChangeStatus();
                    break;
                default:
                    break;
            }

        }
    }
}
