/*
 * Connects the activity's annotated view fields to views found by id, and routes the send button's
 * clicks to onViewClicked; unbind reverses both.
 */
package com.gallevia.main.ord;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

/**
 * Keeps the target and the send button view so that unbind can clear them.
 */
public class SetProductSortActivity_ViewBinding implements Unbinder {
  private SetProductSortActivity target;

  private View sentBtnView;

  public SetProductSortActivity_ViewBinding(final SetProductSortActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or has the wrong type, so the layout must
    // contain every bound id.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.setProductsortPageAddBtn = Utils.findRequiredViewAsType(source, R.id.set_productsort_page_add_btn, "field 'setProductsortPageAddBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.setProductsortPageRecyclerviewGroup = Utils.findRequiredViewAsType(source, R.id.set_productsort_page_recyclerview_group, "field 'setProductsortPageRecyclerviewGroup'", RecyclerView.class);
    target.setProductsortPageRecyclerviewProduct = Utils.findRequiredViewAsType(source, R.id.set_productsort_page_recyclerview_product, "field 'setProductsortPageRecyclerviewProduct'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.set_productsort_page_sent_btn, "field 'setProductsortPageSentBtn' and method 'onViewClicked'");
    target.setProductsortPageSentBtn = Utils.castView(view, R.id.set_productsort_page_sent_btn, "field 'setProductsortPageSentBtn'", Button.class);
    // Kept so that unbind can detach the click listener.
    sentBtnView = view;
    // DebouncingOnClickListener drops a rapid second click, so the confirmation dialog is not
    // opened twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SetProductSortActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.setProductsortPageAddBtn = null;
    target.noNetworkLayout = null;
    target.setProductsortPageRecyclerviewGroup = null;
    target.setProductsortPageRecyclerviewProduct = null;
    target.setProductsortPageSentBtn = null;

    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
