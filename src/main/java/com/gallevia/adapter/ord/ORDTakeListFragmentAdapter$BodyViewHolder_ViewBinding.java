/*
 * Connects each view field of ORDTakeListFragmentAdapter.BodyViewHolder to the matching view
 * inside an order row, and later disconnects them. The constructor takes the holder and the row's
 * root view, looks up every id under that root, and writes the typed result straight into the
 * holder's package-visible fields. unbind() reverses this by nulling the same twenty fields. The
 * calls must come in that order, and unbind() may run only once, because the stored target
 * reference is the only record of which holder is bound.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.gallevia.R;

public class ORDTakeListFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. It stays non-null from construction until the
   * first unbind(), and the null value afterwards marks the binding as released.
   */
  private ORDTakeListFragmentAdapter.BodyViewHolder target;

  /**
   * Binding happens on construction, so the holder is usable as soon as this object exists. Every
   * lookup searches only below source, the inflated row, so views with the same id elsewhere in
   * the window are never matched.
   */
  public ORDTakeListFragmentAdapter$BodyViewHolder_ViewBinding(
      ORDTakeListFragmentAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the id is absent under source, or the view found is not of the
    // requested class, the library throws, and the message carries the quoted field description;
    // that is why each call passes the field's name as text.
    target.ordTakelistFragmentAdapterItemReservenumber = Utils.findRequiredViewAsType(source, R.id.ord_takelist_fragment_adapter_item_reservenumber, "field 'ordTakelistFragmentAdapterItemReservenumber'", TextView.class);
    target.ordTakelistFragmentAdapterItemTime = Utils.findRequiredViewAsType(source, R.id.ord_takelist_fragment_adapter_item_time, "field 'ordTakelistFragmentAdapterItemTime'", TextView.class);
    target.ordTakelistFragmentAdapterItemMinute = Utils.findRequiredViewAsType(source, R.id.ord_takelist_fragment_adapter_item_minute, "field 'ordTakelistFragmentAdapterItemMinute'", TextView.class);
    // The avatar is cast to the CircularImageView class that the holder declares, the one with
    // border width and colour setters. A layout that uses another image class therefore fails here
    // rather than later, when the row is bound.
    target.ordTakelistFragmentAdapterItemPersonImage = Utils.findRequiredViewAsType(source, R.id.ord_takelist_fragment_adapter_item_person_image, "field 'ordTakelistFragmentAdapterItemPersonImage'", CircularImageView.class);
    target.ordTakelistFragmentAdapterItemMemberlevelname = Utils.findRequiredViewAsType(source, R.id.ord_takelist_fragment_adapter_item_memberlevelname, "field 'ordTakelistFragmentAdapterItemMemberlevelname'", TextView.class);
    target.ordTakelistFragmentAdapterItemName = Utils.findRequiredViewAsType(source, R.id.ord_takelist_fragment_adapter_item_name, "field 'ordTakelistFragmentAdapterItemName'", TextView.class);
    target.ordTakelistFragmentAdapterItemStatus = Utils.findRequiredViewAsType(source, R.id.ord_takelist_fragment_adapter_item_status, "field 'ordTakelistFragmentAdapterItemStatus'", TextView.class);
    target.ordTakelistFragmentAdapterItemPhone = Utils.findRequiredViewAsType(source, R.id.ord_takelist_fragment_adapter_item_phone, "field 'ordTakelistFragmentAdapterItemPhone'", TextView.class);
    target.ordTakelistFragmentAdapterItemCash = Utils.findRequiredViewAsType(source, R.id.ord_takelist_fragment_adapter_item_cash, "field 'ordTakelistFragmentAdapterItemCash'", TextView.class);
    target.ordTakelistFragmentAdapterItemAddr = Utils.findRequiredViewAsType(source, R.id.ord_takelist_fragment_adapter_item_addr, "field 'ordTakelistFragmentAdapterItemAddr'", TextView.class);
    target.ordTakelistFragmentAdapterItemTip = Utils.findRequiredViewAsType(source, R.id.ord_takelist_fragment_adapter_item_tip, "field 'ordTakelistFragmentAdapterItemTip'", TextView.class);
    target.ordTakelistFragmentAdapterItemMealtime = Utils.findRequiredViewAsType(source, R.id.ord_takelist_fragment_adapter_item_mealtime, "field 'ordTakelistFragmentAdapterItemMealtime'", TextView.class);
    target.ordTakelistFragmentAdapterItemIspay = Utils.findRequiredViewAsType(source, R.id.ord_takelist_fragment_adapter_item_ispay, "field 'ordTakelistFragmentAdapterItemIspay'", TextView.class);
    target.ordTakelistFragmentAdapterItemSeats = Utils.findRequiredViewAsType(source, R.id.ord_takelist_fragment_adapter_item_seats, "field 'ordTakelistFragmentAdapterItemSeats'", TextView.class);
    target.ordTakelistFragmentAdapterItemDeliveryStatusName = Utils.findRequiredViewAsType(source, R.id.ord_takelist_fragment_adapter_item_deliveryStatusName, "field 'ordTakelistFragmentAdapterItemDeliveryStatusName'", TextView.class);
    target.ordTakelistFragmentAdapterItemInfo = Utils.findRequiredViewAsType(source, R.id.ord_takelist_fragment_adapter_item_info, "field 'ordTakelistFragmentAdapterItemInfo'", TextView.class);
    target.ordTakelistFragmentAdapterItemTable = Utils.findRequiredViewAsType(source, R.id.ord_takelist_fragment_adapter_item_table, "field 'ordTakelistFragmentAdapterItemTable'", TextView.class);
    // The tag list is a nested RecyclerView. Only the view is found here; its layout manager and
    // adapter are attached the first time the row is bound.
    target.ordTakelistFragmentAdapterItemTagRecyclerview = Utils.findRequiredViewAsType(source, R.id.ord_takelist_fragment_adapter_item_tag_recyclerview, "field 'ordTakelistFragmentAdapterItemTagRecyclerview'", RecyclerView.class);
    target.ordTakelistFragmentAdapterItemNote = Utils.findRequiredViewAsType(source, R.id.ord_takelist_fragment_adapter_item_note, "field 'ordTakelistFragmentAdapterItemNote'", TextView.class);
    target.ordTakelistFragmentAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.ord_takelist_fragment_adapter_item_linearlayout, "field 'ordTakelistFragmentAdapterItemLinearlayout'", LinearLayout.class);
  }

  /**
   * Releases the holder's view references so the views can be collected while the holder object
   * itself lives on.
   */
  @Override
  public void unbind() {
    ORDTakeListFragmentAdapter.BodyViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so from here on this binding holds
    // no link to the holder.
    this.target = null;

    // Clears exactly the fields the constructor set, in the same order. A field added to the
    // constructor needs a matching line here, or its view stays referenced after unbinding.
    target.ordTakelistFragmentAdapterItemReservenumber = null;
    target.ordTakelistFragmentAdapterItemTime = null;
    target.ordTakelistFragmentAdapterItemMinute = null;
    target.ordTakelistFragmentAdapterItemPersonImage = null;
    target.ordTakelistFragmentAdapterItemMemberlevelname = null;
    target.ordTakelistFragmentAdapterItemName = null;
    target.ordTakelistFragmentAdapterItemStatus = null;
    target.ordTakelistFragmentAdapterItemPhone = null;
    target.ordTakelistFragmentAdapterItemCash = null;
    target.ordTakelistFragmentAdapterItemAddr = null;
    target.ordTakelistFragmentAdapterItemTip = null;
    target.ordTakelistFragmentAdapterItemMealtime = null;
    target.ordTakelistFragmentAdapterItemIspay = null;
    target.ordTakelistFragmentAdapterItemSeats = null;
    target.ordTakelistFragmentAdapterItemDeliveryStatusName = null;
    target.ordTakelistFragmentAdapterItemInfo = null;
    target.ordTakelistFragmentAdapterItemTable = null;
    target.ordTakelistFragmentAdapterItemTagRecyclerview = null;
    target.ordTakelistFragmentAdapterItemNote = null;
    target.ordTakelistFragmentAdapterItemLinearlayout = null;
  }
}
