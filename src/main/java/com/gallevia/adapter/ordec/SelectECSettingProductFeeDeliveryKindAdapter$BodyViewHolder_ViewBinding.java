/*
 * Wires the three views of a body row into a BodyViewHolder and later releases them. The
 * constructor looks up each view by its resource id inside the row view, casts it to the field's
 * widget type and stores it on the holder. unbind clears the same fields so the holder no longer
 * refers to the views. Construct once per holder; unbind works only once after that.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectECSettingProductFeeDeliveryKindAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind is detected.
   */
  private SelectECSettingProductFeeDeliveryKindAdapter.BodyViewHolder target;

  public SelectECSettingProductFeeDeliveryKindAdapter$BodyViewHolder_ViewBinding(SelectECSettingProductFeeDeliveryKindAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view is not an
    // ImageView; the quoted field name is used in that error message.
    target.selectEcproductdeliverykindadapterProductItemImg = Utils.findRequiredViewAsType(source, R.id.select_ecproductdeliverykindadapter_product_item_img, "field 'selectEcproductdeliverykindadapterProductItemImg'", ImageView.class);
    target.selectEcproductdeliverykindadapterProductItemBodyText = Utils.findRequiredViewAsType(source, R.id.select_ecproductdeliverykindadapter_product_item_body_text, "field 'selectEcproductdeliverykindadapterProductItemBodyText'", TextView.class);
    target.selectEcproductdeliverykindadapterProductItemBodyContentText = Utils.findRequiredViewAsType(source, R.id.select_ecproductdeliverykindadapter_product_item_body_content_text, "field 'selectEcproductdeliverykindadapterProductItemBodyContentText'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectECSettingProductFeeDeliveryKindAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call hits the exception above instead of
    // clearing fields twice.
    this.target = null;

    target.selectEcproductdeliverykindadapterProductItemImg = null;
    target.selectEcproductdeliverykindadapterProductItemBodyText = null;
    target.selectEcproductdeliverykindadapterProductItemBodyContentText = null;
  }
}
