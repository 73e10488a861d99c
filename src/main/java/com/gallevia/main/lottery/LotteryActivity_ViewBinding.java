/*
 * Connects the views of the LotteryActivity layout to fields of a LotteryActivity and routes
 * clicks on seven of them to its onClick(View). The constructor looks up each view by id in the
 * given source view and stores it in the target's field. For each clickable view it also keeps its
 * own reference and attaches a Butter Knife debouncing listener. unbind() later clears the
 * target's fields and detaches those listeners, so it must run after the constructor and only
 * once.
 */
package com.gallevia.main.lottery;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComMyEditTextBtn;
import com.gallevia.widget.ComMySelectBtn;

public class LotteryActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind(), which is how a second unbind()
   * call is detected.
   */
  private LotteryActivity target;

  /**
   * The clickable views are also held here so unbind() can detach their listeners after the
   * target's fields have already been cleared.
   */
  private View recordBtnView;

  private View startTimeView;

  private View endTimeView;

  private View traTimesView;

  private View sentBtnView;

  private View accumulationAmountView;

  private View singleAmountView;

  public LotteryActivity_ViewBinding(LotteryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    View view;
    // The clickable views are found and cast in two steps so that the untyped View can be both
    // stored in a field of this class and given a listener.
    view = Utils.findRequiredView(source, R.id.lottery_page_record_btn, "field 'lotteryPageRecordBtn' and method 'onClick'");
    target.lotteryPageRecordBtn = Utils.castView(view, R.id.lottery_page_record_btn, "field 'lotteryPageRecordBtn'", ImageView.class);
    recordBtnView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has been
    // dispatched. The listener captures the constructor parameter, not the field, so it still
    // points at the activity after unbind() clears the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity tells the buttons apart by the id of the passed view, since all seven use
        // the same onClick.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lottery_page_start_time, "field 'lotteryPageStartTime' and method 'onClick'");
    target.lotteryPageStartTime = Utils.castView(view, R.id.lottery_page_start_time, "field 'lotteryPageStartTime'", ComMySelectBtn.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lottery_page_end_time, "field 'lotteryPageEndTime' and method 'onClick'");
    target.lotteryPageEndTime = Utils.castView(view, R.id.lottery_page_end_time, "field 'lotteryPageEndTime'", ComMySelectBtn.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lottery_page_tratimes, "field 'lotteryPageTratimes' and method 'onClick'");
    target.lotteryPageTratimes = Utils.castView(view, R.id.lottery_page_tratimes, "field 'lotteryPageTratimes'", ComMySelectBtn.class);
    traTimesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The cash and persons inputs get no listener, so they are bound directly and get no stored
    // reference.
    target.lotteryPageTracash = Utils.findRequiredViewAsType(source, R.id.lottery_page_tracash, "field 'lotteryPageTracash'", ComMyEditTextBtn.class);
    target.lotteryPagePersons = Utils.findRequiredViewAsType(source, R.id.lottery_page_persons, "field 'lotteryPagePersons'", ComMyEditTextBtn.class);
    view = Utils.findRequiredView(source, R.id.lottery_page_sent_btn, "field 'lotteryPageSentBtn' and method 'onClick'");
    target.lotteryPageSentBtn = Utils.castView(view, R.id.lottery_page_sent_btn, "field 'lotteryPageSentBtn'", Button.class);
    sentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both radio buttons also send their clicks to onClick, alongside any checked-state handling
    // in their group.
    view = Utils.findRequiredView(source, R.id.lottery_page_radiobtn_accumulation_amount, "field 'lotteryPageRadiobtnAccumulationAmount' and method 'onClick'");
    target.lotteryPageRadiobtnAccumulationAmount = Utils.castView(view, R.id.lottery_page_radiobtn_accumulation_amount, "field 'lotteryPageRadiobtnAccumulationAmount'", RadioButton.class);
    accumulationAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lottery_page_radiobtn_single_amount, "field 'lotteryPageRadiobtnSingleAmount' and method 'onClick'");
    target.lotteryPageRadiobtnSingleAmount = Utils.castView(view, R.id.lottery_page_radiobtn_single_amount, "field 'lotteryPageRadiobtnSingleAmount'", RadioButton.class);
    singleAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LotteryActivity target = this.target;
    // Checking and clearing this.target before any other work makes a repeated unbind() fail at
    // once instead of touching fields that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references. Its code must not use these
    // fields after this call.
    target.commonTitleTextview = null;
    target.lotteryPageRecordBtn = null;
    target.lotteryPageStartTime = null;
    target.lotteryPageEndTime = null;
    target.lotteryPageTratimes = null;
    target.lotteryPageTracash = null;
    target.lotteryPagePersons = null;
    target.lotteryPageSentBtn = null;
    target.lotteryPageRadiobtnAccumulationAmount = null;
    target.lotteryPageRadiobtnSingleAmount = null;

    // Removing the listeners breaks the link from each view back to the activity; each stored view
    // is then released.
    recordBtnView.setOnClickListener(null);
    recordBtnView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    traTimesView.setOnClickListener(null);
    traTimesView = null;
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
    accumulationAmountView.setOnClickListener(null);
    accumulationAmountView = null;
    singleAmountView.setOnClickListener(null);
    singleAmountView = null;
  }
}
