/*
 * Connects an AddCouponByPhoneKeyboardActivity to the views under a layout root. The constructor
 * looks up five display views and thirteen buttons by resource id and stores them on the
 * activity's fields. Every button's click goes to the activity's single onClick(View) through a
 * debouncing listener. unbind() undoes all of this. It clears the activity's fields, detaches each
 * listener and drops the views this object kept, and it may succeed only once per instance.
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

public class AddCouponByPhoneKeyboardActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind(), so a null here means the
   * bindings were already cleared.
   */
  private AddCouponByPhoneKeyboardActivity target;

  /**
   * One reference per clickable view. They let unbind() remove the listeners even after the
   * activity's button fields have been set to null.
   */
  private View keyboard1View;  private View keyboard2View;  private View keyboard3View;  private View keyboard4View;  private View keyboard5View;  private View keyboard6View;  private View keyboard7View;  private View keyboard8View;  private View keyboard9View;  private View keyboardCView;  private View keyboard0View;  private View keyboardBackView;  private View sentBtnView;

  /**
   * The constructor needs source to be the inflated root holding every id listed below.
   * ButterKnife's findRequiredView throws IllegalStateException when an id is missing, and
   * castView throws when the view has the wrong type. The quoted string only names the field in
   * that error message.
   */
  public AddCouponByPhoneKeyboardActivity_ViewBinding(final AddCouponByPhoneKeyboardActivity target,
      View source) {
    this.target = target;

    // These five views get no listener, so they only need the typed lookup, not a saved view
    // reference.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.addCouponByPhoneKeyboardPageSearchBtn = Utils.findRequiredViewAsType(source, R.id.add_coupon_by_phone_keyboard_page_search_btn, "field 'addCouponByPhoneKeyboardPageSearchBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.comKeyboardNumTitleText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_title_text, "field 'comKeyboardNumTitleText'", TextView.class);
    target.comKeyboardNumText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_text, "field 'comKeyboardNumText'", TextView.class);
    // Reused for each button: it is looked up, cast into the activity's field, kept in its own
    // field here, and then given a click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.com_keyboard_1, "field 'comKeyboard1' and method 'onClick'");
    target.comKeyboard1 = Utils.castView(view, R.id.com_keyboard_1, "field 'comKeyboard1'", Button.class);
    keyboard1View = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. A click on any
    // bound button is dropped until the previous click's re-enable has run on the main thread. Two
    // near-instant taps on different keys can therefore count as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged, so the activity's onClick must tell the buttons
        // apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_2, "field 'comKeyboard2' and method 'onClick'");
    target.comKeyboard2 = Utils.castView(view, R.id.com_keyboard_2, "field 'comKeyboard2'", Button.class);
    keyboard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_3, "field 'comKeyboard3' and method 'onClick'");
    target.comKeyboard3 = Utils.castView(view, R.id.com_keyboard_3, "field 'comKeyboard3'", Button.class);
    keyboard3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_4, "field 'comKeyboard4' and method 'onClick'");
    target.comKeyboard4 = Utils.castView(view, R.id.com_keyboard_4, "field 'comKeyboard4'", Button.class);
    keyboard4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_5, "field 'comKeyboard5' and method 'onClick'");
    target.comKeyboard5 = Utils.castView(view, R.id.com_keyboard_5, "field 'comKeyboard5'", Button.class);
    keyboard5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_6, "field 'comKeyboard6' and method 'onClick'");
    target.comKeyboard6 = Utils.castView(view, R.id.com_keyboard_6, "field 'comKeyboard6'", Button.class);
    keyboard6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_7, "field 'comKeyboard7' and method 'onClick'");
    target.comKeyboard7 = Utils.castView(view, R.id.com_keyboard_7, "field 'comKeyboard7'", Button.class);
    keyboard7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_8, "field 'comKeyboard8' and method 'onClick'");
    target.comKeyboard8 = Utils.castView(view, R.id.com_keyboard_8, "field 'comKeyboard8'", Button.class);
    keyboard8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_9, "field 'comKeyboard9' and method 'onClick'");
    target.comKeyboard9 = Utils.castView(view, R.id.com_keyboard_9, "field 'comKeyboard9'", Button.class);
    keyboard9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The clear key, the back key and the send button below follow the same four steps as the
    // digit keys and share the same onClick.
    view = Utils.findRequiredView(source, R.id.com_keyboard_c, "field 'comKeyboardC' and method 'onClick'");
    target.comKeyboardC = Utils.castView(view, R.id.com_keyboard_c, "field 'comKeyboardC'", Button.class);
    keyboardCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_0, "field 'comKeyboard0' and method 'onClick'");
    target.comKeyboard0 = Utils.castView(view, R.id.com_keyboard_0, "field 'comKeyboard0'", Button.class);
    keyboard0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_back, "field 'comKeyboardBack' and method 'onClick'");
    target.comKeyboardBack = Utils.castView(view, R.id.com_keyboard_back, "field 'comKeyboardBack'", Button.class);
    keyboardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The send button also routes to onClick rather than to a separate method, so the activity
    // handles it in the same id switch as the keypad.
    view = Utils.findRequiredView(source, R.id.add_coupon_by_phone_keyboard_page_sent_btn, "field 'addCouponByPhoneKeyboardPageSentBtn' and method 'onClick'");
    target.addCouponByPhoneKeyboardPageSentBtn = Utils.castView(view, R.id.add_coupon_by_phone_keyboard_page_sent_btn, "field 'addCouponByPhoneKeyboardPageSentBtn'", Button.class);
    sentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the activity's view fields and listeners. A second call throws because target has
   * already been set to null.
   */
  @Override
  public void unbind() {
    AddCouponByPhoneKeyboardActivity target = this.target;
    // A null target is the only guard against a repeated call. The listener fields below would
    // already be null at that point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the work below, so even a call that fails partway cannot be
    // repeated.
    this.target = null;

    // Nulling these fields stops the activity from using views after unbinding. Any access
    // afterwards will meet null.
    target.commonTitleTextview = null;
    target.addCouponByPhoneKeyboardPageSearchBtn = null;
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
    target.addCouponByPhoneKeyboardPageSentBtn = null;

    // Each anonymous listener captured the final target parameter. Removing the listeners cuts the
    // link from the views back to the activity.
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
