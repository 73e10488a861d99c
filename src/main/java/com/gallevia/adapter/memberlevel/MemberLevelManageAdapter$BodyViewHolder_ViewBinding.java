/*
 * Looks up the eight views of a profile row inside the row's root view and stores them into the
 * matching fields of a MemberLevelManageAdapter.BodyViewHolder. unbind later clears those fields
 * again. All lookups run in the constructor, so the holder's fields are ready as soon as it
 * exists. unbind may run once per binding.
 */
package com.gallevia.adapter.memberlevel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class MemberLevelManageAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a repeated unbind is detected.
   */
  private MemberLevelManageAdapter.BodyViewHolder target;

  public MemberLevelManageAdapter$BodyViewHolder_ViewBinding(
      MemberLevelManageAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given widget class. If the id is
    // absent or holds another widget type, it throws an exception naming the quoted field, so a
    // layout missing any of these views fails here, when the holder is created.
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
  public void unbind() {
    MemberLevelManageAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even this binding no longer
    // points at the holder.
    this.target = null;

    // Every field set in the constructor is reset, so the holder keeps no views alive after
    // unbind.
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
