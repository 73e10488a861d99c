/*
 * Connects a BodyViewHolder of AddStoreORDECProductInfoFinalCarAdapter to the views of one
 * inflated row. The constructor looks up each view id under the given source view and stores the
 * view in the matching holder field, and unbind clears those fields again. ButterKnife.bind in the
 * holder's constructor reaches this class, so the fields are filled before the adapter binds any
 * data. After unbind the holder's fields are null, so the holder must not be bound to data again.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddStoreORDECProductInfoFinalCarAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private AddStoreORDECProductInfoFinalCarAdapter.BodyViewHolder target;

  public AddStoreORDECProductInfoFinalCarAdapter$BodyViewHolder_ViewBinding(
      AddStoreORDECProductInfoFinalCarAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent or
    // belongs to another view type. A layout missing any of these eight views therefore fails when
    // the holder is created rather than when data is bound.
    target.addStoreOrdproductInfoFinalcarAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_finalcar_adapter_item_image, "field 'addStoreOrdproductInfoFinalcarAdapterItemImage'", ImageView.class);
    target.addStoreOrdproductInfoFinalcarAdapterItemYoutubePlayLayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_finalcar_adapter_item_youtube_play_layout, "field 'addStoreOrdproductInfoFinalcarAdapterItemYoutubePlayLayout'", LinearLayout.class);
    target.addStoreOrdproductInfoFinalcarAdapterItemIcontitle = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_finalcar_adapter_item_icontitle, "field 'addStoreOrdproductInfoFinalcarAdapterItemIcontitle'", TextView.class);
    target.addStoreOrdproductInfoFinalcarAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_finalcar_adapter_item_linearlayout, "field 'addStoreOrdproductInfoFinalcarAdapterItemLinearlayout'", LinearLayout.class);
    target.addStoreOrdproductInfoFinalcarAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_finalcar_adapter_item_title, "field 'addStoreOrdproductInfoFinalcarAdapterItemTitle'", TextView.class);
    target.addStoreOrdproductInfoFinalcarAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_finalcar_adapter_item_contant, "field 'addStoreOrdproductInfoFinalcarAdapterItemContant'", TextView.class);
    target.addStoreOrdproductInfoFinalcarAdapterItemNum = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_finalcar_adapter_item_num, "field 'addStoreOrdproductInfoFinalcarAdapterItemNum'", TextView.class);
    target.addStoreOrdproductInfoFinalcarAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_finalcar_adapter_item_price, "field 'addStoreOrdproductInfoFinalcarAdapterItemPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    AddStoreORDECProductInfoFinalCarAdapter.BodyViewHolder target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind fail here instead of
    // quietly redoing the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addStoreOrdproductInfoFinalcarAdapterItemImage = null;
    target.addStoreOrdproductInfoFinalcarAdapterItemYoutubePlayLayout = null;
    target.addStoreOrdproductInfoFinalcarAdapterItemIcontitle = null;
    target.addStoreOrdproductInfoFinalcarAdapterItemLinearlayout = null;
    target.addStoreOrdproductInfoFinalcarAdapterItemTitle = null;
    target.addStoreOrdproductInfoFinalcarAdapterItemContant = null;
    target.addStoreOrdproductInfoFinalcarAdapterItemNum = null;
    target.addStoreOrdproductInfoFinalcarAdapterItemPrice = null;
  }
}
