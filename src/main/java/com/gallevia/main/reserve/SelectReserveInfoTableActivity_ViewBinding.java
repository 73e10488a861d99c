/*
 * Wires the table-selection activity to its layout: the constructor looks up each required view in
 * the root view, assigns it to the matching activity field and routes send-button taps to the
 * activity's onViewClicked. unbind sets those fields to null and removes the click listener. The
 * constructor has to run before the activity reads the fields, and each binding can be unbound
 * only once.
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

public class SelectReserveInfoTableActivity_ViewBinding implements Unbinder {
  /**
   * Only unbind reads this reference; setting it to null there is how a repeated unbind is caught.
   */
  private SelectReserveInfoTableActivity target;

  /**
   * Kept separately so unbind can detach the button's listener after the activity field has been
   * cleared.
   */
  private View sentBtnView;

  public SelectReserveInfoTableActivity_ViewBinding(
      final SelectReserveInfoTableActivity activity, View source) {
    this.target = activity;
    // A required lookup fails at bind time, naming the field, if the ID is missing from the layout
    // or the view is of another type.
    activity.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    activity.selectReserveInfoTablePageShareBtn = Utils.findRequiredViewAsType(source, R.id.select_reserve_info_table_page_share_btn, "field 'selectReserveInfoTablePageShareBtn'", TextView.class);
    activity.selectReserveInfoTablePageRecyclerview = Utils.findRequiredViewAsType(source, R.id.select_reserve_info_table_page_recyclerview, "field 'selectReserveInfoTablePageRecyclerview'", RecyclerView.class);
    activity.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    activity.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.select_reserve_info_table_page_sent_btn, "field 'selectReserveInfoTablePageSentBtn' and method 'onViewClicked'");
    activity.selectReserveInfoTablePageSentBtn = Utils.castView(view, R.id.select_reserve_info_table_page_sent_btn, "field 'selectReserveInfoTablePageSentBtn'", Button.class);
    sentBtnView = view;
    // The debouncing listener ignores a repeat tap that comes in while an earlier one is still
    // being handled, so a quick double tap sends the selection once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectReserveInfoTableActivity activity = target;
    // A second call to unbind throws here instead of clearing the fields again.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    activity.commonTitleTextview = null;
    activity.selectReserveInfoTablePageShareBtn = null;
    activity.selectReserveInfoTablePageRecyclerview = null;
    activity.noDataLayoutText = null;
    activity.noDataLinearlayout = null;
    activity.selectReserveInfoTablePageSentBtn = null;

    // Detaching the listener removes the anonymous listener's reference to the activity, so later
    // taps no longer reach it.
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
