/*
 * Binds the seven view fields of the message-row holder under the row root inflated from the
 * message item layout, and clears them in unbind. ButterKnife.bind in MSGViewHolder's constructor
 * runs this constructor, so the fields are set before onBindViewHolder fills them from an
 * ORDECMsgRep. A lookup whose id is absent, or whose view has another type, throws and names the
 * field from its description string.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;

public class ORDECArrivedListFragmentAdapter$MSGViewHolder_ViewBinding implements Unbinder {
  private ORDECArrivedListFragmentAdapter.MSGViewHolder target;

  public ORDECArrivedListFragmentAdapter$MSGViewHolder_ViewBinding(
      ORDECArrivedListFragmentAdapter.MSGViewHolder target, View source) {
    this.target = target;

    // The avatar is cast to the siyamed shapeimageview CircularImageView, the type the
    // MSGViewHolder field declares. The order row uses a different CircularImageView class, so the
    // two lookups are not interchangeable.
    target.reserveListFragmentAdapterMsgItemImage = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_image, "field 'reserveListFragmentAdapterMsgItemImage'", CircularImageView.class);
    target.reserveListFragmentAdapterMsgItemUsername = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_username, "field 'reserveListFragmentAdapterMsgItemUsername'", TextView.class);
    target.reserveListFragmentAdapterMsgItemCreatedate = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_createdate, "field 'reserveListFragmentAdapterMsgItemCreatedate'", TextView.class);
    target.reserveListFragmentAdapterMsgItemContent = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_content, "field 'reserveListFragmentAdapterMsgItemContent'", TextView.class);
    // onBindViewHolder shows or hides the edit text per message, so the view must exist in the
    // layout even for rows that cannot be edited.
    target.reserveListFragmentAdapterMsgItemEdit = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_edit, "field 'reserveListFragmentAdapterMsgItemEdit'", TextView.class);
    target.reserveListFragmentAdapterMsgItemEditlayout = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_editlayout, "field 'reserveListFragmentAdapterMsgItemEditlayout'", LinearLayout.class);
    target.reserveListFragmentAdapterMsgItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_linearlayout, "field 'reserveListFragmentAdapterMsgItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDECArrivedListFragmentAdapter.MSGViewHolder target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind throw.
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
