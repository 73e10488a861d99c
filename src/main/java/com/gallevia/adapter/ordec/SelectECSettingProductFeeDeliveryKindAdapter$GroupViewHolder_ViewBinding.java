/*
 * Binds the single group-heading TextView of a GroupViewHolder from its row view and clears it
 * again on unbind, following the same look-up-then-release pattern as the body binding with one
 * field to manage.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectECSettingProductFeeDeliveryKindAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private SelectECSettingProductFeeDeliveryKindAdapter.GroupViewHolder target;

  public SelectECSettingProductFeeDeliveryKindAdapter$GroupViewHolder_ViewBinding(SelectECSettingProductFeeDeliveryKindAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.setEcdeliverykindmanageAdapterItemGroupText = Utils.findRequiredViewAsType(source, R.id.set_ecdeliverykindmanage_adapter_item_group_text, "field 'setEcdeliverykindmanageAdapterItemGroupText'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectECSettingProductFeeDeliveryKindAdapter.GroupViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setEcdeliverykindmanageAdapterItemGroupText = null;
  }
}
