/*
 * Binds OrderECSettingActivity's title, settable text, no-network layout, content layout, scroll
 * view and send button from the inflated layout. Clicks on the send button go through a debouncing
 * listener to the no-argument onViewClicked. Only the send button gets a listener, so it is the
 * only view kept for unbind, which nulls the activity's fields and may run once before throwing.
 */
package com.gallevia.main.ordec;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComScrollView;

public class OrderECSettingActivity_ViewBinding implements Unbinder {
  private OrderECSettingActivity target;

  private View sentView;

  public OrderECSettingActivity_ViewBinding(final OrderECSettingActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    // This settable view gets no listener from this binding; it is only looked up and stored.
    target.orderecSettingPageSettableBtn = Utils.findRequiredViewAsType(source, R.id.orderec_setting_page_settable_btn, "field 'orderecSettingPageSettableBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.orderecSettingPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.orderec_setting_page_linearlayout, "field 'orderecSettingPageLinearlayout'", LinearLayout.class);
    target.orderecSettingPageScrollview = Utils.findRequiredViewAsType(source, R.id.orderec_setting_page_scrollview, "field 'orderecSettingPageScrollview'", ComScrollView.class);
    view = Utils.findRequiredView(source, R.id.orderec_setting_page_sent_btn, "field 'orderecSettingPageSentBtn' and method 'onViewClicked'");
    target.orderecSettingPageSentBtn = Utils.castView(view, R.id.orderec_setting_page_sent_btn, "field 'orderecSettingPageSentBtn'", Button.class);
    sentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the search binding, the clicked view isn't passed on, because onViewClicked here
        // takes no parameters.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderECSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.orderecSettingPageSettableBtn = null;
    target.noNetworkLayout = null;
    target.orderecSettingPageLinearlayout = null;
    target.orderecSettingPageScrollview = null;
    target.orderecSettingPageSentBtn = null;

    // Detaching the listener releases the target reference captured by the anonymous listener.
    sentView.setOnClickListener(null);
    sentView = null;
  }
}
