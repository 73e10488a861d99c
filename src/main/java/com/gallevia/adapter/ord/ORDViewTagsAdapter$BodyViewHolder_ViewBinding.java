/*
 * Connects a tag-list body row holder to its layout: the constructor finds the tag text view and
 * the linear layout by id in the source view and stores them in the holder, and unbind sets both
 * back to null.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDViewTagsAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private ORDViewTagsAdapter.BodyViewHolder target;

  @UiThread
  public ORDViewTagsAdapter$BodyViewHolder_ViewBinding(ORDViewTagsAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type; the quoted
    // string names the field in that error.
    target.reserveTagsAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.reserve_tags_adapter_item_date, "field 'reserveTagsAdapterItemDate'", TextView.class);
    target.reserveTagsAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.reserve_tags_adapter_item_linearlayout, "field 'reserveTagsAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ORDViewTagsAdapter.BodyViewHolder target = this.target;
    // Clearing this.target first makes a second unbind throw instead of touching a holder that is
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reserveTagsAdapterItemDate = null;
    target.reserveTagsAdapterItemLinearlayout = null;
  }
}
