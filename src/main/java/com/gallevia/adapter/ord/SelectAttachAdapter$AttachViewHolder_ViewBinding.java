/*
 * Links the five views of an attachment-group row to the fields of a
 * SelectAttachAdapter.AttachViewHolder. The constructor finds each view by resource id under the
 * row's root view and stores it on the holder. unbind later drops those references and the holder
 * itself. Construction must come first, and unbind may run only once.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectAttachAdapter$AttachViewHolder_ViewBinding implements Unbinder {
  private SelectAttachAdapter.AttachViewHolder target;

  public SelectAttachAdapter$AttachViewHolder_ViewBinding(SelectAttachAdapter.AttachViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks this id or the view is not a TextView, so a
    // mismatched layout fails at bind time.
    target.setAttachmanageAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.set_attachmanage_adapter_item_title, "field 'setAttachmanageAdapterItemTitle'", TextView.class);
    target.setAttachmanageAdapterItemSelect = Utils.findRequiredViewAsType(source, R.id.set_attachmanage_adapter_item_select, "field 'setAttachmanageAdapterItemSelect'", TextView.class);
    target.setAttachmanageAdapterItemAttachitem = Utils.findRequiredViewAsType(source, R.id.set_attachmanage_adapter_item_attachitem, "field 'setAttachmanageAdapterItemAttachitem'", TextView.class);
    target.setAttachmanageAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.set_attachmanage_adapter_item_linearlayout, "field 'setAttachmanageAdapterItemLinearlayout'", LinearLayout.class);
    target.setAttachmanageAdapterItemDel = Utils.findRequiredViewAsType(source, R.id.set_attachmanage_adapter_item_del, "field 'setAttachmanageAdapterItemDel'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectAttachAdapter.AttachViewHolder target = this.target;
    // target doubles as the bound flag: a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setAttachmanageAdapterItemTitle = null;
    target.setAttachmanageAdapterItemSelect = null;
    target.setAttachmanageAdapterItemAttachitem = null;
    target.setAttachmanageAdapterItemLinearlayout = null;
    target.setAttachmanageAdapterItemDel = null;
  }
}
