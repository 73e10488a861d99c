/*
 * Attaches the two group-header TextViews of SelectECProductAdapter.GroupViewHolder, the name and
 * the add button, from the row view, and nulls them on unbind. The ids come from the
 * set_ecproductmanage layout, which the product adapter reuses for its group rows.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectECProductAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private SelectECProductAdapter.GroupViewHolder target;

  public SelectECProductAdapter$GroupViewHolder_ViewBinding(SelectECProductAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.setEcproductmanageAdapterItemGroupName = Utils.findRequiredViewAsType(source, R.id.set_ecproductmanage_adapter_item_group_name, "field 'setEcproductmanageAdapterItemGroupName'", TextView.class);
    target.setEcproductmanageAdapterItemAdd = Utils.findRequiredViewAsType(source, R.id.set_ecproductmanage_adapter_item_add, "field 'setEcproductmanageAdapterItemAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectECProductAdapter.GroupViewHolder target = this.target;
    // Throws on a second unbind, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setEcproductmanageAdapterItemGroupName = null;
    target.setEcproductmanageAdapterItemAdd = null;
  }
}
