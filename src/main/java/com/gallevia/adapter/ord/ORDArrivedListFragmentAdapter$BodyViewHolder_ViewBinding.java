/*
 * Connects each view field of ORDArrivedListFragmentAdapter.BodyViewHolder to its view in an
 * inflated order row, and later clears those fields again. The constructor looks up every id below
 * the source view and writes the result straight into the holder's package-visible fields. unbind
 * then sets the same fields back to null. The holder's ButterKnife.bind call finds this class by
 * its name, so the class name, package and constructor signature must stay in step with the
 * holder. Each method is meant to run once, constructor first.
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

public class ORDArrivedListFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets this to null, and that is how a second unbind
   * is detected.
   */
  private ORDArrivedListFragmentAdapter.BodyViewHolder target;

  /**
   * source must be the root of a layout that contains all twenty ids below, as
   * ord_arrivedlist_fragment_adapter_item does, because each lookup searches only below source.
   */
  public ORDArrivedListFragmentAdapter$BodyViewHolder_ViewBinding(
      ORDArrivedListFragmentAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view is of another class. A layout edit that drops or retypes one of these views therefore
    // fails when the row is created, not when it is bound.
    target.ordArrivedlistFragmentAdapterItemReservenumber = Utils.findRequiredViewAsType(source, R.id.ord_arrivedlist_fragment_adapter_item_reservenumber, "field 'ordArrivedlistFragmentAdapterItemReservenumber'", TextView.class);
    target.ordArrivedlistFragmentAdapterItemTime = Utils.findRequiredViewAsType(source, R.id.ord_arrivedlist_fragment_adapter_item_time, "field 'ordArrivedlistFragmentAdapterItemTime'", TextView.class);
    target.ordArrivedlistFragmentAdapterItemMinute = Utils.findRequiredViewAsType(source, R.id.ord_arrivedlist_fragment_adapter_item_minute, "field 'ordArrivedlistFragmentAdapterItemMinute'", TextView.class);
    // The expected class is the mikhaellopez CircularImageView, matching the holder field's
    // declared type. The message rows use a different CircularImageView library, so the two
    // classes must not be swapped.
    target.ordArrivedlistFragmentAdapterItemPersonImage = Utils.findRequiredViewAsType(source, R.id.ord_arrivedlist_fragment_adapter_item_person_image, "field 'ordArrivedlistFragmentAdapterItemPersonImage'", CircularImageView.class);
    target.ordArrivedlistFragmentAdapterItemMemberlevelname = Utils.findRequiredViewAsType(source, R.id.ord_arrivedlist_fragment_adapter_item_memberlevelname, "field 'ordArrivedlistFragmentAdapterItemMemberlevelname'", TextView.class);
    target.ordArrivedlistFragmentAdapterItemName = Utils.findRequiredViewAsType(source, R.id.ord_arrivedlist_fragment_adapter_item_name, "field 'ordArrivedlistFragmentAdapterItemName'", TextView.class);
    target.ordArrivedlistFragmentAdapterItemStatus = Utils.findRequiredViewAsType(source, R.id.ord_arrivedlist_fragment_adapter_item_status, "field 'ordArrivedlistFragmentAdapterItemStatus'", TextView.class);
    target.ordArrivedlistFragmentAdapterItemDeliveryStatusName = Utils.findRequiredViewAsType(source, R.id.ord_arrivedlist_fragment_adapter_item_deliveryStatusName, "field 'ordArrivedlistFragmentAdapterItemDeliveryStatusName'", TextView.class);
    target.ordArrivedlistFragmentAdapterItemPhone = Utils.findRequiredViewAsType(source, R.id.ord_arrivedlist_fragment_adapter_item_phone, "field 'ordArrivedlistFragmentAdapterItemPhone'", TextView.class);
    target.ordArrivedlistFragmentAdapterItemCash = Utils.findRequiredViewAsType(source, R.id.ord_arrivedlist_fragment_adapter_item_cash, "field 'ordArrivedlistFragmentAdapterItemCash'", TextView.class);
    target.ordArrivedlistFragmentAdapterItemTip = Utils.findRequiredViewAsType(source, R.id.ord_arrivedlist_fragment_adapter_item_tip, "field 'ordArrivedlistFragmentAdapterItemTip'", TextView.class);
    target.ordArrivedlistFragmentAdapterItemAddr = Utils.findRequiredViewAsType(source, R.id.ord_arrivedlist_fragment_adapter_item_addr, "field 'ordArrivedlistFragmentAdapterItemAddr'", TextView.class);
    target.ordArrivedlistFragmentAdapterItemMealtime = Utils.findRequiredViewAsType(source, R.id.ord_arrivedlist_fragment_adapter_item_mealtime, "field 'ordArrivedlistFragmentAdapterItemMealtime'", TextView.class);
    target.ordArrivedlistFragmentAdapterItemIspay = Utils.findRequiredViewAsType(source, R.id.ord_arrivedlist_fragment_adapter_item_ispay, "field 'ordArrivedlistFragmentAdapterItemIspay'", TextView.class);
    target.ordArrivedlistFragmentAdapterItemSeats = Utils.findRequiredViewAsType(source, R.id.ord_arrivedlist_fragment_adapter_item_seats, "field 'ordArrivedlistFragmentAdapterItemSeats'", TextView.class);
    target.ordArrivedlistFragmentAdapterItemInfo = Utils.findRequiredViewAsType(source, R.id.ord_arrivedlist_fragment_adapter_item_info, "field 'ordArrivedlistFragmentAdapterItemInfo'", TextView.class);
    target.ordArrivedlistFragmentAdapterItemTable = Utils.findRequiredViewAsType(source, R.id.ord_arrivedlist_fragment_adapter_item_table, "field 'ordArrivedlistFragmentAdapterItemTable'", TextView.class);
    // Bound as a plain RecyclerView. The adapter installs its layout manager and tag adapter
    // during the first bind of each holder.
    target.ordArrivedlistFragmentAdapterItemTagRecyclerview = Utils.findRequiredViewAsType(source, R.id.ord_arrivedlist_fragment_adapter_item_tag_recyclerview, "field 'ordArrivedlistFragmentAdapterItemTagRecyclerview'", RecyclerView.class);
    target.ordArrivedlistFragmentAdapterItemNote = Utils.findRequiredViewAsType(source, R.id.ord_arrivedlist_fragment_adapter_item_note, "field 'ordArrivedlistFragmentAdapterItemNote'", TextView.class);
    // Adding a view to the holder needs a lookup here and a matching null assignment in unbind.
    target.ordArrivedlistFragmentAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.ord_arrivedlist_fragment_adapter_item_linearlayout, "field 'ordArrivedlistFragmentAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local first so it can be nulled before the views are touched. A
    // repeated call then throws instead of clearing an already cleared holder.
    ORDArrivedListFragmentAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views. The holder must not
    // use these fields after this point.
    target.ordArrivedlistFragmentAdapterItemReservenumber = null;
    target.ordArrivedlistFragmentAdapterItemTime = null;
    target.ordArrivedlistFragmentAdapterItemMinute = null;
    target.ordArrivedlistFragmentAdapterItemPersonImage = null;
    target.ordArrivedlistFragmentAdapterItemMemberlevelname = null;
    target.ordArrivedlistFragmentAdapterItemName = null;
    target.ordArrivedlistFragmentAdapterItemStatus = null;
    target.ordArrivedlistFragmentAdapterItemDeliveryStatusName = null;
    target.ordArrivedlistFragmentAdapterItemPhone = null;
    target.ordArrivedlistFragmentAdapterItemCash = null;
    target.ordArrivedlistFragmentAdapterItemTip = null;
    target.ordArrivedlistFragmentAdapterItemAddr = null;
    target.ordArrivedlistFragmentAdapterItemMealtime = null;
    target.ordArrivedlistFragmentAdapterItemIspay = null;
    target.ordArrivedlistFragmentAdapterItemSeats = null;
    target.ordArrivedlistFragmentAdapterItemInfo = null;
    target.ordArrivedlistFragmentAdapterItemTable = null;
    target.ordArrivedlistFragmentAdapterItemTagRecyclerview = null;
    target.ordArrivedlistFragmentAdapterItemNote = null;
    target.ordArrivedlistFragmentAdapterItemLinearlayout = null;
  }
}
