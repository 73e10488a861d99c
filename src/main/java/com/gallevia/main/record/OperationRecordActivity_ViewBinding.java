/*
 * Connects OperationRecordActivity's annotated view fields and its search-button click handler to
 * the views of an inflated layout, and later undoes that link. The constructor looks up each view
 * by ID, and unbind clears the fields and the click listener.
 */
package com.gallevia.main.record;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class OperationRecordActivity_ViewBinding implements Unbinder {
    private OperationRecordActivity target;

    private View searchButton;

    /**
     * Utils.findRequiredView and findRequiredViewAsType throw when an ID is missing or the view
     * has the wrong type, and the message names the field. The search view is kept so that unbind
     * can remove its listener.
     */
    public OperationRecordActivity_ViewBinding(final OperationRecordActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.operation_record_page_search_btn, "field 'operationRecordPageSearchBtn' and method 'onClick'");
        target.operationRecordPageSearchBtn = Utils.castView(view, R.id.operation_record_page_search_btn, "field 'operationRecordPageSearchBtn'", TextView.class);
        searchButton = view;
        // The debouncing listener filters out rapid repeat clicks before calling onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.operationRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.operation_record_page_recyclerview, "field 'operationRecordPageRecyclerview'", RecyclerView.class);
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        target.operationRecordPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.operation_record_page_ptr_frame, "field 'operationRecordPagePtrFrame'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
        OperationRecordActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTextview = null;
        target.operationRecordPageSearchBtn = null;
        target.operationRecordPageRecyclerview = null;
        target.noDataLinearlayout = null;
        target.operationRecordPagePtrFrame = null;

        searchButton.setOnClickListener(null);
        searchButton = null;
    }
}
