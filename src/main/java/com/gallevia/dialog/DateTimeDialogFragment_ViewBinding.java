/*
 * Assigns DateTimeDialogFragment's picker and button fields from views looked up by id in the
 * inflated layout, and routes clicks on both buttons to its onViewClicked. The constructor runs
 * when ButterKnife.bind is called, and unbind undoes every field assignment and listener it made.
 */
package com.gallevia.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class DateTimeDialogFragment_ViewBinding implements Unbinder {
  private DateTimeDialogFragment target;

  private View cancelButtonView;

  private View enterButtonView;

  /**
   * Each required lookup fails when the id is absent or the view has the wrong class, so the
   * layout must contain all four ids.
   */
  public DateTimeDialogFragment_ViewBinding(final DateTimeDialogFragment target, View source) {
    this.target = target;

    View view;
    target.datetimeViewDatePicker = Utils.findRequiredViewAsType(source, R.id.datetime_view_datePicker, "field 'datetimeViewDatePicker'", DatePicker.class);
    target.datetimeViewTimePicker = Utils.findRequiredViewAsType(source, R.id.datetime_view_timePicker, "field 'datetimeViewTimePicker'", TimePicker.class);
    view = Utils.findRequiredView(source, R.id.datetime_view_cancel_btn, "field 'datetimeViewCancelBtn' and method 'onViewClicked'");
    target.datetimeViewCancelBtn = Utils.castView(view, R.id.datetime_view_cancel_btn, "field 'datetimeViewCancelBtn'", Button.class);
    cancelButtonView = view;
    // Both buttons share one handler method, and onViewClicked tells them apart by view id; the
    // debouncing listener ignores repeat clicks until it re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.datetime_view_enter_btn, "field 'datetimeViewEnterBtn' and method 'onViewClicked'");
    target.datetimeViewEnterBtn = Utils.castView(view, R.id.datetime_view_enter_btn, "field 'datetimeViewEnterBtn'", Button.class);
    enterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DateTimeDialogFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datetimeViewDatePicker = null;
    target.datetimeViewTimePicker = null;
    target.datetimeViewCancelBtn = null;
    target.datetimeViewEnterBtn = null;

    // Listeners are removed so the buttons stop referring to this binding and, through it, to the
    // fragment.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    enterButtonView.setOnClickListener(null);
    enterButtonView = null;
  }
}
