/*
 * Connects SelectECProductDeliveryKindActivity's annotated fields to views in source and routes
 * the send button's clicks to onViewClicked. The constructor looks up each view by ID, checks its
 * type and assigns it to the activity's field. unbind reverses this by nulling every field and
 * detaching the click listener. A binding is single-use: after unbind, target is null and a second
 * unbind throws.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectECProductDeliveryKindActivity_ViewBinding implements Unbinder {
  private SelectECProductDeliveryKindActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's field has been cleared.
   */
  private View sentButtonView;

  public SelectECProductDeliveryKindActivity_ViewBinding(final SelectECProductDeliveryKindActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails, with the quoted field description in its message, when the ID is missing
    // or the view has another type.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.selectEcproductdeliverykindPageAddBtn = Utils.findRequiredViewAsType(source, R.id.select_ecproductdeliverykind_page_add_btn, "field 'selectEcproductdeliverykindPageAddBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.selectEcproductdeliverykindPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.select_ecproductdeliverykind_page_recyclerview, "field 'selectEcproductdeliverykindPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The send button is fetched once as a plain View, so one instance serves both the field cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.select_ecproductdeliverykind_page_sent_btn, "field 'selectEcproductdeliverykindPageSentBtn' and method 'onViewClicked'");
    target.selectEcproductdeliverykindPageSentBtn = Utils.castView(view, R.id.select_ecproductdeliverykind_page_sent_btn, "field 'selectEcproductdeliverykindPageSentBtn'", Button.class);
    sentButtonView = view;
    // The debouncing listener drops taps that arrive before the previous click's re-enable has run
    // on the main thread, so such taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectECProductDeliveryKindActivity target = this.target;
    // Because target is cleared first, any later unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.selectEcproductdeliverykindPageAddBtn = null;
    target.noNetworkLayout = null;
    target.selectEcproductdeliverykindPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.refreshLayout = null;
    target.selectEcproductdeliverykindPageSentBtn = null;

    sentButtonView.setOnClickListener(null);
    sentButtonView = null;
  }
}
