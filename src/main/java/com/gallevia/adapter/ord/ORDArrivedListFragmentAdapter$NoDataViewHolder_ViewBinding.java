/*
 * Binds the empty-state row holder's text and container fields by id, and releases them in unbind.
 * A second unbind throws IllegalStateException.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDArrivedListFragmentAdapter$NoDataViewHolder_ViewBinding implements Unbinder {
  private ORDArrivedListFragmentAdapter.NoDataViewHolder target;

  public ORDArrivedListFragmentAdapter$NoDataViewHolder_ViewBinding(
      ORDArrivedListFragmentAdapter.NoDataViewHolder target, View source) {
    this.target = target;

    target.noDataItemLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_item_layout_text, "field 'noDataItemLayoutText'", TextView.class);
    // The adapter overrides this container's layout height with its emptyHeight value, so the view
    // must be a LinearLayout in no_data_item or the lookup throws.
    target.noDataItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_item_linearlayout, "field 'noDataItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDArrivedListFragmentAdapter.NoDataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataItemLayoutText = null;
    target.noDataItemLinearlayout = null;
  }
}
