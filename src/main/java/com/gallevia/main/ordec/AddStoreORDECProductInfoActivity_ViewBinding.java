/*
 * Looks up each view the activity needs by id in the given source view, casts it to the expected
 * widget type and stores it in the activity's fields. It then wires the total-product text and the
 * send button to the activity's onViewClicked(View), passing the clicked view so one handler can
 * branch on it. unbind() reverses this: it nulls every bound field and detaches both click
 * listeners, and it may be called only once per binding.
 */
package com.gallevia.main.ordec;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddStoreORDECProductInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); a null value here marks the binding as already cleared.
   */
  private AddStoreORDECProductInfoActivity target;

  /**
   * Kept, like sentBtnView, only so unbind() can remove the click listener set on that view.
   */
  private View totalProductView;

  private View sentBtnView;

  public AddStoreORDECProductInfoActivity_ViewBinding(final AddStoreORDECProductInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.addStoreOrdecproductinfoPageAddBtn = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfo_page_add_btn, "field 'addStoreOrdecproductinfoPageAddBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.addStoreOrdecproductinfoPageGroupRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfo_page_group_recyclerview, "field 'addStoreOrdecproductinfoPageGroupRecyclerview'", RecyclerView.class);
    target.addStoreOrdecproductinfoPageProductRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfo_page_product_recyclerview, "field 'addStoreOrdecproductinfoPageProductRecyclerview'", RecyclerView.class);
    target.addStoreOrdecproductinfoPageCarRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfo_page_car_recyclerview, "field 'addStoreOrdecproductinfoPageCarRecyclerview'", RecyclerView.class);
    target.addStoreOrdecproductinfoPageCarRelativelayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfo_page_car_relativelayout, "field 'addStoreOrdecproductinfoPageCarRelativelayout'", RelativeLayout.class);
    // Looked up without a cast first because this view is both stored in a field and given a
    // listener; if the id is absent from the layout, ButterKnife throws with this description.
    view = Utils.findRequiredView(source, R.id.add_store_ordecproductinfo_page_total_product, "field 'addStoreOrdecproductinfoPageTotalProduct' and method 'onViewClicked'");
    target.addStoreOrdecproductinfoPageTotalProduct = Utils.castView(view, R.id.add_store_ordecproductinfo_page_total_product, "field 'addStoreOrdecproductinfoPageTotalProduct'", TextView.class);
    totalProductView = view;
    // ButterKnife's debouncing listener drops further clicks until it re-enables itself, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view is passed through so the activity can tell the total-product text from the send
        // button.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_store_ordecproductinfo_page_sent_btn, "field 'addStoreOrdecproductinfoPageSentBtn' and method 'onViewClicked'");
    target.addStoreOrdecproductinfoPageSentBtn = Utils.castView(view, R.id.add_store_ordecproductinfo_page_sent_btn, "field 'addStoreOrdecproductinfoPageSentBtn'", Button.class);
    sentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddStoreORDECProductInfoActivity target = this.target;
    // The target is cleared before the fields, so a second unbind() call fails here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.addStoreOrdecproductinfoPageAddBtn = null;
    target.noNetworkLayout = null;
    target.addStoreOrdecproductinfoPageGroupRecyclerview = null;
    target.addStoreOrdecproductinfoPageProductRecyclerview = null;
    target.addStoreOrdecproductinfoPageCarRecyclerview = null;
    target.addStoreOrdecproductinfoPageCarRelativelayout = null;
    target.addStoreOrdecproductinfoPageTotalProduct = null;
    target.addStoreOrdecproductinfoPageSentBtn = null;

    // Removing the listener drops the anonymous listener's reference to the activity that the view
    // would otherwise keep.
    totalProductView.setOnClickListener(null);
    totalProductView = null;
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
