/*
 * Binds the text and container views of ORDCancelListFragmentAdapter.NoDataViewHolder, the row
 * shown when the cancel list has nothing to display, and nulls them again on unbind.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDCancelListFragmentAdapter$NoDataViewHolder_ViewBinding implements Unbinder {
  private ORDCancelListFragmentAdapter.NoDataViewHolder target;

  public ORDCancelListFragmentAdapter$NoDataViewHolder_ViewBinding(
      ORDCancelListFragmentAdapter.NoDataViewHolder target, View source) {
    this.target = target;

    target.noDataItemLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_item_layout_text, "field 'noDataItemLayoutText'", TextView.class);
    // The container whose layout height the adapter overwrites with the noDataHeight passed to its
    // constructor.
    target.noDataItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_item_linearlayout, "field 'noDataItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDCancelListFragmentAdapter.NoDataViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataItemLayoutText = null;
    target.noDataItemLinearlayout = null;
  }
}
