/*
 * Binds the seven view fields of the adapter's message row holder to views in an inflated message
 * row, and nulls them again on unbind. The fields cover the avatar, author name, creation date,
 * message text, clickable container, and the edit control with its layout. Lookups happen in the
 * constructor and throw on a missing id or a type mismatch. unbind may run only once, because it
 * clears target before clearing the fields.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;

public class ORDReceivedListFragmentAdapter$MSGViewHolder_ViewBinding implements Unbinder {
  private ORDReceivedListFragmentAdapter.MSGViewHolder target;

  public ORDReceivedListFragmentAdapter$MSGViewHolder_ViewBinding(ORDReceivedListFragmentAdapter.MSGViewHolder target,
      View source) {
    this.target = target;

    // The avatar uses the circular image class imported in this file, the same one the adapter
    // imports at its top. It is not the class used for the order row image.
    target.reserveListFragmentAdapterMsgItemImage = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_image, "field 'reserveListFragmentAdapterMsgItemImage'", CircularImageView.class);
    target.reserveListFragmentAdapterMsgItemUsername = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_username, "field 'reserveListFragmentAdapterMsgItemUsername'", TextView.class);
    target.reserveListFragmentAdapterMsgItemCreatedate = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_createdate, "field 'reserveListFragmentAdapterMsgItemCreatedate'", TextView.class);
    target.reserveListFragmentAdapterMsgItemContent = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_content, "field 'reserveListFragmentAdapterMsgItemContent'", TextView.class);
    // The adapter tags this container with the row position and attaches its item click listener
    // to it.
    target.reserveListFragmentAdapterMsgItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_linearlayout, "field 'reserveListFragmentAdapterMsgItemLinearlayout'", LinearLayout.class);
    // The adapter shows or hides the edit text view per message, but the lookup still requires it
    // to exist in every message row layout.
    target.reserveListFragmentAdapterMsgItemEdit = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_edit, "field 'reserveListFragmentAdapterMsgItemEdit'", TextView.class);
    target.reserveListFragmentAdapterMsgItemEditlayout = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_editlayout, "field 'reserveListFragmentAdapterMsgItemEditlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDReceivedListFragmentAdapter.MSGViewHolder target = this.target;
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
