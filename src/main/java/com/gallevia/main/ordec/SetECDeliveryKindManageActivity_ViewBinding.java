/*
 * Connects SetECDeliveryKindManageActivity's view fields to views looked up in its inflated
 * layout, and routes add-button clicks to onViewClicked. The constructor needs the layout already
 * set, and unbind nulls the fields and detaches the listener, so it can be called only once.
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

public class SetECDeliveryKindManageActivity_ViewBinding implements Unbinder {
  private SetECDeliveryKindManageActivity target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View addBtnView;

  public SetECDeliveryKindManageActivity_ViewBinding(final SetECDeliveryKindManageActivity target,
      View source) {
    this.target = target;

    View view;
    // Utils throws if a required view is missing or has the wrong type; the quoted description
    // names the field in that error.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_ecdeliverykindmanage_page_add_btn, "field 'setEcdeliverykindmanagePageAddBtn' and method 'onViewClicked'");
    target.setEcdeliverykindmanagePageAddBtn = Utils.castView(view, R.id.set_ecdeliverykindmanage_page_add_btn, "field 'setEcdeliverykindmanagePageAddBtn'", TextView.class);
    addBtnView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so one tap opens one editor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.setEcdeliverykindmanagePageRecyclerview = Utils.findRequiredViewAsType(source, R.id.set_ecdeliverykindmanage_page_recyclerview, "field 'setEcdeliverykindmanagePageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SetECDeliveryKindManageActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.setEcdeliverykindmanagePageAddBtn = null;
    target.noNetworkLayout = null;
    target.setEcdeliverykindmanagePageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.refreshLayout = null;

    // Removing the listener drops its reference to the activity held by the view.
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
