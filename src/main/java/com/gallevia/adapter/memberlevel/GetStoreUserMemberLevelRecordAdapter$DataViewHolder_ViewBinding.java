/*
 * Binds the views of one record row to the fields of
 * GetStoreUserMemberLevelRecordAdapter.DataViewHolder and releases them again. The constructor
 * looks up each view by id inside the inflated row and assigns it to the matching holder field,
 * and unbind nulls the same fields. The holder's own constructor starts this through
 * ButterKnife.bind, so the fields are filled before any bind call uses them. Unbind may run only
 * once.
 */
package com.gallevia.adapter.memberlevel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.gallevia.R;

public class GetStoreUserMemberLevelRecordAdapter$DataViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. Unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private GetStoreUserMemberLevelRecordAdapter.DataViewHolder target;

  public GetStoreUserMemberLevelRecordAdapter$DataViewHolder_ViewBinding(GetStoreUserMemberLevelRecordAdapter.DataViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the row by id and casts to the given class. A missing view, or one of
    // another class, makes it throw with the quoted field name in the message, so the row layout
    // and these ids must stay in step. The field for the cancel id is bound as a TextView,
    // whatever its name says.
    target.getstoreUsermemberlevelrecordAdapterItemCancelImage = Utils.findRequiredViewAsType(source, R.id.getstore_usermemberlevelrecord_adapter_item_cancel_image, "field 'getstoreUsermemberlevelrecordAdapterItemCancelImage'", TextView.class);
    target.getstoreUsermemberlevelrecordAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.getstore_usermemberlevelrecord_adapter_item_image, "field 'getstoreUsermemberlevelrecordAdapterItemImage'", ImageView.class);
    target.getstoreUsermemberlevelrecordAdapterItemMemberlevelname = Utils.findRequiredViewAsType(source, R.id.getstore_usermemberlevelrecord_adapter_item_memberlevelname, "field 'getstoreUsermemberlevelrecordAdapterItemMemberlevelname'", TextView.class);
    target.getstoreUsermemberlevelrecordAdapterItemPhone = Utils.findRequiredViewAsType(source, R.id.getstore_usermemberlevelrecord_adapter_item_phone, "field 'getstoreUsermemberlevelrecordAdapterItemPhone'", TextView.class);
    target.getstoreUsermemberlevelrecordAdapterItemDatetime = Utils.findRequiredViewAsType(source, R.id.getstore_usermemberlevelrecord_adapter_item_datetime, "field 'getstoreUsermemberlevelrecordAdapterItemDatetime'", TextView.class);
    target.getstoreUsermemberlevelrecordAdapterItemCreatedate = Utils.findRequiredViewAsType(source, R.id.getstore_usermemberlevelrecord_adapter_item_createdate, "field 'getstoreUsermemberlevelrecordAdapterItemCreatedate'", TextView.class);
    target.getstoreUsermemberlevelrecordAdapterItemStatusname = Utils.findRequiredViewAsType(source, R.id.getstore_usermemberlevelrecord_adapter_item_statusname, "field 'getstoreUsermemberlevelrecordAdapterItemStatusname'", TextView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    GetStoreUserMemberLevelRecordAdapter.DataViewHolder target = this.target;
    // Because target is cleared before the fields, a repeated call fails here instead of running
    // the nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field of the holder is null, so no binding code may touch this holder
    // afterwards.
    target.getstoreUsermemberlevelrecordAdapterItemCancelImage = null;
    target.getstoreUsermemberlevelrecordAdapterItemImage = null;
    target.getstoreUsermemberlevelrecordAdapterItemMemberlevelname = null;
    target.getstoreUsermemberlevelrecordAdapterItemPhone = null;
    target.getstoreUsermemberlevelrecordAdapterItemDatetime = null;
    target.getstoreUsermemberlevelrecordAdapterItemCreatedate = null;
    target.getstoreUsermemberlevelrecordAdapterItemStatusname = null;
    target.swipe = null;
  }
}
