/*
 * Fills the activity's three bound view fields from the inflated layout and clears them on unbind.
 * The constructor resolves each id as a required view of the expected type, and unbind works only
 * once for each binding.
 */
package com.gallevia.main.questionnaire;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewQuestionActivity_ViewBinding implements Unbinder {
  private ViewQuestionActivity target;

  public ViewQuestionActivity_ViewBinding(ViewQuestionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has the wrong view type; the field
    // description is used in that error message.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.viewQuestionPageQRecyclerview = Utils.findRequiredViewAsType(source, R.id.view_question_page_q_recyclerview, "field 'viewQuestionPageQRecyclerview'", RecyclerView.class);
    target.viewQuestionPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.view_question_page_recyclerview, "field 'viewQuestionPageRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ViewQuestionActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.viewQuestionPageQRecyclerview = null;
    target.viewQuestionPageRecyclerview = null;
  }
}
