/*
 * Binds a tag row holder's date text and linear layout to its fields when constructed, and nulls
 * both in unbind. The fields are usable only after the constructor runs, and unbind may run once
 * per instance.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ReserveViewTagsAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private ReserveViewTagsAdapter.BodyViewHolder target;

  public ReserveViewTagsAdapter$BodyViewHolder_ViewBinding(
      ReserveViewTagsAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with that id or the view is another type, and
    // the quoted field name appears in that error.
    target.reserveTagsAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.reserve_tags_adapter_item_date, "field 'reserveTagsAdapterItemDate'", TextView.class);
    target.reserveTagsAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.reserve_tags_adapter_item_linearlayout, "field 'reserveTagsAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReserveViewTagsAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reserveTagsAdapterItemDate = null;
    target.reserveTagsAdapterItemLinearlayout = null;
  }
}
