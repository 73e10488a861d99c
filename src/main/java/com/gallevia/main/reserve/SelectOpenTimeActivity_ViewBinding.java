/*
 * Connects SelectOpenTimeActivity's view fields to views found under a given root, and sends
 * clicks on the cancel and enter views to the activity's onViewClicked. The constructor does every
 * lookup and listener hookup at once. unbind undoes this and can run only once per binding.
 */
package com.gallevia.main.reserve;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComNumberPicker;

public class SelectOpenTimeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards, which is how a second unbind is detected.
   */
  private SelectOpenTimeActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View cancelView;

  private View enterView;

  /**
   * Each required lookup throws if its id is missing from source or the view has another type, so
   * the layout must contain all eight views.
   */
  public SelectOpenTimeActivity_ViewBinding(final SelectOpenTimeActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.selectTimePageSearchBtn = Utils.findRequiredViewAsType(source, R.id.select_open_time_page_search_btn, "field 'selectTimePageSearchBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_open_time_page_cancel, "field 'selectTimePageCancel' and method 'onViewClicked'");
    target.selectTimePageCancel = Utils.castView(view, R.id.select_open_time_page_cancel, "field 'selectTimePageCancel'", TextView.class);
    cancelView = view;
    // The debouncing listener merges rapid repeat clicks into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_open_time_page_enter, "field 'selectTimePageEnter' and method 'onViewClicked'");
    target.selectTimePageEnter = Utils.castView(view, R.id.select_open_time_page_enter, "field 'selectTimePageEnter'", TextView.class);
    enterView = view;
    // Both buttons share one handler, and the activity tells them apart by the clicked view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.selectTimePageShour = Utils.findRequiredViewAsType(source, R.id.select_open_time_page_shour, "field 'selectTimePageShour'", ComNumberPicker.class);
    target.selectTimePageSmin = Utils.findRequiredViewAsType(source, R.id.select_open_time_page_smin, "field 'selectTimePageSmin'", ComNumberPicker.class);
    target.selectTimePageEhour = Utils.findRequiredViewAsType(source, R.id.select_open_time_page_ehour, "field 'selectTimePageEhour'", ComNumberPicker.class);
    target.selectTimePageEmin = Utils.findRequiredViewAsType(source, R.id.select_open_time_page_emin, "field 'selectTimePageEmin'", ComNumberPicker.class);
  }

  @Override
  public void unbind() {
    SelectOpenTimeActivity target = this.target;
    // A second call lands here, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call fails fast.
    this.target = null;

    target.commonTitleTextview = null;
    target.selectTimePageSearchBtn = null;
    target.selectTimePageCancel = null;
    target.selectTimePageEnter = null;
    target.selectTimePageShour = null;
    target.selectTimePageSmin = null;
    target.selectTimePageEhour = null;
    target.selectTimePageEmin = null;

    // Removing the listeners drops the last references from these views back to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    enterView.setOnClickListener(null);
    enterView = null;
  }
}
