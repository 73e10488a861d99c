/*
 * Attaches a SetECProductManageAdapter.BodyViewHolder to the five views of its product row. The
 * constructor looks up each view in the inflated source view by resource id, checks it is the
 * expected widget class and stores it in the holder's field. unbind later sets those same fields
 * to null. The binding keeps the holder in target between the two calls, so unbind can succeed
 * only once.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetECProductManageAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private SetECProductManageAdapter.BodyViewHolder target;

  public SetECProductManageAdapter$BodyViewHolder_ViewBinding(SetECProductManageAdapter.BodyViewHolder target,
                                                              View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field from the quoted description, when the id is
    // missing from source or the view has another class, so a layout without any of these views
    // fails here at bind time rather than later.
    target.setEcproductmanageAdapterProductItemImage = Utils.findRequiredViewAsType(source, R.id.set_ecproductmanage_adapter_product_item_image, "field 'setEcproductmanageAdapterProductItemImage'", ImageView.class);
    target.setEcproductmanageAdapterProductItemYoutubePlayLayout = Utils.findRequiredViewAsType(source, R.id.set_ecproductmanage_adapter_product_item_youtube_play_layout, "field 'setEcproductmanageAdapterProductItemYoutubePlayLayout'", LinearLayout.class);
    target.setEcproductmanageAdapterProductItemTitle = Utils.findRequiredViewAsType(source, R.id.set_ecproductmanage_adapter_product_item_title, "field 'setEcproductmanageAdapterProductItemTitle'", TextView.class);
    target.setEcproductmanageAdapterProductItemPrice = Utils.findRequiredViewAsType(source, R.id.set_ecproductmanage_adapter_product_item_price, "field 'setEcproductmanageAdapterProductItemPrice'", TextView.class);
    target.setEcproductmanageAdapterProductItemContant = Utils.findRequiredViewAsType(source, R.id.set_ecproductmanage_adapter_product_item_contant, "field 'setEcproductmanageAdapterProductItemContant'", TextView.class);
  }

  @Override
  public void unbind() {
    SetECProductManageAdapter.BodyViewHolder target = this.target;
    // A null target means unbind already ran; a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are cleared, so this binding no longer holds the holder
    // even if a later step fails.
    this.target = null;

    target.setEcproductmanageAdapterProductItemImage = null;
    target.setEcproductmanageAdapterProductItemYoutubePlayLayout = null;
    target.setEcproductmanageAdapterProductItemTitle = null;
    target.setEcproductmanageAdapterProductItemPrice = null;
    target.setEcproductmanageAdapterProductItemContant = null;
  }
}
