/*
 * Collects the search filters for the question record list: a keyword plus a start and an end
 * date, each entered or picked on this screen. On a fresh start the fields are pre-filled from the
 * intent extras "Keyword", "StartDate" and "EndDate". The date buttons open date picker dialogs,
 * and their listeners write the picked date back as text formatted by DateFormats.dateFormat,
 * refusing picks that would put the end before the start. The field texts are the only record of
 * the chosen values: sending reads them back and hands them to ViewQuestionRecordListActivity
 * under the same extra keys.
 */
package com.gallevia.main.questionnaire;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallevia.R;
import com.gallevia.widget.ComMyEditTextBtn;
import com.gallevia.widget.ComMySelectBtn;

import app.util.DateFormats;
import app.util.ToastUtils;
import app.dialog.SilentDatePickerDialog;
import app.common.ApiEndpoint;
import app.base.BaseActivity;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class ViewQuestionRecordListSearchActivity extends BaseActivity {

    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.view_questionrecordlistsearch_page_clear_btn)
    TextView viewQuestionrecordlistsearchPageClearBtn;
    @BindView(R.id.view_questionrecordlistsearch_page_keywoed_btn)
    ComMyEditTextBtn viewQuestionrecordlistsearchPageKeywoedBtn;
    /**
     * The value text views of the two date buttons hold the chosen dates as formatted strings;
     * both listeners and the send branch read them back from here.
     */
    @BindView(R.id.view_questionrecordlistsearch_page_startdate_btn)
    ComMySelectBtn viewQuestionrecordlistsearchPageStartdateBtn;
    @BindView(R.id.view_questionrecordlistsearch_page_enddate_btn)
    ComMySelectBtn viewQuestionrecordlistsearchPageEnddateBtn;
    @BindView(R.id.view_questionrecordlistsearch_page_sent_btn)
    Button viewQuestionrecordlistsearchPageSentBtn;

    /**
     * Handles a pick in the start date dialog. It formats the picked day and keeps the previous
     * start text when an end date is already set and would fall before it.
     */
    private DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            final Calendar cal = Calendar.getInstance();
            // DatePicker reports a zero-based month, which Calendar.set also expects, so it is
            // passed through unchanged; the time of day stays the current one.
            cal.set(year, month, dayOfMonth);
            Date date = new Date();
            date.setTime(cal.getTimeInMillis());
            String end = viewQuestionrecordlistsearchPageEnddateBtn.getValueTextview().getText().toString();
            // The check compares the two formatted strings as text, not as dates. An empty end
            // field skips it, so any start date is accepted while no end date is set.
            if (!TextUtils.isEmpty(end) && end.compareTo(DateFormats.dateFormat.format(date)) < 0) {
                ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date));
                return;
            }
            viewQuestionrecordlistsearchPageStartdateBtn.getValueTextview().setText(DateFormats.dateFormat.format(date));
        }
    };

    // Rejects an end date that lies before the chosen start date
    private DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            Calendar beforeDay = Calendar.getInstance();
            Calendar selectDay = Calendar.getInstance();
            selectDay.set(year, month, dayOfMonth);

            try {
                // The start field's text is parsed back into a date; if it cannot be parsed, the
                // catch below runs and the end field keeps its old value.
                beforeDay.setTime(DateFormats.dateFormat.parse(viewQuestionrecordlistsearchPageStartdateBtn.getValueTextview().getText().toString()));
                // A pick on the same calendar day as the start date is not rejected unless its
                // time of day is earlier than the parsed start.
                if (selectDay.before(beforeDay)) {
                    ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date));
                } else {
                    Date date = new Date();
                    date.setTime(selectDay.getTimeInMillis());
                    viewQuestionrecordlistsearchPageEnddateBtn.getValueTextview().setText(DateFormats.dateFormat.format(date));
                }
            } catch (ParseException e) {
                e.printStackTrace();
                // The user is told the stored start text is unreadable, rather than the pick being
                // dropped silently.
                ToastUtils.show(getContext(), getString(R.string.time_format_error));
            }
        }
    };

    /**
     * Returns the activity itself, which serves as the context for toasts, dialogs and the
     * outgoing intent.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.view_questionrecordlistsearch_page);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout; every annotated field stays null until this call.
        ButterKnife.bind(this);

        commonTitleTextview.setText(getString(R.string.sys_search));
        viewQuestionrecordlistsearchPageKeywoedBtn.getTitleTextview().setText(getString(R.string.sys_keyword));
        viewQuestionrecordlistsearchPageStartdateBtn.getTitleTextview().setText(getString(R.string.start_datetime));
        viewQuestionrecordlistsearchPageEnddateBtn.getTitleTextview().setText(getString(R.string.end_datetime));

        viewQuestionrecordlistsearchPageStartdateBtn.getValueTextview().setHint(getString(R.string.start_date_hint));
        viewQuestionrecordlistsearchPageEnddateBtn.getValueTextview().setHint(getString(R.string.end_date_hint));

        // The extras are applied only on a first creation. When the activity is recreated with
        // saved state, they are not reapplied.
        if (paramBundle == null) {
            // A missing extra leaves the field empty, so its hint stays visible.
            if (getIntent().getStringExtra("Keyword") != null) {
                viewQuestionrecordlistsearchPageKeywoedBtn.getValueEditText().setText(getIntent().getStringExtra("Keyword"));
            }

            if (getIntent().getStringExtra("StartDate") != null) {
                viewQuestionrecordlistsearchPageStartdateBtn.getValueTextview().setText(getIntent().getStringExtra("StartDate"));
            }

            if (getIntent().getStringExtra("EndDate") != null) {
                viewQuestionrecordlistsearchPageEnddateBtn.getValueTextview().setText(getIntent().getStringExtra("EndDate"));
            }
        }
    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {

    }

    @OnClick({R.id.view_questionrecordlistsearch_page_clear_btn, R.id.view_questionrecordlistsearch_page_startdate_btn, R.id.view_questionrecordlistsearch_page_enddate_btn, R.id.view_questionrecordlistsearch_page_sent_btn})
    public void onViewClicked(View view) {
        // Defaults to today, so a dialog for an empty field opens on the current date.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog;

        switch (view.getId()) {
            case R.id.view_questionrecordlistsearch_page_clear_btn:
                // Clearing empties all three fields but stays on this screen; nothing is sent
                // until the send button is pressed.
                viewQuestionrecordlistsearchPageKeywoedBtn.getValueEditText().setText("");
                viewQuestionrecordlistsearchPageStartdateBtn.getValueTextview().setText("");
                viewQuestionrecordlistsearchPageEnddateBtn.getValueTextview().setText("");
                break;
            case R.id.view_questionrecordlistsearch_page_startdate_btn:
                String startDateTimeStr = viewQuestionrecordlistsearchPageStartdateBtn.getValueTextview().getText().toString();
                try {
                    if (!TextUtils.isEmpty(startDateTimeStr)) {
                        // An existing start date makes the dialog open on that day. A parse
                        // failure is only logged, and the dialog then opens on today.
                        calendar.setTime(DateFormats.dateFormat.parse(startDateTimeStr));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                datePickerDialog = new SilentDatePickerDialog(getContext(), R.style.datetime_dialog, startDateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // Hides the calendar view so that only the picker's spinners are shown.
                datePickerDialog.getDatePicker().setCalendarViewShown(false);
                // The dialog itself is passed as the click listener, so pressing the relabelled
                // positive button still goes through DatePickerDialog's own handling and reaches
                // startDateListener.
                datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, getString(R.string.sys_enter), datePickerDialog);
                datePickerDialog.show();
                break;
            case R.id.view_questionrecordlistsearch_page_enddate_btn:
                String endDateTimeStr = viewQuestionrecordlistsearchPageEnddateBtn.getValueTextview().getText().toString();
                try {
                    if (!TextUtils.isEmpty(endDateTimeStr)) {
                        // Same seeding as for the start date: the stored end date if it parses,
                        // today otherwise.
                        calendar.setTime(DateFormats.dateFormat.parse(endDateTimeStr));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Same setup as the start dialog, but the result goes to endDateListener, which
                // checks the pick against the start field.
                datePickerDialog = new SilentDatePickerDialog(getContext(), R.style.datetime_dialog, endDateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker().setCalendarViewShown(false);
                datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, getString(R.string.sys_enter), datePickerDialog);
                datePickerDialog.show();
                break;
            case R.id.view_questionrecordlistsearch_page_sent_btn:
                Intent intent = new Intent(getContext(), ViewQuestionRecordListActivity.class);
                // Marks the request as coming from the search screen; the three filters follow as
                // strings, each of them possibly empty.
                intent.putExtra("page", "Search");
                intent.putExtra("Keyword", viewQuestionrecordlistsearchPageKeywoedBtn.getValueEditText().getText().toString());
                intent.putExtra("StartDate", viewQuestionrecordlistsearchPageStartdateBtn.getValueTextview().getText().toString());
                intent.putExtra("EndDate", viewQuestionrecordlistsearchPageEnddateBtn.getValueTextview().getText().toString());
                // setFlags replaces any earlier flags, and the two addFlags calls then add to
                // them. CLEAR_TOP together with SINGLE_TOP lets an existing list activity in the
                // task take the new extras through onNewIntent instead of a second instance being
                // created.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
        }
    }
}
