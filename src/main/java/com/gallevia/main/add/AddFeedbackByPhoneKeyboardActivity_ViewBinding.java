/*
 * Connects the keypad screen's views to the fields of an AddFeedbackByPhoneKeyboardActivity and
 * routes their clicks back to it, using ButterKnife helpers. The constructor looks up every
 * required view in the given source hierarchy, casts it, and stores it on the target. For each of
 * the thirteen clickable buttons it also installs a DebouncingOnClickListener that calls
 * target.onClick with the clicked view. Each clickable view is kept in a private field of this
 * binder so unbind can later detach its listener. unbind may run only once after construction, and
 * it clears both the target's view fields and these private references.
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

public class AddFeedbackByPhoneKeyboardActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor and nulled by unbind, so a null value means the
   * bindings were already cleared.
   */
  private AddFeedbackByPhoneKeyboardActivity target;

  /**
   * Each of these View fields holds the same view given to the matching Button field on the
   * target, kept here so unbind can still remove the click listener after the target's fields are
   * nulled.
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

  private View addFeedbackByPhoneKeyboardPageSentBtnView;

  /**
   * Binding happens eagerly here, so source must already contain every id listed; the first
   * missing or mistyped one stops construction with an exception, and the views after it stay
   * unbound.
   */
  public AddFeedbackByPhoneKeyboardActivity_ViewBinding(AddFeedbackByPhoneKeyboardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts; the quoted description names the target field
    // and is used only in the error message when the id is absent or of another type.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.addFeedbackByPhoneKeyboardPageSearchBtn = Utils.findRequiredViewAsType(source, R.id.add_feedback_by_phone_keyboard_page_search_btn, "field 'addFeedbackByPhoneKeyboardPageSearchBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.comKeyboardNumTitleText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_title_text, "field 'comKeyboardNumTitleText'", TextView.class);
    target.comKeyboardNumText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_text, "field 'comKeyboardNumText'", TextView.class);
    // Clickable views are found as a plain View first and cast to Button separately, so the
    // listener is attached to the same object stored on the target and in comKeyboard1View.
    view = Utils.findRequiredView(source, R.id.com_keyboard_1, "field 'comKeyboard1' and method 'onClick'");
    target.comKeyboard1 = Utils.castView(view, R.id.com_keyboard_1, "field 'comKeyboard1'", Button.class);
    comKeyboard1View = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable has been posted
    // back to the main thread, so a fast double tap reaches onClick once; doClick passes the view
    // on so the target can tell the keys apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    // The C key is wired exactly like the digit keys; the target's onClick, not this binder,
    // decides what each id does.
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
    // The send button goes to the same onClick handler, so all thirteen buttons share one entry
    // point in the target.
    view = Utils.findRequiredView(source, R.id.add_feedback_by_phone_keyboard_page_sent_btn, "field 'addFeedbackByPhoneKeyboardPageSentBtn' and method 'onClick'");
    target.addFeedbackByPhoneKeyboardPageSentBtn = Utils.castView(view, R.id.add_feedback_by_phone_keyboard_page_sent_btn, "field 'addFeedbackByPhoneKeyboardPageSentBtn'", Button.class);
    addFeedbackByPhoneKeyboardPageSentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddFeedbackByPhoneKeyboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the view hierarchy be released even if the activity object
    // outlives it; any later use of these fields in the activity would see null.
    target.commonTitleTextview = null;
    target.addFeedbackByPhoneKeyboardPageSearchBtn = null;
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
    target.addFeedbackByPhoneKeyboardPageSentBtn = null;

    // Removing each listener drops the anonymous listener's captured reference to the target
    // before the binder forgets the view; these fields are dereferenced without checks, so unbind
    // relies on the constructor having completed.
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
    addFeedbackByPhoneKeyboardPageSentBtnView.setOnClickListener(null);
    addFeedbackByPhoneKeyboardPageSentBtnView = null;
  }
}
