/*
 * Binds the view fields of AddReserveTimeActivity to the views of an inflated layout. The
 * constructor finds each id under source, casts the view and stores it on the activity. Two of
 * these views, the send button and the ComSTSelectBtn time button, also get debounced click
 * listeners that forward the clicked view to onViewClicked(View). unbind clears the fields and
 * both listeners, and it throws if called a second time.
 */
package com.gallevia.main.reserve;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComSTSelectBtn;

public class AddReserveTimeActivity_ViewBinding implements Unbinder {
  private AddReserveTimeActivity target;

  /**
   * Raw views of the two clickable controls, kept only so unbind can detach their listeners.
   */
  private View sentBtnView;

  private View timeBtnView;

  /**
   * Every id below must exist under source with the expected type, including the RecyclerViews and
   * the ComSTSelectBtn. Otherwise construction throws, and the message names the field.
   */
  public AddReserveTimeActivity_ViewBinding(final AddReserveTimeActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.addReserveTimePageSettableBtn = Utils.findRequiredViewAsType(source, R.id.add_reserve_time_page_settable_btn, "field 'addReserveTimePageSettableBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.addReserveTimePageAdultsSeekBarText = Utils.findRequiredViewAsType(source, R.id.add_reserve_time_page_adults_seekBar_text, "field 'addReserveTimePageAdultsSeekBarText'", TextView.class);
    target.addReserveTimePageChildrenSeekBarText = Utils.findRequiredViewAsType(source, R.id.add_reserve_time_page_children_seekBar_text, "field 'addReserveTimePageChildrenSeekBarText'", TextView.class);
    target.addReserveTimePageDateRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_reserve_time_page_date_recyclerview, "field 'addReserveTimePageDateRecyclerview'", RecyclerView.class);
    target.addReserveTimePageLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_reserve_time_page_linearlayout, "field 'addReserveTimePageLinearlayout'", LinearLayout.class);
    target.addReserveTimePageScrollview = Utils.findRequiredViewAsType(source, R.id.add_reserve_time_page_scrollview, "field 'addReserveTimePageScrollview'", ScrollView.class);
    // The send button is found as a plain View first and cast afterwards, so the uncast reference
    // can be saved for unbind.
    view = Utils.findRequiredView(source, R.id.add_reserve_time_page_sent_btn, "field 'addReserveTimePageSentBtn' and method 'onViewClicked'");
    target.addReserveTimePageSentBtn = Utils.castView(view, R.id.add_reserve_time_page_sent_btn, "field 'addReserveTimePageSentBtn'", Button.class);
    sentBtnView = view;
    // Clicks that arrive before the debouncer's posted reset has run are ignored, so a rapid
    // double tap produces a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.addReserveTimePageAdultsRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_reserve_time_page_adults_recyclerview, "field 'addReserveTimePageAdultsRecyclerview'", RecyclerView.class);
    target.addReserveTimePageChildrenRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_reserve_time_page_children_recyclerview, "field 'addReserveTimePageChildrenRecyclerview'", RecyclerView.class);
    target.addReserveTimePageDateText = Utils.findRequiredViewAsType(source, R.id.add_reserve_time_page_date_text, "field 'addReserveTimePageDateText'", TextView.class);
    // castView fails if the layout holds a view of a different class at this id. The time button's
    // clicks share the onViewClicked handler with the send button.
    view = Utils.findRequiredView(source, R.id.add_reserve_time_page_time_btn, "field 'addReserveTimePageTimeBtn' and method 'onViewClicked'");
    target.addReserveTimePageTimeBtn = Utils.castView(view, R.id.add_reserve_time_page_time_btn, "field 'addReserveTimePageTimeBtn'", ComSTSelectBtn.class);
    timeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.addReserveTimePageStorecanreservestatusRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_reserve_time_page_storecanreservestatus_recyclerview, "field 'addReserveTimePageStorecanreservestatusRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddReserveTimeActivity target = this.target;
    // A repeated unbind is an error, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.addReserveTimePageSettableBtn = null;
    target.noNetworkLayout = null;
    target.addReserveTimePageAdultsSeekBarText = null;
    target.addReserveTimePageChildrenSeekBarText = null;
    target.addReserveTimePageDateRecyclerview = null;
    target.addReserveTimePageLinearlayout = null;
    target.addReserveTimePageScrollview = null;
    target.addReserveTimePageSentBtn = null;
    target.addReserveTimePageAdultsRecyclerview = null;
    target.addReserveTimePageChildrenRecyclerview = null;
    target.addReserveTimePageDateText = null;
    target.addReserveTimePageTimeBtn = null;
    target.addReserveTimePageStorecanreservestatusRecyclerview = null;

    // Detaching the listeners drops their captured target, so the two controls no longer keep the
    // activity reachable.
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
    timeBtnView.setOnClickListener(null);
    timeBtnView = null;
  }
}
