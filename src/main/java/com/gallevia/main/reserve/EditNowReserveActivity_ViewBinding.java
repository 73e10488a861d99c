/*
 * Looks up the views of the reservation-editing screen inside a given root view and stores each
 * one in a field of EditNowReserveActivity. It throws IllegalStateException when an id is absent
 * or is not of the expected class. Six of these views also get a debouncing click listener: the
 * girl and boy texts, the table row, the SMS select image, the send button and the birthday row.
 * All six forward to the one method target.onViewClicked(v), so that method must tell them apart
 * from the view it receives. The constructor must finish before the activity reads any of these
 * fields, and unbind() reverses the work exactly once.
 */
package com.gallevia.main.reserve;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class EditNowReserveActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is kept so unbind() can clear them, and it is set to
   * null there to mark that unbinding has already happened.
   */
  private EditNowReserveActivity target;

  /**
   * The six View fields hold only the clickable views. They are typed as plain View because
   * unbind() needs nothing from them but setOnClickListener, and it can still reach them after the
   * activity's own fields are nulled.
   */
  private View viewBoyText;

  private View viewGirlText;

  private View viewTableLinearlayout;

  private View viewSmsSelectImage;

  private View viewSentBtn;

  private View viewBirthdayLinearlayout;

  /**
   * Every id is searched for under source. Views are looked up in the order below, so a missing id
   * aborts the constructor part way: fields assigned before it stay set and later ones stay null.
   */
  public EditNowReserveActivity_ViewBinding(final EditNowReserveActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call pairs an id with the field's declared type. The quoted
    // description is used only in the exception message when the view is missing or has another
    // class.
    target.editNowReservePageAdultsPicker = Utils.findRequiredViewAsType(source, R.id.edit_now_reserve_page_adults_picker, "field 'editNowReservePageAdultsPicker'", NumberPicker.class);
    target.editNowReservePageChildrenPicker = Utils.findRequiredViewAsType(source, R.id.edit_now_reserve_page_children_picker, "field 'editNowReservePageChildrenPicker'", NumberPicker.class);
    target.editNowReservePageNameImage = Utils.findRequiredViewAsType(source, R.id.edit_now_reserve_page_name_image, "field 'editNowReservePageNameImage'", ImageView.class);
    target.editNowReservePageNameText = Utils.findRequiredViewAsType(source, R.id.edit_now_reserve_page_name_text, "field 'editNowReservePageNameText'", TextView.class);
    target.editNowReservePageNameEdit = Utils.findRequiredViewAsType(source, R.id.edit_now_reserve_page_name_edit, "field 'editNowReservePageNameEdit'", EditText.class);
    // Clickable views take two steps. findRequiredView returns the raw View, which is then cast
    // into the activity field and also kept in viewGirlText so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.edit_now_reserve_page_girl_text, "field 'editNowReservePageGirlText' and method 'onViewClicked'");
    target.editNowReservePageGirlText = Utils.castView(view, R.id.edit_now_reserve_page_girl_text, "field 'editNowReservePageGirlText'", TextView.class);
    viewGirlText = view;
    // The anonymous listener captures target, so while it stays attached the view keeps the
    // activity reachable; unbind() detaches it for that reason. DebouncingOnClickListener drops a
    // click that arrives while an earlier one is still being handled, so a double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The boy text is wired exactly like the girl text. Both land in the same onViewClicked, which
    // has to use the passed view to tell the two choices apart.
    view = Utils.findRequiredView(source, R.id.edit_now_reserve_page_boy_text, "field 'editNowReservePageBoyText' and method 'onViewClicked'");
    target.editNowReservePageBoyText = Utils.castView(view, R.id.edit_now_reserve_page_boy_text, "field 'editNowReservePageBoyText'", TextView.class);
    viewBoyText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editNowReservePagePhoneImage = Utils.findRequiredViewAsType(source, R.id.edit_now_reserve_page_phone_image, "field 'editNowReservePagePhoneImage'", ImageView.class);
    target.editNowReservePagePhoneText = Utils.findRequiredViewAsType(source, R.id.edit_now_reserve_page_phone_text, "field 'editNowReservePagePhoneText'", TextView.class);
    target.editNowReservePagePhoneEdit = Utils.findRequiredViewAsType(source, R.id.edit_now_reserve_page_phone_edit, "field 'editNowReservePagePhoneEdit'", EditText.class);
    target.editNowReservePageTableImage = Utils.findRequiredViewAsType(source, R.id.edit_now_reserve_page_table_image, "field 'editNowReservePageTableImage'", ImageView.class);
    target.editNowReservePageTableTitle = Utils.findRequiredViewAsType(source, R.id.edit_now_reserve_page_table_title, "field 'editNowReservePageTableTitle'", TextView.class);
    target.editNowReservePageTableText = Utils.findRequiredViewAsType(source, R.id.edit_now_reserve_page_table_text, "field 'editNowReservePageTableText'", TextView.class);
    // The whole table row, not just its text, is the click target, so a tap anywhere inside the
    // LinearLayout reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.edit_now_reserve_page_table_linearlayout, "field 'editNowReservePageTableLinearlayout' and method 'onViewClicked'");
    target.editNowReservePageTableLinearlayout = Utils.castView(view, R.id.edit_now_reserve_page_table_linearlayout, "field 'editNowReservePageTableLinearlayout'", LinearLayout.class);
    viewTableLinearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editNowReservePageSmsImage = Utils.findRequiredViewAsType(source, R.id.edit_now_reserve_page_sms_image, "field 'editNowReservePageSmsImage'", ImageView.class);
    target.editNowReservePageSmsText = Utils.findRequiredViewAsType(source, R.id.edit_now_reserve_page_sms_text, "field 'editNowReservePageSmsText'", TextView.class);
    // Only the select image of the SMS row is clickable. The SMS icon and label above it are bound
    // without listeners.
    view = Utils.findRequiredView(source, R.id.edit_now_reserve_page_sms_select_image, "field 'editNowReservePageSmsSelectImage' and method 'onViewClicked'");
    target.editNowReservePageSmsSelectImage = Utils.castView(view, R.id.edit_now_reserve_page_sms_select_image, "field 'editNowReservePageSmsSelectImage'", ImageView.class);
    viewSmsSelectImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editNowReservePageNoteImage = Utils.findRequiredViewAsType(source, R.id.edit_now_reserve_page_note_image, "field 'editNowReservePageNoteImage'", ImageView.class);
    target.editNowReservePageNoteText = Utils.findRequiredViewAsType(source, R.id.edit_now_reserve_page_note_text, "field 'editNowReservePageNoteText'", TextView.class);
    target.editNowReservePageNoteEdit = Utils.findRequiredViewAsType(source, R.id.edit_now_reserve_page_note_edit, "field 'editNowReservePageNoteEdit'", EditText.class);
    target.editNowReservePageLinearlayout = Utils.findRequiredViewAsType(source, R.id.edit_now_reserve_page_linearlayout, "field 'editNowReservePageLinearlayout'", LinearLayout.class);
    target.editNowReservePageScrollview = Utils.findRequiredViewAsType(source, R.id.edit_now_reserve_page_scrollview, "field 'editNowReservePageScrollview'", ScrollView.class);
    // The send button is cast to Button. If the layout declares an incompatible widget class for
    // this id, castView throws instead of assigning it.
    view = Utils.findRequiredView(source, R.id.edit_now_reserve_page_sent_btn, "field 'editNowReservePageSentBtn' and method 'onViewClicked'");
    target.editNowReservePageSentBtn = Utils.castView(view, R.id.edit_now_reserve_page_sent_btn, "field 'editNowReservePageSentBtn'", Button.class);
    viewSentBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editNowReservePageLinearlayoutAll = Utils.findRequiredViewAsType(source, R.id.edit_now_reserve_page_linearlayout_all, "field 'editNowReservePageLinearlayoutAll'", LinearLayout.class);
    target.editNowReservePageBirthdayImage = Utils.findRequiredViewAsType(source, R.id.edit_now_reserve_page_birthday_image, "field 'editNowReservePageBirthdayImage'", ImageView.class);
    target.editNowReservePageBirthdayTitle = Utils.findRequiredViewAsType(source, R.id.edit_now_reserve_page_birthday_title, "field 'editNowReservePageBirthdayTitle'", TextView.class);
    target.editNowReservePageBirthdayText = Utils.findRequiredViewAsType(source, R.id.edit_now_reserve_page_birthday_text, "field 'editNowReservePageBirthdayText'", TextView.class);
    // Like the table row, the birthday row is clickable as a whole LinearLayout.
    view = Utils.findRequiredView(source, R.id.edit_now_reserve_page_birthday_linearlayout, "field 'editNowReservePageBirthdayLinearlayout' and method 'onViewClicked'");
    target.editNowReservePageBirthdayLinearlayout = Utils.castView(view, R.id.edit_now_reserve_page_birthday_linearlayout, "field 'editNowReservePageBirthdayLinearlayout'", LinearLayout.class);
    viewBirthdayLinearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditNowReserveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset to null here, so the activity must not touch
    // these views after unbinding.
    target.editNowReservePageAdultsPicker = null;
    target.editNowReservePageChildrenPicker = null;
    target.editNowReservePageNameImage = null;
    target.editNowReservePageNameText = null;
    target.editNowReservePageNameEdit = null;
    target.editNowReservePageGirlText = null;
    target.editNowReservePageBoyText = null;
    target.editNowReservePagePhoneImage = null;
    target.editNowReservePagePhoneText = null;
    target.editNowReservePagePhoneEdit = null;
    target.editNowReservePageTableImage = null;
    target.editNowReservePageTableTitle = null;
    target.editNowReservePageTableText = null;
    target.editNowReservePageTableLinearlayout = null;
    target.editNowReservePageSmsImage = null;
    target.editNowReservePageSmsText = null;
    target.editNowReservePageSmsSelectImage = null;
    target.editNowReservePageNoteImage = null;
    target.editNowReservePageNoteText = null;
    target.editNowReservePageNoteEdit = null;
    target.editNowReservePageLinearlayout = null;
    target.editNowReservePageScrollview = null;
    target.editNowReservePageSentBtn = null;
    target.editNowReservePageLinearlayoutAll = null;
    target.editNowReservePageBirthdayImage = null;
    target.editNowReservePageBirthdayTitle = null;
    target.editNowReservePageBirthdayText = null;
    target.editNowReservePageBirthdayLinearlayout = null;

    // Listeners are removed through the saved View references because the activity fields were
    // already nulled above. Nulling each reference afterwards also drops this binder's own hold on
    // the views.
    viewGirlText.setOnClickListener(null);
    viewGirlText = null;
    viewBoyText.setOnClickListener(null);
    viewBoyText = null;
    viewTableLinearlayout.setOnClickListener(null);
    viewTableLinearlayout = null;
    viewSmsSelectImage.setOnClickListener(null);
    viewSmsSelectImage = null;
    viewSentBtn.setOnClickListener(null);
    viewSentBtn = null;
    viewBirthdayLinearlayout.setOnClickListener(null);
    viewBirthdayLinearlayout = null;
  }
}
