/*
 * Connects the lottery stamp screen's views to an AddStampByLotteryActivity and later releases
 * them. The constructor looks up each required view in the given source view and stores it in the
 * activity's fields. For the selector, the twelve keypad keys and the send button, it also
 * installs a ButterKnife DebouncingOnClickListener that forwards to the activity's onClick, and
 * keeps its own reference to each of those views. unbind may be called only once after
 * construction: it clears the activity's fields, removes every listener it installed and drops its
 * own references.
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

public class AddStampByLotteryActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: it is non-null from construction until the first unbind,
   * which sets it to null so that a second unbind throws.
   */
  private AddStampByLotteryActivity target;

  /**
   * This field and the thirteen that follow hold the fourteen clickable views, so unbind can
   * remove their listeners after the activity's own fields have been cleared.
   */
  private View selectBtnView;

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

  /**
   * Lookups run in order, and any failure stops construction. findRequiredView throws when the id
   * is absent from source, and castView throws when the view is not of the requested class. The
   * quoted description names the field in that error.
   */
  public AddStampByLotteryActivity_ViewBinding(final AddStampByLotteryActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    // The view is fetched untyped first because it serves two uses: it is cast for the activity's
    // field and it also receives the click listener.
    view = Utils.findRequiredView(source, R.id.add_stamp_by_lottery_page_select_btn, "field 'addStampByLotteryPageSelectBtn' and method 'onClick'");
    target.addStampByLotteryPageSelectBtn = Utils.castView(view, R.id.add_stamp_by_lottery_page_select_btn, "field 'addStampByLotteryPageSelectBtn'", ComMySelectBtn.class);
    selectBtnView = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, so a quick double tap produces one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fourteen listeners call the same target.onClick, which tells the keys apart by
        // v.getId().
        target.onClick(v);
      }
    });
    // These two text views only display values, so they get a field but no listener or saved
    // reference.
    target.comKeyboardNumTitleText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_title_text, "field 'comKeyboardNumTitleText'", TextView.class);
    target.comKeyboardNumText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_text, "field 'comKeyboardNumText'", TextView.class);
    // The keypad keys from here down to com_keyboard_back use the same find, cast, remember and
    // listen sequence as the selector, each with its own id.
    view = Utils.findRequiredView(source, R.id.com_keyboard_1, "field 'comKeyboard1' and method 'onClick'");
    target.comKeyboard1 = Utils.castView(view, R.id.com_keyboard_1, "field 'comKeyboard1'", Button.class);
    keyboard1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_2, "field 'comKeyboard2' and method 'onClick'");
    target.comKeyboard2 = Utils.castView(view, R.id.com_keyboard_2, "field 'comKeyboard2'", Button.class);
    keyboard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_3, "field 'comKeyboard3' and method 'onClick'");
    target.comKeyboard3 = Utils.castView(view, R.id.com_keyboard_3, "field 'comKeyboard3'", Button.class);
    keyboard3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_4, "field 'comKeyboard4' and method 'onClick'");
    target.comKeyboard4 = Utils.castView(view, R.id.com_keyboard_4, "field 'comKeyboard4'", Button.class);
    keyboard4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_5, "field 'comKeyboard5' and method 'onClick'");
    target.comKeyboard5 = Utils.castView(view, R.id.com_keyboard_5, "field 'comKeyboard5'", Button.class);
    keyboard5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_6, "field 'comKeyboard6' and method 'onClick'");
    target.comKeyboard6 = Utils.castView(view, R.id.com_keyboard_6, "field 'comKeyboard6'", Button.class);
    keyboard6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_7, "field 'comKeyboard7' and method 'onClick'");
    target.comKeyboard7 = Utils.castView(view, R.id.com_keyboard_7, "field 'comKeyboard7'", Button.class);
    keyboard7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_8, "field 'comKeyboard8' and method 'onClick'");
    target.comKeyboard8 = Utils.castView(view, R.id.com_keyboard_8, "field 'comKeyboard8'", Button.class);
    keyboard8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_9, "field 'comKeyboard9' and method 'onClick'");
    target.comKeyboard9 = Utils.castView(view, R.id.com_keyboard_9, "field 'comKeyboard9'", Button.class);
    keyboard9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_c, "field 'comKeyboardC' and method 'onClick'");
    target.comKeyboardC = Utils.castView(view, R.id.com_keyboard_c, "field 'comKeyboardC'", Button.class);
    keyboardCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_0, "field 'comKeyboard0' and method 'onClick'");
    target.comKeyboard0 = Utils.castView(view, R.id.com_keyboard_0, "field 'comKeyboard0'", Button.class);
    keyboard0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_back, "field 'comKeyboardBack' and method 'onClick'");
    target.comKeyboardBack = Utils.castView(view, R.id.com_keyboard_back, "field 'comKeyboardBack'", Button.class);
    keyboardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The send button is bound last. If any earlier lookup threw, neither it nor the views after
    // the failing one are bound.
    view = Utils.findRequiredView(source, R.id.add_stamp_by_lottery_page_sent_btn, "field 'addStampByLotteryPageSentBtn' and method 'onClick'");
    target.addStampByLotteryPageSentBtn = Utils.castView(view, R.id.add_stamp_by_lottery_page_sent_btn, "field 'addStampByLotteryPageSentBtn'", Button.class);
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
    // The target is copied to a local before this.target is nulled, so the field clearing below
    // still reaches the activity.
    AddStampByLotteryActivity target = this.target;
    // A second unbind, or an unbind after the first, finds target null and fails here before
    // touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all seventeen bound fields keeps the activity from holding views that the binding no
    // longer manages.
    target.commonTitleTextview = null;
    target.addStampByLotteryPageSelectBtn = null;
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
    target.addStampByLotteryPageSentBtn = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // the target, so a view that outlives the binding would otherwise still reach the activity.
    selectBtnView.setOnClickListener(null);
    selectBtnView = null;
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
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
