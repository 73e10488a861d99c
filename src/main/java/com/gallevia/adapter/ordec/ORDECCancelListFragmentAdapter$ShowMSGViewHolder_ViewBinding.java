/*
 * Binds the single text view of the row that the adapter fills with the message count minus one,
 * and clears it in unbind. A second unbind throws IllegalStateException.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDECCancelListFragmentAdapter$ShowMSGViewHolder_ViewBinding implements Unbinder {
  private ORDECCancelListFragmentAdapter.ShowMSGViewHolder target;

  public ORDECCancelListFragmentAdapter$ShowMSGViewHolder_ViewBinding(
      ORDECCancelListFragmentAdapter.ShowMSGViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or names a view that is not a TextView.
    target.reserveListFragmentAdapterShowmsgItemText = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_showmsg_item_text, "field 'reserveListFragmentAdapterShowmsgItemText'", TextView.class);
  }

  @Override
  public void unbind() {
    ORDECCancelListFragmentAdapter.ShowMSGViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reserveListFragmentAdapterShowmsgItemText = null;
  }
}
