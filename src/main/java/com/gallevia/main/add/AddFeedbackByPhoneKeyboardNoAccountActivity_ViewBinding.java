/*
 * Binds an activity's feedback-by-phone keypad screen to its layout, both to fill its view fields
 * and to route clicks. The constructor looks up each required view in the given source view and
 * casts it onto the activity's fields. It also attaches a debounced click listener to the twelve
 * keypad buttons and the send button, all forwarding to the activity's single onClick. unbind
 * reverses this once: it clears the fields and detaches every listener. A second call throws.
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

/**
 * Holds the activity and the clickable views between construction and unbind, since unbind needs
 * both to undo the bindings.
 */
public class AddFeedbackByPhoneKeyboardNoAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null here means the bindings are already
   * cleared.
   */
  private AddFeedbackByPhoneKeyboardNoAccountActivity target;

  /**
   * Each clickable view is kept separately from the activity's field so unbind can still reach it
   * to remove its listener after the activity's fields are nulled.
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
   * Must run after the activity's layout is in place under source, because every lookup here is
   * required. A missing id stops construction partway, leaving the fields bound before it set and
   * later ones unset.
   */
  public AddFeedbackByPhoneKeyboardNoAccountActivity_ViewBinding(
      final AddFeedbackByPhoneKeyboardNoAccountActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is only used in the error raised when the id is absent or the view
    // has the wrong type, naming which field failed.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.comKeyboardNumTitleText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_title_text, "field 'comKeyboardNumTitleText'", TextView.class);
    target.comKeyboardNumText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_text, "field 'comKeyboardNumText'", TextView.class);
    // The clickable keys are fetched as plain views first so the same reference can be both cast
    // onto the field and given a listener.
    view = Utils.findRequiredView(source, R.id.com_keyboard_1, "field 'comKeyboard1' and method 'onClick'");
    // A view found under this id that is not a Button fails here rather than later at a use site
    // in the activity.
    target.comKeyboard1 = Utils.castView(view, R.id.com_keyboard_1, "field 'comKeyboard1'", Button.class);
    comKeyboard1View = view;
    // The library's debouncing listener drops a click that arrives before it re-enables itself on
    // a later main-thread pass, so a rapid double tap yields one onClick. The anonymous class
    // captures target, so the view holds the activity until the listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every key passes the clicked view itself to the same handler, so telling the digits, C,
        // back and send apart is left to the activity.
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
    // The C key is wired exactly like the digits. Its different effect, if any, lives only in the
    // shared handler.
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
    view = Utils.findRequiredView(source, R.id.com_keyboard_back, "field 'comKeyboardBack' and method 'onClick'");
    target.comKeyboardBack = Utils.castView(view, R.id.com_keyboard_back, "field 'comKeyboardBack'", Button.class);
    comKeyboardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The send button's field is stored as sentBtnView rather than under the long field name, but
    // unbind treats it like the others.
    view = Utils.findRequiredView(source, R.id.add_feedback_by_phone_keyboard_no_account_page_sent_btn, "field 'addFeedbackByPhoneKeyboardNoAccountPageSentBtn' and method 'onClick'");
    target.addFeedbackByPhoneKeyboardNoAccountPageSentBtn = Utils.castView(view, R.id.add_feedback_by_phone_keyboard_no_account_page_sent_btn, "field 'addFeedbackByPhoneKeyboardNoAccountPageSentBtn'", Button.class);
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
    // A local copy lets the method clear this.target first and still null the activity's fields
    // afterwards.
    AddFeedbackByPhoneKeyboardNoAccountActivity target = this.target;
    // Makes unbind strictly one-shot. Calling it twice fails loudly instead of touching views that
    // may belong to a new layout.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a retry reports the bindings
    // as already cleared.
    this.target = null;

    // Nulling the activity's fields drops its references to views from this layout. Code in the
    // activity that reads them after unbind sees null.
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
    target.addFeedbackByPhoneKeyboardNoAccountPageSentBtn = null;

    // Removing each listener breaks the view-to-listener-to-activity chain created in the
    // constructor, so a view that outlives the activity no longer keeps it reachable. Each stored
    // view is then nulled as well.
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
    // The send button is detached last, after the keypad. No step depends on that order, since
    // each view is handled independently.
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
