/*
 * Binds the table selection screen's views into SelectORDTableActivity: the constructor looks up
 * each view by id and writes it into the activity's field. Only the send button gets a listener,
 * and it forwards to the no-argument onViewClicked(). unbind() clears every field and detaches
 * that listener, and a second call throws.
 */
package com.gallevia.main.ord;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectORDTableActivity_ViewBinding implements Unbinder {
    private SelectORDTableActivity target;

    /**
     * Kept so unbind() can remove the send button's listener.
     */
    private View sentButtonView;

    public SelectORDTableActivity_ViewBinding(final SelectORDTableActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing from the layout or the view has another type,
        // and the quoted field name goes into that error.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.selectOrdTablePageShareBtn = Utils.findRequiredViewAsType(source, R.id.select_ord_table_page_share_btn, "field 'selectOrdTablePageShareBtn'", TextView.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        target.selectOrdTablePageRecyclerview = Utils.findRequiredViewAsType(source, R.id.select_ord_table_page_recyclerview, "field 'selectOrdTablePageRecyclerview'", RecyclerView.class);
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.select_ord_table_page_sent_btn, "field 'selectOrdTablePageSentBtn' and method 'onViewClicked'");
        target.selectOrdTablePageSentBtn = Utils.castView(view, R.id.select_ord_table_page_sent_btn, "field 'selectOrdTablePageSentBtn'", Button.class);
        sentButtonView = view;
        // Repeated taps that arrive before the current click has been handled are dropped, so a
        // double tap does not submit the selection twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SelectORDTableActivity target = this.target;
        // The target is cleared first, so the check makes any later call fail instead of nulling
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTextview = null;
        target.selectOrdTablePageShareBtn = null;
        target.noNetworkLayout = null;
        target.selectOrdTablePageRecyclerview = null;
        target.noDataLayoutText = null;
        target.noDataLinearlayout = null;
        target.selectOrdTablePageSentBtn = null;

        // Detaching the listener removes its reference to the activity once the bindings are gone.
        sentButtonView.setOnClickListener(null);
        sentButtonView = null;
    }
}
