/*
 * Looks up the fragment's recycler view and refresh layout in the inflated view and assigns them
 * to its fields. unbind sets those fields and the stored target to null, and calling unbind a
 * second time throws IllegalStateException.
 */
package com.gallevia.main.ordec;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ORDECReturnListFragment_ViewBinding implements Unbinder {
  private ORDECReturnListFragment target;

  public ORDECReturnListFragment_ViewBinding(ORDECReturnListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type.
    target.ordecReturnlistFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.ordec_returnlist_fragment_recyclerview, "field 'ordecReturnlistFragmentRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ORDECReturnListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordecReturnlistFragmentRecyclerview = null;
    target.refreshLayout = null;
  }
}
