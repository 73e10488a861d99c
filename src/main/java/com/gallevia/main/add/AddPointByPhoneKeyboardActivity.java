/*
 * Lets a store user type a customer's phone number on an on-screen keypad and award a preset
 * quantity of a customized point to that number. The store ID, point entry, quantity and title
 * come from intent extras on first creation and from the saved state bundle after that. The send
 * button only opens a confirmation dialog. Confirming it goes through onDialogAction to
 * submitAddPoint, which sends the request with the shared callback. On a transport failure or a
 * non-success HTTP status, the attempt is saved locally as a time-out record and the record screen
 * opens with an error. A parsed, error-free reply is passed to that same screen instead.
 */
package com.gallevia.main.add;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.AddPointNoCampaignByPhoneModel;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.dbOrmLite.dbDAO.TimeOutRecordDAO;
import com.gallevia.dbOrmLite.model.TimeOutRecordModel;
import com.gallevia.main.record.AddPointByPhoneRecordActivity;
import com.gallevia.object.AddPointListRep;
import com.gallevia.object.common.CommonAlertDialogObject;

import app.api.AddPointByPhoneApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.common.RewardOperation;
import app.common.TransactionSource;
import app.config.AppState;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import app.util.ColorUtils;
import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.NetworkUtils;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

public class AddPointByPhoneKeyboardActivity extends BaseActivity {

    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.com_keyboard_num_title_text)
    TextView comKeyboardNumTitleText;
    @BindView(R.id.com_keyboard_num_text)
    TextView comKeyboardNumText;
    @BindView(R.id.add_point_by_phone_keyboard_page_sent_btn)
    Button addPointByPhoneKeyboardPageSentBtn;
    @BindView(R.id.add_point_by_phone_keyboard_page_search_btn)
    TextView addPointByPhoneKeyboardPageSearchBtn;
    @BindView(R.id.com_keyboard_1)
    Button comKeyboard1;
    @BindView(R.id.com_keyboard_2)
    Button comKeyboard2;
    @BindView(R.id.com_keyboard_3)
    Button comKeyboard3;
    @BindView(R.id.com_keyboard_4)
    Button comKeyboard4;
    @BindView(R.id.com_keyboard_5)
    Button comKeyboard5;
    @BindView(R.id.com_keyboard_6)
    Button comKeyboard6;
    @BindView(R.id.com_keyboard_7)
    Button comKeyboard7;
    @BindView(R.id.com_keyboard_8)
    Button comKeyboard8;
    @BindView(R.id.com_keyboard_9)
    Button comKeyboard9;
    @BindView(R.id.com_keyboard_back)
    Button comKeyboardBack;
    @BindView(R.id.com_keyboard_0)
    Button comKeyboard0;
    @BindView(R.id.com_keyboard_c)
    Button comKeyboardC;
    /**
     * Shown in the header and in the confirmation question, and passed on to the record screen on
     * every outcome.
     */
    private String title = "";
    private String storeId = "";
    /**
     * Supplies the point name for the confirmation text and the point ID for both the request and
     * the time-out record.
     */
    private AddPointListRep addPointListRep = null;
    /**
     * Kept as the string it arrived as and sent unchanged; it also appears after the "*" in the
     * confirmation detail.
     */
    private String pointQuantity = "";
    /**
     * Set just before a request is sent and cleared at the start of either callback method, so
     * only one request can be in flight from this screen.
     */
    private boolean isSending;

    @Override
    public Context getContext() {
        return AddPointByPhoneKeyboardActivity.this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Re-runs submitAddPoint when the base class reports success for AddPointNoCampaignByPhone,
     * the same endpoint passed to checkApiStatus in the response handler; any other endpoint is
     * ignored.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case AddPointNoCampaignByPhone:
                submitAddPoint();
                break;
            default:
                break;
        }
    }

    /**
     * Handles the send button and all twelve keypad keys; digit keys append their digit, while C
     * and back edit the number field through the helpers below.
     */
    @OnClick({R.id.add_point_by_phone_keyboard_page_sent_btn, R.id.com_keyboard_0, R.id.com_keyboard_back,
            R.id.com_keyboard_9, R.id.com_keyboard_8, R.id.com_keyboard_7, R.id.com_keyboard_6,
            R.id.com_keyboard_5, R.id.com_keyboard_4, R.id.com_keyboard_3, R.id.com_keyboard_2,
            R.id.com_keyboard_1, R.id.com_keyboard_c})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_point_by_phone_keyboard_page_sent_btn:
                // Only an empty field or the single digit "0" is rejected here; no length or
                // format check is made before confirming.
                if (TextUtils.isEmpty(comKeyboardNumText.getText().toString())
                        || "0".equals(comKeyboardNumText.getText().toString())) {
                    ToastUtils.show(getContext(), getString(R.string.phone_hint));
                } else {
                    // Nothing is sent yet: this dialog has type AddPoint, and its action comes
                    // back through onDialogAction. For a point named Gold and a quantity of "5",
                    // the detail line reads "Gold*5".
                    DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.AddPoint, getString(R.string.sys_yesno) + title + "?", addPointListRep.getCustomizePointName() + "*" + pointQuantity, CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                }
                break;
            case R.id.com_keyboard_c:
                // Clear all digits
                clearDigits();
                break;
            case R.id.com_keyboard_back:
                // Delete last digit
                deleteDigit();
                break;
            case R.id.com_keyboard_0:
                appendDigit("0");
                break;
            case R.id.com_keyboard_1:
                appendDigit("1");
                break;
            case R.id.com_keyboard_2:
                appendDigit("2");
                break;
            case R.id.com_keyboard_3:
                appendDigit("3");
                break;
            case R.id.com_keyboard_4:
                appendDigit("4");
                break;
            case R.id.com_keyboard_5:
                appendDigit("5");
                break;
            case R.id.com_keyboard_6:
                appendDigit("6");
                break;
            case R.id.com_keyboard_7:
                appendDigit("7");
                break;
            case R.id.com_keyboard_8:
                appendDigit("8");
                break;
            case R.id.com_keyboard_9:
                appendDigit("9");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the user interface layout for this Activity
        setContentView(R.layout.add_point_by_phone_keyboard_page);
        ButterKnife.bind(this);

        // A null bundle means a fresh launch, so values come from the intent. Each extra is copied
        // only when present, so a missing string keeps its "" default.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getParcelableExtra("AddPointListRep") != null) {
                addPointListRep = getIntent().getParcelableExtra("AddPointListRep");
            }
            if (getIntent().getStringExtra("PointQuantity") != null) {
                pointQuantity = getIntent().getStringExtra("PointQuantity");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        } else {
            // On re-creation, the same keys written in onSaveInstanceState are read back, with ""
            // as the default for strings; the point entry comes back null if none was saved.
            storeId = savedInstanceState.getString("ORG_Store_ID","");
            addPointListRep = savedInstanceState.getParcelable("AddPointListRep");
            pointQuantity = savedInstanceState.getString("PointQuantity","");
            title = savedInstanceState.getString("title","");
        }

        commonTitleTextview.setText(title);

        // The upper text view only carries the phone hint in normal weight; the typed digits go
        // into comKeyboardNumText, which is made bold below.
        comKeyboardNumTitleText.setHint(getString(R.string.phone_hint));
        comKeyboardNumTitleText.setTypeface(null, Typeface.NORMAL);
        comKeyboardNumTitleText.setTextSize(16);
        comKeyboardNumTitleText.setHintTextColor(ColorUtils.getColor(getContext(), R.color.c333333));

        comKeyboardNumText.setTypeface(null, Typeface.BOLD);

    }

    /**
     * Writes the four values under the keys that onCreate reads, so a recreated activity keeps its
     * store, point, quantity and title.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putParcelable("AddPointListRep", addPointListRep);
        outState.putString("PointQuantity", pointQuantity);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    private void submitAddPoint() {
        // The network check comes before the isSending guard, so with no connection each attempt
        // shows the alert and leaves the flag unchanged.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_no_network), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
        }

        if (isSending) {
            return;
        }
        isSending = true;

        // The progress indicator is dismissed in the callback, through handler messages on the
        // failure paths and through dismissProgress on the success path.
        showProgress();

        // The phone number is read from the field at send time, so edits made while the dialog was
        // open are included.
        AddPointByPhoneApi.send(getContext(), callback, addPointListRep.getFUNCustomizePointID(), pointQuantity, storeId, comKeyboardNumText.getText().toString());
    }

    /**
     * Shared by every request from this screen. The success path posts its UI work with
     * runOnUiThread; the failure paths dismiss progress by sending MSG_DISMISS to the base class
     * handler.
     */
    private Callback callback = new Callback() {

        @Override
        public void onFailure(Call request, IOException e) {
            // Cleared first so that a later submit is not blocked, whatever happens below.
            isSending = false;
            handler.sendEmptyMessage(MSG_DISMISS);

            // save record if it is time out
            try {
                TimeOutRecordModel timeOutRecordModel = new TimeOutRecordModel();
                timeOutRecordModel.setOrgCompanyID("");
                timeOutRecordModel.setOrgStoreID(storeId);
                timeOutRecordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
                timeOutRecordModel.setCellPhone(comKeyboardNumText.getText().toString());
                timeOutRecordModel.setUsrUserAccountInfoID("");
                timeOutRecordModel.setQrCode("");
                timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.PhonePoint.toString());
                timeOutRecordModel.setRecommendCode("");
                timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddPoint.toString());
                timeOutRecordModel.setFunCustomizePointID(addPointListRep.getFUNCustomizePointID());
                timeOutRecordModel.setFunCustomizeStampID("");
                timeOutRecordModel.setFunCustomizeCouponID("");
                timeOutRecordModel.setQuantity(pointQuantity);
                timeOutRecordModel.setCash("");
                Calendar calendar = Calendar.getInstance();
                Date currentLocalTime = calendar.getTime();
                String localTime = DateFormats.dateTimeFormat.format(currentLocalTime);
                timeOutRecordModel.setCreateDate(localTime);
                TimeOutRecordDAO.addTimeOutRecordModel(getContext(), timeOutRecordModel);
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            // Opens the record screen with a generic post error and the title, then finishes so
            // the keypad is not left on the back stack.
            ErrorModel errorModel = new ErrorModel();
            errorModel.setErrorMsg(getString(R.string.http_post_error));
            Intent intent = new Intent(getContext(), AddPointByPhoneRecordActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("ErrorModel", errorModel);
            startActivity(intent);
            finish();
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            isSending = false;

            // A non-success HTTP status is handled exactly like a transport failure: the same
            // record is saved, and the same error screen opens.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_DISMISS);

                // save record of the failed request
                try {
                    TimeOutRecordModel timeOutRecordModel = new TimeOutRecordModel();
                    timeOutRecordModel.setOrgCompanyID("");
                    timeOutRecordModel.setOrgStoreID(storeId);
                    timeOutRecordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
                    timeOutRecordModel.setCellPhone(comKeyboardNumText.getText().toString());
                    timeOutRecordModel.setUsrUserAccountInfoID("");
                    timeOutRecordModel.setQrCode("");
                    timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.PhonePoint.toString());
                    timeOutRecordModel.setRecommendCode("");
                    timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddPoint.toString());
                    timeOutRecordModel.setFunCustomizePointID(addPointListRep.getFUNCustomizePointID());
                    timeOutRecordModel.setFunCustomizeStampID("");
                    timeOutRecordModel.setFunCustomizeCouponID("");
                    timeOutRecordModel.setQuantity(pointQuantity);
                    timeOutRecordModel.setCash("");
                    Calendar calendar = Calendar.getInstance();
                    Date currentLocalTime = calendar.getTime();
                    String localTime = DateFormats.dateTimeFormat.format(currentLocalTime);
                    timeOutRecordModel.setCreateDate(localTime);
                    TimeOutRecordDAO.addTimeOutRecordModel(getContext(), timeOutRecordModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ErrorModel errorModel = new ErrorModel();
                errorModel.setErrorMsg(getString(R.string.http_post_error));
                Intent intent = new Intent(getContext(), AddPointByPhoneRecordActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("ErrorModel", errorModel);
                startActivity(intent);
                finish();

            } else {
                AddPointNoCampaignByPhoneModel model = null;
                try {
                    // The model stays null if reading the body or parsing the JSON fails; that
                    // case is reported on the UI thread below.
                    model = new Gson().fromJson(response.body().string(), AddPointNoCampaignByPhoneModel.class);
                } catch (IOException | JsonParseException ex) {
                    ex.printStackTrace();
                }

                // Copied into a final local so the Runnable can read it.
                final AddPointNoCampaignByPhoneModel finalModel = model;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (finalModel == null) {
                            // A missing or unparsable reply shows a data error alert and leaves
                            // the user on the keypad with the number intact.
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.AddPointNoCampaignByPhone)) {
                            return;
                        } else {
                            // A non-empty error message from the server is shown as an alert, and
                            // the keypad stays open so the number can be corrected.
                            if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                return;
                            }
                            // Success: the parsed reply and the title go to the record screen, and
                            // the keypad closes.
                            Intent intent = new Intent(getContext(), AddPointByPhoneRecordActivity.class);
                            intent.putExtra("title", title);
                            intent.putExtra("AddPointNoCampaignByPhoneModel", finalModel);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
            }
        }
    };

    /**
     * Appends to the end of the current text with no length limit.
     */
    private void appendDigit(String digit) {
        String currentText = comKeyboardNumText.getText().toString();
        String newText = currentText + digit;
        comKeyboardNumText.setText(newText);
    }

    /**
     * Removes the last character. An empty field is left as it is, and a single digit leaves "".
     */
    private void deleteDigit() {
        String currentText = comKeyboardNumText.getText().toString();
        if (currentText.length() == 0) {
            // If there are no digits now, there's nothing to delete
            return;
        } else if (currentText.length() == 1) {
            // There's only one digit, so just clear the field
            comKeyboardNumText.setText("");
            return;
        } else {
            // Delete last digit
            comKeyboardNumText.setText(currentText.substring(0, currentText.length() - 1));
        }
    }

    private void clearDigits() {
        // reset the number field
    	comKeyboardNumText.setText("");
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) object;
            switch (commonAlertDialogObject.getCommonActionTypeEnum()) {
                case AddPoint:
                    submitAddPoint();
                    break;
            }
        }
    }
}
