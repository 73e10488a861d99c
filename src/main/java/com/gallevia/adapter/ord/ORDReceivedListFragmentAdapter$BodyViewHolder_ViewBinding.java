/*
 * Connects the twenty view fields of the adapter's order row holder to the views inside an
 * inflated row, and later detaches them. The constructor resolves each field from the row's root
 * view by resource id and checks its type. unbind drops every reference and may run only once per
 * instance. ButterKnife.bind in the holder's constructor finds this class by the holder's binary
 * nested name plus the suffix, which is why the dollar sign is in the class name. Renaming the
 * holder or its fields therefore means keeping this class in step.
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

/**
 * Implements Unbinder so that the object returned by the bind call can later clear the holder's
 * view fields.
 */
public class ORDReceivedListFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which marks the binding as cleared and
   * makes a second unbind fail.
   */
  private ORDReceivedListFragmentAdapter.BodyViewHolder target;

  /**
   * All lookups run eagerly, so once the holder constructor returns, every annotated field refers
   * to a live view from this row. source is the row root that was handed to the holder.
   */
  public ORDReceivedListFragmentAdapter$BodyViewHolder_ViewBinding(ORDReceivedListFragmentAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source's hierarchy for the id. It throws if no view has that id or if
    // the view is not of the given class. The description string names the field, so a layout
    // mismatch points at the failing field.
    target.ordReceivedlistFragmentAdapterItemReservenumber = Utils.findRequiredViewAsType(source, R.id.ord_receivedlist_fragment_adapter_item_reservenumber, "field 'ordReceivedlistFragmentAdapterItemReservenumber'", TextView.class);
    target.ordReceivedlistFragmentAdapterItemTime = Utils.findRequiredViewAsType(source, R.id.ord_receivedlist_fragment_adapter_item_time, "field 'ordReceivedlistFragmentAdapterItemTime'", TextView.class);
    target.ordReceivedlistFragmentAdapterItemMinute = Utils.findRequiredViewAsType(source, R.id.ord_receivedlist_fragment_adapter_item_minute, "field 'ordReceivedlistFragmentAdapterItemMinute'", TextView.class);
    // The person image is cast to the circular image class imported in this file, which differs
    // from the one used by the message row binding. The holder's field must be declared with this
    // same class or the type check fails.
    target.ordReceivedlistFragmentAdapterItemPersonImage = Utils.findRequiredViewAsType(source, R.id.ord_receivedlist_fragment_adapter_item_person_image, "field 'ordReceivedlistFragmentAdapterItemPersonImage'", CircularImageView.class);
    target.ordReceivedlistFragmentAdapterItemName = Utils.findRequiredViewAsType(source, R.id.ord_receivedlist_fragment_adapter_item_name, "field 'ordReceivedlistFragmentAdapterItemName'", TextView.class);
    target.ordReceivedlistFragmentAdapterItemMemberlevelname = Utils.findRequiredViewAsType(source, R.id.ord_receivedlist_fragment_adapter_item_memberlevelname, "field 'ordReceivedlistFragmentAdapterItemMemberlevelname'", TextView.class);
    target.ordReceivedlistFragmentAdapterItemStatus = Utils.findRequiredViewAsType(source, R.id.ord_receivedlist_fragment_adapter_item_status, "field 'ordReceivedlistFragmentAdapterItemStatus'", TextView.class);
    target.ordReceivedlistFragmentAdapterItemPhone = Utils.findRequiredViewAsType(source, R.id.ord_receivedlist_fragment_adapter_item_phone, "field 'ordReceivedlistFragmentAdapterItemPhone'", TextView.class);
    target.ordReceivedlistFragmentAdapterItemCash = Utils.findRequiredViewAsType(source, R.id.ord_receivedlist_fragment_adapter_item_cash, "field 'ordReceivedlistFragmentAdapterItemCash'", TextView.class);
    target.ordReceivedlistFragmentAdapterItemTip = Utils.findRequiredViewAsType(source, R.id.ord_receivedlist_fragment_adapter_item_tip, "field 'ordReceivedlistFragmentAdapterItemTip'", TextView.class);
    target.ordReceivedlistFragmentAdapterItemAddr = Utils.findRequiredViewAsType(source, R.id.ord_receivedlist_fragment_adapter_item_addr, "field 'ordReceivedlistFragmentAdapterItemAddr'", TextView.class);
    target.ordReceivedlistFragmentAdapterItemMealtime = Utils.findRequiredViewAsType(source, R.id.ord_receivedlist_fragment_adapter_item_mealtime, "field 'ordReceivedlistFragmentAdapterItemMealtime'", TextView.class);
    target.ordReceivedlistFragmentAdapterItemIspay = Utils.findRequiredViewAsType(source, R.id.ord_receivedlist_fragment_adapter_item_ispay, "field 'ordReceivedlistFragmentAdapterItemIspay'", TextView.class);
    target.ordReceivedlistFragmentAdapterItemSeats = Utils.findRequiredViewAsType(source, R.id.ord_receivedlist_fragment_adapter_item_seats, "field 'ordReceivedlistFragmentAdapterItemSeats'", TextView.class);
    target.ordReceivedlistFragmentAdapterItemDeliveryStatusName = Utils.findRequiredViewAsType(source, R.id.ord_receivedlist_fragment_adapter_item_deliveryStatusName, "field 'ordReceivedlistFragmentAdapterItemDeliveryStatusName'", TextView.class);
    target.ordReceivedlistFragmentAdapterItemInfo = Utils.findRequiredViewAsType(source, R.id.ord_receivedlist_fragment_adapter_item_info, "field 'ordReceivedlistFragmentAdapterItemInfo'", TextView.class);
    target.ordReceivedlistFragmentAdapterItemTable = Utils.findRequiredViewAsType(source, R.id.ord_receivedlist_fragment_adapter_item_table, "field 'ordReceivedlistFragmentAdapterItemTable'", TextView.class);
    // The tag list is bound as a plain RecyclerView. Its layout manager and adapter are attached
    // later, in the adapter's onBindViewHolder.
    target.ordReceivedlistFragmentAdapterItemTagRecyclerview = Utils.findRequiredViewAsType(source, R.id.ord_receivedlist_fragment_adapter_item_tag_recyclerview, "field 'ordReceivedlistFragmentAdapterItemTagRecyclerview'", RecyclerView.class);
    target.ordReceivedlistFragmentAdapterItemNote = Utils.findRequiredViewAsType(source, R.id.ord_receivedlist_fragment_adapter_item_note, "field 'ordReceivedlistFragmentAdapterItemNote'", TextView.class);
    // This container is the one the adapter tags with the row position and gives a click listener.
    target.ordReceivedlistFragmentAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.ord_receivedlist_fragment_adapter_item_linearlayout, "field 'ordReceivedlistFragmentAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local first so that it can be nulled before the fields are cleared.
    ORDReceivedListFragmentAdapter.BodyViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the row's views from the holder. Any later access to these
    // fields from the adapter meets null.
    target.ordReceivedlistFragmentAdapterItemReservenumber = null;
    target.ordReceivedlistFragmentAdapterItemTime = null;
    target.ordReceivedlistFragmentAdapterItemMinute = null;
    target.ordReceivedlistFragmentAdapterItemPersonImage = null;
    target.ordReceivedlistFragmentAdapterItemName = null;
    target.ordReceivedlistFragmentAdapterItemMemberlevelname = null;
    target.ordReceivedlistFragmentAdapterItemStatus = null;
    target.ordReceivedlistFragmentAdapterItemPhone = null;
    target.ordReceivedlistFragmentAdapterItemCash = null;
    target.ordReceivedlistFragmentAdapterItemTip = null;
    target.ordReceivedlistFragmentAdapterItemAddr = null;
    target.ordReceivedlistFragmentAdapterItemMealtime = null;
    target.ordReceivedlistFragmentAdapterItemIspay = null;
    target.ordReceivedlistFragmentAdapterItemSeats = null;
    target.ordReceivedlistFragmentAdapterItemDeliveryStatusName = null;
    target.ordReceivedlistFragmentAdapterItemInfo = null;
    target.ordReceivedlistFragmentAdapterItemTable = null;
    target.ordReceivedlistFragmentAdapterItemTagRecyclerview = null;
    target.ordReceivedlistFragmentAdapterItemNote = null;
    target.ordReceivedlistFragmentAdapterItemLinearlayout = null;
  }
}
