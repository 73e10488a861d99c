/*
 * Connects the views of a body row in the cancel-order list to the fields of
 * ORDCancelListFragmentAdapter.BodyViewHolder, and later releases them. The constructor looks up
 * twenty views by resource id inside the inflated row and writes each one into the matching holder
 * field. unbind clears the same twenty fields and the stored holder reference. The holder's
 * constructor reaches this class through ButterKnife.bind, so every field is filled before
 * onBindViewHolder reads it. The expected order is to construct once and then unbind at most once.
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
 * Implements ButterKnife's Unbinder so that whoever owns the binding can release the view
 * references it wrote into the holder.
 */
public class ORDCancelListFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. It is set in the constructor and nulled by unbind,
   * which is how a second unbind call is detected.
   */
  private ORDCancelListFragmentAdapter.BodyViewHolder target;

  /**
   * Each lookup searches source for the id, checks the view's class and assigns the view. A
   * missing id, or a view of another class, makes the call fail with an exception that names the
   * field from the quoted description string. Every id here must therefore exist in the layout
   * inflated for body rows.
   */
  public ORDCancelListFragmentAdapter$BodyViewHolder_ViewBinding(
      ORDCancelListFragmentAdapter.BodyViewHolder target, View source) {
    this.target = target;

    target.ordNewlistFragmentAdapterItemReservenumber = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_reservenumber, "field 'ordNewlistFragmentAdapterItemReservenumber'", TextView.class);
    target.ordNewlistFragmentAdapterItemTime = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_time, "field 'ordNewlistFragmentAdapterItemTime'", TextView.class);
    target.ordNewlistFragmentAdapterItemMinute = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_minute, "field 'ordNewlistFragmentAdapterItemMinute'", TextView.class);
    // The photo view is typed as the mikhaellopez CircularImageView. That class provides
    // setBorderWidth and setBorderColor, which the adapter uses to draw a ring in the row's colour
    // code.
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
    target.ordNewlistFragmentAdapterItemSeats = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_seats, "field 'ordNewlistFragmentAdapterItemSeats'", TextView.class);
    target.ordNewlistFragmentAdapterItemDeliveryStatusName = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_deliveryStatusName, "field 'ordNewlistFragmentAdapterItemDeliveryStatusName'", TextView.class);
    target.ordNewlistFragmentAdapterItemInfo = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_info, "field 'ordNewlistFragmentAdapterItemInfo'", TextView.class);
    target.ordNewlistFragmentAdapterItemTable = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_table, "field 'ordNewlistFragmentAdapterItemTable'", TextView.class);
    // The nested list that shows customer tags. The adapter attaches its own layout manager and an
    // ORDViewTagsAdapter to it on the first bind.
    target.ordNewlistFragmentAdapterItemTagRecyclerview = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_tag_recyclerview, "field 'ordNewlistFragmentAdapterItemTagRecyclerview'", RecyclerView.class);
    target.ordNewlistFragmentAdapterItemNote = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_note, "field 'ordNewlistFragmentAdapterItemNote'", TextView.class);
    target.ordNewlistFragmentAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.ord_newlist_fragment_adapter_item_linearlayout, "field 'ordNewlistFragmentAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the holder into a local and nulls the field before any views are cleared. A repeated
    // call then finds null and throws IllegalStateException instead of clearing twice.
    ORDCancelListFragmentAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so any code that uses
    // them after unbind sees null rather than the released row's views.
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
    target.ordNewlistFragmentAdapterItemSeats = null;
    target.ordNewlistFragmentAdapterItemDeliveryStatusName = null;
    target.ordNewlistFragmentAdapterItemInfo = null;
    target.ordNewlistFragmentAdapterItemTable = null;
    target.ordNewlistFragmentAdapterItemTagRecyclerview = null;
    target.ordNewlistFragmentAdapterItemNote = null;
    target.ordNewlistFragmentAdapterItemLinearlayout = null;
  }
}
