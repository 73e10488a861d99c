/*
 * Binds the image, title, time text and container of a member level row into a
 * CommonMemberLevelListAdapter.BodyViewHolder and releases them on unbind. Each lookup throws if
 * the id is missing or the view has a different type. A second unbind throws because the first one
 * clears target.
 */
package com.gallevia.adapter.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class CommonMemberLevelListAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private CommonMemberLevelListAdapter.BodyViewHolder target;

  public CommonMemberLevelListAdapter$BodyViewHolder_ViewBinding(
      CommonMemberLevelListAdapter.BodyViewHolder target, View source) {
    this.target = target;

    target.commonMemberlevellistAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.common_memberlevellist_adapter_item_image, "field 'commonMemberlevellistAdapterItemImage'", ImageView.class);
    target.commonMemberlevellistAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.common_memberlevellist_adapter_item_title, "field 'commonMemberlevellistAdapterItemTitle'", TextView.class);
    target.commonMemberlevellistAdapterItemTime = Utils.findRequiredViewAsType(source, R.id.common_memberlevellist_adapter_item_time, "field 'commonMemberlevellistAdapterItemTime'", TextView.class);
    // The adapter posts work to this layout and reads its height to derive the image width.
    target.commonMemberlevellistAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.common_memberlevellist_adapter_item_linearlayout, "field 'commonMemberlevellistAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommonMemberLevelListAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.commonMemberlevellistAdapterItemImage = null;
    target.commonMemberlevellistAdapterItemTitle = null;
    target.commonMemberlevellistAdapterItemTime = null;
    target.commonMemberlevellistAdapterItemLinearlayout = null;
  }
}
