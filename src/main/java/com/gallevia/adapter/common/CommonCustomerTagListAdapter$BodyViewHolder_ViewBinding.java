/*
 * Binds the image, title and container of a customer tag row into a
 * CommonCustomerTagListAdapter.BodyViewHolder and releases them on unbind. Each lookup throws if
 * the id is missing from the row or the view has a different type. A second unbind throws because
 * the first one nulls target.
 */
package com.gallevia.adapter.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class CommonCustomerTagListAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private CommonCustomerTagListAdapter.BodyViewHolder target;

  public CommonCustomerTagListAdapter$BodyViewHolder_ViewBinding(
      CommonCustomerTagListAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears in the exception text when the lookup fails, which points at
    // the holder field to check.
    target.commonCustomertaglistAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.common_customertaglist_adapter_item_image, "field 'commonCustomertaglistAdapterItemImage'", ImageView.class);
    target.commonCustomertaglistAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.common_customertaglist_adapter_item_title, "field 'commonCustomertaglistAdapterItemTitle'", TextView.class);
    target.commonCustomertaglistAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.common_customertaglist_adapter_item_linearlayout, "field 'commonCustomertaglistAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommonCustomerTagListAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw.
    this.target = null;

    target.commonCustomertaglistAdapterItemImage = null;
    target.commonCustomertaglistAdapterItemTitle = null;
    target.commonCustomertaglistAdapterItemLinearlayout = null;
  }
}
