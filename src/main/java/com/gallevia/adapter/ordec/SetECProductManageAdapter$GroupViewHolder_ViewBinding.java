/*
 * Fills the group-name and add-button TextViews of a SetECProductManageAdapter.GroupViewHolder
 * from the inflated row by resource id, and clears both fields again in unbind. The holder is kept
 * in target until unbind, which throws if it is called a second time.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetECProductManageAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private SetECProductManageAdapter.GroupViewHolder target;

  public SetECProductManageAdapter$GroupViewHolder_ViewBinding(SetECProductManageAdapter.GroupViewHolder target,
                                                               View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not a TextView.
    target.setEcproductmanageAdapterItemGroupName = Utils.findRequiredViewAsType(source, R.id.set_ecproductmanage_adapter_item_group_name, "field 'setEcproductmanageAdapterItemGroupName'", TextView.class);
    target.setEcproductmanageAdapterItemAdd = Utils.findRequiredViewAsType(source, R.id.set_ecproductmanage_adapter_item_add, "field 'setEcproductmanageAdapterItemAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    SetECProductManageAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setEcproductmanageAdapterItemGroupName = null;
    target.setEcproductmanageAdapterItemAdd = null;
  }
}
