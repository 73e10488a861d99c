/*
 * Binds the views of one member-level record row to the fields of
 * MemberLevelRecordAdapter.BodyViewHolder and releases them again. The constructor resolves eight
 * views by id inside the row, each checked against its expected widget class. Unbind marks itself
 * cleared and then nulls the same eight fields. The holder's constructor starts this through
 * ButterKnife.bind before it attaches its own click listener.
 */
package com.gallevia.adapter.memberlevel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class MemberLevelRecordAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Unbind sets this to null, and a null here means the bindings are already gone.
   */
  private MemberLevelRecordAdapter.BodyViewHolder target;

  public MemberLevelRecordAdapter$BodyViewHolder_ViewBinding(MemberLevelRecordAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // A view that is missing from the row, or is of another class, makes the lookup throw with the
    // quoted field name in the message. So every id here must exist in the row layout.
    target.memberlevelRecordAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.memberlevel_record_adapter_item_image, "field 'memberlevelRecordAdapterItemImage'", ImageView.class);
    target.memberlevelRecordAdapterItemText = Utils.findRequiredViewAsType(source, R.id.memberlevel_record_adapter_item_text, "field 'memberlevelRecordAdapterItemText'", TextView.class);
    target.memberlevelRecordAdapterItemStatusText = Utils.findRequiredViewAsType(source, R.id.memberlevel_record_adapter_item_status_text, "field 'memberlevelRecordAdapterItemStatusText'", TextView.class);
    target.memberlevelRecordAdapterItemValueText = Utils.findRequiredViewAsType(source, R.id.memberlevel_record_adapter_item_value_text, "field 'memberlevelRecordAdapterItemValueText'", TextView.class);
    target.memberlevelRecordAdapterItemValueUpdatedateText = Utils.findRequiredViewAsType(source, R.id.memberlevel_record_adapter_item_value_updatedate_text, "field 'memberlevelRecordAdapterItemValueUpdatedateText'", TextView.class);
    target.memberlevelRecordAdapterItemStop = Utils.findRequiredViewAsType(source, R.id.memberlevel_record_adapter_item_stop, "field 'memberlevelRecordAdapterItemStop'", TextView.class);
    target.memberlevelRecordAdapterItemResume = Utils.findRequiredViewAsType(source, R.id.memberlevel_record_adapter_item_resume, "field 'memberlevelRecordAdapterItemResume'", TextView.class);
    target.memberlevelRecordAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.memberlevel_record_adapter_item_linearlayout, "field 'memberlevelRecordAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MemberLevelRecordAdapter.BodyViewHolder target = this.target;
    // Because target is cleared before the fields, a second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the holder's fields are null, and onBindViewHolder must not run on this holder
    // after unbind.
    target.memberlevelRecordAdapterItemImage = null;
    target.memberlevelRecordAdapterItemText = null;
    target.memberlevelRecordAdapterItemStatusText = null;
    target.memberlevelRecordAdapterItemValueText = null;
    target.memberlevelRecordAdapterItemValueUpdatedateText = null;
    target.memberlevelRecordAdapterItemStop = null;
    target.memberlevelRecordAdapterItemResume = null;
    target.memberlevelRecordAdapterItemLinearlayout = null;
  }
}
