/*
 * Binds the seven views of a message row to ORDCancelListFragmentAdapter.MSGViewHolder and
 * releases them on unbind. The constructor resolves each id in the inflated message layout. unbind
 * nulls the stored holder first and then each field, so a second unbind throws. Each view class
 * requested here must match the type of the holder field it is written into.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;

public class ORDCancelListFragmentAdapter$MSGViewHolder_ViewBinding implements Unbinder {
  private ORDCancelListFragmentAdapter.MSGViewHolder target;

  public ORDCancelListFragmentAdapter$MSGViewHolder_ViewBinding(
      ORDCancelListFragmentAdapter.MSGViewHolder target, View source) {
    this.target = target;

    // Requests the siyamed shapeimageview CircularImageView, the same class the adapter imports
    // for this holder's avatar. A view of any other class under this id makes the lookup fail.
    target.reserveListFragmentAdapterMsgItemImage = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_image, "field 'reserveListFragmentAdapterMsgItemImage'", CircularImageView.class);
    target.reserveListFragmentAdapterMsgItemUsername = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_username, "field 'reserveListFragmentAdapterMsgItemUsername'", TextView.class);
    target.reserveListFragmentAdapterMsgItemCreatedate = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_createdate, "field 'reserveListFragmentAdapterMsgItemCreatedate'", TextView.class);
    target.reserveListFragmentAdapterMsgItemContent = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_content, "field 'reserveListFragmentAdapterMsgItemContent'", TextView.class);
    // The row container. The adapter colours its background and attaches the row click listener to
    // it.
    target.reserveListFragmentAdapterMsgItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_linearlayout, "field 'reserveListFragmentAdapterMsgItemLinearlayout'", LinearLayout.class);
    // The edit view, which the adapter makes visible only when the message's edit flag is "1".
    target.reserveListFragmentAdapterMsgItemEdit = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_edit, "field 'reserveListFragmentAdapterMsgItemEdit'", TextView.class);
    target.reserveListFragmentAdapterMsgItemEditlayout = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_editlayout, "field 'reserveListFragmentAdapterMsgItemEditlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDCancelListFragmentAdapter.MSGViewHolder target = this.target;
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
