/*
 * Connects each view field of one order-row holder to its widget in an inflated row, and
 * disconnects them later. The constructor looks up twenty ids under the given root view and casts
 * each result. It assigns the results straight into the holder's package-private fields. unbind
 * drops the holder reference and then sets all twenty fields back to null. The two steps run in
 * that order, and unbind may run only once per instance.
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
 * Implements the library's Unbinder contract, so the row's widget references can be released by
 * calling unbind.
 */
public class ORDNEWListFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It is non-null from construction until unbind, and a null
   * value here marks the binding as already released.
   */
  private ORDNEWListFragmentAdapter.BodyViewHolder target;

  /**
   * Expects source to be the root inflated from the order-row layout. If a lookup finds no view
   * with the id, or finds a view of another class, the library throws and names the field through
   * the description string.
   */
  public ORDNEWListFragmentAdapter$BodyViewHolder_ViewBinding(
      ORDNEWListFragmentAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the subtree under source by id and casts the view to the given class.
    // The quoted text only feeds the error message, so it should keep matching the field name when
    // a field is renamed.
    target.ordNewlistFragmentAdapterItemReservenumber = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_reservenumber, "field 'ordNewlistFragmentAdapterItemReservenumber'", TextView.class);
    target.ordNewlistFragmentAdapterItemTime = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_time, "field 'ordNewlistFragmentAdapterItemTime'", TextView.class);
    target.ordNewlistFragmentAdapterItemMinute = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_minute, "field 'ordNewlistFragmentAdapterItemMinute'", TextView.class);
    // The photo view is the circular image class from the mikhaellopez package, matching the type
    // the holder declares for this field. It is not the same-named siyamed class that message rows
    // use.
    target.ordNewlistFragmentAdapterItemPersonImage = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_person_image, "field 'ordNewlistFragmentAdapterItemPersonImage'", CircularImageView.class);
    target.ordNewlistFragmentAdapterItemMemberlevelname = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_memberlevelname, "field 'ordNewlistFragmentAdapterItemMemberlevelname'", TextView.class);
    target.ordNewlistFragmentAdapterItemName = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_name, "field 'ordNewlistFragmentAdapterItemName'", TextView.class);
    target.ordNewlistFragmentAdapterItemStatus = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_status, "field 'ordNewlistFragmentAdapterItemStatus'", TextView.class);
    target.ordNewlistFragmentAdapterItemPhone = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_phone, "field 'ordNewlistFragmentAdapterItemPhone'", TextView.class);
    target.ordNewlistFragmentAdapterItemCash = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_cash, "field 'ordNewlistFragmentAdapterItemCash'", TextView.class);
    target.ordNewlistFragmentAdapterItemTip = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_tip, "field 'ordNewlistFragmentAdapterItemTip'", TextView.class);
    target.ordNewlistFragmentAdapterItemAddr = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_addr, "field 'ordNewlistFragmentAdapterItemAddr'", TextView.class);
    target.ordNewlistFragmentAdapterItemMealtime = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_mealtime, "field 'ordNewlistFragmentAdapterItemMealtime'", TextView.class);
    target.ordNewlistFragmentAdapterItemIspay = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_ispay, "field 'ordNewlistFragmentAdapterItemIspay'", TextView.class);
    target.ordNewlistFragmentAdapterItemDeliveryStatusName = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_deliveryStatusName, "field 'ordNewlistFragmentAdapterItemDeliveryStatusName'", TextView.class);
    target.ordNewlistFragmentAdapterItemSeats = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_seats, "field 'ordNewlistFragmentAdapterItemSeats'", TextView.class);
    target.ordNewlistFragmentAdapterItemInfo = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_info, "field 'ordNewlistFragmentAdapterItemInfo'", TextView.class);
    target.ordNewlistFragmentAdapterItemTable = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_table, "field 'ordNewlistFragmentAdapterItemTable'", TextView.class);
    // The tag list is bound as a plain RecyclerView. Its layout manager and adapter are attached
    // later, the first time the adapter binds this holder.
    target.ordNewlistFragmentAdapterItemTagRecyclerview = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_tag_recyclerview, "field 'ordNewlistFragmentAdapterItemTagRecyclerview'", RecyclerView.class);
    target.ordNewlistFragmentAdapterItemNote = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_note, "field 'ordNewlistFragmentAdapterItemNote'", TextView.class);
    target.ordNewlistFragmentAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_linearlayout, "field 'ordNewlistFragmentAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the holder can still be cleared after the field itself is
    // nulled.
    ORDNEWListFragmentAdapter.BodyViewHolder target = this.target;
    // A second call finds null here and throws, so unbind must be called at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's fields, so this object stops keeping the holder reachable.
    this.target = null;

    // Every field set in the constructor is reset here. A field added to one list must be added to
    // the other, or the holder keeps a widget reference after unbinding.
    target.ordNewlistFragmentAdapterItemReservenumber = null;
    target.ordNewlistFragmentAdapterItemTime = null;
    target.ordNewlistFragmentAdapterItemMinute = null;
    target.ordNewlistFragmentAdapterItemPersonImage = null;
    target.ordNewlistFragmentAdapterItemMemberlevelname = null;
    target.ordNewlistFragmentAdapterItemName = null;
    target.ordNewlistFragmentAdapterItemStatus = null;
    target.ordNewlistFragmentAdapterItemPhone = null;
    target.ordNewlistFragmentAdapterItemCash = null;
    target.ordNewlistFragmentAdapterItemTip = null;
    target.ordNewlistFragmentAdapterItemAddr = null;
    target.ordNewlistFragmentAdapterItemMealtime = null;
    target.ordNewlistFragmentAdapterItemIspay = null;
    target.ordNewlistFragmentAdapterItemDeliveryStatusName = null;
    target.ordNewlistFragmentAdapterItemSeats = null;
    target.ordNewlistFragmentAdapterItemInfo = null;
    target.ordNewlistFragmentAdapterItemTable = null;
    target.ordNewlistFragmentAdapterItemTagRecyclerview = null;
    target.ordNewlistFragmentAdapterItemNote = null;
    target.ordNewlistFragmentAdapterItemLinearlayout = null;
  }
}
