/*
 * Binds an EditQuestionActivity to the views inside `source`. The constructor looks up six
 * required views by id, assigns them to the activity, and forwards clicks on the add and over
 * buttons, with the clicked view, to the activity's onViewClicked. unbind clears those fields and
 * removes both listeners, and may run only once. A view that is missing or not of the expected
 * class makes the constructor throw.
 */
package com.gallevia.main.questionnaire;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class EditQuestionActivity_ViewBinding implements Unbinder {
    private EditQuestionActivity target;

    /**
     * Retained so unbind can remove the listener after it has already nulled the matching activity
     * field.
     */
    private View addQBtnView;
    private View overBtnView;

    public EditQuestionActivity_ViewBinding(final EditQuestionActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.editQuestionPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.edit_question_page_linearlayout, "field 'editQuestionPageLinearlayout'", LinearLayout.class);
        target.editQuestionPageScrollview = Utils.findRequiredViewAsType(source, R.id.edit_question_page_scrollview, "field 'editQuestionPageScrollview'", ScrollView.class);
        target.editQuestionPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.edit_question_page_recyclerview, "field 'editQuestionPageRecyclerview'", RecyclerView.class);
        // The untyped view is kept for the listener, and the typed cast of the same object goes to
        // the activity field.
        view = Utils.findRequiredView(source, R.id.edit_question_page_add_q_btn, "field 'editQuestionPageAddQBtn' and method 'onViewClicked'");
        target.editQuestionPageAddQBtn = Utils.castView(view, R.id.edit_question_page_add_q_btn, "field 'editQuestionPageAddQBtn'", TextView.class);
        addQBtnView = view;
        // Both buttons feed one method, so the activity must tell them apart by the view it
        // receives. The debouncing base class suppresses rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_question_page_over_btn, "field 'editQuestionPageOverBtn' and method 'onViewClicked'");
        target.editQuestionPageOverBtn = Utils.castView(view, R.id.edit_question_page_over_btn, "field 'editQuestionPageOverBtn'", TextView.class);
        overBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        EditQuestionActivity target = this.target;
        // A null target means unbind already ran, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTextview = null;
        target.editQuestionPageLinearlayout = null;
        target.editQuestionPageScrollview = null;
        target.editQuestionPageRecyclerview = null;
        target.editQuestionPageAddQBtn = null;
        target.editQuestionPageOverBtn = null;

        addQBtnView.setOnClickListener(null);
        addQBtnView = null;
        overBtnView.setOnClickListener(null);
        overBtnView = null;
    }
}
