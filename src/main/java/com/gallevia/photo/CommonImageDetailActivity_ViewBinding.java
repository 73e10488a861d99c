/*
 * Assigns CommonImageDetailActivity's page label and pager fields from views found by id, and
 * unbind clears those fields again. findRequiredViewAsType throws if a view is missing or has the
 * wrong type.
 */
package com.gallevia.photo;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class CommonImageDetailActivity_ViewBinding implements Unbinder {
  private CommonImageDetailActivity target;

  public CommonImageDetailActivity_ViewBinding(CommonImageDetailActivity target, View source) {
    this.target = target;

    target.commonImageDetailPagePageText = Utils.findRequiredViewAsType(source, R.id.common_image_detail_page_page_text, "field 'commonImageDetailPagePageText'", TextView.class);
    target.commonImageDetailPageViewpager = Utils.findRequiredViewAsType(source, R.id.common_image_detail_page_viewpager, "field 'commonImageDetailPageViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CommonImageDetailActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonImageDetailPagePageText = null;
    target.commonImageDetailPageViewpager = null;
  }
}
