/*
 * Binds an AddQuestionActivity to the views inside `source`. The constructor looks up six views by
 * id, assigns them to the activity, and sends clicks on the add and over buttons to the activity's
 * onViewClicked. unbind later clears the fields and listeners. Each lookup is required, so a
 * missing view or one of the wrong class throws while binding, and unbind may be called only once.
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

public class AddQuestionActivity_ViewBinding implements Unbinder {
    private AddQuestionActivity target;

    private View addQBtnView;
    private View overBtnView;

    public AddQuestionActivity_ViewBinding(final AddQuestionActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.addQuestionPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_question_page_linearlayout, "field 'addQuestionPageLinearlayout'", LinearLayout.class);
        target.addQuestionPageScrollview = Utils.findRequiredViewAsType(source, R.id.add_question_page_scrollview, "field 'addQuestionPageScrollview'", ScrollView.class);
        target.addQuestionPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_question_page_recyclerview, "field 'addQuestionPageRecyclerview'", RecyclerView.class);
        // The description mentions both the field and the click method, so a lookup failure names
        // every binding that needs this id.
        view = Utils.findRequiredView(source, R.id.add_question_page_add_q_btn, "field 'addQuestionPageAddQBtn' and method 'onViewClicked'");
        target.addQuestionPageAddQBtn = Utils.castView(view, R.id.add_question_page_add_q_btn, "field 'addQuestionPageAddQBtn'", TextView.class);
        addQBtnView = view;
        // Both buttons call the same onViewClicked with the clicked view, so the activity picks
        // the action from that view. Quick repeated taps are filtered by the debouncing listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_question_page_over_btn, "field 'addQuestionPageOverBtn' and method 'onViewClicked'");
        target.addQuestionPageOverBtn = Utils.castView(view, R.id.add_question_page_over_btn, "field 'addQuestionPageOverBtn'", TextView.class);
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
        AddQuestionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so any later unbind call hits the guard above.
        this.target = null;

        target.commonTitleTextview = null;
        target.addQuestionPageLinearlayout = null;
        target.addQuestionPageScrollview = null;
        target.addQuestionPageRecyclerview = null;
        target.addQuestionPageAddQBtn = null;
        target.addQuestionPageOverBtn = null;

        // Listeners are removed because each one captures the activity through the final target
        // parameter.
        addQBtnView.setOnClickListener(null);
        addQBtnView = null;
        overBtnView.setOnClickListener(null);
        overBtnView = null;
    }
}
