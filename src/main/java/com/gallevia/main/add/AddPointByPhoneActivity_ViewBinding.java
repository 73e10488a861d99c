/*
 * Binds the views of an add-point-by-phone screen to fields of an AddPointByPhoneActivity and
 * routes their clicks back to it, using Butter Knife's binding helpers. The constructor looks each
 * view up by resource id in the source view, casts it to the field's declared type and stores it
 * in the target. For the fourteen clickable views it also keeps the plain View in this binding and
 * installs a debouncing listener. Every one of those listeners calls the same target.onClick, so
 * the activity must tell the clicks apart by the view it receives. unbind undoes all of this once:
 * it nulls the target's fields, detaches each listener and drops the stored views.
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

public class AddPointByPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the activity's fields; unbind sets it to null, and that null
     * then marks the bindings as already cleared.
     */
    private AddPointByPhoneActivity target;

    /**
     * Each of these keeps a clickable view so unbind can remove its listener; the activity's own
     * fields cannot serve for that, because unbind nulls them before it clears the listeners.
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
     * Lookups run in the order written; if a required id is missing or holds the wrong view type,
     * Butter Knife throws at that point, leaving earlier target fields already assigned and later
     * ones untouched.
     */
    public AddPointByPhoneActivity_ViewBinding(final AddPointByPhoneActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text only feeds the exception message, naming the field and, for clickable
        // views, the method when the lookup or cast fails.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.addPointByPhonePageSearchBtn = Utils.findRequiredViewAsType(source, R.id.add_point_by_phone_page_search_btn, "field 'addPointByPhonePageSearchBtn'", TextView.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
          // For clickable views the lookup is split into findRequiredView and castView so the
          // untyped View can be kept for the listener while the field still receives the typed
          // widget.
          view = Utils.findRequiredView(source, R.id.add_point_by_phone_page_select_btn, "field 'addPointByPhonePageSelectBtn' and method 'onClick'");
        // castView fails if the layout puts a view of another type under this id, so the layout
        // and the field type must agree.
        target.addPointByPhonePageSelectBtn = Utils.castView(view, R.id.add_point_by_phone_page_select_btn, "field 'addPointByPhonePageSelectBtn'", ComMySelectBtn.class);
        // Stored before the listener is set so unbind has the exact view that carries this
        // listener.
        selectBtnView = view;
        // DebouncingOnClickListener ignores a further click until the main thread has finished
        // with the current one, so a fast double tap reaches onClick once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This uses the captured constructor parameter, not this.target, so the listener
                // keeps calling the activity until unbind detaches it.
                target.onClick(v);
            }
        });
        // These two text views get no click handling; only their fields are assigned.
        target.comKeyboardNumTitleText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_title_text, "field 'comKeyboardNumTitleText'", TextView.class);
        target.comKeyboardNumText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_text, "field 'comKeyboardNumText'", TextView.class);
          // Keys 1 to 9 follow, each bound the same way and all sharing onClick, so the activity
          // learns which key was pressed only from the view passed in.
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
          // The C key is wired exactly like the digit keys; what it does is decided entirely in
          // the activity's onClick.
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
          // The back key is also wired exactly like the digit keys; any effect it has comes from
          // the activity's onClick, not from this binding.
          view = Utils.findRequiredView(source, R.id.com_keyboard_back, "field 'comKeyboardBack' and method 'onClick'");
        target.comKeyboardBack = Utils.castView(view, R.id.com_keyboard_back, "field 'comKeyboardBack'", Button.class);
        keyboardBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
          // The send button goes through the same debounced onClick path, so a repeated tap that
          // lands before the first click is handled is dropped instead of handled twice.
          view = Utils.findRequiredView(source, R.id.add_point_by_phone_page_sent_btn, "field 'addPointByPhonePageSentBtn' and method 'onClick'");
        target.addPointByPhonePageSentBtn = Utils.castView(view, R.id.add_point_by_phone_page_sent_btn, "field 'addPointByPhonePageSentBtn'", Button.class);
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
        // Copying the field to a local lets the method clear this.target right away while still
        // writing to the activity's fields.
        AddPointByPhoneActivity target = this.target;
        // A second call finds target already null and throws, so unbind must run exactly once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields drops its references to the layout's views, so they
        // are not kept alive through the activity after unbinding.
        target.commonTitleTextview = null;
        target.addPointByPhonePageSearchBtn = null;
        target.noNetworkLayout = null;
        target.addPointByPhonePageSelectBtn = null;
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
        target.addPointByPhonePageSentBtn = null;

        // Listeners are removed through the views kept in this binding because the activity's
        // fields were already cleared above; removing them also drops the anonymous listeners,
        // each of which holds the activity.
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
        // After this the binding holds no references at all, and any later unbind call fails at
        // the null check.
        sentBtnView.setOnClickListener(null);
        sentBtnView = null;
    }
}
