/*
 * Shows a centered dialog listing the CommonObject entries passed in the arguments under the key
 * "CommonObject", and reports the entry the user taps to the host activity. The host must
 * implement CommonAlertDialogListener, which onAttach stores. onCreateView binds the views with
 * ButterKnife, reads the list and hands it to the adapter together with itemClickListener, and
 * onResume sizes the window. A tap reads the row's tag as an index into the same list, passes that
 * entry to the listener and dismisses the dialog, and onDestroyView releases the bindings.
 */
package com.gallevia.dialog.common;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gallevia.R;
import com.gallevia.adapter.common.SelectPaymentDialogFragmentAdapter;
import com.gallevia.object.common.CommonObject;

import java.util.ArrayList;

import app.listener.CommonAlertDialogListener;

import app.listener.OnViewActionListener;

public class SelectPaymentDialogFragment extends DialogFragment {
    @BindView(R.id.selectpayment_dialog_fragment_title)
    TextView selectpaymentDialogFragmentTitle;
    @BindView(R.id.selectpayment_dialog_fragment_recyclerview)
    RecyclerView selectpaymentDialogFragmentRecyclerview;
    Unbinder unbinder;
    private Context context;
    private SelectPaymentDialogFragmentAdapter adapter;
    /**
     * Replaced in onCreateView by the list from the arguments, so the click handler indexes the
     * same list the adapter was built on.
     */
    private ArrayList<CommonObject> commonObjects = new ArrayList<>();
    private CommonAlertDialogListener listener = null;

    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View v) {
            // The tag is read as an index into commonObjects; a tag of -1 is ignored and the
            // dialog stays open.
            int intTag = (int) v.getTag();

            if (intTag != -1) {
                // The listener runs before dismiss, so the host receives the chosen CommonObject
                // while the dialog is still attached.
                listener.onDialogAction(commonObjects.get(intTag));
                dismiss();
            }
        }

        @Override
        public void onViewReleased(View v) {

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();

        // 计算新宽度
        Point point = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(point);
        // Width is three quarters of the display width, truncated: a display 1080 pixels wide
        // gives 810.
        int width = (int) (point.x * 0.75);

        // 调整大小（高度为自适应）
        window.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * The androidx Fragment's onAttach(Context) forwards to this overload when the host is an
     * activity, so the listener is set here. A host that does not implement
     * CommonAlertDialogListener fails at attach time with a ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
        try {
            listener = (CommonAlertDialogListener) activity;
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.selectpayment_dialog_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The caller must set arguments holding a serializable ArrayList under "CommonObject".
        commonObjects = (ArrayList<CommonObject>) getArguments().getSerializable("CommonObject");
        selectpaymentDialogFragmentTitle.setText(context.getString(R.string.sys_select));

        commonObjects.size();
        adapter = new SelectPaymentDialogFragmentAdapter(getActivity(), commonObjects);
        adapter.setItemClickListener(itemClickListener);
        selectpaymentDialogFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        selectpaymentDialogFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        selectpaymentDialogFragmentRecyclerview.setAdapter(adapter);
        // A cache size of zero sends off-screen rows straight to the recycled pool, so they are
        // rebound when they scroll back.
        selectpaymentDialogFragmentRecyclerview.setItemViewCacheSize(0);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone; unbinding the same binding twice
        // throws IllegalStateException.
        unbinder.unbind();
    }
}
