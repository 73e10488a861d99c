/*
 * Binds the time-range selection screen's views into its activity: the constructor looks up each
 * view by id from the inflated layout and writes it into the activity's fields, and the cancel and
 * confirm buttons get click listeners. Both buttons forward to the same onViewClicked(View), so
 * that method must tell them apart by the view it receives. unbind() reverses the work: it clears
 * every field and detaches both listeners, and it may run only once.
 */
package com.gallevia.main.ord;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComNumberPicker;

public class SelectORDOpenTimeActivity_ViewBinding implements Unbinder {
    private SelectORDOpenTimeActivity target;

    /**
     * Kept only so unbind() can remove the click listeners. Otherwise the buttons would still
     * reach the activity after the bindings are cleared.
     */
    private View cancelView;
    private View enterView;

    public SelectORDOpenTimeActivity_ViewBinding(final SelectORDOpenTimeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, and the quoted text names the field in that error.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.selectOrdOpenTimePageSearchBtn = Utils.findRequiredViewAsType(source, R.id.select_ord_open_time_page_search_btn, "field 'selectOrdOpenTimePageSearchBtn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.select_ord_open_time_page_cancel, "field 'selectOrdOpenTimePageCancel' and method 'onViewClicked'");
        target.selectOrdOpenTimePageCancel = Utils.castView(view, R.id.select_ord_open_time_page_cancel, "field 'selectOrdOpenTimePageCancel'", TextView.class);
        cancelView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the current one has
        // been handled, so a quick double tap on cancel fires once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_ord_open_time_page_enter, "field 'selectOrdOpenTimePageEnter' and method 'onViewClicked'");
        target.selectOrdOpenTimePageEnter = Utils.castView(view, R.id.select_ord_open_time_page_enter, "field 'selectOrdOpenTimePageEnter'", TextView.class);
        enterView = view;
        // Same handler as the cancel button. The activity tells the two apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Four pickers in order: start hour, start minute, end hour, end minute.
        target.selectOrdOpenTimePageShour = Utils.findRequiredViewAsType(source, R.id.select_ord_open_time_page_shour, "field 'selectOrdOpenTimePageShour'", ComNumberPicker.class);
        target.selectOrdOpenTimePageSmin = Utils.findRequiredViewAsType(source, R.id.select_ord_open_time_page_smin, "field 'selectOrdOpenTimePageSmin'", ComNumberPicker.class);
        target.selectOrdOpenTimePageEhour = Utils.findRequiredViewAsType(source, R.id.select_ord_open_time_page_ehour, "field 'selectOrdOpenTimePageEhour'", ComNumberPicker.class);
        target.selectOrdOpenTimePageEmin = Utils.findRequiredViewAsType(source, R.id.select_ord_open_time_page_emin, "field 'selectOrdOpenTimePageEmin'", ComNumberPicker.class);
    }

    @Override
    public void unbind() {
        SelectORDOpenTimeActivity target = this.target;
        // A second call fails here, because the first call already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTextview = null;
        target.selectOrdOpenTimePageSearchBtn = null;
        target.selectOrdOpenTimePageCancel = null;
        target.selectOrdOpenTimePageEnter = null;
        target.selectOrdOpenTimePageShour = null;
        target.selectOrdOpenTimePageSmin = null;
        target.selectOrdOpenTimePageEhour = null;
        target.selectOrdOpenTimePageEmin = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        cancelView.setOnClickListener(null);
        cancelView = null;
        enterView.setOnClickListener(null);
        enterView = null;
    }
}
