/*
 * Binds the views of a WaitingSettingActivity by id. The constructor fills its title, the settable
 * TextView, the no-network layout, the linear layout, the ComScrollView and the send Button.
 * Clicks on the settable and send views go to the activity's onViewClicked method. unbind reverses
 * the binding once, clearing the six fields and both listeners.
 */
package com.gallevia.main.reserve.waitingSetting;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComScrollView;

public class WaitingSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private WaitingSettingActivity target;

  /**
   * Views kept only so their click listeners can be detached in unbind.
   */
  private View settableView;

  private View sentView;

  public WaitingSettingActivity_ViewBinding(final WaitingSettingActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    // The settable view is looked up as a View and then cast to TextView. Either step throws if
    // the id is absent under source or the type differs.
    view = Utils.findRequiredView(source, R.id.waiting_setting_page_settable_btn, "field 'waitingSettingPageSettableBtn' and method 'onViewClicked'");
    target.waitingSettingPageSettableBtn = Utils.castView(view, R.id.waiting_setting_page_settable_btn, "field 'waitingSettingPageSettableBtn'", TextView.class);
    settableView = view;
    // Both listeners call onViewClicked, so the activity separates settable from send by the
    // view's id. The debounced listener ignores a tap that arrives while the previous one is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.waitingSettingPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.waiting_setting_page_linearlayout, "field 'waitingSettingPageLinearlayout'", LinearLayout.class);
    target.waitingSettingPageScrollview = Utils.findRequiredViewAsType(source, R.id.waiting_setting_page_scrollview, "field 'waitingSettingPageScrollview'", ComScrollView.class);
    view = Utils.findRequiredView(source, R.id.waiting_setting_page_sent_btn, "field 'waitingSettingPageSentBtn' and method 'onViewClicked'");
    // The send control must be a Button in the layout, or castView throws while binding.
    target.waitingSettingPageSentBtn = Utils.castView(view, R.id.waiting_setting_page_sent_btn, "field 'waitingSettingPageSentBtn'", Button.class);
    sentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WaitingSettingActivity target = this.target;
    // A repeated unbind throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.waitingSettingPageSettableBtn = null;
    target.noNetworkLayout = null;
    target.waitingSettingPageLinearlayout = null;
    target.waitingSettingPageScrollview = null;
    target.waitingSettingPageSentBtn = null;

    // Detaching the listeners removes the views' indirect reference to the activity before the
    // saved views are released.
    settableView.setOnClickListener(null);
    settableView = null;
    sentView.setOnClickListener(null);
    sentView = null;
  }
}
