/*
 * Binds the five view fields of the shipping-fee setting row holder to views in its row layout,
 * and clears them on unbind. Each lookup by resource id casts to the field's widget class and
 * throws, naming the field, if the view is missing or of another class. A second unbind throws
 * because the target was dropped on the first call.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ECSettingProductFeeAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there relies on it.
   */
  private ECSettingProductFeeAdapter.BodyViewHolder target;

  public ECSettingProductFeeAdapter$BodyViewHolder_ViewBinding(ECSettingProductFeeAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // The quoted text only appears in the exception message when this view cannot be bound.
    target.ecsettingproductfeeAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.ecsettingproductfee_adapter_item_title, "field 'ecsettingproductfeeAdapterItemTitle'", TextView.class);
    target.ecsettingproductfeeAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.ecsettingproductfee_adapter_item_contant, "field 'ecsettingproductfeeAdapterItemContant'", TextView.class);
    target.ecsettingproductfeeAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.ecsettingproductfee_adapter_item_date, "field 'ecsettingproductfeeAdapterItemDate'", TextView.class);
    target.ecsettingproductfeeAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.ecsettingproductfee_adapter_item_linearlayout, "field 'ecsettingproductfeeAdapterItemLinearlayout'", LinearLayout.class);
    target.ecsettingproductfeeAdapterItemDel = Utils.findRequiredViewAsType(source, R.id.ecsettingproductfee_adapter_item_del, "field 'ecsettingproductfeeAdapterItemDel'", TextView.class);
  }

  @Override
  public void unbind() {
    ECSettingProductFeeAdapter.BodyViewHolder target = this.target;
    // Repeat calls fail here rather than clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is reset to null, so the holder keeps no references to the row's views.
    target.ecsettingproductfeeAdapterItemTitle = null;
    target.ecsettingproductfeeAdapterItemContant = null;
    target.ecsettingproductfeeAdapterItemDate = null;
    target.ecsettingproductfeeAdapterItemLinearlayout = null;
    target.ecsettingproductfeeAdapterItemDel = null;
  }
}
