/*
 * Shows one text field and a send button whose job is chosen by the ActionCode extra: adding or
 * editing a store message, setting a logistics number with a delivery company picked from a wheel,
 * changing an order note, or passing a path back to SetECProductActivity. onCreate reads ids, mode
 * and data from the intent, or from the bundle that onSaveInstanceState wrote, then sets the title
 * and which widgets show. onViewClicked copies the text into message and calls one request method,
 * which shows progress and hands an OkHttp callback to an API helper. Each callback parses JSON
 * with Gson and, on the UI thread, shows an error dialog or returns to the calling screen and
 * finishes.
 */
package com.gallevia.main.ordec;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.ordec.AddStoreORDECMsgModel;
import com.gallevia.apiModel.ordec.EditStoreORDECMsgModel;
import com.gallevia.apiModel.ordec.SetORDECInfoLogisticsNoModel;
import com.gallevia.apiModel.ordec.StoreModifyORDECNoteModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ordec.ORDECMsgRep;
import com.gallevia.object.rep.ordec.DeliveryCompanyRep;
import com.gallevia.widget.ComNumberPicker;

import app.ordec.api.AddStoreOrdecMsgRequest;
import app.ordec.api.EditStoreOrdecMsgApi;
import app.ordec.api.OrderNoteUpdate;
import app.ordec.api.SetOrdecInfoLogisticsNoApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.util.DialogUtils;
import app.util.ToastUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 留言訊息詳細頁面
 */
public class ORDECInfoMessageActivity extends BaseActivity {
    @BindView(R.id.reserve_info_status_list_page_relativelayout)
    RelativeLayout reserveInfoStatusListPageRelativelayout;
    @BindView(R.id.ordec_info_message_page_title)
    TextView ordecInfoMessagePageTitle;

    @BindView(R.id.ordec_info_message_page_sent_btn)
    TextView ordecInfoMessagePageSentBtn;
    @BindView(R.id.ordec_info_message_page_msg_edit)
    EditText ordecInfoMessagePageMsgEdit;
    @BindView(R.id.ordec_info_message_page_deliverycompany_layout)
    LinearLayout ordecInfoMessagePageDeliverycompanyLayout;
    /**
     * Wheel of delivery company names; it is only filled and made visible when actionCode is
     * "0028".
     */
    @BindView(R.id.ordec_info_message_page_select_deliverycompany)
    ComNumberPicker ordecInfoMessagePageSelectDeliverycompany;

    /**
     * All default to the empty string, so a missing extra leaves "" and the later equals checks on
     * actionCode, page and type never meet null. message holds the text that is sent;
     * onViewClicked sets it before every request, and in "0038" mode onCreate first seeds it with
     * note.
     */
    private String orgStoreId = "", orgCompanyId = "", ordECInfoId = "", message = "", note = "", page = "", actionCode = "", type = "";
    // 要修改的訊息
    private ORDECMsgRep ordecMsgRep = null;
    /**
     * Order matters: position i here is also index i in deliveryCompanyNames and on the picker,
     * and onViewClicked relies on that to turn the picked index back into a company id.
     */
    private ArrayList<DeliveryCompanyRep> deliveryCompanyReps = new ArrayList<>();
    /**
     * Built in onCreate only when actionCode is "0028" and the list is non-empty; otherwise it
     * stays null.
     */
    private String[] deliveryCompanyNames;
    /**
     * Filled from the picked company just before setLogisticsNo sends it, and it stays "" when no
     * company exists to pick.
     */
    private String deliveryCompanyId = "";

