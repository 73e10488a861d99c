/*
 * Binds a table status row's text view and its enclosing LinearLayout into a
 * TableStatusListAdapter.BodyViewHolder by resource id. The constructor throws if either view is
 * missing or has the wrong type, and unbind nulls both fields again.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class TableStatusListAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private TableStatusListAdapter.BodyViewHolder target;

  public TableStatusListAdapter$BodyViewHolder_ViewBinding(TableStatusListAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    target.reserveInfoStatusListAdapterItemText = Utils.findRequiredViewAsType(source, R.id.reserve_info_status_list_adapter_item_text, "field 'reserveInfoStatusListAdapterItemText'", TextView.class);
    target.reserveInfoStatusListAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.reserve_info_status_list_adapter_item_linearlayout, "field 'reserveInfoStatusListAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TableStatusListAdapter.BodyViewHolder target = this.target;
    // Once target is cleared, any later unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reserveInfoStatusListAdapterItemText = null;
    target.reserveInfoStatusListAdapterItemLinearlayout = null;
  }
}
