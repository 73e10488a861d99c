/*
 * Full-screen amount dialog with its own digit keypad instead of a text field. The digit, C and
 * back keys edit the display TextView through appendDigit, clearInput and deleteDigit, and that
 * TextView holds the only state. Enter hands the text to the host activity's
 * CommonAlertDialogListener and closes the dialog, while close just closes it. As in the other
 * dialog, onAttach must succeed in obtaining the listener before any key is pressed.
 */
package com.gallevia.dialog;

import android.app.Activity;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallevia.R;

import app.util.ToastUtils;

import app.listener.CommonAlertDialogListener;

public class AddCashKeyboardDialogFragment extends DialogFragment {

    @BindView(R.id.addcashkeyboard_dialogfragment_keyboardlayout)
    LinearLayout addcashkeyboardDialogfragmentKeyboardlayout;
    @BindView(R.id.com_keyboard_num_title_layout)
    LinearLayout comKeyboardNumTitleLayout;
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
    @BindView(R.id.addcashkeyboard_dialogfragment_keyboard_close)
    Button addcashkeyboardDialogfragmentKeyboardClose;
    @BindView(R.id.addcashkeyboard_dialogfragment_keyboard_enter)
    Button addcashkeyboardDialogfragmentKeyboardEnter;
    @BindView(R.id.com_keyboard_num_title_text)
    TextView comKeyboardNumTitleText;
    /**
     * Captured in onAttach from the host activity and used only by the enter key.
     */
    private CommonAlertDialogListener listener;

    /**
     * 新增數字
     */
    private void appendDigit(final String size) {
        // A display of exactly "0" is replaced rather than extended. For example, "0" then 5 gives
        // "5", while "12" then 3 gives "123". Starting from an empty display, pressing 0 gives
        // "0", and the next digit then replaces it.
        String tmp;
        if ("0".equals(comKeyboardNumText.getText().toString()))
            comKeyboardNumText.setText(tmp = size);
        else
            comKeyboardNumText.setText(tmp = comKeyboardNumText.getText().toString() + size);

    }

    /**
     * 刪除數字
     */
    private void deleteDigit() {
        // Works on the displayed text. "123" becomes "12", a single character leaves an empty
        // display, and an empty display is left unchanged.
        String slotValue = comKeyboardNumText.getText().toString();
        if (slotValue.length() == 0) {
            return;
        }

        if (slotValue.length() == 1) {
            comKeyboardNumText.setText("");
        } else {
            comKeyboardNumText.setText(slotValue.substring(0, slotValue.length() - 1));
        }
    }

    /**
     * 清除
     */
    private void clearInput() {
        // Emptying the text makes the hint set in onViewCreated show again.
        comKeyboardNumText.setText("");
    }

    @Override
    public void onResume() {
        super.onResume();

        Window window = this.getDialog().getWindow();
        Point size = new Point();
        window.getWindowManager().getDefaultDisplay().getSize(size);

        // Unlike the text-entry dialog, this one fills the whole window.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The keypad layout's title line is hidden here, and because the display starts empty, the
        // money hint is what the user sees first.
        comKeyboardNumTitleText.setVisibility(View.GONE);
        comKeyboardNumText.setHint(getString(R.string.feedback_money_hint));


    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the listener fails at attach time, with the activity
            // named in the message.
            listener = (CommonAlertDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ICommonAlertDialog");
        }
    }

    /**
     * All fourteen ids go to this one method and are dispatched by id. Adding a key means adding
     * it both here and to the switch below.
     */
    @OnClick({R.id.com_keyboard_1, R.id.com_keyboard_2, R.id.com_keyboard_3,
            R.id.com_keyboard_4, R.id.com_keyboard_5, R.id.com_keyboard_6, R.id.com_keyboard_7,
            R.id.com_keyboard_8, R.id.com_keyboard_9, R.id.com_keyboard_c, R.id.com_keyboard_0,
            R.id.com_keyboard_back, R.id.addcashkeyboard_dialogfragment_keyboard_close,
            R.id.addcashkeyboard_dialogfragment_keyboard_enter})
    public void onViewClicked(View view) {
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
            case R.id.com_keyboard_0:
                appendDigit("0");
                break;
            case R.id.com_keyboard_c:
                clearInput();
                break;
            case R.id.com_keyboard_back:
                deleteDigit();
                break;
            case R.id.addcashkeyboard_dialogfragment_keyboard_enter:
                // The display can only hold digits, so any non-empty value such as "250" is sent
                // as a digit string. An empty display shows the hint as a toast and keeps the
                // dialog open.
                if (TextUtils.isEmpty(comKeyboardNumText.getText().toString())) {
                    ToastUtils.show(getActivity(), getString(R.string.feedback_money_hint));
                } else {
                    listener.onDialogAction(comKeyboardNumText.getText().toString());
                    dismiss();
                }
                break;
            // Closes without calling the listener, so the host gets no value.
            case R.id.addcashkeyboard_dialogfragment_keyboard_close:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is created for the style to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.c00000000_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Back presses and outside touches do not dismiss the dialog. Only enter, with a value, or
        // close ends it.
        setCancelable(false);
        //點選dialog邊緣是否會關閉
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) getActivity().setFinishOnTouchOutside(false);
        getDialog().setTitle(getString(R.string.sys_title));
        getDialog().getWindow().setDimAmount(0.8f);
        View view = inflater.inflate(R.layout.addcashkeyboard_dialogfragment, container, false);
        // Binds all the keypad buttons and the display. The click routing to onViewClicked comes
        // from this binding.
        ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
