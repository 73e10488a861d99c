/*
 * Lets a user choose a date range, a transaction-count option, an optional cash amount, a person
 * count and an amount mode, then sends them as one request and opens a result list. onClick drives
 * the form: date fields open pickers whose listeners write formatted dates back, the count field
 * opens a select dialog answered through onDialogAction, and the send button runs validateInput
 * then requestLottery. The reply reaches httpCallback, which parses it with Gson, hands the rest
 * to the UI thread, and either shows an alert or opens LotteryListActivity with the returned rows
 * stamped with account, store, an unsent flag and a creation time. The isRequesting flag lets only
 * one request run at a time, and field text plus the chosen count survive recreation through the
 * saved-state bundle.
 */
package com.gallevia.main.lottery;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.lottery.LotteryUserByTransactionModel;
import com.gallevia.dbOrmLite.dbDAO.LotteryUserByTransactionDAO;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.lottery.LotteryUserByTransactionRep;
import com.gallevia.object.lottery.TratimesObject;
import com.gallevia.widget.ComMyEditTextBtn;
import com.gallevia.widget.ComMySelectBtn;

import app.api.LotteryTransactionRequest;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.config.AppState;
import app.dialog.SilentDatePickerDialog;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.ToastUtils;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * ButterKnife.bind in onCreate fills the annotated view fields, so none of them may be touched
 * before that call.
 */
