/*
 * Fills the title, row container and delete views of a SetProductSortGroupAdapter row holder from
 * its root view and nulls them on unbind. Each lookup is required, so a missing or wrongly typed
 * view throws when the holder is created. unbind works only once: it nulls its target before the
 * fields, so a second call throws.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetProductSortGroupAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private SetProductSortGroupAdapter.BodyViewHolder target;

  public SetProductSortGroupAdapter$BodyViewHolder_ViewBinding(
      SetProductSortGroupAdapter.BodyViewHolder target, View source) {
    this.target = target;

    target.setProductsortgroupAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.set_productsortgroup_adapter_item_title, "field 'setProductsortgroupAdapterItemTitle'", TextView.class);
    target.setProductsortgroupAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.set_productsortgroup_adapter_item_linearlayout, "field 'setProductsortgroupAdapterItemLinearlayout'", LinearLayout.class);
    target.setProductsortgroupAdapterItemDel = Utils.findRequiredViewAsType(source, R.id.set_productsortgroup_adapter_item_del, "field 'setProductsortgroupAdapterItemDel'", TextView.class);
  }

  @Override
  public void unbind() {
    SetProductSortGroupAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setProductsortgroupAdapterItemTitle = null;
    target.setProductsortgroupAdapterItemLinearlayout = null;
    target.setProductsortgroupAdapterItemDel = null;
  }
}