    /**
     * Returns the activity itself, so dialogs, toasts, intents and the request helpers all use
     * this screen as their Context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ordec_info_message_page);
        ButterKnife.bind(this);
        // A null bundle means a fresh start, so values come from the intent extras; after
        // recreation they come from the bundle, under the same keys that onSaveInstanceState
        // writes. Each extra is only copied when present, so an absent one keeps the field's
        // default.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                orgStoreId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                orgCompanyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("ORD_ECInfo_ID") != null) {
                ordECInfoId = getIntent().getStringExtra("ORD_ECInfo_ID");
            }
            if (getIntent().getStringExtra("page") != null) {
                page = getIntent().getStringExtra("page");
            }
            if (getIntent().getStringExtra("ActionCode") != null) {
                actionCode = getIntent().getStringExtra("ActionCode");
            }
            if (getIntent().getStringExtra("Type") != null) {
                type = getIntent().getStringExtra("Type");
            }
            if (getIntent().getStringExtra("Note") != null) {
                note = getIntent().getStringExtra("Note");
            }
            if (getIntent().getParcelableExtra("ORDECMsgRep") != null) {
                ordecMsgRep = getIntent().getParcelableExtra("ORDECMsgRep");
            }
            if (getIntent().getParcelableArrayListExtra("DeliveryCompanyReps")!=null) {
                deliveryCompanyReps = getIntent().getParcelableArrayListExtra("DeliveryCompanyReps");
            }
        } else {
            orgStoreId = savedInstanceState.getString("ORG_Store_ID", "");
            orgCompanyId = savedInstanceState.getString("ORG_Company_ID", "");
            ordECInfoId = savedInstanceState.getString("ORD_ECInfo_ID", "");
            page = savedInstanceState.getString("page", "");
            // The null check keeps the empty list from the field initializer if the bundle holds
            // no list, so the size checks below never see null from this path.
            if (savedInstanceState.getParcelableArrayList("DeliveryCompanyReps")!=null) {
                deliveryCompanyReps = savedInstanceState.getParcelableArrayList("DeliveryCompanyReps");
            }
            actionCode = savedInstanceState.getString("ActionCode", "");
            type = savedInstanceState.getString("Type", "");
            note = savedInstanceState.getString("Note", "");
            // Unlike the intent branch, this assigns even a null value, which simply means no
            // message is being edited.
            ordecMsgRep = savedInstanceState.getParcelable("ORDECMsgRep");
        }
        // The action code picks the mode. "0026" shows the message title. "0028" shows the
        // logistics title plus the company picker. "0038" shows the note title and pre-fills the
        // note. "youtube" shows its own title, and any other value falls back to the message
        // title.
        if ("0026".equals(actionCode)) {
            ordecInfoMessagePageTitle.setText(getString(R.string.ordec_msg_title));
        } else if ("0028".equals(actionCode)) {
            ordecInfoMessagePageTitle.setText(getString(R.string.ordec_LogisticsNo_title));
            ordecInfoMessagePageDeliverycompanyLayout.setVisibility(View.VISIBLE);
            if (deliveryCompanyReps != null && deliveryCompanyReps.size() > 0) {
                deliveryCompanyNames = new String[deliveryCompanyReps.size()];
                for (int i = 0; i < deliveryCompanyReps.size(); i++) {
                    deliveryCompanyNames[i] = deliveryCompanyReps.get(i).getName();
                }
                // The picker uses zero-based indices 0..size-1. For example, three companies give
                // max 2, the names at indices 0, 1 and 2, and the first company is preselected.
                ordecInfoMessagePageSelectDeliverycompany.setMaxValue(deliveryCompanyNames.length - 1);
                ordecInfoMessagePageSelectDeliverycompany.setValue(0);
                ordecInfoMessagePageSelectDeliverycompany.setDisplayedValues(deliveryCompanyNames);
                // With wrap turned off, scrolling stops at the first and last company instead of
                // cycling around.
                ordecInfoMessagePageSelectDeliverycompany.setWrapSelectorWheel(false);
            }
        } else if ("0038".equals(actionCode)) {
            ordecInfoMessagePageTitle.setText(getString(R.string.ordec_Delivery_title_note_hint));
            ordecInfoMessagePageMsgEdit.setText(note);
            // Seeding message with the note means it holds the current note even before the user
            // sends; onViewClicked still overwrites it with the field's text.
            message = note;
        } else {
            if ("youtube".equals(actionCode)) {
                ordecInfoMessagePageTitle.setText(getString(R.string.ordec_youtube_title));
            } else {
                ordecInfoMessagePageTitle.setText(getString(R.string.ordec_msg_title));
            }
        }

        // This runs after the mode switch, so a message passed in for editing replaces any text
        // that was set above, including the note in "0038" mode.
        if (ordecMsgRep != null && !TextUtils.isEmpty(ordecMsgRep.getMessage())) {
            ordecInfoMessagePageMsgEdit.setText(ordecMsgRep.getMessage());
        }

        ordecInfoMessagePageMsgEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action is handled, and an empty field does nothing. Both paths
                // return false, so the action is not reported as consumed and the keyboard keeps
                // its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (TextUtils.isEmpty(ordecInfoMessagePageMsgEdit.getText().toString())) {
                        return false;
                    }
                    // The keyboard's send does what the send button does.
                    onViewClicked();
                }
                return false;
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys and values mirror what onCreate reads back. message and deliveryCompanyId are
        // not saved, because onViewClicked sets them again from the widgets before each request.
        outState.putString("ORG_Store_ID", orgStoreId);
        outState.putString("ORG_Company_ID", orgCompanyId);
        outState.putString("ORD_ECInfo_ID", ordECInfoId);
        outState.putString("page", page);
        outState.putString("ActionCode", actionCode);
        outState.putString("Type", type);
        outState.putString("Note", note);
        outState.putParcelableArrayList("DeliveryCompanyReps", deliveryCompanyReps);
        outState.putParcelable("ORDECMsgRep", ordecMsgRep);
        super.onSaveInstanceState(outState);
    }

    /**
     * 新增賣場訊息
     */
    private void addStoreMsg() {
        // The progress shown here is dismissed by addMsgCallback once a body has been read; the
        // request itself runs asynchronously through OkHttp.
        showProgress();
        AddStoreOrdecMsgRequest.requestAddStoreOrdecMsg(getContext(), addMsgCallback, ordECInfoId, message);
    }

