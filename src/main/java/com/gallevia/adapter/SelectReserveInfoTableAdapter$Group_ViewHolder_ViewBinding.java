/*
 * Wires the area header holder's title TextView to the view with the matching id in the inflated
 * row. The constructor fills the field on the UI thread, and unbind clears it again.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectReserveInfoTableAdapter$Group_ViewHolder_ViewBinding implements Unbinder {
  private SelectReserveInfoTableAdapter.Group_ViewHolder target;

  @UiThread
  public SelectReserveInfoTableAdapter$Group_ViewHolder_ViewBinding(SelectReserveInfoTableAdapter.Group_ViewHolder target, View source) {
    this.target = target;

    target.selectReserveInfoTableAdapterGroupItemTitle = Utils.findRequiredViewAsType(source, R.id.select_reserve_info_table_adapter_group_item_title, "field 'selectReserveInfoTableAdapterGroupItemTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectReserveInfoTableAdapter.Group_ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectReserveInfoTableAdapterGroupItemTitle = null;
  }
}
