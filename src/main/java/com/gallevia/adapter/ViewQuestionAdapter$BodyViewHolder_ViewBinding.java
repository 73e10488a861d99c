/*
 * Connects a question-number row's holder to its text view: the constructor finds the view by id
 * and stores it in the holder, and unbind drops that reference again.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewQuestionAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private ViewQuestionAdapter.BodyViewHolder target;

  public ViewQuestionAdapter$BodyViewHolder_ViewBinding(ViewQuestionAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id or that view is not a TextView; the quoted field
    // name labels that error.
    target.editQuestionAdapterItemText = Utils.findRequiredViewAsType(source, R.id.edit_question_adapter_item_text, "field 'editQuestionAdapterItemText'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewQuestionAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editQuestionAdapterItemText = null;
  }
}
