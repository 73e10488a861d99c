/*
 * Binds the four text fields of a statistics row (title and point, coupon and stamp counts) to
 * views found by id under the row's root. unbind detaches them, and the state check lets it
 * succeed only once.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class MainPageAdapter$DataViewHolder_ViewBinding implements Unbinder {
  private MainPageAdapter.DataViewHolder target;

  /**
   * The order of lookups does not matter, but every id must resolve to a TextView in source or
   * construction throws.
   */
  public MainPageAdapter$DataViewHolder_ViewBinding(MainPageAdapter.DataViewHolder target, View source) {
    this.target = target;

    target.mainPageDataAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.main_page_data_adapter_item_title, "field 'mainPageDataAdapterItemTitle'", TextView.class);
    target.mainPageDataAdapterItemPoint = Utils.findRequiredViewAsType(source, R.id.main_page_data_adapter_item_point, "field 'mainPageDataAdapterItemPoint'", TextView.class);
    target.mainPageDataAdapterItemCoupon = Utils.findRequiredViewAsType(source, R.id.main_page_data_adapter_item_coupon, "field 'mainPageDataAdapterItemCoupon'", TextView.class);
    target.mainPageDataAdapterItemStamp = Utils.findRequiredViewAsType(source, R.id.main_page_data_adapter_item_stamp, "field 'mainPageDataAdapterItemStamp'", TextView.class);
  }

  @Override
  public void unbind() {
    MainPageAdapter.DataViewHolder target = this.target;
    // A binding can be released only once; the null target left by the first unbind makes any
    // later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainPageDataAdapterItemTitle = null;
    target.mainPageDataAdapterItemPoint = null;
    target.mainPageDataAdapterItemCoupon = null;
    target.mainPageDataAdapterItemStamp = null;
  }
}
