/*
 * Binds the loading row's progress bar into LoadingViewHolder.progressBar and nulls it on unbind.
 * A missing or differently typed progressBar id makes the constructor throw, and a second unbind
 * throws IllegalStateException.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewQuestionnaireAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private ViewQuestionnaireAdapter.LoadingViewHolder target;

    public ViewQuestionnaireAdapter$LoadingViewHolder_ViewBinding(ViewQuestionnaireAdapter.LoadingViewHolder target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ViewQuestionnaireAdapter.LoadingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
