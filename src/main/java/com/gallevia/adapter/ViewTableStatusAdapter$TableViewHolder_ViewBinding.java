/*
 * Connects the seven views of a table card layout to the fields of a TableViewHolder and
 * disconnects them again. The constructor resolves each field from the card's root view and keeps
 * the holder as target, while unbind clears the target first and then nulls each field.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewTableStatusAdapter$TableViewHolder_ViewBinding implements Unbinder {
  private ViewTableStatusAdapter.TableViewHolder target;

  public ViewTableStatusAdapter$TableViewHolder_ViewBinding(ViewTableStatusAdapter.TableViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the item view for its id and fails with an exception naming the field
    // when the view is missing or not of the given class, so a layout lacking any of these seven
    // ids cannot be bound.
    target.viewTableStatusAdapterTableItemEdit = Utils.findRequiredViewAsType(source, R.id.view_table_status_adapter_table_item_edit, "field 'viewTableStatusAdapterTableItemEdit'", ImageView.class);
    target.viewTableStatusAdapterTableItemStarttime = Utils.findRequiredViewAsType(source, R.id.view_table_status_adapter_table_item_starttime, "field 'viewTableStatusAdapterTableItemStarttime'", TextView.class);
    target.viewTableStatusAdapterTableItemTotaltime = Utils.findRequiredViewAsType(source, R.id.view_table_status_adapter_table_item_totaltime, "field 'viewTableStatusAdapterTableItemTotaltime'", TextView.class);
    target.viewTableStatusAdapterTableItemTable = Utils.findRequiredViewAsType(source, R.id.view_table_status_adapter_table_item_table, "field 'viewTableStatusAdapterTableItemTable'", TextView.class);
    target.viewTableStatusAdapterTableItemSeats = Utils.findRequiredViewAsType(source, R.id.view_table_status_adapter_table_item_seats, "field 'viewTableStatusAdapterTableItemSeats'", TextView.class);
    target.viewTableStatusAdapterTableItemName = Utils.findRequiredViewAsType(source, R.id.view_table_status_adapter_table_item_name, "field 'viewTableStatusAdapterTableItemName'", TextView.class);
    target.viewTableStatusAdapterTableItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.view_table_status_adapter_table_item_linearlayout, "field 'viewTableStatusAdapterTableItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewTableStatusAdapter.TableViewHolder target = this.target;
    // unbind works once per binding; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the seven fields drops the holder's view references, so the holder must not use them
    // after this.
    target.viewTableStatusAdapterTableItemEdit = null;
    target.viewTableStatusAdapterTableItemStarttime = null;
    target.viewTableStatusAdapterTableItemTotaltime = null;
    target.viewTableStatusAdapterTableItemTable = null;
    target.viewTableStatusAdapterTableItemSeats = null;
    target.viewTableStatusAdapterTableItemName = null;
    target.viewTableStatusAdapterTableItemLinearlayout = null;
  }
}
