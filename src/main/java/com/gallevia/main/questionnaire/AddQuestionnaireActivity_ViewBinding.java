/*
 * Binds an AddQuestionnaireActivity to its views by looking up five required views by id, storing
 * them in the activity's fields, and wiring the edit button to the activity. unbind clears those
 * fields and the listener, once. A missing view or one of the wrong class makes the constructor
 * throw.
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

public class AddQuestionnaireActivity_ViewBinding implements Unbinder {
    private AddQuestionnaireActivity target;

    private View editBtnView;

    public AddQuestionnaireActivity_ViewBinding(final AddQuestionnaireActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.add_questionnaire_page_edit_btn, "field 'addQuestionnairePageEditBtn' and method 'onViewClicked'");
        target.addQuestionnairePageEditBtn = Utils.castView(view, R.id.add_questionnaire_page_edit_btn, "field 'addQuestionnairePageEditBtn'", Button.class);
        editBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is not passed on here. The edit button is the only clickable
                // view bound in this class, so onViewClicked takes no argument.
                target.onViewClicked();
            }
        });
        target.addQuestionnairePageLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_questionnaire_page_linearlayout, "field 'addQuestionnairePageLinearlayout'", LinearLayout.class);
        target.addQuestionnairePageScrollview = Utils.findRequiredViewAsType(source, R.id.add_questionnaire_page_scrollview, "field 'addQuestionnairePageScrollview'", ScrollView.class);
    }

    @Override
    public void unbind() {
        AddQuestionnaireActivity target = this.target;
        // Throws on a second call. The target is nulled next so that this guard stays accurate.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTextview = null;
        target.noNetworkLayout = null;
        target.addQuestionnairePageEditBtn = null;
        target.addQuestionnairePageLinearlayout = null;
        target.addQuestionnairePageScrollview = null;

        // Detaching the listener drops its captured reference to the activity.
        editBtnView.setOnClickListener(null);
        editBtnView = null;
    }
}
