/*
 * Binds every view that AddCouponByLotteryActivity needs from the layout into that activity's
 * fields, and routes clicks on 14 of them to the activity's single onClick(View). The constructor
 * does all lookups and listener setup in one pass. Each clickable view is also kept in a field of
 * this object so that unbind() can later detach its listener. unbind() reverses both steps and may
 * run only once per binding.
 */
package com.gallevia.main.add;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComMySelectBtn;

/**
 * Unbinder whose only state is the target activity and the 14 clickable views; it must outlive the
 * constructor call for unbind() to have anything to clear.
 */
public class AddCouponByLotteryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() sets it to null and uses that null as its
   * already-unbound marker.
   */
  private AddCouponByLotteryActivity target;

  /**
   * These View fields hold the same objects as the matching target fields, typed as plain View,
   * and exist only so unbind() can remove their click listeners.
   */
  private View addCouponByLotteryPageSelectBtnView;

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

  private View addCouponByLotteryPageSentBtnView;

  /**
   * The target's fields are filled in layout lookup order; a missing id or a wrong widget type
   * throws at this point, so the activity never sees a half-bound screen.
   */
  public AddCouponByLotteryActivity_ViewBinding(AddCouponByLotteryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id in source and casts the result in one call; the
    // quoted text names the field in the exception message when the id is absent or the type does
    // not match.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.addCouponByLotteryPageSearchBtn = Utils.findRequiredViewAsType(source, R.id.add_coupon_by_lottery_page_search_btn, "field 'addCouponByLotteryPageSearchBtn'", TextView.class);
    // Clickable views take two steps instead: find as a plain View, then cast, because the uncast
    // View is also stored for unbind() and given a listener.
    view = Utils.findRequiredView(source, R.id.add_coupon_by_lottery_page_select_btn, "field 'addCouponByLotteryPageSelectBtn' and method 'onClick'");
    target.addCouponByLotteryPageSelectBtn = Utils.castView(view, R.id.add_coupon_by_lottery_page_select_btn, "field 'addCouponByLotteryPageSelectBtn'", ComMySelectBtn.class);
    addCouponByLotteryPageSelectBtnView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that come in quick succession across
    // all such listeners, so a double tap reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards the clicked view itself, so target.onClick must tell the buttons
        // apart by v.getId().
        target.onClick(v);
      }
    });
    // The two keypad text views are bound as fields only and get no click listener.
    target.comKeyboardNumTitleText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_title_text, "field 'comKeyboardNumTitleText'", TextView.class);
    target.comKeyboardNumText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_text, "field 'comKeyboardNumText'", TextView.class);
    // The digit keys 1 to 9, then C, 0 and back, follow the same find, cast, store and listen
    // pattern, each forwarding to the same onClick.
    view = Utils.findRequiredView(source, R.id.com_keyboard_1, "field 'comKeyboard1' and method 'onClick'");
    target.comKeyboard1 = Utils.castView(view, R.id.com_keyboard_1, "field 'comKeyboard1'", Button.class);
    comKeyboard1View = view;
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
    // The send button is bound last and uses the same onClick as the keypad.
    view = Utils.findRequiredView(source, R.id.add_coupon_by_lottery_page_sent_btn, "field 'addCouponByLotteryPageSentBtn' and method 'onClick'");
    target.addCouponByLotteryPageSentBtn = Utils.castView(view, R.id.add_coupon_by_lottery_page_sent_btn, "field 'addCouponByLotteryPageSentBtn'", Button.class);
    addCouponByLotteryPageSentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddCouponByLotteryActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the views be released, but any activity code that touches them
    // afterwards gets a NullPointerException.
    target.commonTitleTextview = null;
    target.addCouponByLotteryPageSearchBtn = null;
    target.addCouponByLotteryPageSelectBtn = null;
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
    target.addCouponByLotteryPageSentBtn = null;

    // Each anonymous listener captures the activity, so it is removed from the view before the
    // reference is dropped; otherwise a view that outlives the binding keeps the activity
    // reachable.
    addCouponByLotteryPageSelectBtnView.setOnClickListener(null);
    addCouponByLotteryPageSelectBtnView = null;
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
    addCouponByLotteryPageSentBtnView.setOnClickListener(null);
    addCouponByLotteryPageSentBtnView = null;
  }
}
