/*
 * Lets the user key in an amount on a digit keypad. When the amount is neither empty nor "0", it
 * opens AddFeedbackByPhoneKeyboardActivity with the amount as "Cash", plus the store id and title
 * this screen was started with. The typed digits exist only in comKeyboardNumText: the keypad
 * cases of onClick change them through appendDigit, deleteLastDigit and clearAmount, and the send
 * case reads them. storeId and title come from the intent on a fresh start and from the saved
 * bundle on recreation, using the keys onSaveInstanceState writes.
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
import com.gallevia.widget.ComMySelectBtn;

import app.common.ApiEndpoint;
import app.base.BaseActivity;
import app.util.ToastUtils;

public class AddFeedbackByPhoneActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;

    @BindView(R.id.add_feedback_by_phone_page_select_btn)
    ComMySelectBtn addFeedbackByPhonePageSelectBtn;

    @BindView(R.id.com_keyboard_num_title_text)
    TextView comKeyboardNumTitleText;

    @BindView(R.id.com_keyboard_num_text)
    TextView comKeyboardNumText;

    @BindView(R.id.add_feedback_by_phone_page_search_btn)
    TextView addFeedbackByPhonePageSearchBtn;
    @BindView(R.id.add_feedback_by_phone_page_sent_btn)
    Button addFeedbackByPhonePageSentBtn;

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
     * The empty-string defaults keep the extras passed on send non-null when the starting intent
     * carried none.
     */
    private String title = "";
    private String storeId = "";

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * No-op BaseActivity callbacks: nothing on this screen depends on connectivity or API results.
     */
    @Override
    public void onNetworkConnected() {
    }

    @Override
    public void onApiSuccess(ApiEndpoint api) {
    }

    /**
     * One handler covers the keypad and the send button. Each id listed here is looked up as a
     * required view, so each must exist in add_feedback_by_phone_page.
     */
    @OnClick({R.id.com_keyboard_1, R.id.com_keyboard_2, R.id.com_keyboard_3,
            R.id.com_keyboard_4, R.id.com_keyboard_5, R.id.com_keyboard_6,
            R.id.com_keyboard_7, R.id.com_keyboard_8, R.id.com_keyboard_9,
            R.id.com_keyboard_c, R.id.com_keyboard_0, R.id.com_keyboard_back,
            R.id.add_feedback_by_phone_page_sent_btn})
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
            // C empties the amount in one step, while back trims a single digit.
            case R.id.com_keyboard_c:
                clearAmount();
                break;
            case R.id.com_keyboard_0:
                appendDigit("0");
                break;
            case R.id.com_keyboard_back:
                deleteLastDigit();
                break;
            case R.id.add_feedback_by_phone_page_sent_btn:
                // An empty field means only the "0" hint is showing, and a typed "0" is rejected
                // as well. No longer all-zero text is reachable, because appendDigit turns "0"
                // plus any digit into that digit.
                if (TextUtils.isEmpty(comKeyboardNumText.getText().toString())
                        || "0".equals(comKeyboardNumText.getText().toString())) {
                    ToastUtils.show(getContext(), getString(R.string.feedback_money_hint));
                } else {
                    Intent intent = new Intent(getContext(), AddFeedbackByPhoneKeyboardActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("ORG_Store_ID", storeId);
                    // The amount is passed on as its digit string, for example "1500".
                    intent.putExtra("Cash", comKeyboardNumText.getText().toString());
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which needs the views to exist. All the
        // setup below relies on the fields the binding fills.
        setContentView(R.layout.add_feedback_by_phone_page);
        ButterKnife.bind(this);
        // Intent extras are used only on a fresh start. After recreation the bundle values replace
        // them, with "" used when a key is missing.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            title = savedInstanceState.getString("title", "");
        }
        commonTitleTextview.setText(title);
        comKeyboardNumTitleText.setText("");
        // With no text set, the user sees the "0" hint while the send check reads "".
        comKeyboardNumText.setHint("0");
        // The select button's title shows the amount prompt as a bold size-20 hint. Its arrow is
        // made invisible but still takes up space.
        addFeedbackByPhonePageSelectBtn.getTitleTextview().setHint(getString(R.string.feedback_money_hint));
        addFeedbackByPhonePageSelectBtn.getTitleTextview().setTextSize(20);
        addFeedbackByPhonePageSelectBtn.getTitleTextview().setTypeface(null, Typeface.BOLD);
        addFeedbackByPhonePageSelectBtn.getImageArrow().setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Redelivery to the running instance starts a fresh amount. The new intent's extras are
        // ignored, so storeId and title stay as they were.
        comKeyboardNumText.setText("");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the two values onCreate restores are written here. The typed amount is not.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    // A leading "0" is replaced instead of extended.
    private void appendDigit(String digit) {
        // For example, with "0" showing, pressing 4 gives "4"; with "30" showing, pressing 4 gives
        // "304".
        String content = "0".equals(comKeyboardNumText.getText().toString()) ?
                digit :
                comKeyboardNumText.getText().toString() + digit;
        comKeyboardNumText.setText(content);
    }

    private void deleteLastDigit() {
        String content = comKeyboardNumText.getText().toString();
        // Back on an empty field returns early. Otherwise "9" becomes "" and "904" becomes "90".
        if (content.length() == 0) {
            return;
        } else if (content.length() == 1) {
            comKeyboardNumText.setText("");
        } else {
            comKeyboardNumText.setText(content.substring(0, content.length() - 1));
        }
    }

    private void clearAmount() {
        // This gives the same result as pressing back until the field is empty, after which the
        // "0" hint shows again.
        comKeyboardNumText.setText("");
    }
}
