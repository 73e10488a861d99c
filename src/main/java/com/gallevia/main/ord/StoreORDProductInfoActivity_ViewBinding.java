/*
 * Binds six views of StoreORDProductInfoActivity by id to its fields and sets them back to null on
 * unbind. No listeners are attached, so unbinding only clears references. Each lookup throws if
 * the view is missing from source or has a different type. The quoted field name in that error
 * shows which binding failed.
 */
package com.gallevia.main.ord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class StoreORDProductInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value means the bindings have already
   * been cleared.
   */
  private StoreORDProductInfoActivity target;

  public StoreORDProductInfoActivity_ViewBinding(StoreORDProductInfoActivity target,
      View source) {
    this.target = target;

    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.storeOrdproductinfoPageImage = Utils.findRequiredViewAsType(source, R.id.store_ordproductinfo_page_image, "field 'storeOrdproductinfoPageImage'", ImageView.class);
    target.storeOrdproductinfoPageTitle = Utils.findRequiredViewAsType(source, R.id.store_ordproductinfo_page_title, "field 'storeOrdproductinfoPageTitle'", TextView.class);
    target.storeOrdproductinfoPageCash = Utils.findRequiredViewAsType(source, R.id.store_ordproductinfo_page_cash, "field 'storeOrdproductinfoPageCash'", TextView.class);
    target.storeOrdproductinfoPageContant = Utils.findRequiredViewAsType(source, R.id.store_ordproductinfo_page_contant, "field 'storeOrdproductinfoPageContant'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreORDProductInfoActivity target = this.target;
    // A second unbind finds target null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding its views after unbind.
    target.commonTitleTextview = null;
    target.noNetworkLayout = null;
    target.storeOrdproductinfoPageImage = null;
    target.storeOrdproductinfoPageTitle = null;
    target.storeOrdproductinfoPageCash = null;
    target.storeOrdproductinfoPageContant = null;
  }
}
