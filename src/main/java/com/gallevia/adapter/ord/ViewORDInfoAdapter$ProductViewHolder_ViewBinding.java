/*
 * Assigns the image, title, option text and price views of ViewORDInfoAdapter.ProductViewHolder
 * from a product row, and nulls them on unbind. The holder binds before installing its click
 * listener, so every field is set once construction returns.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewORDInfoAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private ViewORDInfoAdapter.ProductViewHolder target;

  public ViewORDInfoAdapter$ProductViewHolder_ViewBinding(ViewORDInfoAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    // Each id here must appear in the product row layout with the widget type passed as the last
    // argument.
    target.viewOrderinfoProductAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_product_adapter_item_image, "field 'viewOrderinfoProductAdapterItemImage'", ImageView.class);
    target.viewOrderinfoProductAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_product_adapter_item_title, "field 'viewOrderinfoProductAdapterItemTitle'", TextView.class);
    target.viewOrderinfoProductAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_product_adapter_item_contant, "field 'viewOrderinfoProductAdapterItemContant'", TextView.class);
    target.viewOrderinfoProductAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_product_adapter_item_price, "field 'viewOrderinfoProductAdapterItemPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    // Keeps unbind to a single use: the second call finds a null target and throws.
    ViewORDInfoAdapter.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewOrderinfoProductAdapterItemImage = null;
    target.viewOrderinfoProductAdapterItemTitle = null;
    target.viewOrderinfoProductAdapterItemContant = null;
    target.viewOrderinfoProductAdapterItemPrice = null;
  }
}
