/*
 * Shows one ORD info record from the server as a flat list of typed rows, with a horizontal menu
 * of actions that work on it. onCreate takes the ids from the intent or the saved state, builds
 * both lists and starts the first fetch. When opened from a notification, it first makes sure the
 * target company is logged in and the target store is selected: loginCallback leads to
 * checkStoreSelected, storeListCallback leads to refreshOrdInfo. Each request has its own OkHttp
 * Callback, which parses the body with Gson off the main thread and then, on the UI thread, shows
 * a dialog for a null result or an error message, or acts on success. Menu taps open another
 * screen, dial, or send a status change, SMS, push, delivery assignment or delivery cancel
 * request. The shared id fields are what these requests read, so a retry from onApiSuccess repeats
 * a call with the latest values.
 */
package com.gallevia.main.ord;

import app.api.AuthLoginApi;
import app.api.GetEmployeeStoreListApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.config.AppState;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import app.listener.OnViewActionListener;
import app.order.api.CancelDeliveryMatch;
import app.order.api.ChangeStatus;
import app.order.api.DeliveryMatchApi;
import app.order.api.PushOrdNotificationApi;
import app.order.api.PushOrdSmsApi;
import app.order.api.StoreOrderInfoRequest;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ord.ViewORDInfoAdapter;
import com.gallevia.adapter.ord.ViewOrdinfoPageMenuAdapter;
import com.gallevia.apiModel.AuthLoginByStoreModel;
import com.gallevia.apiModel.EmployeeStoreListModel;
import com.gallevia.apiModel.ord.AddORDInfoDeliveryMatchModel;
import com.gallevia.apiModel.ord.ChangeORDInfoStatusModel;
import com.gallevia.apiModel.ord.GetStoreORDInfoModel;
import com.gallevia.apiModel.ord.PushORDNotificationModel;
import com.gallevia.apiModel.ord.PushORDSMSModel;
import com.gallevia.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.gallevia.dbOrmLite.model.UserAccountModel;
import com.gallevia.main.Common.CommonInfoActivity;
import com.gallevia.object.AccountCompanyListRep;
import com.gallevia.object.EmployeeStoreListRep;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ord.ORDInfoDataObject;
import com.gallevia.object.ord.ViewORDInfoAdapterObject;
import com.gallevia.object.rep.ord.GetORDInfoProductGroupRep;
import com.gallevia.object.rep.ord.GetORDInfoProductRep;
import com.gallevia.object.rep.ord.GetStoreORDInfoRep;
import com.gallevia.object.rep.ord.ORDInfoData;
import com.gallevia.object.rep.ord.ORDInfoDiscountCouponListRep;
import com.gallevia.object.rep.ord.ORDInfoDiscountPointListRep;
import com.gallevia.object.rep.ord.ORDInfoDiscountStampListRep;
import com.gallevia.object.rep.ord.ORDInfoUserData;
import com.gallevia.object.rep.ord.ORDMenuJsonDataRep;
import com.gallevia.object.rep.ord.ORDMsgRep;
import com.gallevia.object.rep.ord.ReportRep;
import com.gallevia.object.rep.ordec.DeliveryCompanyRep;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static com.gallevia.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL;
import static com.gallevia.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER;
import static com.gallevia.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType.NULL;
import static app.common.NotificationType.AddORDInfoDeliveryMatch0;
import static app.common.NotificationType.Alert;
import static app.common.NotificationType.isChangeFinalMealTime;

/**
 * Inherits handler, MSG_ERROR, showProgress, dismissProgress and checkApiStatus from BaseActivity,
 * and overrides its onApiSuccess, onDialogAction and onDialogCancel hooks. These hooks tie the
 * dialogs and retries below back to this screen's shared id fields.
 */
