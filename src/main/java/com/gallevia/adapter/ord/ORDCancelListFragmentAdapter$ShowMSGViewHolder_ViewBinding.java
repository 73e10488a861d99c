/*
 * Binds the one text view of ORDCancelListFragmentAdapter.ShowMSGViewHolder, which the adapter
 * fills with a message count, and clears it again on unbind.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDCancelListFragmentAdapter$ShowMSGViewHolder_ViewBinding implements Unbinder {
  private ORDCancelListFragmentAdapter.ShowMSGViewHolder target;

  public ORDCancelListFragmentAdapter$ShowMSGViewHolder_ViewBinding(
      ORDCancelListFragmentAdapter.ShowMSGViewHolder target, View source) {
    this.target = target;

    // The lookup fails with an exception if the layout lacks this id or if the view is not a
    // TextView.
    target.reserveListFragmentAdapterShowmsgItemText = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_showmsg_item_text, "field 'reserveListFragmentAdapterShowmsgItemText'", TextView.class);
  }

  @Override
  public void unbind() {
    ORDCancelListFragmentAdapter.ShowMSGViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reserveListFragmentAdapterShowmsgItemText = null;
  }
}
