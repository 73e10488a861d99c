/*
 * Finds the attachment-group screen's views in an inflated layout and assigns each to the
 * activity's field. Debounced listeners on the update button, the add button and the search view
 * pass the tapped view to onViewClicked, which switches on its id. unbind clears the eight fields
 * and detaches the three listeners, and it may run only once.
 */
package com.gallevia.main.ord;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SetAttachManageActivity_ViewBinding implements Unbinder {
    private SetAttachManageActivity target;

    /**
     * These three views are kept apart from the target so unbind can still reach them after
     * nulling the target's fields; the search view has no field of its own.
     */
    private View updateBtnView;
    private View addBtnView;
    private View keywordSearchView;

    /**
     * Every lookup throws if its id is missing from source or has the wrong type, so the layout
     * must hold all nine ids.
     */
    public SetAttachManageActivity_ViewBinding(final SetAttachManageActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.set_attachmanage_page_update_btn, "field 'setAttachmanagePageUpdateBtn' and method 'onViewClicked'");
        target.setAttachmanagePageUpdateBtn = Utils.castView(view, R.id.set_attachmanage_page_update_btn, "field 'setAttachmanagePageUpdateBtn'", TextView.class);
        updateBtnView = view;
        // The debouncing listener ignores further taps until the main thread moves on, so a double
        // tap on update opens one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_attachmanage_page_add_btn, "field 'setAttachmanagePageAddBtn' and method 'onViewClicked'");
        target.setAttachmanagePageAddBtn = Utils.castView(view, R.id.set_attachmanage_page_add_btn, "field 'setAttachmanagePageAddBtn'", TextView.class);
        addBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.setAttachmanagePageKeywordText = Utils.findRequiredViewAsType(source, R.id.set_attachmanage_page_keyword_text, "field 'setAttachmanagePageKeywordText'", EditText.class);
        target.setAttachmanagePageRecyclerview = Utils.findRequiredViewAsType(source, R.id.set_attachmanage_page_recyclerview, "field 'setAttachmanagePageRecyclerview'", RecyclerView.class);
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Only a click handler is bound to the search view, so the description names just the
        // method.
        view = Utils.findRequiredView(source, R.id.set_attachmanage_page_keyword_search, "method 'onViewClicked'");
        keywordSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SetAttachManageActivity target = this.target;
        // A second unbind throws instead of doing nothing, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTextview = null;
        target.setAttachmanagePageUpdateBtn = null;
        target.setAttachmanagePageAddBtn = null;
        target.setAttachmanagePageKeywordText = null;
        target.setAttachmanagePageRecyclerview = null;
        target.noDataLayoutText = null;
        target.noDataLinearlayout = null;
        target.refreshLayout = null;

        // Detaching the listeners drops each view's reference to its anonymous class, which holds
        // the activity.
        updateBtnView.setOnClickListener(null);
        updateBtnView = null;
        addBtnView.setOnClickListener(null);
        addBtnView = null;
        keywordSearchView.setOnClickListener(null);
        keywordSearchView = null;
    }
}
