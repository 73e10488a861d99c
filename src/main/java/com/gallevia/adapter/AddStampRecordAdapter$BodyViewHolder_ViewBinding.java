/*
 * Connects a stamp-record body row holder to its four text views. The constructor finds the title,
 * name, status and point views in the inflated row by id and assigns them to the holder's fields,
 * and unbind sets them back to null. The binding holds the holder only until unbind.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddStampRecordAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private AddStampRecordAdapter.BodyViewHolder target;

  public AddStampRecordAdapter$BodyViewHolder_ViewBinding(AddStampRecordAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to be present with the given view type; the quoted field name
    // goes into the error message when it is not.
    target.addStampRecordAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.add_stamp_record_adapter_item_title, "field 'addStampRecordAdapterItemTitle'", TextView.class);
    target.addStampRecordAdapterItemName = Utils.findRequiredViewAsType(source, R.id.add_stamp_record_adapter_item_name, "field 'addStampRecordAdapterItemName'", TextView.class);
    target.addStampRecordAdapterItemStatus = Utils.findRequiredViewAsType(source, R.id.add_stamp_record_adapter_item_status, "field 'addStampRecordAdapterItemStatus'", TextView.class);
    target.addStampRecordAdapterItemPoint = Utils.findRequiredViewAsType(source, R.id.add_stamp_record_adapter_item_point, "field 'addStampRecordAdapterItemPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    AddStampRecordAdapter.BodyViewHolder target = this.target;
    // Only one unbind is allowed; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addStampRecordAdapterItemTitle = null;
    target.addStampRecordAdapterItemName = null;
    target.addStampRecordAdapterItemStatus = null;
    target.addStampRecordAdapterItemPoint = null;
  }
}
