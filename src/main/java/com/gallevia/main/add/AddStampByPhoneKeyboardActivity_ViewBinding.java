/*
 * Connects the phone-keyboard stamp screen to its layout. It looks up five display views and
 * thirteen buttons in the given root view, stores them in the activity's fields and routes every
 * button click to the activity's single onClick method. The constructor needs a view tree that
 * already holds every bound id, since each lookup is required and fails if its id is absent.
 * unbind reverses the work once: it nulls the activity's view fields, then detaches the click
 * listeners through the references this object keeps for itself.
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

public class AddStampByPhoneKeyboardActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets this to null, and that null is also how a
     * second unbind call is detected.
     */
    private AddStampByPhoneKeyboardActivity target;

    /**
     * Each viewComKeyboard field keeps a clickable view as a plain View, so unbind can still
     * remove its listener after the activity's own field for that button has been set to null.
     */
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

    private View viewSentBtn;

    /**
     * source must contain every id bound below. The first absent or wrongly typed view stops the
     * constructor with an exception, and any fields already assigned stay set.
     */
    public AddStampByPhoneKeyboardActivity_ViewBinding(final AddStampByPhoneKeyboardActivity target,
                                                       View source) {
        this.target = target;

        View view;
        // The five non-clickable views are only looked up and cast. The quoted text names the
        // field in the error message if the lookup or cast fails.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.addStampByPhoneKeyboardPageSearchBtn = Utils.findRequiredViewAsType(source, R.id.add_stamp_by_phone_keyboard_page_search_btn, "field 'addStampByPhoneKeyboardPageSearchBtn'", TextView.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        target.comKeyboardNumTitleText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_title_text, "field 'comKeyboardNumTitleText'", TextView.class);
        target.comKeyboardNumText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_text, "field 'comKeyboardNumText'", TextView.class);
        // Clickable keys take two steps: findRequiredView returns the raw View, which is cast to
        // Button for the activity's field and also kept untyped for listener removal. Keys 1 to 9
        // repeat this pattern unchanged.
        view = Utils.findRequiredView(source, R.id.com_keyboard_1, "field 'comKeyboard1' and method 'onClick'");
        target.comKeyboard1 = Utils.castView(view, R.id.com_keyboard_1, "field 'comKeyboard1'", Button.class);
        viewComKeyboard1 = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive too soon after one it
        // has just passed on, so a quick double tap does not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every key calls the same onClick with the clicked view, so the activity has to
                // tell keys apart from v itself, for example by its id.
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
        // The C, 0 and back keys are bound exactly like the digits; what each one does is decided
        // inside onClick, not here.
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
        // The send button goes to the same onClick as the keyboard keys, and its untyped reference
        // is kept in viewSentBtn.
        view = Utils.findRequiredView(source, R.id.add_stamp_by_phone_keyboard_page_sent_btn, "field 'addStampByPhoneKeyboardPageSentBtn' and method 'onClick'");
        target.addStampByPhoneKeyboardPageSentBtn = Utils.castView(view, R.id.add_stamp_by_phone_keyboard_page_sent_btn, "field 'addStampByPhoneKeyboardPageSentBtn'", Button.class);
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
        // Copying target to a local lets the method clear the field first and still null the
        // activity's views afterward.
        AddStampByPhoneKeyboardActivity target = this.target;
        // A second call finds target already null and throws, so unbind can succeed at most once
        // per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these fields drops the activity's hold on the view tree, and any use of them
        // after unbind sees null.
        target.commonTitleTextview = null;
        target.addStampByPhoneKeyboardPageSearchBtn = null;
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
        target.addStampByPhoneKeyboardPageSentBtn = null;

        // Listeners are removed after the fields are cleared. Each anonymous listener captures the
        // activity, so a listener left in place would keep the activity reachable from its view.
        // Each saved reference is then cleared as well.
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
        viewSentBtn.setOnClickListener(null);
        viewSentBtn = null;
    }
}
