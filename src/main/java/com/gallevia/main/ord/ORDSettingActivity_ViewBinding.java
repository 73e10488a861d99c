/*
 * ButterKnife binding for ORDSettingActivity: the constructor finds the title, the settable text,
 * the linear layout, the scroll view and the send button in the source view, throwing if any is
 * missing, and stores them in the activity's fields. A debouncing click listener on the send
 * button calls the activity's onViewClicked. unbind clears the fields, detaches that listener and
 * throws if it is called twice.
 */
package com.gallevia.main.ord;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComScrollView;

public class ORDSettingActivity_ViewBinding implements Unbinder {
  private ORDSettingActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View sentButtonView;

  public ORDSettingActivity_ViewBinding(final ORDSettingActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.ordSettingPageSettableBtn = Utils.findRequiredViewAsType(source, R.id.ord_setting_page_settable_btn, "field 'ordSettingPageSettableBtn'", TextView.class);
    target.ordSettingPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.ord_setting_page_linearlayout, "field 'ordSettingPageLinearlayout'", LinearLayout.class);
    target.ordSettingPageScrollview = Utils.findRequiredViewAsType(source, R.id.ord_setting_page_scrollview, "field 'ordSettingPageScrollview'", ComScrollView.class);
    // The lookup message names both the field and the click method, since this one view serves
    // both.
    view = Utils.findRequiredView(source, R.id.ord_setting_page_sent_btn, "field 'ordSettingPageSentBtn' and method 'onViewClicked'");
    target.ordSettingPageSentBtn = Utils.castView(view, R.id.ord_setting_page_sent_btn, "field 'ordSettingPageSentBtn'", Button.class);
    sentButtonView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ORDSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.ordSettingPageSettableBtn = null;
    target.ordSettingPageLinearlayout = null;
    target.ordSettingPageScrollview = null;
    target.ordSettingPageSentBtn = null;

    // Removing the listener stops it from calling the activity after unbind.
    sentButtonView.setOnClickListener(null);
    sentButtonView = null;
  }
}
