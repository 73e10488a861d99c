/*
 * Finds the single text view of the show-messages row, which the adapter fills with a message
 * count, and clears it again on unbind. A missing id or a wrong view class throws at lookup, and a
 * repeated unbind throws.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class WaitingListFragmentAdapter$ShowMSGViewHolder_ViewBinding implements Unbinder {
  private WaitingListFragmentAdapter.ShowMSGViewHolder target;

  public WaitingListFragmentAdapter$ShowMSGViewHolder_ViewBinding(
      WaitingListFragmentAdapter.ShowMSGViewHolder target, View source) {
    this.target = target;

    target.reserveListFragmentAdapterShowmsgItemText = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_showmsg_item_text, "field 'reserveListFragmentAdapterShowmsgItemText'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitingListFragmentAdapter.ShowMSGViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reserveListFragmentAdapterShowmsgItemText = null;
  }
}
