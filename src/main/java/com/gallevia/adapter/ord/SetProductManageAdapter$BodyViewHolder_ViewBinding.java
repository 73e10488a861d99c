/*
 * Looks up the eight child views of a product row by resource id, stores them into the matching
 * fields of a SetProductManageAdapter.BodyViewHolder, and nulls them again on unbind. The
 * constructor does every lookup at once against the row's root view, and unbind may run only once
 * per binding.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetProductManageAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private SetProductManageAdapter.BodyViewHolder target;

  public SetProductManageAdapter$BodyViewHolder_ViewBinding(
      SetProductManageAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup uses ButterKnife's required-view helper. It throws, naming the quoted field
    // description, if the id is absent from the row or the view is not of the given class, so a
    // layout mismatch fails when the holder is created rather than later during binding.
    target.setProductmanageAdapterProductItemImage = Utils.findRequiredViewAsType(source, R.id.set_productmanage_adapter_product_item_image, "field 'setProductmanageAdapterProductItemImage'", ImageView.class);
    target.setProductmanageAdapterProductItemTitle = Utils.findRequiredViewAsType(source, R.id.set_productmanage_adapter_product_item_title, "field 'setProductmanageAdapterProductItemTitle'", TextView.class);
    target.setProductmanageAdapterProductItemPrice = Utils.findRequiredViewAsType(source, R.id.set_productmanage_adapter_product_item_price, "field 'setProductmanageAdapterProductItemPrice'", TextView.class);
    target.setProductmanageAdapterProductItemTipTitle = Utils.findRequiredViewAsType(source, R.id.set_productmanage_adapter_item_tiptitle, "field 'setProductmanageAdapterProductItemTipTitle'", TextView.class);
    target.setProductmanageAdapterProductItemContant = Utils.findRequiredViewAsType(source, R.id.set_productmanage_adapter_product_item_contant, "field 'setProductmanageAdapterProductItemContant'", TextView.class);
    target.setProductmanageAdapterItemStop = Utils.findRequiredViewAsType(source, R.id.set_productmanage_adapter_item_stop, "field 'setProductmanageAdapterItemStop'", TextView.class);
    target.setProductmanageAdapterItemResume = Utils.findRequiredViewAsType(source, R.id.set_productmanage_adapter_item_resume, "field 'setProductmanageAdapterItemResume'", TextView.class);
    target.setProductmanageAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.set_productmanage_adapter_item_linearlayout, "field 'setProductmanageAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetProductManageAdapter.BodyViewHolder target = this.target;
    // The reference is cleared before the fields, so a second call finds null here and throws
    // IllegalStateException instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.setProductmanageAdapterProductItemImage = null;
    target.setProductmanageAdapterProductItemTitle = null;
    target.setProductmanageAdapterProductItemPrice = null;
    target.setProductmanageAdapterProductItemTipTitle = null;
    target.setProductmanageAdapterProductItemContant = null;
    target.setProductmanageAdapterItemStop = null;
    target.setProductmanageAdapterItemResume = null;
    target.setProductmanageAdapterItemLinearlayout = null;
  }
}
