/*
 * Binds the reservation account-info screen's views from a root view into the fields of
 * ReserveAccountInfoActivity. It throws IllegalStateException when any required id is missing or
 * is not of the expected class. Only the send button and the add-tags text get click listeners,
 * and both forward to target.onViewClicked(v), which has to tell them apart from v. unbind()
 * clears every field, detaches both listeners and may run only once.
 */
package com.gallevia.main.reserve;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ReserveAccountInfoActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind(). The null check at the start of unbind() relies on this to reject
   * a second call.
   */
  private ReserveAccountInfoActivity target;

  /**
   * Raw references to the two clickable views, kept only so unbind() can remove their listeners.
   */
  private View viewSentBtn;

  private View viewAddtags;

  /**
   * Lookups run in the order below. A missing id aborts the constructor part way, leaving the
   * earlier fields set and the later ones null.
   */
  public ReserveAccountInfoActivity_ViewBinding(final ReserveAccountInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.reserveAccountInfoPageNameImage = Utils.findRequiredViewAsType(source, R.id.reserve_account_info_page_name_image, "field 'reserveAccountInfoPageNameImage'", ImageView.class);
    target.reserveAccountInfoPageNameText = Utils.findRequiredViewAsType(source, R.id.reserve_account_info_page_name_text, "field 'reserveAccountInfoPageNameText'", TextView.class);
    target.reserveAccountInfoPagePhoneImage = Utils.findRequiredViewAsType(source, R.id.reserve_account_info_page_phone_image, "field 'reserveAccountInfoPagePhoneImage'", ImageView.class);
    target.reserveAccountInfoPagePhoneText = Utils.findRequiredViewAsType(source, R.id.reserve_account_info_page_phone_text, "field 'reserveAccountInfoPagePhoneText'", TextView.class);
    target.reserveAccountInfoPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.reserve_account_info_page_linearlayout, "field 'reserveAccountInfoPageLinearlayout'", LinearLayout.class);
    target.reserveAccountInfoPageScrollview = Utils.findRequiredViewAsType(source, R.id.reserve_account_info_page_scrollview, "field 'reserveAccountInfoPageScrollview'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.reserve_account_info_page_sent_btn, "field 'reserveAccountInfoPageSentBtn' and method 'onViewClicked'");
    target.reserveAccountInfoPageSentBtn = Utils.castView(view, R.id.reserve_account_info_page_sent_btn, "field 'reserveAccountInfoPageSentBtn'", Button.class);
    viewSentBtn = view;
    // The listener captures target, so while it is attached the button keeps the activity
    // reachable. Debouncing drops a repeat click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.reserveAccountInfoPageReservenumber = Utils.findRequiredViewAsType(source, R.id.reserve_account_info_page_reservenumber, "field 'reserveAccountInfoPageReservenumber'", TextView.class);
    target.reserveAccountInfoPageTime = Utils.findRequiredViewAsType(source, R.id.reserve_account_info_page_time, "field 'reserveAccountInfoPageTime'", TextView.class);
    target.reserveAccountInfoPageTable = Utils.findRequiredViewAsType(source, R.id.reserve_account_info_page_table, "field 'reserveAccountInfoPageTable'", TextView.class);
    target.reserveAccountInfoPageSeats = Utils.findRequiredViewAsType(source, R.id.reserve_account_info_page_seats, "field 'reserveAccountInfoPageSeats'", TextView.class);
    // The tag list is bound only as a RecyclerView. No adapter or layout manager is set here.
    target.reserveAccountInfoPageTagRecyclerview = Utils.findRequiredViewAsType(source, R.id.reserve_account_info_page_tag_recyclerview, "field 'reserveAccountInfoPageTagRecyclerview'", RecyclerView.class);
    // Add-tags is a TextView used as a click target and is wired the same way as the send button,
    // sharing onViewClicked.
    view = Utils.findRequiredView(source, R.id.reserve_account_info_page_addtags, "field 'reserveAccountInfoPageAddtags' and method 'onViewClicked'");
    target.reserveAccountInfoPageAddtags = Utils.castView(view, R.id.reserve_account_info_page_addtags, "field 'reserveAccountInfoPageAddtags'", TextView.class);
    viewAddtags = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.reserveAccountInfoPageHisNoteLayout = Utils.findRequiredViewAsType(source, R.id.reserve_account_info_page_his_note_layout, "field 'reserveAccountInfoPageHisNoteLayout'", LinearLayout.class);
    target.reserveAccountInfoPageMemberlevelname = Utils.findRequiredViewAsType(source, R.id.reserve_account_info_page_memberlevelname, "field 'reserveAccountInfoPageMemberlevelname'", TextView.class);
  }

  @Override
  public void unbind() {
    ReserveAccountInfoActivity target = this.target;
    // target was nulled by the first call, so calling unbind() a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reserveAccountInfoPageNameImage = null;
    target.reserveAccountInfoPageNameText = null;
    target.reserveAccountInfoPagePhoneImage = null;
    target.reserveAccountInfoPagePhoneText = null;
    target.reserveAccountInfoPageLinearlayout = null;
    target.reserveAccountInfoPageScrollview = null;
    target.reserveAccountInfoPageSentBtn = null;
    target.reserveAccountInfoPageReservenumber = null;
    target.reserveAccountInfoPageTime = null;
    target.reserveAccountInfoPageTable = null;
    target.reserveAccountInfoPageSeats = null;
    target.reserveAccountInfoPageTagRecyclerview = null;
    target.reserveAccountInfoPageAddtags = null;
    target.reserveAccountInfoPageHisNoteLayout = null;
    target.reserveAccountInfoPageMemberlevelname = null;

    // Listeners are detached through the saved references because the activity fields were nulled
    // just above.
    viewSentBtn.setOnClickListener(null);
    viewSentBtn = null;
    viewAddtags.setOnClickListener(null);
    viewAddtags = null;
  }
}
