/*
 * Shows a non-cancellable login prompt with cancel and login buttons on the shared alert layout.
 * The message comes from the optional "PrintMsg" argument, or else from sys_login_diaog_msg. The
 * host activity must implement CommonAlertDialogListener. Each button reports to it, and then the
 * dialog closes.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.common.NotificationType;
import app.listener.CommonAlertDialogListener;

import com.gallevia.R;
import com.gallevia.object.common.CommonAlertDialogObject;

public class LoginAlertDialogFragment extends DialogFragment {
    private TextView contentText, leftButtonText, rightButtonText;
    /**
     * Set in onAttach(Activity) from the host. onAttach(Context) leaves this to the base method,
     * which forwards there for an activity host.
     */
    private CommonAlertDialogListener callback;

    @Override
    public void onResume() {
        super.onResume();

        Window window = ((Dialog)getDialog()).getWindow();
        Point size = new Point();

        // 取得螢幕的解析度，存到size中
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        // 設定Dialog的長為螢幕的75%，高度自適應
        int width = (int)(size.x * 0.75);
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            this.callback = (CommonAlertDialogListener) activity;

        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ICommonAlertDialog");
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.c00000000_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // setCancelable(false) keeps both the back key and taps outside from closing the prompt,
        // so only the two buttons dismiss it.
        setCancelable(false);

        // 點對話框以外的區域，對話框維持顯示
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            // This changes the host activity's own flag, not just the dialog's, and it stays in
            // effect after the dialog closes.
            getActivity().setFinishOnTouchOutside(false);
        }

        // 取得所有控制項
        View rootView = inflater.inflate(R.layout.common_alert_dialog_fragment, container, false);
        this.contentText = rootView.findViewById(R.id.common_alert_dialog_fragment_contant);
        this.leftButtonText = rootView.findViewById(R.id.common_alert_dialog_fragment_left_text);
        this.rightButtonText = rootView.findViewById(R.id.common_alert_dialog_fragment_right_text);

        //設定按鈕監聽
        this.leftButtonText.setOnClickListener(clickListener);
        this.rightButtonText.setOnClickListener(clickListener);

        // 設定文字
        String message = getString(R.string.sys_login_diaog_msg);
        // A "PrintMsg" argument replaces the default whenever it is non-null. An empty string
        // still replaces it and shows a blank message.
        if (getArguments() != null && getArguments().getString("PrintMsg") != null)
            message = getArguments().getString("PrintMsg");

        this.contentText.setText(message);

        this.leftButtonText.setText(getString(R.string.sys_cancel));
        this.rightButtonText.setText(getString(R.string.sys_login));

        return rootView;
    }


    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {

            // Only the two button ids reach dismiss(). Any other view id returns first.
            switch (view.getId()) {
                case R.id.common_alert_dialog_fragment_left_text:
                    // Both buttons send an identical Login object with an empty message. The
                    // listener tells them apart only by which method is called: onDialogCancel
                    // here, onDialogAction for the login button.
                    callback.onDialogCancel(new CommonAlertDialogObject(NotificationType.Login, "",
                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    break;

                case R.id.common_alert_dialog_fragment_right_text :
                    callback.onDialogAction(new CommonAlertDialogObject(NotificationType.Login, "",
                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    break;

                default :
                    return;
            }

            dismiss();
        }
    };
}
