/*
 * Binds the single text view of the message-count row and clears it on unbind. A missing or
 * mistyped view throws during holder construction, and a second unbind throws as well.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDReceivedListFragmentAdapter$ShowMSGViewHolder_ViewBinding implements Unbinder {
  private ORDReceivedListFragmentAdapter.ShowMSGViewHolder target;

  public ORDReceivedListFragmentAdapter$ShowMSGViewHolder_ViewBinding(ORDReceivedListFragmentAdapter.ShowMSGViewHolder target,
      View source) {
    this.target = target;

    target.reserveListFragmentAdapterShowmsgItemText = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_showmsg_item_text, "field 'reserveListFragmentAdapterShowmsgItemText'", TextView.class);
  }

  @Override
  public void unbind() {
    ORDReceivedListFragmentAdapter.ShowMSGViewHolder target = this.target;
    // Null here means the binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reserveListFragmentAdapterShowmsgItemText = null;
  }
}
