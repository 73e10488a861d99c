/*
 * Binds a SelectWaitingSpecialOpenTimeActivity to its layout views by id, using the same ids and
 * field set as the ordinary open-time screen. The constructor fills the activity's title, search,
 * cancel, enter and four ComNumberPicker fields, and it routes cancel and enter clicks to
 * onViewClicked. unbind must follow the constructor exactly once. It clears the fields and
 * listeners so the views no longer refer to the activity.
 */
package com.gallevia.main.reserve.waitingSetting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComNumberPicker;

public class SelectWaitingSpecialOpenTimeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on this to reject a second call.
   */
  private SelectWaitingSpecialOpenTimeActivity target;

  /**
   * Saved references to the two clickable views, needed only so their listeners can be removed in
   * unbind.
   */
  private View cancelView;

  private View enterView;

  public SelectWaitingSpecialOpenTimeActivity_ViewBinding(
      final SelectWaitingSpecialOpenTimeActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.selectTimePageSearchBtn = Utils.findRequiredViewAsType(source, R.id.select_open_time_page_search_btn, "field 'selectTimePageSearchBtn'", TextView.class);
    // findRequiredView and castView are called in two steps so that the plain View can be kept for
    // listener removal while the field gets the TextView type. Each step throws if the id is
    // absent or the type differs.
    view = Utils.findRequiredView(source, R.id.select_open_time_page_cancel, "field 'selectTimePageCancel' and method 'onViewClicked'");
    target.selectTimePageCancel = Utils.castView(view, R.id.select_open_time_page_cancel, "field 'selectTimePageCancel'", TextView.class);
    cancelView = view;
    // A debounced listener forwards the click to onViewClicked(v). A tap that lands while an
    // earlier one is still pending is ignored.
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
    // The pickers get no listeners here, so any reaction to a value change has to be set up by the
    // activity itself.
    target.selectTimePageShour = Utils.findRequiredViewAsType(source, R.id.select_open_time_page_shour, "field 'selectTimePageShour'", ComNumberPicker.class);
    target.selectTimePageSmin = Utils.findRequiredViewAsType(source, R.id.select_open_time_page_smin, "field 'selectTimePageSmin'", ComNumberPicker.class);
    target.selectTimePageEhour = Utils.findRequiredViewAsType(source, R.id.select_open_time_page_ehour, "field 'selectTimePageEhour'", ComNumberPicker.class);
    target.selectTimePageEmin = Utils.findRequiredViewAsType(source, R.id.select_open_time_page_emin, "field 'selectTimePageEmin'", ComNumberPicker.class);
  }

  @Override
  public void unbind() {
    SelectWaitingSpecialOpenTimeActivity target = this.target;
    // Calling unbind twice throws an IllegalStateException, because target was set to null on the
    // first call.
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

    // The listener is cleared before the reference to it is dropped; without this the view would
    // keep the activity reachable.
    cancelView.setOnClickListener(null);
    cancelView = null;
    enterView.setOnClickListener(null);
    enterView = null;
  }
}
