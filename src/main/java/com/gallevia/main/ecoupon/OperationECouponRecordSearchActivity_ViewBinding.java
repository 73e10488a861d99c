/*
 * Connects the e-coupon record search screen's layout to its activity. The constructor finds five
 * views in the given source view and stores them in the activity's fields. It attaches a
 * debouncing click listener to four of them, and each listener forwards the click to the
 * activity's single onClick method, which must tell the buttons apart by the view it is passed.
 * Those four views are also held here so unbind can detach their listeners. Call the constructor
 * first, then unbind at most once, because a second unbind throws.
 */
package com.gallevia.main.ecoupon;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComMySelectBtn;

public class OperationECouponRecordSearchActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the bound views. It is set to null by unbind, which is how a
     * repeated unbind is detected.
     */
    private OperationECouponRecordSearchActivity target;

    /**
     * Held separately from the activity's field so unbind can still reach the view and clear its
     * listener after that field has been nulled.
     */
    private View actionStatusBtnView;

    private View startDateBtnView;

    private View endDateBtnView;

    private View searchBtnView;

    public OperationECouponRecordSearchActivity_ViewBinding(final OperationECouponRecordSearchActivity target,
                                                            View source) {
        this.target = target;

        View view;
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        // findRequiredView throws when source has no view with this id; the quoted text, naming
        // both the field and the click method, goes into that error message.
        view = Utils.findRequiredView(source, R.id.operation_ecoupon_record_search_page_ActionStatus_btn, "field 'operationEcouponRecordSearchPageActionStatusBtn' and method 'onClick'");
        // castView checks that the found view is a ComMySelectBtn, so a layout that puts another
        // widget class under this id fails here at bind time.
        target.operationEcouponRecordSearchPageActionStatusBtn = Utils.castView(view, R.id.operation_ecoupon_record_search_page_ActionStatus_btn, "field 'operationEcouponRecordSearchPageActionStatusBtn'", ComMySelectBtn.class);
        actionStatusBtnView = view;
        // A DebouncingOnClickListener drops a click that arrives too soon after the previous one,
        // so rapid taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.operation_ecoupon_record_search_page_startdate_btn, "field 'operationEcouponRecordSearchPageStartdateBtn' and method 'onClick'");
        target.operationEcouponRecordSearchPageStartdateBtn = Utils.castView(view, R.id.operation_ecoupon_record_search_page_startdate_btn, "field 'operationEcouponRecordSearchPageStartdateBtn'", ComMySelectBtn.class);
        startDateBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.operation_ecoupon_record_search_page_enddate_btn, "field 'operationEcouponRecordSearchPageEnddateBtn' and method 'onClick'");
        target.operationEcouponRecordSearchPageEnddateBtn = Utils.castView(view, R.id.operation_ecoupon_record_search_page_enddate_btn, "field 'operationEcouponRecordSearchPageEnddateBtn'", ComMySelectBtn.class);
        endDateBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.operation_ecoupon_record_search_page_search_btn, "field 'operationEcouponRecordSearchPageSearchBtn' and method 'onClick'");
        // Unlike the other three clickable views, the search button is bound as a plain TextView.
        target.operationEcouponRecordSearchPageSearchBtn = Utils.castView(view, R.id.operation_ecoupon_record_search_page_search_btn, "field 'operationEcouponRecordSearchPageSearchBtn'", TextView.class);
        searchBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        OperationECouponRecordSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the other steps makes any later unbind call hit the check above.
        this.target = null;

        target.commonTitleTextview = null;
        target.operationEcouponRecordSearchPageActionStatusBtn = null;
        target.operationEcouponRecordSearchPageStartdateBtn = null;
        target.operationEcouponRecordSearchPageEnddateBtn = null;
        target.operationEcouponRecordSearchPageSearchBtn = null;

        // Clearing each listener drops the anonymous listener's captured reference to the
        // activity.
        actionStatusBtnView.setOnClickListener(null);
        actionStatusBtnView = null;
        startDateBtnView.setOnClickListener(null);
        startDateBtnView = null;
        endDateBtnView.setOnClickListener(null);
        endDateBtnView = null;
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;
    }
}
