/*
 * Looks up the fragment's recycler view and refresh layout inside the given root view and stores
 * them in the fragment's fields; unbind clears them again and may be called only once.
 */
package com.gallevia.main.reserve;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReserveListFragment_ViewBinding implements Unbinder {
  private ReserveListFragment target;

  public ReserveListFragment_ViewBinding(ReserveListFragment target, View source) {
    this.target = target;

    target.reserveListFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_recyclerview, "field 'reserveListFragmentRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReserveListFragment target = this.target;
    // Reading the target and nulling the field first makes any second unbind call throw, instead
    // of clearing an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reserveListFragmentRecyclerview = null;
    target.refreshLayout = null;
  }
}
