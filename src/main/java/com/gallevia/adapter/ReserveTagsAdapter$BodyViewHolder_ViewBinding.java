/*
 * Binds the tag row's TextView and LinearLayout onto the ReserveTagsAdapter body holder and
 * releases both on unbind(). unbind() may run only once; after it the stored target is null and a
 * further call throws.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ReserveTagsAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private ReserveTagsAdapter.BodyViewHolder target;

  public ReserveTagsAdapter$BodyViewHolder_ViewBinding(ReserveTagsAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or wrong view class raises an error quoting this field description.
    target.reserveTagsAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.reserve_tags_adapter_item_date, "field 'reserveTagsAdapterItemDate'", TextView.class);
    target.reserveTagsAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.reserve_tags_adapter_item_linearlayout, "field 'reserveTagsAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReserveTagsAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reserveTagsAdapterItemDate = null;
    target.reserveTagsAdapterItemLinearlayout = null;
  }
}
