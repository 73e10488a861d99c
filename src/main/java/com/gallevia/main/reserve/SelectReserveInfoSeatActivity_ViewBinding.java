/*
 * Wires the seat-selection activity to its layout: the constructor looks up each required view in
 * the root view, stores it in the matching activity field and sends send-button taps to the
 * activity's onViewClicked. unbind nulls those fields and detaches the click listener. The
 * constructor has to run before the fields are read, and each binding can be unbound only once.
 */
package com.gallevia.main.reserve;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectReserveInfoSeatActivity_ViewBinding implements Unbinder {
  /**
   * Only unbind uses this reference; it becomes null there, which is how a second unbind is
   * detected.
   */
  private SelectReserveInfoSeatActivity target;

  /**
   * Kept apart from the activity field so unbind can still detach the listener after that field is
   * set to null.
   */
  private View sentBtnView;

  public SelectReserveInfoSeatActivity_ViewBinding(final SelectReserveInfoSeatActivity activity,
      View source) {
    this.target = activity;
    // A required lookup fails at bind time, naming the field, if the ID is absent from the layout
    // or the view has a different type.
    activity.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    activity.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    activity.selectReserveInfoSeatPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.select_reserve_info_seat_page_recyclerview, "field 'selectReserveInfoSeatPageRecyclerview'", RecyclerView.class);
    activity.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    activity.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.select_reserve_info_seat_page_sent_btn, "field 'selectReserveInfoSeatPageSentBtn' and method 'onViewClicked'");
    activity.selectReserveInfoSeatPageSentBtn = Utils.castView(view, R.id.select_reserve_info_seat_page_sent_btn, "field 'selectReserveInfoSeatPageSentBtn'", Button.class);
    sentBtnView = view;
    // The debouncing listener ignores a repeat tap that arrives while an earlier one is still
    // being handled, so a quick double tap triggers a single send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectReserveInfoSeatActivity activity = target;
    // Calling unbind a second time throws here instead of clearing the fields again.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    activity.commonTitleTextview = null;
    activity.noNetworkLayout = null;
    activity.selectReserveInfoSeatPageRecyclerview = null;
    activity.noDataLayoutText = null;
    activity.noDataLinearlayout = null;
    activity.selectReserveInfoSeatPageSentBtn = null;

    // Clearing the listener drops the anonymous listener's reference to the activity, so the
    // button can no longer call into it.
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
