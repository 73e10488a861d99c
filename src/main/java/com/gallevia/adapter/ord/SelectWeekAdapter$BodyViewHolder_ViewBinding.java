/*
 * Fills a week row's holder with its image and text views, found by id in the inflated row; unbind
 * nulls them and forgets the holder, so a second unbind throws.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectWeekAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private SelectWeekAdapter.BodyViewHolder target;

  public SelectWeekAdapter$BodyViewHolder_ViewBinding(SelectWeekAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // Fails fast if the row layout lacks this id or the view found there is of the wrong type, so
    // layout and holder must stay in step.
    target.selectWeekAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.select_week_adapter_item_image, "field 'selectWeekAdapterItemImage'", ImageView.class);
    target.selectWeekAdapterItemText = Utils.findRequiredViewAsType(source, R.id.select_week_adapter_item_text, "field 'selectWeekAdapterItemText'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectWeekAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what lets a repeated unbind be detected above.
    this.target = null;

    target.selectWeekAdapterItemImage = null;
    target.selectWeekAdapterItemText = null;
  }
}
