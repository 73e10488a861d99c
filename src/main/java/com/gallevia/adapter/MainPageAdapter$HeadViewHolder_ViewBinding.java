/*
 * Finds the banner's AutoScrollViewPager in the row layout, stores it on the holder, and nulls it
 * again in unbind, which may be called once.
 */
package com.gallevia.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

import me.angeldevil.autoscrollviewpager.AutoScrollViewPager;

public class MainPageAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private MainPageAdapter.HeadViewHolder target;

  public MainPageAdapter$HeadViewHolder_ViewBinding(MainPageAdapter.HeadViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not an AutoScrollViewPager.
    target.adLayoutPager = Utils.findRequiredViewAsType(source, R.id.ad_layout_pager, "field 'adLayoutPager'", AutoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MainPageAdapter.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adLayoutPager = null;
  }
}
