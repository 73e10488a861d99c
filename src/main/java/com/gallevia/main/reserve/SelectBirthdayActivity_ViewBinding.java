/*
 * Connects the activity's view fields to views in its inflated layout and routes taps on the
 * Cancel and Enter views to SelectBirthdayActivity.onViewClicked. The constructor looks up each
 * view by id, fails if one is missing or has the wrong type, and keeps the two clickable views so
 * unbind can detach their listeners. unbind clears the target's view fields and those listeners; a
 * second call throws IllegalStateException.
 */
package com.gallevia.main.reserve;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComNumberPicker;

public class SelectBirthdayActivity_ViewBinding implements Unbinder {
    private SelectBirthdayActivity target;

    /**
     * These are kept only so unbind can remove the click listeners; the three pickers get no
     * listener here.
     */
    private View cancelView;
    private View enterView;

    public SelectBirthdayActivity_ViewBinding(final SelectBirthdayActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears in the exception thrown when this id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.select_birthday_page_cancel, "field 'selectBirthdayPageCancel' and method 'onViewClicked'");
        target.selectBirthdayPageCancel = Utils.castView(view, R.id.select_birthday_page_cancel, "field 'selectBirthdayPageCancel'", TextView.class);
        cancelView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that follow too closely on an
        // earlier one, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_birthday_page_enter, "field 'selectBirthdayPageEnter' and method 'onViewClicked'");
        target.selectBirthdayPageEnter = Utils.castView(view, R.id.select_birthday_page_enter, "field 'selectBirthdayPageEnter'", TextView.class);
        enterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.selectBirthdayPageYear = Utils.findRequiredViewAsType(source, R.id.select_birthday_page_year, "field 'selectBirthdayPageYear'", ComNumberPicker.class);
        target.selectBirthdayPageMonth = Utils.findRequiredViewAsType(source, R.id.select_birthday_page_month, "field 'selectBirthdayPageMonth'", ComNumberPicker.class);
        target.selectBirthdayPageDay = Utils.findRequiredViewAsType(source, R.id.select_birthday_page_day, "field 'selectBirthdayPageDay'", ComNumberPicker.class);
    }

    @Override
    public void unbind() {
        SelectBirthdayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectBirthdayPageCancel = null;
        target.selectBirthdayPageEnter = null;
        target.selectBirthdayPageYear = null;
        target.selectBirthdayPageMonth = null;
        target.selectBirthdayPageDay = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        enterView.setOnClickListener(null);
        enterView = null;
    }

}
