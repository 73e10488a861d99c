/*
 * Connects the edit screen's layout to EditWelviRixActivity. Four views are only looked up and
 * cast into fields. The edit button also gets a debounced click listener that calls the activity's
 * no-argument onViewClicked(). unbind nulls those fields and detaches the listener, and it may be
 * called at most once.
 */
package com.gallevia.main.reserve.welvirix;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

/**
 * Binds EditWelviRixActivity. The edit button calls the no-argument onViewClicked(), so the
 * clicked view is not passed on.
 */
public class EditWelviRixActivity_ViewBinding implements Unbinder {
  private EditWelviRixActivity target;

  /**
   * Held apart from the activity field so unbind can still remove the listener after that field
   * has been nulled.
   */
  private View editBtnView;

  public EditWelviRixActivity_ViewBinding(final EditWelviRixActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.editWelvirixPageAddBtn = Utils.findRequiredViewAsType(source, R.id.edit_welvirix_page_add_btn, "field 'editWelvirixPageAddBtn'", TextView.class);
    target.editWelvirixPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.edit_welvirix_page_linearlayout, "field 'editWelvirixPageLinearlayout'", LinearLayout.class);
    target.editWelvirixPageScrollview = Utils.findRequiredViewAsType(source, R.id.edit_welvirix_page_scrollview, "field 'editWelvirixPageScrollview'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.edit_welvirix_page_edit_btn, "field 'editWelvirixPageEditBtn' and method 'onViewClicked'");
    target.editWelvirixPageEditBtn = Utils.castView(view, R.id.edit_welvirix_page_edit_btn, "field 'editWelvirixPageEditBtn'", Button.class);
    editBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener's view argument is dropped; this is the only button wired here, so the
        // activity needs no id to tell the source.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditWelviRixActivity target = this.target;
    // target is null only after an earlier unbind, so a repeated call stops here before touching
    // editBtnView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.editWelvirixPageAddBtn = null;
    target.editWelvirixPageLinearlayout = null;
    target.editWelvirixPageScrollview = null;
    target.editWelvirixPageEditBtn = null;

    editBtnView.setOnClickListener(null);
    editBtnView = null;
  }
}
