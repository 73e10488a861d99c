/*
 * Finds the five views of an attachment-set list row inside a row view and stores them in the
 * matching fields of the row holder, then clears those fields when unbind is called. Each lookup
 * goes through Utils.findRequiredViewAsType, which fails with the quoted field name if the id is
 * absent or the view has another type. A row layout lacking any of these ids therefore fails at
 * construction.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetAttachManageAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private SetAttachManageAdapter.BodyViewHolder target;

  public SetAttachManageAdapter$BodyViewHolder_ViewBinding(SetAttachManageAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    target.setAttachmanageAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.set_attachmanage_adapter_item_title, "field 'setAttachmanageAdapterItemTitle'", TextView.class);
    target.setAttachmanageAdapterItemSelect = Utils.findRequiredViewAsType(source, R.id.set_attachmanage_adapter_item_select, "field 'setAttachmanageAdapterItemSelect'", TextView.class);
    target.setAttachmanageAdapterItemAttachitem = Utils.findRequiredViewAsType(source, R.id.set_attachmanage_adapter_item_attachitem, "field 'setAttachmanageAdapterItemAttachitem'", TextView.class);
    target.setAttachmanageAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.set_attachmanage_adapter_item_linearlayout, "field 'setAttachmanageAdapterItemLinearlayout'", LinearLayout.class);
    target.setAttachmanageAdapterItemDel = Utils.findRequiredViewAsType(source, R.id.set_attachmanage_adapter_item_del, "field 'setAttachmanageAdapterItemDel'", TextView.class);
  }

  @Override
  public void unbind() {
    SetAttachManageAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a second unbind call reaches the exception
    // above instead of nulling the fields twice.
    this.target = null;

    target.setAttachmanageAdapterItemTitle = null;
    target.setAttachmanageAdapterItemSelect = null;
    target.setAttachmanageAdapterItemAttachitem = null;
    target.setAttachmanageAdapterItemLinearlayout = null;
    target.setAttachmanageAdapterItemDel = null;
  }
}
