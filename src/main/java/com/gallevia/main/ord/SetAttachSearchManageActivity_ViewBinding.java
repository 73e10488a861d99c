/*
 * Connects the activity's annotated fields and its click handler to the inflated layout. The
 * constructor finds each required view by id, casts it to the field's type and assigns it. It
 * sends clicks on the update, add and keyword search buttons to onViewClicked through debouncing
 * listeners. Those three views are kept so that unbind can remove their listeners after it sets
 * every bound field to null, and unbind may run only once.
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

public class SetAttachSearchManageActivity_ViewBinding implements Unbinder {
    private SetAttachSearchManageActivity target;

    private View updateBtnView;
    private View addBtnView;
    private View keywordSearchView;

    public SetAttachSearchManageActivity_ViewBinding(final SetAttachSearchManageActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the error Butter Knife raises when the view is
        // missing or has the wrong type.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.set_attachmanage_page_update_btn, "field 'setAttachmanagePageUpdateBtn' and method 'onViewClicked'");
        target.setAttachmanagePageUpdateBtn = Utils.castView(view, R.id.set_attachmanage_page_update_btn, "field 'setAttachmanagePageUpdateBtn'", TextView.class);
        updateBtnView = view;
        // Drops rapid repeat clicks, then passes the view to onViewClicked, which switches on its
        // id.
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
        // The search button has no field, so it is looked up only to attach its click listener.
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
        SetAttachSearchManageActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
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

        // Removing the listeners drops their reference to the activity, so these views no longer
        // keep it reachable.
        updateBtnView.setOnClickListener(null);
        updateBtnView = null;
        addBtnView.setOnClickListener(null);
        addBtnView = null;
        keywordSearchView.setOnClickListener(null);
        keywordSearchView = null;
    }
}
