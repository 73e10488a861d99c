/*
 * Fills a product body row's holder with its eleven views, each looked up by resource id under the
 * row's root view. These views cover the group header, the product picture and text, the quantity
 * controls and the surrounding layouts. The constructor must run on the UI thread before the
 * adapter binds data to the holder. Unbind sets the same eleven fields back to null, so the holder
 * no longer refers to the row's views. It can run only once, because it clears its own target
 * reference first.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddStoreORDProductInfoProductAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private AddStoreORDProductInfoProductAdapter.BodyViewHolder target;

  /**
   * View lookups touch the view tree, so the binding is created on the UI thread together with the
   * holder.
   */
  @UiThread
  public AddStoreORDProductInfoProductAdapter$BodyViewHolder_ViewBinding(
      AddStoreORDProductInfoProductAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if its id is absent under the source view
    // or the view is not of the requested class. A layout that lacks one of these views therefore
    // fails when the holder is created, not later when data is bound.
    target.addStoreOrdproductInfoProductAdapterItemGroupTitle = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_product_adapter_item_group_title, "field 'addStoreOrdproductInfoProductAdapterItemGroupTitle'", TextView.class);
    target.addStoreOrdproductInfoProductAdapterItemGroupLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_product_adapter_item_group_linearlayout, "field 'addStoreOrdproductInfoProductAdapterItemGroupLinearlayout'", LinearLayout.class);
    target.addStoreOrdproductInfoProductAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_product_adapter_item_image, "field 'addStoreOrdproductInfoProductAdapterItemImage'", ImageView.class);
    target.addStoreOrdproductInfoProductAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_product_adapter_item_title, "field 'addStoreOrdproductInfoProductAdapterItemTitle'", TextView.class);
    target.addStoreOrdproductInfoProductAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_product_adapter_item_contant, "field 'addStoreOrdproductInfoProductAdapterItemContant'", TextView.class);
    target.addStoreOrdproductInfoProductAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_product_adapter_item_price, "field 'addStoreOrdproductInfoProductAdapterItemPrice'", TextView.class);
    target.addStoreOrdproductInfoProductAdapterItemMinus = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_product_adapter_item_minus, "field 'addStoreOrdproductInfoProductAdapterItemMinus'", TextView.class);
    target.addStoreOrdproductInfoProductAdapterItemNum = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_product_adapter_item_num, "field 'addStoreOrdproductInfoProductAdapterItemNum'", TextView.class);
    target.addStoreOrdproductInfoProductAdapterItemAdd = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_product_adapter_item_add, "field 'addStoreOrdproductInfoProductAdapterItemAdd'", TextView.class);
    target.addStoreOrdproductInfoProductAdapterItemAdjustLonearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_product_adapter_item_adjust_lonearlayout, "field 'addStoreOrdproductInfoProductAdapterItemAdjustLonearlayout'", LinearLayout.class);
    target.addStoreOrdproductInfoProductAdapterItemProductLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_product_adapter_item_product_linearlayout, "field 'addStoreOrdproductInfoProductAdapterItemProductLinearlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after the target is nulled, and the null check
    // makes a second unbind throw IllegalStateException instead of doing nothing.
    AddStoreORDProductInfoProductAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so a view added to the constructor
    // must also be nulled in this list.
    target.addStoreOrdproductInfoProductAdapterItemGroupTitle = null;
    target.addStoreOrdproductInfoProductAdapterItemGroupLinearlayout = null;
    target.addStoreOrdproductInfoProductAdapterItemImage = null;
    target.addStoreOrdproductInfoProductAdapterItemTitle = null;
    target.addStoreOrdproductInfoProductAdapterItemContant = null;
    target.addStoreOrdproductInfoProductAdapterItemPrice = null;
    target.addStoreOrdproductInfoProductAdapterItemMinus = null;
    target.addStoreOrdproductInfoProductAdapterItemNum = null;
    target.addStoreOrdproductInfoProductAdapterItemAdd = null;
    target.addStoreOrdproductInfoProductAdapterItemAdjustLonearlayout = null;
    target.addStoreOrdproductInfoProductAdapterItemProductLinearlayout = null;
  }
}
