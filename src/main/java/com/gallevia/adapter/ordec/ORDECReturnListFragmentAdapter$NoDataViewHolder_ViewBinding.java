/*
 * Finds the no-data row holder's text and its container layout by id, and clears both on unbind,
 * which may run only once.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDECReturnListFragmentAdapter$NoDataViewHolder_ViewBinding implements Unbinder {
  private ORDECReturnListFragmentAdapter.NoDataViewHolder target;

  public ORDECReturnListFragmentAdapter$NoDataViewHolder_ViewBinding(
      ORDECReturnListFragmentAdapter.NoDataViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row, or if the widget is of the wrong
    // class, and names the field in the message.
    target.noDataItemLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_item_layout_text, "field 'noDataItemLayoutText'", TextView.class);
    // onBindViewHolder sets this container's layout-params height to the adapter's noDataHeight,
    // so this is the view whose height the empty state takes.
    target.noDataItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_item_linearlayout, "field 'noDataItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDECReturnListFragmentAdapter.NoDataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataItemLayoutText = null;
    target.noDataItemLinearlayout = null;
  }
}
