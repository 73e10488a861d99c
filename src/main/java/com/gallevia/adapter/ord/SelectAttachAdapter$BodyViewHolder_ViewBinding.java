/*
 * Links the six views of a plain selectable row to the fields of a
 * SelectAttachAdapter.BodyViewHolder: an image, three text views, a clickable container and a
 * delete label. The constructor looks each one up by resource id in the inflated row and assigns
 * it. unbind clears the holder fields and forgets the holder, and it may be called just once.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectAttachAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private SelectAttachAdapter.BodyViewHolder target;

  public SelectAttachAdapter$BodyViewHolder_ViewBinding(SelectAttachAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws when the id is missing or the view is not an ImageView, so the layout and
    // the holder's field types must agree.
    target.selectAttachadapterItemImg = Utils.findRequiredViewAsType(source, R.id.select_attachadapter_item_img, "field 'selectAttachadapterItemImg'", ImageView.class);
    target.selectAttachadapterItemTitle = Utils.findRequiredViewAsType(source, R.id.select_attachadapter_item_title, "field 'selectAttachadapterItemTitle'", TextView.class);
    target.selectAttachadapterItemSelect = Utils.findRequiredViewAsType(source, R.id.select_attachadapter_item_select, "field 'selectAttachadapterItemSelect'", TextView.class);
    target.selectAttachadapterItemAttachitem = Utils.findRequiredViewAsType(source, R.id.select_attachadapter_item_attachitem, "field 'selectAttachadapterItemAttachitem'", TextView.class);
    target.selectAttachadapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.select_attachadapter_item_linearlayout, "field 'selectAttachadapterItemLinearlayout'", LinearLayout.class);
    target.selectAttachadapterItemDel = Utils.findRequiredViewAsType(source, R.id.select_attachadapter_item_del, "field 'selectAttachadapterItemDel'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectAttachAdapter.BodyViewHolder target = this.target;
    // After the first unbind target is null, so a repeat throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectAttachadapterItemImg = null;
    target.selectAttachadapterItemTitle = null;
    target.selectAttachadapterItemSelect = null;
    target.selectAttachadapterItemAttachitem = null;
    target.selectAttachadapterItemLinearlayout = null;
    target.selectAttachadapterItemDel = null;
  }
}
