/*
 * Fills the view fields of an AddStoreORDECProductInfoProductAdapter.BodyViewHolder from an
 * inflated row view, and clears them again on request. The constructor looks up thirteen child
 * views by resource id inside source and stores each one in the matching holder field. It fails at
 * once if any view is absent or is not of the requested widget class. unbind releases all of those
 * references and the stored holder. It may run only once per instance, and a second call throws.
 * The holder's constructor calls ButterKnife.bind, which creates this object before any holder
 * field is read.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddStoreORDECProductInfoProductAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the same holder that was filled. It is set to null once
   * unbinding has run, and that null is how a repeated unbind is detected.
   */
  private AddStoreORDECProductInfoProductAdapter.BodyViewHolder target;

  /**
   * Each lookup searches only below source, so the row layout passed in must contain every id
   * listed here. The quoted field string serves only to name the field in the exception raised
   * when a view is missing or cannot be cast to the given class.
   */
  public AddStoreORDECProductInfoProductAdapter$BodyViewHolder_ViewBinding(AddStoreORDECProductInfoProductAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    target.addStoreOrdproductInfoProductAdapterItemGroupTitle = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_product_adapter_item_group_title, "field 'addStoreOrdproductInfoProductAdapterItemGroupTitle'", TextView.class);
    target.addStoreOrdproductInfoProductAdapterItemGroupLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_product_adapter_item_group_linearlayout, "field 'addStoreOrdproductInfoProductAdapterItemGroupLinearlayout'", LinearLayout.class);
    target.addStoreOrdproductInfoProductAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_product_adapter_item_image, "field 'addStoreOrdproductInfoProductAdapterItemImage'", ImageView.class);
    target.addStoreOrdproductInfoProductAdapterItemYoutubePlayLayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_product_adapter_item_youtube_play_layout, "field 'addStoreOrdproductInfoProductAdapterItemYoutubePlayLayout'", LinearLayout.class);
    target.addStoreOrdproductInfoProductAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_product_adapter_item_title, "field 'addStoreOrdproductInfoProductAdapterItemTitle'", TextView.class);
    target.addStoreOrdproductInfoProductAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_product_adapter_item_contant, "field 'addStoreOrdproductInfoProductAdapterItemContant'", TextView.class);
    target.addStoreOrdproductInfoProductAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_product_adapter_item_price, "field 'addStoreOrdproductInfoProductAdapterItemPrice'", TextView.class);
    target.addStoreOrdproductInfoProductAdapterItemSaleprice = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_product_adapter_item_saleprice, "field 'addStoreOrdproductInfoProductAdapterItemSaleprice'", TextView.class);
    target.addStoreOrdproductInfoProductAdapterItemMinus = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_product_adapter_item_minus, "field 'addStoreOrdproductInfoProductAdapterItemMinus'", TextView.class);
    target.addStoreOrdproductInfoProductAdapterItemNum = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_product_adapter_item_num, "field 'addStoreOrdproductInfoProductAdapterItemNum'", TextView.class);
    target.addStoreOrdproductInfoProductAdapterItemAdd = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_product_adapter_item_add, "field 'addStoreOrdproductInfoProductAdapterItemAdd'", TextView.class);
    target.addStoreOrdproductInfoProductAdapterItemAdjustLonearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_product_adapter_item_adjust_lonearlayout, "field 'addStoreOrdproductInfoProductAdapterItemAdjustLonearlayout'", LinearLayout.class);
    target.addStoreOrdproductInfoProductAdapterItemProductLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_product_adapter_item_product_linearlayout, "field 'addStoreOrdproductInfoProductAdapterItemProductLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddStoreORDECProductInfoProductAdapter.BodyViewHolder target = this.target;
    // After the first call target is null, so a second unbind throws here instead of running the
    // field resets again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the field resets so that this binding object no longer refers to the holder,
    // whatever happens below.
    this.target = null;

    // Nulling each view reference lets the row's view tree be released even while the holder is
    // still referenced. Any code that reads these fields after unbinding sees null.
    target.addStoreOrdproductInfoProductAdapterItemGroupTitle = null;
    target.addStoreOrdproductInfoProductAdapterItemGroupLinearlayout = null;
    target.addStoreOrdproductInfoProductAdapterItemImage = null;
    target.addStoreOrdproductInfoProductAdapterItemYoutubePlayLayout = null;
    target.addStoreOrdproductInfoProductAdapterItemTitle = null;
    target.addStoreOrdproductInfoProductAdapterItemContant = null;
    target.addStoreOrdproductInfoProductAdapterItemPrice = null;
    target.addStoreOrdproductInfoProductAdapterItemSaleprice = null;
    target.addStoreOrdproductInfoProductAdapterItemMinus = null;
    target.addStoreOrdproductInfoProductAdapterItemNum = null;
    target.addStoreOrdproductInfoProductAdapterItemAdd = null;
    target.addStoreOrdproductInfoProductAdapterItemAdjustLonearlayout = null;
    target.addStoreOrdproductInfoProductAdapterItemProductLinearlayout = null;
  }
}
