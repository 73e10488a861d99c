/*
 * Binds views from the add-coupon-by-phone activity's layout to that activity's fields. It sends
 * taps on the select button, the twelve keypad buttons and the send button to the activity's
 * single onClick method. The constructor must run against the inflated layout before any of those
 * fields are read. For each view it looks up the id, casts the view, and stores it on the
 * activity; for clickable views it also keeps the view in a private field. unbind reverses this
 * and may be called only once.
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

public class AddCouponByPhoneActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    private AddCouponByPhoneActivity target;

    /**
     * Each clickable view is kept here as well as on the activity, so unbind can still detach its
     * listener after the activity's field is nulled. All fourteen are non-null from the moment the
     * constructor returns until unbind.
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
     * The views are looked up under source, the root view. Each required lookup throws
     * IllegalStateException quoting its description if the id is absent, and castView throws if
     * the view is not of the stated type. So a layout that drops or retypes any of these 19 views
     * fails here instead of leaving a null field.
     */
    public AddCouponByPhoneActivity_ViewBinding(final AddCouponByPhoneActivity target, View source) {
        this.target = target;

        // A scratch variable reused for each clickable view, so the same object is cast for the
        // activity and kept for unbind.
        View view;
        // These three views get fields but no listener, so unbind only nulls them. The search view
        // is bound as a TextView and is not wired to onClick here.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.addCouponByPhonePageSearchBtn = Utils.findRequiredViewAsType(source, R.id.add_coupon_by_phone_page_search_btn, "field 'addCouponByPhonePageSearchBtn'", TextView.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        // The description names both the field and the method because this view is also wired to
        // onClick; that text is what appears in the exception if the id is missing.
        view = Utils.findRequiredView(source, R.id.add_coupon_by_phone_page_select_btn, "field 'addCouponByPhonePageSelectBtn' and method 'onClick'");
        target.addCouponByPhonePageSelectBtn = Utils.castView(view, R.id.add_coupon_by_phone_page_select_btn, "field 'addCouponByPhonePageSelectBtn'", ComMySelectBtn.class);
        selectBtnView = view;
        // DebouncingOnClickListener forwards to doClick only when no other debounced click is
        // pending, so a quick double tap reaches onClick once. The handler receives the tapped
        // view itself, so telling this button from the keypad and send buttons is up to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The keypad's title and number text are display views, bound without listeners like the
        // three above.
        target.comKeyboardNumTitleText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_title_text, "field 'comKeyboardNumTitleText'", TextView.class);
        target.comKeyboardNumText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_text, "field 'comKeyboardNumText'", TextView.class);
        // Digit keys 1 to 9, then C, 0 and back, are each bound the same way: found, cast to
        // Button, kept for unbind, and routed to the same onClick as the select button.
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
        // The send button is the last view bound. If any lookup throws, the constructor never
        // returns a binding, so there is nothing to unbind, and listeners already set on earlier
        // views stay in place.
        view = Utils.findRequiredView(source, R.id.add_coupon_by_phone_page_sent_btn, "field 'addCouponByPhonePageSentBtn' and method 'onClick'");
        target.addCouponByPhonePageSentBtn = Utils.castView(view, R.id.add_coupon_by_phone_page_sent_btn, "field 'addCouponByPhonePageSentBtn'", Button.class);
        sentBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Must be called at most once per binding. Afterwards, the activity's bound fields are null
     * and none of the fourteen views keeps a listener from this class.
     */
    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled. The clearing below can still
        // reach the activity, while the nulled field already marks this binding as spent, so a
        // repeat call throws instead of clearing twice.
        AddCouponByPhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of these fields by the activity fails with a NullPointerException
        // rather than acting on views of a layout that is no longer bound.
        target.commonTitleTextview = null;
        target.addCouponByPhonePageSearchBtn = null;
        target.noNetworkLayout = null;
        target.addCouponByPhonePageSelectBtn = null;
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
        target.addCouponByPhonePageSentBtn = null;

        // Each listener is an anonymous class holding the activity, so clearing it removes the
        // view's reference back to the activity; the kept view is then dropped. These calls rely
        // on the constructor having set all fourteen fields, which it does whenever it returns.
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
