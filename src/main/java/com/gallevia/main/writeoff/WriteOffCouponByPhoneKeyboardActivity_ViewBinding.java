/*
 * Connects the keypad screen's views to the fields of a WriteOffCouponByPhoneKeyboardActivity and
 * routes thirteen keys to its single onClick(View): the ten digits, clear, back and send. Each
 * listener passes the clicked view through, so the activity tells the keys apart by id. The
 * constructor requires every view to exist in source with the expected class. unbind may run only
 * once; it nulls all eighteen bound fields and then detaches the thirteen listeners.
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

public class WriteOffCouponByPhoneKeyboardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks it to refuse a second call.
   */
  private WriteOffCouponByPhoneKeyboardActivity target;

  /**
   * Each of these view fields keeps the view a listener was set on, so unbind can detach it after
   * the target's fields are already null.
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

  private View sentBtnView;

  public WriteOffCouponByPhoneKeyboardActivity_ViewBinding(
      final WriteOffCouponByPhoneKeyboardActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    // The search text is bound as a field only and gets no listener here, unlike the keys below.
    target.writeOffCouponByPhoneKeyboardPageSearchBtn = Utils.findRequiredViewAsType(source, R.id.write_off_coupon_by_phone_keyboard_page_search_btn, "field 'writeOffCouponByPhoneKeyboardPageSearchBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.comKeyboardNumTitleText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_title_text, "field 'comKeyboardNumTitleText'", TextView.class);
    // This is the display the activity appends digits to and reads when sending.
    target.comKeyboardNumText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_text, "field 'comKeyboardNumText'", TextView.class);
    // Every key follows one pattern: find the view once, cast it into the target's Button field,
    // keep it for unbind, and attach a debouncing listener. That listener forwards the view itself
    // to onClick, where the view's id selects appendDigit for this key.
    view = Utils.findRequiredView(source, R.id.com_keyboard_1, "field 'comKeyboard1' and method 'onClick'");
    target.comKeyboard1 = Utils.castView(view, R.id.com_keyboard_1, "field 'comKeyboard1'", Button.class);
    keyboard1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_2, "field 'comKeyboard2' and method 'onClick'");
    target.comKeyboard2 = Utils.castView(view, R.id.com_keyboard_2, "field 'comKeyboard2'", Button.class);
    keyboard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_3, "field 'comKeyboard3' and method 'onClick'");
    target.comKeyboard3 = Utils.castView(view, R.id.com_keyboard_3, "field 'comKeyboard3'", Button.class);
    keyboard3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_4, "field 'comKeyboard4' and method 'onClick'");
    target.comKeyboard4 = Utils.castView(view, R.id.com_keyboard_4, "field 'comKeyboard4'", Button.class);
    keyboard4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_5, "field 'comKeyboard5' and method 'onClick'");
    target.comKeyboard5 = Utils.castView(view, R.id.com_keyboard_5, "field 'comKeyboard5'", Button.class);
    keyboard5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_6, "field 'comKeyboard6' and method 'onClick'");
    target.comKeyboard6 = Utils.castView(view, R.id.com_keyboard_6, "field 'comKeyboard6'", Button.class);
    keyboard6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_7, "field 'comKeyboard7' and method 'onClick'");
    target.comKeyboard7 = Utils.castView(view, R.id.com_keyboard_7, "field 'comKeyboard7'", Button.class);
    keyboard7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_8, "field 'comKeyboard8' and method 'onClick'");
    target.comKeyboard8 = Utils.castView(view, R.id.com_keyboard_8, "field 'comKeyboard8'", Button.class);
    keyboard8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_9, "field 'comKeyboard9' and method 'onClick'");
    target.comKeyboard9 = Utils.castView(view, R.id.com_keyboard_9, "field 'comKeyboard9'", Button.class);
    keyboard9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The C key forwards to the same onClick, whose switch sends it to clearDigits instead of
    // appending.
    view = Utils.findRequiredView(source, R.id.com_keyboard_c, "field 'comKeyboardC' and method 'onClick'");
    target.comKeyboardC = Utils.castView(view, R.id.com_keyboard_c, "field 'comKeyboardC'", Button.class);
    keyboardCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The 0 key appends "0" through onClick, and the send check refuses an entry made of this
    // single digit.
    view = Utils.findRequiredView(source, R.id.com_keyboard_0, "field 'comKeyboard0' and method 'onClick'");
    target.comKeyboard0 = Utils.castView(view, R.id.com_keyboard_0, "field 'comKeyboard0'", Button.class);
    keyboard0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The back key reaches deleteLastDigit through onClick and changes nothing when the display is
    // empty.
    view = Utils.findRequiredView(source, R.id.com_keyboard_back, "field 'comKeyboardBack' and method 'onClick'");
    target.comKeyboardBack = Utils.castView(view, R.id.com_keyboard_back, "field 'comKeyboardBack'", Button.class);
    keyboardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The send key uses the same listener shape, but onClick checks the digits for it and may call
    // requestCouponList.
    view = Utils.findRequiredView(source, R.id.write_off_coupon_by_phone_keyboard_page_sent_btn, "field 'writeOffCouponByPhoneKeyboardPageSentBtn' and method 'onClick'");
    target.writeOffCouponByPhoneKeyboardPageSentBtn = Utils.castView(view, R.id.write_off_coupon_by_phone_keyboard_page_sent_btn, "field 'writeOffCouponByPhoneKeyboardPageSentBtn'", Button.class);
    sentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local before nulling the field lets the clears below go ahead, while a
    // second unbind would now see null and throw.
    WriteOffCouponByPhoneKeyboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds these views once this binding is
    // released.
    target.commonTitleTextview = null;
    target.writeOffCouponByPhoneKeyboardPageSearchBtn = null;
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
    target.writeOffCouponByPhoneKeyboardPageSentBtn = null;

    // Removing each listener drops the anonymous class's hold on the activity. The view field is
    // nulled right after, so this object holds no views either.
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
    // The send key is detached last, in the same order the keys were bound.
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
