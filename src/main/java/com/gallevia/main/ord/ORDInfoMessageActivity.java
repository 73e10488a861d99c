/*
 * Lets a store write text for an order: it posts a new order message, edits an existing one, or,
 * when the order status ID is "1016", replaces the order note. onCreate fills the fields from the
 * launching intent or from the saved bundle. The send button and the keyboard Send action both
 * pick one of three request methods from statusId and ordMsgRep. Each request has its own OkHttp
 * callback that parses the JSON with Gson, then on the UI thread shows errors or toasts success
 * and relaunches the page the user came from. onSaveInstanceState writes the launch values back
 * under the same keys, so a recreated activity routes the same way.
 */
package com.gallevia.main.ord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.gallevia.apiModel.ord.AddStoreORDMsgModel;
import com.gallevia.apiModel.ord.EditStoreORDMsgModel;
import com.gallevia.apiModel.ord.StoreModifyORDNoteModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;
import com.gallevia.object.rep.ord.GetORDInfoArrivedListRep;
import com.gallevia.object.rep.ord.GetORDInfoCancelListRep;
import com.gallevia.object.rep.ord.GetORDInfoNewListRep;
import com.gallevia.object.rep.ord.GetORDInfoReceivedListRep;
import com.gallevia.object.rep.ord.GetORDInfoTakeListRep;
import com.gallevia.object.rep.ord.GetStoreORDInfoRep;
import com.gallevia.object.rep.ord.ORDMsgRep;

import app.order.api.AddStoreOrdMsgApi;
import app.order.api.OrderMessageEdit;
import app.order.api.OrderNoteModify;

import app.util.DialogUtils;
import app.util.ToastUtils;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;

import app.base.BaseActivity;

/**
 * Uses handler, MSG_ERROR, showProgress, dismissProgress and checkApiStatus, which are inherited
 * rather than declared in this class.
 */
public class ORDInfoMessageActivity extends BaseActivity {
    @BindView(R.id.reserve_info_status_list_page_relativelayout)
    RelativeLayout reserveInfoStatusListPageRelativelayout;
    @BindView(R.id.ord_infomessage_page_title)
    TextView ordInfomessagePageTitle;
    @BindView(R.id.ord_infomessage_page_msg_edit)
    EditText ordInfomessagePageMsgEdit;
    @BindView(R.id.ord_infomessage_page_sent_btn)
    TextView ordInfomessagePageSentBtn;

    /**
     * Store, company and order IDs are passed on to the return intent, and ordInfoId also goes
     * into every request; each starts as "" so a missing extra never leaves them null.
     */
    private String storeId = "";
    private String companyId = "";
    private String ordInfoId = "";
    /**
     * Text carried by the next request; it is read from the edit box just before each dispatch and
     * preloaded with the note for status "1016".
     */
    private String messageText = "";
    private String extraText = "";
    private String reserveType = "";
    private String note = "";
    /**
     * Order status ID; the value "1016" switches the page to note mode in onCreate, in both send
     * paths and in onApiSuccess.
     */
    private String statusId = "";

