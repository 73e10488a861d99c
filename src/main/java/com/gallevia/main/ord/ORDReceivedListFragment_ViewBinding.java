/*
 * ButterKnife binding for ORDReceivedListFragment: the constructor finds the RecyclerView and
 * refresh layout in the inflated view and assigns them to the fragment's fields, throwing if
 * either view is missing. unbind nulls those fields.
 */
package com.gallevia.main.ord;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ORDReceivedListFragment_ViewBinding implements Unbinder {
  private ORDReceivedListFragment target;

  public ORDReceivedListFragment_ViewBinding(ORDReceivedListFragment target, View source) {
    this.target = target;

    target.ordReceivedlistFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.ord_receivedlist_fragment_recyclerview, "field 'ordReceivedlistFragmentRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ORDReceivedListFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordReceivedlistFragmentRecyclerview = null;
    target.refreshLayout = null;
  }
}
