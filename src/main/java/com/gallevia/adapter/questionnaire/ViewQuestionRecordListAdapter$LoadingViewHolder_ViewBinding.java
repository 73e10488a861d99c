/*
 * Binds the progressBar field of a ViewQuestionRecordListAdapter.LoadingViewHolder to the view
 * with id progressBar, failing with IllegalStateException if it is absent or not a ProgressBar.
 * Unbind clears the field and nulls target first, so a second unbind call throws.
 */
package com.gallevia.adapter.questionnaire;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewQuestionRecordListAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private ViewQuestionRecordListAdapter.LoadingViewHolder target;

    public ViewQuestionRecordListAdapter$LoadingViewHolder_ViewBinding(ViewQuestionRecordListAdapter.LoadingViewHolder target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ViewQuestionRecordListAdapter.LoadingViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
