/*
 * Connects a SelectECProductAdapter.BodyViewHolder to its product row. The constructor finds the
 * selection mark, the thumbnail, the play overlay layout and the title, price and content texts in
 * the row view and assigns them to the holder. unbind sets all six fields back to null. The target
 * reference is cleared before the fields, so a later unbind sees null and throws.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectECProductAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private SelectECProductAdapter.BodyViewHolder target;

  public SelectECProductAdapter$BodyViewHolder_ViewBinding(SelectECProductAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // The two ImageView lookups use separate ids, and the adapter drives the first as a selection
    // mark and the second as the product picture, so swapping ids would swap those roles.
    target.selectEcproductAdapterProductItemImg = Utils.findRequiredViewAsType(source, R.id.select_ecproduct_adapter_product_item_img, "field 'selectEcproductAdapterProductItemImg'", ImageView.class);
    target.selectEcproductAdapterProductItemImage = Utils.findRequiredViewAsType(source, R.id.select_ecproduct_adapter_product_item_image, "field 'selectEcproductAdapterProductItemImage'", ImageView.class);
    target.selectEcproductAdapterProductItemYoutubePlayLayout = Utils.findRequiredViewAsType(source, R.id.select_ecproduct_adapter_product_item_youtube_play_layout, "field 'selectEcproductAdapterProductItemYoutubePlayLayout'", LinearLayout.class);
    target.selectEcproductAdapterProductItemTitle = Utils.findRequiredViewAsType(source, R.id.select_ecproduct_adapter_product_item_title, "field 'selectEcproductAdapterProductItemTitle'", TextView.class);
    target.selectEcproductAdapterProductItemPrice = Utils.findRequiredViewAsType(source, R.id.select_ecproduct_adapter_product_item_price, "field 'selectEcproductAdapterProductItemPrice'", TextView.class);
    target.selectEcproductAdapterProductItemContant = Utils.findRequiredViewAsType(source, R.id.select_ecproduct_adapter_product_item_contant, "field 'selectEcproductAdapterProductItemContant'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectECProductAdapter.BodyViewHolder target = this.target;
    // Guards against a double unbind, because a holder's bindings may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectEcproductAdapterProductItemImg = null;
    target.selectEcproductAdapterProductItemImage = null;
    target.selectEcproductAdapterProductItemYoutubePlayLayout = null;
    target.selectEcproductAdapterProductItemTitle = null;
    target.selectEcproductAdapterProductItemPrice = null;
    target.selectEcproductAdapterProductItemContant = null;
  }
}
