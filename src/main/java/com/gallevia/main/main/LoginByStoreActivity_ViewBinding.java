/*
 * Connects LoginByStoreActivity's view fields to the views inside a given root view, and routes
 * the sent button's clicks to the activity's onClick. The constructor fills four fields and keeps
 * the sent button. unbind later nulls those fields and removes the click listener. A second unbind
 * call throws, because the first one clears target.
 */
package com.gallevia.main.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComEditText;

public class LoginByStoreActivity_ViewBinding implements Unbinder {
    private LoginByStoreActivity target;
    /**
     * Kept only so that unbind can remove the click listener that the constructor attached.
     */
    private View viewSentBtn;

    public LoginByStoreActivity_ViewBinding(LoginByStoreActivity target, View source) {
        super();
        this.target = target;
        target.loginByStorePageAccountEdit = Utils.findRequiredViewAsType(source, R.id.login_by_store_page_account_edit, "field \'loginByStorePageAccountEdit\'", EditText.class);
        target.loginByStorePagePwdEdit = Utils.findRequiredViewAsType(source, R.id.login_by_store_page_pwd_edit, "field \'loginByStorePagePwdEdit\'", ComEditText.class);
        // The view is looked up once as a plain View and then cast, so the same reference serves
        // both the typed field and the listener. ButterKnife fails here, naming the quoted field
        // and method, if the id is missing.
        View view = Utils.findRequiredView(source, R.id.login_by_store_page_sent_btn, "field \'loginByStorePageSentBtn\' and method \'onClick\'");
        target.loginByStorePageSentBtn = Utils.castView(view, R.id.login_by_store_page_sent_btn, "field \'loginByStorePageSentBtn\'", Button.class);
        this.viewSentBtn = view;
        // ButterKnife's debouncing listener drops further clicks that arrive before the first one
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
        target.loginByStorePageAddusBtn = Utils.findRequiredViewAsType(source, R.id.login_by_store_page_addus_btn, "field \'loginByStorePageAddusBtn\'", Button.class);
    }

    @Override
    public void unbind() {
        LoginByStoreActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields, so any later call hits the check above.
        this.target = null;
        target.loginByStorePageAccountEdit = null;
        target.loginByStorePagePwdEdit = null;
        target.loginByStorePageSentBtn = null;
        target.loginByStorePageAddusBtn = null;
        this.viewSentBtn.setOnClickListener(null);
        this.viewSentBtn = null;
    }
}
