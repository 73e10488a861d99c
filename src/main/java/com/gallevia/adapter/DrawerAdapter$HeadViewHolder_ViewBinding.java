/*
 * Binds the drawer header holder's circular image and name text to views of the inflated header
 * row, and clears both on unbind. Each lookup fails when its id is missing, and a second unbind
 * throws because target is already null.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;

public class DrawerAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private DrawerAdapter.HeadViewHolder target;

  public DrawerAdapter$HeadViewHolder_ViewBinding(DrawerAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    target.drawerHeadItemImage = Utils.findRequiredViewAsType(source, R.id.drawer_head_item_image, "field 'drawerHeadItemImage'", CircularImageView.class);
    target.drawerHeadItemName = Utils.findRequiredViewAsType(source, R.id.drawer_head_item_name, "field 'drawerHeadItemName'", TextView.class);
  }

  @Override
  public void unbind() {
    DrawerAdapter.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerHeadItemImage = null;
    target.drawerHeadItemName = null;
  }
}
