/*
 * Generated ButterKnife binding that sets the fragment's RecyclerView and SmartRefreshLayout
 * fields by ID and type, then nulls them on unbind.
 */
package com.gallevia.main.ord;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ORDNEWListFragment_ViewBinding implements Unbinder {
  private ORDNEWListFragment target;

  public ORDNEWListFragment_ViewBinding(ORDNEWListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the ID is missing or has the wrong type; the quoted field
    // name goes into that error.
    target.ordNewlistFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_recyclerview, "field 'ordNewlistFragmentRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ORDNEWListFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordNewlistFragmentRecyclerview = null;
    target.refreshLayout = null;
  }
}
