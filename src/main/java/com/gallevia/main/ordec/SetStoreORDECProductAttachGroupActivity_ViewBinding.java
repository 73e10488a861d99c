/*
 * Connects the option-selection activity's annotated fields to the views in its layout and routes
 * taps on the send button to onViewClicked; unbind undoes both.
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

public class SetStoreORDECProductAttachGroupActivity_ViewBinding implements Unbinder
{
    private SetStoreORDECProductAttachGroupActivity target;

    private View sentBtnView;

    /**
     * Looks up each view by ID in source and casts it to the field's type; a missing or wrongly
     * typed view fails here, with the quoted field name in the message.
     */
    public SetStoreORDECProductAttachGroupActivity_ViewBinding(SetStoreORDECProductAttachGroupActivity target, View source)
    {
        this.target = target;

        View view;
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.setStoreordecproductattachgroupPageAddBtn = Utils.findRequiredViewAsType(source, R.id.set_storeordecproductattachgroup_page_add_btn, "field 'setStoreordecproductattachgroupPageAddBtn'", TextView.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        target.setStoreordecproductattachgroupPageRecyclerviewGroup = Utils.findRequiredViewAsType(source, R.id.set_storeordecproductattachgroup_page_recyclerview_group, "field 'setStoreordecproductattachgroupPageRecyclerviewGroup'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.set_storeordecproductattachgroup_page_sent_btn, "field 'setStoreordecproductattachgroupPageSentBtn' and method 'onViewClicked'");
        target.setStoreordecproductattachgroupPageSentBtn = Utils.castView(view, R.id.set_storeordecproductattachgroup_page_sent_btn, "field 'setStoreordecproductattachgroupPageSentBtn'", Button.class);
        // The send button view is kept so unbind can detach its listener.
        sentBtnView = view;
        // The debouncing listener ignores rapid repeat taps, so a quick double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked();
            }
        });
    }

    /**
     * Clears every bound field and the click listener so the activity no longer references the
     * views; a second call throws because target is already null.
     */
    @Override
    public void unbind()
    {
        SetStoreORDECProductAttachGroupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTextview = null;
        target.setStoreordecproductattachgroupPageAddBtn = null;
        target.noNetworkLayout = null;
        target.setStoreordecproductattachgroupPageRecyclerviewGroup = null;
        target.setStoreordecproductattachgroupPageSentBtn = null;

        sentBtnView.setOnClickListener(null);
        sentBtnView = null;
    }
}
