/*
 * Connects the activity's annotated fields to views found by ID under the source view, and wires
 * the add button's click to onViewClicked. The constructor does every lookup at once, and each
 * required lookup fails if its view is missing or of the wrong type. unbind clears every field and
 * the click listener, and a second call throws IllegalStateException.
 */
package com.gallevia.main.questionnaire;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ViewQuestionRecordListActivity_ViewBinding implements Unbinder {
  private ViewQuestionRecordListActivity target;

  /**
   * Kept so unbind can remove the click listener set in the constructor.
   */
  private View addBtnView;

  public ViewQuestionRecordListActivity_ViewBinding(final ViewQuestionRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    // The button is looked up once and serves both as the field value and as the click source.
    // castView checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.view_questionrecordlist_page_add_btn, "field 'viewQuestionrecordlistPageAddBtn' and method 'onViewClicked'");
    target.viewQuestionrecordlistPageAddBtn = Utils.castView(view, R.id.view_questionrecordlist_page_add_btn, "field 'viewQuestionrecordlistPageAddBtn'", TextView.class);
    addBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap does not open the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.viewQuestionrecordlistPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.view_questionrecordlist_page_recyclerview, "field 'viewQuestionrecordlistPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.viewQuestionrecordlistPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.view_questionrecordlist_page_ptr_frame, "field 'viewQuestionrecordlistPagePtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    ViewQuestionRecordListActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.viewQuestionrecordlistPageAddBtn = null;
    target.noNetworkLayout = null;
    target.viewQuestionrecordlistPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.viewQuestionrecordlistPagePtrFrame = null;

    // Removing the listener drops the button's reference to the anonymous listener, which holds
    // the activity.
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
