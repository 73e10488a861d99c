/*
 * Connects the group adapter's BodyViewHolder to its row views: the constructor finds the title
 * TextView and the clickable LinearLayout under the row root and stores both in the holder. Unbind
 * clears the target reference first and then both fields, so a second unbind throws.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddStoreORDECProductInfoGroupAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private AddStoreORDECProductInfoGroupAdapter.BodyViewHolder target;

  public AddStoreORDECProductInfoGroupAdapter$BodyViewHolder_ViewBinding(
      AddStoreORDECProductInfoGroupAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // A missing or mistyped view throws an IllegalStateException naming the quoted field, so
    // layout errors surface when the holder is created.
    target.addStoreOrdproductInfoGroupAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_group_adapter_item_title, "field 'addStoreOrdproductInfoGroupAdapterItemTitle'", TextView.class);
    target.addStoreOrdproductInfoGroupAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_group_adapter_item_linearlayout, "field 'addStoreOrdproductInfoGroupAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddStoreORDECProductInfoGroupAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addStoreOrdproductInfoGroupAdapterItemTitle = null;
    target.addStoreOrdproductInfoGroupAdapterItemLinearlayout = null;
  }
}
