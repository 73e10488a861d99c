/*
 * ButterKnife binding that fills the two label fields of AddQuestionAdapter.BodyViewHolder from
 * its item view and clears them again on unbind.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddQuestionAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private AddQuestionAdapter.BodyViewHolder target;

  public AddQuestionAdapter$BodyViewHolder_ViewBinding(AddQuestionAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // error names the field using this description string.
    target.editQuestionAdapterItemText = Utils.findRequiredViewAsType(source, R.id.edit_question_adapter_item_text, "field 'editQuestionAdapterItemText'", TextView.class);
    target.editQuestionAdapterItemDelText = Utils.findRequiredViewAsType(source, R.id.edit_question_adapter_item_del_text, "field 'editQuestionAdapterItemDelText'", TextView.class);
  }

  @Override
  public void unbind() {
    AddQuestionAdapter.BodyViewHolder target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editQuestionAdapterItemText = null;
    target.editQuestionAdapterItemDelText = null;
  }
}
