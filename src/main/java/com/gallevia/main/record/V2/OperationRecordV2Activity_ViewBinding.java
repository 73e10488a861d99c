/*
 * Links the activity's view fields to views found in a layout root, and sends search button clicks
 * to the activity's onClick. unbind then clears those fields and removes the click listener.
 */
package com.gallevia.main.record.V2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class OperationRecordV2Activity_ViewBinding implements Unbinder {
  private OperationRecordV2Activity target;

  private View searchBtnView;

  /**
   * Each lookup throws when the view is missing, and the description string names the field or
   * method for that error.
   */
  public OperationRecordV2Activity_ViewBinding(final OperationRecordV2Activity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.operation_record_page_search_btn, "field 'operationRecordPageSearchBtn' and method 'onClick'");
    target.operationRecordPageSearchBtn = Utils.castView(view, R.id.operation_record_page_search_btn, "field 'operationRecordPageSearchBtn'", TextView.class);
    // Kept so that unbind can remove the click listener.
    searchBtnView = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.operationRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.operation_record_page_recyclerview, "field 'operationRecordPageRecyclerview'", RecyclerView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.operationRecordPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.operation_record_page_ptr_frame, "field 'operationRecordPagePtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    OperationRecordV2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.operationRecordPageSearchBtn = null;
    target.operationRecordPageRecyclerview = null;
    target.noDataLinearlayout = null;
    target.operationRecordPagePtrFrame = null;

    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
