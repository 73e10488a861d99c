/*
 * Fills the view fields of a BodyViewHolder from an inflated row view, and clears them again on
 * request. The constructor runs once, when ButterKnife.bind in the holder's constructor finds this
 * class by its name. It looks up each field by resource id beneath the source view. unbind later
 * nulls the same fields and the stored target, so each instance gets one bind and one release. A
 * second unbind throws instead of repeating the work.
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

public class ORDECNEWListFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. It becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  private ORDECNEWListFragmentAdapter.BodyViewHolder target;

  /**
   * source is the root view of the inflated row, and every lookup below searches beneath it. Each
   * id must exist in the layout that was inflated for this holder.
   */
  public ORDECNEWListFragmentAdapter$BodyViewHolder_ViewBinding(
      ORDECNEWListFragmentAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class. The quoted field name is
    // used only in the error ButterKnife raises when the view is missing or of another type. A
    // layout change that drops or retypes an id therefore fails here, when the holder is created,
    // not later at bind time.
    target.ordecNewslistFragmentAdapterItemReservenumber = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_reservenumber, "field 'ordecNewslistFragmentAdapterItemReservenumber'", TextView.class);
    target.ordecNewslistFragmentAdapterItemTime = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_time, "field 'ordecNewslistFragmentAdapterItemTime'", TextView.class);
    target.ordecNewslistFragmentAdapterItemMinute = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_minute, "field 'ordecNewslistFragmentAdapterItemMinute'", TextView.class);
    // The class passed here is the mikhaellopez CircularImageView, matching the type declared for
    // this field in BodyViewHolder. The message row uses a different CircularImageView class, so
    // the two must not be swapped.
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
    // A nested RecyclerView. The adapter gives it a layout manager and a tag adapter on the first
    // bind, not here.
    target.ordecNewslistFragmentAdapterItemTagRecyclerview = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_tag_recyclerview, "field 'ordecNewslistFragmentAdapterItemTagRecyclerview'", RecyclerView.class);
    target.ordecNewslistFragmentAdapterItemNote = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_note, "field 'ordecNewslistFragmentAdapterItemNote'", TextView.class);
    // The clickable row container, which the adapter tags with the bound position for item clicks.
    target.ordecNewslistFragmentAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.ordec_newslist_fragment_adapter_item_linearlayout, "field 'ordecNewslistFragmentAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDECNEWListFragmentAdapter.BodyViewHolder target = this.target;
    // Reading the field into a local first lets the check and the clearing below use the same
    // reference after the field is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so from here on any further unbind call throws
    // IllegalStateException.
    this.target = null;

    // Dropping every view reference lets the row's views be released while the holder object lives
    // on. Any read of these fields after this point gets null.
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
