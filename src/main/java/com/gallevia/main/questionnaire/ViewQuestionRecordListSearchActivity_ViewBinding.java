/*
 * Connects ViewQuestionRecordListSearchActivity's annotated fields to the views of the inflated
 * layout and routes four of those views' clicks to its onViewClicked. The constructor looks up
 * each view by id, assigns it to the matching field and, for clickable views, installs a
 * debouncing listener while keeping a reference to the view. unbind later clears the fields and
 * detaches those listeners using the kept references, and it must run at most once.
 */
package com.gallevia.main.questionnaire;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComMyEditTextBtn;
import com.gallevia.widget.ComMySelectBtn;

public class ViewQuestionRecordListSearchActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; it is set to null on unbind, which also marks the
     * binding as cleared.
     */
    private ViewQuestionRecordListSearchActivity target;

    /**
     * Views kept only so that unbind can remove their click listeners after the target's fields
     * have been cleared.
     */
    private View startdateBtnView;
    private View enddateBtnView;
    private View sentBtnView;
    private View clearBtnView;

    /**
     * Each lookup fails with an exception naming the field if the id is absent from source or the
     * view has a different type, so a layout mismatch shows up at bind time.
     */
    public ViewQuestionRecordListSearchActivity_ViewBinding(final ViewQuestionRecordListSearchActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        // The clear button is a field and a click source at once, so it is found, cast to TextView
        // and then given a listener.
        view = Utils.findRequiredView(source, R.id.view_questionrecordlistsearch_page_clear_btn, "field 'viewQuestionrecordlistsearchPageClearBtn' and method 'onViewClicked'");
        target.viewQuestionrecordlistsearchPageClearBtn = Utils.castView(view, R.id.view_questionrecordlistsearch_page_clear_btn, "field 'viewQuestionrecordlistsearchPageClearBtn'", TextView.class);
        clearBtnView = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap cannot open two date dialogs or start the list twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The no-network layout and the keyword field are bound as fields only and get no click
        // handling.
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        target.viewQuestionrecordlistsearchPageKeywoedBtn = Utils.findRequiredViewAsType(source, R.id.view_questionrecordlistsearch_page_keywoed_btn, "field 'viewQuestionrecordlistsearchPageKeywoedBtn'", ComMyEditTextBtn.class);
        view = Utils.findRequiredView(source, R.id.view_questionrecordlistsearch_page_startdate_btn, "field 'viewQuestionrecordlistsearchPageStartdateBtn' and method 'onViewClicked'");
        target.viewQuestionrecordlistsearchPageStartdateBtn = Utils.castView(view, R.id.view_questionrecordlistsearch_page_startdate_btn, "field 'viewQuestionrecordlistsearchPageStartdateBtn'", ComMySelectBtn.class);
        startdateBtnView = view;
        // All four click listeners forward to the same onViewClicked, which tells the buttons
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_questionrecordlistsearch_page_enddate_btn, "field 'viewQuestionrecordlistsearchPageEnddateBtn' and method 'onViewClicked'");
        target.viewQuestionrecordlistsearchPageEnddateBtn = Utils.castView(view, R.id.view_questionrecordlistsearch_page_enddate_btn, "field 'viewQuestionrecordlistsearchPageEnddateBtn'", ComMySelectBtn.class);
        enddateBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_questionrecordlistsearch_page_sent_btn, "field 'viewQuestionrecordlistsearchPageSentBtn' and method 'onViewClicked'");
        target.viewQuestionrecordlistsearchPageSentBtn = Utils.castView(view, R.id.view_questionrecordlistsearch_page_sent_btn, "field 'viewQuestionrecordlistsearchPageSentBtn'", Button.class);
        sentBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ViewQuestionRecordListSearchActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because target has already
        // been set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields makes any later unbind fail at the check
        // above.
        this.target = null;

        target.commonTitleTextview = null;
        target.viewQuestionrecordlistsearchPageClearBtn = null;
        target.noNetworkLayout = null;
        target.viewQuestionrecordlistsearchPageKeywoedBtn = null;
        target.viewQuestionrecordlistsearchPageStartdateBtn = null;
        target.viewQuestionrecordlistsearchPageEnddateBtn = null;
        target.viewQuestionrecordlistsearchPageSentBtn = null;
        // Detaching each listener also drops its reference to the activity, so the views no longer
        // keep it alive.
        clearBtnView.setOnClickListener(null);
        clearBtnView = null;
        startdateBtnView.setOnClickListener(null);
        startdateBtnView = null;
        enddateBtnView.setOnClickListener(null);
        enddateBtnView = null;
        sentBtnView.setOnClickListener(null);
        sentBtnView = null;
    }
}
