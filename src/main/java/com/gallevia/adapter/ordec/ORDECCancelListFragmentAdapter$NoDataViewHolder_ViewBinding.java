/*
 * Binds the empty-state row holder's message text and its container layout by id, and clears both
 * in unbind, which throws when called twice.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDECCancelListFragmentAdapter$NoDataViewHolder_ViewBinding implements Unbinder {
  private ORDECCancelListFragmentAdapter.NoDataViewHolder target;

  public ORDECCancelListFragmentAdapter$NoDataViewHolder_ViewBinding(
      ORDECCancelListFragmentAdapter.NoDataViewHolder target, View source) {
    this.target = target;

    target.noDataItemLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_item_layout_text, "field 'noDataItemLayoutText'", TextView.class);
    // The adapter later writes the noDataHeight from its constructor into this layout's height.
    // The id must therefore name the container whose height should change.
    target.noDataItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_item_linearlayout, "field 'noDataItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDECCancelListFragmentAdapter.NoDataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataItemLayoutText = null;
    target.noDataItemLinearlayout = null;
  }
}
