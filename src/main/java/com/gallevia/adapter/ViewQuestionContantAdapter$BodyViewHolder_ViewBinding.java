/*
 * Connects a question-detail row's holder to its four views: a title text, a value text, an arrow
 * image and the row's layout. The constructor looks each one up by id in the row and stores it in
 * the holder, and fails if any is missing or of the wrong type. Unbind clears the stored target
 * first, so a second call throws, and then nulls every field so the holder no longer keeps the
 * views.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewQuestionContantAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private ViewQuestionContantAdapter.BodyViewHolder target;

  public ViewQuestionContantAdapter$BodyViewHolder_ViewBinding(
      ViewQuestionContantAdapter.BodyViewHolder target, View source) {
    this.target = target;

    target.viewQuestionContantAdapterItemTitleText = Utils.findRequiredViewAsType(source, R.id.view_question_contant_adapter_item_title_text, "field 'viewQuestionContantAdapterItemTitleText'", TextView.class);
    target.viewQuestionContantAdapterItemValueText = Utils.findRequiredViewAsType(source, R.id.view_question_contant_adapter_item_value_text, "field 'viewQuestionContantAdapterItemValueText'", TextView.class);
    target.viewQuestionContantAdapterItemArrow = Utils.findRequiredViewAsType(source, R.id.view_question_contant_adapter_item_arrow, "field 'viewQuestionContantAdapterItemArrow'", ImageView.class);
    // The layout is bound so the adapter can change the whole row's background color.
    target.viewQuestionContantAdapterItemLayout = Utils.findRequiredViewAsType(source, R.id.view_question_contant_adapter_item_layout, "field 'viewQuestionContantAdapterItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewQuestionContantAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewQuestionContantAdapterItemTitleText = null;
    target.viewQuestionContantAdapterItemValueText = null;
    target.viewQuestionContantAdapterItemArrow = null;
    target.viewQuestionContantAdapterItemLayout = null;
  }
}
