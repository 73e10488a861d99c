/*
 * Wires the search screen's views into a MemberLevelRecordSearchActivity. The constructor looks up
 * eight views in the source view and stores each in a field of the target. Five of them also get a
 * click listener that forwards to the target's onViewClicked(View). unbind reverses this once: it
 * nulls the target's view fields and detaches the five listeners, so it may be called at most once
 * per binding.
 */
package com.gallevia.main.memberlevel;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComMyEditTextBtn;
import com.gallevia.widget.ComMySelectBtn;

public class MemberLevelRecordSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that it has
   * already run.
   */
  private MemberLevelRecordSearchActivity target;

  /**
   * The five clickable views are kept here, separate from the target's fields, so unbind can still
   * detach their listeners after the target's references are gone.
   */
  private View actionStatusBtnView;

  private View startdateBtnView;

  private View enddateBtnView;

  private View clearBtnView;

  private View searchBtnView;

  public MemberLevelRecordSearchActivity_ViewBinding(final MemberLevelRecordSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description when the id is absent from the layout or
    // the view has another type, so a layout mismatch surfaces at bind time instead of as a later
    // null.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.memberlevelrecordSearchPagePhoneBtn = Utils.findRequiredViewAsType(source, R.id.memberlevelrecord_search_page_Phone_btn, "field 'memberlevelrecordSearchPagePhoneBtn'", ComMyEditTextBtn.class);
    // The view is first found as a plain View and cast afterwards, because the same reference is
    // both stored in the typed field and given the click listener.
    view = Utils.findRequiredView(source, R.id.memberlevelrecord_search_page_ActionStatus_btn, "field 'memberlevelrecordSearchPageActionStatusBtn' and method 'onViewClicked'");
    target.memberlevelrecordSearchPageActionStatusBtn = Utils.castView(view, R.id.memberlevelrecord_search_page_ActionStatus_btn, "field 'memberlevelrecordSearchPageActionStatusBtn'", ComMySelectBtn.class);
    actionStatusBtnView = view;
    // The debouncing listener drops further clicks until it has re-enabled itself. It then hands
    // the view to onViewClicked, which tells the five controls apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.memberlevelrecord_search_page_startdate_btn, "field 'memberlevelrecordSearchPageStartdateBtn' and method 'onViewClicked'");
    target.memberlevelrecordSearchPageStartdateBtn = Utils.castView(view, R.id.memberlevelrecord_search_page_startdate_btn, "field 'memberlevelrecordSearchPageStartdateBtn'", ComMySelectBtn.class);
    startdateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.memberlevelrecord_search_page_enddate_btn, "field 'memberlevelrecordSearchPageEnddateBtn' and method 'onViewClicked'");
    target.memberlevelrecordSearchPageEnddateBtn = Utils.castView(view, R.id.memberlevelrecord_search_page_enddate_btn, "field 'memberlevelrecordSearchPageEnddateBtn'", ComMySelectBtn.class);
    enddateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.memberlevelrecord_search_page_clear_btn, "field 'memberlevelrecordSearchPageClearBtn' and method 'onViewClicked'");
    // The clear control is bound as a TextView and the search control below as a Button; both
    // still route to the same onViewClicked.
    target.memberlevelrecordSearchPageClearBtn = Utils.castView(view, R.id.memberlevelrecord_search_page_clear_btn, "field 'memberlevelrecordSearchPageClearBtn'", TextView.class);
    clearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.memberlevelrecord_search_page_search_btn, "field 'memberlevelrecordSearchPageSearchBtn' and method 'onViewClicked'");
    target.memberlevelrecordSearchPageSearchBtn = Utils.castView(view, R.id.memberlevelrecord_search_page_search_btn, "field 'memberlevelrecordSearchPageSearchBtn'", Button.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MemberLevelRecordSearchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the target reference was
    // cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.noNetworkLayout = null;
    target.memberlevelrecordSearchPagePhoneBtn = null;
    target.memberlevelrecordSearchPageActionStatusBtn = null;
    target.memberlevelrecordSearchPageStartdateBtn = null;
    target.memberlevelrecordSearchPageEnddateBtn = null;
    target.memberlevelrecordSearchPageClearBtn = null;
    target.memberlevelrecordSearchPageSearchBtn = null;

    // Listeners are removed before the references are dropped, so a view that outlives this
    // binding no longer calls back into the activity.
    actionStatusBtnView.setOnClickListener(null);
    actionStatusBtnView = null;
    startdateBtnView.setOnClickListener(null);
    startdateBtnView = null;
    enddateBtnView.setOnClickListener(null);
    enddateBtnView = null;
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
