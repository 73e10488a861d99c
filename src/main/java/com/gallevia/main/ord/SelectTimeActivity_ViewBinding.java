/*
 * Wires SelectTimeActivity's fields to its layout and routes taps on the Cancel and Enter views to
 * onViewClicked. The constructor finds each required view by id, throwing if one is missing or of
 * another type. It keeps the two clickable views so that unbind can remove their listeners after
 * nulling the activity's fields.
 */
package com.gallevia.main.ord;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComNumberPicker;

public class SelectTimeActivity_ViewBinding implements Unbinder {
  private SelectTimeActivity target;

  /**
   * cancelView and enterView are held only so unbind can detach their click listeners; the
   * activity's own fields for these views are cleared separately.
   */
  private View cancelView;

  private View enterView;

  public SelectTimeActivity_ViewBinding(final SelectTimeActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.selectTimePageSearchBtn = Utils.findRequiredViewAsType(source, R.id.select_time_page_search_btn, "field 'selectTimePageSearchBtn'", TextView.class);
    // The view is fetched untyped first so that the same reference can be cast into the activity
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.select_time_page_cancel, "field 'selectTimePageCancel' and method 'onViewClicked'");
    target.selectTimePageCancel = Utils.castView(view, R.id.select_time_page_cancel, "field 'selectTimePageCancel'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on Enter does not
    // start SetProductActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_time_page_enter, "field 'selectTimePageEnter' and method 'onViewClicked'");
    target.selectTimePageEnter = Utils.castView(view, R.id.select_time_page_enter, "field 'selectTimePageEnter'", TextView.class);
    enterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.selectTimePageShour = Utils.findRequiredViewAsType(source, R.id.select_time_page_shour, "field 'selectTimePageShour'", ComNumberPicker.class);
    target.selectTimePageSmin = Utils.findRequiredViewAsType(source, R.id.select_time_page_smin, "field 'selectTimePageSmin'", ComNumberPicker.class);
    target.selectTimePageEhour = Utils.findRequiredViewAsType(source, R.id.select_time_page_ehour, "field 'selectTimePageEhour'", ComNumberPicker.class);
    target.selectTimePageEmin = Utils.findRequiredViewAsType(source, R.id.select_time_page_emin, "field 'selectTimePageEmin'", ComNumberPicker.class);
  }

  @Override
  public void unbind() {
    SelectTimeActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.selectTimePageSearchBtn = null;
    target.selectTimePageCancel = null;
    target.selectTimePageEnter = null;
    target.selectTimePageShour = null;
    target.selectTimePageSmin = null;
    target.selectTimePageEhour = null;
    target.selectTimePageEmin = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the click callbacks.
    cancelView.setOnClickListener(null);
    cancelView = null;
    enterView.setOnClickListener(null);
    enterView = null;
  }
}
