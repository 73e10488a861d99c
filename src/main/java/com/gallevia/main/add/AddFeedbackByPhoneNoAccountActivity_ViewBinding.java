/*
 * Connects an activity's views and click handling to its layout for a screen with a numeric
 * keypad, a title, a no-network layout, a select control and a send button. The constructor looks
 * up each view by id in the given root view, stores it in a field on the activity, and attaches
 * one listener to each keypad and send button. All those listeners call the same
 * target.onClick(v), so the activity must tell the buttons apart by the clicked view. unbind()
 * reverses this and may be called only once.
 */
package com.gallevia.main.add;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComMySelectBtn;

public class AddFeedbackByPhoneNoAccountActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind(), which is how a second unbind() call
   * is detected.
   */
  private AddFeedbackByPhoneNoAccountActivity target;

  /**
   * Each clickable view is kept here as a plain View so unbind() can remove its listener even
   * after the typed field on the target has been cleared.
   */
  private View viewComKeyboard1;
  private View viewComKeyboard2;
  private View viewComKeyboard3;
  private View viewComKeyboard4;
  private View viewComKeyboard5;
  private View viewComKeyboard6;
  private View viewComKeyboard7;
  private View viewComKeyboard8;
  private View viewComKeyboard9;
  private View viewComKeyboardC;
  private View viewComKeyboard0;
  private View viewComKeyboardBack;
  private View viewSentBtn;

  /**
   * Every lookup uses the "required" form, so a layout missing any of these ids fails here with an
   * exception naming the field, rather than leaving a null field for later code to hit.
   */
  public AddFeedbackByPhoneNoAccountActivity_ViewBinding(AddFeedbackByPhoneNoAccountActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view and checks it is a TextView in one step; a view of another type fails with
    // the description string as the message.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.comKeyboardNumTitleText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_title_text, "field 'comKeyboardNumTitleText'", TextView.class);
    target.comKeyboardNumText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_text, "field 'comKeyboardNumText'", TextView.class);
    // Clickable views are found first as plain Views so the same reference can be cast for the
    // field and kept for the listener; the description names both the field and the method for
    // error messages.
    view = Utils.findRequiredView(source, R.id.com_keyboard_1, "field 'comKeyboard1' and method 'onClick'");
    target.comKeyboard1 = Utils.castView(view, R.id.com_keyboard_1, "field 'comKeyboard1'", Button.class);
    viewComKeyboard1 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so quick double taps on a key do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every key passes the clicked view itself, so the activity's onClick must switch on the
        // view id to know which key was pressed.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_2, "field 'comKeyboard2' and method 'onClick'");
    target.comKeyboard2 = Utils.castView(view, R.id.com_keyboard_2, "field 'comKeyboard2'", Button.class);
    viewComKeyboard2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_3, "field 'comKeyboard3' and method 'onClick'");
    target.comKeyboard3 = Utils.castView(view, R.id.com_keyboard_3, "field 'comKeyboard3'", Button.class);
    viewComKeyboard3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_4, "field 'comKeyboard4' and method 'onClick'");
    target.comKeyboard4 = Utils.castView(view, R.id.com_keyboard_4, "field 'comKeyboard4'", Button.class);
    viewComKeyboard4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_5, "field 'comKeyboard5' and method 'onClick'");
    target.comKeyboard5 = Utils.castView(view, R.id.com_keyboard_5, "field 'comKeyboard5'", Button.class);
    viewComKeyboard5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_6, "field 'comKeyboard6' and method 'onClick'");
    target.comKeyboard6 = Utils.castView(view, R.id.com_keyboard_6, "field 'comKeyboard6'", Button.class);
    viewComKeyboard6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_7, "field 'comKeyboard7' and method 'onClick'");
    target.comKeyboard7 = Utils.castView(view, R.id.com_keyboard_7, "field 'comKeyboard7'", Button.class);
    viewComKeyboard7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_8, "field 'comKeyboard8' and method 'onClick'");
    target.comKeyboard8 = Utils.castView(view, R.id.com_keyboard_8, "field 'comKeyboard8'", Button.class);
    viewComKeyboard8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_9, "field 'comKeyboard9' and method 'onClick'");
    target.comKeyboard9 = Utils.castView(view, R.id.com_keyboard_9, "field 'comKeyboard9'", Button.class);
    viewComKeyboard9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The C and back keys are wired exactly like the digit keys; any difference in behaviour lives
    // only in the activity's onClick.
    view = Utils.findRequiredView(source, R.id.com_keyboard_c, "field 'comKeyboardC' and method 'onClick'");
    target.comKeyboardC = Utils.castView(view, R.id.com_keyboard_c, "field 'comKeyboardC'", Button.class);
    viewComKeyboardC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_0, "field 'comKeyboard0' and method 'onClick'");
    target.comKeyboard0 = Utils.castView(view, R.id.com_keyboard_0, "field 'comKeyboard0'", Button.class);
    viewComKeyboard0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_back, "field 'comKeyboardBack' and method 'onClick'");
    target.comKeyboardBack = Utils.castView(view, R.id.com_keyboard_back, "field 'comKeyboardBack'", Button.class);
    viewComKeyboardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The select control is only stored, with no click listener here, so any interaction with it
    // is handled by the control itself or by the activity.
    target.addFeedbackByPhoneNoAccountPageSelectBtn = Utils.findRequiredViewAsType(source, R.id.add_feedback_by_phone_no_account_page_select_btn, "field 'addFeedbackByPhoneNoAccountPageSelectBtn'", ComMySelectBtn.class);
    view = Utils.findRequiredView(source, R.id.add_feedback_by_phone_no_account_page_sent_btn, "field 'addFeedbackByPhoneNoAccountPageSentBtn' and method 'onClick'");
    target.addFeedbackByPhoneNoAccountPageSentBtn = Utils.castView(view, R.id.add_feedback_by_phone_no_account_page_sent_btn, "field 'addFeedbackByPhoneNoAccountPageSentBtn'", Button.class);
    viewSentBtn = view;
    // The send button shares the same onClick as the keypad, so sending is also chosen by view id
    // inside the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the views can still be nulled
    // after this.target is set to null.
    AddFeedbackByPhoneNoAccountActivity target = this.target;
    // A second unbind() finds target already null and throws, so callers must unbind exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so no view is reached
    // through the activity once binding ends.
    target.commonTitleTextview = null;
    target.noNetworkLayout = null;
    target.comKeyboardNumTitleText = null;
    target.comKeyboardNumText = null;
    target.comKeyboard1 = null;
    target.comKeyboard2 = null;
    target.comKeyboard3 = null;
    target.comKeyboard4 = null;
    target.comKeyboard5 = null;
    target.comKeyboard6 = null;
    target.comKeyboard7 = null;
    target.comKeyboard8 = null;
    target.comKeyboard9 = null;
    target.comKeyboardC = null;
    target.comKeyboard0 = null;
    target.comKeyboardBack = null;
    target.addFeedbackByPhoneNoAccountPageSelectBtn = null;
    target.addFeedbackByPhoneNoAccountPageSentBtn = null;

    // Each listener holds the target, so clearing the listeners stops the views from keeping the
    // activity alive; the held views are then dropped too.
    viewComKeyboard1.setOnClickListener(null);
    viewComKeyboard1 = null;
    viewComKeyboard2.setOnClickListener(null);
    viewComKeyboard2 = null;
    viewComKeyboard3.setOnClickListener(null);
    viewComKeyboard3 = null;
    viewComKeyboard4.setOnClickListener(null);
    viewComKeyboard4 = null;
    viewComKeyboard5.setOnClickListener(null);
    viewComKeyboard5 = null;
    viewComKeyboard6.setOnClickListener(null);
    viewComKeyboard6 = null;
    viewComKeyboard7.setOnClickListener(null);
    viewComKeyboard7 = null;
    viewComKeyboard8.setOnClickListener(null);
    viewComKeyboard8 = null;
    viewComKeyboard9.setOnClickListener(null);
    viewComKeyboard9 = null;
    viewComKeyboardC.setOnClickListener(null);
    viewComKeyboardC = null;
    viewComKeyboard0.setOnClickListener(null);
    viewComKeyboard0 = null;
    viewComKeyboardBack.setOnClickListener(null);
    viewComKeyboardBack = null;
    viewSentBtn.setOnClickListener(null);
    viewSentBtn = null;
  }
}
