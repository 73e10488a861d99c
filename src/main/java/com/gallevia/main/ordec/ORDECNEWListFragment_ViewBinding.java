/*
 * Finds the fragment's RecyclerView and refresh layout by id in the inflated view and assigns them
 * to its fields, then nulls those fields on unbind.
 */
package com.gallevia.main.ordec;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ORDECNEWListFragment_ViewBinding implements Unbinder {
  private ORDECNEWListFragment target;

  public ORDECNEWListFragment_ViewBinding(ORDECNEWListFragment target, View source) {
    this.target = target;

    target.ordecNewlistFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.ordec_newlist_fragment_recyclerview, "field 'ordecNewlistFragmentRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ORDECNEWListFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordecNewlistFragmentRecyclerview = null;
    target.refreshLayout = null;
  }
}
