/*
 * Binds the single text view of the summary row, whose text the adapter fills with a message
 * count. It clears that field on unbind, which throws if run a second time.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDNEWListFragmentAdapter$ShowMSGViewHolder_ViewBinding implements Unbinder {
  private ORDNEWListFragmentAdapter.ShowMSGViewHolder target;

  public ORDNEWListFragmentAdapter$ShowMSGViewHolder_ViewBinding(
      ORDNEWListFragmentAdapter.ShowMSGViewHolder target, View source) {
    this.target = target;

    // A missing or mistyped view throws here at construction, before the holder is used.
    target.reserveListFragmentAdapterShowmsgItemText = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_showmsg_item_text, "field 'reserveListFragmentAdapterShowmsgItemText'", TextView.class);
  }

  @Override
  public void unbind() {
    ORDNEWListFragmentAdapter.ShowMSGViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reserveListFragmentAdapterShowmsgItemText = null;
  }
}
