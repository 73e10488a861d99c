/*
 * Fetches one ORDEC record for a store and company, flattens its product groups, reports,
 * discounts, note, user data, info data and messages into one typed list for a RecyclerView, and
 * binds the server's left and right action codes to two buttons. Each network call uses an OkHttp
 * callback that parses JSON with Gson off the main thread and then moves to the UI thread, where a
 * null model, a failed checkApiStatus or a non-empty error message stops the flow. When opened
 * from a notification, checkCompany, goCompanyInfo and goStoreInfo chain a login and a store-list
 * lookup so the current company and store match the notification before getOrderInfo loads the
 * record. A confirmed status change returns to OrderECManageActivity with a refresh flag and
 * closes this screen. The isRequesting flag, set in getOrderInfo and cleared by either outcome of
 * callback, stops the record from being requested twice at once.
 */
package com.gallevia.main.ordec;

import app.api.AuthLoginApi;
import app.api.GetEmployeeStoreListApi;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ordec.ViewORDECInfoAdapter;
import com.gallevia.apiModel.AuthLoginByStoreModel;
import com.gallevia.apiModel.EmployeeStoreListModel;
import com.gallevia.apiModel.ordec.ChangeORDECInfoStatusModel;
import com.gallevia.apiModel.ordec.PushORDECNotificationModel;
import com.gallevia.apiModel.ordec.PushORDECSMSModel;
import com.gallevia.apiModel.ordec.StoreGetORDECInfoModel;
import com.gallevia.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.gallevia.dbOrmLite.model.UserAccountModel;
import com.gallevia.main.Common.CommonInfoActivity;
import com.gallevia.main.WebViewActivity;
import com.gallevia.object.AccountCompanyListRep;
import com.gallevia.object.EmployeeStoreListRep;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ordec.ORDECInfoDataObject;
import com.gallevia.object.ordec.ORDECMsgRep;
import com.gallevia.object.ordec.ViewORDECInfoAdapterObject;
import com.gallevia.object.rep.ordec.GetORDECInfoProductGroupRep;
import com.gallevia.object.rep.ordec.GetORDECInfoProductRep;
import com.gallevia.object.rep.ordec.MenuRep;
import com.gallevia.object.rep.ordec.ORDECInfoData;
import com.gallevia.object.rep.ordec.ORDECInfoDiscountCouponListRep;
import com.gallevia.object.rep.ordec.ORDECInfoDiscountPointListRep;
import com.gallevia.object.rep.ordec.ORDECInfoDiscountStampListRep;
import com.gallevia.object.rep.ordec.ORDECInfoUserData;
import com.gallevia.object.rep.ordec.ReportRep;
import com.gallevia.object.rep.ordec.StoreGetORDECInfoRep;

import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import app.ordec.api.ChangeOrdecStatusRequest;
import app.ordec.api.PushOrdecNotificationRequest;
import app.ordec.api.PushOrdecSmsApi;
import app.ordec.api.StoreOrderInfo;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import app.config.AppState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;

import app.listener.OnItemClickListener;
import app.listener.OnItemLongClickListener;
import app.listener.OnViewActionListener;

/**
 * handler, MSG_ERROR, showProgress, dismissProgress, checkApiStatus, onDialogAction and
 * onDialogCancel are not declared in this class and come from its superclass chain, so the
 * callbacks below depend on BaseActivity for error display and progress handling.
 */
