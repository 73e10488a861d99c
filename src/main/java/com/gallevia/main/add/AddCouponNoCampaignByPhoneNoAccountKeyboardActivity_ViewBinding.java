/*
 * Connects an AddCouponNoCampaignByPhoneNoAccountKeyboardActivity to the views of its layout. The
 * constructor looks up eighteen views by resource id and stores them in the activity's fields.
 * Thirteen of those views get a click listener that forwards to the activity's single onClick: the
 * digit keys 0 to 9, the C and back keys, and the send button. The other five, including the
 * search text view, are bound without listeners. unbind undoes all of this and may run only once;
 * it removes the listeners through private View fields because the activity's fields are already
 * cleared by then.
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

public class AddCouponNoCampaignByPhoneNoAccountKeyboardActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled and whose onClick receives every click. unbind sets this
   * to null, and that is how a second unbind is detected.
   */
  private AddCouponNoCampaignByPhoneNoAccountKeyboardActivity target;

  /**
   * There is one private field per clickable view, assigned once in the constructor, and unbind
   * detaches each listener through it.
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

  private View sentButtonView;

  /**
   * findRequiredView and castView throw IllegalStateException as soon as an id is missing from
   * source or a view has the wrong type. The quoted description in each call becomes that
   * exception's message, so a broken layout names the field concerned.
   */
  public AddCouponNoCampaignByPhoneNoAccountKeyboardActivity_ViewBinding(
      final AddCouponNoCampaignByPhoneNoAccountKeyboardActivity target, View source) {
    this.target = target;

    View view;
    // These five views only need a reference. The search view is typed as a TextView and gets no
    // listener here.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.addCouponNocampaignByphoneNoaccountKeyboardPageSearchBtn = Utils.findRequiredViewAsType(source, R.id.add_coupon_nocampaign_byphone_noaccount_keyboard_page_search_btn, "field 'addCouponNocampaignByphoneNoaccountKeyboardPageSearchBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.comKeyboardNumTitleText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_title_text, "field 'comKeyboardNumTitleText'", TextView.class);
    target.comKeyboardNumText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_text, "field 'comKeyboardNumText'", TextView.class);
    // Each key repeats the same steps: find the view untyped, cast it to Button into the activity
    // field, keep the raw view for unbind, then attach the listener. The lookup and cast are
    // separate because the untyped view is also needed for the listener.
    view = Utils.findRequiredView(source, R.id.com_keyboard_1, "field 'comKeyboard1' and method 'onClick'");
    target.comKeyboard1 = Utils.castView(view, R.id.com_keyboard_1, "field 'comKeyboard1'", Button.class);
    keyboard1View = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a fast double
    // tap registers once. doClick passes on the pressed view, and that view is all onClick
    // receives to tell the thirteen buttons apart.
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
    // The C key is wired exactly like the digits; what it does is decided in onClick from the view
    // it receives, not here.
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
    // The send button is bound and routed like the keys, so its clicks also reach the same onClick
    // and are debounced the same way.
    view = Utils.findRequiredView(source, R.id.add_coupon_nocampaign_byphone_noaccount_keyboard_page_sent_btn, "field 'addCouponNocampaignByphoneNoaccountKeyboardPageSentBtn' and method 'onClick'");
    target.addCouponNocampaignByphoneNoaccountKeyboardPageSentBtn = Utils.castView(view, R.id.add_coupon_nocampaign_byphone_noaccount_keyboard_page_sent_btn, "field 'addCouponNocampaignByphoneNoaccountKeyboardPageSentBtn'", Button.class);
    sentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the activity and its views so this binder holds no references to them after the
   * screen goes away.
   */
  @Override
  public void unbind() {
    AddCouponNoCampaignByPhoneNoAccountKeyboardActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the binder is already marked unbound even if a
    // later line throws.
    this.target = null;

    // Nulling the activity's fields drops its view references. The listeners are removed below
    // through the private copies, because these fields are null from here on.
    target.commonTitleTextview = null;
    target.addCouponNocampaignByphoneNoaccountKeyboardPageSearchBtn = null;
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
    target.addCouponNocampaignByphoneNoaccountKeyboardPageSentBtn = null;

    // Each anonymous listener captures target. Removing it cuts the link from the view back to the
    // activity, which otherwise stays reachable for as long as the view does.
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
    sentButtonView.setOnClickListener(null);
    sentButtonView = null;
  }
}
