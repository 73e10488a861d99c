/*
 * Collects an amount typed on an on-screen digit keypad and, once the amount is non-empty and not
 * "0", hands it on to AddFeedbackScanActivity together with a store id and a title. The amount
 * exists only as the text of comKeyboardNumText. The keypad cases in onClick edit it through
 * appendDigit, deleteLastDigit and clearAmount, and the send case reads it back. The store id and
 * title come from the launching intent on first creation and from the saved bundle after
 * recreation, and onSaveInstanceState writes them under the same keys that onCreate reads.
 */
package com.gallevia.main.add;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallevia.R;
import com.gallevia.widget.ComMySelectBtn;

import app.common.ApiEndpoint;
import app.base.BaseActivity;
import app.util.ToastUtils;

public class AddFeedbackActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;

    @BindView(R.id.add_feedback_page_select_btn)
    ComMySelectBtn addFeedbackPageSelectBtn;

    @BindView(R.id.com_keyboard_num_title_text)
    TextView comKeyboardNumTitleText;

    @BindView(R.id.com_keyboard_num_text)
    TextView comKeyboardNumText;

    @BindView(R.id.add_feedback_page_sent_btn)
    Button addFeedbackPageSentBtn;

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

    /**
     * Both default to "" so the extras passed on send always carry a non-null string, even when
     * the launching intent had none.
     */
    private String feedbackTitle = "";
    private String storeId = "";

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Empty bodies: nothing on this screen reacts to connectivity changes or API results.
     */
    @Override
    public void onNetworkConnected() {
    }

    @Override
    public void onApiSuccess(ApiEndpoint api) {
    }

    /**
     * One handler serves the twelve keypad buttons and the send button.
     * AddFeedbackActivity_ViewBinding forwards clicks from exactly these ids to this method.
     */
    @OnClick({R.id.com_keyboard_1, R.id.com_keyboard_2, R.id.com_keyboard_3,
            R.id.com_keyboard_4, R.id.com_keyboard_5, R.id.com_keyboard_6,
            R.id.com_keyboard_7, R.id.com_keyboard_8, R.id.com_keyboard_9,
            R.id.com_keyboard_c, R.id.com_keyboard_0, R.id.com_keyboard_back,
            R.id.add_feedback_page_sent_btn})
    public void onClick(View view) {
        switch (view.getId()) {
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
            // C empties the whole amount at once, while back removes only the last digit.
            case R.id.com_keyboard_c:
                clearAmount();
                break;
            case R.id.com_keyboard_0:
                appendDigit("0");
                break;
            case R.id.com_keyboard_back:
                deleteLastDigit();
                break;
            case R.id.add_feedback_page_sent_btn:
                // This rejects an empty field, which only shows the "0" hint, and an amount of
                // exactly "0". No other all-zero text can be typed, because appendDigit turns a
                // lone "0" plus any digit into that digit.
                if (TextUtils.isEmpty(comKeyboardNumText.getText().toString())
                        || "0".equals(comKeyboardNumText.getText().toString())) {
                    ToastUtils.show(getContext(), getString(R.string.feedback_money_hint));
                } else {
                    Intent intent = new Intent(getContext(), AddFeedbackScanActivity.class);
                    intent.putExtra("title", feedbackTitle);
                    intent.putExtra("ORG_Store_ID", storeId);
                    // Cash is passed as the raw digit string, for example "250", not as a parsed
                    // number.
                    intent.putExtra("Cash", comKeyboardNumText.getText().toString());
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because the binding looks up required
        // views in the inflated layout and throws if one is missing.
        setContentView(R.layout.add_feedback_page);
        ButterKnife.bind(this);
        // A null bundle means a fresh start, so the values come from the launching intent, and
        // null extras leave the "" defaults in place. After recreation the intent is not reread,
        // and the bundle written by onSaveInstanceState is used instead.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("title") != null) {
                feedbackTitle = getIntent().getStringExtra("title");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            feedbackTitle = savedInstanceState.getString("title", "");
        }
        commonTitleTextview.setText(feedbackTitle);
        // The empty amount shows the "0" hint rather than text, so the send check sees "" until a
        // digit is pressed.
        comKeyboardNumTitleText.setText("");
        comKeyboardNumText.setHint("0");
        // The ComMySelectBtn title is restyled as a bold size-20 prompt showing the amount hint.
        // Its arrow is hidden with INVISIBLE, which unlike GONE keeps its space in the layout.
        addFeedbackPageSelectBtn.getTitleTextview().setHint(getString(R.string.feedback_money_hint));
        addFeedbackPageSelectBtn.getTitleTextview().setTextSize(20);
        addFeedbackPageSelectBtn.getTitleTextview().setTypeface(null, Typeface.BOLD);
        addFeedbackPageSelectBtn.getImageArrow().setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to this running instance resets the typed amount. Its extras are
        // not read, so storeId and feedbackTitle keep their first values.
        comKeyboardNumText.setText("");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These are stored under the keys onCreate reads back. The typed amount is not put into
        // the bundle here.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("title", feedbackTitle);
        super.onSaveInstanceState(outState);
    }

    // A leading "0" is replaced instead of extended.
    private void appendDigit(String digit) {
        // For example, "0" followed by 7 gives "7", while "12" followed by 0 gives "120".
        String content = "0".equals(comKeyboardNumText.getText().toString()) ?
                digit :
                comKeyboardNumText.getText().toString() + digit;
        comKeyboardNumText.setText(content);
    }

    private void deleteLastDigit() {
        String content = comKeyboardNumText.getText().toString();
        // Back on an empty field does nothing. Otherwise "5" becomes "" and "123" becomes "12".
        if (content.length() == 0) {
            return;
        } else if (content.length() == 1) {
            comKeyboardNumText.setText("");
        } else {
            comKeyboardNumText.setText(content.substring(0, content.length() - 1));
        }
    }

    private void clearAmount() {
        comKeyboardNumText.setText("");
    }
}
