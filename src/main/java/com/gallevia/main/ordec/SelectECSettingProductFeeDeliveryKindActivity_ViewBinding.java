/*
 * Connects the activity's view fields to views found by id under a source view, and routes clicks
 * on the send button to onViewClicked. Each lookup uses a required-view helper that fails during
 * binding when an id is missing or the view has the wrong type. unbind clears the fields and the
 * click listener and can run only once.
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

public class SelectECSettingProductFeeDeliveryKindActivity_ViewBinding implements Unbinder {
  private SelectECSettingProductFeeDeliveryKindActivity target;

  /**
   * Held so unbind can remove the click listener it set.
   */
  private View sentBtnView;

  public SelectECSettingProductFeeDeliveryKindActivity_ViewBinding(
      final SelectECSettingProductFeeDeliveryKindActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.selectEcsettingproductfeedeliverykindPageAddBtn = Utils.findRequiredViewAsType(source, R.id.select_ecsettingproductfeedeliverykind_page_add_btn, "field 'selectEcsettingproductfeedeliverykindPageAddBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.selectEcsettingproductfeedeliverykindPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.select_ecsettingproductfeedeliverykind_page_recyclerview, "field 'selectEcsettingproductfeedeliverykindPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Looked up without a cast first, because the same view gets both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.select_ecsettingproductfeedeliverykind_page_sent_btn, "field 'selectEcsettingproductfeedeliverykindPageSentBtn' and method 'onViewClicked'");
    target.selectEcsettingproductfeedeliverykindPageSentBtn = Utils.castView(view, R.id.select_ecsettingproductfeedeliverykind_page_sent_btn, "field 'selectEcsettingproductfeedeliverykindPageSentBtn'", Button.class);
    sentBtnView = view;
    // Clicks arriving in quick succession after one is handled are dropped, so one fast double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectECSettingProductFeeDeliveryKindActivity target = this.target;
    // A second unbind call fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.selectEcsettingproductfeedeliverykindPageAddBtn = null;
    target.noNetworkLayout = null;
    target.selectEcsettingproductfeedeliverykindPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.refreshLayout = null;
    target.selectEcsettingproductfeedeliverykindPageSentBtn = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
