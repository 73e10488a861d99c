/*
 * Generated-style binder that wires AddPointByPhoneKeyboardActivity's layout into the activity's
 * fields. The constructor looks up five display views by id and thirteen buttons: the digit keys 0
 * to 9, the C key, the back key and the send button. Each button gets a debouncing click listener
 * that forwards to the activity's single onClick(View). The raw button views are also kept here so
 * that unbind() can detach those listeners. unbind() may run only once, and after it the
 * activity's bound fields are all null.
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

public class AddPointByPhoneKeyboardActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind() sets it to null, and that null is how a second unbind()
   * call is detected.
   */
  private AddPointByPhoneKeyboardActivity target;

  /**
   * Each of these View fields holds the same object as the matching Button field on the activity.
   * Only these copies are used in unbind() to remove the click listener.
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

  /**
   * The C key's view, bound and cleared exactly like the digit keys.
   */
  private View comKeyboardCView;

  private View comKeyboard0View;

  private View comKeyboardBackView;

  /**
   * The send button's view, which is also routed through the activity's shared onClick.
   */
  private View addPointByPhoneKeyboardPageSentBtnView;

  /**
   * source is the root view that is searched by id. Each Butterknife lookup throws
   * IllegalStateException if the id is missing or the view has the wrong type. The quoted
   * description strings are only used in that error message.
   */
  public AddPointByPhoneKeyboardActivity_ViewBinding(AddPointByPhoneKeyboardActivity target,
      View source) {
    this.target = target;

    // Reused as scratch for each clickable view, because every button needs both a typed field
    // assignment and a listener.
    View view;
    // These five views only get a field; no listener is attached to them.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.addPointByPhoneKeyboardPageSearchBtn = Utils.findRequiredViewAsType(source, R.id.add_point_by_phone_keyboard_page_search_btn, "field 'addPointByPhoneKeyboardPageSearchBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.comKeyboardNumTitleText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_title_text, "field 'comKeyboardNumTitleText'", TextView.class);
    target.comKeyboardNumText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_text, "field 'comKeyboardNumText'", TextView.class);
    // The lookup and the cast are split into two steps because the untyped view is also stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.com_keyboard_1, "field 'comKeyboard1' and method 'onClick'");
    target.comKeyboard1 = Utils.castView(view, R.id.com_keyboard_1, "field 'comKeyboard1'", Button.class);
    comKeyboard1View = view;
    // DebouncingOnClickListener ignores rapid repeat taps and calls doClick for an accepted one.
    // All thirteen buttons forward to the same target.onClick, so that method has to tell the keys
    // apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the constructor parameter captured by the anonymous class, so each
        // listener keeps a reference to the activity until it is removed in unbind().
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_2, "field 'comKeyboard2' and method 'onClick'");
    target.comKeyboard2 = Utils.castView(view, R.id.com_keyboard_2, "field 'comKeyboard2'", Button.class);
    comKeyboard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_3, "field 'comKeyboard3' and method 'onClick'");
    target.comKeyboard3 = Utils.castView(view, R.id.com_keyboard_3, "field 'comKeyboard3'", Button.class);
    comKeyboard3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_4, "field 'comKeyboard4' and method 'onClick'");
    target.comKeyboard4 = Utils.castView(view, R.id.com_keyboard_4, "field 'comKeyboard4'", Button.class);
    comKeyboard4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_5, "field 'comKeyboard5' and method 'onClick'");
    target.comKeyboard5 = Utils.castView(view, R.id.com_keyboard_5, "field 'comKeyboard5'", Button.class);
    comKeyboard5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_6, "field 'comKeyboard6' and method 'onClick'");
    target.comKeyboard6 = Utils.castView(view, R.id.com_keyboard_6, "field 'comKeyboard6'", Button.class);
    comKeyboard6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_7, "field 'comKeyboard7' and method 'onClick'");
    target.comKeyboard7 = Utils.castView(view, R.id.com_keyboard_7, "field 'comKeyboard7'", Button.class);
    comKeyboard7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_8, "field 'comKeyboard8' and method 'onClick'");
    target.comKeyboard8 = Utils.castView(view, R.id.com_keyboard_8, "field 'comKeyboard8'", Button.class);
    comKeyboard8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_9, "field 'comKeyboard9' and method 'onClick'");
    target.comKeyboard9 = Utils.castView(view, R.id.com_keyboard_9, "field 'comKeyboard9'", Button.class);
    comKeyboard9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The C key uses the same find, cast, store and listen sequence as the digits.
    view = Utils.findRequiredView(source, R.id.com_keyboard_c, "field 'comKeyboardC' and method 'onClick'");
    target.comKeyboardC = Utils.castView(view, R.id.com_keyboard_c, "field 'comKeyboardC'", Button.class);
    comKeyboardCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_0, "field 'comKeyboard0' and method 'onClick'");
    target.comKeyboard0 = Utils.castView(view, R.id.com_keyboard_0, "field 'comKeyboard0'", Button.class);
    comKeyboard0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back key also reports through the shared onClick, not through a separate handler.
    view = Utils.findRequiredView(source, R.id.com_keyboard_back, "field 'comKeyboardBack' and method 'onClick'");
    target.comKeyboardBack = Utils.castView(view, R.id.com_keyboard_back, "field 'comKeyboardBack'", Button.class);
    comKeyboardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The send button completes the set of thirteen listeners that unbind() later detaches.
    view = Utils.findRequiredView(source, R.id.add_point_by_phone_keyboard_page_sent_btn, "field 'addPointByPhoneKeyboardPageSentBtn' and method 'onClick'");
    target.addPointByPhoneKeyboardPageSentBtn = Utils.castView(view, R.id.add_point_by_phone_keyboard_page_sent_btn, "field 'addPointByPhoneKeyboardPageSentBtn'", Button.class);
    addPointByPhoneKeyboardPageSentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddPointByPhoneKeyboardActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the rest of the work means that even a partly failed unbind still
    // blocks a repeat call.
    this.target = null;

    // Nulling the fields stops the activity from holding its views after teardown.
    target.commonTitleTextview = null;
    target.addPointByPhoneKeyboardPageSearchBtn = null;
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
    target.addPointByPhoneKeyboardPageSentBtn = null;

    // Each listener captures the activity, so each stored view has its listener set to null before
    // the reference is dropped. Skipping one would leave that button still able to call into the
    // activity.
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
    addPointByPhoneKeyboardPageSentBtnView.setOnClickListener(null);
    addPointByPhoneKeyboardPageSentBtnView = null;
  }
}
