/*
 * Binding type for a product row holder that looks up the required sliding tab layout by id in the
 * source view.
 */
package com.gallevia.adapter.ord;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.gallevia.R;

public class ORDManage2Adapter$ProductViewHolder_ViewBinding implements Unbinder {
  public ORDManage2Adapter$ProductViewHolder_ViewBinding(ORDManage2Adapter$ProductViewHolder target,
      View source) {
    // This lookup throws if the id is missing or the view is not a SlidingTabLayout.
    SlidingTabLayout ordManagePageSlidingtablayout = Utils.findRequiredViewAsType(source, R.id.ord_manage_page_slidingtablayout, "field 'ordManagePageSlidingtablayout'", SlidingTabLayout.class);
    throw null;
  }

  @CallSuper
  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
