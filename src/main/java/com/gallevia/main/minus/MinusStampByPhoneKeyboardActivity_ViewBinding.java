/*
 * Looks up the keyboard screen's views by resource id in the given root view and stores them in
 * the activity's fields. It then sends clicks from thirteen buttons (digits 1 to 9 and 0, C, back,
 * and send) to the activity's single onClick method. Each clickable view is also kept in a private
 * field here, because unbind needs those exact views to detach their listeners after the activity
 * fields are cleared. The constructor must run before unbind, and unbind may run only once: a
 * second call finds target null and throws.
 */
package com.gallevia.main.minus;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class MinusStampByPhoneKeyboardActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in here and cleared later. unbind sets it to null, which is
   * how a repeated unbind is detected.
   */
  private MinusStampByPhoneKeyboardActivity target;

  /**
   * Private copies of the thirteen clickable views, kept apart from the activity's fields so their
   * listeners can still be removed in unbind. Each is non-null from the constructor until unbind.
   */
  private View keyboard1View, keyboard2View, keyboard3View, keyboard4View, keyboard5View, keyboard6View, keyboard7View, keyboard8View, keyboard9View, keyboardCView, keyboard0View, keyboardBackView, sentBtnView;

  /**
   * Every lookup here is required: ButterKnife's Utils throws IllegalStateException when an id is
   * missing from the view tree or the view has the wrong type. The quoted text names the field in
   * that message, so a layout change that drops or retypes any of these ids fails at bind time
   * rather than later.
   */
  public MinusStampByPhoneKeyboardActivity_ViewBinding(MinusStampByPhoneKeyboardActivity target, View view) {
    this.target = target;

    // Display-only views need just one typed lookup, because no listener is attached to them.
    target.commonTitleTextview = Utils.findRequiredViewAsType(view, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.minusStampByPhoneKeyboardPageSearchBtn = Utils.findRequiredViewAsType(view, R.id.minus_stamp_by_phone_keyboard_page_search_btn, "field 'minusStampByPhoneKeyboardPageSearchBtn'", TextView.class);

    target.noNetworkLayout = Utils.findRequiredViewAsType(view, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.comKeyboardNumTitleText = Utils.findRequiredViewAsType(view, R.id.com_keyboard_num_title_text, "field 'comKeyboardNumTitleText'", TextView.class);
    target.comKeyboardNumText = Utils.findRequiredViewAsType(view, R.id.com_keyboard_num_text, "field 'comKeyboardNumText'", TextView.class);

    // Clickable views take two steps. findRequiredView gets a plain View for the listener and the
    // private field, and castView checks that it is a Button before it goes into the activity
    // field.
    View comKeyboard1 = Utils.findRequiredView(view, R.id.com_keyboard_1, "field 'comKeyboard1' and method 'onClick'");
    target.comKeyboard1 = Utils.castView(comKeyboard1, R.id.com_keyboard_1, "field 'comKeyboard1'", Button.class);
    keyboard1View = comKeyboard1;
    // DebouncingOnClickListener drops a repeat click that arrives before the earlier one has been
    // handled, so a fast double tap on a key gives one onClick call. doClick receives the tapped
    // view, which lets the activity tell keys apart by id.
    comKeyboard1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    View comKeyboard2 = Utils.findRequiredView(view, R.id.com_keyboard_2, "field 'comKeyboard2' and method 'onClick'");
    target.comKeyboard2 = Utils.castView(comKeyboard2, R.id.com_keyboard_2, "field 'comKeyboard2'", Button.class);
    keyboard2View = comKeyboard2;
    comKeyboard2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    View comKeyboard3 = Utils.findRequiredView(view, R.id.com_keyboard_3, "field 'comKeyboard3' and method 'onClick'");
    target.comKeyboard3 = Utils.castView(comKeyboard3, R.id.com_keyboard_3, "field 'comKeyboard3'", Button.class);
    keyboard3View = comKeyboard3;
    comKeyboard3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    View comKeyboard4 = Utils.findRequiredView(view, R.id.com_keyboard_4, "field 'comKeyboard4' and method 'onClick'");
    target.comKeyboard4 = Utils.castView(comKeyboard4, R.id.com_keyboard_4, "field 'comKeyboard4'", Button.class);
    keyboard4View = comKeyboard4;
    comKeyboard4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    View comKeyboard5 = Utils.findRequiredView(view, R.id.com_keyboard_5, "field 'comKeyboard5' and method 'onClick'");
    target.comKeyboard5 = Utils.castView(comKeyboard5, R.id.com_keyboard_5, "field 'comKeyboard5'", Button.class);
    keyboard5View = comKeyboard5;
    comKeyboard5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    View comKeyboard6 = Utils.findRequiredView(view, R.id.com_keyboard_6, "field 'comKeyboard6' and method 'onClick'");
    target.comKeyboard6 = Utils.castView(comKeyboard6, R.id.com_keyboard_6, "field 'comKeyboard6'", Button.class);
    keyboard6View = comKeyboard6;
    comKeyboard6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    View comKeyboard7 = Utils.findRequiredView(view, R.id.com_keyboard_7, "field 'comKeyboard7' and method 'onClick'");
    target.comKeyboard7 = Utils.castView(comKeyboard7, R.id.com_keyboard_7, "field 'comKeyboard7'", Button.class);
    keyboard7View = comKeyboard7;
    comKeyboard7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    View comKeyboard8 = Utils.findRequiredView(view, R.id.com_keyboard_8, "field 'comKeyboard8' and method 'onClick'");
    target.comKeyboard8 = Utils.castView(comKeyboard8, R.id.com_keyboard_8, "field 'comKeyboard8'", Button.class);
    keyboard8View = comKeyboard8;
    comKeyboard8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    View comKeyboard9 = Utils.findRequiredView(view, R.id.com_keyboard_9, "field 'comKeyboard9' and method 'onClick'");
    target.comKeyboard9 = Utils.castView(comKeyboard9, R.id.com_keyboard_9, "field 'comKeyboard9'", Button.class);
    keyboard9View = comKeyboard9;
    comKeyboard9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // The C key goes to the same onClick as the digits, and telling it apart is left to the
    // activity.
    View comKeyboardC = Utils.findRequiredView(view, R.id.com_keyboard_c, "field 'comKeyboardC' and method 'onClick'");
    target.comKeyboardC = Utils.castView(comKeyboardC, R.id.com_keyboard_c, "field 'comKeyboardC'", Button.class);
    keyboardCView = comKeyboardC;
    comKeyboardC.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    View comKeyboard0 = Utils.findRequiredView(view, R.id.com_keyboard_0, "field 'comKeyboard0' and method 'onClick'");
    target.comKeyboard0 = Utils.castView(comKeyboard0, R.id.com_keyboard_0, "field 'comKeyboard0'", Button.class);
    keyboard0View = comKeyboard0;
    comKeyboard0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // The back key is wired the same way as the digits, through the shared onClick.
    View comKeyboardBack = Utils.findRequiredView(view, R.id.com_keyboard_back, "field 'comKeyboardBack' and method 'onClick'");
    target.comKeyboardBack = Utils.castView(comKeyboardBack, R.id.com_keyboard_back, "field 'comKeyboardBack'", Button.class);
    keyboardBackView = comKeyboardBack;
    comKeyboardBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // The send button's local name differs from its field name, and its id belongs to this page
    // rather than to the shared keyboard ids above.
    View targetSentBtn = Utils.findRequiredView(view, R.id.minus_stamp_by_phone_keyboard_page_sent_btn, "field 'minusStampByPhoneKeyboardPageSentBtn' and method 'onClick'");
    target.minusStampByPhoneKeyboardPageSentBtn = Utils.castView(targetSentBtn, R.id.minus_stamp_by_phone_keyboard_page_sent_btn, "field 'minusStampByPhoneKeyboardPageSentBtn'", Button.class);
    sentBtnView = targetSentBtn;
    targetSentBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the binding in two passes: first the activity's view fields, then the listeners on the
   * privately held views.
   */
  @Override
  public void unbind() {
    // Read into a local first, so the null check and the clearing below act on the same reference
    // after this.target is reset.
    MinusStampByPhoneKeyboardActivity target = this.target;
    if(target == null ) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else, so a second call throws even if a later step here fails.
    this.target = null;

    // Nulling the activity fields lets the activity drop its view references; any later use of
    // them in the activity would hit null.
    target.commonTitleTextview = null;
    target.minusStampByPhoneKeyboardPageSearchBtn = null;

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
    target.minusStampByPhoneKeyboardPageSentBtn = null;

    // Removing each listener drops the anonymous listener's reference to target, which the view
    // would otherwise keep alive. Each view must be detached before its field is nulled, since
    // that field is the only handle left here.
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
    // The send button is detached last, matching the order in which the constructor attached the
    // listeners.
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
