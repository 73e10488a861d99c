/*
 * Copies the two text views of an EditQuestionAdapter body row into its holder's fields, and
 * unbind clears them again; ButterKnife.bind in the holder constructor creates this object.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class EditQuestionAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private EditQuestionAdapter.BodyViewHolder target;

  public EditQuestionAdapter$BodyViewHolder_ViewBinding(EditQuestionAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the row has no view with that
    // id, or if that view is not a TextView.
    target.editQuestionAdapterItemText = Utils.findRequiredViewAsType(source, R.id.edit_question_adapter_item_text, "field 'editQuestionAdapterItemText'", TextView.class);
    target.editQuestionAdapterItemDelText = Utils.findRequiredViewAsType(source, R.id.edit_question_adapter_item_del_text, "field 'editQuestionAdapterItemDelText'", TextView.class);
  }

  @Override
  public void unbind() {
    EditQuestionAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editQuestionAdapterItemText = null;
    target.editQuestionAdapterItemDelText = null;
  }
}
