/*
 * Shows a non-cancelable notification dialog built from a NotifyAlertDialogObject argument: title,
 * message, an optional error image and up to two buttons labelled from button-type enums. When the
 * object asks for sound, onViewCreated loads a raw resource into a one-stream SoundPool kept in
 * the AppState singleton, and plays it once loading completes, looping if requested. onPause and
 * onResume pause and resume that stream, and either button stops it. The right button then opens
 * an activity chosen by the object's function code, falling back to MainActivity, and both buttons
 * dismiss the dialog.
 */
package com.gallevia.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.gallevia.MainActivity;
import com.gallevia.R;
import com.gallevia.main.manage.NewsActivity;
import com.gallevia.main.ord.ViewORDInfoActivity;
import com.gallevia.main.ordec.ViewORDECInfoActivity;
import com.gallevia.main.reserve.ReserveManage2Activity;
import com.gallevia.object.common.NotifyAlertDialogObject;

import app.common.NotificationType;
import app.config.AppState;
import app.util.StringUtils;

/**
 * 共用的Dialog
 */
public class NotifyAlertDialogFragment extends DialogFragment {

    /**
     * Recorded by both onAttach overloads; onCreateView casts it to Activity.
     */
    private Context context;
    /**
     * Read from the arguments in onViewCreated and used later by the sound listeners and the
     * right-button handler.
     */
    private NotifyAlertDialogObject dialogObject;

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
     * Maps a button type to its label; any other type, such as NULL, leaves the layout's text as
     * it is.
     */
    private void setButtonText(TextView buttonText, NotifyAlertDialogObject.CommonAlertDialogButtonType buttonType) {
        switch (buttonType) {
            case CANCEL:
                buttonText.setText(getString(R.string.sys_cancel));
                break;
            case ENTER:
                buttonText.setText(getString(R.string.sys_enter));
                break;
            case Yes:
                buttonText.setText(getString(R.string.sys_yes));
                break;
            case No:
                buttonText.setText(getString(R.string.sys_no));
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        // The shared pool exists only after a sound has played, so each access checks for null.
        // The pause here is undone by the resume in onResume.
        if (AppState.getInstance().getSoundPool() != null) {
            AppState.getInstance().getSoundPool().pause(AppState.getInstance().getSoundId());
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppState.getInstance().getSoundPool() != null) {
            AppState.getInstance().getSoundPool().resume(AppState.getInstance().getSoundId());
        }

        // Recomputed on each resume, so the size follows the current display; the width is 75% of
        // the display width truncated to int, so 1080 pixels gives 810, and the height wraps the
        // content.
        Window window = getDialog().getWindow();
        Point size = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);
        int width = (int) (size.x * 0.75);

        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // The generic title is kept only when no object arrived; otherwise it is replaced by the
        // object's title passed through nullToEmpty.
        commonAlertDialogFragmentTitle.setText(getString(R.string.sys_title));
        commonAlertDialogFragmentLeftText.setOnClickListener(buttonClickListener);
        commonAlertDialogFragmentRightText.setOnClickListener(buttonClickListener);
        dialogObject = getArguments().getParcelable("NotifyAlertDialogObject");
        if (dialogObject != null) {
            commonAlertDialogFragmentContant.setText(dialogObject.getContant());
            commonAlertDialogFragmentTitle.setText(StringUtils.nullToEmpty(dialogObject.getTitle()));
        }

        // Each button whose type is NULL is hidden, independently of the other.
        if (dialogObject.getCancelType() == NotifyAlertDialogObject.CommonAlertDialogButtonType.NULL) {
            commonAlertDialogFragmentLeftText.setVisibility(View.GONE);
        }
        if (dialogObject.getEnterType() == NotifyAlertDialogObject.CommonAlertDialogButtonType.NULL) {
            commonAlertDialogFragmentRightText.setVisibility(View.GONE);
        }
        // Only the AddCashPass notification type swaps in the error drawable; other types keep the
        // layout's image.
        if (dialogObject.getCommonActionTypeEnum() == NotificationType.AddCashPass) {
            commonAlertDialogFragmentImage.setImageResource(R.drawable.i_error);
        }

        setButtonText(commonAlertDialogFragmentLeftText, dialogObject.getCancelType());
        setButtonText(commonAlertDialogFragmentRightText, dialogObject.getEnterType());

        // 播放聲音  若音效設定了 (音效為是、音效檔名不為空)
        if ("1".equals(dialogObject.getSound()) && TextUtils.isEmpty(dialogObject.getSoundName()) == false) {
            try {
                // getIdentifier returns 0 when no raw resource has that name.
                int sound = getActivity().getResources().getIdentifier(dialogObject.getSoundName(), "raw", getActivity().getPackageName());
                // The pool is created here on first use; a pool left over from an earlier dialog
                // is stopped, released and replaced, so only one alert sound plays at a time.
                if (AppState.getInstance().getSoundPool() == null) {
                    // Allows at most one stream on the music stream; loading is asynchronous, so
                    // playback starts from the load-complete listener rather than here.
                    AppState.getInstance().setSoundPool(new SoundPool(1, AudioManager.STREAM_MUSIC, 5));
                    AppState.getInstance().getSoundPool().load(getActivity(), sound, 1);
                    AppState.getInstance().getSoundPool().setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                        @Override
                        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                            // Status 0 means the sample loaded. The stream id from play is stored
                            // so pause, resume and stop target it. A loop value of -1 repeats until
                            // stopped when getSoundisloop is "1"; otherwise it plays once.
                            if (status == 0) {
                                AppState.getInstance().setSoundId(soundPool.play(sampleId, 1.0f, 1.0f, 0,
                                        "1".equals(dialogObject.getSoundisloop()) ? -1 : 0, 1.0f));
                            }
                        }
                    });
                } else {
                    // Stops the previous stream by its stored id before releasing the pool that
                    // owns it.
                    AppState.getInstance().getSoundPool().stop(AppState.getInstance().getSoundId());
                    AppState.getInstance().getSoundPool().release();
                    AppState.getInstance().setSoundPool(null);

                    // The new pool is set up the same way as in the first branch.
                    AppState.getInstance().setSoundPool(new SoundPool(1, AudioManager.STREAM_MUSIC, 5));
                    AppState.getInstance().getSoundPool().load(getActivity(), sound, 1);
                    AppState.getInstance().getSoundPool().setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                        @Override
                        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                            if (status == 0) {
                                AppState.getInstance().setSoundId(soundPool.play(sampleId, 1.0f, 1.0f, 0,
                                        "1".equals(dialogObject.getSoundisloop()) ? -1 : 0, 1.0f));
                            }
                        }
                    });
                }
            } catch (Exception ex) {

            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.c00000000_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Back presses and outside touches do not dismiss the dialog, so it closes only through
        // its buttons.
        setCancelable(false);
        // Also keeps the host activity from finishing on an outside touch, where the API level
        // allows it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ((Activity) context).setFinishOnTouchOutside(false);
        }
        View rootView = inflater.inflate(R.layout.common_alert_dialog_fragment, container, false);
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    /**
     * Shared by both buttons: each one stops the current alert sound if a pool exists, and an
     * unknown id returns early, leaving the dialog open.
     */
    private View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent notificationIntent = null;
            switch (v.getId()) {
                case R.id.common_alert_dialog_fragment_left_text:
                    if (AppState.getInstance().getSoundPool() != null) {
                        AppState.getInstance().getSoundPool().stop(AppState.getInstance().getSoundId());
                    }
                    break;
                case R.id.common_alert_dialog_fragment_right_text:
                    if (AppState.getInstance().getSoundPool() != null) {
                        AppState.getInstance().getSoundPool().stop(AppState.getInstance().getSoundId());
                    }

                    // The function code picks the target screen; ORD and ORDEC notices also pass
                    // the record id, under different extra keys.
                    if ("News".equals(dialogObject.getFunctioncode())) {
                        notificationIntent = new Intent(getActivity(), NewsActivity.class);
                    } else if ("ReserveAlert".equals(dialogObject.getFunctioncode())) {
                        notificationIntent = new Intent(getActivity(), ReserveManage2Activity.class);
                        notificationIntent.putExtra("isNotification", true);
                        notificationIntent.putExtra("targetDate", dialogObject.getTargetDate());
                        notificationIntent.putExtra("ORG_Company_ID", dialogObject.getCompanyID());
                        notificationIntent.putExtra("ORG_Store_ID", dialogObject.getStoreID());
                        // 廣播刷新訂位列
                        Intent triggerUIRefreshForMain = new Intent();
                        // Besides opening the reservation screen, sends a broadcast with this
                        // action to receivers registered for it.
                        triggerUIRefreshForMain.setAction("com.mpsclient.reservebarrefresh");
                        getActivity().sendBroadcast(triggerUIRefreshForMain);

                    } else if ("ORDNotice".equals(dialogObject.getFunctioncode())) {
                        notificationIntent = new Intent(getActivity(), ViewORDInfoActivity.class);
                        notificationIntent.putExtra("isNotification", true);
                        notificationIntent.putExtra("ORD_Info_ID", dialogObject.getId());
                        notificationIntent.putExtra("targetDate", dialogObject.getTargetDate());
                        notificationIntent.putExtra("ORG_Company_ID", dialogObject.getCompanyID());
                        notificationIntent.putExtra("ORG_Store_ID", dialogObject.getStoreID());
                    } else if ("ORDECNotice".equals(dialogObject.getFunctioncode())) {
                        notificationIntent = new Intent(getActivity(), ViewORDECInfoActivity.class);
                        notificationIntent.putExtra("isNotification", true);
                        notificationIntent.putExtra("ORD_ECInfo_ID", dialogObject.getId());
                        notificationIntent.putExtra("targetDate", dialogObject.getTargetDate());
                        notificationIntent.putExtra("ORG_Company_ID", dialogObject.getCompanyID());
                        notificationIntent.putExtra("ORG_Store_ID", dialogObject.getStoreID());
                    }
                    // Any other or missing function code opens MainActivity.
                    if (notificationIntent == null) {
                        notificationIntent = new Intent(getActivity(), MainActivity.class);
                    }
                    // setFlags replaces any earlier flags, so REORDER_TO_FRONT is set first and
                    // the other three are added on top of it.
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    getActivity().startActivity(notificationIntent);
                    break;
                default:
                    return;
            }
            // Reached by both buttons after their case; the default case returns before this line.
            dismiss();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
