/*
 * Binds the empty-state row's text and container, and clears both on unbind. onBindViewHolder
 * fills the text with the no-data message and sizes the container to the adapter's noDataHeight.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDECArrivedListFragmentAdapter$NoDataViewHolder_ViewBinding implements Unbinder {
  private ORDECArrivedListFragmentAdapter.NoDataViewHolder target;

  public ORDECArrivedListFragmentAdapter$NoDataViewHolder_ViewBinding(
      ORDECArrivedListFragmentAdapter.NoDataViewHolder target, View source) {
    this.target = target;

    target.noDataItemLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_item_layout_text, "field 'noDataItemLayoutText'", TextView.class);
    // The container's layout params later get a fixed height, so this id must name the view whose
    // height should change.
    target.noDataItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_item_linearlayout, "field 'noDataItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDECArrivedListFragmentAdapter.NoDataViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataItemLayoutText = null;
    target.noDataItemLinearlayout = null;
  }
}