    /**
     * Each request callback does its UI work through runOnUiThread. A failed call or a non-success
     * status posts MSG_ERROR to handler and does not dismiss the progress here. When reading the
     * body throws, result stays null, and the user sees the data-error alert.
     */
    private Callback addMsgCallback = new Callback() {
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
            AddStoreORDECMsgModel result = null;
            try {
                // The body can be read only once, so it is read straight into Gson. Invalid JSON
                // or a read error leaves result null, which leads to the data-error dialog.
                result = new Gson().fromJson(response.body().string(), AddStoreORDECMsgModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final AddStoreORDECMsgModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        // When checkApiStatus returns false, the rest of the handling is skipped;
                        // onApiSuccess can later send the request again under the AddStoreORDECMsg
                        // endpoint.
                        if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.AddStoreORDECMsg)) {
                            return;
                        }
                        // A non-empty errorMsg from the server is shown as an alert, and the
                        // screen stays open so the user can change the text and send again.
                        if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                    finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            ToastUtils.show(getContext(), getString(R.string.set_msg_success));
                            Intent intent;
                            // The return target is chosen in two steps. page "AccountInfo" leads
                            // to ORDECAccountInfoActivity, and any other page leads to
                            // OrderECManageActivity. Then type "Info" replaces either choice with
                            // ViewORDECInfoActivity and isRefresh set to true. For example, page
                            // "AccountInfo" with type "Info" ends at ViewORDECInfoActivity.
                            if ("AccountInfo".equals(page)) {
                                intent = new Intent(getContext(), ORDECAccountInfoActivity.class);
                            } else {
                                intent = new Intent(getContext(), OrderECManageActivity.class);
                            }
                            if ("Info".equals(type)) {
                                intent = new Intent(getContext(), ViewORDECInfoActivity.class);
                                intent.putExtra("isRefresh", true);
                            }
                            intent.putExtra("ORG_Store_ID", orgStoreId);
                            intent.putExtra("ORG_Company_ID", orgCompanyId);
                            intent.putExtra("ORD_ECInfo_ID", ordECInfoId);
                            intent.putExtra("Type", type);
                            // The message list returned by the server is copied into an ArrayList
                            // because putParcelableArrayListExtra only accepts that type. This
                            // lets the target screen show the updated messages without fetching
                            // them again.
                            ArrayList<ORDECMsgRep> arrayList = new ArrayList<>();
                            arrayList.addAll(finalResult.getORDECMsgReps());
                            intent.putParcelableArrayListExtra("ORDECMsgReps", arrayList);
                            // setFlags replaces any earlier flags before the others are added.
                            // With CLEAR_TOP and SINGLE_TOP, an instance of the target already in
                            // the task has the screens above it closed and receives this intent,
                            // instead of a new copy being stacked. finish then also removes this
                            // screen.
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
    };

