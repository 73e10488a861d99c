/*
 * Builds a coupon request from a coupon picked in a dialog and a quantity typed on an on-screen
 * digit keypad, then opens AddCoupoonScanActivity with title, store id, coupon and quantity. The
 * store id, company id and title come from the launching Intent, or from the saved bundle after
 * recreation. loadCouponList asks AddCouponListApi for the store's coupons. couponListCallback
 * parses the reply and fills couponList on the UI thread. The select button shows couponList in a
 * dialog, and onDialogAction records the choice in selectedCoupon. The send button needs both a
 * chosen coupon and a quantity other than "0".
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

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;

/*
 *  新建優惠卷動作
 */
public class AddCouponActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.add_coupon_page_search_btn)
    TextView addCouponPageSearchBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.add_coupon_page_select_btn)
    ComMySelectBtn addCouponPageSelectBtn;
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
    @BindView(R.id.add_coupon_page_sent_btn)
    Button addCouponPageSentBtn;

    /**
     * These start as "" so they are never null, even when an Intent extra or a saved value is
     * missing.
     */
    private String title = "";
    private String storeId = "";
    private String companyId = "";
    /**
     * Only couponListCallback fills this list, always on the UI thread. While it is empty, the
     * select button shows a toast and does not open the dialog.
     */
    private ArrayList<CommonObject> couponList = new ArrayList<>();
    /**
     * Stays null until the dialog returns a coupon, and the send button refuses to continue while
     * it is null.
     */
    private AddCouponListRep selectedCoupon = null;

 
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_coupon_page);
        ButterKnife.bind(this);

        //設定從Intent或是恢復狀態的根據Data
        if (savedInstanceState == null) {
            // Each extra replaces its "" default only when it is present, so an absent key leaves
            // an empty string rather than null.
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }

        } else {
            // Reads the keys written in onSaveInstanceState, with "" as the fallback. The picked
            // coupon and the typed quantity are not restored; the screen restarts at "0" with no
            // selection.
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            title = savedInstanceState.getString("title", "");
        }

        //view初始
        commonTitleTextview.setText(title);

        comKeyboardNumTitleText.setHint(getString(R.string.coupon_number_hint));
        comKeyboardNumTitleText.setTypeface(null, Typeface.NORMAL);
        comKeyboardNumTitleText.setTextSize(16);
        // The hint colour is set explicitly so this label's placeholder reads as normal text.
        comKeyboardNumTitleText.setHintTextColor(ColorUtils.getColor(getContext(), R.color.c333333)); //hint顏色

        comKeyboardNumText.setHint(getString(R.string.input_num_hint));
        comKeyboardNumText.setTypeface(null, Typeface.BOLD);
        // "0" stands for "nothing entered": appendDigit replaces it, and the send check rejects
        // it.
        comKeyboardNumText.setText("0");

        addCouponPageSelectBtn.getTitleTextview().setHint(getString(R.string.sys_select));
        addCouponPageSelectBtn.getTitleTextview().setTextSize(20);
        addCouponPageSelectBtn.getTitleTextview().setTypeface(null, Typeface.BOLD);

        addCouponPageSelectBtn.getValueTextview().setHint(getString(R.string.sys_select));
        addCouponPageSelectBtn.getValueTextview().setTextSize(16);

        // Fetches the coupon list on every create, including after recreation, because couponList
        // is not saved.
        loadCouponList();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new Intent resets the selection, the quantity and the list, then reloads. storeId and
        // title keep their current values; the new Intent's extras are not read here.
        selectedCoupon = null;
        addCouponPageSelectBtn.getValueTextview().setText("");
        comKeyboardNumText.setText("0");
        couponList.clear();
        loadCouponList();
    }


    @Override
    public void onNetworkConnected() {
        // 已連線網路需要做的事情
        loadCouponList();
    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            // Only AddCouponList is handled. Other endpoints fall through the switch and do
            // nothing.
            case AddCouponList: {   // 重新取得優惠券列表
                loadCouponList();
                break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // Saved under the same keys as the Intent extras, which onCreate reads back when
        // savedInstanceState is non-null.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDialogAction(Object object) {
        // The superclass handles the dialog first. Only an AddCouponListRep is taken as a coupon
        // choice; other objects are left to the superclass.
        super.onDialogAction(object);


        // 選取優惠券
        if (object instanceof AddCouponListRep) {
            selectedCoupon = (AddCouponListRep) object;
            addCouponPageSelectBtn.getValueTextview().setText(selectedCoupon.getCustomizeCouponName());
        }
    }

    @OnClick({R.id.add_coupon_page_select_btn, R.id.com_keyboard_1, R.id.com_keyboard_2, R.id.com_keyboard_3, R.id.com_keyboard_4, R.id.com_keyboard_5, R.id.com_keyboard_6, R.id.com_keyboard_7, R.id.com_keyboard_8, R.id.com_keyboard_9, R.id.com_keyboard_c, R.id.com_keyboard_0, R.id.com_keyboard_back, R.id.add_coupon_page_sent_btn})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.add_coupon_page_select_btn: {
                // With no coupons loaded yet, or none returned, a "no data" toast is shown instead
                // of an empty dialog.
                if (couponList.size() == 0) {
                    ToastUtils.show(getContext(), getString(R.string.sys_nodata));
                    return;
                }
                DialogUtils.showSelectDialog(getContext(), couponList);
                break;
            }
            //button keyboard
            case R.id.com_keyboard_0: {
                // Every digit key goes through appendDigit, which handles the leading "0"
                // placeholder.
                appendDigit("0");
                break;
            }
            case R.id.com_keyboard_1: {
                appendDigit("1");
                break;
            }
            case R.id.com_keyboard_2: {
                appendDigit("2");
                break;
            }
            case R.id.com_keyboard_3: {
                appendDigit("3");
                break;
            }
            case R.id.com_keyboard_4: {
                appendDigit("4");
                break;
            }
            case R.id.com_keyboard_5: {
                appendDigit("5");
                break;
            }
            case R.id.com_keyboard_6: {
                appendDigit("6");
                break;
            }
            case R.id.com_keyboard_7: {
                appendDigit("7");
                break;
            }
            case R.id.com_keyboard_8: {
                appendDigit("8");
                break;
            }
            case R.id.com_keyboard_9: {
                appendDigit("9");
                break;
            }
            case R.id.com_keyboard_c: {
                clearDigits();
                break;
            }
            case R.id.com_keyboard_back: {
                deleteDigit();
                break;
            }
            case R.id.add_coupon_page_sent_btn: {
                // The checks run in order: the coupon first, then the quantity, and each failure
                // shows its own toast and stops.
                if (selectedCoupon == null) {
                    ToastUtils.show(getContext(), getString(R.string.coupon_hint));
                    return;
                }

                //判斷畫面必填項目
                if (TextUtils.isEmpty(comKeyboardNumText.getText().toString()) || "0".equals(comKeyboardNumText.getText().toString())) {
                    ToastUtils.show(getContext(), getString(R.string.input_num_hint));
                    return;
                }

                intent = new Intent(getContext(), AddCoupoonScanActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("AddCouponListRep", selectedCoupon);
                // The quantity is passed as the displayed string, for example "25", not as a
                // number.
                intent.putExtra("CouponQuantity", comKeyboardNumText.getText().toString());
                startActivity(intent);
                break;
            }
        }
    }

    //優惠券列表
    private Callback couponListCallback = new Callback() {

        @Override
        public void onFailure(Call request, IOException e) {
            // A transport failure posts MSG_ERROR to the inherited handler; the list is left as it
            // was.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {

            // A non-2xx reply is reported the same way as a transport failure, and its body is not
            // parsed.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            AddCouponListModel result = null;
            try {
                // A read or parse failure leaves result null, which the UI step below reports as a
                // data error.
                result = new Gson().fromJson(response.body().string(), AddCouponListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // A final copy is needed so the Runnable below can read the parsed result.
            final AddCouponListModel finalResult = result;
            // Dialogs, Activity checks and couponList changes all run on the main thread, so the
            // list is never changed while the dialog reads it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //region '伺服器狀態'判斷(Msg, Page)
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // checkApiStatus receives the endpoint so it can decide how to react. When it
                    // returns false, the list is left untouched.
                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.AddCouponList)) {
                        return;
                    }
                    // A non-empty errorMsg from the server is shown to the user and stops
                    // processing, even though the reply parsed correctly.
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert,
                                finalResult.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    //endRegion

                    //region 其他根據API data去解析
                    //列表data
                    couponList.clear();
                    for (AddCouponListRep rep : finalResult.getAddCouponListReps()) {
                        couponList.add(rep);
                    }
                    //endRegion
                }
            });
        }
    };

    //region '優惠券列表'
    private void loadCouponList() {
        // The request is keyed only by storeId, so with an empty storeId it is sent with "".
        AddCouponListApi.addCouponList(getContext(), couponListCallback, storeId);
    }
    //endRegion

    private void appendDigit(String num) {
        // A "0" display is replaced instead of extended: on "0", pressing 5 gives "5"; on "5",
        // pressing 0 gives "50"; on "0", pressing 0 keeps "0". No length limit is applied.
        if (!"0".equals(comKeyboardNumText.getText().toString())) {
            num = ((comKeyboardNumText.getText().toString())) + num;
        }
        comKeyboardNumText.setText(num);
    }

    private void deleteDigit() {
        String currentText = comKeyboardNumText.getText().toString();
        // Backspace trims one character but never leaves the display blank: "50" becomes "5", then
        // "5" becomes "0". An empty display is left as it is.
        if (currentText.length() == 0) {
            return;
        } else if (currentText.length() == 1) {
            comKeyboardNumText.setText("0");
            return;
        }
        comKeyboardNumText.setText(currentText.substring(0, currentText.length() - 1));

    }

    private void clearDigits() {
        // Returns to the "0" placeholder, which the send button treats as no quantity.
        comKeyboardNumText.setText("0");
    }


}
