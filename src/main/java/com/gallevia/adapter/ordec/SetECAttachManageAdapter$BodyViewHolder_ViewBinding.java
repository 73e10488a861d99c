/*
 * Connects each of the five view fields of a SetECAttachManageAdapter.BodyViewHolder to its view
 * in the group row layout, and clears them again on unbind. Each lookup needs its id to exist with
 * the declared widget type, so a mismatched layout fails as soon as the holder is built. unbind
 * nulls the target reference before the fields, so calling it twice throws.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetECAttachManageAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private SetECAttachManageAdapter.BodyViewHolder target;

  public SetECAttachManageAdapter$BodyViewHolder_ViewBinding(SetECAttachManageAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name goes into the failure message if the view is missing or has another
    // type.
    target.setEcattachmanageAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.set_ecattachmanage_adapter_item_title, "field 'setEcattachmanageAdapterItemTitle'", TextView.class);
    target.setEcattachmanageAdapterItemSelect = Utils.findRequiredViewAsType(source, R.id.set_ecattachmanage_adapter_item_select, "field 'setEcattachmanageAdapterItemSelect'", TextView.class);
    target.setEcattachmanageAdapterItemAttachitem = Utils.findRequiredViewAsType(source, R.id.set_ecattachmanage_adapter_item_attachitem, "field 'setEcattachmanageAdapterItemAttachitem'", TextView.class);
    target.setEcattachmanageAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.set_ecattachmanage_adapter_item_linearlayout, "field 'setEcattachmanageAdapterItemLinearlayout'", LinearLayout.class);
    target.setEcattachmanageAdapterItemDel = Utils.findRequiredViewAsType(source, R.id.set_ecattachmanage_adapter_item_del, "field 'setEcattachmanageAdapterItemDel'", TextView.class);
  }

  @Override
  public void unbind() {
    SetECAttachManageAdapter.BodyViewHolder target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setEcattachmanageAdapterItemTitle = null;
    target.setEcattachmanageAdapterItemSelect = null;
    target.setEcattachmanageAdapterItemAttachitem = null;
    target.setEcattachmanageAdapterItemLinearlayout = null;
    target.setEcattachmanageAdapterItemDel = null;
  }
}
