/*
 * A search form that collects an operating-state filter and a start/end date range, then passes
 * them as extras to OperationRecordActivity. On creation it labels the fields, takes earlier
 * criteria from the launching intent and requests the operating-state list. The response callback
 * parses the reply, then refills the list and restores any preselected state on the UI thread
 * through runOnUiThread. The state button opens a selection dialog whose pick returns through
 * onDialogAction. The date buttons open pickers seeded from the shown text, and the end-date
 * listener rejects dates before the start. The search button copies the current criteria into the
 * intent it starts.
 */
package com.gallevia.main.record;

import app.api.StoreTraRecordStateApi;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.OperatingStateListModel;
import com.gallevia.object.OperatingStateRep;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.widget.ComMySelectBtn;

import app.util.DateFormats;
import app.util.DialogUtils;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.dialog.SilentDatePickerDialog;
import app.util.ToastUtils;
import okhttp3.Callback;

public class OperationRecordSearchActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;

    @BindView(R.id.operation_record_search_page_startdate_btn)
    ComMySelectBtn operationRecordSearchPageStartdateBtn;
    @BindView(R.id.operation_record_search_page_enddate_btn)
    ComMySelectBtn operationRecordSearchPageEnddateBtn;

    @BindView(R.id.operation_record_search_page_search_btn)
    TextView operationRecordSearchPageSearchBtn;
    /***
     * 操作状态的资料来源
     */
    private ArrayList<CommonObject> operatingStateList = new ArrayList<>();
    /**
     * Stays null until the user picks a state or the loaded list contains actionStatusId; while
     * null, the search sends no ActionStatus extra.
     */
    private OperatingStateRep selectedOperatingState = null;
    /**
     * The state ID handed in by the launching intent, kept only so the state can be preselected
     * once the list arrives; empty means no preselection.
     */
    private String actionStatusId = "";
    @BindView(R.id.operation_record_search_page_ActionStatus_btn)
    ComMySelectBtn operationRecordSearchPageActionStatusBtn;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {
        // Requests the state list again once connectivity returns, so the picker is not left empty
        // after a failed first request.
        loadOperatingStates();
    }

    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        // Only a success for the operating-state endpoint, the one the callback passes to
        // checkApiStatus, reissues the request; other endpoints fall through with no action.
        switch (endpoint) {
            case StoreTraRecordOperatingState: {
                loadOperatingStates();
                break;
            }
        }
    }

    @OnClick({R.id.operation_record_search_page_search_btn, R.id.operation_record_search_page_ActionStatus_btn, R.id.operation_record_search_page_enddate_btn,
            R.id.operation_record_search_page_startdate_btn})
    public void onClick(View v) {
        DatePickerDialog datePickerDialog = null;
        Calendar cal = Calendar.getInstance();
        String text;
        switch (v.getId()) {
            case R.id.operation_record_search_page_ActionStatus_btn: {
                // The list is empty until a response fills it, and stays empty if the server
                // returned no states, so the dialog is not opened with nothing to show.
                if (operatingStateList.size() == 0) {
                    ToastUtils.show(getContext(), getString(R.string.sys_nodata));
                    return;
                }
                // The chosen item comes back later through onDialogAction; this branch leaves
                // datePickerDialog null, so the method returns at the null check below.
                DialogUtils.showSelectDialog(getContext(), operatingStateList);
                break;
            }
            case R.id.operation_record_search_page_startdate_btn: {
                // The picker opens on the date already shown; an empty field or text that fails to
                // parse leaves the calendar at the current date.
                text = operationRecordSearchPageStartdateBtn.getValueTextview().getText().toString();
                try {
                    if (!TextUtils.isEmpty(text)) {
                        cal.setTime(DateFormats.dateFormat.parse(text));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The chosen date is delivered to startDateListener, which writes it back into the
                // start field.
                datePickerDialog = new SilentDatePickerDialog(getContext(), R.style.datetime_dialog, startDateListener,
                        cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                break;
            }
            case R.id.operation_record_search_page_enddate_btn: {
                text = operationRecordSearchPageEnddateBtn.getValueTextview().getText().toString();
                try {
                    if (!TextUtils.isEmpty(text)) {
                        cal.setTime(DateFormats.dateFormat.parse(text));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                datePickerDialog = new SilentDatePickerDialog(getContext(), R.style.datetime_dialog, endDateListener,
                        cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                break;
            }
            case R.id.operation_record_search_page_search_btn: {
                Intent operationRecordPage = new Intent(getContext(), OperationRecordActivity.class);
                // The state ID is sent only when a state is selected, but both dates are always
                // sent, as empty strings when nothing was chosen.
                if (selectedOperatingState != null) {
                    operationRecordPage.putExtra("ActionStatus", selectedOperatingState.getTRATransactionActionKindID());
                }
                operationRecordPage.putExtra("StartDate", operationRecordSearchPageStartdateBtn.getValueTextview().getText().toString());
                operationRecordPage.putExtra("EndDate", operationRecordSearchPageEnddateBtn.getValueTextview().getText().toString());
                // setFlags replaces any earlier flags before the others are added. With CLEAR_TOP
                // and SINGLE_TOP, an OperationRecordActivity already in the task is brought back
                // and receives these extras, instead of a second copy being stacked.
                operationRecordPage.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                operationRecordPage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                operationRecordPage.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(operationRecordPage);
                break;
            }
            default:
                return;
        }

        // Only the two date branches build a dialog; the search branch reaches this point with
        // null.
        if (datePickerDialog == null) {
            return;
        }
        // Hides the calendar grid so the picker shows only its spinners.
        datePickerDialog.getDatePicker().setCalendarViewShown(false);
        // The dialog is passed as its own click listener, so the positive button runs the dialog's
        // own handling, which reports the picked date to the listener given at construction.
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.sys_enter), datePickerDialog);
        datePickerDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.operation_record_search_page);
        // Must follow setContentView, because binding looks up the views in the layout that was
        // just inflated.
        ButterKnife.bind(this);

        //title
        commonTitleTextview.setText(getString(R.string.sys_search));
        //action status name
        operationRecordSearchPageActionStatusBtn.getTitleTextview().setText(getString(R.string.status_type));
        //startdate
        operationRecordSearchPageStartdateBtn.getTitleTextview().setText(getString(R.string.start_date));
        operationRecordSearchPageEnddateBtn.getTitleTextview().setText(getString(R.string.end_date));
        operationRecordSearchPageStartdateBtn.getValueTextview().setHint(getString(R.string.start_date_hint));
        operationRecordSearchPageEnddateBtn.getValueTextview().setHint(getString(R.string.end_date_hint));

        // Runs only on a fresh start, so recreating the activity does not reapply the launch
        // extras over the current state.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ActionStatus") != null) {
                actionStatusId = getIntent().getStringExtra("ActionStatus");
            }
            if (getIntent().getStringExtra("StartDate") != null) {
                operationRecordSearchPageStartdateBtn.getValueTextview().setText(getIntent().getStringExtra("StartDate"));
            }
            if (getIntent().getStringExtra("EndDate") != null) {
                operationRecordSearchPageEnddateBtn.getValueTextview().setText(getIntent().getStringExtra("EndDate"));
            }
        }
        //载入操作状态资料
        loadOperatingStates();
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        // Results of any other type are left to the base class; a state pick is stored and shown
        // in the state field.
        if (object instanceof OperatingStateRep) {
            selectedOperatingState = (OperatingStateRep) object;
            operationRecordSearchPageActionStatusBtn.getValueTextview()
                    .setText(selectedOperatingState.getTransactionActionKindName());
        }
    }

    /**
     * The request is asynchronous, and its result is handled only in operatingStateCallback.
     */
    private void loadOperatingStates() {
        StoreTraRecordStateApi.send(getContext(), operatingStateCallback);
    }

    private Callback operatingStateCallback = new Callback() {
        @Override
        public void onFailure(Call req, IOException exception) {
            // Network failures and unsuccessful responses are both reported as handler MSG_ERROR.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call req, Response resps) throws IOException {
            // Unsuccessful HTTP statuses go to the same MSG_ERROR path as transport failures.
            if (!resps.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            OperatingStateListModel listModel = null;
            try {
                Gson gson = new Gson();
                // If reading the body or parsing the JSON fails, listModel stays null, and a
                // generic data-error dialog is shown on the UI thread.
                listModel = gson.fromJson(resps.body().string(), OperatingStateListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // A final copy is needed so the Runnable can read the parse result.
            final OperatingStateListModel finalListModel = listModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalListModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // When the status check fails, this callback stops, and any further action is
                    // up to checkApiStatus.
                    if (!checkApiStatus(finalListModel.getLiveStatus(), ApiEndpoint.StoreTraRecordOperatingState)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalListModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalListModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // The list is cleared before the size check, so an empty reply also removes
                    // states left over from an earlier load.
                    operatingStateList.clear();
                    if (!(finalListModel.getOperatingStateReps().size() > 0)) {
                        return;
                    }
                    operatingStateList.addAll(finalListModel.getOperatingStateReps());
                    // Preselection runs only when the intent supplied an ID. For example, an
                    // ActionStatus of "3" selects the first loaded state whose ID equals "3" and
                    // shows its name; if none matches, nothing is selected.
                    if (TextUtils.isEmpty(actionStatusId)) {
                        return;
                    }
                    for (OperatingStateRep operatingStateRep : finalListModel.getOperatingStateReps()) {
                        if (actionStatusId.equals(operatingStateRep.getTRATransactionActionKindID())) {
                            selectedOperatingState = operatingStateRep;
                            operationRecordSearchPageActionStatusBtn.getValueTextview()
                                    .setText(selectedOperatingState.getTransactionActionKindName());
                            return;
                        }
                    }
                }
            });
        }
    };

    //起始时间change event
    private DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {

        // Formats the picked day with the shared date format. It does not compare the result
        // against the end date, so a later start can sit beside an earlier end.
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Calendar cal = Calendar.getInstance();
            cal.set(year, monthOfYear, dayOfMonth);
            Date date = new Date();
            date.setTime(cal.getTimeInMillis());
            operationRecordSearchPageStartdateBtn.getValueTextview().setText(DateFormats.dateFormat.format(date));
        }

    };

    //截止时间change event
    private DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            // The start field is parsed first. If the start field is empty or unparsable, parse
            // throws, a format-error toast is shown and the end date is left unchanged, so a start
            // date must be chosen first.
            Calendar startCalendar = Calendar.getInstance();
            Calendar cal = Calendar.getInstance();
            cal.set(year, monthOfYear, dayOfMonth);
            try {
                startCalendar.setTime(DateFormats.dateFormat.parse(operationRecordSearchPageStartdateBtn.getValueTextview().getText().toString()));
                // An end date earlier than the start date is rejected with a toast, and the field
                // keeps its previous value.
                if (cal.before(startCalendar)) {
                    ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date));
                    return;
                }
                Date date = new Date();
                date.setTime(cal.getTimeInMillis());
                operationRecordSearchPageEnddateBtn.getValueTextview().setText(DateFormats.dateFormat.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
                ToastUtils.show(getContext(), getString(R.string.time_format_error));
            }
        }
    };
}
