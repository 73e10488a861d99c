/*
 * Connects the record list screen's layout to its activity. The constructor fills four view fields
 * from the source view and gives the search button a debouncing click listener that calls
 * onViewClicked. unbind nulls those fields and detaches that listener. Only the search button gets
 * a listener, so only its view is also held here for unbind.
 */
package com.gallevia.main.ecoupon;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class OperationEcouponRecordActivity_ViewBinding implements Unbinder {
    private OperationEcouponRecordActivity target;

    /**
     * Kept so unbind can detach the search button's listener after the activity's field has been
     * nulled.
     */
    private View searchBtnView;

    public OperationEcouponRecordActivity_ViewBinding(final OperationEcouponRecordActivity target,
                                                      View source) {
        this.target = target;

        View view;
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.operation_ecoupon_record_page_search_btn, "field 'operationEcouponRecordPageSearchBtn' and method 'onViewClicked'");
        target.operationEcouponRecordPageSearchBtn = Utils.castView(view, R.id.operation_ecoupon_record_page_search_btn, "field 'operationEcouponRecordPageSearchBtn'", TextView.class);
        searchBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // All four ids must exist in source, otherwise the lookup throws and names the field in
        // its message.
        target.operationEcouponRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.operation_ecoupon_record_page_recyclerview, "field 'operationEcouponRecordPageRecyclerview'", RecyclerView.class);
        target.operationEcouponRecordPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.operation_ecoupon_record_page_ptr_frame, "field 'operationEcouponRecordPagePtrFrame'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
        OperationEcouponRecordActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTextview = null;
        target.operationEcouponRecordPageSearchBtn = null;
        target.operationEcouponRecordPageRecyclerview = null;
        target.operationEcouponRecordPagePtrFrame = null;

        // Clearing the listener drops its captured reference to the activity.
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;
    }
}
