/*
 * Connects CommonCustomerTagListActivity's ButterKnife fields to views in the given layout. Clicks
 * on the cancel image and the continue button are forwarded to its onViewClicked, which tells them
 * apart by view ID. The constructor fills the fields; unbind clears them and both click listeners,
 * and may be called only once.
 */
package com.gallevia.main.Common;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class CommonCustomerTagListActivity_ViewBinding implements Unbinder {
  private CommonCustomerTagListActivity target;

  /**
   * Both clickable views are kept so that unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View cancelView;
  private View continueView;

  public CommonCustomerTagListActivity_ViewBinding(CommonCustomerTagListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method if the layout lacks the
    // ID.
    view = Utils.findRequiredView(source, R.id.common_customertaglist_page_cancel_img, "field 'commonCustomertaglistPageCancelImg' and method 'onViewClicked'");
    target.commonCustomertaglistPageCancelImg = Utils.castView(view, R.id.common_customertaglist_page_cancel_img, "field 'commonCustomertaglistPageCancelImg'", ImageView.class);
    cancelView = view;
    // DebouncingOnClickListener ignores further taps until a re-enable it posts has run on the
    // main thread, so a quick double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.commonCustomertaglistPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_customertaglist_page_recyclerview, "field 'commonCustomertaglistPageRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.common_customertaglist_page_continute_btn, "field 'commonCustomertaglistPageContinuteBtn' and method 'onViewClicked'");
    target.commonCustomertaglistPageContinuteBtn = Utils.castView(view, R.id.common_customertaglist_page_continute_btn, "field 'commonCustomertaglistPageContinuteBtn'", Button.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CommonCustomerTagListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonCustomertaglistPageCancelImg = null;
    target.commonCustomertaglistPageRecyclerview = null;
    target.commonCustomertaglistPageContinuteBtn = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