public class LotteryActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.lottery_page_start_time)
    ComMySelectBtn lotteryPageStartTime;
    @BindView(R.id.lottery_page_end_time)
    ComMySelectBtn lotteryPageEndTime;
    @BindView(R.id.lottery_page_tratimes)
    ComMySelectBtn lotteryPageTratimes;
    @BindView(R.id.lottery_page_tracash)
    ComMyEditTextBtn lotteryPageTracash;
    @BindView(R.id.lottery_page_persons)
    ComMyEditTextBtn lotteryPagePersons;
    @BindView(R.id.lottery_page_radiobtn_single_amount)
    RadioButton lotteryPageRadiobtnSingleAmount;
    @BindView(R.id.lottery_page_radiobtn_accumulation_amount)
    RadioButton lotteryPageRadiobtnAccumulationAmount;
    @BindView(R.id.lottery_page_sent_btn)
    Button lotteryPageSentBtn;
    @BindView(R.id.lottery_page_record_btn)
    ImageView lotteryPageRecordBtn;

    /**
     * Title, store id and company id start empty and stay empty when the launching intent lacks
     * the extra; all three are forwarded to the list screen, and the two ids also go into the
     * request.
     */
    private String title = "";
    private String storeId = "";
    private String companyId = "";
    /**
     * Set by requestLottery and cleared on network failure, on an unsuccessful response, at the
     * start of UI-thread handling and in onApiSuccess; while set, further sends are ignored.
     */
    private boolean isRequesting = false;
    /**
     * Rebuilt by initViews with eleven options and handed to the select dialog.
     */
    private ArrayList<CommonObject> tratimesList = new ArrayList<>();
    /**
     * Stays null until a choice arrives in onDialogAction or is restored from the bundle; while
     * null the request carries an empty count.
     */
    private TratimesObject selectedTratimes = null;

    /**
     * Receives the request's outcome. Failure paths report through the shared handler with
     * MSG_ERROR; a successful HTTP status is parsed here and the rest is posted to the UI thread
     * because it touches views and starts an activity.
     */
    private Callback httpCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
            isRequesting = false;
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // A status outside 200 to 299 is treated like a network failure, and the body is not
            // read.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                isRequesting = false;
                return;
            }

            // The body is read once as a string; a read or parse error is printed and leaves the
            // model null, which the UI step reports as a data error.
            LotteryUserByTransactionModel finalModel = null;
            try {
                finalModel = new Gson().fromJson(response.body().string(), LotteryUserByTransactionModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // A final copy is needed because finalModel is reassigned, so the anonymous Runnable
            // cannot capture it directly.
            final LotteryUserByTransactionModel tmpModel = finalModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The flag is cleared first so that none of the early returns below leaves the
                    // screen unable to send again.
                    isRequesting = false;
                    dismissProgress();

                    // The model is null when reading or parsing the body throws. Gson also returns
                    // null for an empty body.
                    if (tmpModel == null ) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // A false result from the shared status check ends handling here without
                    // opening the list screen.
                    if (!checkApiStatus(tmpModel.getLiveStatus(), ApiEndpoint.LotteryUserByTransaction))
                        return;

                    // A non-empty server error message is shown as is and also stops navigation.
                    if (!TextUtils.isEmpty(tmpModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, tmpModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // The list screen always gets title, store and company, but the rows extra is
                    // only added when the reply holds at least one row, so an empty reply opens
                    // the list with no rows extra at all.
                    Intent intent = new Intent(getContext(), LotteryListActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    if (tmpModel.getLotteryUserByTransactionReps().size() > 0) {
                        ArrayList<LotteryUserByTransactionRep> arrayList = new ArrayList<>();
                        // Each row is marked with the current account id, this store, an unsent
                        // flag and the current time formatted by dateTimeFormat, then added to the
                        // ArrayList that the Parcelable extra requires.
                        for (LotteryUserByTransactionRep rep : tmpModel.getLotteryUserByTransactionReps()) {
                            rep.setUSR_AccountInfo_ID(AppState.getInstance().getAccountInfoId(getContext()));
                            rep.setORG_Store_ID(storeId);
                            rep.setSent(false);
                            rep.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));
                            arrayList.add(rep);
                        }
                        intent.putParcelableArrayListExtra("LotteryUserByTransactionReps", arrayList);
                    }
                    startActivity(intent);
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lottery_page);
        ButterKnife.bind(this);

        // A fresh start reads the launch extras, keeping the empty defaults for any that are
        // absent; a recreated screen reads the same keys written by onSaveInstanceState instead.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null)
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            if (getIntent().getStringExtra("ORG_Company_ID") != null)
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            if (getIntent().getStringExtra("title") != null)
                title = getIntent().getStringExtra("title");
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            title = savedInstanceState.getString("title", "");
            // Field text is restored before initViews runs, so its default dates only fill fields
            // that are still empty after restoring.
            lotteryPageStartTime.getValueTextview().setText(savedInstanceState.getString("StartTime", ""));
            lotteryPageEndTime.getValueTextview().setText(savedInstanceState.getString("EndTime", ""));
            lotteryPageTratimes.getValueTextview().setText(savedInstanceState.getString("Tratimes", ""));
            lotteryPageTracash.getValueEditText().setText(savedInstanceState.getString("Tracash", ""));
            lotteryPagePersons.getValueEditText().setText(savedInstanceState.getString("Persons", ""));
            // The chosen option is restored as a Parcelable and, when present, its label replaces
            // the saved count text.
            selectedTratimes = savedInstanceState.getParcelable("TratimesObject");
            if (selectedTratimes != null) {
                lotteryPageTratimes.getValueTextview().setText(selectedTratimes.getTratimesString());
            }
        }
        commonTitleTextview.setText(title);

        // Hides the soft keyboard for the window that holds the cash field.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(lotteryPageTracash.getWindowToken(), 0);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The record button is rechecked each time the screen comes to the front, so it matches
        // the rows stored for this account and store at that moment; initViews sets the button
        // alone, and only here does its parent frame follow.
        if (LotteryUserByTransactionDAO.queryLotteryUserByTransactionRep(getContext(), AppState.getInstance().getAccountInfoId(getContext()), storeId).size() > 0)
            lotteryPageRecordBtn.setVisibility(View.VISIBLE);
        else
            lotteryPageRecordBtn.setVisibility(View.INVISIBLE);
        // The record button's word lies on it in one frame, which shows and hides with the button.
        ((View) lotteryPageRecordBtn.getParent()).setVisibility(lotteryPageRecordBtn.getVisibility());
    }

    /**
     * Returns the activity itself, which the callbacks, dialogs and DAO calls use as their
     * context.
     */
    @Override
    public Context getContext() {
        return LotteryActivity.this;
    }

    /**
     * Connectivity changes need no action on this screen.
     */
    @Override
    public void onNetworkConnected() {

    }

    /**
     * For this screen's endpoint the flag is cleared and the request is sent again with the form's
     * current values; other endpoints are ignored.
     */
    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        switch (endpoint) {
            case LotteryUserByTransaction:
                isRequesting = false;
                requestLottery();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys must match those read in onCreate; the view text is saved as shown, including
        // any default dates initViews filled in.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("title", title);
        outState.putString("StartTime", lotteryPageStartTime.getValueTextview().getText().toString());
        outState.putString("EndTime", lotteryPageEndTime.getValueTextview().getText().toString());
        outState.putString("Tratimes", lotteryPageTratimes.getValueTextview().getText().toString());
        outState.putString("Tracash", lotteryPageTracash.getValueEditText().getText().toString());
        outState.putString("Persons", lotteryPagePersons.getValueEditText().getText().toString());
        // May store null, which onCreate handles by keeping the saved count text.
        outState.putParcelable("TratimesObject", selectedTratimes);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDialogAction(Object extraData) {
        // The base handling runs first; only a TratimesObject, the type of every entry built for
        // the select dialog, changes the chosen count here, and any other data is left to the base
        // class.
        super.onDialogAction(extraData);

        if (extraData instanceof TratimesObject) {
            selectedTratimes = (TratimesObject) extraData;
            lotteryPageTratimes.getValueTextview().setText(selectedTratimes.getTratimesString());
        }
    }

    @OnClick({R.id.lottery_page_start_time, R.id.lottery_page_end_time, R.id.lottery_page_tratimes, R.id.lottery_page_radiobtn_single_amount, R.id.lottery_page_radiobtn_accumulation_amount, R.id.lottery_page_sent_btn, R.id.lottery_page_record_btn})
    public void onClick(View view) {
        // Stays null for every view except the two date fields, so the show block at the end runs
        // only for them.
        DatePickerDialog datePickerDialog = null;
        // Seeds the picker with today; a field holding a parsable date moves it to that date,
        // while an empty or unparsable field keeps today.
        final Calendar c = Calendar.getInstance();

        // Clicks on the two radio buttons reach this switch but match no case, so nothing happens
        // here beyond the buttons' own behaviour.
        switch (view.getId()) {
            case R.id.lottery_page_start_time:
                try {
                    String value = lotteryPageStartTime.getValueTextview().getText().toString();
                    if (!TextUtils.isEmpty(value))
                        c.setTime(DateFormats.dateFormat.parse(value));
                }catch(ParseException ex){
                    ex.printStackTrace();
                }
                datePickerDialog = new SilentDatePickerDialog(getContext(), R.style.datetime_dialog, startDateListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                break;
            case R.id.lottery_page_end_time:
                try {
                    String value = lotteryPageEndTime.getValueTextview().getText().toString();
                    if (!TextUtils.isEmpty(value))
                        c.setTime(DateFormats.dateFormat.parse(value));
                }catch(ParseException ex){
                    ex.printStackTrace();
                }
                datePickerDialog = new SilentDatePickerDialog(getContext(), R.style.datetime_dialog, endDateListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                break;
            // Opens the eleven options built in initViews; the choice comes back through
            // onDialogAction.
            case R.id.lottery_page_tratimes:
                DialogUtils.showSelectDialog(getContext(), tratimesList);
                break;
            // Nothing is sent unless validateInput passes; requestLottery then ignores the tap if
            // a request is already running.
            case R.id.lottery_page_sent_btn:
                if (validateInput())
                    requestLottery();
                break;
            // Opens the same list screen as a successful request, but with isRecord set and no
            // rows extra.
            case R.id.lottery_page_record_btn:
                Intent intent = new Intent(getContext(), LotteryListActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("isRecord", true);
                startActivity(intent);
                break;
        }
        if (datePickerDialog != null)
        {
            //隱藏Calender Icon
            datePickerDialog.getDatePicker().setCalendarViewShown(false);
            //確定按鈕交由對話框本身處理，以觸發OnDateSetListener
            datePickerDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.sys_enter), datePickerDialog);
            datePickerDialog.show();
        }
    }

    /**
     * Writes the picked date into the start field. A date after the end date is refused.
     */
    private DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Calendar.getInstance keeps the current time of day; only the date parts are replaced
            // before formatting.
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, monthOfYear, dayOfMonth);

            Date date = new Date();
            date.setTime(calendar.getTimeInMillis());
            String end = lotteryPageEndTime.getValueTextview().getText().toString();
            // The check compares formatted text, not dates: the new start is refused only when a
            // non-empty end string sorts before it, and a start equal to the end gives zero and is
            // accepted.
            if (!TextUtils.isEmpty(end) && end.compareTo(DateFormats.dateFormat.format(date)) < 0) {
                ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date));
                return;
            }
            lotteryPageStartTime.getValueTextview().setText(DateFormats.dateFormat.format(date));
        }
    };

    /**
     * Writes the picked date into the end field unless it falls before the start date. Unlike the
     * start listener, it compares Calendar instants, parsing the start text back into a date.
     */
    private DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Calendar startCalendar = Calendar.getInstance();
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.set(year, monthOfYear, dayOfMonth);

            try {
                if (!TextUtils.isEmpty(lotteryPageStartTime.getValueTextview().getText().toString())) {

                    // A start text that fails to parse lands in the catch below, which shows a
                    // format error and leaves the end field unchanged.
                    startCalendar.setTime(DateFormats.dateFormat.parse(lotteryPageStartTime.getValueTextview().getText().toString()));
                    // endCalendar keeps the current time of day, so the check compares full
                    // instants rather than dates alone.
                    if(endCalendar.before(startCalendar)){
                        ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date));
                        return;
                    }
                }

                Date date = new Date();
                date.setTime(endCalendar.getTimeInMillis());
                lotteryPageEndTime.getValueTextview().setText(DateFormats.dateFormat.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
                ToastUtils.show(getContext(), getString(R.string.time_format_error));
            }
        }
    };

    /**
     * Returns at once while another request is pending, so repeated taps cannot start a second
     * request.
     */
    private void requestLottery() {
        if (isRequesting)
            return;

        isRequesting = true;
        // The progress dialog gets a visible message whose size is set in pixels from a dimension
        // resource; it is dismissed in the UI-thread step of httpCallback.
        showProgress();
        progressDialog.setMessageText(getString(R.string.lottery_run_tip));
        progressDialog.getMessageText().setVisibility(View.VISIBLE);
        progressDialog.getMessageText().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size8_sp));

        // With a chosen option the count is its getTratimes value as text; with none it is empty.
        String tratimes = "";
        if (selectedTratimes != null)
            tratimes += selectedTratimes.getTratimes();

        // Cash and person fields go out as typed, so an empty cash field sends an empty string.
        // The last argument is "1" when the accumulation button is checked and "2" otherwise,
        // including when neither button is checked.
        LotteryTransactionRequest.send(getContext(), httpCallback, companyId, storeId, tratimes, lotteryPageTracash.getValueEditText().getText().toString(), lotteryPageStartTime.getValueTextview().getText().toString(), lotteryPageEndTime.getValueTextview().getText().toString(), lotteryPagePersons.getValueEditText().getText().toString(), lotteryPageRadiobtnAccumulationAmount.isChecked() ? "1" : "2");
    }

    /**
     * Checks the fields in order and stops at the first problem with a toast naming it; returns
     * true only when start date, end date and persons are non-empty and any cash text is a
     * positive integer.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(lotteryPageStartTime.getValueTextview().getText().toString())) {
            ToastUtils.show(getContext(), getString(R.string.lottery_start_time_tip));
            return false;
        } else if (TextUtils.isEmpty(lotteryPageEndTime.getValueTextview().getText().toString())) {
            ToastUtils.show(getContext(), getString(R.string.lottery_end_time_tip));
            return false;
        } else if (!TextUtils.isEmpty(lotteryPageTracash.getValueEditText().getText().toString())) {
            int tracash = 0;
            try {
                // Text that is not an integer, or is too large for an int such as "3000000000",
                // throws and leaves 0, so it is refused just like "0".
                tracash = Integer.valueOf(lotteryPageTracash.getValueEditText().getText().toString());
            } catch (Exception ex) {

            }
            if (tracash <= 0) {
                ToastUtils.show(getContext(), getString(R.string.lottery_tracash_big));
                return false;
            }
        }
        // Persons must be non-empty; numeric-only input comes from the input type set in
        // initViews, and no range is checked.
        if (TextUtils.isEmpty(lotteryPagePersons.getValueEditText().getText().toString())) {
            ToastUtils.show(getContext(), getString(R.string.lottery_persons_tip));
            return false;
        }
        return true;
    }

    /**
     * Sets field titles and hints, numeric keyboards, default dates, the eleven count options,
     * record button visibility and the watcher that gates the amount mode.
     */
    private void initViews() {
        lotteryPageStartTime.getTitleTextview().setText(getString(R.string.lottery_start_time_title));
        lotteryPageEndTime.getTitleTextview().setText(getString(R.string.lottery_end_time_title));
        lotteryPageTratimes.getTitleTextview().setText(getString(R.string.lottery_tratimes_title));
        lotteryPageTracash.getTitleTextview().setText(getString(R.string.lottery_tracash_title));
        lotteryPagePersons.getTitleTextview().setText(getString(R.string.lottery_persons_title));

        lotteryPageStartTime.getValueTextview().setHint(getString(R.string.lottery_start_time_tip));
        lotteryPageEndTime.getValueTextview().setHint(getString(R.string.lottery_end_time_tip));
        lotteryPageTratimes.getValueTextview().setHint(getString(R.string.lottery_tratimes_tip));
        lotteryPageTracash.getValueEditText().setHint(getString(R.string.lottery_tracash_tip));
        lotteryPagePersons.getValueEditText().setHint(getString(R.string.lottery_persons_tip));

        lotteryPageTracash.getValueEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        lotteryPagePersons.getValueEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        // Both amount mode buttons start disabled; the watcher below enables them only while the
        // cash field has text.
        lotteryPageRadiobtnSingleAmount.setEnabled(false);
        lotteryPageRadiobtnAccumulationAmount.setEnabled(false);

        // Defaults an empty range to one day. For example, if today is the 10th, end is the 10th
        // and start is the 9th.
        final Calendar c = Calendar.getInstance();
        if (TextUtils.isEmpty(lotteryPageEndTime.getValueTextview().getText().toString()))
            lotteryPageEndTime.getValueTextview().setText(DateFormats.dateFormat.format(c.getTime()));
        c.add(Calendar.DATE, -1);
        if (TextUtils.isEmpty(lotteryPageStartTime.getValueTextview().getText().toString()))
            lotteryPageStartTime.getValueTextview().setText(DateFormats.dateFormat.format(c.getTime()));

        // Clearing first keeps the list at exactly eleven entries.
        if (tratimesList.size() > 0)
            tratimesList.clear();
        // Values 1 to 10 are labelled with their own number followed by lottery_times; value 11 is
        // labelled with 10 followed by lottery_uptimes. For example, i=3 gives (3, "3" + times
        // text) and i=11 gives (11, "10" + uptimes text).
        for (int i = 1; i <= 11; i++) {
            if (i == 11)
                tratimesList.add(new TratimesObject(i, ((i - 1) + getString(R.string.lottery_uptimes))));
            else
                tratimesList.add(new TratimesObject(i, (i + getString(R.string.lottery_times))));
        }
        // Shows the record button only when stored rows exist for the current account and store;
        // onResume repeats this and also updates the parent frame.
        if (LotteryUserByTransactionDAO.queryLotteryUserByTransactionRep(getContext(), AppState.getInstance().getAccountInfoId(getContext()), storeId).size() > 0) {
            lotteryPageRecordBtn.setVisibility(View.VISIBLE);
        } else
            lotteryPageRecordBtn.setVisibility(View.INVISIBLE);

        lotteryPageTracash.getValueEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so clearing the cash field disables both modes again; their
                // checked state is left as it is.
                if (TextUtils.isEmpty(s.toString())) {
                    lotteryPageRadiobtnSingleAmount.setEnabled(false);
                    lotteryPageRadiobtnAccumulationAmount.setEnabled(false);
                } else {
                    lotteryPageRadiobtnSingleAmount.setEnabled(true);
                    lotteryPageRadiobtnAccumulationAmount.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
