/*
 * Binds the editQuestionAdapterItemText field of a ViewQuestionUserInfoAdapter.BodyViewHolder to
 * the TextView with id edit_question_adapter_item_text. The lookup throws IllegalStateException if
 * the view is absent or not a TextView. Unbind nulls target before clearing the field, so only the
 * first unbind succeeds.
 */
package com.gallevia.adapter.questionnaire;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewQuestionUserInfoAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    private ViewQuestionUserInfoAdapter.BodyViewHolder target;

    public ViewQuestionUserInfoAdapter$BodyViewHolder_ViewBinding(ViewQuestionUserInfoAdapter.BodyViewHolder target, View source) {
        this.target = target;

        target.editQuestionAdapterItemText = Utils.findRequiredViewAsType(source, R.id.edit_question_adapter_item_text, "field 'editQuestionAdapterItemText'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewQuestionUserInfoAdapter.BodyViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editQuestionAdapterItemText = null;
    }
}
