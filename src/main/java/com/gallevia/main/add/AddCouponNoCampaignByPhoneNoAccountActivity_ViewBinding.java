/*
 * Connects an activity to the views of its layout and sends every click on the selector button,
 * the twelve keypad keys and the send button to the activity's one onClick(View) method. The
 * constructor finds each required view by resource id, casts it to the type of the activity field
 * it fills, keeps each clickable view in a private field, and gives it a debouncing listener.
 * unbind() undoes all of this: it nulls the activity's fields, removes every listener and drops
 * the kept views. It may be called only once per binding.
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
import com.gallevia.widget.ComMySelectBtn;

public class AddCouponNoCampaignByPhoneNoAccountActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind() sets it to null, and a null value is how a
   * second unbind() call is detected.
   */
  private AddCouponNoCampaignByPhoneNoAccountActivity target;

  /**
   * This field and the thirteen below keep the clickable views apart from the activity's fields,
   * so unbind() can still detach their listeners after it has nulled those fields.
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
   * source is the root of the view tree that is searched. Any id missing from the layout makes the
   * lookup throw, with the description string in the message, so a missing view fails at bind time
   * rather than later as a null field.
   */
  public AddCouponNoCampaignByPhoneNoAccountActivity_ViewBinding(
      final AddCouponNoCampaignByPhoneNoAccountActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one call; it is used for the views that get no
    // listener. The search button is typed as a TextView, not a Button.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);

    target.addCouponNocampaignByphoneNoaccountPageSearchBtn = Utils.findRequiredViewAsType(source, R.id.add_coupon_nocampaign_byphone_noaccount_page_search_btn, "field 'addCouponNocampaignByphoneNoaccountPageSearchBtn'", TextView.class);

    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);

    // The view is looked up once and used both for the field and for the listener, which is why
    // the description names both the field and the onClick method.
    View view = Utils.findRequiredView(source, R.id.add_coupon_nocampaign_byphone_noaccount_page_select_btn, "field 'addCouponNocampaignByphoneNoaccountPageSelectBtn' and method 'onClick'");

    // castView throws if the view found under this id is not a ComMySelectBtn.
    target.addCouponNocampaignByphoneNoaccountPageSelectBtn = Utils.castView(view, R.id.add_coupon_nocampaign_byphone_noaccount_page_select_btn, "field 'addCouponNocampaignByphoneNoaccountPageSelectBtn'", ComMySelectBtn.class);

    this.selectBtnView = view;

    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on unchanged, and every listener calls the same method, so
        // onClick must tell the buttons apart by the view's id.
        target.onClick(clicked);
      }
    });

    target.comKeyboardNumTitleText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_title_text, "field 'comKeyboardNumTitleText'", TextView.class);

    target.comKeyboardNumText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_text, "field 'comKeyboardNumText'", TextView.class);

    // The local variable is reused for each key, and each key goes through the same four steps:
    // find, cast to Button, keep in this binding, attach a listener. A new key added to the layout
    // needs all four steps here and matching cleanup in unbind().
    view = Utils.findRequiredView(source, R.id.com_keyboard_1, "field 'comKeyboard1' and method 'onClick'");

    target.comKeyboard1 = Utils.castView(view, R.id.com_keyboard_1, "field 'comKeyboard1'", Button.class);

    this.keyboard1View = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.com_keyboard_2, "field 'comKeyboard2' and method 'onClick'");

    target.comKeyboard2 = Utils.castView(view, R.id.com_keyboard_2, "field 'comKeyboard2'", Button.class);

    this.keyboard2View = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.com_keyboard_3, "field 'comKeyboard3' and method 'onClick'");

    target.comKeyboard3 = Utils.castView(view, R.id.com_keyboard_3, "field 'comKeyboard3'", Button.class);

    this.keyboard3View = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.com_keyboard_4, "field 'comKeyboard4' and method 'onClick'");

    target.comKeyboard4 = Utils.castView(view, R.id.com_keyboard_4, "field 'comKeyboard4'", Button.class);

    this.keyboard4View = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.com_keyboard_5, "field 'comKeyboard5' and method 'onClick'");

    target.comKeyboard5 = Utils.castView(view, R.id.com_keyboard_5, "field 'comKeyboard5'", Button.class);

    this.keyboard5View = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.com_keyboard_6, "field 'comKeyboard6' and method 'onClick'");

    target.comKeyboard6 = Utils.castView(view, R.id.com_keyboard_6, "field 'comKeyboard6'", Button.class);

    this.keyboard6View = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.com_keyboard_7, "field 'comKeyboard7' and method 'onClick'");

    target.comKeyboard7 = Utils.castView(view, R.id.com_keyboard_7, "field 'comKeyboard7'", Button.class);

    this.keyboard7View = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.com_keyboard_8, "field 'comKeyboard8' and method 'onClick'");

    target.comKeyboard8 = Utils.castView(view, R.id.com_keyboard_8, "field 'comKeyboard8'", Button.class);

    this.keyboard8View = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.com_keyboard_9, "field 'comKeyboard9' and method 'onClick'");

    target.comKeyboard9 = Utils.castView(view, R.id.com_keyboard_9, "field 'comKeyboard9'", Button.class);

    this.keyboard9View = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    // The C key and the back key are bound in the same way as the digit keys; only onClick's
    // handling of their ids sets them apart.
    view = Utils.findRequiredView(source, R.id.com_keyboard_c, "field 'comKeyboardC' and method 'onClick'");

    target.comKeyboardC = Utils.castView(view, R.id.com_keyboard_c, "field 'comKeyboardC'", Button.class);

    this.keyboardCView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.com_keyboard_0, "field 'comKeyboard0' and method 'onClick'");

    target.comKeyboard0 = Utils.castView(view, R.id.com_keyboard_0, "field 'comKeyboard0'", Button.class);

    this.keyboard0View = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.com_keyboard_back, "field 'comKeyboardBack' and method 'onClick'");

    target.comKeyboardBack = Utils.castView(view, R.id.com_keyboard_back, "field 'comKeyboardBack'", Button.class);

    this.keyboardBackView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    // The send button is the last view bound. Like the other buttons it has no listener of its own
    // and goes through the shared onClick.
    view = Utils.findRequiredView(source, R.id.add_coupon_nocampaign_byphone_noaccount_page_sent_btn, "field 'addCouponNocampaignByphoneNoaccountPageSentBtn' and method 'onClick'");

    target.addCouponNocampaignByphoneNoaccountPageSentBtn = Utils.castView(view, R.id.add_coupon_nocampaign_byphone_noaccount_page_sent_btn, "field 'addCouponNocampaignByphoneNoaccountPageSentBtn'", Button.class);

    this.sentBtnView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable for nulling its fields after this.target has been
    // cleared below.
    AddCouponNoCampaignByPhoneNoAccountActivity target = this.target;

    // A second call, or a call after a failed first one, finds target already null and stops here
    // instead of throwing a NullPointerException on the views below.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");

    }

    // Clearing target before the field work means a later unbind() call fails the check above,
    // even if this call stops partway.
    this.target = null;

    // Nulling the activity's view fields lets the views be garbage-collected with the layout even
    // if the activity outlives it. Code in the activity must not touch these fields after
    // unbind().
    target.commonTitleTextview = null;

    target.addCouponNocampaignByphoneNoaccountPageSearchBtn = null;

    target.noNetworkLayout = null;

    target.addCouponNocampaignByphoneNoaccountPageSelectBtn = null;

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

    target.addCouponNocampaignByphoneNoaccountPageSentBtn = null;

    // Listeners are removed through the kept views because the activity's fields are already null
    // at this point. Removing them means a click on a view that is still attached no longer calls
    // onClick on an unbound activity.
    this.selectBtnView.setOnClickListener(null);

    this.selectBtnView = null;

    this.keyboard1View.setOnClickListener(null);

    this.keyboard1View = null;

    this.keyboard2View.setOnClickListener(null);

    this.keyboard2View = null;

    this.keyboard3View.setOnClickListener(null);

    this.keyboard3View = null;

    this.keyboard4View.setOnClickListener(null);

    this.keyboard4View = null;

    this.keyboard5View.setOnClickListener(null);

    this.keyboard5View = null;

    this.keyboard6View.setOnClickListener(null);

    this.keyboard6View = null;

    this.keyboard7View.setOnClickListener(null);

    this.keyboard7View = null;

    this.keyboard8View.setOnClickListener(null);

    this.keyboard8View = null;

    this.keyboard9View.setOnClickListener(null);

    this.keyboard9View = null;

    this.keyboardCView.setOnClickListener(null);

    this.keyboardCView = null;

    this.keyboard0View.setOnClickListener(null);

    this.keyboard0View = null;

    this.keyboardBackView.setOnClickListener(null);

    this.keyboardBackView = null;

    this.sentBtnView.setOnClickListener(null);

    // After this line the binding holds no reference to the activity or to any of its views.
    this.sentBtnView = null;
  }
}
