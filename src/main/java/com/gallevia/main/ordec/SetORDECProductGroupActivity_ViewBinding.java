/*
 * Binds SetORDECProductGroupActivity's name field and send button, and routes debounced button
 * clicks to onViewClicked. Unbind may run only once; it nulls both fields and removes the
 * listener. Either required lookup throws if its id is missing or holds a view of another class.
 */
package com.gallevia.main.ordec;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetORDECProductGroupActivity_ViewBinding implements Unbinder {
  private SetORDECProductGroupActivity target;

  private View sentBtnView;

  public SetORDECProductGroupActivity_ViewBinding(final SetORDECProductGroupActivity target,
      View source) {
    this.target = target;

    target.setOrdecproductgroupPageNameEdit = Utils.findRequiredViewAsType(source, R.id.set_ordecproductgroup_page_name_edit, "field 'setOrdecproductgroupPageNameEdit'", EditText.class);
    // A single lookup feeds both the Button field and the click listener, with a description that
    // names both uses.
    View view = Utils.findRequiredView(source, R.id.set_ordecproductgroup_page_sent_btn, "field 'setOrdecproductgroupPageSentBtn' and method 'onViewClicked'");
    target.setOrdecproductgroupPageSentBtn = Utils.castView(view, R.id.set_ordecproductgroup_page_sent_btn, "field 'setOrdecproductgroupPageSentBtn'", Button.class);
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
    SetORDECProductGroupActivity target = this.target;
    // Calling unbind twice throws here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setOrdecproductgroupPageNameEdit = null;
    target.setOrdecproductgroupPageSentBtn = null;

    // Removing the listener releases the activity, which the anonymous listener class captured.
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
