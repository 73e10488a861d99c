/*
 * Binds the one text view of ORDTakeListFragmentAdapter.ShowMSGViewHolder, which the adapter fills
 * with a message count, by id under the row's root. unbind() releases it and may run only once.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDTakeListFragmentAdapter$ShowMSGViewHolder_ViewBinding implements Unbinder {
  private ORDTakeListFragmentAdapter.ShowMSGViewHolder target;

  public ORDTakeListFragmentAdapter$ShowMSGViewHolder_ViewBinding(
      ORDTakeListFragmentAdapter.ShowMSGViewHolder target, View source) {
    this.target = target;

    target.reserveListFragmentAdapterShowmsgItemText = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_showmsg_item_text, "field 'reserveListFragmentAdapterShowmsgItemText'", TextView.class);
  }

  @Override
  public void unbind() {
    ORDTakeListFragmentAdapter.ShowMSGViewHolder target = this.target;
    // A null target marks a binding that was already released, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reserveListFragmentAdapterShowmsgItemText = null;
  }
}
