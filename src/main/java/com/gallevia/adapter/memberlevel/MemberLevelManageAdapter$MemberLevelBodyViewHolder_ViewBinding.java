/*
 * Finds the four views of a member-level row in its root view: icon, name text, period text and
 * the row's LinearLayout. It stores them into a
 * MemberLevelManageAdapter.MemberLevelBodyViewHolder, and unbind nulls them again. Each
 * construction pairs with at most one unbind.
 */
package com.gallevia.adapter.memberlevel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class MemberLevelManageAdapter$MemberLevelBodyViewHolder_ViewBinding implements Unbinder {
  private MemberLevelManageAdapter.MemberLevelBodyViewHolder target;

  public MemberLevelManageAdapter$MemberLevelBodyViewHolder_ViewBinding(
      MemberLevelManageAdapter.MemberLevelBodyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row layout lacks the id or holds another
    // widget type there. A bad layout therefore breaks when the holder is created, not when a row
    // is first bound.
    target.memberlevelManageAdapterMemberlevelbodyItemImage = Utils.findRequiredViewAsType(source, R.id.memberlevel_manage_adapter_memberlevelbody_item_image, "field 'memberlevelManageAdapterMemberlevelbodyItemImage'", ImageView.class);
    target.memberlevelManageAdapterMemberlevelbodyItemText = Utils.findRequiredViewAsType(source, R.id.memberlevel_manage_adapter_memberlevelbody_item_text, "field 'memberlevelManageAdapterMemberlevelbodyItemText'", TextView.class);
    target.memberlevelManageAdapterMemberlevelbodyItemValueText = Utils.findRequiredViewAsType(source, R.id.memberlevel_manage_adapter_memberlevelbody_item_value_text, "field 'memberlevelManageAdapterMemberlevelbodyItemValueText'", TextView.class);
    target.memberlevelManageAdapterMemberlevelbodyItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.memberlevel_manage_adapter_memberlevelbody_item_linearlayout, "field 'memberlevelManageAdapterMemberlevelbodyItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MemberLevelManageAdapter.MemberLevelBodyViewHolder target = this.target;
    // Allows a single unbind. The cleared target is what makes any later call throw instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields set in the constructor are reset here, so the holder no longer references
    // the row's views.
    target.memberlevelManageAdapterMemberlevelbodyItemImage = null;
    target.memberlevelManageAdapterMemberlevelbodyItemText = null;
    target.memberlevelManageAdapterMemberlevelbodyItemValueText = null;
    target.memberlevelManageAdapterMemberlevelbodyItemLinearlayout = null;
  }
}
