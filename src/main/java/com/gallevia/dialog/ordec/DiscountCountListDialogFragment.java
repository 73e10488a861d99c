/*
 * Shows a non-cancellable dialog that lists discount entries from its arguments and opens
 * CommonInfoActivity for the entry that is tapped. onCreateView inflates and binds the layout.
 * onViewCreated then reads the "CommonObject" list, sets the header image and button labels, and
 * only after that builds the adapter, so the adapter receives the argument list rather than the
 * empty default. Both buttons only dismiss the dialog, and the left one is hidden. The host
 * activity must implement CommonAlertDialogListener, or attaching throws.
 */
package com.gallevia.dialog.ordec;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.gallevia.adapter.ordec.DiscountCouponListDialogFragmentAdapter;
import com.gallevia.main.Common.CommonInfoActivity;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.req.ordec.DiscountCouponReq;
import com.gallevia.object.req.ordec.DiscountPointReq;
import com.gallevia.object.req.ordec.DiscountStampReq;

import java.util.ArrayList;
import java.util.List;

import app.listener.CommonAlertDialogListener;

import app.listener.OnViewActionListener;

public class DiscountCountListDialogFragment extends DialogFragment {
    @BindView(R.id.common_head_dialog_layout_image)
    CircularImageView commonHeadDialogLayoutImage;
    @BindView(R.id.store_list_dialog_fragment_left_text)
    Button storeListDialogFragmentLeftText;
    @BindView(R.id.store_list_dialog_fragment_right_text)
    Button storeListDialogFragmentRightText;
    @BindView(R.id.store_list_dialog_fragment_recyclerview)
    RecyclerView storeListDialogFragmentRecyclerview;

    private DiscountCouponListDialogFragmentAdapter adapter;
    /**
     * Starts empty so setupRecyclerView still has a list when no arguments were given.
     * onViewCreated replaces the whole list, and the adapter keeps whichever instance it was built
     * with.
     */
    private List<CommonObject> items = new ArrayList<>();

    private CommonAlertDialogListener alertCallback;


    /**
     * Adapter rows report taps here with their list index in the view tag. An index of -1 means
     * the row has no valid position, so no activity is started.
     */
    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View v) {
            int position = (int) v.getTag();
            if (position == -1) return;

            Intent intent = new Intent(getActivity(), CommonInfoActivity.class);
            // The entry's concrete type chooses the extra key. For example, a DiscountPointReq at
            // index 2 is put under "DiscountPointReq". An entry of none of the three types still
            // starts the activity, just without an extra.
            if (items.get(position) instanceof DiscountCouponReq) {
                Parcelable req = (DiscountCouponReq) items.get(position);
                intent.putExtra("DiscountCouponReq", req);
            } else if (items.get(position) instanceof DiscountPointReq) {
                Parcelable req = (DiscountPointReq) items.get(position);
                intent.putExtra("DiscountPointReq", req);
            } else if (items.get(position) instanceof DiscountStampReq) {
                Parcelable req = (DiscountStampReq) items.get(position);
                intent.putExtra("DiscountStampReq", req);
            }
            startActivity(intent);
        }

        @Override
        public void onViewReleased(View v) {

        }
    };


    /**
     * Must run after items holds the argument list. A view cache size of 0 sends scrolled-off rows
     * straight to the recycled pool, so they are rebound when they scroll back.
     */
    private void setupRecyclerView() {
        adapter = new DiscountCouponListDialogFragmentAdapter(getActivity(), items);
        adapter.setItemClickListener(itemClickListener);
        storeListDialogFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        storeListDialogFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        storeListDialogFragmentRecyclerview.setAdapter(adapter);
        storeListDialogFragmentRecyclerview.setItemViewCacheSize(0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The list must have been stored as a serializable ArrayList under "CommonObject". The
            // cast to a generic list is unchecked.
            items = (ArrayList<CommonObject>) getArguments().getSerializable("CommonObject");
        }
        commonHeadDialogLayoutImage.setImageResource(R.drawable.ic_alert_remind_selector);
        storeListDialogFragmentLeftText.setText(getString(R.string.sys_cancel));
        storeListDialogFragmentRightText.setText(getString(R.string.sys_enter));
        // With cancel hidden and the dialog non-cancellable, the right button is the only way out.
        storeListDialogFragmentLeftText.setVisibility(View.GONE);
        setupRecyclerView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that is not a CommonAlertDialogListener fails here at attach time, with the
            // activity named in the message.
            alertCallback = (CommonAlertDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ICommonAlertDialog");
        }
    }

    @OnClick({R.id.store_list_dialog_fragment_left_text, R.id.store_list_dialog_fragment_right_text})
    public void onClick(View v) {
        // Both ids share one branch, so either button just closes the dialog.
        switch (v.getId()) {
            case R.id.store_list_dialog_fragment_left_text:
            case R.id.store_list_dialog_fragment_right_text:
                dismiss();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.transparent_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Blocks the back key and outside taps from closing the dialog. The activity call also
        // keeps the host from finishing on an outside touch, and is made only from API 11, where
        // it exists.
        setCancelable(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getActivity().setFinishOnTouchOutside(false);
        }
        View view = inflater.inflate(R.layout.store_list_dialog_fragment, container, false);
        // Fills the @BindView fields and click handlers from the inflated view. They are null
        // until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

}
