/*
 * Attaches a SetECProductSortGroupAdapter.BodyViewHolder to its title TextView, its row
 * LinearLayout and its delete TextView. The constructor finds each one in the inflated source by
 * id and stores it, and unbind sets all three fields back to null. target keeps the holder until
 * unbind, and a second unbind throws.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetECProductSortGroupAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private SetECProductSortGroupAdapter.BodyViewHolder target;

  public SetECProductSortGroupAdapter$BodyViewHolder_ViewBinding(SetECProductSortGroupAdapter.BodyViewHolder target,
                                                                 View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is of another class,
    // so a layout missing one of these three views fails on creation.
    target.setEcproductsortgroupAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.set_ecproductsortgroup_adapter_item_title, "field 'setEcproductsortgroupAdapterItemTitle'", TextView.class);
    target.setEcproductsortgroupAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.set_ecproductsortgroup_adapter_item_linearlayout, "field 'setEcproductsortgroupAdapterItemLinearlayout'", LinearLayout.class);
    target.setEcproductsortgroupAdapterItemDel = Utils.findRequiredViewAsType(source, R.id.set_ecproductsortgroup_adapter_item_del, "field 'setEcproductsortgroupAdapterItemDel'", TextView.class);
  }

  @Override
  public void unbind() {
    SetECProductSortGroupAdapter.BodyViewHolder target = this.target;
    // An already-null target means the bindings were cleared earlier, so the call fails loudly
    // instead of passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setEcproductsortgroupAdapterItemTitle = null;
    target.setEcproductsortgroupAdapterItemLinearlayout = null;
    target.setEcproductsortgroupAdapterItemDel = null;
  }
}
