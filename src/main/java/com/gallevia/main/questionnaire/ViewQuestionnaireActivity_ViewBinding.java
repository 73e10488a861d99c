/*
 * Fills the view fields of ViewQuestionnaireActivity from a source view hierarchy and sends clicks
 * on its edit, view and view-list controls to that activity's onViewClicked. The constructor looks
 * up each required view by id and casts it to the field's type. For each clickable control it
 * keeps the view in a field of its own and attaches a debouncing click listener. A single later
 * call to unbind nulls the activity's fields and removes those listeners. A second call to unbind
 * throws IllegalStateException.
 */
package com.gallevia.main.questionnaire;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewQuestionnaireActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null afterwards, which is how unbind detects a repeated
   * call.
   */
  private ViewQuestionnaireActivity target;

  /**
   * Kept only so that unbind can remove the listener attached in the constructor; the same applies
   * to the two fields below.
   */
  private View editBtnView;

  private View viewBtnView;

  private View viewlistBtnView;

  public ViewQuestionnaireActivity_ViewBinding(final ViewQuestionnaireActivity target,
      View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is missing from source or the view has another
    // type, and uses the quoted text in the error message.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    // Lookup and cast are split because the same view is needed both for the typed field and as
    // the holder of the click listener.
    view = Utils.findRequiredView(source, R.id.view_questionnaire_page_edit_btn, "field 'viewQuestionnairePageEditBtn' and method 'onViewClicked'");
    target.viewQuestionnairePageEditBtn = Utils.castView(view, R.id.view_questionnaire_page_edit_btn, "field 'viewQuestionnairePageEditBtn'", TextView.class);
    editBtnView = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind
    // clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three controls call this same method, so onViewClicked has to tell them apart by v's
        // id.
        target.onViewClicked(v);
      }
    });
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.viewQuestionnairePageRecyclerview = Utils.findRequiredViewAsType(source, R.id.view_questionnaire_page_recyclerview, "field 'viewQuestionnairePageRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_questionnaire_page_view_btn, "field 'viewQuestionnairePageViewBtn' and method 'onViewClicked'");
    target.viewQuestionnairePageViewBtn = Utils.castView(view, R.id.view_questionnaire_page_view_btn, "field 'viewQuestionnairePageViewBtn'", Button.class);
    viewBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_questionnaire_page_viewlist_btn, "field 'viewQuestionnairePageViewlistBtn' and method 'onViewClicked'");
    target.viewQuestionnairePageViewlistBtn = Utils.castView(view, R.id.view_questionnaire_page_viewlist_btn, "field 'viewQuestionnairePageViewlistBtn'", Button.class);
    viewlistBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ViewQuestionnaireActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so any later unbind call fails at the guard above.
    this.target = null;

    target.commonTitleTextview = null;
    target.viewQuestionnairePageEditBtn = null;
    target.noNetworkLayout = null;
    target.viewQuestionnairePageRecyclerview = null;
    target.viewQuestionnairePageViewBtn = null;
    target.viewQuestionnairePageViewlistBtn = null;

    // Removing the listener drops the captured reference to the activity before the view field
    // itself is nulled.
    editBtnView.setOnClickListener(null);
    editBtnView = null;
    viewBtnView.setOnClickListener(null);
    viewBtnView = null;
    viewlistBtnView.setOnClickListener(null);
    viewlistBtnView = null;
  }
}
