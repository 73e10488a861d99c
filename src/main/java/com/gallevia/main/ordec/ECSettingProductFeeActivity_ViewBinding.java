/*
 * Binds the fee-setting list screen's views into the activity's fields by id and forwards
 * debounced clicks on the add button to the activity's no-argument onViewClicked(). unbind() nulls
 * those fields and removes that one listener, and it throws if the binding was already cleared.
 */
package com.gallevia.main.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ECSettingProductFeeActivity_ViewBinding implements Unbinder {
  private ECSettingProductFeeActivity target;

  /**
   * Only the add button gets a listener, so it is the only view kept for unbind() to detach.
   */
  private View addBtnView;

  public ECSettingProductFeeActivity_ViewBinding(final ECSettingProductFeeActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ecsettingproductfee_page_add_btn, "field 'ecsettingproductfeePageAddBtn' and method 'onViewClicked'");
    target.ecsettingproductfeePageAddBtn = Utils.castView(view, R.id.ecsettingproductfee_page_add_btn, "field 'ecsettingproductfeePageAddBtn'", TextView.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's handler takes no view argument because the add button is the only view
        // routed to it.
        target.onViewClicked();
      }
    });
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.ecsettingproductfeePageRecyclerview = Utils.findRequiredViewAsType(source, R.id.ecsettingproductfee_page_recyclerview, "field 'ecsettingproductfeePageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    // The activity's setupViews() registers its refresh listener on this field, so binding must
    // finish before setupViews() runs in onCreate.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ECSettingProductFeeActivity target = this.target;
    // Fails on a repeat call, since the target is cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.ecsettingproductfeePageAddBtn = null;
    target.noNetworkLayout = null;
    target.ecsettingproductfeePageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.refreshLayout = null;

    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
