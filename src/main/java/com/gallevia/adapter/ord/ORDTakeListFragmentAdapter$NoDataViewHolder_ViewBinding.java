/*
 * Finds the message text and the container of ORDTakeListFragmentAdapter.NoDataViewHolder under
 * the row's root view, and clears both in unbind(). A second unbind() throws because target is
 * already null.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDTakeListFragmentAdapter$NoDataViewHolder_ViewBinding implements Unbinder {
  private ORDTakeListFragmentAdapter.NoDataViewHolder target;

  public ORDTakeListFragmentAdapter$NoDataViewHolder_ViewBinding(
      ORDTakeListFragmentAdapter.NoDataViewHolder target, View source) {
    this.target = target;

    target.noDataItemLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_item_layout_text, "field 'noDataItemLayoutText'", TextView.class);
    // The container is bound as a LinearLayout because the adapter overwrites its layout height on
    // every bind.
    target.noDataItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_item_linearlayout, "field 'noDataItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDTakeListFragmentAdapter.NoDataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataItemLayoutText = null;
    target.noDataItemLinearlayout = null;
  }
}
