/*
 * Connects TableStatusListActivity's annotated fields to views found by id in a source view and
 * routes clicks on the cancel image to onViewClicked; unbind reverses this. The constructor must
 * run before the activity touches those fields, and unbind can be called only once, after which
 * the fields are null.
 */
package com.gallevia.main.reserve;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class TableStatusListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private TableStatusListActivity target;

    /**
     * Kept so unbind can detach the click listener from the cancel image.
     */
    private View cancelImgView;

    public TableStatusListActivity_ViewBinding(final TableStatusListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails, citing the given description, if the id is missing from the
        // source view or the view has a different type.
        target.tableStatusListPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.table_status_list_page_recyclerview, "field 'tableStatusListPageRecyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.table_status_list_page_cancel_img, "field 'tableStatusListPageCancelImg' and method 'onViewClicked'");
        target.tableStatusListPageCancelImg = Utils.castView(view, R.id.table_status_list_page_cancel_img, "field 'tableStatusListPageCancelImg'", ImageView.class);
        cancelImgView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tableStatusListPageRelativelayout = Utils.findRequiredViewAsType(source, R.id.table_status_list_page_relativelayout, "field 'tableStatusListPageRelativelayout'", RelativeLayout.class);
        target.tableStatusListPageTitle = Utils.findRequiredViewAsType(source, R.id.table_status_list_page_title, "field 'tableStatusListPageTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        TableStatusListActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tableStatusListPageRecyclerview = null;
        target.tableStatusListPageCancelImg = null;
        target.tableStatusListPageRelativelayout = null;
        target.tableStatusListPageTitle = null;

        // Removing the listener drops its reference to the activity along with the stored view.
        cancelImgView.setOnClickListener(null);
        cancelImgView = null;
    }
}
