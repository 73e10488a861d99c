/*
 * Binds the single text view of the show-messages row and nulls it on unbind. onBindViewHolder
 * fills that view with a message count, and ButterKnife.bind in ShowMSGViewHolder's constructor
 * runs this constructor.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDECArrivedListFragmentAdapter$ShowMSGViewHolder_ViewBinding implements Unbinder {
  private ORDECArrivedListFragmentAdapter.ShowMSGViewHolder target;

  public ORDECArrivedListFragmentAdapter$ShowMSGViewHolder_ViewBinding(
      ORDECArrivedListFragmentAdapter.ShowMSGViewHolder target, View source) {
    this.target = target;

    target.reserveListFragmentAdapterShowmsgItemText = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_showmsg_item_text, "field 'reserveListFragmentAdapterShowmsgItemText'", TextView.class);
  }

  @Override
  public void unbind() {
    ORDECArrivedListFragmentAdapter.ShowMSGViewHolder target = this.target;
    // A repeated unbind throws, because target is already null here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reserveListFragmentAdapterShowmsgItemText = null;
  }
}
