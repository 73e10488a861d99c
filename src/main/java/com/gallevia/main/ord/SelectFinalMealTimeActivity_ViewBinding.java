/*
 * Wires the activity's views and click handling from its layout, and clears them again. The
 * constructor looks up each required view by id, casts it to its field's type and stores it on the
 * target. The two buttons also get debounced listeners that both call onViewClicked, which tells
 * them apart by view id. The button views are kept in this object so that unbind can detach their
 * listeners.
 */
package com.gallevia.main.ord;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectFinalMealTimeActivity_ViewBinding implements Unbinder {
    private SelectFinalMealTimeActivity target;

    private View cancelButtonView;
    private View enterButtonView;

    public SelectFinalMealTimeActivity_ViewBinding(final SelectFinalMealTimeActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.selectFinalmealtimePageSearchBtn = Utils.findRequiredViewAsType(source, R.id.select_finalmealtime_page_search_btn, "field 'selectFinalmealtimePageSearchBtn'", TextView.class);
        target.datetimeViewDatePicker = Utils.findRequiredViewAsType(source, R.id.datetime_view_datePicker, "field 'datetimeViewDatePicker'", DatePicker.class);
        target.datetimeViewTimePicker = Utils.findRequiredViewAsType(source, R.id.datetime_view_timePicker, "field 'datetimeViewTimePicker'", TimePicker.class);
        target.selectFinalmealtimePageSearchDatetimeText = Utils.findRequiredViewAsType(source, R.id.select_finalmealtime_page_search_datetime_text, "field 'selectFinalmealtimePageSearchDatetimeText'", TextView.class);
        // The buttons are looked up and cast in two steps because the same view serves both as the
        // field value and as the holder of the click listener.
        view = Utils.findRequiredView(source, R.id.select_finalmealtime_page_cancle_btn, "field 'selectFinalmealtimePageCancleBtn' and method 'onViewClicked'");
        target.selectFinalmealtimePageCancleBtn = Utils.castView(view, R.id.select_finalmealtime_page_cancle_btn, "field 'selectFinalmealtimePageCancleBtn'", Button.class);
        cancelButtonView = view;
        // DebouncingOnClickListener ignores further clicks until its re-enable step runs on the
        // main thread, so a quick double tap on enter doesn't start two submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_finalmealtime_page_enter_btn, "field 'selectFinalmealtimePageEnterBtn' and method 'onViewClicked'");
        target.selectFinalmealtimePageEnterBtn = Utils.castView(view, R.id.select_finalmealtime_page_enter_btn, "field 'selectFinalmealtimePageEnterBtn'", Button.class);
        enterButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * This can run only once: target is cleared first, so a second call throws
     * IllegalStateException. After the fields are nulled and both listeners removed, the views no
     * longer refer to the activity.
     */
    @Override
    public void unbind() {
        SelectFinalMealTimeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTextview = null;
        target.selectFinalmealtimePageSearchBtn = null;
        target.datetimeViewDatePicker = null;
        target.datetimeViewTimePicker = null;
        target.selectFinalmealtimePageSearchDatetimeText = null;
        target.selectFinalmealtimePageCancleBtn = null;
        target.selectFinalmealtimePageEnterBtn = null;

        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        enterButtonView.setOnClickListener(null);
        enterButtonView = null;
    }
}
