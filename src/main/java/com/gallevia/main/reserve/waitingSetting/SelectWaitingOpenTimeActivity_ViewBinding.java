/*
 * Connects a SelectWaitingOpenTimeActivity to its layout. The constructor looks up each required
 * view by id under source and stores it in the activity's fields. It sends taps on the cancel and
 * enter views to the activity's single onViewClicked handler. unbind undoes this by nulling every
 * field and detaching both listeners, and it may succeed only once.
 */
package com.gallevia.main.reserve.waitingSetting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComNumberPicker;

public class SelectWaitingOpenTimeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which sets it to null; that null is how a repeated unbind is
   * detected.
   */
  private SelectWaitingOpenTimeActivity target;

  /**
   * Kept only so unbind can remove the click listener, whose anonymous class holds a reference to
   * the activity.
   */
  private View cancelView;

  private View enterView;

  public SelectWaitingOpenTimeActivity_ViewBinding(final SelectWaitingOpenTimeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing under source or the
    // view is not a TextView. A layout mismatch therefore fails while binding rather than as a
    // later null dereference.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.selectTimePageSearchBtn = Utils.findRequiredViewAsType(source, R.id.select_open_time_page_search_btn, "field 'selectTimePageSearchBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_open_time_page_cancel, "field 'selectTimePageCancel' and method 'onViewClicked'");
    target.selectTimePageCancel = Utils.castView(view, R.id.select_open_time_page_cancel, "field 'selectTimePageCancel'", TextView.class);
    cancelView = view;
    // Cancel and enter both call the same onViewClicked, so the activity has to tell them apart by
    // the clicked view's id. The debouncing listener drops a second click that arrives before the
    // first is handled, such as a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_open_time_page_enter, "field 'selectTimePageEnter' and method 'onViewClicked'");
    target.selectTimePageEnter = Utils.castView(view, R.id.select_open_time_page_enter, "field 'selectTimePageEnter'", TextView.class);
    enterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four ComNumberPicker fields are bound as required views with no listener, so the
    // activity reads them directly.
    target.selectTimePageShour = Utils.findRequiredViewAsType(source, R.id.select_open_time_page_shour, "field 'selectTimePageShour'", ComNumberPicker.class);
    target.selectTimePageSmin = Utils.findRequiredViewAsType(source, R.id.select_open_time_page_smin, "field 'selectTimePageSmin'", ComNumberPicker.class);
    target.selectTimePageEhour = Utils.findRequiredViewAsType(source, R.id.select_open_time_page_ehour, "field 'selectTimePageEhour'", ComNumberPicker.class);
    target.selectTimePageEmin = Utils.findRequiredViewAsType(source, R.id.select_open_time_page_emin, "field 'selectTimePageEmin'", ComNumberPicker.class);
  }

  @Override
  public void unbind() {
    SelectWaitingOpenTimeActivity target = this.target;
    // The first call clears target, so a second call throws here instead of nulling fields that
    // are already cleared.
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

    // Detaching the listeners drops each view's reference to the activity through the anonymous
    // listener, and then the saved views are released too.
    cancelView.setOnClickListener(null);
    cancelView = null;
    enterView.setOnClickListener(null);
    enterView = null;
  }
}
