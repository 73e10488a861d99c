/*
 * Connects AddFeedbackActivity's fields and click handler to the views of its layout, in the form
 * ButterKnife uses for its bindings. The constructor finds each view by id in source, checks its
 * class and stores it into the matching target field. For the thirteen clickable views it also
 * keeps its own reference and installs a listener that forwards to target.onClick. unbind undoes
 * all of this in one pass by clearing the target fields and detaching every listener. The
 * constructor must run before any bound field is used, and unbind can succeed only once.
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

public class AddFeedbackActivity_ViewBinding implements Unbinder {
    /**
     * This holds the activity from construction until unbind. unbind sets it to null so that a
     * second call can be detected.
     */
    private AddFeedbackActivity target;

    /**
     * Each clickable view is kept in these fields only so that unbind can remove its listener. The
     * target's own fields are nulled first in unbind, so they cannot serve for this.
     */
    private View comKeyboard1View;
    private View comKeyboard2View;
    private View comKeyboard3View;
    private View comKeyboard4View;
    private View comKeyboard5View;
    private View comKeyboard6View;
    private View comKeyboard7View;
    private View comKeyboard8View;
    private View comKeyboard9View;
    private View comKeyboardCView;
    private View comKeyboard0View;
    private View comKeyboardBackView;
    private View sentBtnView;

    /**
     * ButterKnife.bind(this) in onCreate creates this, with source being the activity's window
     * view. If any id is absent, the Utils lookups throw IllegalStateException naming the field
     * from the quoted description. A view of the wrong class fails the same way at the cast.
     */
    public AddFeedbackActivity_ViewBinding(final AddFeedbackActivity target, View source) {
        this.target = target;

        // This scratch variable holds each clickable view between its lookup, cast, storage and
        // listener setup.
        View view;
        // findRequiredViewAsType looks up and casts in one step. It is used for the views that get
        // no listener.
        target.addFeedbackPageSelectBtn = Utils.findRequiredViewAsType(source, R.id.add_feedback_page_select_btn, "field 'addFeedbackPageSelectBtn'", ComMySelectBtn.class);
        target.comKeyboardNumTitleText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_title_text, "field 'comKeyboardNumTitleText'", TextView.class);
        target.comKeyboardNumText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_text, "field 'comKeyboardNumText'", TextView.class);
        // Clickable views are found and cast in two steps, so the same View object can be assigned
        // to the field, saved for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.com_keyboard_1, "field 'comKeyboard1' and method 'onClick'");
        target.comKeyboard1 = Utils.castView(view, R.id.com_keyboard_1, "field 'comKeyboard1'", Button.class);
        comKeyboard1View = view;
        // ButterKnife's debouncing listener drops further clicks on any view that uses it until
        // the main thread handles its posted re-enable. A fast double tap, for instance on send,
        // therefore reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view itself is forwarded, and onClick tells the buttons apart by
                // view.getId().
                target.onClick(v);
            }
        });
        // The remaining keypad buttons repeat the same find, cast, store and listen steps, each
        // with its own id and saved-view field.
        view = Utils.findRequiredView(source, R.id.com_keyboard_2, "field 'comKeyboard2' and method 'onClick'");
        target.comKeyboard2 = Utils.castView(view, R.id.com_keyboard_2, "field 'comKeyboard2'", Button.class);
        comKeyboard2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.com_keyboard_3, "field 'comKeyboard3' and method 'onClick'");
        target.comKeyboard3 = Utils.castView(view, R.id.com_keyboard_3, "field 'comKeyboard3'", Button.class);
        comKeyboard3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.com_keyboard_4, "field 'comKeyboard4' and method 'onClick'");
        target.comKeyboard4 = Utils.castView(view, R.id.com_keyboard_4, "field 'comKeyboard4'", Button.class);
        comKeyboard4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.com_keyboard_5, "field 'comKeyboard5' and method 'onClick'");
        target.comKeyboard5 = Utils.castView(view, R.id.com_keyboard_5, "field 'comKeyboard5'", Button.class);
        comKeyboard5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.com_keyboard_6, "field 'comKeyboard6' and method 'onClick'");
        target.comKeyboard6 = Utils.castView(view, R.id.com_keyboard_6, "field 'comKeyboard6'", Button.class);
        comKeyboard6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.com_keyboard_7, "field 'comKeyboard7' and method 'onClick'");
        target.comKeyboard7 = Utils.castView(view, R.id.com_keyboard_7, "field 'comKeyboard7'", Button.class);
        comKeyboard7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.com_keyboard_8, "field 'comKeyboard8' and method 'onClick'");
        target.comKeyboard8 = Utils.castView(view, R.id.com_keyboard_8, "field 'comKeyboard8'", Button.class);
        comKeyboard8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.com_keyboard_9, "field 'comKeyboard9' and method 'onClick'");
        target.comKeyboard9 = Utils.castView(view, R.id.com_keyboard_9, "field 'comKeyboard9'", Button.class);
        comKeyboard9View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.com_keyboard_c, "field 'comKeyboardC' and method 'onClick'");
        target.comKeyboardC = Utils.castView(view, R.id.com_keyboard_c, "field 'comKeyboardC'", Button.class);
        comKeyboardCView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.com_keyboard_0, "field 'comKeyboard0' and method 'onClick'");
        target.comKeyboard0 = Utils.castView(view, R.id.com_keyboard_0, "field 'comKeyboard0'", Button.class);
        comKeyboard0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.com_keyboard_back, "field 'comKeyboardBack' and method 'onClick'");
        target.comKeyboardBack = Utils.castView(view, R.id.com_keyboard_back, "field 'comKeyboardBack'", Button.class);
        comKeyboardBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The send button follows the same steps. Its id is the one onClick validates before
        // starting the next screen.
        view = Utils.findRequiredView(source, R.id.add_feedback_page_sent_btn, "field 'addFeedbackPageSentBtn' and method 'onClick'");
        target.addFeedbackPageSentBtn = Utils.castView(view, R.id.add_feedback_page_sent_btn, "field 'addFeedbackPageSentBtn'", Button.class);
        sentBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The order of these lookups does not matter: each writes its own field, and none reads
        // another.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    }

    /**
     * target is nulled before anything else is cleared, so a second call stops at the check
     * instead of calling setOnClickListener on views that are already released.
     */
    @Override
    public void unbind() {
        AddFeedbackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, any use of these fields in the activity sees null.
        target.addFeedbackPageSelectBtn = null;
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
        target.addFeedbackPageSentBtn = null;
        target.commonTitleTextview = null;

        // Removing each listener detaches the anonymous object that holds target from its view.
        // The saved view reference is then released as well.
        comKeyboard1View.setOnClickListener(null);
        comKeyboard1View = null;
        comKeyboard2View.setOnClickListener(null);
        comKeyboard2View = null;
        comKeyboard3View.setOnClickListener(null);
        comKeyboard3View = null;
        comKeyboard4View.setOnClickListener(null);
        comKeyboard4View = null;
        comKeyboard5View.setOnClickListener(null);
        comKeyboard5View = null;
        comKeyboard6View.setOnClickListener(null);
        comKeyboard6View = null;
        comKeyboard7View.setOnClickListener(null);
        comKeyboard7View = null;
        comKeyboard8View.setOnClickListener(null);
        comKeyboard8View = null;
        comKeyboard9View.setOnClickListener(null);
        comKeyboard9View = null;
        comKeyboardCView.setOnClickListener(null);
        comKeyboardCView = null;
        comKeyboard0View.setOnClickListener(null);
        comKeyboard0View = null;
        comKeyboardBackView.setOnClickListener(null);
        comKeyboardBackView = null;
        sentBtnView.setOnClickListener(null);
        sentBtnView = null;
    }
}
