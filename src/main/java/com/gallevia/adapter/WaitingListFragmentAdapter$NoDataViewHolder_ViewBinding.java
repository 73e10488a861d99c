/*
 * Looks up the empty-list row's text and its container layout by id for the holder, and clears
 * both on unbind. The container is the view whose height the adapter later sets from its stored
 * no-data height. A missing id or a wrong view class throws at lookup.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class WaitingListFragmentAdapter$NoDataViewHolder_ViewBinding implements Unbinder {
  private WaitingListFragmentAdapter.NoDataViewHolder target;

  public WaitingListFragmentAdapter$NoDataViewHolder_ViewBinding(
      WaitingListFragmentAdapter.NoDataViewHolder target, View source) {
    this.target = target;

    target.noDataItemLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_item_layout_text, "field 'noDataItemLayoutText'", TextView.class);
    target.noDataItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_item_linearlayout, "field 'noDataItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A second call throws, because the first one sets target to null.
    WaitingListFragmentAdapter.NoDataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataItemLayoutText = null;
    target.noDataItemLinearlayout = null;
  }
}
