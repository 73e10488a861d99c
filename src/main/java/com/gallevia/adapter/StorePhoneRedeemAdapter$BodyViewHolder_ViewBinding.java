/*
 * Binds the views of one redeem list row to a BodyViewHolder and later releases them. The
 * constructor looks up each of the eleven row views by resource id in the inflated row and stores
 * it in the matching holder field. Utils.findRequiredViewAsType throws an exception naming the
 * field when a view is missing or has another type. unbind clears the same fields and the stored
 * holder, so it may run only once for each binding.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class StorePhoneRedeemAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, and that null marks the
   * bindings as cleared.
   */
  private StorePhoneRedeemAdapter.BodyViewHolder target;

  public StorePhoneRedeemAdapter$BodyViewHolder_ViewBinding(
      StorePhoneRedeemAdapter.BodyViewHolder target, View source) {
    // The holder is stored before the lookups, so unbind can find it later and null out every
    // field written below.
    this.target = target;

    target.storephoneRedeemAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.storephone_redeem_adapter_item_image, "field 'storephoneRedeemAdapterItemImage'", ImageView.class);
    target.storephoneRedeemAdapterItemNoimageText = Utils.findRequiredViewAsType(source, R.id.storephone_redeem_adapter_item_noimage_text, "field 'storephoneRedeemAdapterItemNoimageText'", TextView.class);
    target.storephoneRedeemAdapterItemNoimagelayout = Utils.findRequiredViewAsType(source, R.id.storephone_redeem_adapter_item_noimagelayout, "field 'storephoneRedeemAdapterItemNoimagelayout'", LinearLayout.class);
    target.storephoneRedeemAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.storephone_redeem_adapter_item_title, "field 'storephoneRedeemAdapterItemTitle'", TextView.class);
    target.storephoneRedeemAdapterItemFlag = Utils.findRequiredViewAsType(source, R.id.storephone_redeem_adapter_item_flag, "field 'storephoneRedeemAdapterItemFlag'", ImageView.class);
    target.storephoneRedeemAdapterItemInfo = Utils.findRequiredViewAsType(source, R.id.storephone_redeem_adapter_item_info, "field 'storephoneRedeemAdapterItemInfo'", ImageView.class);
    target.storephoneRedeemAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.storephone_redeem_adapter_item_contant, "field 'storephoneRedeemAdapterItemContant'", TextView.class);
    target.storephoneRedeemAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.storephone_redeem_adapter_item_price, "field 'storephoneRedeemAdapterItemPrice'", TextView.class);
    target.storephoneRedeemAdapterItemMinus = Utils.findRequiredViewAsType(source, R.id.storephone_redeem_adapter_item_minus, "field 'storephoneRedeemAdapterItemMinus'", ImageView.class);
    target.storephoneRedeemAdapterItemNum = Utils.findRequiredViewAsType(source, R.id.storephone_redeem_adapter_item_num, "field 'storephoneRedeemAdapterItemNum'", TextView.class);
    target.storephoneRedeemAdapterItemAdd = Utils.findRequiredViewAsType(source, R.id.storephone_redeem_adapter_item_add, "field 'storephoneRedeemAdapterItemAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    StorePhoneRedeemAdapter.BodyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding allows at most one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is dropped before its fields are cleared, so a repeated call fails at the check
    // above.
    this.target = null;

    // Nulling each field removes the holder's references to the row views, so the views can be
    // freed while the holder object is still referenced.
    target.storephoneRedeemAdapterItemImage = null;
    target.storephoneRedeemAdapterItemNoimageText = null;
    target.storephoneRedeemAdapterItemNoimagelayout = null;
    target.storephoneRedeemAdapterItemTitle = null;
    target.storephoneRedeemAdapterItemFlag = null;
    target.storephoneRedeemAdapterItemInfo = null;
    target.storephoneRedeemAdapterItemContant = null;
    target.storephoneRedeemAdapterItemPrice = null;
    target.storephoneRedeemAdapterItemMinus = null;
    target.storephoneRedeemAdapterItemNum = null;
    target.storephoneRedeemAdapterItemAdd = null;
  }
}
