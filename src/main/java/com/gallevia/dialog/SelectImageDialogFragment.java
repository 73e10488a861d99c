/*
 * Shows a small choice dialog with camera and picture buttons, plus a Youtube button made visible
 * only when the "isOpenYoutube" argument is true. It reports the tapped choice to the host
 * activity as the key "camera", "pic" or "youtube" and then dismisses itself. The lifecycle order
 * matters: onAttach captures the host as the listener, and onCreate sets the style. onCreateView
 * then inflates the layout and binds the annotated fields, and onViewCreated fills those fields
 * with the icon, title and button labels.
 */
package com.gallevia.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;

import app.listener.CommonAlertDialogListener;

/**
 * Dialog offering camera, picture or Youtube as an image source. The choice reaches the host
 * activity as a string key through CommonAlertDialogListener.onDialogAction.
 */
public class SelectImageDialogFragment extends DialogFragment {

    @BindView(R.id.select_image_dialog_fragment_title)
    TextView selectImageDialogFragmentTitle;
    @BindView(R.id.select_image_dialog_fragment_camera)
    Button selectImageDialogFragmentCamera;
    @BindView(R.id.select_image_dialog_fragment_pic)
    Button selectImageDialogFragmentPic;
    @BindView(R.id.common_head_dialog_layout_image)
    CircularImageView commonHeadDialogLayoutImage;
    @BindView(R.id.common_head_dialog_layout_image_linearlayout)
    LinearLayout commonHeadDialogLayoutImageLinearlayout;
    @BindView(R.id.select_image_dialog_fragment_youtube)
    Button selectImageDialogFragmentYoutube;

    /**
     * Host activity captured in onAttach; onClick dereferences it, so it must be set before any
     * button can be tapped.
     */
    private CommonAlertDialogListener listener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        commonHeadDialogLayoutImage.setImageResource(R.drawable.ic_alert_remind_selector);
        selectImageDialogFragmentTitle.setText(getString(R.string.sys_select));
        selectImageDialogFragmentCamera.setText(getString(R.string.camera));
        selectImageDialogFragmentPic.setText(getString(R.string.pic));
        selectImageDialogFragmentYoutube.setText("Youtube");
        // getArguments() must be non-null here. A missing "isOpenYoutube" key reads as false,
        // which leaves the Youtube button with whatever visibility the layout gives it.
        boolean isYT = getArguments().getBoolean("isOpenYoutube", false);
        if(isYT)
            selectImageDialogFragmentYoutube.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the listener fails here at attach time, with a
            // message naming the activity, rather than on the first button tap.
            listener = (CommonAlertDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ICommonAlertDialog");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is built, or the theme would not
        // apply to it.
        setStyle(STYLE_NORMAL, R.style.c00000000_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(getString(R.string.sys_title));
        View view = inflater.inflate(R.layout.select_image_dialog_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.select_image_dialog_fragment_camera, R.id.select_image_dialog_fragment_pic, R.id.select_image_dialog_fragment_youtube})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_image_dialog_fragment_camera: {
                listener.onDialogAction("camera");
                break;
            }
            case R.id.select_image_dialog_fragment_pic: {
                listener.onDialogAction("pic");
                break;
            }
            case R.id.select_image_dialog_fragment_youtube: {
                listener.onDialogAction("youtube");
                break;
            }
            // An unknown id returns early, so dismiss() runs only after one of the three handled
            // buttons.
            default:
                return;
        }
        dismiss();
    }
}
