/*
 * Connects views from the activity's layout to fields of AddNowReserveActivity and routes clicks
 * on six of them to its onViewClicked method. The constructor looks up each view by id in the
 * given source view, casts it to the field's declared type and stores it on the target. The
 * clickable views are also kept in this object's own fields so that unbind can later detach their
 * listeners. unbind must run at most once, after the constructor: it clears every target field and
 * every listener, and a second call throws.
 */
package com.gallevia.main.reserve;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddNowReserveActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Nulling it there marks the bindings as cleared and makes a repeated unbind
   * fail.
   */
  private AddNowReserveActivity target;

  /**
   * These views get their click listeners from this object. They are stored as plain View because
   * unbind nulls the target's fields before removing the listeners, so these copies are the only
   * way left to reach the views.
   */
  private View girlTextView;
  private View boyTextView;
  private View smsSelectImageView;
  private View sentButtonView;
  private View tableLinearLayoutView;
  private View birthdayLinearLayoutView;

  /**
   * Each lookup fails fast: findRequiredView throws when the id is absent from source, and the
   * cast helpers throw when the view has another type. The quoted description names the field, and
   * the handler where there is one, in the error message. A layout missing any of these ids
   * therefore makes construction fail instead of leaving a null field.
   */
  public AddNowReserveActivity_ViewBinding(final AddNowReserveActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a typed field and a click listener.
    View view;
    target.addNowReservePageAdultsPicker = Utils.findRequiredViewAsType(source, R.id.add_now_reserve_page_adults_picker, "field 'addNowReservePageAdultsPicker'", NumberPicker.class);
    target.addNowReservePageChildrenPicker = Utils.findRequiredViewAsType(source, R.id.add_now_reserve_page_children_picker, "field 'addNowReservePageChildrenPicker'", NumberPicker.class);
    target.addNowReservePageNameImage = Utils.findRequiredViewAsType(source, R.id.add_now_reserve_page_name_image, "field 'addNowReservePageNameImage'", ImageView.class);
    target.addNowReservePageNameText = Utils.findRequiredViewAsType(source, R.id.add_now_reserve_page_name_text, "field 'addNowReservePageNameText'", TextView.class);
    target.addNowReservePageNameEdit = Utils.findRequiredViewAsType(source, R.id.add_now_reserve_page_name_edit, "field 'addNowReservePageNameEdit'", EditText.class);
    // Clickable views take two steps: the untyped lookup is kept for later listener removal, then
    // castView checks the type and fills the typed field.
    view = Utils.findRequiredView(source, R.id.add_now_reserve_page_girl_text, "field 'addNowReservePageGirlText' and method 'onViewClicked'");
    target.addNowReservePageGirlText = Utils.castView(view, R.id.add_now_reserve_page_girl_text, "field 'addNowReservePageGirlText'", TextView.class);
    girlTextView = view;
    // The anonymous listener captures the final target parameter, so this view keeps the activity
    // reachable until unbind removes the listener. DebouncingOnClickListener drops clicks that
    // arrive right after an accepted one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six listeners call the same handler and pass the clicked view, which is what
        // onViewClicked has to go on to tell the six sources apart.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_now_reserve_page_boy_text, "field 'addNowReservePageBoyText' and method 'onViewClicked'");
    target.addNowReservePageBoyText = Utils.castView(view, R.id.add_now_reserve_page_boy_text, "field 'addNowReservePageBoyText'", TextView.class);
    boyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views bound with findRequiredViewAsType get no listener, so no copy of them is kept for
    // unbind.
    target.addNowReservePagePhoneImage = Utils.findRequiredViewAsType(source, R.id.add_now_reserve_page_phone_image, "field 'addNowReservePagePhoneImage'", ImageView.class);
    target.addNowReservePagePhoneText = Utils.findRequiredViewAsType(source, R.id.add_now_reserve_page_phone_text, "field 'addNowReservePagePhoneText'", TextView.class);
    target.addNowReservePagePhoneEdit = Utils.findRequiredViewAsType(source, R.id.add_now_reserve_page_phone_edit, "field 'addNowReservePagePhoneEdit'", EditText.class);
    target.addNowReservePageSmsImage = Utils.findRequiredViewAsType(source, R.id.add_now_reserve_page_sms_image, "field 'addNowReservePageSmsImage'", ImageView.class);
    target.addNowReservePageSmsText = Utils.findRequiredViewAsType(source, R.id.add_now_reserve_page_sms_text, "field 'addNowReservePageSmsText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_now_reserve_page_sms_select_image, "field 'addNowReservePageSmsSelectImage' and method 'onViewClicked'");
    target.addNowReservePageSmsSelectImage = Utils.castView(view, R.id.add_now_reserve_page_sms_select_image, "field 'addNowReservePageSmsSelectImage'", ImageView.class);
    smsSelectImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.addNowReservePageNoteImage = Utils.findRequiredViewAsType(source, R.id.add_now_reserve_page_note_image, "field 'addNowReservePageNoteImage'", ImageView.class);
    target.addNowReservePageNoteText = Utils.findRequiredViewAsType(source, R.id.add_now_reserve_page_note_text, "field 'addNowReservePageNoteText'", TextView.class);
    target.addNowReservePageNoteEdit = Utils.findRequiredViewAsType(source, R.id.add_now_reserve_page_note_edit, "field 'addNowReservePageNoteEdit'", EditText.class);
    // Layout containers are bound like any other view. If an id here is missing or has a different
    // widget type in the layout, construction throws.
    target.addNowReservePageLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_now_reserve_page_linearlayout, "field 'addNowReservePageLinearlayout'", LinearLayout.class);
    target.addNowReservePageScrollview = Utils.findRequiredViewAsType(source, R.id.add_now_reserve_page_scrollview, "field 'addNowReservePageScrollview'", ScrollView.class);
    // The send button follows the same two-step pattern, so its clicks go through the shared
    // handler with the same debouncing.
    view = Utils.findRequiredView(source, R.id.add_now_reserve_page_sent_btn, "field 'addNowReservePageSentBtn' and method 'onViewClicked'");
    target.addNowReservePageSentBtn = Utils.castView(view, R.id.add_now_reserve_page_sent_btn, "field 'addNowReservePageSentBtn'", Button.class);
    sentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.addNowReservePageTableImage = Utils.findRequiredViewAsType(source, R.id.add_now_reserve_page_table_image, "field 'addNowReservePageTableImage'", ImageView.class);
    target.addNowReservePageTableTitle = Utils.findRequiredViewAsType(source, R.id.add_now_reserve_page_table_title, "field 'addNowReservePageTableTitle'", TextView.class);
    target.addNowReservePageTableText = Utils.findRequiredViewAsType(source, R.id.add_now_reserve_page_table_text, "field 'addNowReservePageTableText'", TextView.class);
    // A whole container, not a single widget, is made clickable. A tap anywhere in it reaches
    // onViewClicked unless a clickable child consumes the touch first.
    view = Utils.findRequiredView(source, R.id.add_now_reserve_page_table_linearlayout, "field 'addNowReservePageTableLinearlayout' and method 'onViewClicked'");
    target.addNowReservePageTableLinearlayout = Utils.castView(view, R.id.add_now_reserve_page_table_linearlayout, "field 'addNowReservePageTableLinearlayout'", LinearLayout.class);
    tableLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.addNowReservePageRelativeLayout = Utils.findRequiredViewAsType(source, R.id.add_now_reserve_page_relativeLayout, "field 'addNowReservePageRelativeLayout'", RelativeLayout.class);
    target.addNowReservePageLinearlayoutAll = Utils.findRequiredViewAsType(source, R.id.add_now_reserve_page_linearlayout_all, "field 'addNowReservePageLinearlayoutAll'", LinearLayout.class);
    target.addNowReservePageBirthdayImage = Utils.findRequiredViewAsType(source, R.id.add_now_reserve_page_birthday_image, "field 'addNowReservePageBirthdayImage'", ImageView.class);
    target.addNowReservePageBirthdayTitle = Utils.findRequiredViewAsType(source, R.id.add_now_reserve_page_birthday_title, "field 'addNowReservePageBirthdayTitle'", TextView.class);
    target.addNowReservePageBirthdayText = Utils.findRequiredViewAsType(source, R.id.add_now_reserve_page_birthday_text, "field 'addNowReservePageBirthdayText'", TextView.class);
    // The last clickable binding; unbind removes listeners for these same six views.
    view = Utils.findRequiredView(source, R.id.add_now_reserve_page_birthday_linearlayout, "field 'addNowReservePageBirthdayLinearlayout' and method 'onViewClicked'");
    target.addNowReservePageBirthdayLinearlayout = Utils.castView(view, R.id.add_now_reserve_page_birthday_linearlayout, "field 'addNowReservePageBirthdayLinearlayout'", LinearLayout.class);
    birthdayLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field. That way the method marks itself
    // cleared first and can still null the activity's fields.
    AddNowReserveActivity target = this.target;
    // Reached on a second call. Because this.target is nulled just below, unbind cannot run its
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity drop its references to the view tree. Code in the
    // activity that reads them after unbind sees null, not a stale view.
    target.addNowReservePageAdultsPicker = null;
    target.addNowReservePageChildrenPicker = null;
    target.addNowReservePageNameImage = null;
    target.addNowReservePageNameText = null;
    target.addNowReservePageNameEdit = null;
    target.addNowReservePageGirlText = null;
    target.addNowReservePageBoyText = null;
    target.addNowReservePagePhoneImage = null;
    target.addNowReservePagePhoneText = null;
    target.addNowReservePagePhoneEdit = null;
    target.addNowReservePageSmsImage = null;
    target.addNowReservePageSmsText = null;
    target.addNowReservePageSmsSelectImage = null;
    target.addNowReservePageNoteImage = null;
    target.addNowReservePageNoteText = null;
    target.addNowReservePageNoteEdit = null;
    target.addNowReservePageLinearlayout = null;
    target.addNowReservePageScrollview = null;
    target.addNowReservePageSentBtn = null;
    target.addNowReservePageTableImage = null;
    target.addNowReservePageTableTitle = null;
    target.addNowReservePageTableText = null;
    target.addNowReservePageTableLinearlayout = null;
    target.addNowReservePageRelativeLayout = null;
    target.addNowReservePageLinearlayoutAll = null;
    target.addNowReservePageBirthdayImage = null;
    target.addNowReservePageBirthdayTitle = null;
    target.addNowReservePageBirthdayText = null;
    target.addNowReservePageBirthdayLinearlayout = null;

    // Listeners are removed only after the target fields are cleared, through this object's own
    // copies. Each removal breaks the view-to-activity link held by the anonymous listener, and
    // nulling the copy then releases the view from this object as well.
    girlTextView.setOnClickListener(null);
    girlTextView = null;
    boyTextView.setOnClickListener(null);
    boyTextView = null;
    smsSelectImageView.setOnClickListener(null);
    smsSelectImageView = null;
    sentButtonView.setOnClickListener(null);
    sentButtonView = null;
    tableLinearLayoutView.setOnClickListener(null);
    tableLinearLayoutView = null;
    // The last of the six views; after this, neither the activity nor this object references any
    // bound view.
    birthdayLinearLayoutView.setOnClickListener(null);
    birthdayLinearLayoutView = null;
  }
}
