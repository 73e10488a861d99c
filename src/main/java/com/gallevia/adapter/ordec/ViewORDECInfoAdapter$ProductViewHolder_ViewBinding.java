/*
 * Binds the image, play layout, title, content and price views of a ProductViewHolder from its row
 * view, and nulls them on unbind. unbind takes the stored holder, clears the reference and then
 * clears each field, so calling it twice throws rather than quietly succeeding.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewORDECInfoAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards.
   */
  private ViewORDECInfoAdapter.ProductViewHolder target;

  public ViewORDECInfoAdapter$ProductViewHolder_ViewBinding(ViewORDECInfoAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in declaration order. The first id missing from the row throws and leaves the
    // later fields unset.
    target.viewOrderinfoProductAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_product_adapter_item_image, "field 'viewOrderinfoProductAdapterItemImage'", ImageView.class);
    // The play layout is a LinearLayout whose visibility the adapter toggles per product, so it
    // must be present in every product row.
    target.viewOrderinfoProductAdapterItemYoutubePlayLayout = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_product_adapter_item_youtube_play_layout, "field 'viewOrderinfoProductAdapterItemYoutubePlayLayout'", LinearLayout.class);
    target.viewOrderinfoProductAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_product_adapter_item_title, "field 'viewOrderinfoProductAdapterItemTitle'", TextView.class);
    target.viewOrderinfoProductAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_product_adapter_item_contant, "field 'viewOrderinfoProductAdapterItemContant'", TextView.class);
    target.viewOrderinfoProductAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.view_orderinfo_product_adapter_item_price, "field 'viewOrderinfoProductAdapterItemPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewORDECInfoAdapter.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewOrderinfoProductAdapterItemImage = null;
    target.viewOrderinfoProductAdapterItemYoutubePlayLayout = null;
    target.viewOrderinfoProductAdapterItemTitle = null;
    target.viewOrderinfoProductAdapterItemContant = null;
    target.viewOrderinfoProductAdapterItemPrice = null;
  }
}