public class ViewORDECInfoActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.view_ordecinfo_page_product_recyclerview)
    RecyclerView viewOrdecinfoPageProductRecyclerview;
    @BindView(R.id.view_ordecinfo_page_left_btn)
    Button viewOrdecinfoPageLeftBtn;
    @BindView(R.id.view_ordecinfo_page_right_btn)
    Button viewOrdecinfoPageRightBtn;
    @BindView(R.id.view_ordecinfo_page_menu_recyclerview)
    RecyclerView viewOrdecinfoPageMenuRecyclerview;
    @BindView(R.id.view_ordecinfo_page_add_btn)
    TextView viewOrdecinfoPageAddBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    /**
     * The ids default to the empty string, not null, so the equals calls and TextUtils.isEmpty
     * checks below work before any extra is read. onCreate overwrites them only with non-null
     * extras.
     */
    private String ORD_ECInfo_ID = "";
    private String ORG_Store_ID = "";
    private String ORG_Company_ID = "";
    /**
     * Holds the code of the button last pressed. It must stay unchanged until a confirmation
     * dialog answers, because onDialogAction and onDialogCancel call changeInfoStatusAPI, which
     * reads this field rather than taking the code as an argument.
     */
    private String actionCode = "";
    /**
     * Per-button flags from the last response. They start as null, and goAction's "1".equals test
     * treats null like any value other than "1", so no prompt is shown.
     */
    private String LeftIsChangeFinalArrivalTime;
    private String RightIsChangeFinalArrivalTime;
    /**
     * The flag of the side last pressed, copied from the left or right field in onViewClicked and
     * read by goAction.
     */
    private String IsChangeFinalArrivalTime="";
    /**
     * Store and company named by a notification. checkCompany and goStoreInfo compare them with
     * AppState, and the login and store-list callbacks match them against server lists. They are
     * assigned only non-null values, so equals on them is safe to call.
     */
    private String notificationStoreId = "";
    private String notificationCompanyId = "";
    /**
     * Carried through unchanged to OrderECManageActivity whenever this screen returns there.
     */
    private String targetDate = "";
    /**
     * Guards getOrderInfo against overlapping loads. It is set on the main thread and cleared in
     * callback on the OkHttp thread.
     */
    private boolean isRequesting;

    /**
     * The last record received. It is replaced only when a response actually carries one.
     */
    private StoreGetORDECInfoRep storeGetORDECInfoRep = null;
    private ViewORDECInfoAdapter adapter = null;
    /**
     * The row list handed to the adapter's constructor in initAdapter. callback clears and refills
     * it in place and never replaces it, and all three listeners index it by the position the
     * adapter reports.
     */
    private List<ViewORDECInfoAdapterObject> objects = new ArrayList<>();
    private List<MenuRep> menuRep = new ArrayList<>();
    /**
     * True when the screen was opened or reused from a notification. It decides whether the back
     * key asks the manage screen to refresh.
     */
    private boolean isNotification = false;
    private String emptyText="";
    private String emptyTitle="";
    /**
     * Opens CommonInfoActivity for coupon, point, stamp and product rows. The row's object is
     * passed as a Parcelable extra whose key is its class's simple name, so CommonInfoActivity can
     * tell which kind it received.
     */
    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            // The row index is read from the view's tag, so the adapter must tag each view with
            // its Integer position in objects; -1 marks a view with no row.
            int position = (int) view.getTag();
            if (position > -1) {
                ViewORDECInfoAdapterObject object = objects.get(position);
                Parcelable obj = null;
                Intent intent = null;
                String extra = "";
                if (object.getObject() instanceof ORDECInfoDiscountCouponListRep) {
                    obj = (ORDECInfoDiscountCouponListRep) object.getObject();
                    intent = new Intent(getContext(), CommonInfoActivity.class);
                    extra = "ORDECInfoDiscountCouponListRep";
                } else if (object.getObject() instanceof ORDECInfoDiscountPointListRep) {
                    obj = (ORDECInfoDiscountPointListRep) object.getObject();
                    intent = new Intent(getContext(), CommonInfoActivity.class);
                    extra = "ORDECInfoDiscountPointListRep";
                } else if (object.getObject() instanceof ORDECInfoDiscountStampListRep) {
                    obj = (ORDECInfoDiscountStampListRep) object.getObject();
                    intent = new Intent(getContext(), CommonInfoActivity.class);
                    extra = "ORDECInfoDiscountStampListRep";
                } else if (object.getObject() instanceof GetORDECInfoProductRep) {
                    obj = (GetORDECInfoProductRep) object.getObject();
                    intent = new Intent(getContext(), CommonInfoActivity.class);
                    extra = "GetORDECInfoProductRep";
                }
                // Rows whose object is none of the four types, such as headings and Space rows,
                // leave obj null, so the method returns before the still-null intent is used.
                if (obj == null) {
                    return;
                }
                intent.putExtra(extra, obj);
                startActivity(intent);
            }
        }

        @Override
        public void onViewReleased(View view) {
        }
    };

    /**
     * Copies a user-data row's value to the clipboard when the server marks it copyable with "1".
     * It is registered through the adapter's setLoadMoreListener in initAdapter. Other row types,
     * and rows without the flag, are ignored without any message.
     */
    private OnItemLongClickListener copyClickListener = new OnItemLongClickListener() {
        @Override
        public void onItemLongClick(int position) {
            if(position!=-1){
                ViewORDECInfoAdapterObject object = objects.get(position);
                if(object.getObject() instanceof ORDECInfoUserData){
                    ORDECInfoUserData data = (ORDECInfoUserData) object.getObject();
                    if("1".equals(data.getIsCanCopy())){
                        // A copyable row whose value is null or empty shows copy_error instead of
                        // placing an empty clip.
                        if(TextUtils.isEmpty(data.getValue())){
                            ToastUtils.show(getContext(),getString(R.string.copy_error));
                        }else{
                            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            // The clip label is empty; only the text is used when pasting.
                            ClipData clip = ClipData.newPlainText("", ""+StringUtils.nullToEmpty(data.getValue()));
                            clipboard.setPrimaryClip(clip);
                            ToastUtils.show(getContext(),getString(R.string.copy_success));
                        }
                    }
                }
            }
        }
    };

    /**
     * Opens WebViewActivity with the row's title and search URL. The row needs both the "1" search
     * flag and a non-empty URL. It is registered through setHeaderClickListener, and only
     * ORDECInfoUserData rows qualify.
     */
    private OnItemClickListener searchClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            if(position!=-1){
                ViewORDECInfoAdapterObject object = objects.get(position);
                if(object.getObject() instanceof ORDECInfoUserData){
                    ORDECInfoUserData data = (ORDECInfoUserData) object.getObject();
                    if("1".equals(data.getIsCanSearch())&&!TextUtils.isEmpty(data.getSearchURL())){
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("title", data.getTitle());
                        intent.putExtra("url", data.getSearchURL());
                        startActivity(intent);
                    }
                }
            }
        }
    };

    /**
     * Handles the record request started by getORDECInfoAPI. It rebuilds objects from the response
     * and configures the two action buttons.
     */
    private Callback callback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Cleared first in both outcomes so that a failed or rejected load does not block the
            // next getOrderInfo.
            isRequesting = false;
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            isRequesting = false;
            if(!response.isSuccessful()){
                handler.sendEmptyMessage(MSG_ERROR);
            }else{
                dismissProgress();
                StoreGetORDECInfoModel storeGetORDECInfoModel = null;
                try {
                    // The body can be read only once, so it is read inside the try. An IO or parse
                    // failure leaves the model null, and the UI-thread block reports that as
                    // sys_data_error.
                    storeGetORDECInfoModel = new Gson().fromJson(response.body().string(), StoreGetORDECInfoModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                // Copied to an effectively final local because the anonymous Runnable can capture
                // only such variables.
                StoreGetORDECInfoModel finalStoreGetORDECInfoModel = storeGetORDECInfoModel;
                // Views and the adapter must be touched only on the main thread, so everything
                // after parsing runs through runOnUiThread, which posts the work because it is
                // called from the OkHttp thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if(finalStoreGetORDECInfoModel==null){
                            DialogUtils.showDialog(ViewORDECInfoActivity.this.getContext(),new CommonAlertDialogObject(NotificationType.Alert, ViewORDECInfoActivity.this.getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        }else {
                            // When checkApiStatus rejects the live status, processing stops here
                            // and the list keeps its previous rows.
                            if (!checkApiStatus(finalStoreGetORDECInfoModel.getLiveStatus(),ApiEndpoint.StoreGetORDECInfo)) return;
                            // A server error message is shown as it is and the list stays
                            // untouched, because objects.clear runs only in the else branch.
                            if(!TextUtils.isEmpty(finalStoreGetORDECInfoModel.getErrorMsg())){
                                DialogUtils.showDialog(ViewORDECInfoActivity.this.getContext(),new CommonAlertDialogObject(NotificationType.Alert, finalStoreGetORDECInfoModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            }else{
                                // Cleared before the null check, so a response with no record
                                // leaves an empty list once the adapter is notified.
                                objects.clear();
                                if(finalStoreGetORDECInfoModel.getStoreGetORDECInfoRep()!=null){
                                    storeGetORDECInfoRep = finalStoreGetORDECInfoModel.getStoreGetORDECInfoRep();

                                    // The order of the steps below is the order of the rows on
                                    // screen. Example: one group with two products, one report, no
                                    // discounts, a note, and no user data, info data or messages
                                    // gives Group, Product, Product, Space, Report, Space, Data,
                                    // Space, eight rows in all. Every list getter is iterated or
                                    // sized directly, so the model must supply each list even when
                                    // it is empty.
                                    for(GetORDECInfoProductGroupRep groupRep : storeGetORDECInfoRep.getGetORDECInfoProductGroupReps()){
                                        objects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.Group, groupRep));
                                        for(GetORDECInfoProductRep productRep : groupRep.getGetORDECInfoProductReps()){
                                            objects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.Product, productRep));
                                        }
                                    }

                                    // This Space row is added for every record, even one with no
                                    // groups.
                                    objects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.Space, ""));

                                    // Report rows follow the first Space row and have no heading
                                    // of their own.
                                    for(ReportRep reportRep : storeGetORDECInfoRep.getReportReps()){
                                        objects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.Report, reportRep));
                                    }

                                    // All three discount lists share one heading, which uses the
                                    // coupon title. It appears once if any list is non-empty; for
                                    // example, zero coupons and two points still get the
                                    // coupon-titled heading above the two point rows.
                                    if(storeGetORDECInfoRep.getORDECInfoDiscountCouponListReps().size()>0||storeGetORDECInfoRep.getoRDECInfoDiscountPointListReps().size()>0||storeGetORDECInfoRep.getoRDECInfoDiscountStampListReps().size()>0){
                                        objects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.Group, StringUtils.nullToEmpty(storeGetORDECInfoRep.getORDECInfoDiscountCouponTitle())));

                                    }

                                    if(storeGetORDECInfoRep.getORDECInfoDiscountCouponListReps().size()>0) {
                                        for (ORDECInfoDiscountCouponListRep couponListRep : storeGetORDECInfoRep.getORDECInfoDiscountCouponListReps()) {
                                            objects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.DiscountCoupon, couponListRep));
                                        }
                                    }

                                    if(storeGetORDECInfoRep.getoRDECInfoDiscountPointListReps().size()>0) {
                                        for (ORDECInfoDiscountPointListRep pointListRep : storeGetORDECInfoRep.getoRDECInfoDiscountPointListReps()) {
                                            objects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.DiscountPoint, pointListRep));
                                        }
                                    }

                                    if(storeGetORDECInfoRep.getoRDECInfoDiscountStampListReps().size()>0) {
                                        for (ORDECInfoDiscountStampListRep stampListRep : storeGetORDECInfoRep.getoRDECInfoDiscountStampListReps()) {
                                            objects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.DiscountStamp, stampListRep));
                                        }
                                    }

                                    // The note gets its own Space row and is wrapped in an
                                    // ORDECInfoDataObject with a note icon, so the adapter
                                    // receives a Data row and not the raw string.
                                    if(!TextUtils.isEmpty(StringUtils.nullToEmpty(storeGetORDECInfoRep.getNote()))){
                                        objects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.Space, ""));
                                        objects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.Data, new ORDECInfoDataObject(R.drawable.ic_shop_reserve_remark, ORDECInfoDataObject.Type.Note,StringUtils.nullToEmpty(storeGetORDECInfoRep.getNote()))));
                                    }

                                    // User data and info data both use the Data2 row type under
                                    // their own headings. Only user-data rows respond to the copy
                                    // and search listeners, which check for ORDECInfoUserData.
                                    if(storeGetORDECInfoRep.getORDECInfoUserDatas().size()>0){
                                        objects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.Group, StringUtils.nullToEmpty(storeGetORDECInfoRep.getORDECInfoUserDataTitle())));
                                        for (ORDECInfoUserData data : storeGetORDECInfoRep.getORDECInfoUserDatas()) {
                                            objects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.Data2, data));
                                        }
                                    }

                                    if(storeGetORDECInfoRep.getORDECInfoDatas().size()>0){
                                        objects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.Group, StringUtils.nullToEmpty(storeGetORDECInfoRep.getORDECInfoDataTitle())));
                                        for (ORDECInfoData d : storeGetORDECInfoRep.getORDECInfoDatas()) {
                                            objects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.Data2, d));
                                        }
                                    }

                                    if(storeGetORDECInfoRep.getoRDECMsgReps().size()>0){
                                        objects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.Group, StringUtils.nullToEmpty(storeGetORDECInfoRep.getoRDECMsgTitle())));
                                        for(ORDECMsgRep orderECMsgRep : storeGetORDECInfoRep.getoRDECMsgReps()){
                                            objects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.Msg, orderECMsgRep));
                                        }
                                    }

                                    // Closing Space row, added for every record.
                                    objects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.Space, ""));

                                    // Each button keeps its action code in its view tag, which
                                    // onViewClicked reads back, and its flag in a field so that
                                    // the choice of prompt follows the side pressed. A button
                                    // whose code is empty is left untouched.
                                    if(!TextUtils.isEmpty(storeGetORDECInfoRep.getLeftActionCode())){
                                        viewOrdecinfoPageLeftBtn.setTag(storeGetORDECInfoRep.getLeftActionCode());
                                        viewOrdecinfoPageLeftBtn.setText(storeGetORDECInfoRep.getLeftActionCodeName());
                                        LeftIsChangeFinalArrivalTime = storeGetORDECInfoRep.getLeftIsChangeFinalArrivalTime();

                                        viewOrdecinfoPageLeftBtn.setVisibility(View.VISIBLE);
                                    }
                                    if(!TextUtils.isEmpty(storeGetORDECInfoRep.getRightActionCode())){
                                        viewOrdecinfoPageRightBtn.setTag(storeGetORDECInfoRep.getRightActionCode());
                                        viewOrdecinfoPageRightBtn.setText(storeGetORDECInfoRep.getRightActionCodeName());
                                        RightIsChangeFinalArrivalTime = storeGetORDECInfoRep.getRightIsChangeFinalArrivalTime();

                                        viewOrdecinfoPageRightBtn.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Runs even when the record was null, so the cleared list is
                                // shown.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        }
    };

    /**
     * Handles the status-change reply to changeInfoStatusAPI. It uses the same null, live-status
     * and error-message checks as callback but has no request flag to clear.
     */
    private Callback apiCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if(!response.isSuccessful()){
                handler.sendEmptyMessage(MSG_ERROR);
            }else{
                dismissProgress();
                ChangeORDECInfoStatusModel changeORDECInfoStatusModel = null;
                try {
                    changeORDECInfoStatusModel = new Gson().fromJson(response.body().string(), ChangeORDECInfoStatusModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                ChangeORDECInfoStatusModel finalChangeORDECInfoStatusModel = changeORDECInfoStatusModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();

                        if(finalChangeORDECInfoStatusModel==null){
                            DialogUtils.showDialog(ViewORDECInfoActivity.this.getContext(),new CommonAlertDialogObject(NotificationType.Alert, ViewORDECInfoActivity.this.getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        }else {
                            if (!checkApiStatus(finalChangeORDECInfoStatusModel.getLiveStatus(),ApiEndpoint.ChangeORDECInfoStatus)) return;
                            if(!TextUtils.isEmpty(finalChangeORDECInfoStatusModel.getErrorMsg())){
                                DialogUtils.showDialog(ViewORDECInfoActivity.this.getContext(),new CommonAlertDialogObject(NotificationType.Alert, finalChangeORDECInfoStatusModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            }else{
                                // On success the manage screen is reopened with isRefresh true and
                                // with the same store, company, date and notification state, and
                                // this screen finishes.
                                ToastUtils.show(ViewORDECInfoActivity.this.getContext(),ViewORDECInfoActivity.this.getString(R.string.reserveinfo_status_change_success));
                                Intent intent = new Intent(getContext(), OrderECManageActivity.class);
                                intent.putExtra("ORG_Store_ID", ORG_Store_ID);
                                intent.putExtra("ORG_Company_ID", ORG_Company_ID);
                                intent.putExtra("isRefresh", true);
                                intent.putExtra("isNotification", isNotification);
                                intent.putExtra("targetDate", targetDate);
                                // setFlags replaces any earlier flags, and addFlags then adds the
                                // other two. CLEAR_TOP with SINGLE_TOP delivers the intent to a
                                // manage activity already in the task through its onNewIntent,
                                // instead of creating a new instance.
                                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                });
            }
        }
    };

    /**
     * Handles the login sent by goCompanyInfo. It finds the company whose id equals
     * notificationCompanyId, writes that company's employee id and company number into the first
     * saved account, or into a new one, and then continues with goStoreInfo.
     */
    private Callback autoLoginCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if(!response.isSuccessful()){
                handler.sendEmptyMessage(MSG_ERROR);
            }else{
                AuthLoginByStoreModel authLoginByStoreModel = null;
                try {
                    authLoginByStoreModel = new Gson().fromJson(response.body().string(), AuthLoginByStoreModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                AuthLoginByStoreModel finalAuthLoginByStoreModel = authLoginByStoreModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if(finalAuthLoginByStoreModel==null){
                            DialogUtils.showDialog(ViewORDECInfoActivity.this.getContext(),new CommonAlertDialogObject(NotificationType.Alert, ViewORDECInfoActivity.this.getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                        }
                        else {
                            if (!checkApiStatus(finalAuthLoginByStoreModel.getLiveStatus(),ApiEndpoint.AuthLoginByStore)) return;
                            if(!TextUtils.isEmpty(finalAuthLoginByStoreModel.getErrorMsg())){
                                DialogUtils.showDialog(ViewORDECInfoActivity.this.getContext(),new CommonAlertDialogObject(NotificationType.Alert, finalAuthLoginByStoreModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            }else{
                                // A null or empty company list skips the account update but still
                                // goes on to goStoreInfo.
                                if(finalAuthLoginByStoreModel.getAccountCompanyListReps()!=null&&finalAuthLoginByStoreModel.getAccountCompanyListReps().size()>0){
                                    for(AccountCompanyListRep accountCompanyListRep : finalAuthLoginByStoreModel.getAccountCompanyListReps()){
                                        if(accountCompanyListRep.getORGCompanyID().equals(notificationCompanyId)){
                                            // Only the employee id and company number are
                                            // overwritten; the other fields of a stored account
                                            // keep their values before it is saved again.
                                            UserAccountModel userAccountModel = UserAccountModelDAO.getUserAccountModelFirst(getContext());
                                            if(userAccountModel==null){
                                                userAccountModel=new UserAccountModel();
                                            }
                                            userAccountModel.setUSR_EmployeeInfo_ID(accountCompanyListRep.getuSREmployeeInfoID());
                                            userAccountModel.setCompanyNumber(accountCompanyListRep.getCompanyNumber());
                                            UserAccountModelDAO.addUserAccountModel(ViewORDECInfoActivity.this.getContext(),userAccountModel);
                                            break;
                                        }
                                    }
                                }
                                // Runs whether or not a company matched, so goStoreInfo decides
                                // the next step with whatever ids AppState now holds.
                                goStoreInfo();
                            }
                        }
                    }
                });

            }
        }
    };
    /**
     * Handles the store list requested by getEmployeeStoreList. The first store whose id equals
     * notificationStoreId becomes the current store and company, both in AppState and in this
     * screen's fields, and getOrderInfo then loads the record. If no store matches, the earlier
     * ids are kept and the record is still requested with them.
     */
    private Callback storeInfoCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if(!response.isSuccessful()){
                handler.sendEmptyMessage(MSG_ERROR);
            }else{
                EmployeeStoreListModel storeListModel = null;
                try {
                    storeListModel = new Gson().fromJson(response.body().string(), EmployeeStoreListModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                EmployeeStoreListModel finalStoreListModel = storeListModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(finalStoreListModel==null){
                            DialogUtils.showDialog(ViewORDECInfoActivity.this.getContext(),new CommonAlertDialogObject(NotificationType.Alert, ViewORDECInfoActivity.this.getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                        }
                        else {
                            if (!checkApiStatus(finalStoreListModel.getLiveStatus(),ApiEndpoint.GetEmployeeStoreList)) return;
                            if(!TextUtils.isEmpty(finalStoreListModel.getErrorMsg())){
                                DialogUtils.showDialog(ViewORDECInfoActivity.this.getContext(),new CommonAlertDialogObject(NotificationType.Alert, finalStoreListModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            }else{
                                for(EmployeeStoreListRep info : finalStoreListModel.getEmployeeStoreListReps()){
                                    if(notificationStoreId.equals(info.getORGStoreID())){
                                        // AppState is updated as well as the fields, so a later
                                        // goStoreInfo comparison sees the new store as current.
                                        AppState.getInstance().setOrgStoreId(getContext(),info.getORGStoreID());
                                        AppState.getInstance().setOrgCompanyId(getContext(),info.getORGCompanyID());
                                        ORG_Store_ID = info.getORGStoreID();
                                        ORG_Company_ID = info.getORGCompanyID();
                                        break;
                                    }
                                }
                                getOrderInfo();
                            }
                        }
                    }
                });

            }
        }
    };
    /**
     * Handles the SMS push sent by pushSms. On success it shows sys_success and closes this screen
     * without reopening the manage screen.
     */
    private Callback smsCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if(!response.isSuccessful()){
                handler.sendEmptyMessage(MSG_ERROR);
            }else{
                PushORDECSMSModel pushORDECSMSModel = null;
                try {
                    pushORDECSMSModel = new Gson().fromJson(response.body().string(), PushORDECSMSModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                PushORDECSMSModel finalPushORDECSMSModel = pushORDECSMSModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if(finalPushORDECSMSModel==null){
                            DialogUtils.showDialog(ViewORDECInfoActivity.this.getContext(),new CommonAlertDialogObject(NotificationType.Alert, ViewORDECInfoActivity.this.getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                        }
                        else {
                            if (!checkApiStatus(finalPushORDECSMSModel.getLiveStatus(),ApiEndpoint.PushORDECSMS)) return;
                            if(!TextUtils.isEmpty(finalPushORDECSMSModel.getErrorMsg())){
                                DialogUtils.showDialog(ViewORDECInfoActivity.this.getContext(),new CommonAlertDialogObject(NotificationType.Alert, finalPushORDECSMSModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            }else{
                                ToastUtils.show(ViewORDECInfoActivity.this.getContext(),ViewORDECInfoActivity.this.getString(R.string.sys_success));
                                finish();
                            }
                        }
                    }
                });

            }
        }
    };
    /**
     * Same sequence as smsCallback, for the push notification sent by pushNotification.
     */
    private Callback notificationCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if(!response.isSuccessful()){
                handler.sendEmptyMessage(MSG_ERROR);
            }else{
                PushORDECNotificationModel pushORDECNotificationModel = null;
                try {
                    pushORDECNotificationModel = new Gson().fromJson(response.body().string(), PushORDECNotificationModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                PushORDECNotificationModel finalPushORDECNotificationModel = pushORDECNotificationModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if(finalPushORDECNotificationModel==null){
                            DialogUtils.showDialog(ViewORDECInfoActivity.this.getContext(),new CommonAlertDialogObject(NotificationType.Alert, ViewORDECInfoActivity.this.getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                        }
                        else {
                            if (!checkApiStatus(finalPushORDECNotificationModel.getLiveStatus(),ApiEndpoint.PushORDECNotification)) return;
                            if(!TextUtils.isEmpty(finalPushORDECNotificationModel.getErrorMsg())){
                                DialogUtils.showDialog(ViewORDECInfoActivity.this.getContext(),new CommonAlertDialogObject(NotificationType.Alert, finalPushORDECNotificationModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            }else{
                                ToastUtils.show(ViewORDECInfoActivity.this.getContext(),ViewORDECInfoActivity.this.getString(R.string.sys_success));
                                finish();
                            }
                        }
                    }
                });

            }
        }
    };

    /**
     * Single guarded entry point for loading the record; an overlapping call does nothing.
     * Example: in onCreate, when a notification's company and store both match AppState,
     * goStoreInfo starts a load, then initAdapter calls this again and returns at once because
     * isRequesting is still true.
     */
    private void getOrderInfo() {
        if(isRequesting) return;
        isRequesting = true;
        getORDECInfoAPI();
    }

    /**
     * Must run after ButterKnife.bind so that the RecyclerView field is set, and before any reply
     * reaches callback, which calls adapter.notifyDataSetChanged.
     */
    private void initAdapter() {
        adapter = new ViewORDECInfoAdapter(getContext(), objects);
        adapter.setItemClickListener(itemClickListener);
        adapter.setHeaderClickListener(searchClickListener);
        adapter.setLoadMoreListener(copyClickListener);

        viewOrdecinfoPageProductRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        viewOrdecinfoPageProductRecyclerview.setItemAnimator(new DefaultItemAnimator());
        viewOrdecinfoPageProductRecyclerview.setAdapter(adapter);
        viewOrdecinfoPageProductRecyclerview.setItemViewCacheSize(0);

        // Always requests the record at the end, even when a notification flow has already started
        // a load; the isRequesting guard absorbs the overlap.
        getOrderInfo();
    }

    /**
     * Logs in again with the account and password of the first saved account; autoLoginCallback
     * receives the result and continues the chain.
     */
    private void goCompanyInfo() {
        showProgress();
        AuthLoginApi.send(getContext(),autoLoginCallback, UserAccountModelDAO.getUserAccountModelFirst(getContext()).getUserAccount(), UserAccountModelDAO.getUserAccountModelFirst(getContext()).getUserPWD(),"","1");
    }

    /**
     * Needs both a record id and an action code. If either is empty it returns without showing
     * progress or sending anything. goAction calls it directly, and both dialog callbacks call it
     * after a confirmation.
     */
    private void changeInfoStatusAPI() {
        if(TextUtils.isEmpty(ORD_ECInfo_ID)||TextUtils.isEmpty(actionCode)) return;
        showProgress();
        ChangeOrdecStatusRequest.requestChangeOrdecStatus(getContext(),apiCallback,ORD_ECInfo_ID,actionCode);
    }

    // Logs in again when the notification belongs to a company other than the current one
    private void checkCompany() {
        // Compares with the company AppState holds now. A mismatch goes through goCompanyInfo,
        // whose callback later calls goStoreInfo, so both branches end in goStoreInfo.
        if(notificationCompanyId.equals(AppState.getInstance().getOrgCompanyId(getContext()))){
            goStoreInfo();
        }else{
            goCompanyInfo();
        }
    }

    // Reloads the store list when the notification belongs to a store other than the current one
    private void goStoreInfo() {
        // A match loads the record directly. A mismatch fetches the employee's store list, whose
        // callback switches the current store and then loads.
        if(notificationStoreId.equals(AppState.getInstance().getOrgStoreId(getContext()))){
            getOrderInfo();
        }else{
            getEmployeeStoreList();
        }
    }

    private void getEmployeeStoreList() {
        GetEmployeeStoreListApi.getEmployeeStoreList(getContext(),storeInfoCallback);
    }

    /**
     * Called from onApiSuccess for the PushORDECNotification endpoint; notificationCallback closes
     * the screen on success.
     */
    private void pushNotification() {
        PushOrdecNotificationRequest.requestPushOrdecNotification(getContext(),notificationCallback,ORG_Store_ID,ORD_ECInfo_ID);
    }

    /**
     * Called from onApiSuccess for the PushORDECSMS endpoint; smsCallback closes the screen on
     * success.
     */
    private void pushSms() {
        PushOrdecSmsApi.pushOrdecSms(getContext(),smsCallback,ORG_Store_ID,ORD_ECInfo_ID);
    }

    /**
     * Acts on actionCode and IsChangeFinalArrivalTime as onViewClicked left them. Only the two
     * screen-opening codes reach startActivity at the end; every other path returns earlier.
     */
    private void goAction() {
        Intent intent = null;
        // Codes "0018" and "0020" open another screen and leave the status unchanged, "0035" asks
        // first. Every other code changes the status here.
        if("0018".equals(actionCode)){
            intent = new Intent(getContext(), ORDECAccountInfoActivity.class);
            intent.putExtra("ORD_ECInfo_ID",ORD_ECInfo_ID);
            intent.putExtra("ORG_Company_ID",ORG_Company_ID);
            intent.putExtra("ORG_Store_ID",ORG_Store_ID);
        }else if("0020".equals(actionCode)){
            intent = new Intent(getContext(), AddStoreORDECProductInfoActivity.class);
            intent.putExtra("ORG_Company_ID",ORG_Company_ID);
            intent.putExtra("ORG_Store_ID",ORG_Store_ID);
            intent.putExtra("ORD_ECInfo_ID",ORD_ECInfo_ID);
        }else if("0035".equals(actionCode)){
            // A refund asks first, as on the status tiles; onDialogAction sends it on Refund.
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Refund
                    , getString(R.string.refund_tip)
                    , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                    , CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
            return;
        }else{
            // For the remaining codes, a flag of "1" first asks about changing the final arrival
            // time, and the change is then sent from onDialogCancel, not onDialogAction. A null
            // flag or any other value sends the change at once.
            if("1".equals(IsChangeFinalArrivalTime)){
                DialogUtils.showDialog(getContext(),new CommonAlertDialogObject(NotificationType.isChangeFinalMealTime, getString(R.string.isChangeFinalMealTime_tip), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
            }else {
                changeInfoStatusAPI();
            }
            return;
        }
        startActivity(intent);
    }

    /**
     * Shows progress and requests the record for the current company, store and record ids;
     * callback handles the reply. Calls that come here directly, such as the one from
     * onApiSuccess, bypass the isRequesting guard in getOrderInfo.
     */
    private void getORDECInfoAPI() {
        showProgress();
        StoreOrderInfo.requestStoreOrderInfo(getContext(),callback,ORG_Company_ID,ORG_Store_ID,ORD_ECInfo_ID);
    }

    /**
     * Returns the activity itself. The callbacks call ViewORDECInfoActivity.this.getContext()
     * because inside an anonymous class a plain this refers to the anonymous object.
     */
    @Override
    public Context getContext() {
        return ViewORDECInfoActivity.this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Sends the request again for the endpoint it is given. Endpoints not listed, such as
     * AuthLoginByStore and GetEmployeeStoreList, are ignored here.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiNameEnum) {
        switch (apiNameEnum){
            case StoreGetORDECInfo:
                getORDECInfoAPI();
                break;
            case ChangeORDECInfoStatus:
                changeInfoStatusAPI();
                break;
            case PushORDECSMS:
                pushSms();
                break;
            case PushORDECNotification:
                pushNotification();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_ordecinfo_page);
        ButterKnife.bind(this);

        // A fresh start reads the ids from the intent and keeps the "" defaults for missing
        // extras; a restore reads them from the saved bundle instead. isNotification and the
        // notification ids are not saved, so after a restore they keep their defaults and the
        // notification chain does not run again.
        if(savedInstanceState==null){
            if(getIntent().getStringExtra("ORD_ECInfo_ID")!=null){
                ORD_ECInfo_ID = getIntent().getStringExtra("ORD_ECInfo_ID");
            }
            if(getIntent().getStringExtra("ORG_Store_ID")!=null){
                ORG_Store_ID = getIntent().getStringExtra("ORG_Store_ID");
            }
            if(getIntent().getStringExtra("ORG_Company_ID")!=null){
                ORG_Company_ID = getIntent().getStringExtra("ORG_Company_ID");
            }
            if(getIntent().getStringExtra("targetDate")!=null){
                targetDate = getIntent().getStringExtra("targetDate");
            }
            isNotification = getIntent().getBooleanExtra("isNotification",false);
            if(isNotification){
                // Here the notification ids equal the intent's store and company ids, so
                // checkCompany compares those with AppState.
                notificationStoreId = ORG_Store_ID;
                notificationCompanyId = ORG_Company_ID;

                // checkCompany runs before initAdapter creates the adapter. Every reply reaches
                // the adapter only through a Runnable posted to the main thread, which runs after
                // onCreate returns.
                checkCompany();
            }
        }else{
            ORD_ECInfo_ID = savedInstanceState.getString("ORD_ECInfo_ID","");
            ORG_Store_ID = savedInstanceState.getString("ORG_Store_ID","");
            ORG_Company_ID = savedInstanceState.getString("ORG_Company_ID","");
            targetDate = savedInstanceState.getString("targetDate","");
        }

        commonTitleTextview.setText(getString(R.string.ord_view_title));
        initAdapter();
    }

    /**
     * The back key returns to OrderECManageActivity with the current ids and date, asking it to
     * refresh only when this screen came from a notification, and then finishes this screen. The
     * method returns false for every key, back included.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下鍵盤上返回按鈕
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent intent = new Intent(getContext(), OrderECManageActivity.class);
                if(isNotification){
                    intent.putExtra("isRefresh", true);
                }
                intent.putExtra("isNotification",isNotification);
                intent.putExtra("targetDate",targetDate);
                intent.putExtra("ORG_Company_ID",ORG_Company_ID);
                intent.putExtra("ORG_Store_ID",ORG_Store_ID);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
        }

        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance with a notification intent replaces the record id and the notification
        // store and company, but not ORG_Store_ID or ORG_Company_ID. Those change only if
        // storeInfoCallback finds the store, and checkCompany then runs the switch-and-load chain
        // again.
        if(intent.getBooleanExtra("isNotification",false)){
            isNotification = intent.getBooleanExtra("isNotification",false);
            if(intent.getStringExtra("ORD_ECInfo_ID")!=null){
                ORD_ECInfo_ID = intent.getStringExtra("ORD_ECInfo_ID");
            }
            if(intent.getStringExtra("ORG_Store_ID")!=null){
                notificationStoreId = intent.getStringExtra("ORG_Store_ID");
            }
            if(intent.getStringExtra("ORG_Company_ID")!=null){
                notificationCompanyId = intent.getStringExtra("ORG_Company_ID");
            }
            if(intent.getStringExtra("targetDate")!=null){
                targetDate = intent.getStringExtra("targetDate");
            }

            checkCompany();
        }
        // isRefresh reloads the record. If the notification branch above has already started a
        // load, this call returns at once because isRequesting is set.
        if(intent.getBooleanExtra("isRefresh", false)){
            getOrderInfo();
        }
    }

    /**
     * Saves the four ids that onCreate's restore branch reads back; the keys must match the ones
     * used there.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORD_ECInfo_ID",ORD_ECInfo_ID);
        outState.putString("ORG_Store_ID",ORG_Store_ID);
        outState.putString("ORG_Company_ID",ORG_Company_ID);
        outState.putString("targetDate",targetDate);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.view_ordecinfo_page_left_btn, R.id.view_ordecinfo_page_right_btn})
    public void onViewClicked(View view) {
        // Reset first, so a click from any other view leaves it empty and returns. For either
        // button the code comes from the tag set in callback, and the matching flag is copied for
        // goAction.
        actionCode = "";
        switch (view.getId()) {
            case R.id.view_ordecinfo_page_left_btn:
                actionCode = view.getTag().toString();
                IsChangeFinalArrivalTime = LeftIsChangeFinalArrivalTime;
                break;
            case R.id.view_ordecinfo_page_right_btn:
                actionCode = view.getTag().toString();
                IsChangeFinalArrivalTime = RightIsChangeFinalArrivalTime;
                break;
        }
        if(TextUtils.isEmpty(actionCode)) return;
        goAction();
    }

    /**
     * Handles only the refund prompt from goAction, sending the status change with actionCode
     * still "0035" from the press that opened the prompt.
     */
    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        if(object instanceof CommonAlertDialogObject){
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) object;
            switch (commonAlertDialogObject.getCommonActionTypeEnum()){
                case Refund:
                    changeInfoStatusAPI();
                    break;
            }
        }
    }

    /**
     * The final arrival time prompt sends the status change from this cancel path, using the
     * actionCode saved when the button was pressed. So the answer that the dialog reports as a
     * cancel still changes the status.
     */
    @Override
    public void onDialogCancel(Object object) {
        super.onDialogCancel(object);
        if(object instanceof CommonAlertDialogObject){
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) object;
            switch (commonAlertDialogObject.getCommonActionTypeEnum()){
                case isChangeFinalMealTime:
                    changeInfoStatusAPI();
                    break;
            }
        }
    }
}
