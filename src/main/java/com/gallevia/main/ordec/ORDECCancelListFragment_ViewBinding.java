/*
 * ButterKnife binding for the fragment: the constructor looks up the RecyclerView and the refresh
 * layout by ID, which must exist with that type, and assigns them to its fields. unbind sets them
 * back to null.
 */
package com.gallevia.main.ordec;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ORDECCancelListFragment_ViewBinding implements Unbinder {
  private ORDECCancelListFragment target;

  public ORDECCancelListFragment_ViewBinding(ORDECCancelListFragment target, View source) {
    this.target = target;

    target.ordecCancellistFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.ordec_cancellist_fragment_recyclerview, "field 'ordecCancellistFragmentRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ORDECCancelListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordecCancellistFragmentRecyclerview = null;
    target.refreshLayout = null;
  }
}
