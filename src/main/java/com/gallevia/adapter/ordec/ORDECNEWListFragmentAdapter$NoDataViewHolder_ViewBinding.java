/*
 * Binds the text and container views of a NoDataViewHolder by id when the holder is built, and
 * nulls both on unbind. The adapter later writes the message into the text view and a fixed pixel
 * height into the container's layout params. Both ids must therefore be present in the inflated
 * no-data layout.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDECNEWListFragmentAdapter$NoDataViewHolder_ViewBinding implements Unbinder {
  private ORDECNEWListFragmentAdapter.NoDataViewHolder target;

  public ORDECNEWListFragmentAdapter$NoDataViewHolder_ViewBinding(
      ORDECNEWListFragmentAdapter.NoDataViewHolder target, View source) {
    this.target = target;

    target.noDataItemLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_item_layout_text, "field 'noDataItemLayoutText'", TextView.class);
    target.noDataItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_item_linearlayout, "field 'noDataItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDECNEWListFragmentAdapter.NoDataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataItemLayoutText = null;
    target.noDataItemLinearlayout = null;
  }
}
