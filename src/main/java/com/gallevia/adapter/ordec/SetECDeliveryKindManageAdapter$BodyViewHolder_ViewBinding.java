/*
 * Binds the four views of a body row's holder to their layout ids and releases them again. The
 * constructor looks each view up in the row and stores it in the holder's package-visible fields,
 * and unbind nulls those same fields.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetECDeliveryKindManageAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private SetECDeliveryKindManageAdapter.BodyViewHolder target;

  public SetECDeliveryKindManageAdapter$BodyViewHolder_ViewBinding(
      SetECDeliveryKindManageAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // field text only serves that error message.
    target.setEcdeliverykindmanageAdapterProductItemBodyText = Utils.findRequiredViewAsType(source, R.id.set_ecdeliverykindmanage_adapter_product_item_body_text, "field 'setEcdeliverykindmanageAdapterProductItemBodyText'", TextView.class);
    target.setEcdeliverykindmanageAdapterProductItemBodyContentText = Utils.findRequiredViewAsType(source, R.id.set_ecdeliverykindmanage_adapter_product_item_body_content_text, "field 'setEcdeliverykindmanageAdapterProductItemBodyContentText'", TextView.class);
    target.setEcdeliverykindmanageAdapterProductItemBodyLayout = Utils.findRequiredViewAsType(source, R.id.set_ecdeliverykindmanage_adapter_product_item_body_layout, "field 'setEcdeliverykindmanageAdapterProductItemBodyLayout'", LinearLayout.class);
    target.setEcdeliverykindmanageAdapterProductItemCancel = Utils.findRequiredViewAsType(source, R.id.set_ecdeliverykindmanage_adapter_product_item_cancel, "field 'setEcdeliverykindmanageAdapterProductItemCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    SetECDeliveryKindManageAdapter.BodyViewHolder target = this.target;
    // Target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setEcdeliverykindmanageAdapterProductItemBodyText = null;
    target.setEcdeliverykindmanageAdapterProductItemBodyContentText = null;
    target.setEcdeliverykindmanageAdapterProductItemBodyLayout = null;
    target.setEcdeliverykindmanageAdapterProductItemCancel = null;
  }
}
