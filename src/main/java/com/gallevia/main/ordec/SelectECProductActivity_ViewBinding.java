/*
 * Connects SelectECProductActivity's annotated fields to the views in the given root by resource
 * ID, and routes send button clicks to onViewClicked. The constructor fills the fields and
 * attaches the click listener. unbind later clears both, so the activity no longer holds its
 * views.
 */
package com.gallevia.main.ordec;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectECProductActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null value to detect a second call.
     */
    private SelectECProductActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View sentBtnView;

    public SelectECProductActivity_ViewBinding(final SelectECProductActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the ID is missing from the layout or the view has
        // another type. The quoted string names the field in that error.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.selectEcproductPageAddBtn = Utils.findRequiredViewAsType(source, R.id.select_ecproduct_page_add_btn, "field 'selectEcproductPageAddBtn'", TextView.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        target.selectEcproductPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.select_ecproduct_page_recyclerview, "field 'selectEcproductPageRecyclerview'", RecyclerView.class);
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The description names both the field and the method, because this one view provides the
        // button field and the click target.
        view = Utils.findRequiredView(source, R.id.select_ecproduct_page_sent_btn, "field 'selectEcproductPageSentBtn' and method 'onViewClicked'");
        target.selectEcproductPageSentBtn = Utils.castView(view, R.id.select_ecproduct_page_sent_btn, "field 'selectEcproductPageSentBtn'", Button.class);
        sentBtnView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so one tap
        // cannot start the fee screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SelectECProductActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTextview = null;
        target.selectEcproductPageAddBtn = null;
        target.noNetworkLayout = null;
        target.selectEcproductPageRecyclerview = null;
        target.noDataLayoutText = null;
        target.noDataLinearlayout = null;
        target.refreshLayout = null;
        target.selectEcproductPageSentBtn = null;

        // Removing the listener stops a later click from calling onViewClicked on a torn-down
        // activity.
        sentBtnView.setOnClickListener(null);
        sentBtnView = null;
    }
}
