/*
 * Shows a screen where the user picks a coupon from a list fetched from the server and types a
 * quantity on an on-screen keypad, then opens AddCouponByPhoneKeyboardActivity with the title,
 * store id, coupon and quantity. The store id, company id and title come from intent extras on
 * first launch and from the saved bundle after recreation. loadCouponList runs from onCreate,
 * onNewIntent, network reconnection and an AddCouponList success notice; its OkHttp callback
 * parses the JSON off the UI thread and then fills selectedCoupons on the UI thread. The quantity
 * is held only as the text of comKeyboardNumText, where "0" means nothing entered yet.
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

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;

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

import java.io.IOException;
import java.util.ArrayList;

/**
 * Views are bound by ButterKnife.bind in onCreate and must not be used before that call; clicks on
 * the listed ids reach onClick.
 */
public class AddCouponByPhoneActivity extends BaseActivity {
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.add_coupon_by_phone_page_search_btn)
    TextView addCouponByPhonePageSearchBtn;
    @BindView(R.id.add_coupon_by_phone_page_select_btn)
    ComMySelectBtn addCouponByPhonePageSelectBtn;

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

    @BindView(R.id.add_coupon_by_phone_page_sent_btn)
    Button addCouponByPhonePageSentBtn;

    /**
     * Each of these three strings defaults to empty when its extra or bundle entry is missing, so
     * none of them is ever null.
     */
    private String title = "";
    private String storeId = "";
    private String companyId = "";
    /**
     * The coupons offered in the select dialog, replaced on each successful load; empty until the
     * first response arrives, in which case the select button only shows a toast.
     */
    private ArrayList<CommonObject> selectedCoupons = new ArrayList<>();
    /**
     * The coupon picked in the dialog; null means none picked, and while it is null the send
     * button refuses to continue.
     */
    private AddCouponListRep selectedCoupon = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_coupon_by_phone_page);

        // Must follow setContentView, because binding looks the ids up in the layout that was just
        // set.
        ButterKnife.bind(this);

        // A null bundle means a fresh launch, so values come from the intent; otherwise the values
        // written in onSaveInstanceState are restored.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                this.storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                this.companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("title") != null) {
                this.title = getIntent().getStringExtra("title");
            }
        } else {
            this.storeId = savedInstanceState.getString("ORG_Store_ID", "");
            this.companyId = savedInstanceState.getString("ORG_Company_ID", "");
            this.title = savedInstanceState.getString("title", "");
        }

        commonTitleTextview.setText(this.title);

        comKeyboardNumTitleText.setHint(getString(R.string.coupon_number_hint));
        comKeyboardNumTitleText.setTypeface(null, Typeface.NORMAL);
        comKeyboardNumTitleText.setTextSize(16);
        comKeyboardNumTitleText.setHintTextColor(ColorUtils.getColor(getContext(), R.color.c333333));
        comKeyboardNumText.setHint(getString(R.string.input_num_hint));
        comKeyboardNumText.setTypeface(null, Typeface.BOLD);
        // The quantity display starts at "0", the value that appendKeyboardDigit replaces and that
        // the send button rejects.
        comKeyboardNumText.setText("0");

        addCouponByPhonePageSelectBtn.getTitleTextview().setHint(getString(R.string.sys_select));
        addCouponByPhonePageSelectBtn.getTitleTextview().setTextSize(20);
        addCouponByPhonePageSelectBtn.getTitleTextview().setTypeface(null, Typeface.BOLD);
        addCouponByPhonePageSelectBtn.getValueTextview().setHint(getString(R.string.sys_select));
        addCouponByPhonePageSelectBtn.getValueTextview().setTextSize(16);

        loadCouponList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A new intent resets the coupon, its label, the quantity and the list, then fetches
        // again; storeId is not re-read from the new intent, so the same store is queried.
        selectedCoupon = null;
        addCouponByPhonePageSelectBtn.getValueTextview().setText("");
        comKeyboardNumText.setText("0");
        selectedCoupons.clear();
        loadCouponList();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {
        loadCouponList();
    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        // Only a success notice for the AddCouponList endpoint triggers a reload; other endpoints
        // are ignored.
        if (apiEndpoint == ApiEndpoint.AddCouponList) {
            loadCouponList();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The keys match the intent extra names, so onCreate can read either source with the same
        // names.
        outState.putString("ORG_Store_ID", this.storeId);
        outState.putString("ORG_Company_ID", this.companyId);
        outState.putString("title", this.title);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);

        // Only an AddCouponListRep counts as a selection; it becomes selectedCoupon and its name
        // fills the select button's value text.
        if (object instanceof AddCouponListRep) {
            selectedCoupon = (AddCouponListRep) object;
            addCouponByPhonePageSelectBtn.getValueTextview().setText(selectedCoupon.getCustomizeCouponName());
        }
    }

    @OnClick({R.id.add_coupon_by_phone_page_select_btn, R.id.com_keyboard_c, R.id.com_keyboard_1, R.id.com_keyboard_2, R.id.com_keyboard_3, R.id.com_keyboard_4, R.id.com_keyboard_5, R.id.com_keyboard_6, R.id.com_keyboard_7, R.id.com_keyboard_8, R.id.com_keyboard_9, R.id.com_keyboard_0, R.id.com_keyboard_back, R.id.add_coupon_by_phone_page_sent_btn})
    public void onClick(View v) {
        // All keypad and button ids share this handler and are told apart by id.
        switch (v.getId()) {
            case R.id.add_coupon_by_phone_page_select_btn:
                // With no coupons loaded there is nothing to pick, so a no-data toast is shown
                // instead of an empty dialog.
                if (selectedCoupons.size() == 0) {
                    ToastUtils.show(getContext(), getString(R.string.sys_nodata));
                } else {
                    DialogUtils.showSelectDialog(getContext(), selectedCoupons);
                }
                break;

            case R.id.com_keyboard_c:
                clearKeyboardNum();
                break;

            case R.id.com_keyboard_1:
                appendKeyboardDigit("1");
                break;

            case R.id.com_keyboard_2:
                appendKeyboardDigit("2");
                break;

            case R.id.com_keyboard_3:
                appendKeyboardDigit("3");
                break;

            case R.id.com_keyboard_4:
                appendKeyboardDigit("4");
                break;

            case R.id.com_keyboard_5:
                appendKeyboardDigit("5");
                break;

            case R.id.com_keyboard_6:
                appendKeyboardDigit("6");
                break;

            case R.id.com_keyboard_7:
                appendKeyboardDigit("7");
                break;

            case R.id.com_keyboard_8:
                appendKeyboardDigit("8");
                break;

            case R.id.com_keyboard_9:
                appendKeyboardDigit("9");
                break;

            case R.id.com_keyboard_0:
                appendKeyboardDigit("0");
                break;

            case R.id.com_keyboard_back:
                deleteKeyboardDigit();
                break;

            case R.id.add_coupon_by_phone_page_sent_btn:

                // Checks run in order: a coupon must be chosen first, then the quantity must be
                // neither empty nor "0".
                if (selectedCoupon == null) {
                    ToastUtils.show(getContext(), getString(R.string.coupon_hint));
                } else if (TextUtils.isEmpty(comKeyboardNumText.getText().toString()) || "0".equals(comKeyboardNumText.getText().toString())) {
                    ToastUtils.show(getContext(), getString(R.string.input_num_hint));
                } else {
                    Intent intent = new Intent(AddCouponByPhoneActivity.this.getContext(), AddCouponByPhoneKeyboardActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("ORG_Store_ID", storeId);
                    // The chosen coupon is passed whole as an extra, and the quantity is sent as
                    // the displayed string, for example "50".
                    intent.putExtra("AddCouponListRep", selectedCoupon);
                    intent.putExtra("CouponQuantity", comKeyboardNumText.getText().toString());
                    AddCouponByPhoneActivity.this.startActivity(intent);
                }

                break;
        }
    }

    /**
     * Appends one digit to the display; a display of "0" is replaced instead, so "0" then "5"
     * gives "5", "5" then "0" gives "50", and pressing 0 on "0" leaves "0".
     */
    private void appendKeyboardDigit(String text) {
        String value = "";
        if (!"0".equals(comKeyboardNumText.getText().toString())) {
            value = comKeyboardNumText.getText().toString() + text;
        } else {
            value = text;
        }
        comKeyboardNumText.setText(value);
    }

    private void deleteKeyboardDigit() {
        String text = comKeyboardNumText.getText().toString();
        // Removes the last digit: "50" becomes "5", a single digit such as "5" falls back to "0"
        // rather than empty, and an empty display is left as is.
        if (text.length() == 0) {
            return;
        } else if (text.length() == 1) {
            comKeyboardNumText.setText("0");
        } else {
            comKeyboardNumText.setText(text.substring(0, text.length() - 1));
        }
    }

    private void clearKeyboardNum() {
        comKeyboardNumText.setText("0");
    }

    /*api*/
    private void loadCouponList() {
        // Requests the coupon list for the current storeId; the result arrives on
        // couponListCallback.
        AddCouponListApi.addCouponList(this.getContext(), couponListCallback, this.storeId);
    }

    private Callback couponListCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // A transport failure is reported through the inherited handler with MSG_ERROR.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // A non-2xx response takes the same MSG_ERROR path, and its body is not read.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
            } else {
                AddCouponListModel tempModel = null;
                try {
                    // The body is read and parsed on the callback thread. An IOException or a
                    // parse error leaves the model null, which shows the data-error dialog below.
                    tempModel = new Gson().fromJson(response.body().string(), AddCouponListModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                // Copied to a final local because tempModel is reassigned in the try block and
                // cannot be captured by the Runnable.
                AddCouponListModel modelResult = tempModel;
                // The rest touches views and selectedCoupons, so it is posted to the UI thread and
                // not run on the OkHttp thread.
                AddCouponByPhoneActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (modelResult == null) {
                            CommonAlertDialogObject object = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                            DialogUtils.showDialog(AddCouponByPhoneActivity.this.getContext(), object);
                        } else {
                            // When checkApiStatus rejects the live status, the method returns and
                            // the current list is left unchanged.
                            if (!checkApiStatus(modelResult.getLiveStatus(), ApiEndpoint.AddCouponList)) {
                                return;
                            }

                            // An empty error message means success: the list is cleared and
                            // refilled from the response, so repeated loads do not add duplicates.
                            if (TextUtils.isEmpty(modelResult.getErrorMsg())) {
                                selectedCoupons.clear();
                                for (AddCouponListRep item : modelResult.getAddCouponListReps()) {
                                    selectedCoupons.add(item);
                                }
                            } else {
                                // A server error message is shown as-is in an alert with one enter
                                // button, and the previous list stays in place.
                                CommonAlertDialogObject object = new CommonAlertDialogObject(NotificationType.Alert, modelResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                                DialogUtils.showDialog(AddCouponByPhoneActivity.this.getContext(), object);
                            }
                        }
                    }
                });

            }
        }
    };
}
