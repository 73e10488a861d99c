/*
 * Binds WelviRixManageActivity's six fields to views looked up by id in the source view: the
 * title, the add button, the RecyclerView, the no-data text and its layout, and the
 * pull-to-refresh frame. Add-button clicks go to onViewClicked through a
 * DebouncingOnClickListener. unbind sets every field to null, detaches the listener, and throws
 * IllegalStateException if it is called a second time.
 */
package com.gallevia.main.reserve.welvirix;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class WelviRixManageActivity_ViewBinding implements Unbinder {
  private WelviRixManageActivity target;

  /**
   * Holds the add button apart from the target so that its listener can still be removed in
   * unbind.
   */
  private View addBtnView;

  public WelviRixManageActivity_ViewBinding(final WelviRixManageActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    // The add button is looked up as a plain View first, so the same reference can both take the
    // click listener and be cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.welvirix_manage_page_add_btn, "field 'welvirixManagePageAddBtn' and method 'onViewClicked'");
    target.welvirixManagePageAddBtn = Utils.castView(view, R.id.welvirix_manage_page_add_btn, "field 'welvirixManagePageAddBtn'", TextView.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.welvirixManagePageRecyclerview = Utils.findRequiredViewAsType(source, R.id.welvirix_manage_page_recyclerview, "field 'welvirixManagePageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    // The pull-to-refresh container is bound as PtrClassicFrameLayout, so the view with this id
    // must be of that type or the cast fails.
    target.welvirixManagePagePtrFrame = Utils.findRequiredViewAsType(source, R.id.welvirix_manage_page_ptr_frame, "field 'welvirixManagePagePtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    WelviRixManageActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.welvirixManagePageAddBtn = null;
    target.welvirixManagePageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.welvirixManagePagePtrFrame = null;

    // The listener is detached from the kept button reference because the field for that button
    // was already set to null above.
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
