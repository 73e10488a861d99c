/*
 * Looks up the account-info screen's views in a given root view, stores them in the activity's
 * fields, and clears them again on unbind. Each lookup fails if the id is missing or the view has
 * a different type. The tag-adding text and the send button both get click listeners that call the
 * activity's onViewClicked with the clicked view. Those two views are also kept here so unbind can
 * detach their listeners. The constructor must run before the activity reads these fields, and
 * unbind may run only once.
 */
package com.gallevia.main.ord;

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

public class ORDAccountInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private ORDAccountInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the tag-adding view.
   */
  private View addtagsView;

  /**
   * Kept only so unbind can remove the click listener set on the send button.
   */
  private View sentBtnView;

  public ORDAccountInfoActivity_ViewBinding(final ORDAccountInfoActivity target, View source) {
    this.target = target;

    View view;
    target.ordAccountInfoPageReservenumber = Utils.findRequiredViewAsType(source, R.id.ord_account_info_page_reservenumber, "field 'ordAccountInfoPageReservenumber'", TextView.class);
    target.ordAccountInfoPageTime = Utils.findRequiredViewAsType(source, R.id.ord_account_info_page_time, "field 'ordAccountInfoPageTime'", TextView.class);
    target.ordAccountInfoPageTable = Utils.findRequiredViewAsType(source, R.id.ord_account_info_page_table, "field 'ordAccountInfoPageTable'", TextView.class);
    target.ordAccountInfoPageSeats = Utils.findRequiredViewAsType(source, R.id.ord_account_info_page_seats, "field 'ordAccountInfoPageSeats'", TextView.class);
    target.ordAccountInfoPageTagRecyclerview = Utils.findRequiredViewAsType(source, R.id.ord_account_info_page_tag_recyclerview, "field 'ordAccountInfoPageTagRecyclerview'", RecyclerView.class);
    // The description names both the field and the handler, so the error for a missing view points
    // at both.
    view = Utils.findRequiredView(source, R.id.ord_account_info_page_addtags, "field 'ordAccountInfoPageAddtags' and method 'onViewClicked'");
    target.ordAccountInfoPageAddtags = Utils.castView(view, R.id.ord_account_info_page_addtags, "field 'ordAccountInfoPageAddtags'", TextView.class);
    addtagsView = view;
    // Both clickable views share onViewClicked, so the activity must tell them apart by the view
    // it receives. The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ordAccountInfoPageNameImage = Utils.findRequiredViewAsType(source, R.id.ord_account_info_page_name_image, "field 'ordAccountInfoPageNameImage'", ImageView.class);
    target.ordAccountInfoPageNameText = Utils.findRequiredViewAsType(source, R.id.ord_account_info_page_name_text, "field 'ordAccountInfoPageNameText'", TextView.class);
    target.ordAccountInfoPagePhoneImage = Utils.findRequiredViewAsType(source, R.id.ord_account_info_page_phone_image, "field 'ordAccountInfoPagePhoneImage'", ImageView.class);
    target.ordAccountInfoPagePhoneText = Utils.findRequiredViewAsType(source, R.id.ord_account_info_page_phone_text, "field 'ordAccountInfoPagePhoneText'", TextView.class);
    target.ordAccountInfoPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.ord_account_info_page_linearlayout, "field 'ordAccountInfoPageLinearlayout'", LinearLayout.class);
    target.ordAccountInfoPageScrollview = Utils.findRequiredViewAsType(source, R.id.ord_account_info_page_scrollview, "field 'ordAccountInfoPageScrollview'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ord_account_info_page_sent_btn, "field 'ordAccountInfoPageSentBtn' and method 'onViewClicked'");
    target.ordAccountInfoPageSentBtn = Utils.castView(view, R.id.ord_account_info_page_sent_btn, "field 'ordAccountInfoPageSentBtn'", Button.class);
    sentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ordAccountInfoPageAddrImage = Utils.findRequiredViewAsType(source, R.id.ord_account_info_page_addr_image, "field 'ordAccountInfoPageAddrImage'", ImageView.class);
    target.ordAccountInfoPageAddrText = Utils.findRequiredViewAsType(source, R.id.ord_account_info_page_addr_text, "field 'ordAccountInfoPageAddrText'", TextView.class);
    target.ordAccountInfoPageMemberlevelname = Utils.findRequiredViewAsType(source, R.id.ord_account_info_page_memberlevelname, "field 'ordAccountInfoPageMemberlevelname'", TextView.class);
  }

  @Override
  public void unbind() {
    // Target is read into a local before the field is nulled, so a second call finds null and
    // throws instead of clearing twice.
    ORDAccountInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordAccountInfoPageReservenumber = null;
    target.ordAccountInfoPageTime = null;
    target.ordAccountInfoPageTable = null;
    target.ordAccountInfoPageSeats = null;
    target.ordAccountInfoPageTagRecyclerview = null;
    target.ordAccountInfoPageAddtags = null;
    target.ordAccountInfoPageNameImage = null;
    target.ordAccountInfoPageNameText = null;
    target.ordAccountInfoPagePhoneImage = null;
    target.ordAccountInfoPagePhoneText = null;
    target.ordAccountInfoPageLinearlayout = null;
    target.ordAccountInfoPageScrollview = null;
    target.ordAccountInfoPageSentBtn = null;
    target.ordAccountInfoPageAddrImage = null;
    target.ordAccountInfoPageAddrText = null;
    target.ordAccountInfoPageMemberlevelname = null;

    // The anonymous listeners hold the activity and this binding, so removing them stops the views
    // from reaching either after unbind.
    addtagsView.setOnClickListener(null);
    addtagsView = null;
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
