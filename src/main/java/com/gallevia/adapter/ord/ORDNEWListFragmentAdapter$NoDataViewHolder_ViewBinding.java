/*
 * Binds the empty-list row's text and its container layout into the holder and clears both on
 * unbind. The adapter later sets the container's height from the value it was constructed with.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDNEWListFragmentAdapter$NoDataViewHolder_ViewBinding implements Unbinder {
  private ORDNEWListFragmentAdapter.NoDataViewHolder target;

  public ORDNEWListFragmentAdapter$NoDataViewHolder_ViewBinding(
      ORDNEWListFragmentAdapter.NoDataViewHolder target, View source) {
    this.target = target;

    target.noDataItemLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_item_layout_text, "field 'noDataItemLayoutText'", TextView.class);
    // Looked up as a LinearLayout because the adapter changes this view's layout-params height on
    // each bind.
    target.noDataItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_item_linearlayout, "field 'noDataItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDNEWListFragmentAdapter.NoDataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataItemLayoutText = null;
    target.noDataItemLinearlayout = null;
  }
}
