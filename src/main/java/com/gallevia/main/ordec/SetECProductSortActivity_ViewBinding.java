/*
 * Binds views from the product-sorting screen's layout to fields of SetECProductSortActivity,
 * wires the send button to onViewClicked, and undoes all of this in unbind. The constructor needs
 * the layout already inflated: each lookup is required and throws at once if an id is absent or
 * holds a view of another class. The binding keeps the activity and the send button until unbind,
 * which may run only once.
 */
package com.gallevia.main.ordec;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetECProductSortActivity_ViewBinding implements Unbinder {
  private SetECProductSortActivity target;

  /**
   * Kept apart from the activity field so unbind can still detach the click listener after the
   * activity's button field has been nulled.
   */
  private View sentBtnView;

  public SetECProductSortActivity_ViewBinding(final SetECProductSortActivity target, View source) {
    this.target = target;

    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.setEcproductsortPageAddBtn = Utils.findRequiredViewAsType(source, R.id.set_ecproductsort_page_add_btn, "field 'setEcproductsortPageAddBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.setEcproductsortPageRecyclerviewGroup = Utils.findRequiredViewAsType(source, R.id.set_ecproductsort_page_recyclerview_group, "field 'setEcproductsortPageRecyclerviewGroup'", RecyclerView.class);
    target.setEcproductsortPageRecyclerviewProduct = Utils.findRequiredViewAsType(source, R.id.set_ecproductsort_page_recyclerview_product, "field 'setEcproductsortPageRecyclerviewProduct'", RecyclerView.class);
    // The button is looked up once as a plain View so the same instance serves both the typed
    // field and the listener. The description names both uses so a lookup error points at each.
    View view = Utils.findRequiredView(source, R.id.set_ecproductsort_page_sent_btn, "field 'setEcproductsortPageSentBtn' and method 'onViewClicked'");
    target.setEcproductsortPageSentBtn = Utils.castView(view, R.id.set_ecproductsort_page_sent_btn, "field 'setEcproductsortPageSentBtn'", Button.class);
    sentBtnView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SetECProductSortActivity target = this.target;
    // A second unbind fails here instead of reaching the already-nulled sentBtnView below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.setEcproductsortPageAddBtn = null;
    target.noNetworkLayout = null;
    target.setEcproductsortPageRecyclerviewGroup = null;
    target.setEcproductsortPageRecyclerviewProduct = null;
    target.setEcproductsortPageSentBtn = null;

    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
