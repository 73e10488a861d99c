/*
 * Lets the user choose one coupon from a list fetched for a store and type a quantity on an
 * on-screen keypad. It then opens AddCouponNoCampaignByPhoneNoAccountKeyboardActivity with the
 * title, the store id, the chosen coupon and the quantity. onCreate takes the ids from the intent
 * or from saved state, sets up the keypad display and starts the list request. The OkHttp callback
 * parses the reply off the UI thread and fills couponList on the UI thread. The selection dialog
 * hands its choice back through onDialogAction. onNewIntent clears the selection and quantity and
 * fetches the list again.
 */
package com.gallevia.main.add;

import app.api.AddCouponListApi;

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
import com.gallevia.apiModel.AddCouponListModel;
import com.gallevia.object.AddCouponListRep;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.widget.ComMySelectBtn;

import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.ToastUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import java.io.IOException;
import java.util.ArrayList;

import app.base.BaseActivity;

public class AddCouponNoCampaignByPhoneNoAccountActivity extends BaseActivity {
    /**
     * These three default to empty strings, so an extra that is absent leaves "" rather than null.
     */
    private String title = "";
    private String storeId = "";
    private String companyId = "";

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.add_coupon_nocampaign_byphone_noaccount_page_search_btn)
    TextView addCouponNocampaignByphoneNoaccountPageSearchBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.add_coupon_nocampaign_byphone_noaccount_page_select_btn)
    ComMySelectBtn addCouponNocampaignByphoneNoaccountPageSelectBtn;
    @BindView(R.id.com_keyboard_num_title_text)
    TextView comKeyboardNumTitleText;
    @BindView(R.id.com_keyboard_num_text)
    TextView comKeyboardNumText;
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
    @BindView(R.id.com_keyboard_c)
    Button comKeyboardC;
    @BindView(R.id.com_keyboard_0)
    Button comKeyboard0;
    @BindView(R.id.com_keyboard_back)
    Button comKeyboardBack;
    @BindView(R.id.add_coupon_nocampaign_byphone_noaccount_page_sent_btn)
    Button addCouponNocampaignByphoneNoaccountPageSentBtn;

    /**
     * Filled only by the list callback, which clears it before refilling. The select button shows
     * a toast instead of the dialog while it is empty.
     */
    private ArrayList<CommonObject> couponList =new ArrayList<>();//優惠券List
    /**
     * Stays null until the dialog returns an AddCouponListRep. Send refuses to proceed while it is
     * null.
     */
    private AddCouponListRep selectedRep=null;//選取 couponList 的 物件


    @Override
    public void onNetworkConnected() {

    }

    /**
     * The activity itself serves as the context for toasts, dialogs, intents and the API call.
     */
    @Override
    public Context getContext() {
        return this;
    }


    /**
     * One handler covers the select button, the send button and all twelve keypad keys. The digit
     * keys build the quantity text, back and C shorten or reset it, and send checks it.
     */
    @OnClick({R.id.add_coupon_nocampaign_byphone_noaccount_page_select_btn, R.id.add_coupon_nocampaign_byphone_noaccount_page_sent_btn,
            R.id.com_keyboard_0,  R.id.com_keyboard_1, R.id.com_keyboard_2, R.id.com_keyboard_3, R.id.com_keyboard_4,
            R.id.com_keyboard_5, R.id.com_keyboard_6, R.id.com_keyboard_7, R.id.com_keyboard_8, R.id.com_keyboard_9,
            R.id.com_keyboard_back, R.id.com_keyboard_c})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_coupon_nocampaign_byphone_noaccount_page_select_btn:
                //選取優惠卷
                if (couponList.size() == 0) {
                    ToastUtils.show(getContext(), getString(R.string.sys_nodata));
                } else {
                    // The choice made in this dialog comes back through onDialogAction, not
                    // through a return value.
                    DialogUtils.showSelectDialog(getContext(), couponList);
                }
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
            case R.id.com_keyboard_back:
                deleteDigit();
                break;
            case R.id.com_keyboard_c:
                resetNumber();
                break;
            case R.id.com_keyboard_0:
                appendDigit("0");
                break;
            case R.id.add_coupon_nocampaign_byphone_noaccount_page_sent_btn:
                //送出券 到同行鍵盤
                if(selectedRep==null){
                    ToastUtils.show(getContext(), getString(R.string.coupon_hint));
                }else if(TextUtils.isEmpty(comKeyboardNumText.getText().toString())||"0".equals(comKeyboardNumText.getText().toString())){
                    ToastUtils.show(getContext(), getString(R.string.input_num_hint));
                }else {
                    // The receiving activity must read these exact extra keys. The quantity is
                    // passed as the displayed String, not as a number.
                    Intent intent = new Intent(getContext(), AddCouponNoCampaignByPhoneNoAccountKeyboardActivity.class);
                    intent.putExtra("title",title);
                    intent.putExtra("ORG_Store_ID",storeId);
                    intent.putExtra("AddCouponListRep",selectedRep);
                    intent.putExtra("CouponQuantity",comKeyboardNumText.getText().toString());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * The display "0" counts as empty, so the leading zero is dropped. Pressing 5 on "0" gives
     * "5", not "05", while pressing 3 on "12" gives "123".
     */
    private void appendDigit(String value) {
        String currentText = comKeyboardNumText.getText().toString();
        // 去掉前導 0
        if ("0".equals(currentText)) {
            currentText = "";
        }
        comKeyboardNumText.setText(currentText + value);
    }
    /**
     * "123" becomes "12". A single digit such as "7" becomes "0" rather than empty, keeping the
     * display at the same zero state that resetNumber and onCreate use. Empty text is left as it
     * is.
     */
    private void deleteDigit() {
        String currentText = comKeyboardNumText.getText().toString();
        if (currentText.length() == 0) return;

        if (currentText.length() == 1) {
            comKeyboardNumText.setText("0");
        } else {
            comKeyboardNumText.setText(currentText.substring(0, currentText.length() - 1));
        }
    }
    private void resetNumber() {
        comKeyboardNumText.setText("0");
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_coupon_nocampaign_byphone_noaccount_page);
        ButterKnife.bind(this);

        // On a fresh launch the values come from the intent extras. When the activity is recreated
        // they come from the keys written by onSaveInstanceState. Both paths end with "" for any
        // value that is missing.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            } if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            title = savedInstanceState.getString("title", "");
        }
        commonTitleTextview.setText(title);

        comKeyboardNumTitleText.setHint(getString(R.string.coupon_number_hint));
        comKeyboardNumTitleText.setTypeface(null, Typeface.NORMAL);
        comKeyboardNumTitleText.setTextSize(16);
        comKeyboardNumTitleText.setHintTextColor(ColorUtils.getColor(getContext(),R.color.c333333));

        comKeyboardNumText.setHint(getString(R.string.input_num_hint));
        comKeyboardNumText.setTypeface(null, Typeface.BOLD);
        // The quantity starts at "0", which send treats as no quantity and appendDigit treats as
        // empty.
        comKeyboardNumText.setText("0");

        addCouponNocampaignByphoneNoaccountPageSelectBtn.getTitleTextview().setHint(getString(R.string.sys_select));
        addCouponNocampaignByphoneNoaccountPageSelectBtn.getTitleTextview().setTextSize(20);
        addCouponNocampaignByphoneNoaccountPageSelectBtn.getTitleTextview().setTypeface(null, Typeface.BOLD);
        addCouponNocampaignByphoneNoaccountPageSelectBtn.getValueTextview().setHint(getString(R.string.sys_select));
        addCouponNocampaignByphoneNoaccountPageSelectBtn.getValueTextview().setTextSize(16);


        // Runs after storeId is settled, because loadCouponList sends storeId with the request.
        loadCouponList();
    }


    @Override
    protected void onNewIntent(Intent donwIntent) {
        super.onNewIntent(donwIntent);
        selectedRep=null;
        addCouponNocampaignByphoneNoaccountPageSelectBtn.getValueTextview().setText("");

        comKeyboardNumText.setText("0");


        couponList.clear();
        loadCouponList();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The keys match those read in onCreate's restore branch, so a recreated activity gets the
        // same ids and title back.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }


    /**
     * Asynchronous: the reply arrives in couponListCallback, possibly after the user has already
     * pressed select.
     */
    private void loadCouponList() {
        AddCouponListApi.addCouponList(getContext(), couponListCallback, storeId);
    }
    /**
     * A request failure and a response for which isSuccessful() is false both send MSG_ERROR to handler. Only
     * a parsed body reaches the UI code below.
     */
    private Callback couponListCallback = new Callback() {
        // A failed request only reports MSG_ERROR to handler. couponList keeps whatever it held
        // before.
        @Override
        public void onFailure(Call request, IOException e) {
            AddCouponNoCampaignByPhoneNoAccountActivity.this.handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                AddCouponNoCampaignByPhoneNoAccountActivity.this.handler.sendEmptyMessage(MSG_ERROR);
            } else {
                AddCouponListModel result = null;
                try {
                    // An IOException while reading the body, or a body that cannot be parsed,
                    // leaves result null, which shows the data-error dialog.
                    result = new Gson().fromJson(response.body().string(), AddCouponListModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                // The result is copied into a final local so the Runnable below can read it.
                final AddCouponListModel finalResult = result;
                // OkHttp calls onResponse off the main thread, so the list update and dialogs are
                // posted to the UI thread.
                AddCouponNoCampaignByPhoneNoAccountActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalResult == null) {
                            CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(
                                    NotificationType.Alert, getString(R.string.sys_data_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                            DialogUtils.showDialog(getContext(), commonAlertDialogObject);
                        } else if (checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.AddCouponList)) {
                            // An empty errorMsg marks success. The old list is then replaced by
                            // the reps in the reply, and selectedRep is left as it was.
                            if (TextUtils.isEmpty(finalResult.getErrorMsg())) {
                                couponList.clear();
                                for(AddCouponListRep rep : finalResult.getAddCouponListReps()) {
                                    couponList.add(rep);
                                }
                            } else {
                                CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(
                                        NotificationType.Alert, finalResult.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                                DialogUtils.showDialog(getContext(), commonAlertDialogObject);
                            }
                        }
                    }
                });
            }
        }
    };


    /**
     * Sends the list request again when AddCouponList is the endpoint given. Every other endpoint
     * is ignored here.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case AddCouponList:
                loadCouponList();
                break;
            default:
                break;
        }
    }
    /**
     * super runs first. After it, only an AddCouponListRep changes the selection, and the select
     * button shows its customised coupon name. Other dialog results leave selectedRep as it was.
     */
    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        // 处理选项事件
        if (object instanceof AddCouponListRep) {
            selectedRep = (AddCouponListRep) object;
            addCouponNocampaignByphoneNoaccountPageSelectBtn.getValueTextview().setText(selectedRep.getCustomizeCouponName());
        }
    }
}
