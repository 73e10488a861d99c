/*
 * Looks up, by resource id, the four text views of AddPointRecordAdapter.BodyViewHolder and
 * assigns them to the holder's fields, and unbind clears them. ButterKnife.bind in the holder's
 * constructor invokes it, so the views exist before onBindViewHolder sets their text.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddPointRecordAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Used only so unbind can reach the holder; null after unbinding.
   */
  private AddPointRecordAdapter.BodyViewHolder target;

  /**
   * Each lookup throws an exception with the quoted field description if the id is missing from
   * the row layout or the view is not a TextView.
   */
  public AddPointRecordAdapter$BodyViewHolder_ViewBinding(AddPointRecordAdapter.BodyViewHolder target, View source) {
    this.target = target;

    target.addPointRecordAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.add_point_record_adapter_item_title, "field 'addPointRecordAdapterItemTitle'", TextView.class);
    target.addPointRecordAdapterItemName = Utils.findRequiredViewAsType(source, R.id.add_point_record_adapter_item_name, "field 'addPointRecordAdapterItemName'", TextView.class);
    target.addPointRecordAdapterItemStatus = Utils.findRequiredViewAsType(source, R.id.add_point_record_adapter_item_status, "field 'addPointRecordAdapterItemStatus'", TextView.class);
    target.addPointRecordAdapterItemPoint = Utils.findRequiredViewAsType(source, R.id.add_point_record_adapter_item_point, "field 'addPointRecordAdapterItemPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    AddPointRecordAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind throws here, because the first one nulled target.
    this.target = null;

    target.addPointRecordAdapterItemTitle = null;
    target.addPointRecordAdapterItemName = null;
    target.addPointRecordAdapterItemStatus = null;
    target.addPointRecordAdapterItemPoint = null;
  }
}
