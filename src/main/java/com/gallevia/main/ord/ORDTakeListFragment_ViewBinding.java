/*
 * Wires ORDTakeListFragment's RecyclerView and SmartRefreshLayout fields to the views with
 * matching IDs under the given root view, and detaches them on unbind. The constructor fails if
 * either view is missing or has another type; unbind nulls both fields and the held target, so a
 * second call throws.
 */
package com.gallevia.main.ord;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ORDTakeListFragment_ViewBinding implements Unbinder {
  private ORDTakeListFragment target;

  public ORDTakeListFragment_ViewBinding(ORDTakeListFragment target, View source) {
    this.target = target;

    target.ordTakelistFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.ord_takelist_fragment_recyclerview, "field 'ordTakelistFragmentRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ORDTakeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordTakelistFragmentRecyclerview = null;
    target.refreshLayout = null;
  }
}
