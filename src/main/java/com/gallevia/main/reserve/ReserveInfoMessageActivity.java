/*
 * Lets the user write a message for one reservation, then creates it on the server or updates the
 * existing one, and returns to the screen it came from. On first launch the IDs, the source page
 * and any reservation, waiting or message objects come from intent extras. After recreation they
 * come from the saved bundle, so both paths must use the same keys. The send button or the
 * keyboard's send action copies the text into messageText and calls editReserveMsg when reserveMsg
 * has a message ID, otherwise addReserveMsg. Each request's callback parses the reply, reports
 * errors, and on success opens the return screen with the updated message list and finishes this
 * one.
 */
package com.gallevia.main.reserve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.reserve.AddStoreReserveMsgModel;
import com.gallevia.apiModel.reserve.EditStoreReserveMsgModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.reserve.GetReserveInfoListRep;
import com.gallevia.object.reserve.GetWaitingInfoListRep;
import com.gallevia.object.reserve.ReserveMsgRep;

import app.util.DialogUtils;
import app.util.ToastUtils;
import app.api.reserve.AddStoreReserveMsg;
import app.api.reserve.EditStoreReserveMsg;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.base.BaseActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;

public class ReserveInfoMessageActivity extends BaseActivity {
    @BindView(R.id.reserve_infomessage_page_title)
    TextView reserveInfomessagePageTitle;
    @BindView(R.id.reserve_info_message_page_msg_edit)
    EditText reserveInfoMessagePageMsgEdit;
    @BindView(R.id.reserve_info_message_page_sent_btn)
    TextView reserveInfoMessagePageSentBtn;
    @BindView(R.id.reserve_info_status_list_page_relativelayout)
    RelativeLayout reserveInfoStatusListPageRelativelayout;
    /**
     * These default to empty strings, so an absent extra still leaves a non-null value; the three
     * ID fields go into the API request and are passed on to the return screen.
     */
    private String orgStoreId = "";
    private String orgCompanyId = "";
    private String reserveInfoId = "";
    /**
     * Holds the edit box text taken just before a request; the add and edit calls send this value
     * instead of reading the view.
     */
    private String messageText = "";
    private String pageFrom = "";
    private String reserveType = "";
    /**
     * These three objects are optional and may be null; reserveInfo and waitingInfo only decide
     * which ReserveType the return screen gets, while reserveMsg pre-fills the text and decides
     * between edit and add.
     */
    private GetWaitingInfoListRep waitingInfo = null;
    private GetReserveInfoListRep reserveInfo = null;
    private ReserveMsgRep reserveMsg = null;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        // Only the add endpoint is handled: when the base class reports success for it, the add
        // request is sent again with the current reserveInfoId and messageText.
        switch (apiEndpoint) {
            case AddStoreReserveMsg:
                addReserveMsg();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle instance) {
        super.onCreate(instance);
        setContentView(R.layout.reserve_info_message_page);
        ButterKnife.bind(this);
        // A null bundle means a fresh launch, so values come from the intent; each extra is copied
        // only when present, and otherwise the empty-string or null default stays.
        if (instance == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                orgStoreId = getIntent().getStringExtra("ORG_Store_ID");
            }

            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                orgCompanyId = getIntent().getStringExtra("ORG_Company_ID");
            }

            if (getIntent().getStringExtra("RES_ReserveInfo_ID") != null) {
                reserveInfoId = getIntent().getStringExtra("RES_ReserveInfo_ID");
            }

            if (getIntent().getStringExtra("page") != null) {
                pageFrom = getIntent().getStringExtra("page");
            }

            if (getIntent().getStringExtra("ReserveType") != null) {
                reserveType = getIntent().getStringExtra("ReserveType");
            }

            if (getIntent().getParcelableExtra("GetWaitingInfoListRep") != null) {
                waitingInfo = getIntent().getParcelableExtra("GetWaitingInfoListRep");
            }

            if (getIntent().getParcelableExtra("GetReserveInfoListRep") != null) {
                reserveInfo = getIntent().getParcelableExtra("GetReserveInfoListRep");
            }

