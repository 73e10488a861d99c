/*
 * Binds the seven views of a message row to a ReserveListFragmentAdapter.MSGViewHolder: the
 * avatar, user name, creation date, message content, the clickable row layout, the edit label and
 * the edit area. The constructor looks each view up by id in the given source view. unbind nulls
 * all of them and clears its holder reference, so a second call throws.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;

public class ReserveListFragmentAdapter$MSGViewHolder_ViewBinding implements Unbinder {

	/**
	 * Holder being filled; null once unbind has run.
	 */
	private ReserveListFragmentAdapter.MSGViewHolder target;

	public ReserveListFragmentAdapter$MSGViewHolder_ViewBinding(ReserveListFragmentAdapter.MSGViewHolder target, View source) {
		this.target = target;

		// This avatar uses the siyamed shapeimageview CircularImageView, not the one in the body
		// row, so the message layout must declare that class for the type check to pass.
		target.reserveListFragmentAdapterMsgItemImage = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_image, "field 'reserveListFragmentAdapterMsgItemImage'", CircularImageView.class);
		target.reserveListFragmentAdapterMsgItemUsername = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_username, "field 'reserveListFragmentAdapterMsgItemUsername'", TextView.class);
		target.reserveListFragmentAdapterMsgItemCreatedate = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_createdate, "field 'reserveListFragmentAdapterMsgItemCreatedate'", TextView.class);
		target.reserveListFragmentAdapterMsgItemContent = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_content, "field 'reserveListFragmentAdapterMsgItemContent'", TextView.class);
		// The row layout bound here later receives the click listener and the position tag in
		// onBindViewHolder.
		target.reserveListFragmentAdapterMsgItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_linearlayout, "field 'reserveListFragmentAdapterMsgItemLinearlayout'", LinearLayout.class);
		target.reserveListFragmentAdapterMsgItemEdit = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_edit, "field 'reserveListFragmentAdapterMsgItemEdit'", TextView.class);
		// The edit area is shown or hidden per message at bind time, and it opens the message
		// editor when clicked.
		target.reserveListFragmentAdapterMsgItemEditlayout = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_editlayout, "field 'reserveListFragmentAdapterMsgItemEditlayout'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		ReserveListFragmentAdapter.MSGViewHolder target = this.target;
		// Unbinding twice is reported as an IllegalStateException rather than ignored.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.reserveListFragmentAdapterMsgItemImage = null;
		target.reserveListFragmentAdapterMsgItemUsername = null;
		target.reserveListFragmentAdapterMsgItemCreatedate = null;
		target.reserveListFragmentAdapterMsgItemContent = null;
		target.reserveListFragmentAdapterMsgItemLinearlayout = null;
		target.reserveListFragmentAdapterMsgItemEdit = null;
		target.reserveListFragmentAdapterMsgItemEditlayout = null;
	}
}
