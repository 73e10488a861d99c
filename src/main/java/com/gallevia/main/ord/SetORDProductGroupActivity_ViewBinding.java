/*
 * Binds the name field and send button of SetORDProductGroupActivity from an inflated view tree
 * and routes send-button clicks to its onViewClicked. The constructor must run before the activity
 * uses those fields. unbind reverses the binding once and throws IllegalStateException if it is
 * called again.
 */
package com.gallevia.main.ord;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetORDProductGroupActivity_ViewBinding implements Unbinder {
  private SetORDProductGroupActivity target;

  /**
   * Kept so that unbind can detach the click listener after the target's fields have been cleared.
   */
  private View sentBtnView;

  public SetORDProductGroupActivity_ViewBinding(final SetORDProductGroupActivity target,
      View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if the id is missing from source, and the quoted description
    // is used in the error message.
    target.setOrdproductgroupPageNameEdit = Utils.findRequiredViewAsType(source, R.id.set_ordproductgroup_page_name_edit, "field 'setOrdproductgroupPageNameEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.set_ordproductgroup_page_sent_btn, "field 'setOrdproductgroupPageSentBtn' and method 'onViewClicked'");
    target.setOrdproductgroupPageSentBtn = Utils.castView(view, R.id.set_ordproductgroup_page_sent_btn, "field 'setOrdproductgroupPageSentBtn'", Button.class);
    sentBtnView = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after a previous one, which
    // limits repeated sends from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SetORDProductGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes a second unbind fail at the null check above instead of
    // running again.
    this.target = null;

    target.setOrdproductgroupPageNameEdit = null;
    target.setOrdproductgroupPageSentBtn = null;

    // Removing the listener drops the button's reference to the anonymous listener, which captures
    // target.
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