            if (getIntent().getParcelableExtra("ReserveMsgRep") != null) {
                reserveMsg = getIntent().getParcelableExtra("ReserveMsgRep");
            }

        } else {
            // After recreation the values written in onSaveInstanceState are used; a missing
            // string key falls back to an empty string and a missing parcelable to null.
            orgStoreId = instance.getString("ORG_Store_ID", "");
            orgCompanyId = instance.getString("ORG_Company_ID", "");
            reserveInfoId = instance.getString("RES_ReserveInfo_ID", "");
            pageFrom = instance.getString("page", "");
            reserveType = instance.getString("ReserveType", "");
            waitingInfo = instance.getParcelable("GetWaitingInfoListRep");
            reserveInfo = instance.getParcelable("GetReserveInfoListRep");
            reserveMsg = instance.getParcelable("ReserveMsgRep");
        }

        reserveInfomessagePageTitle.setText(getString(R.string.ordec_msg_title));
        // An existing message is shown for editing; without one the box starts empty and sending
        // will create a new message.
        if (reserveMsg != null) {
            reserveInfoMessagePageMsgEdit.setText(reserveMsg.getMessage());
        }
        reserveInfoMessagePageMsgEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send action is handled, and an empty box sends nothing;
                // returning false in every case leaves the system's default handling of the action
                // in place.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (TextUtils.isEmpty(reserveInfoMessagePageMsgEdit.getText().toString())) {
                        return false;
                    }
                    messageText = reserveInfoMessagePageMsgEdit.getText().toString();
                    // Same add-or-edit rule as the send button: a message object whose ID is empty
                    // counts as a new message.
                    if (reserveMsg != null && !TextUtils.isEmpty(reserveMsg.getrESReserveMsgID())) {
                        editReserveMsg();
                    } else {
                        addReserveMsg();
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read back in onCreate, or the recreated screen would lose
        // its IDs, source page and passed objects.
        outState.putString("ORG_Store_ID", orgStoreId);
        outState.putString("ORG_Company_ID", orgCompanyId);
        outState.putString("RES_ReserveInfo_ID", reserveInfoId);
        outState.putString("page", pageFrom);
        outState.putString("ReserveType", reserveType);
        outState.putParcelable("GetWaitingInfoListRep", waitingInfo);
        outState.putParcelable("GetReserveInfoListRep", reserveInfo);
        outState.putParcelable("ReserveMsgRep", reserveMsg);
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.reserve_info_message_page_sent_btn)
    public void onViewClicked() {
        // Empty text is ignored silently, so no request is made and no progress indicator appears.
        if (TextUtils.isEmpty(reserveInfoMessagePageMsgEdit.getText().toString())) {
            return;
        }
        messageText = reserveInfoMessagePageMsgEdit.getText().toString();
        // 如果已有訊息，則更新該則訊息
        if (reserveMsg != null && !TextUtils.isEmpty(reserveMsg.getrESReserveMsgID())) {
            editReserveMsg();
        } else {
            addReserveMsg();
        }
    }

    /**
     * OkHttp calls these methods off the main thread, so all dialog, toast and navigation work is
     * posted with runOnUiThread.
     */
    private Callback addMsgCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException exception) {
            // Network connect error
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                // Api Status Code != OK
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            // The body can be read only once; an unreadable body or malformed JSON is logged and
            // leaves resultModel null, and the UI step then shows the data-error dialog.
            AddStoreReserveMsgModel resultModel = null;
            try {
                resultModel = new Gson().fromJson(response.body().string(), AddStoreReserveMsgModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final AddStoreReserveMsgModel finalModel = resultModel;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    // The checks run in order: unparseable reply, then the base class status check
                    // for this endpoint, then a server error message; any of them stops here and
                    // leaves the screen open with the text intact.
                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.AddStoreReserveMsg)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    ToastUtils.show(getContext(), getString(R.string.set_msg_success));

                    Intent intent;
                    // Picks the return screen. Coming from the account-info path goes back to
                    // ReserveAccountInfoActivity; otherwise ReserveManage2Activity gets
                    // ReserveType "Reserve" if a reservation was passed, else "Waiting" if a
                    // waiting entry was passed, else the incoming ReserveType. Example: page "",
                    // reserveInfo null, waitingInfo set gives ReserveManage2Activity with
                    // "Waiting".
                    if ("AccountInfo".equals(pageFrom)) {
                        intent = new Intent(getContext(), ReserveAccountInfoActivity.class);
                    } else {
                        intent = new Intent(getContext(), ReserveManage2Activity.class);
                        if (reserveInfo != null) {
                            intent.putExtra("ReserveType", "Reserve");
                        } else if (waitingInfo != null) {
                            intent.putExtra("ReserveType", "Waiting");
                        } else {
                            if (!TextUtils.isEmpty(reserveType)) {
                                intent.putExtra("ReserveType", reserveType);
                            }
                        }
                    }
                    intent.putExtra("ORG_Store_ID", orgStoreId);
                    intent.putExtra("ORG_Company_ID", orgCompanyId);
                    intent.putExtra("RES_ReserveInfo_ID", reserveInfoId);

                    // The server's message list is copied into an ArrayList because
                    // putParcelableArrayListExtra takes that type.
                    ArrayList<ReserveMsgRep> reservMsgData = new ArrayList<ReserveMsgRep>();
                    reservMsgData.addAll(finalModel.getReserveMsgReps());
                    intent.putParcelableArrayListExtra("ReserveMsgReps", reservMsgData);

                    // setFlags replaces any earlier flags before the next two are added. With
                    // CLEAR_TOP an existing instance of the target is reused and the activities
                    // above it are closed, and SINGLE_TOP passes that instance the new intent.
                    // Android ignores REORDER_TO_FRONT when CLEAR_TOP is also set.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    // Closing this screen after starting the next means back navigation does not
                    // return to the message editor.
                    finish();
                }
            });
        }
    };

    /**
     * Same flow as addMsgCallback, but it parses EditStoreReserveMsgModel and checks the status
     * against the edit endpoint; the return screen and the extras it receives are identical.
     */
    private Callback editMsgCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException exception) {
            // Network connect error
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                // Api Status Code != OK
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            EditStoreReserveMsgModel resultModel = null;
            try {
                resultModel = new Gson().fromJson(response.body().string(), EditStoreReserveMsgModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final EditStoreReserveMsgModel finalModel = resultModel;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.EditStoreReserveMsg)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    ToastUtils.show(getContext(), getString(R.string.set_msg_success));

                    Intent intent;
                    if ("AccountInfo".equals(pageFrom)) {
                        intent = new Intent(getContext(), ReserveAccountInfoActivity.class);
                    } else {
                        intent = new Intent(getContext(), ReserveManage2Activity.class);
                        if (reserveInfo != null) {
                            intent.putExtra("ReserveType", "Reserve");
                        } else if (waitingInfo != null) {
                            intent.putExtra("ReserveType", "Waiting");
                        } else {
                            if (!TextUtils.isEmpty(reserveType)) {
                                intent.putExtra("ReserveType", reserveType);
                            }
                        }
                    }
                    intent.putExtra("ORG_Store_ID", orgStoreId);
                    intent.putExtra("ORG_Company_ID", orgCompanyId);
                    intent.putExtra("RES_ReserveInfo_ID", reserveInfoId);

                    ArrayList<ReserveMsgRep> reservMsgData = new ArrayList<ReserveMsgRep>();
                    reservMsgData.addAll(finalModel.getReserveMsgReps());
                    intent.putParcelableArrayListExtra("ReserveMsgReps", reservMsgData);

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
     * reserveInfoId and messageText must be set before this call; the reply arrives in
     * addMsgCallback, which dismisses the progress indicator.
     */
    private void addReserveMsg() {
        // 呼叫API把留言傳到server
        showProgress();
        AddStoreReserveMsg.send(getContext(), addMsgCallback, reserveInfoId, messageText);
    }

    /**
     * Both callers check that reserveMsg is non-null with a non-empty ID before calling, so
     * reserveMsg is never null here.
     */
    private void editReserveMsg() {
        // 呼叫API更新server上的留言
        showProgress();
        EditStoreReserveMsg.send(getContext(), editMsgCallback, reserveInfoId, reserveMsg.getrESReserveMsgID(), messageText);
    }
}
