/*
 * Binds ViewWelviRixActivity's title, edit button and RecyclerView fields to views looked up by id
 * in the source view. It also sends edit-button clicks to onViewClicked through a
 * DebouncingOnClickListener. unbind undoes both steps.
 */
package com.gallevia.main.reserve.welvirix;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewWelviRixActivity_ViewBinding implements Unbinder {
  private ViewWelviRixActivity target;

  /**
   * Kept so that unbind can remove the click listener after the target's fields are cleared.
   */
  private View editBtnView;

  public ViewWelviRixActivity_ViewBinding(final ViewWelviRixActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    // The description string names the field and the method; ButterKnife's Utils puts it in the
    // exception it throws when the id is not found.
    view = Utils.findRequiredView(source, R.id.view_welvirix_page_edit_btn, "field 'viewWelvirixPageEditBtn' and method 'onViewClicked'");
    target.viewWelvirixPageEditBtn = Utils.castView(view, R.id.view_welvirix_page_edit_btn, "field 'viewWelvirixPageEditBtn'", TextView.class);
    editBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.viewWelvirixPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.view_welvirix_page_recyclerview, "field 'viewWelvirixPageRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ViewWelviRixActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.viewWelvirixPageEditBtn = null;
    target.viewWelvirixPageRecyclerview = null;

    editBtnView.setOnClickListener(null);
    editBtnView = null;
  }
}
