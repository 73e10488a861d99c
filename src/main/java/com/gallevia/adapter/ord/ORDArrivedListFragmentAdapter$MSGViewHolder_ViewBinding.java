/*
 * Links the seven view fields of ORDArrivedListFragmentAdapter.MSGViewHolder, the message row, to
 * views in its inflated layout, and releases them in unbind. The constructor stores the holder and
 * fills each field by id from the source view. unbind detaches the holder and nulls the same
 * fields, and it throws IllegalStateException if the bindings are already cleared.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;

public class ORDArrivedListFragmentAdapter$MSGViewHolder_ViewBinding implements Unbinder {
  private ORDArrivedListFragmentAdapter.MSGViewHolder target;

  public ORDArrivedListFragmentAdapter$MSGViewHolder_ViewBinding(
      ORDArrivedListFragmentAdapter.MSGViewHolder target, View source) {
    this.target = target;

    // Expects the siyamed shapeimageview CircularImageView, matching this holder's field, not the
    // mikhaellopez class used by the body row. A mismatch fails here with IllegalStateException.
    target.reserveListFragmentAdapterMsgItemImage = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_image, "field 'reserveListFragmentAdapterMsgItemImage'", CircularImageView.class);
    target.reserveListFragmentAdapterMsgItemUsername = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_username, "field 'reserveListFragmentAdapterMsgItemUsername'", TextView.class);
    target.reserveListFragmentAdapterMsgItemCreatedate = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_createdate, "field 'reserveListFragmentAdapterMsgItemCreatedate'", TextView.class);
    target.reserveListFragmentAdapterMsgItemContent = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_content, "field 'reserveListFragmentAdapterMsgItemContent'", TextView.class);
    // This outer layout is the view the adapter passes to its item click listener, with the row
    // position stored as its tag.
    target.reserveListFragmentAdapterMsgItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_linearlayout, "field 'reserveListFragmentAdapterMsgItemLinearlayout'", LinearLayout.class);
    target.reserveListFragmentAdapterMsgItemEdit = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_edit, "field 'reserveListFragmentAdapterMsgItemEdit'", TextView.class);
    target.reserveListFragmentAdapterMsgItemEditlayout = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_editlayout, "field 'reserveListFragmentAdapterMsgItemEditlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields makes a second unbind fail instead of repeating the work.
    ORDArrivedListFragmentAdapter.MSGViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder keeps no references to the row's views.
    target.reserveListFragmentAdapterMsgItemImage = null;
    target.reserveListFragmentAdapterMsgItemUsername = null;
    target.reserveListFragmentAdapterMsgItemCreatedate = null;
    target.reserveListFragmentAdapterMsgItemContent = null;
    target.reserveListFragmentAdapterMsgItemLinearlayout = null;
    target.reserveListFragmentAdapterMsgItemEdit = null;
    target.reserveListFragmentAdapterMsgItemEditlayout = null;
  }
}
