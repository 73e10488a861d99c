/*
 * Finds the show-messages row holder's one text view by id and clears it on unbind. A second
 * unbind throws, because target is then already null.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDECReturnListFragmentAdapter$ShowMSGViewHolder_ViewBinding implements Unbinder {
  private ORDECReturnListFragmentAdapter.ShowMSGViewHolder target;

  public ORDECReturnListFragmentAdapter$ShowMSGViewHolder_ViewBinding(
      ORDECReturnListFragmentAdapter.ShowMSGViewHolder target, View source) {
    this.target = target;

    // onBindViewHolder later fills this text with a count of further messages; it is the only view
    // in that row the adapter writes to.
    target.reserveListFragmentAdapterShowmsgItemText = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_showmsg_item_text, "field 'reserveListFragmentAdapterShowmsgItemText'", TextView.class);
  }

  @Override
  public void unbind() {
    ORDECReturnListFragmentAdapter.ShowMSGViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reserveListFragmentAdapterShowmsgItemText = null;
  }
}
