/*
 * Connects an ActionViewHolder's fields to the views in its tile layout, then clears them again.
 * The constructor looks up each field's view by id under source and casts it to the field's type.
 * unbind nulls the same three fields and works only once per binding.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class MainPageAdapter$ActionViewHolder_ViewBinding implements Unbinder {
  private MainPageAdapter.ActionViewHolder target;

  /**
   * findRequiredViewAsType throws if an id is missing from source or its view has another type, so
   * the tile layout must contain all three views.
   */
  public MainPageAdapter$ActionViewHolder_ViewBinding(MainPageAdapter.ActionViewHolder target, View source) {
    this.target = target;

    target.mainPageActionAdapterItemImg = Utils.findRequiredViewAsType(source, R.id.main_page_action_adapter_item_img, "field 'mainPageActionAdapterItemImg'", ImageView.class);
    target.mainPageActionAdapterItemDoc = Utils.findRequiredViewAsType(source, R.id.main_page_action_adapter_item_doc, "field 'mainPageActionAdapterItemDoc'", TextView.class);
    target.mainPageActionAdapterItemText = Utils.findRequiredViewAsType(source, R.id.main_page_action_adapter_item_text, "field 'mainPageActionAdapterItemText'", TextView.class);
  }

  @Override
  public void unbind() {
    MainPageAdapter.ActionViewHolder target = this.target;
    // After the first unbind sets target to null, any second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainPageActionAdapterItemImg = null;
    target.mainPageActionAdapterItemDoc = null;
    target.mainPageActionAdapterItemText = null;
  }
}
