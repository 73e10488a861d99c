/*
 * Paired by name with the data-no-swipe view holder. The constructor looks up the required
 * ImageView with the data-no-swipe image id, failing if it is missing or of another type, and
 * keeps it only in a local variable. Unbind always throws IllegalStateException.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class OperationRecordAdapter$DataNoSwipeViewHolder_ViewBinding implements Unbinder {

  public OperationRecordAdapter$DataNoSwipeViewHolder_ViewBinding(
      OperationRecordAdapter$DataNoSwipeViewHolder target, View source) {
    // The holder declares no field to receive this view.
    ImageView imageView = Utils.findRequiredViewAsType(source, R.id.operation_record_data_no_swipe_adapter_item_image, "field 'operationRecordDataNoSwipeAdapterItemImage'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
