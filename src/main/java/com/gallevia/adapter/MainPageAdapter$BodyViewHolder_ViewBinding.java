/*
 * Connects a BodyViewHolder's image, text and container fields to their views in the row layout,
 * and releases them again. The constructor resolves each id under source with a type check, and
 * unbind nulls the fields once.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class MainPageAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private MainPageAdapter.BodyViewHolder target;

  /**
   * Each lookup throws if its id is absent from source or the view is not of the field's type.
   */
  public MainPageAdapter$BodyViewHolder_ViewBinding(MainPageAdapter.BodyViewHolder target, View source) {
    this.target = target;

    target.drawerBodyItemImage = Utils.findRequiredViewAsType(source, R.id.drawer_body_item_image, "field 'drawerBodyItemImage'", ImageView.class);
    target.drawerBodyItemText = Utils.findRequiredViewAsType(source, R.id.drawer_body_item_text, "field 'drawerBodyItemText'", TextView.class);
    target.drawerBodyItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.drawer_body_item_linearlayout, "field 'drawerBodyItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainPageAdapter.BodyViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerBodyItemImage = null;
    target.drawerBodyItemText = null;
    target.drawerBodyItemLinearlayout = null;
  }
}
