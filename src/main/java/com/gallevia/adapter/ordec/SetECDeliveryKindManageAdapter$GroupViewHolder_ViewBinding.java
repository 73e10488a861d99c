/*
 * Connects the group row holder's single text view to its layout id at construction and clears it
 * on unbind. Unbind works only once, because it nulls its own target before clearing the field and
 * throws when that target is already null.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetECDeliveryKindManageAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private SetECDeliveryKindManageAdapter.GroupViewHolder target;

  public SetECDeliveryKindManageAdapter$GroupViewHolder_ViewBinding(
      SetECDeliveryKindManageAdapter.GroupViewHolder target, View source) {
    this.target = target;

    // Construction fails here if the header layout lacks this id.
    target.setEcdeliverykindmanageAdapterItemGroupText = Utils.findRequiredViewAsType(source, R.id.set_ecdeliverykindmanage_adapter_item_group_text, "field 'setEcdeliverykindmanageAdapterItemGroupText'", TextView.class);
  }

  @Override
  public void unbind() {
    SetECDeliveryKindManageAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setEcdeliverykindmanageAdapterItemGroupText = null;
  }
}
