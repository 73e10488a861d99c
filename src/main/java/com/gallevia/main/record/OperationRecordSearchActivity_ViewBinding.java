/*
 * Finds the activity's views inside a source view, stores them in the activity's annotated fields
 * and routes clicks on the start-date, end-date, search and state buttons to the activity's single
 * onClick. The four button views are kept so that unbind can detach their listeners. unbind also
 * nulls the target, so a second call throws.
 */
package com.gallevia.main.record;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComMySelectBtn;

public class OperationRecordSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the record that the bindings were already cleared.
   */
  private OperationRecordSearchActivity target;

  private View startDateButtonView;
  private View endDateButtonView;
  private View searchButtonView;
  private View actionStatusButtonView;

  public OperationRecordSearchActivity_ViewBinding(OperationRecordSearchActivity target,
      View source) {
    this.target = target;

    // Fails with the given description if the id is missing from the inflated layout, rather than
    // leaving the field null.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.operation_record_search_page_startdate_btn, "field 'operationRecordSearchPageStartdateBtn' and method 'onClick'");
    target.operationRecordSearchPageStartdateBtn = Utils.castView(view, R.id.operation_record_search_page_startdate_btn, "field 'operationRecordSearchPageStartdateBtn'", ComMySelectBtn.class);
    startDateButtonView = view;
    // Repeated clicks that arrive before the debounce resets are dropped, so a fast double tap
    // does not open two pickers or start the search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.operation_record_search_page_enddate_btn, "field 'operationRecordSearchPageEnddateBtn' and method 'onClick'");
    target.operationRecordSearchPageEnddateBtn = Utils.castView(view, R.id.operation_record_search_page_enddate_btn, "field 'operationRecordSearchPageEnddateBtn'", ComMySelectBtn.class);
    endDateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.operation_record_search_page_search_btn, "field 'operationRecordSearchPageSearchBtn' and method 'onClick'");
    target.operationRecordSearchPageSearchBtn = Utils.castView(view, R.id.operation_record_search_page_search_btn, "field 'operationRecordSearchPageSearchBtn'", TextView.class);
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.operation_record_search_page_ActionStatus_btn, "field 'operationRecordSearchPageActionStatusBtn' and method 'onClick'");
    target.operationRecordSearchPageActionStatusBtn = Utils.castView(view, R.id.operation_record_search_page_ActionStatus_btn, "field 'operationRecordSearchPageActionStatusBtn'", ComMySelectBtn.class);
    actionStatusButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OperationRecordSearchActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.operationRecordSearchPageStartdateBtn = null;
    target.operationRecordSearchPageEnddateBtn = null;
    target.operationRecordSearchPageSearchBtn = null;
    target.operationRecordSearchPageActionStatusBtn = null;

    // Clearing each listener releases the click handlers, which hold a reference to the activity,
    // once the views are unbound.
    startDateButtonView.setOnClickListener(null);
    startDateButtonView = null;
    endDateButtonView.setOnClickListener(null);
    endDateButtonView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    actionStatusButtonView.setOnClickListener(null);
    actionStatusButtonView = null;
  }
}
