/*
 * Binds an EditQuestionnaireActivity to its views by finding five required views by id and storing
 * them in the activity. Its single edit button is wired to the activity's no-argument
 * onViewClicked. unbind clears the fields and the listener, once. A missing view or a view of the
 * wrong class makes construction throw.
 */
package com.gallevia.main.questionnaire;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class EditQuestionnaireActivity_ViewBinding implements Unbinder {
    private EditQuestionnaireActivity target;

    /**
     * Kept for unbind, which needs the view to detach its listener after the activity field is
     * nulled.
     */
    private View editBtnView;

    public EditQuestionnaireActivity_ViewBinding(final EditQuestionnaireActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        target.editQuestionnairePageLinearlayout = Utils.findRequiredViewAsType(source, R.id.edit_questionnaire_page_linearlayout, "field 'editQuestionnairePageLinearlayout'", LinearLayout.class);
        target.editQuestionnairePageScrollview = Utils.findRequiredViewAsType(source, R.id.edit_questionnaire_page_scrollview, "field 'editQuestionnairePageScrollview'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.edit_questionnaire_page_edit_btn, "field 'editQuestionnairePageEditBtn' and method 'onViewClicked'");
        target.editQuestionnairePageEditBtn = Utils.castView(view, R.id.edit_questionnaire_page_edit_btn, "field 'editQuestionnairePageEditBtn'", Button.class);
        editBtnView = view;
        // The debouncing listener ignores taps that follow one another too quickly. The view is
        // not forwarded because this is the only clickable view bound here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EditQuestionnaireActivity target = this.target;
        // Throws if unbind already ran. The target is nulled right after.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTextview = null;
        target.noNetworkLayout = null;
        target.editQuestionnairePageLinearlayout = null;
        target.editQuestionnairePageScrollview = null;
        target.editQuestionnairePageEditBtn = null;

        editBtnView.setOnClickListener(null);
        editBtnView = null;
    }
}
