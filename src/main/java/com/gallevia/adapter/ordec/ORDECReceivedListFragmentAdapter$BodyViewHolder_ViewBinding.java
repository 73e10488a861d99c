/*
 * Binds each view field of the adapter's body-row holder to its view inside an inflated row, and
 * later releases those references. The constructor looks up all nineteen fields by resource id
 * within the source view, so the body row layout must hold every one of those ids with the
 * matching widget class. unbind may run only once; afterwards every field of the holder is null.
 * ButterKnife.bind in the holder's constructor finds this class by its name, so the fields are
 * filled before onBindViewHolder first reads them.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.gallevia.R;

/**
 * Implements Unbinder so the caller can release all of the holder's view references with a single
 * call.
 */
public class ORDECReceivedListFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. unbind sets it to null, and that null also marks the binding as
     * already released.
     */
    private ORDECReceivedListFragmentAdapter.BodyViewHolder target;

    /**
     * source must be the row inflated from the body layout. A missing id, or a view of another
     * class, makes findRequiredViewAsType throw, and the quoted field description appears in that
     * error.
     */
    public ORDECReceivedListFragmentAdapter$BodyViewHolder_ViewBinding(ORDECReceivedListFragmentAdapter.BodyViewHolder target,
            View source) {
        this.target = target;

        target.ordecNewslistFragmentAdapterItemReservenumber = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_reservenumber, "field 'ordecNewslistFragmentAdapterItemReservenumber'", TextView.class);
        target.ordecNewslistFragmentAdapterItemTime = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_time, "field 'ordecNewslistFragmentAdapterItemTime'", TextView.class);
        target.ordecNewslistFragmentAdapterItemMinute = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_minute, "field 'ordecNewslistFragmentAdapterItemMinute'", TextView.class);
        // The lookup casts to the same circular image view class the holder declares, so the
        // layout must use that class or the lookup fails.
        target.ordecNewslistFragmentAdapterItemPersonImage = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_person_image, "field 'ordecNewslistFragmentAdapterItemPersonImage'", CircularImageView.class);
        target.ordecNewslistFragmentAdapterItemMemberlevelname = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_memberlevelname, "field 'ordecNewslistFragmentAdapterItemMemberlevelname'", TextView.class);
        target.ordecNewslistFragmentAdapterItemName = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_name, "field 'ordecNewslistFragmentAdapterItemName'", TextView.class);
        target.ordecNewslistFragmentAdapterItemStatus = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_status, "field 'ordecNewslistFragmentAdapterItemStatus'", TextView.class);
        target.ordecNewslistFragmentAdapterItemPhone = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_phone, "field 'ordecNewslistFragmentAdapterItemPhone'", TextView.class);
        target.ordecNewslistFragmentAdapterItemCash = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_cash, "field 'ordecNewslistFragmentAdapterItemCash'", TextView.class);
        target.ordecNewslistFragmentAdapterItemTip = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_tip, "field 'ordecNewslistFragmentAdapterItemTip'", TextView.class);
        target.ordecNewslistFragmentAdapterItemAddr = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_addr, "field 'ordecNewslistFragmentAdapterItemAddr'", TextView.class);
        target.ordecNewslistFragmentAdapterItemMealtime = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_mealtime, "field 'ordecNewslistFragmentAdapterItemMealtime'", TextView.class);
        target.ordecNewslistFragmentAdapterItemIspay = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_ispay, "field 'ordecNewslistFragmentAdapterItemIspay'", TextView.class);
        target.ordecNewslistFragmentAdapterItemSeats = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_seats, "field 'ordecNewslistFragmentAdapterItemSeats'", TextView.class);
        target.ordecNewslistFragmentAdapterItemInfo = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_info, "field 'ordecNewslistFragmentAdapterItemInfo'", TextView.class);
        target.ordecNewslistFragmentAdapterItemTable = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_table, "field 'ordecNewslistFragmentAdapterItemTable'", TextView.class);
        // The tag list is a nested RecyclerView. The adapter gives it its own layout manager and
        // tag adapter on the first bind.
        target.ordecNewslistFragmentAdapterItemTagRecyclerview = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_tag_recyclerview, "field 'ordecNewslistFragmentAdapterItemTagRecyclerview'", RecyclerView.class);
        target.ordecNewslistFragmentAdapterItemNote = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_note, "field 'ordecNewslistFragmentAdapterItemNote'", TextView.class);
        // The row's outer layout is where the adapter stores the position tag and attaches the
        // whole-row click listener.
        target.ordecNewslistFragmentAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_linearlayout, "field 'ordecNewslistFragmentAdapterItemLinearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied into a local before the field is cleared, so the assignments below can still
        // reach the holder.
        ORDECReceivedListFragmentAdapter.BodyViewHolder target = this.target;
        // A second call finds target null and throws, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row views. Any read of these
        // fields after this point gives null.
        target.ordecNewslistFragmentAdapterItemReservenumber = null;
        target.ordecNewslistFragmentAdapterItemTime = null;
        target.ordecNewslistFragmentAdapterItemMinute = null;
        target.ordecNewslistFragmentAdapterItemPersonImage = null;
        target.ordecNewslistFragmentAdapterItemMemberlevelname = null;
        target.ordecNewslistFragmentAdapterItemName = null;
        target.ordecNewslistFragmentAdapterItemStatus = null;
        target.ordecNewslistFragmentAdapterItemPhone = null;
        target.ordecNewslistFragmentAdapterItemCash = null;
        target.ordecNewslistFragmentAdapterItemTip = null;
        target.ordecNewslistFragmentAdapterItemAddr = null;
        target.ordecNewslistFragmentAdapterItemMealtime = null;
        target.ordecNewslistFragmentAdapterItemIspay = null;
        target.ordecNewslistFragmentAdapterItemSeats = null;
        target.ordecNewslistFragmentAdapterItemInfo = null;
        target.ordecNewslistFragmentAdapterItemTable = null;
        target.ordecNewslistFragmentAdapterItemTagRecyclerview = null;
        target.ordecNewslistFragmentAdapterItemNote = null;
        target.ordecNewslistFragmentAdapterItemLinearlayout = null;
    }
}
