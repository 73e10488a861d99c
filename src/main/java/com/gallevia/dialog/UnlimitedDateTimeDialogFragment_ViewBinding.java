/*
 * Connects UnlimitedDateTimeDialogFragment's date picker, time picker, cancel button and enter
 * button to its layout, and forwards taps on both buttons to onViewClicked through debouncing
 * listeners. The constructor throws if a required id is missing or has the wrong type. unbind may
 * run once, nulling the fields and detaching the listeners from the saved button views.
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

public class UnlimitedDateTimeDialogFragment_ViewBinding implements Unbinder {
  private UnlimitedDateTimeDialogFragment target;

  private View cancelBtnClickView;
  private View enterBtnClickView;

  public UnlimitedDateTimeDialogFragment_ViewBinding(UnlimitedDateTimeDialogFragment target, View source) {
    this.target = target;

    target.datetimeViewDatePicker = Utils.findRequiredViewAsType(source, R.id.datetime_view_datePicker, "field 'datetimeViewDatePicker'", DatePicker.class);
    target.datetimeViewTimePicker = Utils.findRequiredViewAsType(source, R.id.datetime_view_timePicker, "field 'datetimeViewTimePicker'", TimePicker.class);
    View view;
    view = Utils.findRequiredView(source, R.id.datetime_view_cancel_btn, "field 'datetimeViewCancelBtn' and method 'onViewClicked'");
    target.datetimeViewCancelBtn = Utils.castView(view, R.id.datetime_view_cancel_btn, "field 'datetimeViewCancelBtn'", Button.class);
    cancelBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.datetime_view_enter_btn, "field 'datetimeViewEnterBtn' and method 'onViewClicked'");
    target.datetimeViewEnterBtn = Utils.castView(view, R.id.datetime_view_enter_btn, "field 'datetimeViewEnterBtn'", Button.class);
    enterBtnClickView = view;
    // Dropping repeat taps that arrive before the first is handled stops a quick double tap on
    // enter from sending dateTimeObject to the listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnlimitedDateTimeDialogFragment target = this.target;
    // A second call throws here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datetimeViewDatePicker = null;
    target.datetimeViewTimePicker = null;
    target.datetimeViewCancelBtn = null;
    target.datetimeViewEnterBtn = null;

    // Removing the listeners releases the fragment references they hold through target.
    cancelBtnClickView.setOnClickListener(null);
    cancelBtnClickView = null;
    enterBtnClickView.setOnClickListener(null);
    enterBtnClickView = null;
  }
}
