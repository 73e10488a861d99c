/*
 * Collects a phone number on an on-screen keypad and passes it, with the store id and title this
 * screen was started with, to AddFeedbackByPhoneNoAccountActivity. onCreate binds views with
 * ButterKnife and reads title and orgStoreId from the launching intent or, after recreation, from
 * the state written by onSaveInstanceState. Every keypad button and the send button arrive in
 * onClick. That handler edits the number, which is held only as the text of comKeyboardNumText,
 * through appendDigit, deleteDigit and clearNumber. onNewIntent empties that number but leaves
 * title and orgStoreId as they were.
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

import com.gallevia.R;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.util.ColorUtils;
import app.util.ToastUtils;

public class AddFeedbackByPhoneKeyboardNoAccountActivity extends BaseActivity {

    /**
     * Both start as empty strings and are replaced only by non-null intent extras or by restored
     * state.
     */
    private String title = "";
    private String orgStoreId = "";

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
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
    @BindView(R.id.add_feedback_by_phone_keyboard_no_account_page_sent_btn)
    Button addFeedbackByPhoneKeyboardNoAccountPageSentBtn;

    /**
     * Returns this activity itself; the toast, the forwarding Intent and the colour lookup all use
     * it as their Context.
     */
    @Override
    public Context getContext() {
        return AddFeedbackByPhoneKeyboardNoAccountActivity.this;
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);

    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {

    }

    /**
     * Single handler for all thirteen buttons; since the number lives only in comKeyboardNumText,
     * each case reads and rewrites that text rather than a field.
     */
    @OnClick({R.id.com_keyboard_1, R.id.com_keyboard_2, R.id.com_keyboard_3, R.id.com_keyboard_4, R.id.com_keyboard_5,
            R.id.com_keyboard_6, R.id.com_keyboard_7, R.id.com_keyboard_8, R.id.com_keyboard_9,
            R.id.com_keyboard_c, R.id.com_keyboard_0, R.id.com_keyboard_back, R.id.add_feedback_by_phone_keyboard_no_account_page_sent_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            //數字鍵盤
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
            case R.id.com_keyboard_c:
                clearNumber();
                break;
            case R.id.com_keyboard_0:
                appendDigit("0");
                break;
            case R.id.com_keyboard_back:
                deleteDigit();
                break;
            case R.id.add_feedback_by_phone_keyboard_no_account_page_sent_btn:
                // Only an empty number or exactly "0" is rejected with the phone hint toast; any
                // other string, for example "0912", is sent as typed, with no length or format
                // check.
                if (TextUtils.isEmpty(comKeyboardNumText.getText().toString()) || "0".equals(comKeyboardNumText.getText().toString()))
                    ToastUtils.show(getContext(), getString(R.string.phone_hint));
                else {
                    // The store id and title extras use the same keys onCreate reads, so both pass
                    // through unchanged alongside the typed Phone.
                    Intent intent = new Intent(getContext(), AddFeedbackByPhoneNoAccountActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("ORG_Store_ID", orgStoreId);
                    intent.putExtra("Phone", comKeyboardNumText.getText().toString());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Appends without any length limit, e.g. text "09" plus "1" becomes "091".
     */
    private void appendDigit(String s) {
        String inputtedNumber = comKeyboardNumText.getText().toString();
        inputtedNumber += s;
        comKeyboardNumText.setText(inputtedNumber);
    }

    /**
     * Removes the last character: "123" becomes "12", a single "5" becomes "", and an empty number
     * is left as is.
     */
    private void deleteDigit() {
        String inputtedNumber = comKeyboardNumText.getText().toString();

        if (inputtedNumber.length() == 0) {
            return;
        } else if (inputtedNumber.length() == 1) {
            comKeyboardNumText.setText("");
        } else {
            comKeyboardNumText.setText(inputtedNumber.substring(0, inputtedNumber.length() - 1));
        }
    }

    private void clearNumber() {
        comKeyboardNumText.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_feedback_by_phone_keyboard_no_account_page);
        ButterKnife.bind(this);

        // A fresh launch reads the extras, while a recreated activity ignores the intent and
        // restores the values saved in onSaveInstanceState.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null)
                orgStoreId = getIntent().getStringExtra("ORG_Store_ID");
            if (getIntent().getStringExtra("title") != null)
                title = getIntent().getStringExtra("title");
        } else {
            orgStoreId = savedInstanceState.getString("ORG_Store_ID", "");
            title = savedInstanceState.getString("title", "");
        }

        commonTitleTextview.setText(title);

        // The line above the number shows the phone hint in normal weight at 16sp, while the
        // entered number below is drawn bold.
        comKeyboardNumTitleText.setHint(getString(R.string.phone_hint));
        comKeyboardNumTitleText.setTypeface(null, Typeface.NORMAL);
        comKeyboardNumTitleText.setTextSize(16f);
        comKeyboardNumTitleText.setHintTextColor(ColorUtils.getColor(getContext(), R.color.c333333));
        comKeyboardNumText.setTypeface(null, Typeface.BOLD);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reusing this activity with a new intent only resets the typed number; getIntent() is not
        // replaced, so title and orgStoreId keep their earlier values.
        comKeyboardNumText.setText("");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written before super so the values land in the bundle that onCreate reads on recreation;
        // this method stores only these two values.
        outState.putString("ORG_Store_ID", orgStoreId);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

}
