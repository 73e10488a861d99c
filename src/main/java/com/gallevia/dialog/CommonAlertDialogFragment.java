/*
 * Shows a dialog that cannot be cancelled, built from a parcelable CommonAlertDialogObject found
 * in the arguments: a title, message text, an optional error image and up to two buttons. The host
 * activity must implement CommonAlertDialogListener. Pressing either button reports the same
 * dialog object to that listener and then dismisses the dialog. The lifecycle fixes the order:
 * onAttach stores the context and listener, onCreate sets the style, onCreateView inflates and
 * binds, onViewCreated fills the views from the arguments, and onStart sizes the window.
 */
package com.gallevia.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.object.common.CommonAlertDialogObject;

import app.util.StringUtils;

import app.common.NotificationType;

import app.listener.CommonAlertDialogListener;

public class CommonAlertDialogFragment extends DialogFragment {


    /**
     * The host activity, cast in onAttach(Activity). It receives the cancel and action callbacks.
     */
    private CommonAlertDialogListener listener;
    /**
     * Read from the arguments in onViewCreated and handed back to the listener unchanged on either
     * button press.
     */
    private CommonAlertDialogObject dialogObject;
    /**
     * Cast to Activity in onCreateView, so the dialog must be hosted by an activity.
     */
    private Context hostContext;
    @BindView(R.id.common_alert_dialog_fragment_title)
    TextView commonAlertDialogFragmentTitle;
    @BindView(R.id.common_alert_dialog_fragment_contant)
    TextView commonAlertDialogFragmentContant;
    @BindView(R.id.common_alert_dialog_fragment_left_text)
    Button commonAlertDialogFragmentLeftText;
    @BindView(R.id.common_alert_dialog_fragment_right_text)
    Button commonAlertDialogFragmentRightText;
    @BindView(R.id.common_alert_dialog_fragment_image)
    ImageView commonAlertDialogFragmentImage;

    /**
     * One listener serves both buttons and dispatches on the view id. The left button reports a
     * cancel, the right button reports an action, and either press then falls through to dismiss.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.common_alert_dialog_fragment_left_text:
                    listener.onDialogCancel(dialogObject);

                    break;
                case R.id.common_alert_dialog_fragment_right_text:
                    listener.onDialogAction(dialogObject);
                    break;
                default:
                    // Any other id returns early, so the dialog stays open.
                    return;
            }
            dismiss();
        }
    };

    /**
     * Maps a button type to a string resource. For any type not listed here, NULL included, it
     * returns without changing the text, which leaves the label from the layout.
     */
    private void setButtonText(TextView textView, CommonAlertDialogObject.CommonAlertDialogButtonType buttonType) {
        int textId;
        switch (buttonType) {


            case CANCEL:
                textId = R.string.sys_cancel;
                break;
            case ENTER:
                textId = R.string.sys_enter;
                break;
            case Yes:
                textId = R.string.sys_yes;
                break;
            case No:
                textId = R.string.sys_no;
                break;

            default:
                return;
        }

        textView.setText(getString(textId));

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the dialog starts and sizes it from the current display. For example, a
        // display 1080 px wide gives a dialog (int)(1080 * 0.75) = 810 px wide, with its height
        // wrapping the content.
        Window window = getDialog().getWindow();
        Point size = new Point();

        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        int width = size.x;

        // Dialog takes 75% of the screen width
        window.setLayout((int) (width * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);

        window.setGravity(Gravity.CENTER);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The default title is set first, so it stays visible unless the dialog object supplies a
        // title of its own.
        commonAlertDialogFragmentTitle.setText(getString(R.string.sys_title));

        commonAlertDialogFragmentLeftText.setOnClickListener(clickListener);
        commonAlertDialogFragmentRightText.setOnClickListener(clickListener);


        // Precondition: the arguments must carry the object as a Parcelable under this exact key.
        dialogObject = getArguments().getParcelable("CommonAlertDialogObject");

        if (dialogObject != null) {

            commonAlertDialogFragmentContant.setText(dialogObject.getContant());
            // A null title becomes empty text, which replaces the default title set above.
            commonAlertDialogFragmentTitle.setText(StringUtils.nullToEmpty(dialogObject.getTitle()));

        }
        // A NULL button type hides that button entirely. GONE also releases the space it took in
        // the layout.
        if (dialogObject.getCancelType() == CommonAlertDialogObject.CommonAlertDialogButtonType.NULL) {
            commonAlertDialogFragmentLeftText.setVisibility(View.GONE);

        }
        if (dialogObject.getEnterType() == CommonAlertDialogObject.CommonAlertDialogButtonType.NULL) {
            commonAlertDialogFragmentRightText.setVisibility(View.GONE);
        }
        // Only the AddCashPass notification type swaps in the error image; every other type keeps
        // the image from the layout.
        if (dialogObject.getCommonActionTypeEnum() == NotificationType.AddCashPass) {

            commonAlertDialogFragmentImage.setImageResource(R.drawable.i_error);
        }


        // Labels are set after the visibility checks. Hidden buttons pass through too, and
        // setButtonText returns early for them.
        setButtonText(commonAlertDialogFragmentLeftText, dialogObject.getCancelType());
        setButtonText(commonAlertDialogFragmentRightText, dialogObject.getEnterType());


    }

    @Override
    public void onAttach(Activity activity) {
        // Throws a ClassCastException with a clearer message when the host cannot receive the
        // dialog's callbacks.
        super.onAttach(activity);
        hostContext = activity;
        try {
            listener = (CommonAlertDialogListener) activity;
        } catch (ClassCastException e) {
            // The calling activity doesn't implement the interface
            throw new ClassCastException(activity.toString() + " must implement ICommonAlertDialog");
        }
    }

    @Override
    public void onAttach(Context context) {
        // In AndroidX the superclass forwards to onAttach(Activity) when an activity hosts the
        // fragment, and that is where the listener is set.
        super.onAttach(context);
        hostContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the fragment's own dialog style resource instead of the default dialog theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.c00000000_dialog);


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // With cancelable false, neither the back key nor a touch outside dismisses the dialog, so
        // only the two buttons can close it.
        this.setCancelable(false);

        // Also changes the host activity's own setting for finishing on an outside touch, not just
        // the dialog's.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            ((Activity) hostContext).setFinishOnTouchOutside(false);

        View view = inflater.inflate(R.layout.common_alert_dialog_fragment, container, false);
        // Binding fills the @BindView fields through the generated binding, so those fields are
        // null until this call. onViewCreated relies on them afterwards.
        ButterKnife.bind(this, view);
        return view;

    }
}
