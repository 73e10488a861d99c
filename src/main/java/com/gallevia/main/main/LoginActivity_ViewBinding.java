/*
 * Connects LoginActivity's four view fields to the views found by id in the given source view, and
 * routes clicks on the submit button to target.onClick through a debouncing listener. unbind
 * reverses this by clearing the fields and the listener, and may be called only once.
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

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View loginPageSentBtnView;

    /**
     * Each lookup fails if the id is missing or the view has the wrong type. The string passed
     * names the field in that failure message.
     */
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.loginPageAccountEdit = Utils.findRequiredViewAsType(source, R.id.login_page_account_edit, "field 'loginPageAccountEdit'", EditText.class);
        target.loginPagePwdEdit = Utils.findRequiredViewAsType(source, R.id.login_page_pwd_edit, "field 'loginPagePwdEdit'", ComEditText.class);
        view = Utils.findRequiredView(source, R.id.login_page_sent_btn, "field 'loginPageSentBtn' and method 'onClick'");
        target.loginPageSentBtn = Utils.castView(view, R.id.login_page_sent_btn, "field 'loginPageSentBtn'", Button.class);
        // The button view is kept so unbind can remove its click listener.
        loginPageSentBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.loginPageCompanyNumberEdit = Utils.findRequiredViewAsType(source, R.id.login_page_company_number_edit, "field 'loginPageCompanyNumberEdit'", EditText.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind finds target already null and throws, so the bindings are cleared
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginPageAccountEdit = null;
        target.loginPagePwdEdit = null;
        target.loginPageSentBtn = null;
        target.loginPageCompanyNumberEdit = null;

        loginPageSentBtnView.setOnClickListener(null);
        loginPageSentBtnView = null;
    }
}
