/*
 * Connects the five views of a MsgViewHolder (image, username, create date, content and edit) to
 * the row view by resource id, and nulls them on unbind. Between the two calls the holder is kept
 * in target. unbind clears target before the fields, so a second call throws
 * IllegalStateException.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;

public class ViewORDECInfoAdapter$MsgViewHolder_ViewBinding implements Unbinder {
  private ViewORDECInfoAdapter.MsgViewHolder target;

  public ViewORDECInfoAdapter$MsgViewHolder_ViewBinding(ViewORDECInfoAdapter.MsgViewHolder target,
      View source) {
    this.target = target;

    // The view under this id must be a CircularImageView, not a plain ImageView, or the typed
    // lookup throws.
    target.viewOrderinfoMsgAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_msg_adapter_item_image, "field 'viewOrderinfoMsgAdapterItemImage'", CircularImageView.class);
    target.viewOrderinfoMsgAdapterItemUsername = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_msg_adapter_item_username, "field 'viewOrderinfoMsgAdapterItemUsername'", TextView.class);
    target.viewOrderinfoMsgAdapterItemCreatedate = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_msg_adapter_item_createdate, "field 'viewOrderinfoMsgAdapterItemCreatedate'", TextView.class);
    target.viewOrderinfoMsgAdapterItemContent = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_msg_adapter_item_content, "field 'viewOrderinfoMsgAdapterItemContent'", TextView.class);
    // The edit view is looked up like the others, although the adapter shows or hides it per row,
    // so it must exist in the layout either way.
    target.viewOrderinfoMsgAdapterItemEdit = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_msg_adapter_item_edit, "field 'viewOrderinfoMsgAdapterItemEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewORDECInfoAdapter.MsgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewOrderinfoMsgAdapterItemImage = null;
    target.viewOrderinfoMsgAdapterItemUsername = null;
    target.viewOrderinfoMsgAdapterItemCreatedate = null;
    target.viewOrderinfoMsgAdapterItemContent = null;
    target.viewOrderinfoMsgAdapterItemEdit = null;
  }
}
