/*
 * Paired by name with the data view holder. The constructor looks up the view with the cancel
 * image id and requires it to be a TextView, so the lookup fails for any other view type. Unbind
 * always throws IllegalStateException.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class OperationRecordAdapter$DataViewHolder_ViewBinding implements Unbinder {

  public OperationRecordAdapter$DataViewHolder_ViewBinding(
      OperationRecordAdapter$DataViewHolder target, View source) {
    // The holder declares no field to receive this view.
    TextView cancelImageView = Utils.findRequiredViewAsType(source, R.id.operation_record_data_adapter_item_cancel_image, "field 'operationRecordDataAdapterItemCancelImage'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
