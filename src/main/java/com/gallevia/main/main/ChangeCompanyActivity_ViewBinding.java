/*
 * Finds ChangeCompanyActivity's edit field and button in the given root view and routes button
 * clicks to target.onClick. It keeps the button view so unbind can detach the listener and clear
 * the activity's fields.
 */
package com.gallevia.main.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ChangeCompanyActivity_ViewBinding implements Unbinder {
  private ChangeCompanyActivity target;

  private View viewChangeCompanyPageSentBtn;

  public ChangeCompanyActivity_ViewBinding(final ChangeCompanyActivity target, View source) {
    this.target = target;

    View view;
    target.changeCompanyPageCompanyNumberEdit = Utils.findRequiredViewAsType(source, R.id.change_company_page_company_number_edit, "field 'changeCompanyPageCompanyNumberEdit'", EditText.class);
    // The button is found once and serves as both the bound field and the click source. The
    // debouncing listener drops extra clicks that arrive before the first one is handled.
    view = Utils.findRequiredView(source, R.id.change_company_page_sent_btn, "field 'changeCompanyPageSentBtn' and method 'onClick'");
    target.changeCompanyPageSentBtn = Utils.castView(view, R.id.change_company_page_sent_btn, "field 'changeCompanyPageSentBtn'", Button.class);
    viewChangeCompanyPageSentBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeCompanyActivity target = this.target;
    // The target is nulled on the first call, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeCompanyPageCompanyNumberEdit = null;
    target.changeCompanyPageSentBtn = null;

    viewChangeCompanyPageSentBtn.setOnClickListener(null);
    viewChangeCompanyPageSentBtn = null;
  }
}
