/*
 * Binds AddStoreTableActivity's views: the constructor finds each one in the inflated layout,
 * stores it in the activity's fields and routes send-button taps to onViewClicked. unbind undoes
 * all of this, so the fields are usable only between construction and unbind.
 */
package com.gallevia.main.reserve;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddStoreTableActivity_ViewBinding implements Unbinder {
  private AddStoreTableActivity target;

  /**
   * Kept apart from the activity's button field so unbind can still detach the listener after that
   * field is nulled.
   */
  private View sentBtnView;

  public AddStoreTableActivity_ViewBinding(final AddStoreTableActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // fails at bind time.
    target.addStoretablePageEdit = Utils.findRequiredViewAsType(source, R.id.add_storetable_page_edit, "field 'addStoretablePageEdit'", EditText.class);
    target.addStoretablePageSeekBar = Utils.findRequiredViewAsType(source, R.id.add_storetable_page_seekBar, "field 'addStoretablePageSeekBar'", SeekBar.class);
    target.addStoretablePageSwitch = Utils.findRequiredViewAsType(source, R.id.add_storetable_page_switch, "field 'addStoretablePageSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.add_storetable_page_sent_btn, "field 'addStoretablePageSentBtn' and method 'onViewClicked'");
    target.addStoretablePageSentBtn = Utils.castView(view, R.id.add_storetable_page_sent_btn, "field 'addStoretablePageSentBtn'", Button.class);
    sentBtnView = view;
    // The debouncing listener drops a tap that follows another before the first is handled, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.addStoretablePageSorting = Utils.findRequiredViewAsType(source, R.id.add_storetable_page_sorting, "field 'addStoretablePageSorting'", EditText.class);
    target.addStoretablePageSeekBarText = Utils.findRequiredViewAsType(source, R.id.add_storetable_page_seekBar_text, "field 'addStoretablePageSeekBarText'", TextView.class);
  }

  @Override
  public void unbind() {
    AddStoreTableActivity target = this.target;
    // Clearing target below makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addStoretablePageEdit = null;
    target.addStoretablePageSeekBar = null;
    target.addStoretablePageSwitch = null;
    target.addStoretablePageSentBtn = null;
    target.addStoretablePageSorting = null;
    target.addStoretablePageSeekBarText = null;

    // Removing the listener ends the anonymous class's hold on the activity.
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
