/*
 * Connects the five views of ViewORDInfoAdapter.MsgViewHolder to a message row's views and clears
 * them on unbind. These are a circular avatar plus the name, date, message and edit texts. Binding
 * happens inside the holder's constructor, before the adapter ever fills the row.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;

public class ViewORDInfoAdapter$MsgViewHolder_ViewBinding implements Unbinder {
  private ViewORDInfoAdapter.MsgViewHolder target;

  public ViewORDInfoAdapter$MsgViewHolder_ViewBinding(ViewORDInfoAdapter.MsgViewHolder target,
      View source) {
    this.target = target;

    // The lookup casts to CircularImageView, so the avatar in the layout must be that shape view
    // (or a subclass), not a plain ImageView.
    target.viewOrderinfoMsgAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_msg_adapter_item_image, "field 'viewOrderinfoMsgAdapterItemImage'", CircularImageView.class);
    target.viewOrderinfoMsgAdapterItemUsername = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_msg_adapter_item_username, "field 'viewOrderinfoMsgAdapterItemUsername'", TextView.class);
    target.viewOrderinfoMsgAdapterItemCreatedate = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_msg_adapter_item_createdate, "field 'viewOrderinfoMsgAdapterItemCreatedate'", TextView.class);
    target.viewOrderinfoMsgAdapterItemContent = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_msg_adapter_item_content, "field 'viewOrderinfoMsgAdapterItemContent'", TextView.class);
    target.viewOrderinfoMsgAdapterItemEdit = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_msg_adapter_item_edit, "field 'viewOrderinfoMsgAdapterItemEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    // A null target means the bindings were already cleared, and the exception below stops a
    // double release.
    ViewORDInfoAdapter.MsgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewOrderinfoMsgAdapterItemImage = null;
    target.viewOrderinfoMsgAdapterItemUsername = null;
    target.viewOrderinfoMsgAdapterItemCreatedate = null;
    target.viewOrderinfoMsgAdapterItemContent = null;
    target.viewOrderinfoMsgAdapterItemEdit = null;
  }
}
