/*
 * Binds the sixteen views of a reservation body row to the fields of a
 * ReserveListFragmentAdapter.BodyViewHolder, and releases them again. The constructor looks up
 * each view by id inside the given source view and stores it on the holder. It covers the person
 * image, name, phone, seats, table, status, the two SMS icons, the tag list and the note. unbind
 * nulls the same fields and drops the holder reference, so it works only once per binding. The
 * class implements ButterKnife's Unbinder, so callers can release the views without knowing the
 * holder type.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.gallevia.R;

public class ReserveListFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {

	/**
	 * Holder whose fields this binding fills; it is set to null by unbind, which is how a second
	 * unbind call is detected.
	 */
	private ReserveListFragmentAdapter.BodyViewHolder target;

	/**
	 * Expects source to be the inflated body row layout; every id looked up below must exist in
	 * it.
	 */
	public ReserveListFragmentAdapter$BodyViewHolder_ViewBinding(ReserveListFragmentAdapter.BodyViewHolder target, View source) {
		this.target = target;

		// Utils.findRequiredViewAsType throws if the id is missing from source or the view is not
		// of the requested class; the quoted field description is only used in that error message.
		// Each lookup is independent, so their order does not matter.
		target.reserveListFragmentAdapterBodyItemReservenumber = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_body_item_reservenumber, "field 'reserveListFragmentAdapterBodyItemReservenumber'", TextView.class);
		target.reserveListFragmentAdapterBodyItemTime = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_body_item_time, "field 'reserveListFragmentAdapterBodyItemTime'", TextView.class);
		target.reserveListFragmentAdapterBodyItemMinute = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_body_item_minute, "field 'reserveListFragmentAdapterBodyItemMinute'", TextView.class);
		// The person image is the mikhaellopez CircularImageView, which is a different class from
		// the one used by the message row; the view in the layout must be this exact type or the
		// lookup fails.
		target.reserveListFragmentAdapterBodyItemPersonImage = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_body_item_person_image, "field 'reserveListFragmentAdapterBodyItemPersonImage'", CircularImageView.class);
		target.reserveListFragmentAdapterBodyItemMemberlevelname = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_body_item_memberlevelname, "field 'reserveListFragmentAdapterBodyItemMemberlevelname'", TextView.class);
		target.reserveListFragmentAdapterBodyItemName = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_body_item_name, "field 'reserveListFragmentAdapterBodyItemName'", TextView.class);
		target.reserveListFragmentAdapterBodyItemPhone = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_body_item_phone, "field 'reserveListFragmentAdapterBodyItemPhone'", TextView.class);
		target.reserveListFragmentAdapterBodyItemReserveinfotip = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_body_item_reserveinfotip, "field 'reserveListFragmentAdapterBodyItemReserveinfotip'", TextView.class);
		target.reserveListFragmentAdapterBodyItemSeats = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_body_item_seats, "field 'reserveListFragmentAdapterBodyItemSeats'", TextView.class);
		target.reserveListFragmentAdapterBodyItemTable = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_body_item_table, "field 'reserveListFragmentAdapterBodyItemTable'", TextView.class);
		target.reserveListFragmentAdapterBodyItemStatus = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_body_item_status, "field 'reserveListFragmentAdapterBodyItemStatus'", TextView.class);
		target.reserveListFragmentAdapterBodyItemSms = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_body_item_sms, "field 'reserveListFragmentAdapterBodyItemSms'", ImageView.class);
		target.reserveListFragmentAdapterBodyItemSmsByStore = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_body_item_smsByStore, "field 'reserveListFragmentAdapterBodyItemSmsByStore'", ImageView.class);
		// Only the tag RecyclerView itself is found here; its layout manager and adapter are
		// installed later, on the first bind of each holder.
		target.reserveListFragmentAdapterBodyItemTagRecyclerview = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_body_item_tag_recyclerview, "field 'reserveListFragmentAdapterBodyItemTagRecyclerview'", RecyclerView.class);
		target.reserveListFragmentAdapterBodyItemNote = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_body_item_note, "field 'reserveListFragmentAdapterBodyItemNote'", TextView.class);
		target.reserveListFragmentAdapterBodyItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_body_item_linearlayout, "field 'reserveListFragmentAdapterBodyItemLinearlayout'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		// The field is copied to a local and cleared before the views are nulled, so the holder
		// can still be reached for the clearing below.
		ReserveListFragmentAdapter.BodyViewHolder target = this.target;
		// A second unbind call finds the field already null and throws instead of silently doing
		// nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling each view field lets the holder stop referencing the inflated row; any use of
		// these fields after unbind throws NullPointerException.
		target.reserveListFragmentAdapterBodyItemReservenumber = null;
		target.reserveListFragmentAdapterBodyItemTime = null;
		target.reserveListFragmentAdapterBodyItemMinute = null;
		target.reserveListFragmentAdapterBodyItemPersonImage = null;
		target.reserveListFragmentAdapterBodyItemMemberlevelname = null;
		target.reserveListFragmentAdapterBodyItemName = null;
		target.reserveListFragmentAdapterBodyItemPhone = null;
		target.reserveListFragmentAdapterBodyItemReserveinfotip = null;
		target.reserveListFragmentAdapterBodyItemSeats = null;
		target.reserveListFragmentAdapterBodyItemTable = null;
		target.reserveListFragmentAdapterBodyItemStatus = null;
		target.reserveListFragmentAdapterBodyItemSms = null;
		target.reserveListFragmentAdapterBodyItemSmsByStore = null;
		target.reserveListFragmentAdapterBodyItemTagRecyclerview = null;
		target.reserveListFragmentAdapterBodyItemNote = null;
		target.reserveListFragmentAdapterBodyItemLinearlayout = null;
	}
}
