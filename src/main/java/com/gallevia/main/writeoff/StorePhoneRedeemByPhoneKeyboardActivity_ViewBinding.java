/*
 * Looks up the views of the phone-keyboard redeem screen inside a given root view, stores them in
 * the activity's fields, and sends clicks on the digit keys, the C key, the back key and the sent
 * button to the activity's single onViewClicked handler. The constructor does all lookups and
 * listener wiring in one pass, and unbind undoes both. The two must be called in that order, and
 * unbind works only once. After that, the activity's view fields are null.
 */
package com.gallevia.main.writeoff;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

/**
 * Holds the bound activity plus one raw View per clickable control, so that unbind can later
 * detach exactly the listeners this object attached.
 */
public class StorePhoneRedeemByPhoneKeyboardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses a null value here to detect that the
   * bindings were already cleared.
   */
  private StorePhoneRedeemByPhoneKeyboardActivity target;

  /**
   * Each of these View fields is kept only so unbind can remove the click listener set in the
   * constructor. The activity keeps its own typed Button field for the same view.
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

  /**
   * Raw view of the sent button, named more briefly than the activity's field for it.
   */
  private View sentBtnView;

  /**
   * Each lookup fails with an exception when the id is missing from source or the view has the
   * wrong class. The description string goes into that error message, so a broken layout shows up
   * here rather than later as a null field.
   */
  public StorePhoneRedeemByPhoneKeyboardActivity_ViewBinding(
      final StorePhoneRedeemByPhoneKeyboardActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    // The search text, the no-network layout and the two number texts are bound as fields only and
    // get no click listener, so they need no matching View field for unbind.
    target.storephoneRedeemByPhonekeyboardPageSearchBtn = Utils.findRequiredViewAsType(source, R.id.storephone_redeem_by_phonekeyboard_page_search_btn, "field 'storephoneRedeemByPhonekeyboardPageSearchBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.comKeyboardNumTitleText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_title_text, "field 'comKeyboardNumTitleText'", TextView.class);
    target.comKeyboardNumText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_text, "field 'comKeyboardNumText'", TextView.class);
    // Clickable keys are found and cast in two steps, so the untyped view stays available for
    // setOnClickListener and for the field unbind uses.
    view = Utils.findRequiredView(source, R.id.com_keyboard_1, "field 'comKeyboard1' and method 'onViewClicked'");
    target.comKeyboard1 = Utils.castView(view, R.id.com_keyboard_1, "field 'comKeyboard1'", Button.class);
    comKeyboard1View = view;
    // The debouncing listener disables clicks on every such listener once one fires and turns them
    // back on in a task posted to the main thread. A second tap delivered before that task runs is
    // dropped and never reaches doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every key forwards the clicked view unchanged. The activity must tell the keys apart
        // itself, for example by the view's id, since all thirteen listeners call the same method.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_2, "field 'comKeyboard2' and method 'onViewClicked'");
    target.comKeyboard2 = Utils.castView(view, R.id.com_keyboard_2, "field 'comKeyboard2'", Button.class);
    comKeyboard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_3, "field 'comKeyboard3' and method 'onViewClicked'");
    target.comKeyboard3 = Utils.castView(view, R.id.com_keyboard_3, "field 'comKeyboard3'", Button.class);
    comKeyboard3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_4, "field 'comKeyboard4' and method 'onViewClicked'");
    target.comKeyboard4 = Utils.castView(view, R.id.com_keyboard_4, "field 'comKeyboard4'", Button.class);
    comKeyboard4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_5, "field 'comKeyboard5' and method 'onViewClicked'");
    target.comKeyboard5 = Utils.castView(view, R.id.com_keyboard_5, "field 'comKeyboard5'", Button.class);
    comKeyboard5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_6, "field 'comKeyboard6' and method 'onViewClicked'");
    target.comKeyboard6 = Utils.castView(view, R.id.com_keyboard_6, "field 'comKeyboard6'", Button.class);
    comKeyboard6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_7, "field 'comKeyboard7' and method 'onViewClicked'");
    target.comKeyboard7 = Utils.castView(view, R.id.com_keyboard_7, "field 'comKeyboard7'", Button.class);
    comKeyboard7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_8, "field 'comKeyboard8' and method 'onViewClicked'");
    target.comKeyboard8 = Utils.castView(view, R.id.com_keyboard_8, "field 'comKeyboard8'", Button.class);
    comKeyboard8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_9, "field 'comKeyboard9' and method 'onViewClicked'");
    target.comKeyboard9 = Utils.castView(view, R.id.com_keyboard_9, "field 'comKeyboard9'", Button.class);
    comKeyboard9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The C key is bound like the digit keys, so any clearing behaviour lives entirely in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.com_keyboard_c, "field 'comKeyboardC' and method 'onViewClicked'");
    target.comKeyboardC = Utils.castView(view, R.id.com_keyboard_c, "field 'comKeyboardC'", Button.class);
    comKeyboardCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_0, "field 'comKeyboard0' and method 'onViewClicked'");
    target.comKeyboard0 = Utils.castView(view, R.id.com_keyboard_0, "field 'comKeyboard0'", Button.class);
    comKeyboard0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back key also shares the one handler rather than having a dedicated method.
    view = Utils.findRequiredView(source, R.id.com_keyboard_back, "field 'comKeyboardBack' and method 'onViewClicked'");
    target.comKeyboardBack = Utils.castView(view, R.id.com_keyboard_back, "field 'comKeyboardBack'", Button.class);
    comKeyboardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The sent button is the last clickable control. Its listener, like the others, captures the
    // final target parameter, so the view holds a reference to the activity until unbind runs.
    view = Utils.findRequiredView(source, R.id.storephone_redeem_by_phonekeyboard_page_sent_btn, "field 'storephoneRedeemByPhonekeyboardPageSentBtn' and method 'onViewClicked'");
    target.storephoneRedeemByPhonekeyboardPageSentBtn = Utils.castView(view, R.id.storephone_redeem_by_phonekeyboard_page_sent_btn, "field 'storephoneRedeemByPhonekeyboardPageSentBtn'", Button.class);
    sentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the activity's view fields first, then detaches and drops each stored listener view.
   */
  @Override
  public void unbind() {
    StorePhoneRedeemByPhoneKeyboardActivity target = this.target;
    // A second call, or a call after target was cleared, fails here instead of dereferencing the
    // now-null View fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the nulling work means any later unbind call stops at the check
    // above.
    this.target = null;

    // Nulling the activity's fields releases its references to the view hierarchy. Code in the
    // activity that reads these fields after unbind will see null.
    target.commonTitleTextview = null;
    target.storephoneRedeemByPhonekeyboardPageSearchBtn = null;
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
    target.storephoneRedeemByPhonekeyboardPageSentBtn = null;

    // Removing the listener matters because each anonymous listener captured the activity. Leaving
    // it on a view that outlives the activity would keep the activity reachable.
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
    // The sent button is released last. Its order relative to the key views does not matter, since
    // each pair of steps touches only its own view.
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
