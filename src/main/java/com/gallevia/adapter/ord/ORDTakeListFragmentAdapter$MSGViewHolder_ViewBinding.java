/*
 * Binds the seven view fields of ORDTakeListFragmentAdapter.MSGViewHolder to views found under a
 * message row's root, and nulls them again in unbind(). The image field is cast to the
 * CircularImageView class that this holder declares. That class differs from the avatar type used
 * by the body row binding, so each layout must use its matching widget. As with the other
 * bindings, construction binds and a single unbind() releases; a repeated unbind() throws.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;

public class ORDTakeListFragmentAdapter$MSGViewHolder_ViewBinding implements Unbinder {
  private ORDTakeListFragmentAdapter.MSGViewHolder target;

  public ORDTakeListFragmentAdapter$MSGViewHolder_ViewBinding(
      ORDTakeListFragmentAdapter.MSGViewHolder target, View source) {
    this.target = target;

    // If an id is missing under source, or a view has the wrong class, the lookup throws, and this
    // field description appears in the message.
    target.reserveListFragmentAdapterMsgItemImage = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_image, "field 'reserveListFragmentAdapterMsgItemImage'", CircularImageView.class);
    target.reserveListFragmentAdapterMsgItemUsername = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_username, "field 'reserveListFragmentAdapterMsgItemUsername'", TextView.class);
    target.reserveListFragmentAdapterMsgItemCreatedate = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_createdate, "field 'reserveListFragmentAdapterMsgItemCreatedate'", TextView.class);
    target.reserveListFragmentAdapterMsgItemContent = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_content, "field 'reserveListFragmentAdapterMsgItemContent'", TextView.class);
    target.reserveListFragmentAdapterMsgItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_linearlayout, "field 'reserveListFragmentAdapterMsgItemLinearlayout'", LinearLayout.class);
    target.reserveListFragmentAdapterMsgItemEdit = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_edit, "field 'reserveListFragmentAdapterMsgItemEdit'", TextView.class);
    target.reserveListFragmentAdapterMsgItemEditlayout = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_editlayout, "field 'reserveListFragmentAdapterMsgItemEditlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDTakeListFragmentAdapter.MSGViewHolder target = this.target;
    // A second call detects the null target and fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same seven fields that the constructor filled.
    target.reserveListFragmentAdapterMsgItemImage = null;
    target.reserveListFragmentAdapterMsgItemUsername = null;
    target.reserveListFragmentAdapterMsgItemCreatedate = null;
    target.reserveListFragmentAdapterMsgItemContent = null;
    target.reserveListFragmentAdapterMsgItemLinearlayout = null;
    target.reserveListFragmentAdapterMsgItemEdit = null;
    target.reserveListFragmentAdapterMsgItemEditlayout = null;
  }
}
