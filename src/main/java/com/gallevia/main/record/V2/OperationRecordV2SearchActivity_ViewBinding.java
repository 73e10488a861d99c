/*
 * Connects OperationRecordV2SearchActivity's annotated fields to the views in its layout and sends
 * clicks on four of them to its onClick. The constructor looks up each view by id under source,
 * casts it to the field's type and stores it on the target. For the start date, end date, search
 * and status views it also keeps the view and sets a debouncing listener. unbind reverses this by
 * nulling the fields, removing those four listeners and dropping the target, so a second call
 * fails.
 */
package com.gallevia.main.record.V2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComMyEditTextBtn;
import com.gallevia.widget.ComMySelectBtn;

public class OperationRecordV2SearchActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private OperationRecordV2SearchActivity target;

  /**
   * These four click views are held here only so unbind can remove their listeners.
   */
  private View startDateView;

  private View endDateView;

  private View searchView;

  private View actionStatusView;

  public OperationRecordV2SearchActivity_ViewBinding(final OperationRecordV2SearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    // Required lookups fail when the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.operation_record_search_page_startdate_btn, "field 'operationRecordSearchPageStartdateBtn' and method 'onClick'");
    target.operationRecordSearchPageStartdateBtn = Utils.castView(view, R.id.operation_record_search_page_startdate_btn, "field 'operationRecordSearchPageStartdateBtn'", ComMySelectBtn.class);
    startDateView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // can't open two date pickers or launch two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.operation_record_search_page_enddate_btn, "field 'operationRecordSearchPageEnddateBtn' and method 'onClick'");
    target.operationRecordSearchPageEnddateBtn = Utils.castView(view, R.id.operation_record_search_page_enddate_btn, "field 'operationRecordSearchPageEnddateBtn'", ComMySelectBtn.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.operation_record_search_page_search_btn, "field 'operationRecordSearchPageSearchBtn' and method 'onClick'");
    target.operationRecordSearchPageSearchBtn = Utils.castView(view, R.id.operation_record_search_page_search_btn, "field 'operationRecordSearchPageSearchBtn'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.operation_record_search_page_ActionStatus_btn, "field 'operationRecordSearchPageActionStatusBtn' and method 'onClick'");
    target.operationRecordSearchPageActionStatusBtn = Utils.castView(view, R.id.operation_record_search_page_ActionStatus_btn, "field 'operationRecordSearchPageActionStatusBtn'", ComMySelectBtn.class);
    actionStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two views get no click handling and are only assigned.
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.operationRecordSearchPagePhoneBtn = Utils.findRequiredViewAsType(source, R.id.operation_record_search_page_phone_btn, "field 'operationRecordSearchPagePhoneBtn'", ComMyEditTextBtn.class);
  }

  @Override
  public void unbind() {
    OperationRecordV2SearchActivity target = this.target;
    // Checked before anything is cleared, so a second unbind changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.operationRecordSearchPageStartdateBtn = null;
    target.operationRecordSearchPageEnddateBtn = null;
    target.operationRecordSearchPageSearchBtn = null;
    target.operationRecordSearchPageActionStatusBtn = null;
    target.noNetworkLayout = null;
    target.operationRecordSearchPagePhoneBtn = null;

    // Listeners are removed as well as references, so the views no longer call back into the
    // activity.
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    actionStatusView.setOnClickListener(null);
    actionStatusView = null;
  }
}
