/*
 * Looks up the title text and the row layout of a group body row by resource id and stores them on
 * the holder, then clears them on unbind. The constructor takes the row's root view and runs on
 * the UI thread. Unbind works only once, because it nulls its own target before clearing the
 * holder's fields.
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

public class AddStoreORDProductInfoGroupAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private AddStoreORDProductInfoGroupAdapter.BodyViewHolder target;

  @UiThread
  public AddStoreORDProductInfoGroupAdapter$BodyViewHolder_ViewBinding(
      AddStoreORDProductInfoGroupAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under the source view
    // or the view has another class.
    target.addStoreOrdproductInfoGroupAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_group_adapter_item_title, "field 'addStoreOrdproductInfoGroupAdapterItemTitle'", TextView.class);
    target.addStoreOrdproductInfoGroupAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordproduct_info_group_adapter_item_linearlayout, "field 'addStoreOrdproductInfoGroupAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStoreORDProductInfoGroupAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addStoreOrdproductInfoGroupAdapterItemTitle = null;
    target.addStoreOrdproductInfoGroupAdapterItemLinearlayout = null;
  }
}