    /**
     * These reps are only tested for null, together with reserveType, to choose the page and
     * ReserveType the success handlers return to; their contents are not read in this class.
     */
    private GetORDInfoNewListRep newListRep = null;
    private GetORDInfoReceivedListRep receivedListRep = null;
    private GetORDInfoTakeListRep takeListRep = null;
    private GetORDInfoArrivedListRep arrivedListRep = null;
    private GetORDInfoCancelListRep cancelListRep = null;
    private GetStoreORDInfoRep storeInfoRep = null;
    /**
     * A non-null rep with a non-empty getoRDMsgID() makes sends go to the edit request instead of
     * the add request, and its message prefills the box.
     */
    private ORDMsgRep ordMsgRep = null;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Re-runs the request tied to the endpoint. modifyNoteCallback also reports its status under
     * AddStoreORDMsg, so that case sends the note again when statusId is "1016" and adds a message
     * otherwise; endpoints not listed do nothing.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case AddStoreORDMsg:
                if ("1016".equals(statusId)) {
                    sendModifyNote();
                } else {
                    sendAddMessage();
                }
                break;
            case EditStoreORDMsg:
                sendEditMessage();
                break;
            default:
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ord_infomessage_page);
        ButterKnife.bind(this);

        // A null bundle means a fresh launch, so values come from intent extras; otherwise they
        // come from the bundle written by onSaveInstanceState, whose keys must match these.
        if (savedInstanceState == null) {
            // Each extra is copied only when present, so absent ones keep their "" or null field
            // defaults.
            if (getIntent().getStringExtra("ORD_Info_ID") != null) {
                ordInfoId = getIntent().getStringExtra("ORD_Info_ID");
            }
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("ReserveType") != null) {
                reserveType = getIntent().getStringExtra("ReserveType");
            }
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
            if (getIntent().getParcelableExtra("GetStoreORDInfoRep") != null) {
                storeInfoRep = getIntent().getParcelableExtra("GetStoreORDInfoRep");
            }
            if (getIntent().getParcelableExtra("ORDMsgRep") != null) {
                ordMsgRep = getIntent().getParcelableExtra("ORDMsgRep");
            }
            if (getIntent().getStringExtra("ORD_Status_ID") != null) {
                statusId = getIntent().getStringExtra("ORD_Status_ID");
            }
            if (getIntent().getStringExtra("Note") != null) {
                note = getIntent().getStringExtra("Note");
            }
        } else {
            // getString with a "" default keeps the string fields non-null even if a key is
            // missing; getParcelable gives null for a missing key, which matches the field
            // defaults.
            ordInfoId = savedInstanceState.getString("ORD_Info_ID", "");
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            reserveType = savedInstanceState.getString("ReserveType", "");

            newListRep = savedInstanceState.getParcelable("GetORDInfoNewListRep");
            receivedListRep = savedInstanceState.getParcelable("GetORDInfoReceivedListRep");
            takeListRep = savedInstanceState.getParcelable("GetORDInfoTakeListRep");
            arrivedListRep = savedInstanceState.getParcelable("GetORDInfoArrivedListRep");
            cancelListRep = savedInstanceState.getParcelable("GetORDInfoCancelListRep");
            storeInfoRep = savedInstanceState.getParcelable("GetStoreORDInfoRep");
            ordMsgRep = savedInstanceState.getParcelable("ORDMsgRep");
            statusId = savedInstanceState.getString("ORD_Status_ID","");
            note = savedInstanceState.getString("Note","");
        }


        // Keyboard Send mirrors onViewClicked: an empty box is ignored, otherwise the same
        // three-way choice between note, edit and add is made.
        ordInfomessagePageMsgEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (TextUtils.isEmpty(ordInfomessagePageMsgEdit.getText().toString())) {
                        return false;
                    }
                    messageText = ordInfomessagePageMsgEdit.getText().toString();
                    if ("1016".equals(statusId))
                    {
                        sendModifyNote();
                    }
                    else
                    {
                        if (ordMsgRep != null
                                && !TextUtils.isEmpty(ordMsgRep.getoRDMsgID())) {
                            sendEditMessage();
                        } else {
                            sendAddMessage();
                        }
                    }
                }
                // Returns false in every case, so the editor action is never reported as consumed,
                // even after a request was sent.
                return false;
            }
        });
        // Status 1016: the page edits the order note instead of a message
        if ("1016".equals(statusId)) {
            ordInfomessagePageTitle.setText(getString(R.string.ordec_Delivery_title_note_hint));
            // messageText starts as the existing note so the box shows it for editing; each send
            // overwrites messageText from the box anyway.
            messageText = note;
            ordInfomessagePageMsgEdit.setText(messageText);
        }
        else
        {
            ordInfomessagePageTitle.setText(getString(R.string.ordec_msg_title));
        }


        // Runs after the status branch, so when an ORDMsgRep is present its message replaces any
        // note text placed in the box above, while messageText keeps the note until the next send.
        if (ordMsgRep != null) {
            ordInfomessagePageMsgEdit.setText(ordMsgRep.getMessage());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keys here must match those read in the restore branch of onCreate; messageText is not
        // saved because every send re-reads it from the box.
        outState.putString("ORD_Info_ID", ordInfoId);
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ReserveType", reserveType);
        outState.putString("ORD_Status_ID",statusId);
        outState.putString("Note",note);

        outState.putParcelable("GetORDInfoNewListRep", newListRep);
        outState.putParcelable("GetORDInfoReceivedListRep", receivedListRep);
        outState.putParcelable("GetORDInfoTakeListRep", takeListRep);
        outState.putParcelable("GetORDInfoArrivedListRep", arrivedListRep);
        outState.putParcelable("GetORDInfoCancelListRep", cancelListRep);
        outState.putParcelable("GetStoreORDInfoRep", storeInfoRep);
        outState.putParcelable("ORDMsgRep", ordMsgRep);
        super.onSaveInstanceState(outState);
    }


    /**
     * Dispatch: status "1016" sends the note; otherwise an ordMsgRep with a non-empty ID is
     * edited, else a new message is added. Example: statusId "" and ordMsgRep null lead to
     * sendAddMessage.
     */
    @OnClick(R.id.ord_infomessage_page_sent_btn)
    public void onViewClicked() {
        // An empty box sends nothing and shows no progress or message.
        if (TextUtils.isEmpty(ordInfomessagePageMsgEdit.getText().toString())) {
            return;
        }
        messageText = ordInfomessagePageMsgEdit.getText().toString();
        if ("1016".equals(statusId))
        {
            sendModifyNote();
        }
        else
        {
            if (ordMsgRep != null
                    && !TextUtils.isEmpty(ordMsgRep.getoRDMsgID())) {
                sendEditMessage();
            } else {
                sendAddMessage();
            }
        }

    }

    /**
     * Each send method shows progress before the request; its callback dismisses it on the UI
     * thread once a response body has been handled.
     */
    private void sendAddMessage() {
        showProgress();
        AddStoreOrdMsgApi.request(getContext(), addMsgCallback, ordInfoId, messageText);
    }

    private void sendEditMessage() {
        showProgress();
        // Needs ordMsgRep to be non-null; the button and keyboard paths reach here only after
        // checking that its ID is non-empty.
        OrderMessageEdit.editStoreOrdMsg(getContext(), editMsgCallback, ordInfoId, ordMsgRep.getoRDMsgID(), messageText);
    }

    private void sendModifyNote()
    {
        showProgress();
        // Sends messageText as the new note for ordInfoId; the answer is handled by
        // modifyNoteCallback.
        OrderNoteModify.modifyOrdNote(getContext(),modifyNoteCallback,ordInfoId,messageText);
    }


    /**
     * Failure and non-2xx responses go to handler MSG_ERROR. Everything else is parsed and handled
     * on the UI thread.
     */
    private Callback addMsgCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException e) {
            ORDInfoMessageActivity.this.handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, final Response httpResponse) throws IOException {
            if (!httpResponse.isSuccessful()) {
                ORDInfoMessageActivity.this.handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            // Stays null when reading the body or parsing the JSON fails, which the UI runnable
            // turns into the generic data-error dialog.
            AddStoreORDMsgModel responseModel = null;
            try {
                responseModel = new Gson().fromJson(httpResponse.body().string(), AddStoreORDMsgModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Copied into a final local so the anonymous Runnable can capture it.
            final AddStoreORDMsgModel finalResponseModel = responseModel;

            // OkHttp calls back off the main thread, so all view, dialog and navigation work is
            // posted to the UI thread.
            ORDInfoMessageActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Dismissed first so the progress indicator closes on every branch below.
                    dismissProgress();
                    if (finalResponseModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // A false result ends handling here; the endpoint passed is one of the values
                    // onApiSuccess switches on.
                    if (!checkApiStatus(finalResponseModel.getLiveStatus(), ApiEndpoint.AddStoreORDMsg)) {
                        return;
                    }

                    // A non-empty server error message is shown in a dialog, and the page stays
                    // open so the text can be sent again.
                    if (!TextUtils.isEmpty(finalResponseModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalResponseModel.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    ToastUtils.show(getContext(), getString(R.string.set_msg_success));

                    // Return target: the first match wins in the order NEW, Received, Take,
                    // Arrived, Cancel, each matched by its list rep or by reserveType. Example:
                    // receivedListRep non-null with reserveType "Cancel" gives "Received". If only
                    // storeInfoRep is set, the target becomes ViewORDInfoActivity with isRefresh;
                    // if nothing matches, ORDManageActivity2 opens without a ReserveType.
                    Intent returnIntent = new Intent(getContext(), ORDManageActivity2.class);
                    if (newListRep != null || "NEW".equals(reserveType)) {
                        returnIntent.putExtra("ReserveType", "NEW");
                    } else if (receivedListRep != null || "Received".equals(reserveType)) {
                        returnIntent.putExtra("ReserveType", "Received");
                    } else if (takeListRep != null || "Take".equals(reserveType)) {
                        returnIntent.putExtra("ReserveType", "Take");
                    } else if (arrivedListRep != null || "Arrived".equals(reserveType)) {
                        returnIntent.putExtra("ReserveType", "Arrived");
                    } else if (cancelListRep != null || "Cancel".equals(reserveType)) {
                        returnIntent.putExtra("ReserveType", "Cancel");
                    } else if (storeInfoRep != null) {
                        returnIntent = new Intent(getContext(), ViewORDInfoActivity.class);
                        returnIntent.putExtra("isRefresh", true);
                    }

                    // Both targets get the same store, company and order IDs.
                    returnIntent.putExtra("ORG_Store_ID", storeId);
                    returnIntent.putExtra("ORG_Company_ID", companyId);
                    returnIntent.putExtra("ORD_Info_ID", ordInfoId);
                    // putParcelableArrayListExtra needs an ArrayList of Parcelable, so the
                    // returned message reps are copied into one and handed to the target page
                    // under ORDMsgReps.
                    ArrayList<Parcelable> ordMsgs = new ArrayList<Parcelable>();
                    ordMsgs.addAll(finalResponseModel.getORDMsgReps());
                    returnIntent.putParcelableArrayListExtra("ORDMsgReps", ordMsgs);
                    //返回到指定页面并刷新
                    returnIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    // setFlags above replaced any earlier flags. CLEAR_TOP with SINGLE_TOP brings
                    // back an existing target instance in the task, finishes the activities above
                    // it and delivers this intent through onNewIntent instead of creating a new
                    // instance.
                    returnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    returnIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(returnIntent);
                    // Closes this page whether or not CLEAR_TOP already removed it from the stack.
                    finish();
                }
            });
        }
    };

    /**
     * Handles the edit response with the same parsing, error and navigation flow as
     * addMsgCallback.
     */
    private Callback editMsgCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException e) {
            ORDInfoMessageActivity.this.handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, final Response httpResponse) throws IOException {
            if (!httpResponse.isSuccessful()) {
                ORDInfoMessageActivity.this.handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            // Stays null on a read or parse failure, which leads to the data-error dialog below.
            EditStoreORDMsgModel responseModel = null;
            try {
                responseModel = new Gson().fromJson(httpResponse.body().string(), EditStoreORDMsgModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final EditStoreORDMsgModel finalResponseModel = responseModel;

            // Posted to the UI thread because dialogs, toasts and startActivity must run there.
            ORDInfoMessageActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResponseModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // Reports status under EditStoreORDMsg, which onApiSuccess maps back to
                    // sendEditMessage.
                    if (!checkApiStatus(finalResponseModel.getLiveStatus(), ApiEndpoint.EditStoreORDMsg)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalResponseModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalResponseModel.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    ToastUtils.show(getContext(), getString(R.string.set_msg_success));

                    // Same routing as the add callback, except that a reserveType of "Info" also
                    // selects ViewORDInfoActivity when storeInfoRep is null.
                    Intent returnIntent = new Intent(getContext(), ORDManageActivity2.class);
                    if (newListRep != null || "NEW".equals(reserveType)) {
                        returnIntent.putExtra("ReserveType", "NEW");
                    } else if (receivedListRep != null || "Received".equals(reserveType)) {
                        returnIntent.putExtra("ReserveType", "Received");
                    } else if (takeListRep != null || "Take".equals(reserveType)) {
                        returnIntent.putExtra("ReserveType", "Take");
                    } else if (arrivedListRep != null || "Arrived".equals(reserveType)) {
                        returnIntent.putExtra("ReserveType", "Arrived");
                    } else if (cancelListRep != null || "Cancel".equals(reserveType)) {
                        returnIntent.putExtra("ReserveType", "Cancel");
                    } else if (storeInfoRep != null || "Info".equals(reserveType)){
                        returnIntent = new Intent(getContext(), ViewORDInfoActivity.class);
                        returnIntent.putExtra("isRefresh", true);
                    }

                    returnIntent.putExtra("ORG_Store_ID", storeId);
                    returnIntent.putExtra("ORG_Company_ID", companyId);
                    returnIntent.putExtra("ORD_Info_ID", ordInfoId);
                    ArrayList<Parcelable> ordMsgs = new ArrayList<Parcelable>();
                    // The updated message list from the edit response goes back to the target page
                    // under the same ORDMsgReps key.
                    ordMsgs.addAll(finalResponseModel.getORDMsgReps());
                    returnIntent.putParcelableArrayListExtra("ORDMsgReps", ordMsgs);
                    //返回到指定页面并刷新
                    returnIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    returnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    returnIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(returnIntent);
                    finish();
                }
            });

        }
    };
    /**
     * Handles the note-update response. It follows the same parse, error and routing steps but
     * sets isRefresh on every return intent and attaches no ORDMsgReps list.
     */
    private Callback modifyNoteCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
            if (!httpResponse.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            // Stays null when the body cannot be read or parsed, which leads to the data-error
            // dialog.
            StoreModifyORDNoteModel responseModel = null;
            try {
                responseModel = new Gson().fromJson(httpResponse.body().string(), StoreModifyORDNoteModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final StoreModifyORDNoteModel finalResponseModel = responseModel;
            ORDInfoMessageActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Dismissed before any branch so the progress indicator never stays up after a
                    // parsed response.
                    dismissProgress();
                    if (finalResponseModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // Passes AddStoreORDMsg rather than a note endpoint; with statusId "1016",
                    // onApiSuccess turns that endpoint back into sendModifyNote.
                    if (!checkApiStatus(finalResponseModel.getLiveStatus(),ApiEndpoint.AddStoreORDMsg)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalResponseModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalResponseModel.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    ToastUtils.show(getContext(), getString(R.string.set_msg_success));

                    // Routing order matches addMsgCallback, with no "Info" reserveType check.
                    Intent returnIntent = new Intent(getContext(), ORDManageActivity2.class);
                    if (newListRep != null || "NEW".equals(reserveType)) {
                        returnIntent.putExtra("ReserveType", "NEW");
                    } else if (receivedListRep != null || "Received".equals(reserveType)) {
                        returnIntent.putExtra("ReserveType", "Received");
                    } else if (takeListRep != null || "Take".equals(reserveType)) {
                        returnIntent.putExtra("ReserveType", "Take");
                    } else if (arrivedListRep != null || "Arrived".equals(reserveType)) {
                        returnIntent.putExtra("ReserveType", "Arrived");
                    } else if (cancelListRep != null || "Cancel".equals(reserveType)) {
                        returnIntent.putExtra("ReserveType", "Cancel");
                    } else if (storeInfoRep != null) {
                        returnIntent = new Intent(getContext(), ViewORDInfoActivity.class);
                        returnIntent.putExtra("isRefresh", true);
                    }
                    // isRefresh is set for both targets, not only ViewORDInfoActivity; only the
                    // status and error message are read from this response, so no message list is
                    // attached.
                    returnIntent.putExtra("isRefresh", true);
                    returnIntent.putExtra("ORG_Store_ID", storeId);
                    returnIntent.putExtra("ORG_Company_ID", companyId);
                    returnIntent.putExtra("ORD_Info_ID", ordInfoId);
                    //返回到指定页面并刷新
                    returnIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    returnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    returnIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(returnIntent);
                    // Closes this page after the target is launched, as in the other two
                    // callbacks.
                    finish();
                }
            });
        }
    };
}
