/*
 * Collects search filters for the operation record list (phone, start and end date, and an
 * operating state) and opens OperationRecordV2Activity with them. On first creation it applies the
 * ActionStatus, StartDate and EndDate extras, then fetches the operating states through
 * StoreTraRecordStateApi. The OkHttp callback parses the reply off the UI thread and fills
 * statusList on the UI thread, preselecting the state whose ID matches the incoming ActionStatus.
 * A state is picked in a select dialog whose result arrives in onDialogAction, and the two date
 * listeners stop the end date from falling before the start date. The states are fetched again
 * when the network reconnects or onApiSuccess reports this endpoint.
 */
package com.gallevia.main.record.V2;

import app.api.StoreTraRecordStateApi;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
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
import com.gallevia.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;
import com.gallevia.object.common.CommonObject;
import com.gallevia.widget.ComMyEditTextBtn;
import com.gallevia.widget.ComMySelectBtn;

import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.ToastUtils;

import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.base.BaseActivity;
import app.dialog.SilentDatePickerDialog;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Relies on BaseActivity for handler, MSG_ERROR, checkApiStatus and the onDialogAction hook used
 * below.
 */
public class OperationRecordV2SearchActivity extends BaseActivity {

    //畫面
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.operation_record_search_page_startdate_btn)
    ComMySelectBtn operationRecordSearchPageStartdateBtn;
    @BindView(R.id.operation_record_search_page_enddate_btn)
    ComMySelectBtn operationRecordSearchPageEnddateBtn;
    @BindView(R.id.operation_record_search_page_search_btn)
    TextView operationRecordSearchPageSearchBtn;
    @BindView(R.id.operation_record_search_page_ActionStatus_btn)
    ComMySelectBtn operationRecordSearchPageActionStatusBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    /**
     * The phone filter is sent as typed, and an empty field still goes out as an empty Cellphone
     * extra.
     */
    @BindView(R.id.operation_record_search_page_phone_btn)
    ComMyEditTextBtn operationRecordSearchPagePhoneBtn;

    //單據狀態選項
    private ArrayList<CommonObject> statusList = new ArrayList<>();
    /**
     * Stays null until a state is picked or preselected; while null, the search intent carries no
     * ActionStatus extra.
     */
    private OperatingStateRep selectedStatus = null;

    //帶入
    private String initialActionKindId = "";


    /**
     * Called from onCreate, on network reconnect and from onApiSuccess, so the state list can be
     * reloaded several times; each load replaces it.
     */
    private void requestOperatingStates() {
        StoreTraRecordStateApi.send(getContext(), operatingStateCallback);
    }

    private Callback operatingStateCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Network failures and unsuccessful responses both post MSG_ERROR to handler, with no
            // dialog shown here.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            OperatingStateListModel listModel = null;
            try {
                // An unreadable body or malformed JSON is only logged, which leaves listModel null
                // and brings up the data-error dialog.
                listModel = new Gson().fromJson(response.body().string(), OperatingStateListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // Copied into a final local so the anonymous Runnable can capture it.
            OperatingStateListModel finalListModel = listModel;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 失敗則跳通知
                    if (finalListModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL)
                        );
                        return;
                    }
                    // A false result ends processing here, and statusList keeps its previous
                    // contents.
                    if (!checkApiStatus(finalListModel.getLiveStatus(), ApiEndpoint.StoreTraRecordOperatingState)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalListModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert,
                                finalListModel.getErrorMsg(),
                                CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL)
                        );
                        return;
                    }
                    // Cleared before refilling, so a reload with zero reps leaves the list empty
                    // rather than stale.
                    statusList.clear();
                    if (finalListModel.getOperatingStateReps().size() > 0) {
                        statusList.addAll(finalListModel.getOperatingStateReps());
                        if (!TextUtils.isEmpty(initialActionKindId)) {
                            // The first rep whose ID equals the incoming ActionStatus becomes the
                            // selection and its name is shown. If none matches, selectedStatus
                            // keeps its earlier value.
                            for (OperatingStateRep rep : finalListModel.getOperatingStateReps()) {
                                if (initialActionKindId.equals(rep.getTRATransactionActionKindID())) {
                                    selectedStatus = rep;
                                    operationRecordSearchPageActionStatusBtn.getValueTextview().setText(selectedStatus.getTransactionActionKindName());
                                    break;
                                }
                            }
                        }
                    }
                }
            });

        }
    };


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {
        // Reloads the states once connectivity returns, since a failed first request leaves
        // statusList empty.
        requestOperatingStates();
    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case StoreTraRecordOperatingState:
                requestOperatingStates();
                break;
        }

    }

    //選起始日期
    private DatePickerDialog.OnDateSetListener startDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // Calendar.getInstance starts at the current moment, and set replaces only year, month
            // and day, so the time of day is the moment the date was confirmed.
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.set(year, month, day);
            Date currentDate = new Date();
            currentDate.setTime(mCalendar.getTimeInMillis());
            String end = operationRecordSearchPageEnddateBtn.getValueTextview().getText().toString();
            // The end text is compared as a string with the newly formatted start. If it sorts
            // below it, the toast appears and the start field keeps its old value. An empty end
            // field allows any start.
            if (!TextUtils.isEmpty(end) && end.compareTo(DateFormats.dateFormat.format(currentDate)) < 0) {
                ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date));
                return;
            }
            operationRecordSearchPageStartdateBtn.getValueTextview().setText(DateFormats.dateFormat.format(currentDate));
        }
    };

    //選結束日期
    private DatePickerDialog.OnDateSetListener endDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            Calendar mCalendar_start = Calendar.getInstance();
            Calendar mCalendar_end = Calendar.getInstance();

            mCalendar_end.set(year, month, day);

            try {
                // The start field is parsed first. If it can't be parsed, the catch below shows
                // the format toast and the end date is not set.
                mCalendar_start.setTime(DateFormats.dateFormat.parse(operationRecordSearchPageStartdateBtn.getValueTextview().getText().toString()));
                // before compares full instants, so when both fields hold the same day the end
                // (carrying the current time) is not before the start and is accepted.
                if (mCalendar_end.before(mCalendar_start)) {
                    ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date));
                    return;
                }
                Date currentDate = new Date();
                currentDate.setTime(mCalendar_end.getTimeInMillis());
                operationRecordSearchPageEnddateBtn.getValueTextview().setText(DateFormats.dateFormat.format(currentDate));

            } catch (ParseException e) {
                e.printStackTrace();
                ToastUtils.show(getContext(), getString(R.string.time_format_error));
            }

        }
    };


    @OnClick({R.id.operation_record_search_page_startdate_btn, R.id.operation_record_search_page_enddate_btn, R.id.operation_record_search_page_search_btn, R.id.operation_record_search_page_ActionStatus_btn})
    public void onClick(View v) {

        DatePickerDialog mDialog;
        // Defaults to today, and it stays today when the field is empty or its text fails to
        // parse, so the picker always opens on a valid date.
        Calendar calendar = Calendar.getInstance();


        switch (v.getId()) {

            //選起始日期
            case R.id.operation_record_search_page_startdate_btn:
                String currentDate_start = operationRecordSearchPageStartdateBtn.getValueTextview().getText().toString();
                try {
                    if (!TextUtils.isEmpty(currentDate_start)) {
                        calendar.setTime(DateFormats.dateFormat.parse(currentDate_start));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                mDialog = new SilentDatePickerDialog(getContext(), R.style.datetime_dialog, startDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                mDialog.getDatePicker().setCalendarViewShown(false);
                // Relabels the confirm button and keeps the dialog itself as its handler, which is
                // how DatePickerDialog passes the chosen date to startDateSetListener.
                mDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.sys_enter), mDialog);

                mDialog.show();
                break;

            //選結束日期
            case R.id.operation_record_search_page_enddate_btn:

                String currentDate_end = operationRecordSearchPageEnddateBtn.getValueTextview().getText().toString();
                try {
                    if (!TextUtils.isEmpty(currentDate_end)) {
                        calendar.setTime(DateFormats.dateFormat.parse(currentDate_end));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                mDialog = new SilentDatePickerDialog(getContext(), R.style.datetime_dialog, endDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                mDialog.getDatePicker().setCalendarViewShown(false);
                mDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.sys_enter), mDialog);

                mDialog.show();
                break;

            //查詢
            case R.id.operation_record_search_page_search_btn:
                Intent intent;
                // Each filter is sent as a String extra. Empty date fields go out as empty
                // strings, while an unpicked state sends no ActionStatus at all.
                intent = new Intent(getContext(), OperationRecordV2Activity.class);
                intent.putExtra("Cellphone", operationRecordSearchPagePhoneBtn.getValueEditText().getText().toString());
                if (selectedStatus != null) {
                    intent.putExtra("ActionStatus", selectedStatus.getTRATransactionActionKindID());
                }
                intent.putExtra("StartDate", operationRecordSearchPageStartdateBtn.getValueTextview().getText().toString());
                intent.putExtra("EndDate", operationRecordSearchPageEnddateBtn.getValueTextview().getText().toString());

                // setFlags clears any earlier flags before the two addFlags calls. CLEAR_TOP with
                // SINGLE_TOP reuses a running OperationRecordV2Activity in the task and delivers
                // this intent to it rather than stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;

            //單據狀態
            case R.id.operation_record_search_page_ActionStatus_btn:
                if (statusList.size() == 0) {
                    ToastUtils.show(getContext(), getString(R.string.sys_nodata));
                } else {
                    // The user's choice comes back through onDialogAction.
                    DialogUtils.showSelectDialog(getContext(), statusList);
                }
                break;


        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.operation_record_search_page);
        // Must run before any bound field is used. The API request at the end of this method also
        // depends on it, since its callback writes to the bound status button.
        ButterKnife.bind(this);
        //標題
        commonTitleTextview.setText(getString(R.string.sys_search));
        operationRecordSearchPagePhoneBtn.getTitleTextview().setText(getString(R.string.sys_phone));
        operationRecordSearchPageActionStatusBtn.getTitleTextview().setText(getString(R.string.status_type));
        operationRecordSearchPageStartdateBtn.getTitleTextview().setText(getString(R.string.start_date));
        operationRecordSearchPageEnddateBtn.getTitleTextview().setText(getString(R.string.end_date));

        operationRecordSearchPageStartdateBtn.getValueTextview().setHint(getString(R.string.start_date_hint));
        operationRecordSearchPageEnddateBtn.getValueTextview().setHint(getString(R.string.end_date_hint));

        operationRecordSearchPagePhoneBtn.getValueEditText().setInputType(InputType.TYPE_CLASS_PHONE);

        // The extras are applied only on first creation; a recreated activity does not reapply
        // them.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ActionStatus") != null) {
                initialActionKindId = getIntent().getStringExtra("ActionStatus");
            }
            if (getIntent().getStringExtra("StartDate") != null) {
                operationRecordSearchPageStartdateBtn.getValueTextview().setText(getIntent().getStringExtra("StartDate"));
            }
            if (getIntent().getStringExtra("EndDate") != null) {
                operationRecordSearchPageEnddateBtn.getValueTextview().setText(getIntent().getStringExtra("EndDate"));
            }
        }

        // The last step, so initialActionKindId is already set when the callback looks for a
        // preselection.
        requestOperatingStates();
    }

    @Override
    public void onDialogAction(Object data) {
        // super runs first; any data that isn't an OperatingStateRep is left to BaseActivity
        // alone.
        super.onDialogAction(data);
        // 選擇單據狀態
        if (data instanceof OperatingStateRep) {
            selectedStatus = (OperatingStateRep) data;
            operationRecordSearchPageActionStatusBtn.getValueTextview().setText(selectedStatus.getTransactionActionKindName());
        }
    }

}
