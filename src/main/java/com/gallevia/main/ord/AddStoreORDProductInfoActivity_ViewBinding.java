/*
 * Binds the views of an AddStoreORDProductInfoActivity to its fields and sends clicks on two of
 * them to the activity's onViewClicked, then undoes both in unbind. The constructor finds each
 * required view under the root by id; with ButterKnife's Utils, a missing view or one of the wrong
 * type throws at bind time rather than leaving a null field. The send button and the total-product
 * text get listeners, and their raw views are kept here so unbind can remove them. unbind may run
 * once; a second call throws.
 */
package com.gallevia.main.ord;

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

public class AddStoreORDProductInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private AddStoreORDProductInfoActivity target;

  /**
   * Kept apart from the activity's field so its listener can still be removed after that field is
   * nulled.
   */
  private View sentBtnView;

  private View totalProductView;

  public AddStoreORDProductInfoActivity_ViewBinding(final AddStoreORDProductInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.addStoreOrdproductinfoPageAddBtn = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_page_add_btn, "field 'addStoreOrdproductinfoPageAddBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.addStoreOrdproductinfoPageGroupRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_page_group_recyclerview, "field 'addStoreOrdproductinfoPageGroupRecyclerview'", RecyclerView.class);
    target.addStoreOrdproductinfoPageProductRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_page_product_recyclerview, "field 'addStoreOrdproductinfoPageProductRecyclerview'", RecyclerView.class);
    // Fetched as a plain View first because the same object is needed both for the typed field and
    // for registering the click listener.
    view = Utils.findRequiredView(source, R.id.add_store_ordproductinfo_page_sent_btn, "field 'addStoreOrdproductinfoPageSentBtn' and method 'onViewClicked'");
    target.addStoreOrdproductinfoPageSentBtn = Utils.castView(view, R.id.add_store_ordproductinfo_page_sent_btn, "field 'addStoreOrdproductinfoPageSentBtn'", Button.class);
    sentBtnView = view;
    // The debouncing listener drops clicks that arrive before the first one has been handled on
    // the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_store_ordproductinfo_page_total_product, "field 'addStoreOrdproductinfoPageTotalProduct' and method 'onViewClicked'");
    target.addStoreOrdproductinfoPageTotalProduct = Utils.castView(view, R.id.add_store_ordproductinfo_page_total_product, "field 'addStoreOrdproductinfoPageTotalProduct'", TextView.class);
    totalProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addStoreOrdproductinfoPageCarRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_page_car_recyclerview, "field 'addStoreOrdproductinfoPageCarRecyclerview'", RecyclerView.class);
    target.addStoreOrdproductinfoPageCarRelativelayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_page_car_relativelayout, "field 'addStoreOrdproductinfoPageCarRelativelayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddStoreORDProductInfoActivity target = this.target;
    // Calling unbind twice fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    target.commonTitleTextview = null;
    target.addStoreOrdproductinfoPageAddBtn = null;
    target.noNetworkLayout = null;
    target.addStoreOrdproductinfoPageGroupRecyclerview = null;
    target.addStoreOrdproductinfoPageProductRecyclerview = null;
    target.addStoreOrdproductinfoPageSentBtn = null;
    target.addStoreOrdproductinfoPageTotalProduct = null;
    target.addStoreOrdproductinfoPageCarRecyclerview = null;
    target.addStoreOrdproductinfoPageCarRelativelayout = null;

    // The anonymous listeners capture the activity, so they are detached here to stop the views
    // from keeping it reachable.
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
    totalProductView.setOnClickListener(null);
    totalProductView = null;
  }
}
