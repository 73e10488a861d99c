/*
 * Fills the text and container fields of SetProductManageAdapter's "no data" row holder from its
 * root view and nulls them on unbind. The lookups are required, so a missing or wrongly typed view
 * throws when the holder is built, and unbind throws if called a second time.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetProductManageAdapter$NoDataViewHolder_ViewBinding implements Unbinder {
  private SetProductManageAdapter.NoDataViewHolder target;

  public SetProductManageAdapter$NoDataViewHolder_ViewBinding(
      SetProductManageAdapter.NoDataViewHolder target, View source) {
    this.target = target;

    target.noDataItemLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_item_layout_text, "field 'noDataItemLayoutText'", TextView.class);
    target.noDataItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_item_linearlayout, "field 'noDataItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetProductManageAdapter.NoDataViewHolder target = this.target;
    // A second unbind finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataItemLayoutText = null;
    target.noDataItemLinearlayout = null;
  }
}
