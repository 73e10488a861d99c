/*
 * Looks up, by resource id, the four text views of AddFeedbackRecordAdapter.BodyViewHolder and
 * writes them into the holder's fields, and unbind sets them back to null. ButterKnife.bind in the
 * holder's constructor runs it, so the fields are filled before any row is bound.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddFeedbackRecordAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Needed only by unbind to reach the holder; becomes null after the first unbind.
   */
  private AddFeedbackRecordAdapter.BodyViewHolder target;

  /**
   * A lookup throws an exception naming the field in the quoted text if the row layout has no view
   * with that id, or if the view there is not a TextView.
   */
  public AddFeedbackRecordAdapter$BodyViewHolder_ViewBinding(AddFeedbackRecordAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    target.addFeedbackRecordAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.add_feedback_record_adapter_item_title, "field 'addFeedbackRecordAdapterItemTitle'", TextView.class);
    target.addFeedbackRecordAdapterItemName = Utils.findRequiredViewAsType(source, R.id.add_feedback_record_adapter_item_name, "field 'addFeedbackRecordAdapterItemName'", TextView.class);
    target.addFeedbackRecordAdapterItemStatus = Utils.findRequiredViewAsType(source, R.id.add_feedback_record_adapter_item_status, "field 'addFeedbackRecordAdapterItemStatus'", TextView.class);
    target.addFeedbackRecordAdapterItemPoint = Utils.findRequiredViewAsType(source, R.id.add_feedback_record_adapter_item_point, "field 'addFeedbackRecordAdapterItemPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    AddFeedbackRecordAdapter.BodyViewHolder target = this.target;
    // Calling unbind twice throws here, since target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addFeedbackRecordAdapterItemTitle = null;
    target.addFeedbackRecordAdapterItemName = null;
    target.addFeedbackRecordAdapterItemStatus = null;
    target.addFeedbackRecordAdapterItemPoint = null;
  }
}
