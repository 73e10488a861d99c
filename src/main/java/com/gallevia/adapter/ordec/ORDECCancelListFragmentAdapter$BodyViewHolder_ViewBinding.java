/*
 * Connects each widget field of the body row holder to its view in the inflated row layout, and
 * later releases those references. The constructor looks up nineteen views by resource id, checks
 * each view's class and stores it straight into the holder's package-visible fields, and unbind
 * clears them again. ButterKnife.bind finds this class by adding _ViewBinding to the holder's
 * runtime class name, so the two names must stay in step. unbind may run only once per instance.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.gallevia.R;

public class ORDECCancelListFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ORDECCancelListFragmentAdapter.BodyViewHolder target;

  /**
   * source is the row's root view, and every id below must be found under it. Each field is
   * assigned on its own, so the lookup order does not matter.
   */
  public ORDECCancelListFragmentAdapter$BodyViewHolder_ViewBinding(
      ORDECCancelListFragmentAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing under source or
    // the view is not of the given class. The quoted field description only feeds that error
    // message.
    target.ordecNewslistFragmentAdapterItemReservenumber = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_reservenumber, "field 'ordecNewslistFragmentAdapterItemReservenumber'", TextView.class);
    target.ordecNewslistFragmentAdapterItemTime = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_time, "field 'ordecNewslistFragmentAdapterItemTime'", TextView.class);
    target.ordecNewslistFragmentAdapterItemMinute = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_minute, "field 'ordecNewslistFragmentAdapterItemMinute'", TextView.class);
    // The person image uses the mikhaellopez CircularImageView class, matching the fully qualified
    // field type in BodyViewHolder. The siyamed class that the adapter imports for message rows is
    // a different class.
    target.ordecNewslistFragmentAdapterItemPersonImage = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_person_image, "field 'ordecNewslistFragmentAdapterItemPersonImage'", CircularImageView.class);
    target.ordecNewslistFragmentAdapterItemMemberlevelname = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_memberlevelname, "field 'ordecNewslistFragmentAdapterItemMemberlevelname'", TextView.class);
    target.ordecNewslistFragmentAdapterItemName = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_name, "field 'ordecNewslistFragmentAdapterItemName'", TextView.class);
    target.ordecNewslistFragmentAdapterItemStatus = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_status, "field 'ordecNewslistFragmentAdapterItemStatus'", TextView.class);
    target.ordecNewslistFragmentAdapterItemPhone = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_phone, "field 'ordecNewslistFragmentAdapterItemPhone'", TextView.class);
    target.ordecNewslistFragmentAdapterItemCash = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_cash, "field 'ordecNewslistFragmentAdapterItemCash'", TextView.class);
    target.ordecNewslistFragmentAdapterItemTip = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_tip, "field 'ordecNewslistFragmentAdapterItemTip'", TextView.class);
    target.ordecNewslistFragmentAdapterItemAddr = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_addr, "field 'ordecNewslistFragmentAdapterItemAddr'", TextView.class);
    target.ordecNewslistFragmentAdapterItemMealtime = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_mealtime, "field 'ordecNewslistFragmentAdapterItemMealtime'", TextView.class);
    target.ordecNewslistFragmentAdapterItemIspay = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_ispay, "field 'ordecNewslistFragmentAdapterItemIspay'", TextView.class);
    target.ordecNewslistFragmentAdapterItemSeats = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_seats, "field 'ordecNewslistFragmentAdapterItemSeats'", TextView.class);
    target.ordecNewslistFragmentAdapterItemInfo = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_info, "field 'ordecNewslistFragmentAdapterItemInfo'", TextView.class);
    target.ordecNewslistFragmentAdapterItemTable = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_table, "field 'ordecNewslistFragmentAdapterItemTable'", TextView.class);
    // Only the nested tag RecyclerView itself is bound here. Its layout manager and adapter are
    // attached later, in onBindViewHolder.
    target.ordecNewslistFragmentAdapterItemTagRecyclerview = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_tag_recyclerview, "field 'ordecNewslistFragmentAdapterItemTagRecyclerview'", RecyclerView.class);
    target.ordecNewslistFragmentAdapterItemNote = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_note, "field 'ordecNewslistFragmentAdapterItemNote'", TextView.class);
    // onBindViewHolder gives this outer layout its own click listener, separate from the listener
    // on the row root.
    target.ordecNewslistFragmentAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_linearlayout, "field 'ordecNewslistFragmentAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is copied into a local before the guard, so its fields can still be cleared after
    // this.target is nulled.
    ORDECCancelListFragmentAdapter.BodyViewHolder target = this.target;
    // A second call finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the row's views be garbage collected even if the holder object lives
    // on. Any later read of these fields sees null.
    target.ordecNewslistFragmentAdapterItemReservenumber = null;
    target.ordecNewslistFragmentAdapterItemTime = null;
    target.ordecNewslistFragmentAdapterItemMinute = null;
    target.ordecNewslistFragmentAdapterItemPersonImage = null;
    target.ordecNewslistFragmentAdapterItemMemberlevelname = null;
    target.ordecNewslistFragmentAdapterItemName = null;
    target.ordecNewslistFragmentAdapterItemStatus = null;
    target.ordecNewslistFragmentAdapterItemPhone = null;
    target.ordecNewslistFragmentAdapterItemCash = null;
    target.ordecNewslistFragmentAdapterItemTip = null;
    target.ordecNewslistFragmentAdapterItemAddr = null;
    target.ordecNewslistFragmentAdapterItemMealtime = null;
    target.ordecNewslistFragmentAdapterItemIspay = null;
    target.ordecNewslistFragmentAdapterItemSeats = null;
    target.ordecNewslistFragmentAdapterItemInfo = null;
    target.ordecNewslistFragmentAdapterItemTable = null;
    target.ordecNewslistFragmentAdapterItemTagRecyclerview = null;
    target.ordecNewslistFragmentAdapterItemNote = null;
    target.ordecNewslistFragmentAdapterItemLinearlayout = null;
  }
}
