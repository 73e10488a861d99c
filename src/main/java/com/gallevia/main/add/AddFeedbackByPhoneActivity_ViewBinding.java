/*
 * Connects an activity's screen to its fields and click handling: the constructor looks up each
 * required view in the given root by resource id, assigns it to the matching field of the
 * activity, and for thirteen buttons also installs a debounced click listener that forwards to the
 * activity's single onClick. Those buttons are a numeric keypad (digits, C, back) and a send
 * button. unbind reverses this in one call, clearing the activity's fields and removing every
 * listener, and must run at most once per binding.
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

/**
 * Implements Unbinder so the owner can release every binding with a single unbind call when the
 * screen goes away.
 */
public class AddFeedbackByPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings have already been
   * released.
   */
  private AddFeedbackByPhoneActivity target;

  /**
   * Each of these View fields keeps the clickable view whose listener this binding installed, so
   * unbind can detach that exact listener later.
   */
  private View comKeyboard1View;

  private View comKeyboard2View;

  private View comKeyboard3View;

  private View comKeyboard4View;

  private View comKeyboard5View;

  private View comKeyboard6View;

  private View comKeyboard7View;

  private View comKeyboard8View;

  private View comKeyboard9View;

  private View comKeyboardCView;

  private View comKeyboard0View;

  private View comKeyboardBackView;

  private View sentBtnView;

  /**
   * source is the root in which every id is resolved; target receives the views and click
   * callbacks, so both must refer to the same screen and the layout must contain every id listed.
   */
  public AddFeedbackByPhoneActivity_ViewBinding(final AddFeedbackByPhoneActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result before it is cast, stored and
    // given a listener.
    View view;
    // findRequiredViewAsType throws instead of returning null when the id is absent or the view is
    // of the wrong type; the quoted string names the field in that error message.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.addFeedbackByPhonePageSearchBtn = Utils.findRequiredViewAsType(source, R.id.add_feedback_by_phone_page_search_btn, "field 'addFeedbackByPhonePageSearchBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.addFeedbackByPhonePageSelectBtn = Utils.findRequiredViewAsType(source, R.id.add_feedback_by_phone_page_select_btn, "field 'addFeedbackByPhonePageSelectBtn'", ComMySelectBtn.class);
    target.comKeyboardNumTitleText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_title_text, "field 'comKeyboardNumTitleText'", TextView.class);
    target.comKeyboardNumText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_text, "field 'comKeyboardNumText'", TextView.class);
    // Two-step lookup for clickable views: findRequiredView fetches the plain View and castView
    // narrows it to Button, while the uncast reference is also kept for listener cleanup.
    view = Utils.findRequiredView(source, R.id.com_keyboard_1, "field 'comKeyboard1' and method 'onClick'");
    target.comKeyboard1 = Utils.castView(view, R.id.com_keyboard_1, "field 'comKeyboard1'", Button.class);
    comKeyboard1View = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap on a key reaches onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All thirteen listeners call the same target.onClick, so the activity must tell buttons
        // apart by the clicked view, for example by its id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_2, "field 'comKeyboard2' and method 'onClick'");
    target.comKeyboard2 = Utils.castView(view, R.id.com_keyboard_2, "field 'comKeyboard2'", Button.class);
    comKeyboard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_3, "field 'comKeyboard3' and method 'onClick'");
    target.comKeyboard3 = Utils.castView(view, R.id.com_keyboard_3, "field 'comKeyboard3'", Button.class);
    comKeyboard3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_4, "field 'comKeyboard4' and method 'onClick'");
    target.comKeyboard4 = Utils.castView(view, R.id.com_keyboard_4, "field 'comKeyboard4'", Button.class);
    comKeyboard4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_5, "field 'comKeyboard5' and method 'onClick'");
    target.comKeyboard5 = Utils.castView(view, R.id.com_keyboard_5, "field 'comKeyboard5'", Button.class);
    comKeyboard5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_6, "field 'comKeyboard6' and method 'onClick'");
    target.comKeyboard6 = Utils.castView(view, R.id.com_keyboard_6, "field 'comKeyboard6'", Button.class);
    comKeyboard6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_7, "field 'comKeyboard7' and method 'onClick'");
    target.comKeyboard7 = Utils.castView(view, R.id.com_keyboard_7, "field 'comKeyboard7'", Button.class);
    comKeyboard7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_8, "field 'comKeyboard8' and method 'onClick'");
    target.comKeyboard8 = Utils.castView(view, R.id.com_keyboard_8, "field 'comKeyboard8'", Button.class);
    comKeyboard8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_9, "field 'comKeyboard9' and method 'onClick'");
    target.comKeyboard9 = Utils.castView(view, R.id.com_keyboard_9, "field 'comKeyboard9'", Button.class);
    comKeyboard9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same pattern as the digit keys; the C key shares the keypad's single click handler.
    view = Utils.findRequiredView(source, R.id.com_keyboard_c, "field 'comKeyboardC' and method 'onClick'");
    target.comKeyboardC = Utils.castView(view, R.id.com_keyboard_c, "field 'comKeyboardC'", Button.class);
    comKeyboardCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_0, "field 'comKeyboard0' and method 'onClick'");
    target.comKeyboard0 = Utils.castView(view, R.id.com_keyboard_0, "field 'comKeyboard0'", Button.class);
    comKeyboard0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back key likewise forwards to onClick, so it is handled alongside the digits rather than
    // through a separate callback.
    view = Utils.findRequiredView(source, R.id.com_keyboard_back, "field 'comKeyboardBack' and method 'onClick'");
    target.comKeyboardBack = Utils.castView(view, R.id.com_keyboard_back, "field 'comKeyboardBack'", Button.class);
    comKeyboardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The send button sits outside the keypad but is bound the same way and handled by the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.add_feedback_by_phone_page_sent_btn, "field 'addFeedbackByPhonePageSentBtn' and method 'onClick'");
    target.addFeedbackByPhonePageSentBtn = Utils.castView(view, R.id.add_feedback_by_phone_page_sent_btn, "field 'addFeedbackByPhonePageSentBtn'", Button.class);
    sentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before the activity's fields are cleared.
    AddFeedbackByPhoneActivity target = this.target;
    // A second unbind finds target null and throws, so callers must not release the same binding
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as released even if a later step fails.
    this.target = null;

    // Clears every view field that the constructor filled on the activity, including the six that
    // got no listener, so the activity no longer points at views that are going away.
    target.commonTitleTextview = null;
    target.addFeedbackByPhonePageSearchBtn = null;
    target.noNetworkLayout = null;
    target.addFeedbackByPhonePageSelectBtn = null;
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
    target.addFeedbackByPhonePageSentBtn = null;

    // Each listener captured the activity, so removing it from its view ends that reference; the
    // saved view fields are then nulled as well.
    comKeyboard1View.setOnClickListener(null);
    comKeyboard1View = null;
    comKeyboard2View.setOnClickListener(null);
    comKeyboard2View = null;
    comKeyboard3View.setOnClickListener(null);
    comKeyboard3View = null;
    comKeyboard4View.setOnClickListener(null);
    comKeyboard4View = null;
    comKeyboard5View.setOnClickListener(null);
    comKeyboard5View = null;
    comKeyboard6View.setOnClickListener(null);
    comKeyboard6View = null;
    comKeyboard7View.setOnClickListener(null);
    comKeyboard7View = null;
    comKeyboard8View.setOnClickListener(null);
    comKeyboard8View = null;
    comKeyboard9View.setOnClickListener(null);
    comKeyboard9View = null;
    comKeyboardCView.setOnClickListener(null);
    comKeyboardCView = null;
    comKeyboard0View.setOnClickListener(null);
    comKeyboard0View = null;
    comKeyboardBackView.setOnClickListener(null);
    comKeyboardBackView = null;
    // The send button is released last, with the same listener removal and nulling as the keypad
    // keys.
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
