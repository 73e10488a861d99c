/*
 * Shows a non-cancellable confirmation dialog with checkboxes for the order types Takeout,
 * Delivery, Dining and ReserveDining plus an IsSell option, and returns the checked ones to the
 * host activity. onAttach takes the host as the CommonAlertDialogListener, and onCreate and
 * onCreateView set the style, block dismissal and bind the views. onViewCreated uses the
 * GetORDSettingModel from the arguments to decide which checkboxes to show. The cancel button only
 * dismisses, while the confirm button passes a list of the checked labels to the listener and then
 * dismisses.
 */
package com.gallevia.dialog.ord;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;
import com.gallevia.apiModel.ord.GetORDSettingModel;

import java.util.ArrayList;
import java.util.List;

import app.listener.CommonAlertDialogListener;

public class UpdateAllORDProductIsSellDialogFragment extends DialogFragment {

    @BindView(R.id.radioButtonTakeout)
    CheckBox radioButtonTakeout;

    @BindView(R.id.radioButtonDelivery)
    CheckBox radioButtonDelivery;

    @BindView(R.id.radioButtonDining)
    CheckBox radioButtonDining;

    @BindView(R.id.radioButtonReserveDining)
    CheckBox radioButtonReserveDining;

    @BindView(R.id.radioButtonIsSell)
    CheckBox radioButtonIsSell;

    @BindView(R.id.updateallordproductissell_dialog_fragment_left_text)
    Button storeListDialogFragmentLeftText;
    @BindView(R.id.updateallordproductissell_dialog_fragment_right_text)
    Button storeListDialogFragmentRightText;
    @BindView(R.id.common_head_dialog_layout_image)
    CircularImageView commonHeadDialogLayoutImage;

    private GetORDSettingModel settingModel = null;

    private CommonAlertDialogListener listener;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments and the model are optional; without a model under "GetORDSettingModel" this
        // method makes no checkbox visible, though the header image and button texts are still
        // set.
        if (getArguments() != null) {
            settingModel = getArguments().getParcelable("GetORDSettingModel");
        }
        if (settingModel != null) {
            // Each order type is shown only when its setting is exactly the string "1". A null or
            // any other value leaves that checkbox's visibility as the layout defines it, while
            // IsSell is shown whenever a model exists.
            if("1".equals(settingModel.getIsOpenTakeoutManage()))
                radioButtonTakeout.setVisibility(View.VISIBLE);
            if("1".equals(settingModel.getIsOpenDeliveryManage()))
                radioButtonDelivery.setVisibility(View.VISIBLE);
            if("1".equals(settingModel.getIsOpenDiningManage()))
                radioButtonDining.setVisibility(View.VISIBLE);
            if("1".equals(settingModel.getIsOpenReserveDiningManage()))
                radioButtonReserveDining.setVisibility(View.VISIBLE);
            radioButtonIsSell.setVisibility(View.VISIBLE);
        }

        commonHeadDialogLayoutImage.setImageResource(R.drawable.ic_alert_remind_selector);
        storeListDialogFragmentLeftText.setText(getString(R.string.sys_cancel));
        storeListDialogFragmentRightText.setText(getString(R.string.sys_enter));

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host activity that does not implement CommonAlertDialogListener fails here at
            // attach time with a ClassCastException, not later on confirm.
            listener = (CommonAlertDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ICommonAlertDialog");
        }
    }

    @OnClick({R.id.updateallordproductissell_dialog_fragment_left_text, R.id.updateallordproductissell_dialog_fragment_right_text})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.updateallordproductissell_dialog_fragment_left_text:
                dismiss();
                break;
            case R.id.updateallordproductissell_dialog_fragment_right_text:
                // Labels are added in a fixed order. For example, with Takeout and IsSell checked
                // the listener gets ["Takeout", "IsSell"], and with nothing checked it gets an
                // empty list.
                List<String> orderTypes = new ArrayList<>();
                if (radioButtonTakeout.isChecked()) {
                    orderTypes.add("Takeout");
                }
                if (radioButtonDelivery.isChecked()) {
                    orderTypes.add("Delivery");
                }
                if (radioButtonDining.isChecked()) {
                    orderTypes.add("Dining");
                }
                if (radioButtonReserveDining.isChecked()) {
                    orderTypes.add("ReserveDining");
                }
                if (radioButtonIsSell.isChecked()) {
                    orderTypes.add("IsSell");
                }
                // The listener runs before dismiss, so the host handles the list while the dialog
                // is still showing.
                listener.onDialogAction(orderTypes);
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.transparent_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Back presses and outside taps do not close the dialog, so the user closes it with one of
        // the two buttons. On API 11 and later the host activity's finish-on-touch-outside flag is
        // also turned off.
        setCancelable(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getActivity().setFinishOnTouchOutside(false);
        }
        View view = inflater.inflate(R.layout.updateallordproductissell_dialog_fragment, container, false);
        ButterKnife.bind(this, view);

        return view;
    }
}
