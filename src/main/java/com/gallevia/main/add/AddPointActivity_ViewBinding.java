/*
 * Connects AddPointActivity to its layout: the constructor finds each view by id and stores it in
 * the activity's matching field. For the fourteen clickable views it also keeps its own reference
 * and sets a debouncing listener that forwards the click to the activity's onClick. That single
 * handler tells the buttons apart by view id. unbind reverses this, nulling the activity's
 * seventeen view fields and detaching each listener. A second call to unbind throws.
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

public class AddPointActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Once it is null, the bindings count as cleared.
   */
  private AddPointActivity target;

  /**
   * The clickable views are also kept in these fields so that unbind can detach their listeners
   * after the activity's own fields are set to null.
   */
  private View viewAddPointPageSelectBtn;

  private View viewComKeyboard1;

  private View viewComKeyboard2;

  private View viewComKeyboard3;

  private View viewComKeyboard4;

  private View viewComKeyboard5;

  private View viewComKeyboard6;

  private View viewComKeyboard7;

  private View viewComKeyboard8;

  private View viewComKeyboard9;

  private View viewComKeyboardC;

  private View viewComKeyboard0;

  private View viewComKeyboardBack;

  private View viewAddPointPageSentBtn;

  public AddPointActivity_ViewBinding(final AddPointActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup carries a description of the field and method it serves, which ButterKnife
    // includes in the error if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.add_point_page_select_btn, "field 'addPointPageSelectBtn' and method 'onClick'");
    target.addPointPageSelectBtn = Utils.castView(view, R.id.add_point_page_select_btn, "field 'addPointPageSelectBtn'", ComMySelectBtn.class);
    viewAddPointPageSelectBtn = view;
    // Every listener calls the same target.onClick, so a new button must also get a case in that
    // method's id switch or its clicks do nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two digit-pad text views are bound by type only, with no listener, since the activity
    // changes their text but does not handle clicks on them.
    target.comKeyboardNumTitleText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_title_text, "field 'comKeyboardNumTitleText'", TextView.class);
    target.comKeyboardNumText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_text, "field 'comKeyboardNumText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.com_keyboard_1, "field 'comKeyboard1' and method 'onClick'");
    target.comKeyboard1 = Utils.castView(view, R.id.com_keyboard_1, "field 'comKeyboard1'", Button.class);
    viewComKeyboard1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_2, "field 'comKeyboard2' and method 'onClick'");
    target.comKeyboard2 = Utils.castView(view, R.id.com_keyboard_2, "field 'comKeyboard2'", Button.class);
    viewComKeyboard2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_3, "field 'comKeyboard3' and method 'onClick'");
    target.comKeyboard3 = Utils.castView(view, R.id.com_keyboard_3, "field 'comKeyboard3'", Button.class);
    viewComKeyboard3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_4, "field 'comKeyboard4' and method 'onClick'");
    target.comKeyboard4 = Utils.castView(view, R.id.com_keyboard_4, "field 'comKeyboard4'", Button.class);
    viewComKeyboard4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_5, "field 'comKeyboard5' and method 'onClick'");
    target.comKeyboard5 = Utils.castView(view, R.id.com_keyboard_5, "field 'comKeyboard5'", Button.class);
    viewComKeyboard5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_6, "field 'comKeyboard6' and method 'onClick'");
    target.comKeyboard6 = Utils.castView(view, R.id.com_keyboard_6, "field 'comKeyboard6'", Button.class);
    viewComKeyboard6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_7, "field 'comKeyboard7' and method 'onClick'");
    target.comKeyboard7 = Utils.castView(view, R.id.com_keyboard_7, "field 'comKeyboard7'", Button.class);
    viewComKeyboard7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_8, "field 'comKeyboard8' and method 'onClick'");
    target.comKeyboard8 = Utils.castView(view, R.id.com_keyboard_8, "field 'comKeyboard8'", Button.class);
    viewComKeyboard8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_9, "field 'comKeyboard9' and method 'onClick'");
    target.comKeyboard9 = Utils.castView(view, R.id.com_keyboard_9, "field 'comKeyboard9'", Button.class);
    viewComKeyboard9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The clear key and the back key below are wired like the digit keys. The activity tells them
    // apart only by view id.
    view = Utils.findRequiredView(source, R.id.com_keyboard_c, "field 'comKeyboardC' and method 'onClick'");
    target.comKeyboardC = Utils.castView(view, R.id.com_keyboard_c, "field 'comKeyboardC'", Button.class);
    viewComKeyboardC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_0, "field 'comKeyboard0' and method 'onClick'");
    target.comKeyboard0 = Utils.castView(view, R.id.com_keyboard_0, "field 'comKeyboard0'", Button.class);
    viewComKeyboard0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_back, "field 'comKeyboardBack' and method 'onClick'");
    target.comKeyboardBack = Utils.castView(view, R.id.com_keyboard_back, "field 'comKeyboardBack'", Button.class);
    viewComKeyboardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The send button goes through the same onClick as the keypad and reaches its own branch by
    // id.
    view = Utils.findRequiredView(source, R.id.add_point_page_sent_btn, "field 'addPointPageSentBtn' and method 'onClick'");
    target.addPointPageSentBtn = Utils.castView(view, R.id.add_point_page_sent_btn, "field 'addPointPageSentBtn'", Button.class);
    viewAddPointPageSentBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title view is bound last and without a listener; onCreate sets its text.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets this.target be cleared before the fields are reset,
    // so a repeated call hits the exception below.
    AddPointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor assigned, seventeen in all, so the activity no longer
    // holds the layout's views.
    target.addPointPageSelectBtn = null;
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
    target.addPointPageSentBtn = null;
    target.commonTitleTextview = null;

    // Each listener captures the activity through the final target parameter. Detaching it stops a
    // still-living view from reaching the activity after unbind.
    viewAddPointPageSelectBtn.setOnClickListener(null);
    viewAddPointPageSelectBtn = null;
    viewComKeyboard1.setOnClickListener(null);
    viewComKeyboard1 = null;
    viewComKeyboard2.setOnClickListener(null);
    viewComKeyboard2 = null;
    viewComKeyboard3.setOnClickListener(null);
    viewComKeyboard3 = null;
    viewComKeyboard4.setOnClickListener(null);
    viewComKeyboard4 = null;
    viewComKeyboard5.setOnClickListener(null);
    viewComKeyboard5 = null;
    viewComKeyboard6.setOnClickListener(null);
    viewComKeyboard6 = null;
    viewComKeyboard7.setOnClickListener(null);
    viewComKeyboard7 = null;
    viewComKeyboard8.setOnClickListener(null);
    viewComKeyboard8 = null;
    viewComKeyboard9.setOnClickListener(null);
    viewComKeyboard9 = null;
    viewComKeyboardC.setOnClickListener(null);
    viewComKeyboardC = null;
    viewComKeyboard0.setOnClickListener(null);
    viewComKeyboard0 = null;
    viewComKeyboardBack.setOnClickListener(null);
    viewComKeyboardBack = null;
    viewAddPointPageSentBtn.setOnClickListener(null);
    viewAddPointPageSentBtn = null;
  }
}
