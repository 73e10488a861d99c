/*
 * Attaches the seven view fields of the adapter's message row holder to the widgets of an inflated
 * row, and releases them on unbind. The constructor keeps the holder in target and fills each
 * field by id under the source view. unbind reads target, nulls it, and then nulls the same seven
 * fields. It throws if target is already null, so it may run only once.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;

public class ORDECReturnListFragmentAdapter$MSGViewHolder_ViewBinding implements Unbinder {
  private ORDECReturnListFragmentAdapter.MSGViewHolder target;

  public ORDECReturnListFragmentAdapter$MSGViewHolder_ViewBinding(ORDECReturnListFragmentAdapter.MSGViewHolder target,
      View source) {
    this.target = target;

    // This avatar is the CircularImageView from the com.github.siyamed library, not the class used
    // for the body row's person image. The widget in the message layout must be of this type, or
    // the lookup throws.
    target.reserveListFragmentAdapterMsgItemImage = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_image, "field 'reserveListFragmentAdapterMsgItemImage'", CircularImageView.class);
    target.reserveListFragmentAdapterMsgItemUsername = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_username, "field 'reserveListFragmentAdapterMsgItemUsername'", TextView.class);
    target.reserveListFragmentAdapterMsgItemCreatedate = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_createdate, "field 'reserveListFragmentAdapterMsgItemCreatedate'", TextView.class);
    target.reserveListFragmentAdapterMsgItemContent = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_content, "field 'reserveListFragmentAdapterMsgItemContent'", TextView.class);
    // onBindViewHolder shows or hides this edit label for each message and gives it a click
    // handler when it is shown.
    target.reserveListFragmentAdapterMsgItemEdit = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_edit, "field 'reserveListFragmentAdapterMsgItemEdit'", TextView.class);
    target.reserveListFragmentAdapterMsgItemEditlayout = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_editlayout, "field 'reserveListFragmentAdapterMsgItemEditlayout'", LinearLayout.class);
    // The message container that onBindViewHolder tags with the position and uses as the click
    // target for the whole message.
    target.reserveListFragmentAdapterMsgItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_linearlayout, "field 'reserveListFragmentAdapterMsgItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDECReturnListFragmentAdapter.MSGViewHolder target = this.target;
    // Clearing target before the fields makes any later unbind throw, instead of silently nulling
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reserveListFragmentAdapterMsgItemImage = null;
    target.reserveListFragmentAdapterMsgItemUsername = null;
    target.reserveListFragmentAdapterMsgItemCreatedate = null;
    target.reserveListFragmentAdapterMsgItemContent = null;
    target.reserveListFragmentAdapterMsgItemEdit = null;
    target.reserveListFragmentAdapterMsgItemEditlayout = null;
    target.reserveListFragmentAdapterMsgItemLinearlayout = null;
  }
}
