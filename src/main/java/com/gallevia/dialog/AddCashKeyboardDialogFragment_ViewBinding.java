/*
 * Connects the add-cash keypad dialog's inflated layout to its fragment. The constructor looks up
 * each required view in the root, stores it in the fragment's fields, and gives fourteen buttons
 * (digits 0 to 9, C, back, close and enter) a debouncing click listener that passes the pressed
 * view to the fragment's single onViewClicked handler. The binding keeps its own reference to each
 * of those fourteen views so that unbind can detach their listeners later. unbind runs after the
 * constructor and at most once: it nulls the fragment's fields, removes the listeners and drops
 * the stored views.
 */
package com.gallevia.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddCashKeyboardDialogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills. unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private AddCashKeyboardDialogFragment target;

  /**
   * Kept only so that unbind can clear the click listener set on this button. Every
   * keyboard...View field below has the same role for its own key.
   */
  private View keyboard1View;

  private View keyboard2View;

  private View keyboard3View;

  private View keyboard4View;

  private View keyboard5View;

  private View keyboard6View;

  private View keyboard7View;

  private View keyboard8View;

  private View keyboard9View;

  private View keyboardCView;

  private View keyboard0View;

  private View keyboardBackView;

  private View keyboardCloseView;

  private View keyboardEnterView;

  /**
   * source must be the inflated root and must hold every id used here. findRequiredView throws,
   * naming the field, when an id is absent, and castView throws when the view is not a Button. A
   * layout change must therefore keep all of these ids and types.
   */
  public AddCashKeyboardDialogFragment_ViewBinding(AddCashKeyboardDialogFragment target,
      View source) {
    this.target = target;

    // One local is reused for each clickable key, because the found view is needed three times:
    // for the cast, to be stored, and to receive the listener.
    View view;
    target.comKeyboardNumTitleText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_title_text, "field 'comKeyboardNumTitleText'", TextView.class);
    target.comKeyboardNumText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_text, "field 'comKeyboardNumText'", TextView.class);
    target.comKeyboardNumTitleLayout = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_title_layout, "field 'comKeyboardNumTitleLayout'", LinearLayout.class);
    // The description names both the field and the handler so that a failure message points at
    // both. The same find, cast, store and listen steps repeat for every key below.
    view = Utils.findRequiredView(source, R.id.com_keyboard_1, "field 'comKeyboard1' and method 'onViewClicked'");
    target.comKeyboard1 = Utils.castView(view, R.id.com_keyboard_1, "field 'comKeyboard1'", Button.class);
    keyboard1View = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances
        // and re-enables it on the next main-thread pass. Two taps in quick succession, even on
        // different keys, therefore reach onViewClicked only once. The anonymous listener captures
        // the constructor's target, so it holds a reference to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
      }
        });
    view = Utils.findRequiredView(source, R.id.com_keyboard_2, "field 'comKeyboard2' and method 'onViewClicked'");
    target.comKeyboard2 = Utils.castView(view, R.id.com_keyboard_2, "field 'comKeyboard2'", Button.class);
    keyboard2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
      }
        });
    view = Utils.findRequiredView(source, R.id.com_keyboard_3, "field 'comKeyboard3' and method 'onViewClicked'");
    target.comKeyboard3 = Utils.castView(view, R.id.com_keyboard_3, "field 'comKeyboard3'", Button.class);
    keyboard3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
      }
        });
    view = Utils.findRequiredView(source, R.id.com_keyboard_4, "field 'comKeyboard4' and method 'onViewClicked'");
    target.comKeyboard4 = Utils.castView(view, R.id.com_keyboard_4, "field 'comKeyboard4'", Button.class);
    keyboard4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
      }
        });
    view = Utils.findRequiredView(source, R.id.com_keyboard_5, "field 'comKeyboard5' and method 'onViewClicked'");
    target.comKeyboard5 = Utils.castView(view, R.id.com_keyboard_5, "field 'comKeyboard5'", Button.class);
    keyboard5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
      }
        });
    view = Utils.findRequiredView(source, R.id.com_keyboard_6, "field 'comKeyboard6' and method 'onViewClicked'");
    target.comKeyboard6 = Utils.castView(view, R.id.com_keyboard_6, "field 'comKeyboard6'", Button.class);
    keyboard6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
      }
        });
    view = Utils.findRequiredView(source, R.id.com_keyboard_7, "field 'comKeyboard7' and method 'onViewClicked'");
    target.comKeyboard7 = Utils.castView(view, R.id.com_keyboard_7, "field 'comKeyboard7'", Button.class);
    keyboard7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
      }
        });
    view = Utils.findRequiredView(source, R.id.com_keyboard_8, "field 'comKeyboard8' and method 'onViewClicked'");
    target.comKeyboard8 = Utils.castView(view, R.id.com_keyboard_8, "field 'comKeyboard8'", Button.class);
    keyboard8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
      }
        });
    view = Utils.findRequiredView(source, R.id.com_keyboard_9, "field 'comKeyboard9' and method 'onViewClicked'");
    target.comKeyboard9 = Utils.castView(view, R.id.com_keyboard_9, "field 'comKeyboard9'", Button.class);
    keyboard9View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
      }
        });
    // The C key goes through the same handler as the digits, so the fragment has to tell it apart
    // by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.com_keyboard_c, "field 'comKeyboardC' and method 'onViewClicked'");
    target.comKeyboardC = Utils.castView(view, R.id.com_keyboard_c, "field 'comKeyboardC'", Button.class);
    keyboardCView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
      }
        });
    view = Utils.findRequiredView(source, R.id.com_keyboard_0, "field 'comKeyboard0' and method 'onViewClicked'");
    target.comKeyboard0 = Utils.castView(view, R.id.com_keyboard_0, "field 'comKeyboard0'", Button.class);
    keyboard0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
      }
        });
    view = Utils.findRequiredView(source, R.id.com_keyboard_back, "field 'comKeyboardBack' and method 'onViewClicked'");
    target.comKeyboardBack = Utils.castView(view, R.id.com_keyboard_back, "field 'comKeyboardBack'", Button.class);
    keyboardBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
      }
        });
    // The close and enter buttons use ids with a different prefix from the digit keys, but they
    // are still routed to the same onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.addcashkeyboard_dialogfragment_keyboard_close, "field 'addcashkeyboardDialogfragmentKeyboardClose' and method 'onViewClicked'");
    target.addcashkeyboardDialogfragmentKeyboardClose = Utils.castView(view, R.id.addcashkeyboard_dialogfragment_keyboard_close, "field 'addcashkeyboardDialogfragmentKeyboardClose'", Button.class);
    keyboardCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
      }
        });
    view = Utils.findRequiredView(source, R.id.addcashkeyboard_dialogfragment_keyboard_enter, "field 'addcashkeyboardDialogfragmentKeyboardEnter' and method 'onViewClicked'");
    target.addcashkeyboardDialogfragmentKeyboardEnter = Utils.castView(view, R.id.addcashkeyboard_dialogfragment_keyboard_enter, "field 'addcashkeyboardDialogfragmentKeyboardEnter'", Button.class);
    keyboardEnterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
      }
        });
    // The enclosing keyboard layout is bound last. It gets no listener and no stored reference, so
    // unbind only nulls the fragment's field for it.
    target.addcashkeyboardDialogfragmentKeyboardlayout = Utils.findRequiredViewAsType(source, R.id.addcashkeyboard_dialogfragment_keyboardlayout, "field 'addcashkeyboardDialogfragmentKeyboardlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddCashKeyboardDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets a destroyed view hierarchy be collected even while
    // the fragment instance itself stays alive.
    target.comKeyboardNumTitleText = null;
    target.comKeyboardNumText = null;
    target.comKeyboardNumTitleLayout = null;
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
    target.addcashkeyboardDialogfragmentKeyboardClose = null;
    target.addcashkeyboardDialogfragmentKeyboardEnter = null;
    target.addcashkeyboardDialogfragmentKeyboardlayout = null;

        // Each listener is detached before its view reference is dropped. Because every listener
        // captured the fragment, a view that outlived the binding would otherwise still keep the
        // fragment reachable.
        keyboard1View.setOnClickListener(null);
    keyboard1View = null;
        keyboard2View.setOnClickListener(null);
    keyboard2View = null;
        keyboard3View.setOnClickListener(null);
    keyboard3View = null;
        keyboard4View.setOnClickListener(null);
    keyboard4View = null;
        keyboard5View.setOnClickListener(null);
    keyboard5View = null;
        keyboard6View.setOnClickListener(null);
    keyboard6View = null;
        keyboard7View.setOnClickListener(null);
    keyboard7View = null;
        keyboard8View.setOnClickListener(null);
    keyboard8View = null;
        keyboard9View.setOnClickListener(null);
    keyboard9View = null;
        keyboardCView.setOnClickListener(null);
    keyboardCView = null;
        keyboard0View.setOnClickListener(null);
    keyboard0View = null;
        keyboardBackView.setOnClickListener(null);
    keyboardBackView = null;
        keyboardCloseView.setOnClickListener(null);
    keyboardCloseView = null;
        keyboardEnterView.setOnClickListener(null);
    keyboardEnterView = null;
  }
}
