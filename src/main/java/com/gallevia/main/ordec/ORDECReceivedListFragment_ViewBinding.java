/*
 * Connects the fragment's RecyclerView and SmartRefreshLayout fields to views found by ID in the
 * inflated layout, and unbind sets those fields back to null.
 */
package com.gallevia.main.ordec;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ORDECReceivedListFragment_ViewBinding implements Unbinder {
  private ORDECReceivedListFragment target;

  public ORDECReceivedListFragment_ViewBinding(ORDECReceivedListFragment target, View source) {
    this.target = target;

    target.ordecReceivedlistFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.ordec_receivedlist_fragment_recyclerview, "field 'ordecReceivedlistFragmentRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ORDECReceivedListFragment target = this.target;
    // Unbinding a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordecReceivedlistFragmentRecyclerview = null;
    target.refreshLayout = null;
  }
}
