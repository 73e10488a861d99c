/*
 * Finds the arrived-list fragment's list and refresh layout in its root view and stores them in
 * the fragment. unbind sets both fields back to null and may run only once.
 */
package com.gallevia.main.ord;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ORDArrivedListFragment_ViewBinding implements Unbinder {
  private ORDArrivedListFragment target;

  public ORDArrivedListFragment_ViewBinding(ORDArrivedListFragment target, View source) {
    this.target = target;

    target.ordArrivedlistFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.ord_arrivedlist_fragment_recyclerview, "field 'ordArrivedlistFragmentRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws.
    ORDArrivedListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordArrivedlistFragmentRecyclerview = null;
    target.refreshLayout = null;
  }
}
