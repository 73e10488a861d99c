/*
 * Connects AddCouponActivity's 19 view fields to the views found under source, and sends debounced
 * clicks from 14 of them (the select button, ten digit keys, clear, back and send) to the
 * activity's single onClick. Each clickable view is also kept in a field here, so unbind can
 * remove its listener after the activity's fields are cleared. unbind may be called only once.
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

public class AddCouponActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, where it is cleared first so that a repeated call
     * can be detected.
     */
    private AddCouponActivity target;

    /**
     * One field per clicked view. Without these, unbind would have no reference left to remove the
     * listeners once the activity's fields are nulled.
     */
    private View selectBtnView;
    private View keyboard0View;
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
    private View keyboardBackView;
    private View sentBtnView;

    public AddCouponActivity_ViewBinding(final AddCouponActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, because the same object is needed as the cast field
        // value, as the saved reference and as the listener holder.
        View view;
        // Looks up and casts in one step. A missing id or a view of the wrong type fails at bind
        // time with a message naming the field.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.addCouponPageSearchBtn = Utils.findRequiredViewAsType(source, R.id.add_coupon_page_search_btn, "field 'addCouponPageSearchBtn'", TextView.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        // Clickable views are found first and cast second, so the plain View can be stored for
        // unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.add_coupon_page_select_btn, "field 'addCouponPageSelectBtn' and method 'onClick'");
        target.addCouponPageSelectBtn = Utils.castView(view, R.id.add_coupon_page_select_btn, "field 'addCouponPageSelectBtn'", ComMySelectBtn.class);
        selectBtnView = view;
        // ButterKnife's debouncing listener drops a click that comes while another debounced click
        // is still pending on the main thread, so quick repeated taps are merged.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener passes the tapped view on unchanged; the activity's onClick tells
                // the buttons apart by v.getId().
                target.onClick(v);
            }
        });
        // Both keypad labels are display-only and get no listener.
        target.comKeyboardNumTitleText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_title_text, "field 'comKeyboardNumTitleText'", TextView.class);
        target.comKeyboardNumText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_text, "field 'comKeyboardNumText'", TextView.class);
        // Each digit key follows the same steps: look up the view, cast it to Button, keep it for
        // unbind, then forward clicks.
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
        // The clear key is wired the same way; the activity, not this class, gives it its reset
        // meaning.
        view = Utils.findRequiredView(source, R.id.com_keyboard_c, "field 'comKeyboardC' and method 'onClick'");
        target.comKeyboardC = Utils.castView(view, R.id.com_keyboard_c, "field 'comKeyboardC'", Button.class);
        keyboardCView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The zero key is bound after clear, but each lookup stands alone, so the binding order
        // has no effect.
        view = Utils.findRequiredView(source, R.id.com_keyboard_0, "field 'comKeyboard0' and method 'onClick'");
        target.comKeyboard0 = Utils.castView(view, R.id.com_keyboard_0, "field 'comKeyboard0'", Button.class);
        keyboard0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Backspace forwards to the same onClick as the digits.
        view = Utils.findRequiredView(source, R.id.com_keyboard_back, "field 'comKeyboardBack' and method 'onClick'");
        target.comKeyboardBack = Utils.castView(view, R.id.com_keyboard_back, "field 'comKeyboardBack'", Button.class);
        keyboardBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The send button is bound last. Its checks and the start of the scan screen live in the
        // activity.
        view = Utils.findRequiredView(source, R.id.add_coupon_page_sent_btn, "field 'addCouponPageSentBtn' and method 'onClick'");
        target.addCouponPageSentBtn = Utils.castView(view, R.id.add_coupon_page_sent_btn, "field 'addCouponPageSentBtn'", Button.class);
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
        // A local copy keeps the target usable for clearing its fields after this.target has been
        // set to null.
        AddCouponActivity target = this.target;
        // A second call throws IllegalStateException instead of clearing things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 19 fields are nulled so the activity holds no views after teardown; any later use of
        // a field throws NullPointerException.
        target.commonTitleTextview = null;
        target.addCouponPageSearchBtn = null;
        target.noNetworkLayout = null;
        target.addCouponPageSelectBtn = null;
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
        target.addCouponPageSentBtn = null;

        // Each anonymous listener holds the activity, so removing all 14 listeners releases that
        // link. The saved references are then dropped as well.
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
