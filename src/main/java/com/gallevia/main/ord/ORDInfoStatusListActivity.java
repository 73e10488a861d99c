/*
 * Shows one order's available actions as a grid of square tiles and runs the action behind the
 * tile that is tapped. The order arrives as one of five list reps, taken from the launching intent
 * or from saved state; the first non-null rep, checked in the order new, received, take, arrived,
 * cancel, supplies the title, the tiles and the ids. A tap copies that order's id, phone and table
 * ids into fields, then does one of four things: starts another screen, opens the dialer, sends an
 * SMS or app notification, or sends a status-change or delivery request. Each OkHttp callback
 * parses the body with Gson off the main thread, moves to the UI thread to report errors in
 * dialogs, then closes this screen or returns to ORDManageActivity2 with a refresh flag. Dialog
 * answers come back through onDialogAction and onDialogCancel, and base-class retries come through
 * onApiSuccess; both reuse the fields set by the last tap, so a tap must happen before any request
 * is sent.
 */
package com.gallevia.main.ord;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ord.ORDInfoStatusListAdapter;
import com.gallevia.apiModel.ord.AddORDInfoDeliveryMatchModel;
import com.gallevia.apiModel.ord.ChangeORDInfoStatusModel;
import com.gallevia.apiModel.ord.PushORDNotificationModel;
import com.gallevia.apiModel.ord.PushORDSMSModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.rep.ord.GetORDInfoArrivedListRep;
import com.gallevia.object.rep.ord.GetORDInfoCancelListRep;
import com.gallevia.object.rep.ord.GetORDInfoNewListRep;
import com.gallevia.object.rep.ord.GetORDInfoReceivedListRep;
import com.gallevia.object.rep.ord.GetORDInfoStatusRep;
import com.gallevia.object.rep.ord.GetORDInfoTakeListRep;
import com.gallevia.object.rep.ordec.DeliveryCompanyRep;

import app.order.api.CancelDeliveryMatch;
import app.order.api.ChangeStatus;
import app.order.api.DeliveryMatchApi;
import app.order.api.PushOrdNotificationApi;
import app.order.api.PushOrdSmsApi;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import app.util.DialogUtils;
import app.util.ToastUtils;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import app.base.BaseActivity;

import app.listener.OnViewActionListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Every place that reads an order rep checks the five rep fields in the same priority order, so if
 * more than one is set, the first non-null one decides the title, the tiles, the ids copied on a
 * tap and the rep forwarded to the message screen.
 */
public class ORDInfoStatusListActivity extends BaseActivity {

    /**
     * The bound views are null until ButterKnife.bind runs in onCreate, so setupRecyclerView and
     * any title update must come after that call.
     */
    @BindView(R.id.ord_info_status_list_page_recyclerview)
    RecyclerView ordInfoStatusListPageRecyclerview;
    @BindView(R.id.ord_info_status_list_page_relativelayout)
    RelativeLayout ordInfoStatusListPageRelativelayout;
    /**
     * Tapping this image goes to onViewClicked, which only finishes the activity.
     */
    @BindView(R.id.ord_info_status_list_page_cancel_img)
    ImageView ordInfoStatusListPageCancelImg;
    @BindView(R.id.ord_info_status_list_page_title)
    TextView ordInfoStatusListPageTitle;
    //Parcelable
    private String storeId = "";
    /**
     * Empty until onCreate fills it from the intent or the saved bundle; it is then passed with
     * storeId to each screen opened and each request sent from here.
     */
    private String companyId = "";
    /**
     * Only one of these reps is expected to drive the screen, but each is read on its own in
     * onCreate. Any of them may be null, and all null leaves an empty grid.
     */
    private GetORDInfoNewListRep newListRep = null;
    private GetORDInfoReceivedListRep receivedListRep = null;
    private GetORDInfoTakeListRep takeListRep = null;
    private GetORDInfoArrivedListRep arrivedListRep = null;
    private GetORDInfoCancelListRep cancelListRep = null;
    //RecyclerView
    private ORDInfoStatusListAdapter adapter = null;
    /**
     * Filled once in onCreate from the chosen rep and handed to the adapter. A tile's view tag is
     * its index in this list, which the tap handler reads back with get(tag).
     */
    private List<GetORDInfoStatusRep> statusReps = new ArrayList<GetORDInfoStatusRep>();
    //Other
    private String ordInfoId = "";
    /**
     * Set only in the tap handler's fallback branch. Later read by requestChangeStatus and by the
     * final-meal-time dialog handlers, so it must be recorded before that dialog is shown.
     */
    private String ordStatusId = "";
    /**
     * tableIds and phone are copied again from the rep on every tap. They are read by the
     * table-selection launch and the dial intent.
     */
    private String tableIds = "";
    private String phone = "";
    private String extraText = "";
    /**
     * Holds the company picked in the selection dialog and stays empty until a pick is made.
     * requestDeliveryMatch sends whatever value it holds at that moment.
     */
    private String deliveryCompanyId = "";
    /**
     * Tells onApiSuccess which request to resend when the endpoint is PushORDNotification, since
     * three different callbacks report under that endpoint. The value is "1017" for the delivery
     * request, "1018" for checkOrderStatus, and empty for the notification push.
     */
    private String retryStatusId = "";

