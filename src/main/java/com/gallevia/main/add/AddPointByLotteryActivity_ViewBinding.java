/*
 * Wires the lottery add-point screen's views into AddPointByLotteryActivity. The constructor looks
 * up each required view under source and stores it in the activity's field. The select button, the
 * twelve keypad keys and the send button also get a click listener that forwards to
 * target.onClick. Each of those fourteen views is kept in a private field so that unbind can later
 * detach its listener. The layout must already be in place under source when the constructor runs,
 * and unbind may be called only once, because a second call throws.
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

public class AddPointByLotteryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind treats a null value as proof that the
   * bindings were already cleared.
   */
  private AddPointByLotteryActivity target;

  /**
   * Holds one of the fourteen clickable views only so unbind can remove its listener; by then the
   * activity's own fields are nulled, so these are the remaining handles.
   */
  private View viewSelectBtn;

  private View viewKeyboard1;

  private View viewKeyboard2;

  private View viewKeyboard3;

  private View viewKeyboard4;

  private View viewKeyboard5;

  private View viewKeyboard6;

  private View viewKeyboard7;

  private View viewKeyboard8;

  private View viewKeyboard9;

  private View viewKeyboardC;

  private View viewKeyboard0;

  private View viewKeyboardBack;

  private View viewSentBtn;

  public AddPointByLotteryActivity_ViewBinding(final AddPointByLotteryActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, then cast into the
    // activity's field and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not a
    // TextView, and the quoted text names the field in that error.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    // Looked up as a plain View first because the same instance needs both the typed field and a
    // listener; the description names both uses, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.add_point_by_lottery_page_select_btn, "field 'addPointByLotteryPageSelectBtn' and method 'onClick'");
    target.addPointByLotteryPageSelectBtn = Utils.castView(view, R.id.add_point_by_lottery_page_select_btn, "field 'addPointByLotteryPageSelectBtn'", ComMySelectBtn.class);
    viewSelectBtn = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick; the
    // anonymous listener captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two keypad display TextViews get no listener, so only their fields are set.
    target.comKeyboardNumTitleText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_title_text, "field 'comKeyboardNumTitleText'", TextView.class);
    target.comKeyboardNumText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_text, "field 'comKeyboardNumText'", TextView.class);
    // Keys 1 to 9, C, 0 and back repeat the same find, cast, remember and listen steps, and all
    // route to the single target.onClick, which has to tell them apart from the View it receives.
    view = Utils.findRequiredView(source, R.id.com_keyboard_1, "field 'comKeyboard1' and method 'onClick'");
    target.comKeyboard1 = Utils.castView(view, R.id.com_keyboard_1, "field 'comKeyboard1'", Button.class);
    viewKeyboard1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_2, "field 'comKeyboard2' and method 'onClick'");
    target.comKeyboard2 = Utils.castView(view, R.id.com_keyboard_2, "field 'comKeyboard2'", Button.class);
    viewKeyboard2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_3, "field 'comKeyboard3' and method 'onClick'");
    target.comKeyboard3 = Utils.castView(view, R.id.com_keyboard_3, "field 'comKeyboard3'", Button.class);
    viewKeyboard3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_4, "field 'comKeyboard4' and method 'onClick'");
    target.comKeyboard4 = Utils.castView(view, R.id.com_keyboard_4, "field 'comKeyboard4'", Button.class);
    viewKeyboard4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_5, "field 'comKeyboard5' and method 'onClick'");
    target.comKeyboard5 = Utils.castView(view, R.id.com_keyboard_5, "field 'comKeyboard5'", Button.class);
    viewKeyboard5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_6, "field 'comKeyboard6' and method 'onClick'");
    target.comKeyboard6 = Utils.castView(view, R.id.com_keyboard_6, "field 'comKeyboard6'", Button.class);
    viewKeyboard6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_7, "field 'comKeyboard7' and method 'onClick'");
    target.comKeyboard7 = Utils.castView(view, R.id.com_keyboard_7, "field 'comKeyboard7'", Button.class);
    viewKeyboard7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_8, "field 'comKeyboard8' and method 'onClick'");
    target.comKeyboard8 = Utils.castView(view, R.id.com_keyboard_8, "field 'comKeyboard8'", Button.class);
    viewKeyboard8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_9, "field 'comKeyboard9' and method 'onClick'");
    target.comKeyboard9 = Utils.castView(view, R.id.com_keyboard_9, "field 'comKeyboard9'", Button.class);
    viewKeyboard9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_c, "field 'comKeyboardC' and method 'onClick'");
    target.comKeyboardC = Utils.castView(view, R.id.com_keyboard_c, "field 'comKeyboardC'", Button.class);
    viewKeyboardC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_0, "field 'comKeyboard0' and method 'onClick'");
    target.comKeyboard0 = Utils.castView(view, R.id.com_keyboard_0, "field 'comKeyboard0'", Button.class);
    viewKeyboard0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_back, "field 'comKeyboardBack' and method 'onClick'");
    target.comKeyboardBack = Utils.castView(view, R.id.com_keyboard_back, "field 'comKeyboardBack'", Button.class);
    viewKeyboardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The send button is bound last; if any earlier required view is missing, the constructor
    // throws before this point and the activity keeps only the fields assigned so far.
    view = Utils.findRequiredView(source, R.id.add_point_by_lottery_page_sent_btn, "field 'addPointByLotteryPageSentBtn' and method 'onClick'");
    target.addPointByLotteryPageSentBtn = Utils.castView(view, R.id.add_point_by_lottery_page_sent_btn, "field 'addPointByLotteryPageSentBtn'", Button.class);
    viewSentBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddPointByLotteryActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind fail at once
    // instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the activity's view fields read null instead of pointing into the unbound
    // layout.
    target.commonTitleTextview = null;
    target.addPointByLotteryPageSelectBtn = null;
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
    target.addPointByLotteryPageSentBtn = null;

    // Removing each listener drops the anonymous listener and the target it captured, so the view
    // no longer references the activity; the field is then nulled as well.
    viewSelectBtn.setOnClickListener(null);
    viewSelectBtn = null;
    viewKeyboard1.setOnClickListener(null);
    viewKeyboard1 = null;
    viewKeyboard2.setOnClickListener(null);
    viewKeyboard2 = null;
    viewKeyboard3.setOnClickListener(null);
    viewKeyboard3 = null;
    viewKeyboard4.setOnClickListener(null);
    viewKeyboard4 = null;
    viewKeyboard5.setOnClickListener(null);
    viewKeyboard5 = null;
    viewKeyboard6.setOnClickListener(null);
    viewKeyboard6 = null;
    viewKeyboard7.setOnClickListener(null);
    viewKeyboard7 = null;
    viewKeyboard8.setOnClickListener(null);
    viewKeyboard8 = null;
    viewKeyboard9.setOnClickListener(null);
    viewKeyboard9 = null;
    viewKeyboardC.setOnClickListener(null);
    viewKeyboardC = null;
    viewKeyboard0.setOnClickListener(null);
    viewKeyboard0 = null;
    viewKeyboardBack.setOnClickListener(null);
    viewKeyboardBack = null;
    viewSentBtn.setOnClickListener(null);
    viewSentBtn = null;
  }
}
