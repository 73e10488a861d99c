/*
 * Wires the sixteen view fields of a waiting-list row holder to the views inside its inflated item
 * layout, and releases them again. The constructor looks up each view by resource id under the
 * given root view. The holder's constructor reaches this class through ButterKnife.bind, which
 * locates it by the holder's class name plus the _ViewBinding suffix. Unbind must come after
 * construction and run only once: the first call drops the stored target, so a second call throws
 * instead of clearing anything.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.gallevia.R;

public class WaitingListFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. Unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private WaitingListFragmentAdapter.BodyViewHolder target;

  /**
   * Each lookup searches source for the id and casts the view to the named class. If the view is
   * missing or is another class, ButterKnife throws an IllegalStateException whose message
   * includes the quoted field text. The row layout must therefore contain every one of these ids
   * with a matching view class.
   */
  public WaitingListFragmentAdapter$BodyViewHolder_ViewBinding(
      WaitingListFragmentAdapter.BodyViewHolder target, View source) {
    this.target = target;

    target.waitingListFragmentAdapterItemReservenumber = Utils.findRequiredViewAsType(source, R.id.waiting_list_fragment_adapter_item_reservenumber, "field 'waitingListFragmentAdapterItemReservenumber'", TextView.class);
    target.waitingListFragmentAdapterItemTime = Utils.findRequiredViewAsType(source, R.id.waiting_list_fragment_adapter_item_time, "field 'waitingListFragmentAdapterItemTime'", TextView.class);
    target.waitingListFragmentAdapterItemMinute = Utils.findRequiredViewAsType(source, R.id.waiting_list_fragment_adapter_item_minute, "field 'waitingListFragmentAdapterItemMinute'", TextView.class);
    // The person image uses the mikhaellopez CircularImageView, not the one in the message row, so
    // the layout must declare this same class or the cast check fails.
    target.waitingListFragmentAdapterItemPersonImage = Utils.findRequiredViewAsType(source, R.id.waiting_list_fragment_adapter_item_person_image, "field 'waitingListFragmentAdapterItemPersonImage'", CircularImageView.class);
    target.waitingListFragmentAdapterItemMemberlevelname = Utils.findRequiredViewAsType(source, R.id.waiting_list_fragment_adapter_item_memberlevelname, "field 'waitingListFragmentAdapterItemMemberlevelname'", TextView.class);
    target.waitingListFragmentAdapterItemName = Utils.findRequiredViewAsType(source, R.id.waiting_list_fragment_adapter_item_name, "field 'waitingListFragmentAdapterItemName'", TextView.class);
    target.waitingListFragmentAdapterItemPhone = Utils.findRequiredViewAsType(source, R.id.waiting_list_fragment_adapter_item_phone, "field 'waitingListFragmentAdapterItemPhone'", TextView.class);
    target.waitingListFragmentAdapterItemCreatedate = Utils.findRequiredViewAsType(source, R.id.waiting_list_fragment_adapter_item_createdate, "field 'waitingListFragmentAdapterItemCreatedate'", TextView.class);
    target.waitingListFragmentAdapterItemSeats = Utils.findRequiredViewAsType(source, R.id.waiting_list_fragment_adapter_item_seats, "field 'waitingListFragmentAdapterItemSeats'", TextView.class);
    target.waitingListFragmentAdapterItemTable = Utils.findRequiredViewAsType(source, R.id.waiting_list_fragment_adapter_item_table, "field 'waitingListFragmentAdapterItemTable'", TextView.class);
    target.waitingListFragmentAdapterItemStatus = Utils.findRequiredViewAsType(source, R.id.waiting_list_fragment_adapter_item_status, "field 'waitingListFragmentAdapterItemStatus'", TextView.class);
    target.waitingListFragmentAdapterItemSms = Utils.findRequiredViewAsType(source, R.id.waiting_list_fragment_adapter_item_sms, "field 'waitingListFragmentAdapterItemSms'", ImageView.class);
    target.waitingListFragmentAdapterItemSmsByStore = Utils.findRequiredViewAsType(source, R.id.waiting_list_fragment_adapter_item_smsByStore, "field 'waitingListFragmentAdapterItemSmsByStore'", ImageView.class);
    // Only the nested tag list is found here; its layout manager and tag adapter are attached
    // later, on the row's first bind.
    target.waitingListFragmentAdapterItemTagRecyclerview = Utils.findRequiredViewAsType(source, R.id.waiting_list_fragment_adapter_item_tag_recyclerview, "field 'waitingListFragmentAdapterItemTagRecyclerview'", RecyclerView.class);
    target.waitingListFragmentAdapterItemNote = Utils.findRequiredViewAsType(source, R.id.waiting_list_fragment_adapter_item_note, "field 'waitingListFragmentAdapterItemNote'", TextView.class);
    target.waitingListFragmentAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.waiting_list_fragment_adapter_item_linearlayout, "field 'waitingListFragmentAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the views can still be
    // nulled after this binding has let go of the holder.
    WaitingListFragmentAdapter.BodyViewHolder target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views; binding the holder
    // after this would hit a NullPointerException on the first field it touches.
    target.waitingListFragmentAdapterItemReservenumber = null;
    target.waitingListFragmentAdapterItemTime = null;
    target.waitingListFragmentAdapterItemMinute = null;
    target.waitingListFragmentAdapterItemPersonImage = null;
    target.waitingListFragmentAdapterItemMemberlevelname = null;
    target.waitingListFragmentAdapterItemName = null;
    target.waitingListFragmentAdapterItemPhone = null;
    target.waitingListFragmentAdapterItemCreatedate = null;
    target.waitingListFragmentAdapterItemSeats = null;
    target.waitingListFragmentAdapterItemTable = null;
    target.waitingListFragmentAdapterItemStatus = null;
    target.waitingListFragmentAdapterItemSms = null;
    target.waitingListFragmentAdapterItemSmsByStore = null;
    target.waitingListFragmentAdapterItemTagRecyclerview = null;
    target.waitingListFragmentAdapterItemNote = null;
    target.waitingListFragmentAdapterItemLinearlayout = null;
  }
}