    /**
     * 修改賣場訊息
     */
    private void editStoreMsg() {
        showProgress();
        // Needs ordecMsgRep to be non-null, because its message id tells the server which message
        // to replace; onViewClicked only comes here after checking that the id is non-empty.
        EditStoreOrdecMsgApi.editStoreOrdecMsg(getContext(), editMsgCallback, ordECInfoId, ordecMsgRep.getoRDECMsgID(), message);
    }

    private Callback editMsgCallback = new Callback() {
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
            EditStoreORDECMsgModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), EditStoreORDECMsgModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final EditStoreORDECMsgModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        // A false status skips the rest; onApiSuccess maps EditStoreORDECMsg back
                        // to editStoreMsg to send it again.
                        if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.EditStoreORDECMsg)) {
                            return;
                        }
                        if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                    finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // Same return routing and flags as the add callback. The message list
                            // comes from the edit response, so the target screen receives the
                            // edited list.
                            ToastUtils.show(getContext(), getString(R.string.set_msg_success));
                            Intent intent;
                            if ("AccountInfo".equals(page)) {
                                intent = new Intent(getContext(), ORDECAccountInfoActivity.class);
                            } else {
                                intent = new Intent(getContext(), OrderECManageActivity.class);
                            }
                            if ("Info".equals(type)) {
                                intent = new Intent(getContext(), ViewORDECInfoActivity.class);
                                intent.putExtra("isRefresh", true);
                            }
                            intent.putExtra("ORG_Store_ID", orgStoreId);
                            intent.putExtra("ORG_Company_ID", orgCompanyId);
                            intent.putExtra("ORD_ECInfo_ID", ordECInfoId);
                            intent.putExtra("Type", type);
                            ArrayList<ORDECMsgRep> arrayList = new ArrayList<>();
                            arrayList.addAll(finalResult.getORDECMsgReps());
                            intent.putParcelableArrayListExtra("ORDECMsgReps", arrayList);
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
    };

    /**
     * 設定賣場物流編號
     */
    private void setLogisticsNo() {
        showProgress();
        // Sends the text as the logistics number, together with the company id that onViewClicked
        // picked just before this call.
        SetOrdecInfoLogisticsNoApi.setOrdecInfoLogisticsNo(getContext(), setLogisticsNoCallback, ordECInfoId, message, deliveryCompanyId);
    }

    private Callback setLogisticsNoCallback = new Callback() {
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
            SetORDECInfoLogisticsNoModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), SetORDECInfoLogisticsNoModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final SetORDECInfoLogisticsNoModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        // This endpoint is also what modifyNoteCallback passes, which is why
                        // onApiSuccess checks actionCode for it.
                        if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.SetORDECInfoLogisticsNo)) {
                            return;
                        }
                        if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                    finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // This path returns only to ORDECAccountInfoActivity or
                            // OrderECManageActivity. It ignores type, and it passes no Type,
                            // isRefresh or message list, only the three ids.
                            ToastUtils.show(getContext(), getString(R.string.sys_success));
                            Intent intent;
                            if ("AccountInfo".equals(page)) {
                                intent = new Intent(getContext(), ORDECAccountInfoActivity.class);
                            } else {
                                intent = new Intent(getContext(), OrderECManageActivity.class);
                            }
                            intent.putExtra("ORG_Store_ID", orgStoreId);
                            intent.putExtra("ORG_Company_ID", orgCompanyId);
                            intent.putExtra("ORD_ECInfo_ID", ordECInfoId);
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
    };

    /**
     * 修改賣場註記
     */
    private void modifyStoreNote() {
        showProgress();
        // The same field, message, carries the note text here, read from the edit box in
        // onViewClicked.
        OrderNoteUpdate.requestOrderNoteUpdate(getContext(), modifyNoteCallback, ordECInfoId, message);
    }

    private Callback modifyNoteCallback = new Callback() {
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
            StoreModifyORDECNoteModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), StoreModifyORDECNoteModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final StoreModifyORDECNoteModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        // The note update reports under the SetORDECInfoLogisticsNo endpoint.
                        // onApiSuccess therefore sends the note again when actionCode is "0038"
                        // and the logistics number otherwise.
                        if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.SetORDECInfoLogisticsNo)) {
                            return;
                        }
                        if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                    finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            ToastUtils.show(getContext(), getString(R.string.sys_success));
                            Intent intent;
                            // Unlike the other callbacks, OrderECManageActivity also gets
                            // isRefresh true here, while ORDECAccountInfoActivity does not. type
                            // "Info" still switches the target to ViewORDECInfoActivity with
                            // isRefresh.
                            if ("AccountInfo".equals(page)) {
                                intent = new Intent(getContext(), ORDECAccountInfoActivity.class);
                            } else {
                                intent = new Intent(getContext(), OrderECManageActivity.class);
                                intent.putExtra("isRefresh", true);
                            }
                            if ("Info".equals(type)) {
                                intent = new Intent(getContext(), ViewORDECInfoActivity.class);
                                intent.putExtra("isRefresh", true);
                            }
                            intent.putExtra("ORG_Store_ID", orgStoreId);
                            intent.putExtra("ORG_Company_ID", orgCompanyId);
                            intent.putExtra("ORD_ECInfo_ID", ordECInfoId);
                            intent.putExtra("Type", type);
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
    };

    /**
     * Reached from the send button and from the keyboard's send action. The keyboard is hidden
     * before anything else, so it closes even when nothing is sent.
     */
    @OnClick(R.id.ordec_info_message_page_sent_btn)
    public void onViewClicked() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ordecInfoMessagePageMsgEdit.getWindowToken(), 0);
        // Only an empty field is rejected: text of spaces alone is not empty and is sent as it
        // stands.
        if (TextUtils.isEmpty(ordecInfoMessagePageMsgEdit.getText().toString())) {
            return;
        }
        message = ordecInfoMessagePageMsgEdit.getText().toString();
        if ("0026".equals(actionCode)) {
            addStoreMsg();
        } else if ("0028".equals(actionCode)) {
            int deliveryCompanyPickerValue = ordecInfoMessagePageSelectDeliverycompany.getValue();
            if (deliveryCompanyPickerValue < deliveryCompanyReps.size()) {
                // The picker index lines up with the position in deliveryCompanyReps because the
                // names array was built in the same order; with no company the picker stays empty
                // and nothing is set.
                deliveryCompanyId = deliveryCompanyReps.get(deliveryCompanyPickerValue).getORDDeliveryCompanyID();
            }
            // Called even if no company was picked, in which case deliveryCompanyId is still "" or
            // the id from an earlier send.
            setLogisticsNo();
        } else if ("youtube".equals(actionCode)) {
            // In "youtube" mode, no request is made: the text goes back to SetECProductActivity as
            // YoutubePath. Any other page leaves this screen open with nothing done.
            if ("SetECProductActivity".equals(page)) {
                Intent intent = new Intent(getContext(), SetECProductActivity.class);
                intent.putExtra("YoutubePath", message);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        } else if ("0038".equals(actionCode)) {
            modifyStoreNote();
        } else {
            // Any action code not matched above, including "", lands here. An existing message
            // with a non-empty id is edited; otherwise a new message is added.
            if (ordecMsgRep != null && !TextUtils.isEmpty(ordecMsgRep.getoRDECMsgID())) {
                editStoreMsg();
            } else {
                addStoreMsg();
            }
        }
    }


    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        // Maps an endpoint back to the request that reported it, so that request is sent again
        // with the current field values. Endpoints not listed are ignored.
        switch (apiEndpoint) {
            case AddStoreORDECMsg:
                addStoreMsg();
                break;
            case EditStoreORDECMsg:
                editStoreMsg();
                break;
            case SetORDECInfoLogisticsNo:
                // Both the note update and the logistics number report under this endpoint, so
                // actionCode "0038" is what tells them apart.
                if ("0038".equals(actionCode)) {
                    modifyStoreNote();
                } else {
                    setLogisticsNo();
                }
                break;
        }
    }
}
