/*
 * Shows a non-cancelable dialog listing the CommonObject items passed in the arguments under
 * "CommonObject", rendered by StoreListDialogFragmentAdapter in a vertical RecyclerView.
 * onCreateView inflates and binds the views. onViewCreated then reads the list, sets the icon and
 * button labels, hides the cancel button and builds the list. Tapping the remaining enter button
 * only dismisses the dialog.
 */
package com.gallevia.dialog;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;
import com.gallevia.adapter.StoreListDialogFragmentAdapter;
import com.gallevia.object.common.CommonObject;

import java.util.ArrayList;
import java.util.List;

import app.listener.CommonAlertDialogListener;

import app.listener.OnViewActionListener;

public class StoreListDialogFragment extends DialogFragment {

    @BindView(R.id.common_head_dialog_layout_image)
    CircularImageView commonHeadDialogLayoutImage;
    @BindView(R.id.store_list_dialog_fragment_recyclerview)
    RecyclerView storeListDialogFragmentRecyclerview;
    @BindView(R.id.store_list_dialog_fragment_left_text)
    Button storeListDialogFragmentLeftText;
    @BindView(R.id.store_list_dialog_fragment_right_text)
    Button storeListDialogFragmentRightText;

    private StoreListDialogFragmentAdapter adapter;
    private CommonAlertDialogListener listener;
    /**
     * Starts as an empty list, so when the argument bundle is absent the adapter gets an empty
     * list rather than null.
     */
    private List<CommonObject> items = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // items is replaced only when getArguments() is non-null. Otherwise the empty list from the field
        // initializer is shown. The cast requires the stored "CommonObject" value to be an
        // ArrayList, or it throws ClassCastException.
        if (getArguments() != null) {
            items = (ArrayList<CommonObject>) getArguments().getSerializable("CommonObject");
        }
        commonHeadDialogLayoutImage.setImageResource(R.drawable.ic_alert_remind_selector);
        storeListDialogFragmentLeftText.setText(getString(R.string.sys_cancel));
        storeListDialogFragmentRightText.setText(getString(R.string.sys_enter));
        // Hiding the cancel button leaves the enter button as the only visible way to close, since
        // setCancelable(false) also blocks back presses and outside taps.
        storeListDialogFragmentLeftText.setVisibility(View.GONE);
        // Runs after items has been read, so the adapter is built with the argument list rather
        // than the initial empty one.
        setupRecyclerView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (CommonAlertDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ICommonAlertDialog");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.transparent_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With cancelable set to false, neither the back key nor a touch outside dismisses the
        // dialog.
        setCancelable(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Applied to the host activity rather than to the dialog; it stops a dialog-themed
            // host from finishing when touched outside its window.
            getActivity().setFinishOnTouchOutside(false);
        }

        View view = inflater.inflate(R.layout.store_list_dialog_fragment, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Both buttons do nothing beyond reaching dismiss(). Unknown ids return without calling it.
     */
    @OnClick({R.id.store_list_dialog_fragment_left_text, R.id.store_list_dialog_fragment_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.store_list_dialog_fragment_left_text:
                break;
            case R.id.store_list_dialog_fragment_right_text:
                break;
            default:
                return;
        }
        dismiss();
    }

    private void setupRecyclerView() {
        adapter = new StoreListDialogFragmentAdapter(getActivity(), items);
        storeListDialogFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        storeListDialogFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        storeListDialogFragmentRecyclerview.setAdapter(adapter);
        // A cache size of 0 sends rows scrolled off screen straight to the recycled pool instead
        // of keeping them ready for their position, so each row returning to view is rebound by
        // the adapter.
        storeListDialogFragmentRecyclerview.setItemViewCacheSize(0);
    }

    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
        }

        @Override
        public void onViewReleased(View view) {

        }
    };
}
