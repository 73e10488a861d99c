/*
 * Looks up each of the eight child views a BodyViewHolder needs from its item view and stores them
 * in the holder's fields, then clears them again on unbind. The constructor runs on the UI thread
 * with the inflated row view as source. Unbind can run only once; after it, every bound view field
 * of the holder is null.
 */
package com.gallevia.adapter.memberlevel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddMemberLevelAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private AddMemberLevelAdapter.BodyViewHolder target;

  @UiThread
  public AddMemberLevelAdapter$BodyViewHolder_ViewBinding(AddMemberLevelAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class, and the quoted field description goes into that error message, so a layout change
    // that drops or retypes one of these views fails here, when the holder is created, rather than
    // later at bind time.
    target.memberlevelManageAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.memberlevel_manage_adapter_item_image, "field 'memberlevelManageAdapterItemImage'", ImageView.class);
    target.memberlevelManageAdapterItemText = Utils.findRequiredViewAsType(source, R.id.memberlevel_manage_adapter_item_text, "field 'memberlevelManageAdapterItemText'", TextView.class);
    target.memberlevelManageAdapterItemValueText = Utils.findRequiredViewAsType(source, R.id.memberlevel_manage_adapter_item_value_text, "field 'memberlevelManageAdapterItemValueText'", TextView.class);
    target.memberlevelManageAdapterItemArrow = Utils.findRequiredViewAsType(source, R.id.memberlevel_manage_adapter_item_arrow, "field 'memberlevelManageAdapterItemArrow'", ImageView.class);
    target.memberlevelManageAdapterItemGirlText = Utils.findRequiredViewAsType(source, R.id.memberlevel_manage_adapter_item_girl_text, "field 'memberlevelManageAdapterItemGirlText'", TextView.class);
    target.memberlevelManageAdapterItemBoyText = Utils.findRequiredViewAsType(source, R.id.memberlevel_manage_adapter_item_boy_text, "field 'memberlevelManageAdapterItemBoyText'", TextView.class);
    target.memberlevelManageAdapterItemGenderLayout = Utils.findRequiredViewAsType(source, R.id.memberlevel_manage_adapter_item_gender_layout, "field 'memberlevelManageAdapterItemGenderLayout'", LinearLayout.class);
    target.memberlevelManageAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.memberlevel_manage_adapter_item_linearlayout, "field 'memberlevelManageAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMemberLevelAdapter.BodyViewHolder target = this.target;
    // A null target means unbind already ran, so a second release fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views, so they are no longer
    // reachable through the holder after release.
    target.memberlevelManageAdapterItemImage = null;
    target.memberlevelManageAdapterItemText = null;
    target.memberlevelManageAdapterItemValueText = null;
    target.memberlevelManageAdapterItemArrow = null;
    target.memberlevelManageAdapterItemGirlText = null;
    target.memberlevelManageAdapterItemBoyText = null;
    target.memberlevelManageAdapterItemGenderLayout = null;
    target.memberlevelManageAdapterItemLinearlayout = null;
  }
}