    /**
     * Receives tile taps from the adapter and maps the tapped tile's ORDStatusID to an action. Ids
     * with no branch of their own count as a target status.
     */
    private OnViewActionListener adapterListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            // A negative tag is treated as no valid position and ignored, which also keeps
            // statusReps.get from being called with a negative index.
            int tag = (Integer) view.getTag();
            if (tag < 0) {
                return;
            }
            Intent intent = null;
            String note = "";
            // The ids are refreshed on each tap so that later callbacks, dialog answers and
            // retries act on this order. With every rep null, ordInfoId keeps its earlier value,
            // which starts empty, and the empty-id guards then stop the request methods.
            if (newListRep != null) {
                ordInfoId = newListRep.getORDInfoID();
                phone = newListRep.getPhone();
                tableIds = newListRep.getrESStoreTableIDs();
                note = newListRep.getNote();
            } else if (receivedListRep != null) {
                ordInfoId = receivedListRep.getORDInfoID();
                phone = receivedListRep.getPhone();
                tableIds = receivedListRep.getrESStoreTableIDs();
                note = receivedListRep.getNote();
            } else if (takeListRep != null) {
                ordInfoId = takeListRep.getORDInfoID();
                phone = takeListRep.getPhone();
                tableIds = takeListRep.getrESStoreTableIDs();
                note = takeListRep.getNote();
            } else if (arrivedListRep != null) {
                ordInfoId = arrivedListRep.getORDInfoID();
                phone = arrivedListRep.getPhone();
                tableIds = arrivedListRep.getrESStoreTableIDs();
                note = arrivedListRep.getNote();
            } else if (cancelListRep != null) {
                ordInfoId = cancelListRep.getORDInfoID();
                phone = cancelListRep.getPhone();
                tableIds = cancelListRep.getrESStoreTableIDs();
                note = cancelListRep.getNote();
            }
            // The tag must be below statusReps.size(), because get throws for an index past the
            // end.
            GetORDInfoStatusRep statusRep = statusReps.get(tag);
            // Each branch compares against a literal id. A branch that ends in return does its own
            // work, while branches 1001, 1002, 1003 and 1006 only build an intent and fall through
            // to the startActivity call at the end.
            if ("1001".equals(statusRep.getORDStatusID())) {
                //帳款資訊
                intent = new Intent(getContext(), ORDAccountInfoActivity.class);
                intent.putExtra("ORD_Info_ID", ordInfoId);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
            } else if ("1002".equals(statusRep.getORDStatusID())) {
                //直接撥打
                intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in and never places the
                // call, so no call permission is needed. An empty phone yields the bare "tel:"
                // URI.
                intent.setData(Uri.parse("tel:" + phone));
            } else if ("1003".equals(statusRep.getORDStatusID())) {
                //新增商品
                intent = new Intent(getContext(), AddStoreORDProductInfoActivity.class);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORD_Info_ID", ordInfoId);
            } else if ("1004".equals(statusRep.getORDStatusID())) {
                //簡訊提醒
                pushSms();
                return;
            } else if ("1005".equals(statusRep.getORDStatusID())) {
                //APP通知提醒
                pushNotification();
                return;
            } else if ("1006".equals(statusRep.getORDStatusID())) {
                //安排桌號
                intent = new Intent(getContext(), SelectORDTableActivity.class);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORD_Info_ID", ordInfoId);
                intent.putExtra("RES_StoreTable_IDs", tableIds);
                intent.putExtra("Type", "1");
            } else if ("1009".equals(statusRep.getORDStatusID())) {
                //傳送訊息
                intent = new Intent(getContext(), ORDInfoMessageActivity.class);
                intent.putExtra("ORD_Info_ID", ordInfoId);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
                if (newListRep != null) {
                    intent.putExtra("GetORDInfoNewListRep", newListRep);
                } else if (receivedListRep != null) {
                    intent.putExtra("GetORDInfoReceivedListRep", receivedListRep);
                } else if (takeListRep != null) {
                    intent.putExtra("GetORDInfoTakeListRep", takeListRep);
                } else if (arrivedListRep != null) {
                    intent.putExtra("GetORDInfoArrivedListRep", arrivedListRep);
                } else if (cancelListRep != null) {
                    intent.putExtra("GetORDInfoCancelListRep", cancelListRep);
                }
                startActivity(intent);
                return;
            } else if ("1016".equals(statusRep.getORDStatusID())) {
                //傳送訊息，附帶狀態與備註
                intent = new Intent(getContext(), ORDInfoMessageActivity.class);
                intent.putExtra("ORD_Info_ID", ordInfoId);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORD_Status_ID", statusRep.getORDStatusID());
                intent.putExtra("Note", note);
                if (newListRep != null) {
                    intent.putExtra("GetORDInfoNewListRep", newListRep);
                } else if (receivedListRep != null) {
                    intent.putExtra("GetORDInfoReceivedListRep", receivedListRep);
                } else if (takeListRep != null) {
                    intent.putExtra("GetORDInfoTakeListRep", takeListRep);
                } else if (arrivedListRep != null) {
                    intent.putExtra("GetORDInfoArrivedListRep", arrivedListRep);
                } else if (cancelListRep != null) {
                    intent.putExtra("GetORDInfoCancelListRep", cancelListRep);
                }
                startActivity(intent);
                return;
            } else if ("1017".equals(statusRep.getORDStatusID())) {
                //建立外送單
                List<DeliveryCompanyRep> list = new ArrayList<DeliveryCompanyRep>();
                if (receivedListRep != null) {
                    if (receivedListRep.getDeliveryCompanyReps().size() > 0) {
                        list.addAll(receivedListRep.getDeliveryCompanyReps());
                    }
                } else if (takeListRep != null) {
                    if (takeListRep.getDeliveryCompanyReps().size() > 0) {
                        list.addAll(takeListRep.getDeliveryCompanyReps());
                    }
                } else if (arrivedListRep != null) {
                    if (arrivedListRep.getDeliveryCompanyReps().size() > 0) {
                        list.addAll(arrivedListRep.getDeliveryCompanyReps());
                    }
                } else if (cancelListRep != null && cancelListRep.getDeliveryCompanyReps().size() > 0) {
                    list.addAll(cancelListRep.getDeliveryCompanyReps());
                }
                if (list.size() > 0) {
                    // The company the user picks comes back through onDialogAction as a
                    // DeliveryCompanyRep. That handler stores its id and then calls
                    // requestDeliveryMatch.
                    DialogUtils.showSelectDialog(getContext(), list);
                }
                return;
            } else if ("1018".equals(statusRep.getORDStatusID())) {
                // No screen is opened here; the outcome is reported in notificationCheckCallback.
                checkOrderStatus();
                return;

            }
            else {
                // Kept in a field because the dialog's answer arrives later, in onDialogAction or
                // onDialogCancel, and both of them need the id the user chose.
                ordStatusId = statusRep.getORDStatusID();
                // With the flag set to "1", the user first sees the server-provided content. ENTER
                // opens SelectFinalMealTimeActivity, while cancel sends the status change
                // unchanged through onDialogCancel.
                if ("1".equals(statusRep.getIsChangeFinalMealTime())) {
                    //彈窗
                    DialogUtils.showDialog(getContext(),
                            new CommonAlertDialogObject(NotificationType.isChangeFinalMealTime, statusRep.getChangeFinalMealTimeContent()
                                    , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                    return;
                }
                requestChangeStatus();
                return;
            }
            // Reached only by branches 1001, 1002, 1003 and 1006; every other branch returns
            // before this line.
            startActivity(intent);
        }

        @Override
        public void onViewReleased(View view) {

        }
    };

