/*
 * Resolves the empty-list row holder's text view and container from an inflated row, and releases
 * them on unbind. Calling unbind a second time throws.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDReceivedListFragmentAdapter$NoDataViewHolder_ViewBinding implements Unbinder {
  private ORDReceivedListFragmentAdapter.NoDataViewHolder target;

  public ORDReceivedListFragmentAdapter$NoDataViewHolder_ViewBinding(ORDReceivedListFragmentAdapter.NoDataViewHolder target,
      View source) {
    this.target = target;

    target.noDataItemLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_item_layout_text, "field 'noDataItemLayoutText'", TextView.class);
    // The adapter overwrites this container's layout height on each bind, so the empty-list layout
    // must contain it as a LinearLayout.
    target.noDataItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_item_linearlayout, "field 'noDataItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDReceivedListFragmentAdapter.NoDataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataItemLayoutText = null;
    target.noDataItemLinearlayout = null;
  }
}
