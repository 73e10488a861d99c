/*
 * Binds AddStoreTableAreaActivity's name field and send button, wires the button to onViewClicked
 * through a debouncing listener, and clears both in unbind, which may run only once.
 */
package com.gallevia.main.reserve;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddStoreTableAreaActivity_ViewBinding implements Unbinder {
  private AddStoreTableAreaActivity target;

  private View sentBtnView;

  public AddStoreTableAreaActivity_ViewBinding(final AddStoreTableAreaActivity target, View source) {
    this.target = target;

    View view;
    target.addStoreTableareaPageNameEdit = Utils.findRequiredViewAsType(source, R.id.add_store_tablearea_page_name_edit, "field 'addStoreTableareaPageNameEdit'", EditText.class);
    // Fetched untyped first because the view serves both the field and the listener; castView then
    // checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.add_store_tablearea_page_sent_btn, "field 'addStoreTableareaPageSentBtn' and method 'onViewClicked'");
    target.addStoreTableareaPageSentBtn = Utils.castView(view, R.id.add_store_tablearea_page_sent_btn, "field 'addStoreTableareaPageSentBtn'", Button.class);
    sentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddStoreTableAreaActivity target = this.target;
    // Clearing target first makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addStoreTableareaPageNameEdit = null;
    target.addStoreTableareaPageSentBtn = null;

    // sentBtnView outlives the nulled field so the listener, which captures the activity, can
    // still be removed.
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
