/*
 * Text-entry amount dialog that sizes itself to half the screen width. The lifecycle order
 * matters: onAttach captures the listener, onCreate applies the style, onCreateView inflates the
 * layout and binds the views through ButterKnife, and onResume sets the window size. After that,
 * the two clickable views either report the typed text and close, or just close.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallevia.R;

import app.util.ToastUtils;

import app.listener.CommonAlertDialogListener;

/**
 * Amount dialog. The host activity must implement CommonAlertDialogListener, and confirming passes
 * the field's text to onDialogAction.
 */
public class AddCashDialogFragment extends DialogFragment {

    @BindView(R.id.add_cash_dialogfragment_title)
    TextView addCashDialogfragmentTitle;
    @BindView(R.id.rewardmanage_page_num_edit)
    EditText rewardmanagePageNumEdit;
    @BindView(R.id.add_cash_dialogfragment_left_text)
    ImageView addCashDialogfragmentLeftText;
    @BindView(R.id.add_cash_dialogfragment_right_text)
    Button addCashDialogfragmentRightText;

    /**
     * Set in onAttach. onViewClicked relies on it being non-null.
     */
    private CommonAlertDialogListener listener;

    @Override
    public void onResume() {
        super.onResume();

        // The window only exists once the dialog is showing, so the sizing is done here rather
        // than in onCreateView. It re-runs on every resume.
        Window window = this.getDialog().getWindow();
        Point size = new Point();
        window.getWindowManager().getDefaultDisplay().getSize(size);

        //以畫面寬度 0.5 為互動視窗比例

        window.setLayout((int) (size.x * 0.5), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // A host that does not implement the interface fails immediately at attach, with a
            // message naming the activity, rather than later on a click.
            listener = (CommonAlertDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ICommonAlertDialog");
        }
    }

    @OnClick({R.id.add_cash_dialogfragment_right_text, R.id.add_cash_dialogfragment_left_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_cash_dialogfragment_right_text:
                // An empty field shows the hint text as a toast and leaves the dialog open. Any
                // non-empty text, including non-numeric text, is passed through unchanged.
                if (TextUtils.isEmpty(rewardmanagePageNumEdit.getText().toString()))
                    ToastUtils.show(getActivity(), getString(R.string.feedback_money_hint));
                else {
                    listener.onDialogAction(rewardmanagePageNumEdit.getText().toString());
                    dismiss();
                }

                break;
            // The left view is an ImageView. It closes the dialog without calling the listener.
            case R.id.add_cash_dialogfragment_left_text:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must be called before the dialog is created, which is why it is done in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.c00000000_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps back presses and touches outside the dialog from dismissing it, so it closes only
        // through the two buttons.
        setCancelable(false);
        //點選dialog邊緣是否會關閉
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) getActivity().setFinishOnTouchOutside(false);
        getDialog().setTitle(getString(R.string.sys_title));
        getDialog().getWindow().setDimAmount(0.8f);
        View view = inflater.inflate(R.layout.add_cash_dialogfragment, container, false);
        // Runs the generated binding, which fills the @BindView fields and routes both clicks to
        // onViewClicked.
        ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
