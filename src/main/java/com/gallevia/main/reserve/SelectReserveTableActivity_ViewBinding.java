/*
 * Butter Knife binder that fills SelectReserveTableActivity's view fields from the inflated layout
 * and routes send-button clicks to onViewClicked. The constructor looks up each view by ID and
 * throws when one is missing or has the wrong type. unbind clears those fields and the click
 * listener, and it may run only once.
 */
package com.gallevia.main.reserve;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectReserveTableActivity_ViewBinding implements Unbinder {
    private SelectReserveTableActivity target;

    /**
     * Kept so that unbind can remove the click listener from the send button.
     */
    private View view2131232815;

    public SelectReserveTableActivity_ViewBinding(final SelectReserveTableActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.selectReserveTablePageShareBtn = Utils.findRequiredViewAsType(source, R.id.select_reserve_table_page_share_btn, "field 'selectReserveTablePageShareBtn'", TextView.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        target.selectReserveTablePageRecyclerview = Utils.findRequiredViewAsType(source, R.id.select_reserve_table_page_recyclerview, "field 'selectReserveTablePageRecyclerview'", RecyclerView.class);
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        // The send button is looked up once as a plain View, so the same view both fills the field
        // and receives the listener.
        view = Utils.findRequiredView(source, R.id.select_reserve_table_page_sent_btn, "field 'selectReserveTablePageSentBtn' and method 'onViewClicked'");
        target.selectReserveTablePageSentBtn = Utils.castView(view, R.id.select_reserve_table_page_sent_btn, "field 'selectReserveTablePageSentBtn'", Button.class);
        view2131232815 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap starts only one result intent.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SelectReserveTableActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTextview = null;
        target.selectReserveTablePageShareBtn = null;
        target.noNetworkLayout = null;
        target.selectReserveTablePageRecyclerview = null;
        target.noDataLayoutText = null;
        target.noDataLinearlayout = null;
        target.selectReserveTablePageSentBtn = null;

        view2131232815.setOnClickListener(null);
        view2131232815 = null;

    }
}