public class ViewORDInfoActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.view_ordinfo_page_product_recyclerview)
    RecyclerView viewOrdinfoPageProductRecyclerview;
    @BindView(R.id.view_ordinfo_page_menu_recyclerview)
    RecyclerView viewOrdinfoPageMenuRecyclerview;
    @BindView(R.id.view_ordinfo_page_add_btn)
    TextView viewOrdinfoPageAddBtn;

    /**
     * Order, store and company ids used by every request, plus the status id that a menu tap asks
     * for. They start as empty strings rather than null, so the TextUtils.isEmpty guards and the
     * intent extras built from them work before any value is known.
     */
    private String ordInfoId = "", storeId = "", companyId = "", ordStatusId = "", remark = "";
    /**
     * targetStoreId and targetCompanyId hold the store and company a notification points at. They
     * are compared with AppState to decide whether a login or a store switch must happen before
     * loading. targetDate is only carried back to ORDManageActivity2.
     */
    private String targetStoreId = "", targetCompanyId = "", targetDate = "";
    /**
     * phone is refreshed from storeOrdInfo on each menu tap and dialed by the 1002 action; it
     * stays empty until a fetch has succeeded.
     */
    private String placeholderText = "", phone = "";
    /**
     * Table ids copied from storeOrdInfo on each menu tap and handed to SelectORDTableActivity.
     */
    private String tableIds = "";
    /**
     * Delivery company sent by assignDeliveryCompany. It is set either from the single company in
     * the response or from the item picked in the select dialog.
     */
    private String deliveryCompanyId = "";
    /**
     * The request that a PushORDNotification resend repeats: 1 assigns the delivery company, 2
     * cancels the delivery match, 0 sends the push notification.
     */
    private int deliveryRetryType = 0;

    /**
     * True while an order fetch started by refreshOrdInfo is in flight, so overlapping refreshes
     * are dropped. ordInfoCallback clears it at the top of both onFailure and onResponse, so a
     * failed fetch does not block later ones.
     */
    private boolean isRequesting = false;
    /**
     * Taken from the isNotification extra. It is sent back to ORDManageActivity2 and decides
     * whether the back key also passes isRefresh.
     */
    private boolean isFromNotification = false;

    /**
     * Last successfully parsed order, null until the first fetch completes. The menu listener
     * reads ids, phone, tables, note and delivery companies from it, and it is passed whole to
     * ORDInfoMessageActivity.
     */
    private GetStoreORDInfoRep storeOrdInfo = null;

    private ViewORDInfoAdapter productAdapter = null;
    /**
     * Row list for productAdapter. ordInfoCallback clears and refills this same list object
     * instead of assigning a new one, then calls notifyDataSetChanged. The click listener indexes
     * it by adapter position, so the list and the adapter must stay in step.
     */
    private List<ViewORDInfoAdapterObject> adapterItems = new ArrayList<>();
    private ViewOrdinfoPageMenuAdapter menuAdapter = null;
    /**
     * Menu buttons for menuAdapter, refilled in place from getoRDMenuJsonDataReps each time a
     * fetch returns an order.
     */
    private List<ORDMenuJsonDataRep> menuItems = new ArrayList<>();

    /**
     * Opens CommonInfoActivity for coupon, point, stamp and product rows, putting the row object
     * under an extra named after its class. Header, space, report, note, data and message rows
     * fall to the last branch and do nothing.
     */
    private OnViewActionListener productClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            // The cast unboxes the tag, so the row view's tag must hold its adapter position as an
            // Integer; -1 marks a view with no position and is ignored.
            int position = (int) view.getTag();
            if (position == -1) {
                return;
            }
            // The position indexes adapterItems directly, which holds only while the adapter has
            // been notified of the list's current contents.
            ViewORDInfoAdapterObject adapterObject = adapterItems.get(position);
            if (adapterObject.getObject() instanceof ORDInfoDiscountCouponListRep) {
                ORDInfoDiscountCouponListRep discountCouponListRep = (ORDInfoDiscountCouponListRep) adapterObject.getObject();
                Intent intent = new Intent(getContext(), CommonInfoActivity.class);
                intent.putExtra("ORDInfoDiscountCouponListRep", discountCouponListRep);
                startActivity(intent);
            } else if (adapterObject.getObject() instanceof ORDInfoDiscountPointListRep) {
                ORDInfoDiscountPointListRep discountPointListRep = (ORDInfoDiscountPointListRep) adapterObject.getObject();
                Intent intent = new Intent(getContext(), CommonInfoActivity.class);
                intent.putExtra("ORDInfoDiscountPointListRep", discountPointListRep);
                startActivity(intent);
            } else if (adapterObject.getObject() instanceof ORDInfoDiscountStampListRep) {
                ORDInfoDiscountStampListRep discountStampListRep = (ORDInfoDiscountStampListRep) adapterObject.getObject();
                Intent intent = new Intent(getContext(), CommonInfoActivity.class);
                intent.putExtra("ORDInfoDiscountStampListRep", discountStampListRep);
                startActivity(intent);
            } else if (adapterObject.getObject() instanceof GetORDInfoProductRep) {
                GetORDInfoProductRep product = (GetORDInfoProductRep) adapterObject.getObject();
                Intent intent = new Intent(getContext(), CommonInfoActivity.class);
                intent.putExtra("GetORDInfoProductRep", product);
                startActivity(intent);
            } else {
                return;
            }
        }

        // Only presses act; releases are ignored.
        @Override
        public void onViewReleased(View view) {

        }
    };

    /**
     * Dispatches a tap on a menu button by the item's ORDStatusID. Some ids open another screen or
     * the dialer, some send a request, 1017 handles delivery companies, and any id not listed is
     * sent as a status change.
     */
    private OnViewActionListener menuClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            int position = (int) view.getTag();
            // Any negative tag is treated as no position and ignored, a wider check than the
            // product list's test for -1.
            if (position < 0) {
                return;
            }
            String Note = "";
            // Before acting, the shared fields are refreshed from the latest order so each action
            // uses server values. Before the first successful fetch, ordInfoId keeps its intent
            // value while phone, tableIds and the note stay empty.
            if (storeOrdInfo != null) {
                ordInfoId = storeOrdInfo.getORDInfoID();
                phone = storeOrdInfo.getPhone();
                tableIds = storeOrdInfo.getRESStoreTableIDs();
                Note = StringUtils.nullToEmpty(storeOrdInfo.getNote());
            }
            ORDMenuJsonDataRep menuItem = menuItems.get(position);
            Intent intent = null;
            // The menu action is selected by its ORD status id
            if ("1001".equals(menuItem.getORDStatusID())) {
                intent = new Intent(getContext(), ORDAccountInfoActivity.class);
                intent.putExtra("ORD_Info_ID", ordInfoId);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
            } else if ("1002".equals(menuItem.getORDStatusID())) {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call, so no call permission is needed. An empty phone gives the bare URI
                // tel:.
                intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
            } else if ("1003".equals(menuItem.getORDStatusID())) {
                intent = new Intent(getContext(), AddStoreORDProductInfoActivity.class);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORD_Info_ID", ordInfoId);
            } else if ("1004".equals(menuItem.getORDStatusID())) {
                // The SMS and push actions send a request and return, skipping the shared
                // startActivity at the end, since no intent was built.
                sendOrdSms();
                return;
            } else if ("1005".equals(menuItem.getORDStatusID())) {
                pushOrdNotification();
                return;
            } else if ("1006".equals(menuItem.getORDStatusID())) {
                intent = new Intent(getContext(), SelectORDTableActivity.class);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORD_Info_ID", ordInfoId);
                intent.putExtra("RES_StoreTable_IDs", tableIds);
                intent.putExtra("Type", "1");
            } else if ("1009".equals(menuItem.getORDStatusID())) {
                intent = new Intent(getContext(), ORDInfoMessageActivity.class);
                intent.putExtra("ORD_Info_ID", ordInfoId);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
                // Both message actions pass the whole storeOrdInfo, which is null if no fetch has
                // succeeded yet.
                intent.putExtra("GetStoreORDInfoRep", storeOrdInfo);
            } else if ("1016".equals(menuItem.getORDStatusID())) {
                // Status 1016 adds the status id and note to the same extras as 1009, then starts
                // the activity itself and returns instead of falling through.
                intent = new Intent(getContext(), ORDInfoMessageActivity.class);
                intent.putExtra("ORD_Info_ID", ordInfoId);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("GetStoreORDInfoRep", storeOrdInfo);
                intent.putExtra("ORD_Status_ID", menuItem.getORDStatusID());
                intent.putExtra("Note", Note);
                startActivity(intent);
                return;
            } else if ("1017".equals(menuItem.getORDStatusID())) {
                // With exactly one delivery company it is assigned straight away. With several, a
                // list dialog lets the user pick one, and the choice arrives in onDialogAction.
                // With none the tap does nothing.
                if (storeOrdInfo.getDeliveryCompanyReps().size() > 0) {
                    // The dialog gets a new ArrayList holding the same DeliveryCompanyRep objects,
                    // not the response's own list. Example: with three companies the select dialog
                    // opens, and the pick comes back through onDialogAction, which sets
                    // deliveryCompanyId and calls assignDeliveryCompany.
                    List<DeliveryCompanyRep> deliveryCompanyReps = new ArrayList<>();
                    deliveryCompanyReps.addAll(storeOrdInfo.getDeliveryCompanyReps());
                    if (deliveryCompanyReps.size() == 1) {
                        DeliveryCompanyRep deliveryCompanyRep = deliveryCompanyReps.get(0);
                        deliveryCompanyId = deliveryCompanyRep.getORDDeliveryCompanyID();
                        assignDeliveryCompany();
                        return;
                    } else {
                        DialogUtils.showSelectDialog(getContext(), deliveryCompanyReps);
                        return;
                    }
                } else {
                    return;
                }
            } else if ("1018".equals(menuItem.getORDStatusID())) {
                // Status 1018 sends the delivery-match cancel request through loadOrdMessage.
                loadOrdMessage();
                return;
            } else {
                // The id is kept in ordStatusId because the final-meal-time dialog answers later
                // through onDialogAction or onDialogCancel, and these read this field rather than
                // the menu item.
                ordStatusId = menuItem.getORDStatusID();
                // When IsChangeFinalMealTime is "1" the user is asked first: ENTER opens
                // SelectFinalMealTimeActivity with this status, while CANCEL sends the status
                // change as it is. Example: an item with id "1007" and flag "0" goes straight to
                // changeOrdStatus.
                if ("1".equals(menuItem.getIsChangeFinalMealTime())) {
                    DialogUtils.showDialog(getContext(),
                            new CommonAlertDialogObject(
                                    isChangeFinalMealTime,
                                    menuItem.getChangeFinalMealTimeContent(),
                                    ENTER,
                                    CANCEL
                            ));
                } else {
                    changeOrdStatus();
                }
                return;
            }
            // Reached only by the branches that built an intent and did not return: 1001, 1002,
            // 1003, 1006 and 1009.
            startActivity(intent);
        }

        @Override
        public void onViewReleased(View view) {

        }
    };

    /**
     * Handles the order fetch. It parses a GetStoreORDInfoModel and, on the UI thread, flattens
     * the order into typed adapterItems rows and fresh menu items, then notifies both adapters.
     */
    private Callback ordInfoCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            isRequesting = false;

            // OkHttp calls onFailure on a background thread, so the error goes through the
            // inherited handler instead of touching views here.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            isRequesting = false;

            // A non-2xx status is handled like a network failure, before the body is read.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            dismissProgress();
            GetStoreORDInfoModel result = null;
            try {
                // string() reads the whole body, which can be read only once. A read or parse
                // error is caught and leaves result null, and the UI step reports that as
                // sys_data_error.
                result = new Gson().fromJson(response.body().string(), GetStoreORDInfoModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // The anonymous Runnable can capture only an effectively final local, hence this copy
            // of result.
            final GetStoreORDInfoModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(
                                        Alert,
                                        getString(R.string.sys_data_error),
                                        ENTER,
                                        NULL
                                ));
                        return;
                    }
                    // checkApiStatus gets the live status and the endpoint; when it returns false
                    // nothing else happens here. The endpoint values used across these callbacks
                    // are the cases onApiSuccess switches on.
                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.GetStoreORDInfo)) {
                        return;
                    }
                    // A non-empty error message from the server is shown, and both lists are left
                    // as they were.
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(
                                        Alert,
                                        finalResult.getErrorMsg(),
                                        ENTER,
                                        NULL
                                ));
                        return;
                    }
                    // The rows are cleared even when the response carries no order. In that case
                    // the product list empties while menuItems keep their previous buttons.
                    adapterItems.clear();
                    if (finalResult.getGetStoreORDInfoRep() != null) {
                        storeOrdInfo = finalResult.getGetStoreORDInfoRep();

                        // Row order: each product group header followed by its products, a Space,
                        // the reports, one shared discount header with coupons, points and stamps,
                        // the note, user data, ORD data, messages and a closing Space. Example:
                        // groups of 3 and 1 products with 2 reports and nothing else give
                        // G,P,P,P,G,P,Space,R,R,Space, which is ten rows.
                        for (GetORDInfoProductGroupRep productGroupRep : storeOrdInfo.getGetORDInfoProductGroupReps()) {
                            adapterItems.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.Group, productGroupRep));
                            for (GetORDInfoProductRep productRep : productGroupRep.getGetORDInfoProductReps()) {
                                adapterItems.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.Product, productRep));
                            }
                        }
                        adapterItems.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.Space, ""));
                        for (ReportRep reportRep : storeOrdInfo.getReportReps()) {
                            adapterItems.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.Report, reportRep));
                        }
                        // One Group header covers all three discount kinds and uses the coupon
                        // title. It is added only when at least one of the three lists has
                        // entries.
                        if (storeOrdInfo.getoRDInfoDiscountCouponListReps().size() > 0
                                || storeOrdInfo.getoRDInfoDiscountPointListReps().size() > 0
                                || storeOrdInfo.getoRDInfoDiscountStampListReps().size() > 0) {
                            adapterItems.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.Group, StringUtils.nullToEmpty(storeOrdInfo.getoRDInfoDiscountCouponTitle())));
                        }
                        if (storeOrdInfo.getoRDInfoDiscountCouponListReps().size() > 0) {
                            for (ORDInfoDiscountCouponListRep discountCouponListRep : storeOrdInfo.getoRDInfoDiscountCouponListReps()) {
                                adapterItems.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.DiscountCoupon, discountCouponListRep));
                            }
                        }
                        if (storeOrdInfo.getoRDInfoDiscountPointListReps().size() > 0) {
                            for (ORDInfoDiscountPointListRep discountPointListRep : storeOrdInfo.getoRDInfoDiscountPointListReps()) {
                                adapterItems.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.DiscountPoint, discountPointListRep));
                            }
                        }
                        if (storeOrdInfo.getoRDInfoDiscountStampListReps().size() > 0) {
                            for (ORDInfoDiscountStampListRep stampListRep : storeOrdInfo.getoRDInfoDiscountStampListReps()) {
                                adapterItems.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.DiscountStamp, stampListRep));
                            }
                        }
                        // A null or empty note adds nothing; otherwise a Space row comes before a
                        // Data row built from the note with the remark icon.
                        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(storeOrdInfo.getNote()))) {
                            adapterItems.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.Space, ""));
                            adapterItems.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.Data,
                                    new ORDInfoDataObject(R.drawable.ic_shop_reserve_remark, ORDInfoDataObject.Type.Note,
                                            StringUtils.nullToEmpty(storeOrdInfo.getNote()))));
                        }

                        // User data and ORD data rows both use Type.Data2, each list under its own
                        // titled header and only when the list is non-empty.
                        if (storeOrdInfo.getoRDInfoUserDatas().size() > 0) {
                            adapterItems.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.Group, StringUtils.nullToEmpty(storeOrdInfo.getoRDInfoUserDataTitle())));
                            for (ORDInfoUserData userData : storeOrdInfo.getoRDInfoUserDatas()) {
                                adapterItems.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.Data2, userData));
                            }
                        }
                        if (storeOrdInfo.getoRDInfoDatas().size() > 0) {
                            adapterItems.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.Group, StringUtils.nullToEmpty(storeOrdInfo.getoRDInfoDataTitle())));
                            for (ORDInfoData data : storeOrdInfo.getoRDInfoDatas()) {
                                adapterItems.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.Data2, data));
                            }
                        }
                        if (storeOrdInfo.getoRDMsgReps().size() > 0) {
                            adapterItems.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.Group, StringUtils.nullToEmpty(storeOrdInfo.getoRDMsgTitle())));
                            for (ORDMsgRep rep : storeOrdInfo.getoRDMsgReps()) {
                                adapterItems.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.Msg, rep));
                            }
                        }

                        adapterItems.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.Space, ""));
                        // The menu bar is hidden when the order offers no actions, and shown again
                        // when a later fetch returns some.
                        viewOrdinfoPageMenuRecyclerview.setVisibility(storeOrdInfo.getoRDMenuJsonDataReps().size() > 0 ? View.VISIBLE : View.GONE);
                        menuItems.clear();
                        menuItems.addAll(storeOrdInfo.getoRDMenuJsonDataReps());
                    }
                    // Both adapters are notified on every path that gets this far, including a
                    // response without an order.
                    productAdapter.notifyDataSetChanged();
                    menuAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * Handles a status change. On success it shows a toast, returns to ORDManageActivity2 with
     * isRefresh set and finishes this screen, so the changed order is not shown again here.
     */
    private Callback changeStatusCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Unlike ordInfoCallback this does not touch isRequesting, since status changes never
            // set it.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            dismissProgress();
            ChangeORDInfoStatusModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), ChangeORDInfoStatusModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final ChangeORDInfoStatusModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(
                                        Alert,
                                        getString(R.string.sys_data_error),
                                        ENTER,
                                        NULL
                                ));
                        return;
                    }
                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.ChangeORDInfoStatus)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(
                                        Alert,
                                        finalResult.getErrorMsg(),
                                        ENTER,
                                        NULL
                                ));
                        return;
                    }

                    ToastUtils.show(getContext(), getString(R.string.reserveinfo_status_change_success));

                    Intent intent = new Intent(getContext(), ORDManageActivity2.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.putExtra("isRefresh", true);
                    intent.putExtra("isNotification", isFromNotification);
                    intent.putExtra("targetDate", targetDate);
                    // CLEAR_TOP with SINGLE_TOP brings an existing ORDManageActivity2 forward
                    // through its onNewIntent and finishes the activities above it, rather than
                    // stacking a new copy.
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
     * Handles the store login done when a notification names another company. On success it copies
     * the matching company's employee id and company number into the first stored
     * UserAccountModel, then moves on to the store check.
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
            AuthLoginByStoreModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), AuthLoginByStoreModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final AuthLoginByStoreModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(
                                        Alert,
                                        getString(R.string.sys_data_error),
                                        ENTER,
                                        NULL
                                ));
                        return;
                    }
                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.AuthLoginByStore)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(
                                        Alert,
                                        finalResult.getErrorMsg(),
                                        ENTER,
                                        NULL
                                ));
                        return;
                    }

                    // A null or empty company list skips the update; the first company whose id
                    // equals targetCompanyId wins.
                    if (finalResult.getAccountCompanyListReps() != null && finalResult.getAccountCompanyListReps().size() > 0) {
                        for (AccountCompanyListRep accountCompanyListRep : finalResult.getAccountCompanyListReps()) {
                            if (accountCompanyListRep.getORGCompanyID().equals(targetCompanyId)) {
                                // If no account row is stored yet, a new UserAccountModel is
                                // created and saved with only these two values.
                                UserAccountModel userAccountModel = UserAccountModelDAO.getUserAccountModelFirst(getContext());
                                if (userAccountModel == null) {
                                    userAccountModel = new UserAccountModel();
                                }
                                userAccountModel.setUSR_EmployeeInfo_ID(accountCompanyListRep.getuSREmployeeInfoID());
                                userAccountModel.setCompanyNumber(accountCompanyListRep.getCompanyNumber());
                                UserAccountModelDAO.addUserAccountModel(getContext(), userAccountModel);
                                break;
                            }
                        }
                    }
                    // checkStoreSelected runs whether or not a company matched, so the flow always
                    // goes on to the store check or the order fetch.
                    checkStoreSelected();
                }
            });
        }
    };

    /**
     * Handles the employee store list, fetched when the target store is not the selected one. The
     * matching store becomes the selected store and company, both in AppState and in storeId and
     * companyId, and then the order is loaded.
     */
    private Callback storeListCallback = new Callback() {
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
            EmployeeStoreListModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), EmployeeStoreListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final EmployeeStoreListModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(
                                        Alert,
                                        getString(R.string.sys_data_error),
                                        ENTER,
                                        NULL
                                ));
                        return;
                    }
                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.GetEmployeeStoreList)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(
                                        Alert,
                                        finalResult.getErrorMsg(),
                                        ENTER,
                                        NULL
                                ));
                        return;
                    }

                    for (EmployeeStoreListRep rep : finalResult.getEmployeeStoreListReps()) {
                        if (targetStoreId.equals(rep.getORGStoreID())) {
                            // Writing to AppState means checkStoreSelected and verifyCompanyLogin
                            // see this store and company as current on the next notification.
                            AppState.getInstance().setOrgStoreId(getContext(), rep.getORGStoreID());
                            AppState.getInstance().setOrgCompanyId(getContext(), rep.getORGCompanyID());
                            storeId = rep.getORGStoreID();
                            companyId = rep.getORGCompanyID();
                            break;
                        }
                    }
                    // The fetch runs even when no store matched, using whatever storeId and
                    // companyId held before.
                    refreshOrdInfo();
                }
            });
        }

    };

    /**
     * Handles the SMS request. On success it shows sys_success and finishes the screen, without
     * returning to ORDManageActivity2 or refreshing.
     */
    private Callback smsCallback = new Callback() {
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
            PushORDSMSModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), PushORDSMSModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final PushORDSMSModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(
                                        Alert,
                                        getString(R.string.sys_data_error),
                                        ENTER,
                                        NULL
                                ));
                        return;
                    }
                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.PushORDSMS)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(
                                        Alert,
                                        finalResult.getErrorMsg(),
                                        ENTER,
                                        NULL
                                ));
                        return;
                    }

                    ToastUtils.show(getContext(), getString(R.string.sys_success));

                    finish();
                }
            });
        }
    };

    /**
     * Handles the push-notification request started by the 1005 action; on success it shows
     * sys_success and finishes the screen.
     */
    private Callback notificationCallback = new Callback() {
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
            PushORDNotificationModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), PushORDNotificationModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final PushORDNotificationModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(
                                        Alert,
                                        getString(R.string.sys_data_error),
                                        ENTER,
                                        NULL
                                ));
                        return;
                    }
                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.PushORDNotification)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(
                                        Alert,
                                        finalResult.getErrorMsg(),
                                        ENTER,
                                        NULL
                                ));
                        return;
                    }

                    ToastUtils.show(getContext(), getString(R.string.sys_success));

                    finish();
                }
            });
        }
    };

    /**
     * Parses an AddORDInfoDeliveryMatchModel and on success shows the AddORDInfoDeliveryMatch0
     * dialog with the delivery fee text; its CANCEL answer reaches onDialogCancel, which calls
     * assignDeliveryCompany. The status is checked under the PushORDNotification endpoint, so
     * onApiSuccess picks the retry by deliveryRetryType.
     */
    private Callback deliveryMatchCallback = new Callback() {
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
            AddORDInfoDeliveryMatchModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), AddORDInfoDeliveryMatchModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final AddORDInfoDeliveryMatchModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(
                                        Alert,
                                        getString(R.string.sys_data_error),
                                        ENTER,
                                        NULL
                                ));
                        return;
                    }
                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.PushORDNotification)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(
                                        Alert,
                                        finalResult.getErrorMsg(),
                                        ENTER,
                                        NULL
                                ));
                        return;
                    }

                    DialogUtils.showDialog(getContext(),
                            new CommonAlertDialogObject(
                                    AddORDInfoDeliveryMatch0,
                                    finalResult.getDeliveryFeeContent(),
                                    ENTER,
                                    CANCEL
                            ));
                }
            });
        }
    };

    /**
     * Handles the request sent by assignDeliveryCompany. On success it shows sys_success and
     * reloads the order so the rows and menu show the server's new state, staying on this screen.
     */
    private Callback deliveryPushCallback = new Callback() {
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
            AddORDInfoDeliveryMatchModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), AddORDInfoDeliveryMatchModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final AddORDInfoDeliveryMatchModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(
                                        Alert,
                                        getString(R.string.sys_data_error),
                                        ENTER,
                                        NULL
                                ));
                        return;
                    }
                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.PushORDNotification)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(
                                        Alert,
                                        finalResult.getErrorMsg(),
                                        ENTER,
                                        NULL
                                ));
                        return;
                    }

                    ToastUtils.show(getContext(), getString(R.string.sys_success));

                    refreshOrdInfo();
                }
            });
        }
    };

    /**
     * Handles the cancel request sent by loadOrdMessage, parsed as a PushORDNotificationModel; on
     * success it shows sys_success and reloads the order.
     */
    private Callback messageCallback = new Callback() {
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
            PushORDNotificationModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), PushORDNotificationModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final PushORDNotificationModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(
                                        Alert,
                                        getString(R.string.sys_data_error),
                                        ENTER,
                                        NULL
                                ));
                        return;
                    }
                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.PushORDNotification)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(
                                        Alert,
                                        finalResult.getErrorMsg(),
                                        ENTER,
                                        NULL
                                ));
                        return;
                    }

                    ToastUtils.show(getContext(), getString(R.string.sys_success));
                    refreshOrdInfo();
                }
            });
        }
    };

    /**
     * The only method that sets isRequesting; fetchOrdInfo called directly from onApiSuccess
     * bypasses this guard.
     */
    private void refreshOrdInfo() {
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        fetchOrdInfo();
    }

    /**
     * Binds the product list to adapterItems and starts the first fetch. onCreate calls this
     * before setupMenuList, which still works: the response is handled through runOnUiThread on
     * the main thread, so it cannot run until onCreate has returned and menuAdapter exists.
     */
    private void setupProductList() {
        productAdapter = new ViewORDInfoAdapter(getContext(), adapterItems);
        productAdapter.setItemClickListener(productClickListener);
        viewOrdinfoPageProductRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        viewOrdinfoPageProductRecyclerview.setItemAnimator(new DefaultItemAnimator());
        viewOrdinfoPageProductRecyclerview.setAdapter(productAdapter);
        // A view cache size of 0 keeps no off-screen rows cached, so rows scrolled back into view
        // are bound again.
        viewOrdinfoPageProductRecyclerview.setItemViewCacheSize(0);

        // When a notification launch already started a fetch through verifyCompanyLogin,
        // isRequesting makes this call return without a second request.
        refreshOrdInfo();
    }

    /**
     * Lays the menu out as one horizontal row bound to menuItems. Nested scrolling is off, and the
     * size is not fixed since the button set changes with each fetch.
     */
    private void setupMenuList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        menuAdapter = new ViewOrdinfoPageMenuAdapter(getContext(), menuItems);
        menuAdapter.setItemClickListener(menuClickListener);
        viewOrdinfoPageMenuRecyclerview.setLayoutManager(layoutManager);
        viewOrdinfoPageMenuRecyclerview.setItemAnimator(new DefaultItemAnimator());
        viewOrdinfoPageMenuRecyclerview.setAdapter(menuAdapter);
        viewOrdinfoPageMenuRecyclerview.setItemViewCacheSize(0);
        viewOrdinfoPageMenuRecyclerview.setNestedScrollingEnabled(false);
        viewOrdinfoPageMenuRecyclerview.setHasFixedSize(false);
    }

    /**
     * Sends the delivery company assignment for the current order. deliveryRetryType is set to 1
     * before the request so that a retry through onApiSuccess repeats this call. With no ordInfoId
     * nothing is sent and no progress is shown.
     */
    private void assignDeliveryCompany() {
        if (TextUtils.isEmpty(ordInfoId)) {
            return;
        }

        showProgress();
        deliveryRetryType = 1;
        DeliveryMatchApi.deliveryMatch(getContext(), deliveryPushCallback, ordInfoId, deliveryCompanyId, "1");
    }

    /**
     * Logs in again with the account and password of the first stored UserAccountModel, so a
     * stored account must exist. The result goes to loginCallback, which continues with
     * checkStoreSelected.
     */
    private void loginStore() {
        showProgress();
        AuthLoginApi.send(getContext(), loginCallback,
                UserAccountModelDAO.getUserAccountModelFirst(getContext()).getUserAccount(),
                UserAccountModelDAO.getUserAccountModelFirst(getContext()).getUserPWD(),
                "",
                "1"
        );
    }

    /**
     * Sends the delivery-match cancel request for the current order, setting deliveryRetryType to
     * 2 first so that an onApiSuccess retry repeats it; the result goes to messageCallback.
     */
    private void loadOrdMessage() {
        if (TextUtils.isEmpty(ordInfoId)) {
            return;
        }
        showProgress();
        deliveryRetryType = 2;
        CancelDeliveryMatch.cancelDeliveryMatch(getContext(), messageCallback, ordInfoId);
    }

    /**
     * Sends ordStatusId for ordInfoId, and both must be non-empty. For example, a tap while
     * ordInfoId is still empty sends nothing and shows no progress.
     */
    private void changeOrdStatus() {
        if (TextUtils.isEmpty(ordInfoId)
                || TextUtils.isEmpty(ordStatusId)) {
            return;
        }
        showProgress();
        ChangeStatus.changeStatus(getContext(), changeStatusCallback, ordInfoId, ordStatusId);
    }

    // Loads the order when the target store is already selected, otherwise fetches the employee's stores first
    private void checkStoreSelected() {
        // Compares with the selected store kept in AppState; a match skips the store list request
        // and loads the order straight away.
        if (targetStoreId.equals(AppState.getInstance().getOrgStoreId(getContext()))) {
            refreshOrdInfo();
        } else {
            fetchEmployeeStoreList();
        }
    }

    // Logs in again when the target company differs from the current one
    private void verifyCompanyLogin() {
        // Either branch ends in checkStoreSelected, directly here or after loginCallback has
        // finished.
        if (targetCompanyId.equals(AppState.getInstance().getOrgCompanyId(getContext()))) {
            checkStoreSelected();
        } else {
            loginStore();
        }
    }

    /**
     * Shows no progress of its own; storeListCallback then loads the order through refreshOrdInfo.
     */
    private void fetchEmployeeStoreList() {
        GetEmployeeStoreListApi.getEmployeeStoreList(getContext(), storeListCallback);
    }

    /**
     * Uses the current companyId and storeId, so after a store switch it sends the values
     * storeListCallback just set.
     */
    private void fetchOrdInfo() {
        showProgress();
        StoreOrderInfoRequest.fetch(getContext(), ordInfoCallback, companyId, storeId, ordInfoId);
    }

    /**
     * Resets deliveryRetryType to 0, so an onApiSuccess retry under PushORDNotification repeats
     * this push rather than an earlier delivery request.
     */
    private void pushOrdNotification() {
        deliveryRetryType = 0;
        PushOrdNotificationApi.pushOrdNotification(getContext(), notificationCallback, storeId, ordInfoId);
    }

    /**
     * PushORDSMS has its own endpoint, so its retry needs no type flag.
     */
    private void sendOrdSms() {
        PushOrdSmsApi.pushOrdSms(getContext(), smsCallback, storeId, ordInfoId);
    }

    /**
     * Returns the activity itself as the Context for adapters, dialogs, intents and API calls.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Nothing is fetched again when connectivity returns.
     */
    @Override
    public void onNetworkConnected() {
    }

    /**
     * Repeats the request named by the endpoint. Four callbacks report under PushORDNotification,
     * so deliveryRetryType picks one: 1 repeats assignDeliveryCompany, 2 repeats loadOrdMessage,
     * and any other value repeats pushOrdNotification. Example: after assignDeliveryCompany set 1,
     * a PushORDNotification success resends the assignment with the current deliveryCompanyId.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            // The order fetch is repeated through fetchOrdInfo rather than refreshOrdInfo, so
            // isRequesting is neither checked nor set.
            case GetStoreORDInfo:
                fetchOrdInfo();
                break;
            case ChangeORDInfoStatus:
                changeOrdStatus();
                break;
            case PushORDSMS:
                sendOrdSms();
                break;
            case PushORDNotification:
                if (deliveryRetryType == 1) {
                    assignDeliveryCompany();
                } else if (deliveryRetryType == 2) {
                    loadOrdMessage();
                } else {
                    pushOrdNotification();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Binds views with ButterKnife, reads or restores the ids and builds the two lists.
     * setupProductList starts the first fetch, so the ids must be set before it runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_ordinfo_page);

        ButterKnife.bind(this);

        // A fresh launch reads the extras and keeps the empty default for any missing one. A
        // recreation restores only the four saved values, so isFromNotification and the target ids
        // fall back to false and empty.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORD_Info_ID") != null) {
                ordInfoId = getIntent().getStringExtra("ORD_Info_ID");
            }
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("targetDate") != null) {
                targetDate = getIntent().getStringExtra("targetDate");
            }
            isFromNotification = getIntent().getBooleanExtra("isNotification", false);

            // A notification launch copies its store and company into the targets and may log in
            // or switch store before the order is loaded.
            if (isFromNotification) {
                targetStoreId = storeId;
                targetCompanyId = companyId;
                verifyCompanyLogin();
            }
        } else {
            ordInfoId = savedInstanceState.getString("ORD_Info_ID", "");
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            targetDate = savedInstanceState.getString("targetDate", "");
        }

        commonTitleTextview.setText(getString(R.string.ord_view_title));

        setupProductList();
        setupMenuList();
    }

    /**
     * Back returns to ORDManageActivity2 with the current ids and date instead of only closing
     * this screen. It brings an existing instance forward with the same flags used after a status
     * change.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(getContext(), ORDManageActivity2.class);
            // Only a notification launch passes isRefresh on back.
            if (isFromNotification) {
                intent.putExtra("isRefresh", true);
            }
            intent.putExtra("isNotification", isFromNotification);
            intent.putExtra("targetDate", targetDate);
            intent.putExtra("ORG_Company_ID", companyId);
            intent.putExtra("ORG_Store_ID", storeId);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }

        // Returns false for every key, including back after it has been handled, so no key is
        // reported as consumed here.
        return false;
    }

    /**
     * Handles a new intent for the running activity. A notification intent updates the order id,
     * targets and date, then runs verifyCompanyLogin; storeId and companyId change only if that
     * leads to a store switch. An isRefresh intent reloads the order, which isRequesting drops if
     * a fetch is already running.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // from notification
        if (intent.getBooleanExtra("isNotification", false)) {
            isFromNotification = intent.getBooleanExtra("isNotification", false);
            if (intent.getStringExtra("ORD_Info_ID") != null) {
                ordInfoId = intent.getStringExtra("ORD_Info_ID");
            }
            if (intent.getStringExtra("ORG_Store_ID") != null) {
                targetStoreId = intent.getStringExtra("ORG_Store_ID");
            }
            if (intent.getStringExtra("ORG_Company_ID") != null) {
                targetCompanyId = intent.getStringExtra("ORG_Company_ID");
            }
            if (intent.getStringExtra("targetDate") != null) {
                targetDate = intent.getStringExtra("targetDate");
            }
            verifyCompanyLogin();
        }

        if (intent.getBooleanExtra("isRefresh", false)) {
            refreshOrdInfo();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the four values that onCreate restores; the target ids and isFromNotification are
        // not saved.
        outState.putString("ORD_Info_ID", ordInfoId);
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("targetDate", targetDate);
        super.onSaveInstanceState(outState);
    }

    /**
     * ENTER on the final-meal-time dialog opens SelectFinalMealTimeActivity with the pending
     * ordStatusId instead of sending the change here. A DeliveryCompanyRep chosen in the select
     * dialog is assigned at once.
     */
    @Override
    public void onDialogAction(Object commonAction) {
        super.onDialogAction(commonAction);

        if (commonAction instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject dialogObject = (CommonAlertDialogObject) commonAction;
            switch (dialogObject.getCommonActionTypeEnum()) {
                case isChangeFinalMealTime: {
                    Intent intent = new Intent(getContext(), SelectFinalMealTimeActivity.class);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORD_Info_ID", ordInfoId);
                    intent.putExtra("ORD_Status_ID", ordStatusId);
                    startActivity(intent);
                    break;
                }
                default:
                    break;
            }
        } else if (commonAction instanceof DeliveryCompanyRep) {
            DeliveryCompanyRep deliveryCompanyRep = (DeliveryCompanyRep) commonAction;
            deliveryCompanyId = deliveryCompanyRep.getORDDeliveryCompanyID();
            assignDeliveryCompany();
        }
    }

    /**
     * CANCEL on the final-meal-time dialog still sends the status change, just without picking a
     * new time. CANCEL on the AddORDInfoDeliveryMatch0 dialog sends the delivery company
     * assignment.
     */
    @Override
    public void onDialogCancel(Object commonAction) {
        super.onDialogCancel(commonAction);

        if (commonAction instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject dialogObject = (CommonAlertDialogObject) commonAction;
            switch (dialogObject.getCommonActionTypeEnum()) {
                case isChangeFinalMealTime:
                    changeOrdStatus();
                    break;
                case AddORDInfoDeliveryMatch0: {
                    assignDeliveryCompany();
                    break;
                }
                default:
                    break;
            }
        }
    }
}
