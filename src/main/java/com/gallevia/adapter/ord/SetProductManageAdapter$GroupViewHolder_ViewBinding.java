/*
 * Finds the group-name and add views of a SetProductManageAdapter group header row by id, puts
 * them into the GroupViewHolder's fields, and clears them on unbind. The required-view lookups
 * throw at construction if either view is missing or of another type, and a second unbind throws.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetProductManageAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private SetProductManageAdapter.GroupViewHolder target;

  public SetProductManageAdapter$GroupViewHolder_ViewBinding(
      SetProductManageAdapter.GroupViewHolder target, View source) {
    this.target = target;

    target.setProductmanageAdapterItemGroupName = Utils.findRequiredViewAsType(source, R.id.set_productmanage_adapter_item_group_name, "field 'setProductmanageAdapterItemGroupName'", TextView.class);
    target.setProductmanageAdapterItemAdd = Utils.findRequiredViewAsType(source, R.id.set_productmanage_adapter_item_add, "field 'setProductmanageAdapterItemAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    SetProductManageAdapter.GroupViewHolder target = this.target;
    // Fails when bindings were already cleared, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setProductmanageAdapterItemGroupName = null;
    target.setProductmanageAdapterItemAdd = null;
  }
}
