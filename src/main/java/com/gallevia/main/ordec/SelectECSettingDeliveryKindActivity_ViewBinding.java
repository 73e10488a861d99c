/*
 * Fills the activity's view fields with the layout views of the same ids and sends clicks on the
 * send button to onViewClicked, following ButterKnife's Unbinder contract. The constructor looks
 * up each view with the findRequired helpers, which throw if an id is missing or the view has the
 * wrong type. unbind nulls the same fields, removes the click listener and may be called only
 * once.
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

public class SelectECSettingDeliveryKindActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a null value marks the bindings as already cleared.
   */
  private SelectECSettingDeliveryKindActivity target;

  /**
   * Kept so that unbind can remove the listener set in the constructor.
   */
  private View viewSentBtn;

  public SelectECSettingDeliveryKindActivity_ViewBinding(final SelectECSettingDeliveryKindActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.selectEcsettingdeliverykindPageAddBtn = Utils.findRequiredViewAsType(source, R.id.select_ecsettingdeliverykind_page_add_btn, "field 'selectEcsettingdeliverykindPageAddBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.selectEcsettingdeliverykindPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.select_ecsettingdeliverykind_page_recyclerview, "field 'selectEcsettingdeliverykindPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.select_ecsettingdeliverykind_page_sent_btn, "field 'selectEcsettingdeliverykindPageSentBtn' and method 'onViewClicked'");
    target.selectEcsettingdeliverykindPageSentBtn = Utils.castView(view, R.id.select_ecsettingdeliverykind_page_sent_btn, "field 'selectEcsettingdeliverykindPageSentBtn'", Button.class);
    viewSentBtn = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectECSettingDeliveryKindActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.selectEcsettingdeliverykindPageAddBtn = null;
    target.noNetworkLayout = null;
    target.selectEcsettingdeliverykindPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.refreshLayout = null;
    target.selectEcsettingdeliverykindPageSentBtn = null;

    // Removing the listener drops the button's reference to the listener, which itself holds
    // target.
    viewSentBtn.setOnClickListener(null);
    viewSentBtn = null;
  }
}
