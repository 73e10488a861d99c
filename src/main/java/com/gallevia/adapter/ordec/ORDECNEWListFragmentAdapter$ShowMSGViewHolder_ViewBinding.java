/*
 * Binds the one text view of a ShowMSGViewHolder by id when the holder's constructor calls
 * ButterKnife.bind, and nulls it on unbind. The adapter writes the count of further messages into
 * this view. unbind throws IllegalStateException if the bindings were already cleared.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDECNEWListFragmentAdapter$ShowMSGViewHolder_ViewBinding implements Unbinder {
  private ORDECNEWListFragmentAdapter.ShowMSGViewHolder target;

  public ORDECNEWListFragmentAdapter$ShowMSGViewHolder_ViewBinding(
      ORDECNEWListFragmentAdapter.ShowMSGViewHolder target, View source) {
    this.target = target;

    target.reserveListFragmentAdapterShowmsgItemText = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_showmsg_item_text, "field 'reserveListFragmentAdapterShowmsgItemText'", TextView.class);
  }

  @Override
  public void unbind() {
    ORDECNEWListFragmentAdapter.ShowMSGViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reserveListFragmentAdapterShowmsgItemText = null;
  }
}