    private int spanCount = 4;
    private int itemWidth = 0;
    private StaggeredGridLayoutManager layoutManager = null;

    /**
     * Tiles are made square by passing the column width as the item height. For example, a
     * 1080-pixel-wide portrait screen with 4 spans gives 1080 / 4 = 270 pixels. The method must
     * run after ButterKnife.bind and after statusReps is filled.
     */
    private void setupRecyclerView() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        itemWidth = (displayMetrics.widthPixels / spanCount);

        adapter = new ORDInfoStatusListAdapter(getContext(), statusReps);
        adapter.setItemClickListener(adapterListener);
        adapter.setItemHeight(itemWidth);
        layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        ordInfoStatusListPageRecyclerview.setLayoutManager(layoutManager);
        ordInfoStatusListPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        ordInfoStatusListPageRecyclerview.setAdapter(adapter);
        // With a cache size of zero, views that scroll off screen go straight to the recycled pool
        // and are rebound when they come back, instead of being kept bound.
        ordInfoStatusListPageRecyclerview.setItemViewCacheSize(0);
    }

    /**
     * 建立外送 1
     */
    private void requestDeliveryMatch() {
        // Without an order id from a tap there is nothing to send, so the method returns without
        // showing progress.
        if (TextUtils.isEmpty(ordInfoId)) {
            return;
        }
        // Set before sending, because refreshCallback reports under the PushORDNotification
        // endpoint and onApiSuccess uses this value to send the delivery request again instead of
        // a notification.
        retryStatusId = "1017";
        showProgress();
        // The response goes to refreshCallback, which returns to ORDManageActivity2 on success.
        DeliveryMatchApi.deliveryMatch(getContext(), refreshCallback, ordInfoId, deliveryCompanyId, "1");
    }

    private void checkOrderStatus() {
        if (TextUtils.isEmpty(ordInfoId)) {
            return;
        }
        // Same reasoning as in requestDeliveryMatch: notificationCheckCallback also reports under
        // PushORDNotification, and "1018" makes onApiSuccess call this method again.
        retryStatusId = "1018";
        showProgress();
        CancelDeliveryMatch.cancelDeliveryMatch(getContext(), notificationCheckCallback, ordInfoId);
    }

    /**
     * 狀態變更。
     */
    private void requestChangeStatus() {
        // Both ids come from the last tap, so calling this method before any tap sends nothing.
        if (TextUtils.isEmpty(ordInfoId) || TextUtils.isEmpty(ordStatusId)) {
            return;
        }
        showProgress();
        ChangeStatus.changeStatus(getContext(), changeStatusCallback, ordInfoId, ordStatusId);
    }

    /**
     * HTTP callbacks arrive off the main thread. All UI work is posted through runOnUiThread,
     * while transport failures and non-success codes are handed to handler as MSG_ERROR.
     */
    private Callback changeStatusCallback = new Callback() {
        // Transport failures are passed to the base handler as MSG_ERROR. No dialog or navigation
        // happens in this class for them.
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // For a non-success HTTP code the body is not read, and the base handler receives the
            // same MSG_ERROR as for a transport failure.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            dismissProgress();
            ChangeORDInfoStatusModel model = null;
            try {
                // The body can be read only once. A read error or malformed JSON is caught and
                // leaves model null, and Gson also returns null for an empty body; in each case
                // the UI block shows the generic data-error dialog.
                model = new Gson().fromJson(response.body().string(), ChangeORDInfoStatusModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // A final copy is needed because the anonymous Runnable can capture only final or
            // effectively final locals.
            final ChangeORDInfoStatusModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error)
                                        , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // Checks run in this order: null model, live status, error message, payment
                    // error. Only a response that passes all of them counts as a success.
                    // ChangeORDInfoStatus matches the onApiSuccess case that calls
                    // requestChangeStatus again.
                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.ChangeORDInfoStatus)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg()
                                        , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // ENTER on this payment-error dialog is handled by the PaymentError case in
                    // onDialogAction, which returns to ORDManageActivity2 the same way a success
                    // does.
                    if (!TextUtils.isEmpty(finalModel.getPaymentError())) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.PaymentError, finalModel.getPaymentError()
                                        , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    ToastUtils.show(getContext(), getString(R.string.reserveinfo_status_change_success));
                    // Android ignores REORDER_TO_FRONT when CLEAR_TOP is set. If an
                    // ORDManageActivity2 is already in the task, the activities above it are
                    // cleared, and because of SINGLE_TOP it receives this intent through
                    // onNewIntent instead of being created again; isRefresh travels with the
                    // intent.
                    Intent intent = new Intent(getContext(), ORDManageActivity2.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.putExtra("isRefresh", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    // This screen is finished as well, so it does not remain on the back stack.
                    finish();
                }
            });
        }
    };

    /**
     * 簡訊提醒
     */
    private void pushSms() {
        // The result is handled in pushSmsCallback. retryStatusId is not changed here, because
        // PushORDSMS has its own case in onApiSuccess.
        PushOrdSmsApi.pushOrdSms(getContext(), pushSmsCallback, storeId, ordInfoId);
    }

    private Callback pushSmsCallback = new Callback() {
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

            PushORDSMSModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), PushORDSMSModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final PushORDSMSModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error)
                                        , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // PushORDSMS matches the onApiSuccess case that calls pushSms again.
                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.PushORDSMS)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg()
                                        , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // On success only this screen is closed, which returns the user to the screen
                    // that opened it.
                    ToastUtils.show(getContext(), getString(R.string.sys_success));
                    finish();
                }
            });
        }
    };

    private void pushNotification() {
        // Cleared so that a retry reported under PushORDNotification sends this notification
        // again, not a delivery or cancel request left over from an earlier tap.
        retryStatusId = "";
        PushOrdNotificationApi.pushOrdNotification(getContext(), pushNotificationCallback, storeId, ordInfoId);
    }

    private Callback pushNotificationCallback = new Callback() {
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

            PushORDNotificationModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), PushORDNotificationModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final PushORDNotificationModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error)
                                        , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // The endpoint is shared with the delivery callbacks; retryStatusId, which is
                    // empty at this point, sends a retry back to pushNotification.
                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.PushORDNotification)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg()
                                        , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    ToastUtils.show(getContext(), getString(R.string.sys_success));
                    finish();
                }
            });
        }
    };

    /**
     * 外送費用確認。
     */
    private Callback deliveryMatchCallback = new Callback() {
        // Parses a delivery-match response and, if it passes the checks, asks the user to confirm
        // the delivery fee. ENTER on that dialog reaches the AddORDInfoDeliveryMatch0 case in
        // onDialogAction, which calls requestDeliveryMatch.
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

            AddORDInfoDeliveryMatchModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), AddORDInfoDeliveryMatchModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final AddORDInfoDeliveryMatchModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error)
                                        , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // The status is checked under PushORDNotification, so a retry from here is
                    // routed by retryStatusId.
                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.PushORDNotification)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg()
                                        , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // The fee text comes from the server. The dialog has ENTER and CANCEL, and
                    // only ENTER leads on to a new request.
                    DialogUtils.showDialog(getContext(),
                            new CommonAlertDialogObject(NotificationType.AddORDInfoDeliveryMatch0, finalModel.getDeliveryFeeContent()
                                    , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                }
            });
        }
    };

    /**
     * 建立外送回應
     */
    private Callback refreshCallback = new Callback() {
        // Result of requestDeliveryMatch. A success shows a toast and returns to
        // ORDManageActivity2 with a refresh flag.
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
            AddORDInfoDeliveryMatchModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), AddORDInfoDeliveryMatchModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final AddORDInfoDeliveryMatchModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error)
                                        , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // retryStatusId was set to "1017" before this request was sent, so a retry
                    // under this endpoint calls requestDeliveryMatch again.
                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.PushORDNotification)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg()
                                        , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    ToastUtils.show(getContext(), getString(R.string.sys_success));
                    Intent intent = new Intent(getContext(), ORDManageActivity2.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.putExtra("isRefresh", true);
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
     * 訂單狀態 1018 的回應
     */
    private Callback notificationCheckCallback = new Callback() {
        // Result of checkOrderStatus, parsed with the notification model; a success returns to
        // ORDManageActivity2 with a refresh flag.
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

            PushORDNotificationModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), PushORDNotificationModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final PushORDNotificationModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error)
                                        , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // retryStatusId was set to "1018" before this request was sent, so a retry
                    // here calls checkOrderStatus again.
                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.PushORDNotification)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg()
                                        , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    ToastUtils.show(getContext(), getString(R.string.sys_success));
                    Intent intent = new Intent(getContext(), ORDManageActivity2.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.putExtra("isRefresh", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                }
            });
        }
    };

    @Override
    public Context getContext() {
        // The activity itself serves as the context for dialogs, toasts, intents and API calls.
        return this;
    }

    @Override
    public void onNetworkConnected() {
    }

    /**
     * Nothing needs to happen here when the network comes back.
     */
    @Override
    public void onApiSuccess(ApiEndpoint api) {
        // This re-sends the request tied to the endpoint passed in (for PushORDNotification, the
        // last request that reported on it), using the ids still held in the fields from the last click.
        switch (api) {
            case ChangeORDInfoStatus:
                requestChangeStatus();
                break;
            case PushORDSMS:
                pushSms();
                break;
            // Example: after a 1017 tap and a company pick, retryStatusId is "1017" and
            // requestDeliveryMatch runs again; after a 1005 tap it is empty and pushNotification
            // runs.
            case PushORDNotification:
                if ("1017".equals(retryStatusId)) {
                    requestDeliveryMatch();
                } else if ("1018".equals(retryStatusId)) {
                    checkOrderStatus();
                } else {
                    pushNotification();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs only when the activity handles configuration changes itself; otherwise it is recreated
     * and onCreate chooses the span count. For example, a landscape width of 2340 with 7 spans
     * gives 2340 / 7 = 334 pixels, since integer division drops the remainder.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            spanCount = 7;
        } else {
            spanCount = 4;
        }
        itemWidth = (displayMetrics.widthPixels / spanCount);

        // The adapter is null until setupRecyclerView has run, and layoutManager is created in the
        // same method, so this check protects both.
        if (adapter != null) {
            layoutManager.setSpanCount(spanCount);
            adapter.setItemHeight(itemWidth);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Steps run in this order: bind views, read the ids and reps, fill statusReps from the chosen
     * rep, choose the span count for the current orientation, then build the grid.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ord_info_status_list_page);
        ButterKnife.bind(this);

        // On a first launch the values come from the intent; when recreated, they come from the
        // bundle written in onSaveInstanceState, with empty strings for missing ids.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }

            // Each extra is read separately, so several reps could be set; the chain below and the
            // tap handler use only the first in priority order.
            if (getIntent().getParcelableExtra("GetORDInfoNewListRep") != null) {
                newListRep = getIntent().getParcelableExtra("GetORDInfoNewListRep");
            }
            if (getIntent().getParcelableExtra("GetORDInfoReceivedListRep") != null) {
                receivedListRep = getIntent().getParcelableExtra("GetORDInfoReceivedListRep");
            }
            if (getIntent().getParcelableExtra("GetORDInfoTakeListRep") != null) {
                takeListRep = getIntent().getParcelableExtra("GetORDInfoTakeListRep");
            }
            if (getIntent().getParcelableExtra("GetORDInfoArrivedListRep") != null) {
                arrivedListRep = getIntent().getParcelableExtra("GetORDInfoArrivedListRep");
            }
            if (getIntent().getParcelableExtra("GetORDInfoCancelListRep") != null) {
                cancelListRep = getIntent().getParcelableExtra("GetORDInfoCancelListRep");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            newListRep = savedInstanceState.getParcelable("GetORDInfoNewListRep");
            receivedListRep = savedInstanceState.getParcelable("GetORDInfoReceivedListRep");
            takeListRep = savedInstanceState.getParcelable("GetORDInfoTakeListRep");
            arrivedListRep = savedInstanceState.getParcelable("GetORDInfoArrivedListRep");
            cancelListRep = savedInstanceState.getParcelable("GetORDInfoCancelListRep");
        }

        // If no rep is set, the title keeps its layout text and the grid stays empty.
        if (newListRep != null) {
            ordInfoStatusListPageTitle.setText(getString(R.string.ord_new_status_title));
            statusReps.addAll(newListRep.getGetORDInfoStatusReps());
        } else if (receivedListRep != null) {
            ordInfoStatusListPageTitle.setText(getString(R.string.ord_received_status_title));
            statusReps.addAll(receivedListRep.getGetORDInfoStatusReps());
        } else if (takeListRep != null) {
            ordInfoStatusListPageTitle.setText(getString(R.string.ord_take_status_title));
            statusReps.addAll(takeListRep.getGetORDInfoStatusReps());
        } else if (arrivedListRep != null) {
            ordInfoStatusListPageTitle.setText(getString(R.string.ord_arrived_status_title));
            statusReps.addAll(arrivedListRep.getGetORDInfoStatusReps());
        } else if (cancelListRep != null) {
            ordInfoStatusListPageTitle.setText(getString(R.string.ord_arrived_status_title));
            statusReps.addAll(cancelListRep.getGetORDInfoStatusReps());
        }


        // The span count is chosen again here because onConfigurationChanged may not run; the
        // orientation at creation decides between 4 and 7 columns.
        spanCount = 4;
        Configuration configuration = getResources().getConfiguration();
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            spanCount = 7;
        }
        setupRecyclerView();
    }

    /**
     * Only the ids and the reps are saved. statusReps is rebuilt from the rep in onCreate, and the
     * per-tap fields are filled again on the next tap.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putParcelable("GetORDInfoNewListRep", newListRep);
        outState.putParcelable("GetORDInfoReceivedListRep", receivedListRep);
        outState.putParcelable("GetORDInfoTakeListRep", takeListRep);
        outState.putParcelable("GetORDInfoArrivedListRep", arrivedListRep);
        outState.putParcelable("GetORDInfoCancelListRep", cancelListRep);
        super.onSaveInstanceState(outState);
    }


    @OnClick({R.id.ord_info_status_list_page_cancel_img})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) object;
            switch (commonAlertDialogObject.getCommonActionTypeEnum()) {
                // Instead of changing the status here, the user is sent to pick a final meal time.
                // The order id and the status id recorded on the tap go with the intent.
                case isChangeFinalMealTime:
                    Intent intent = new Intent(getContext(), SelectFinalMealTimeActivity.class);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORD_Info_ID", ordInfoId);
                    intent.putExtra("ORD_Status_ID", ordStatusId);
                    startActivity(intent);
                    return;
                // ENTER on the payment-error dialog navigates the same way as a successful status
                // change: back to ORDManageActivity2 with a refresh flag, then this screen is
                // closed.
                case PaymentError:
                    Intent orderListIntent = new Intent(getContext(), ORDManageActivity2.class);
                    orderListIntent.putExtra("ORG_Store_ID", storeId);
                    orderListIntent.putExtra("ORG_Company_ID", companyId);
                    orderListIntent.putExtra("isRefresh", true);
                    orderListIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    orderListIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    orderListIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(orderListIntent);
                    finish();
                    return;
                // The break leaves the switch without returning, so the call below sends the
                // request with the company id currently held.
                case AddORDInfoDeliveryMatch0:
                    //確認建立外送單
                    break;
                default:
                    return;
            }
        } else if (object instanceof DeliveryCompanyRep) {
            // The picked company is stored before the request so that requestDeliveryMatch sends
            // its id.
            deliveryCompanyId = ((DeliveryCompanyRep) object).getORDDeliveryCompanyID();
        } else {
            return;
        }
        //送出建立外送，帶選擇的外送商
        requestDeliveryMatch();
    }

    @Override
    public void onDialogCancel(Object object) {
        super.onDialogCancel(object);
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) object;
            switch (commonAlertDialogObject.getCommonActionTypeEnum()) {
                case isChangeFinalMealTime:
                    requestChangeStatus();
                    break;

                default:
                    break;
            }
        }
    }
}
