/*
 * Binds a ViewORDECInfoActivity to the views inside `source`. The constructor finds seven views by
 * resource id and assigns them to the activity's fields. It also routes clicks on the left and
 * right buttons to the activity's onViewClicked. unbind undoes both. Every lookup is required, so
 * a missing id or a view of another class throws during construction. The object keeps the
 * activity and the two clickable views so that unbind can null the fields and detach the
 * listeners. unbind works only once.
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

public class ViewORDECInfoActivity_ViewBinding implements Unbinder {
    private ViewORDECInfoActivity target;

    /**
     * Held only so unbind can detach the listener. The anonymous listener holds the activity, so a
     * view that outlives the activity would otherwise keep it reachable.
     */
    private View leftBtnView;
    private View rightBtnView;

    public ViewORDECInfoActivity_ViewBinding(final ViewORDECInfoActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.viewOrdecinfoPageAddBtn = Utils.findRequiredViewAsType(source, R.id.view_ordecinfo_page_add_btn, "field 'viewOrdecinfoPageAddBtn'", TextView.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        target.viewOrdecinfoPageProductRecyclerview = Utils.findRequiredViewAsType(source, R.id.view_ordecinfo_page_product_recyclerview, "field 'viewOrdecinfoPageProductRecyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.view_ordecinfo_page_left_btn, "field 'viewOrdecinfoPageLeftBtn' and method 'onViewClicked'");
        target.viewOrdecinfoPageLeftBtn = Utils.castView(view, R.id.view_ordecinfo_page_left_btn, "field 'viewOrdecinfoPageLeftBtn'", Button.class);
        leftBtnView = view;
        // The left and right buttons both call onViewClicked with the clicked view, so the
        // activity must tell them apart itself. The debouncing base class drops taps that follow
        // each other too quickly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_ordecinfo_page_right_btn, "field 'viewOrdecinfoPageRightBtn' and method 'onViewClicked'");
        target.viewOrdecinfoPageRightBtn = Utils.castView(view, R.id.view_ordecinfo_page_right_btn, "field 'viewOrdecinfoPageRightBtn'", Button.class);
        rightBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.viewOrdecinfoPageMenuRecyclerview = Utils.findRequiredViewAsType(source, R.id.view_ordecinfo_page_menu_recyclerview, "field 'viewOrdecinfoPageMenuRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ViewORDECInfoActivity target = this.target;
        // A null target means unbind already ran, so a second call fails instead of touching
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTextview = null;
        target.viewOrdecinfoPageAddBtn = null;
        target.noNetworkLayout = null;
        target.viewOrdecinfoPageProductRecyclerview = null;
        target.viewOrdecinfoPageLeftBtn = null;
        target.viewOrdecinfoPageRightBtn = null;
        target.viewOrdecinfoPageMenuRecyclerview = null;

        leftBtnView.setOnClickListener(null);
        leftBtnView = null;
        rightBtnView.setOnClickListener(null);
        rightBtnView = null;
    }
}
