/*
 * Connects the view fields of AddReserveInfoActivity to the views of an inflated layout, and wires
 * five clickable views to its onViewClicked(View). The constructor looks up each id under source,
 * casts the view to the field's type and stores it on the activity. For each clickable view it
 * also keeps the uncast View in a private field. unbind undoes this: it clears every field the
 * constructor set and detaches the five listeners. It may run only once.
 */
package com.gallevia.main.reserve;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddReserveInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private AddReserveInfoActivity target;

  /**
   * Clickable views are kept apart from the activity's fields so unbind can remove their listeners
   * even after those fields are nulled. Each is assigned once, in the constructor.
   */
  private View smsSelectImageView;

  private View sentBtnView;

  private View girlTextView;

  private View boyTextView;

  private View birthdayLinearlayoutView;

  /**
   * Precondition: source must contain every id looked up below, each with a matching view type. A
   * missing id or a wrong type stops construction with an exception whose message names the field
   * from the description string. A layout and a field list that drift apart therefore fail at bind
   * time, not later.
   */
  public AddReserveInfoActivity_ViewBinding(final AddReserveInfoActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.addReserveInfoPageDateImage = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_date_image, "field 'addReserveInfoPageDateImage'", ImageView.class);
    target.addReserveInfoPageDateText = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_date_text, "field 'addReserveInfoPageDateText'", TextView.class);
    target.addReserveInfoPageNameImage = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_name_image, "field 'addReserveInfoPageNameImage'", ImageView.class);
    target.addReserveInfoPageNameText = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_name_text, "field 'addReserveInfoPageNameText'", TextView.class);
    target.addReserveInfoPageNameEdit = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_name_edit, "field 'addReserveInfoPageNameEdit'", EditText.class);
    target.addReserveInfoPagePhoneImage = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_phone_image, "field 'addReserveInfoPagePhoneImage'", ImageView.class);
    target.addReserveInfoPagePhoneEdit = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_phone_edit, "field 'addReserveInfoPagePhoneEdit'", EditText.class);
    target.addReserveInfoPageSmsImage = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_sms_image, "field 'addReserveInfoPageSmsImage'", ImageView.class);
    target.addReserveInfoPageSmsText = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_sms_text, "field 'addReserveInfoPageSmsText'", TextView.class);
    // Clickable views are looked up and cast in two steps so the uncast View can be saved for
    // unbind. The description names both the field and onViewClicked, so a failure points at the
    // binding that needs it.
    view = Utils.findRequiredView(source, R.id.add_reserve_info_page_sms_select_image, "field 'addReserveInfoPageSmsSelectImage' and method 'onViewClicked'");
    target.addReserveInfoPageSmsSelectImage = Utils.castView(view, R.id.add_reserve_info_page_sms_select_image, "field 'addReserveInfoPageSmsSelectImage'", ImageView.class);
    smsSelectImageView = view;
    // The debouncing listener drops a second click that arrives before its posted reset has run on
    // the main thread, so a quick double tap calls onViewClicked once. The anonymous class
    // captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.addReserveInfoPageNoteImage = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_note_image, "field 'addReserveInfoPageNoteImage'", ImageView.class);
    target.addReserveInfoPageNoteText = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_note_text, "field 'addReserveInfoPageNoteText'", TextView.class);
    target.addReserveInfoPageNoteEdit = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_note_edit, "field 'addReserveInfoPageNoteEdit'", EditText.class);
    target.addReserveInfoPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_linearlayout, "field 'addReserveInfoPageLinearlayout'", LinearLayout.class);
    target.addReserveInfoPageScrollview = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_scrollview, "field 'addReserveInfoPageScrollview'", ScrollView.class);
    // The send button routes to the same onViewClicked as the other clickable views. The activity
    // receives the clicked view and has to tell the views apart itself.
    view = Utils.findRequiredView(source, R.id.add_reserve_info_page_sent_btn, "field 'addReserveInfoPageSentBtn' and method 'onViewClicked'");
    target.addReserveInfoPageSentBtn = Utils.castView(view, R.id.add_reserve_info_page_sent_btn, "field 'addReserveInfoPageSentBtn'", Button.class);
    sentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.addReserveInfoPagePhoneText = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_phone_text, "field 'addReserveInfoPagePhoneText'", TextView.class);
    // The girl and boy text views are both clickable and both hand their view to onViewClicked, as
    // the birthday row below also does.
    view = Utils.findRequiredView(source, R.id.add_reserve_info_page_girl_text, "field 'addReserveInfoPageGirlText' and method 'onViewClicked'");
    target.addReserveInfoPageGirlText = Utils.castView(view, R.id.add_reserve_info_page_girl_text, "field 'addReserveInfoPageGirlText'", TextView.class);
    girlTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_reserve_info_page_boy_text, "field 'addReserveInfoPageBoyText' and method 'onViewClicked'");
    target.addReserveInfoPageBoyText = Utils.castView(view, R.id.add_reserve_info_page_boy_text, "field 'addReserveInfoPageBoyText'", TextView.class);
    boyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.addReserveInfoPageSettableBtn = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_settable_btn, "field 'addReserveInfoPageSettableBtn'", TextView.class);
    target.addReserveInfoPageBirthdayImage = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_birthday_image, "field 'addReserveInfoPageBirthdayImage'", ImageView.class);
    target.addReserveInfoPageBirthdayTitle = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_birthday_title, "field 'addReserveInfoPageBirthdayTitle'", TextView.class);
    target.addReserveInfoPageBirthdayText = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_birthday_text, "field 'addReserveInfoPageBirthdayText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_reserve_info_page_birthday_linearlayout, "field 'addReserveInfoPageBirthdayLinearlayout' and method 'onViewClicked'");
    target.addReserveInfoPageBirthdayLinearlayout = Utils.castView(view, R.id.add_reserve_info_page_birthday_linearlayout, "field 'addReserveInfoPageBirthdayLinearlayout'", LinearLayout.class);
    birthdayLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears everything the constructor set, for use when the activity's views go away.
   */
  @Override
  public void unbind() {
    AddReserveInfoActivity target = this.target;
    // A second call finds target already null and throws, so a caller must keep the Unbinder and
    // call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the view fields, so the binding stops referencing the activity
    // while the work below uses the local copy.
    this.target = null;

    target.commonTitleTextview = null;
    target.noNetworkLayout = null;
    target.addReserveInfoPageDateImage = null;
    target.addReserveInfoPageDateText = null;
    target.addReserveInfoPageNameImage = null;
    target.addReserveInfoPageNameText = null;
    target.addReserveInfoPageNameEdit = null;
    target.addReserveInfoPagePhoneImage = null;
    target.addReserveInfoPagePhoneEdit = null;
    target.addReserveInfoPageSmsImage = null;
    target.addReserveInfoPageSmsText = null;
    target.addReserveInfoPageSmsSelectImage = null;
    target.addReserveInfoPageNoteImage = null;
    target.addReserveInfoPageNoteText = null;
    target.addReserveInfoPageNoteEdit = null;
    target.addReserveInfoPageLinearlayout = null;
    target.addReserveInfoPageScrollview = null;
    target.addReserveInfoPageSentBtn = null;
    target.addReserveInfoPagePhoneText = null;
    target.addReserveInfoPageGirlText = null;
    target.addReserveInfoPageBoyText = null;
    target.addReserveInfoPageSettableBtn = null;
    target.addReserveInfoPageBirthdayImage = null;
    target.addReserveInfoPageBirthdayTitle = null;
    target.addReserveInfoPageBirthdayText = null;
    target.addReserveInfoPageBirthdayLinearlayout = null;

    // Each listener is removed before its view reference is dropped. Each listener holds the
    // activity through its captured target and would otherwise keep the activity reachable from a
    // view that outlives it.
    smsSelectImageView.setOnClickListener(null);
    smsSelectImageView = null;
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
    girlTextView.setOnClickListener(null);
    girlTextView = null;
    boyTextView.setOnClickListener(null);
    boyTextView = null;
    birthdayLinearlayoutView.setOnClickListener(null);
    birthdayLinearlayoutView = null;
  }
}
