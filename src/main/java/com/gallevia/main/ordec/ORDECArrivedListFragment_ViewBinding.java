/*
 * Assigns the fragment's two views by resource ID when constructed and sets both back to null on
 * unbind. findRequiredViewAsType fails if a view is missing or has another type, and the field
 * description names the field in that error.
 */
package com.gallevia.main.ordec;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ORDECArrivedListFragment_ViewBinding implements Unbinder {
  private ORDECArrivedListFragment target;

  public ORDECArrivedListFragment_ViewBinding(ORDECArrivedListFragment target, View source) {
    this.target = target;

    target.ordecArrivedlistFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.ordec_arrivedlist_fragment_recyclerview, "field 'ordecArrivedlistFragmentRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ORDECArrivedListFragment target = this.target;
    // Clearing target makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordecArrivedlistFragmentRecyclerview = null;
    target.refreshLayout = null;
  }
}
