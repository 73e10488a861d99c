/*
 * Binds the single text field of the row that reports further messages, and nulls it again in
 * unbind, which rejects a repeated call.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDArrivedListFragmentAdapter$ShowMSGViewHolder_ViewBinding implements Unbinder {
  private ORDArrivedListFragmentAdapter.ShowMSGViewHolder target;

  public ORDArrivedListFragmentAdapter$ShowMSGViewHolder_ViewBinding(
      ORDArrivedListFragmentAdapter.ShowMSGViewHolder target, View source) {
    this.target = target;

    // The adapter writes the formatted message count into this view. A missing id fails here with
    // IllegalStateException.
    target.reserveListFragmentAdapterShowmsgItemText = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_showmsg_item_text, "field 'reserveListFragmentAdapterShowmsgItemText'", TextView.class);
  }

  @Override
  public void unbind() {
    ORDArrivedListFragmentAdapter.ShowMSGViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reserveListFragmentAdapterShowmsgItemText = null;
  }
}
