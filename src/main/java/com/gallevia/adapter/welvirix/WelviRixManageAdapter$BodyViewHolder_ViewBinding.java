/*
 * Binds the five widgets of WelviRixManageAdapter.BodyViewHolder from the inflated campaign row,
 * whose ids carry the reserve_campaign_manage_adapter_item prefix. unbind nulls them again. Like
 * the other bindings, it throws if unbind is called twice.
 */
package com.gallevia.adapter.welvirix;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class WelviRixManageAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which makes any later unbind fail.
     */
    private WelviRixManageAdapter.BodyViewHolder target;

    public WelviRixManageAdapter$BodyViewHolder_ViewBinding(WelviRixManageAdapter.BodyViewHolder target, View view) {
        this.target = target;

        // Each lookup requires the id to exist with the stated widget type. Otherwise it fails
        // with an error naming the quoted field.
        target.welviRixManageAdapterItemTitle = Utils.findRequiredViewAsType(view, R.id.reserve_campaign_manage_adapter_item_title, "field 'welviRixManageAdapterItemTitle'", TextView.class);
        target.welviRixManageAdapterItemDate = Utils.findRequiredViewAsType(view, R.id.reserve_campaign_manage_adapter_item_date, "field 'welviRixManageAdapterItemDate'", TextView.class);
        target.welviRixManageAdapterItemLinearlayout = Utils.findRequiredViewAsType(view, R.id.reserve_campaign_manage_adapter_item_linearlayout, "field 'welviRixManageAdapterItemLinearlayout'", LinearLayout.class);
        target.welviRixManageAdapterItemDel = Utils.findRequiredViewAsType(view, R.id.reserve_campaign_manage_adapter_item_del, "field 'welviRixManageAdapterItemDel'", TextView.class);
        target.welviRixManageAdapterItemStop = Utils.findRequiredViewAsType(view, R.id.reserve_campaign_manage_adapter_item_stop, "field 'welviRixManageAdapterItemStop'", TextView.class);
    }

    @Override
    public void unbind() {
        WelviRixManageAdapter.BodyViewHolder target = this.target;
        // A repeated unbind throws instead of clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears every field the constructor filled.
        target.welviRixManageAdapterItemTitle = null;
        target.welviRixManageAdapterItemDate = null;
        target.welviRixManageAdapterItemLinearlayout = null;
        target.welviRixManageAdapterItemDel = null;
        target.welviRixManageAdapterItemStop = null;
    }
}
