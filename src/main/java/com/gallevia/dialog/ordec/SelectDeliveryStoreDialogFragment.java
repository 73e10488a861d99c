/*
 * Shows a centered store-selection dialog, 75% of the display width, built from the same layout as
 * the delivery dialog but with a store adapter. Tapping a row hands that entry to the host through
 * onDialogAction and then dismisses. onCreateView binds views, reads the "CommonObject" list and
 * wires the adapter, and onDestroyView unbinds. The host activity must implement
 * CommonAlertDialogListener.
 */
package com.gallevia.dialog.ordec;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gallevia.R;
import com.gallevia.adapter.ordec.SelectDeliveryStoreDialogFragmentAdapter;
import com.gallevia.object.common.CommonObject;

import java.util.ArrayList;

import app.listener.CommonAlertDialogListener;

import app.listener.OnViewActionListener;

public class SelectDeliveryStoreDialogFragment extends DialogFragment {
    @BindView(R.id.selectdelivery_dialog_fragment_title)
    TextView selectdeliveryDialogFragmentTitle;
    @BindView(R.id.selectdelivery_dialog_fragment_recyclerview)
    RecyclerView selectdeliveryDialogFragmentRecyclerview;
    /**
     * Assigned in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Written by both onAttach overloads. It is read for the title string in onCreateView.
     */
    private Context context;

    private SelectDeliveryStoreDialogFragmentAdapter adapter;
    private ArrayList<CommonObject> items = new ArrayList<>();
    private CommonAlertDialogListener callback = null;

    @Override
    public void onResume() {
        super.onResume();
        // Width is recomputed on each resume from the current display. For example, 720 pixels
        // gives 540, and the height follows the content.
        Window window = getDialog().getWindow();
        Point size = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);
        double displayWidth = size.x;
        window.setLayout((int) (displayWidth * 0.75), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        context = activity;

        try {
            callback = (CommonAlertDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ICommonListDialog");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.c00000000_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.selectdelivery_dialog_fragment, container, false);
        // unbinder is kept so onDestroyView can release the bindings. It reuses the selectdelivery layout, so
        // the same view ids apply.
        unbinder = ButterKnife.bind(this, view);
        /* 取得items */
        items = (ArrayList<CommonObject>) getArguments().getSerializable("CommonObject");
        /* 設定Title */
        selectdeliveryDialogFragmentTitle.setText(context.getString(R.string.sys_select));
        items.size();
        /* 初始化Adapter */
        adapter = new SelectDeliveryStoreDialogFragmentAdapter(getActivity(), items);
        /* 設定Adapter Item Listener */
        adapter.setItemClickListener(itemClickListener);
        /* 設定RecyclerView型態 */
        selectdeliveryDialogFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        /* 設定RecyclerView的Animator */
        selectdeliveryDialogFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        /* 綁定Adapter */
        selectdeliveryDialogFragmentRecyclerview.setAdapter(adapter);
        /* 不保留cache的Item view */
        selectdeliveryDialogFragmentRecyclerview.setItemViewCacheSize(0);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second call throws, since the binding clears its target on the first.
        unbinder.unbind();
    }

    /**
     * The tag carries the row index. For example, tag 2 hands items.get(2) to the host before the
     * dialog closes, and -1 is ignored.
     */
    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View v) {
            int position = (int) v.getTag();
            if (position == -1) return;
            callback.onDialogAction(items.get(position));

            dismiss();
        }

        @Override
        public void onViewReleased(View v) {

        }
    };
}
