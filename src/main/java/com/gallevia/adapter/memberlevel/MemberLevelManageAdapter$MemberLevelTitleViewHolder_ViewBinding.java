/*
 * Fills the five view fields of a MemberLevelManageAdapter.MemberLevelTitleViewHolder from a
 * header row's view and clears them on unbind. The adapter later reads the tip, value and record
 * texts and puts click listeners on the last two. These lookups must therefore finish before
 * binding, which they do because the holder's constructor runs them before returning.
 */
package com.gallevia.adapter.memberlevel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class MemberLevelManageAdapter$MemberLevelTitleViewHolder_ViewBinding implements Unbinder {
  private MemberLevelManageAdapter.MemberLevelTitleViewHolder target;

  public MemberLevelManageAdapter$MemberLevelTitleViewHolder_ViewBinding(
      MemberLevelManageAdapter.MemberLevelTitleViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of a different class under it, makes the lookup throw with the
    // quoted field name in the message.
    target.memberlevelManageAdapterMemberleveltitleItemText = Utils.findRequiredViewAsType(source, R.id.memberlevel_manage_adapter_memberleveltitle_item_text, "field 'memberlevelManageAdapterMemberleveltitleItemText'", TextView.class);
    target.memberlevelManageAdapterMemberleveltitleItemTipText = Utils.findRequiredViewAsType(source, R.id.memberlevel_manage_adapter_memberleveltitle_item_tip_text, "field 'memberlevelManageAdapterMemberleveltitleItemTipText'", TextView.class);
    target.memberlevelManageAdapterMemberleveltitleItemRecordText = Utils.findRequiredViewAsType(source, R.id.memberlevel_manage_adapter_memberleveltitle_item_record_text, "field 'memberlevelManageAdapterMemberleveltitleItemRecordText'", TextView.class);
    target.memberlevelManageAdapterMemberleveltitleItemValueText = Utils.findRequiredViewAsType(source, R.id.memberlevel_manage_adapter_memberleveltitle_item_value_text, "field 'memberlevelManageAdapterMemberleveltitleItemValueText'", TextView.class);
    target.memberlevelManageAdapterMemberleveltitleItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.memberlevel_manage_adapter_memberleveltitle_item_linearlayout, "field 'memberlevelManageAdapterMemberleveltitleItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MemberLevelManageAdapter.MemberLevelTitleViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set above is reset, so no views stay reachable through the holder.
    target.memberlevelManageAdapterMemberleveltitleItemText = null;
    target.memberlevelManageAdapterMemberleveltitleItemTipText = null;
    target.memberlevelManageAdapterMemberleveltitleItemRecordText = null;
    target.memberlevelManageAdapterMemberleveltitleItemValueText = null;
    target.memberlevelManageAdapterMemberleveltitleItemLinearlayout = null;
  }
}
