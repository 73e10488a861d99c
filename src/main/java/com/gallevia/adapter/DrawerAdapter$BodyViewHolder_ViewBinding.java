/*
 * Binds the drawer body row holder's icon, text and container fields to views of an inflated row
 * by resource id, and releases them on unbind. Each lookup is required and fails if the view is
 * missing or has another type. unbind nulls its target first, so a second call throws
 * IllegalStateException.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class DrawerAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private DrawerAdapter.BodyViewHolder target;

  public DrawerAdapter$BodyViewHolder_ViewBinding(DrawerAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    target.drawerBodyItemImage = Utils.findRequiredViewAsType(source, R.id.drawer_body_item_image, "field 'drawerBodyItemImage'", ImageView.class);
    target.drawerBodyItemText = Utils.findRequiredViewAsType(source, R.id.drawer_body_item_text, "field 'drawerBodyItemText'", TextView.class);
    target.drawerBodyItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.drawer_body_item_linearlayout, "field 'drawerBodyItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DrawerAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the holder from retaining the row's views after release.
    target.drawerBodyItemImage = null;
    target.drawerBodyItemText = null;
    target.drawerBodyItemLinearlayout = null;
  }
}
