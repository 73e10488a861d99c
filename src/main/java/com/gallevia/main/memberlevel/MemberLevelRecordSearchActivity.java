/*
 * Search form for level records filtered by status type, phone, start date and end date. onCreate
 * labels the fields, pre-fills them from Intent extras and requests the status list. The okhttp
 * callback parses the reply off the UI thread and then, on the UI thread, fills actionStatusList
 * and preselects the status whose ID came in as ActionID. The status field opens a selection
 * dialog whose pick returns through onDialogAction, the date fields open pickers whose listeners
 * keep the end date from falling before the start, and Search sends the values to
 * MemberLevelRecordActivity.
 */
package com.gallevia.main.memberlevel;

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

import membership.api.StoreMemberLevelRecordUpgradeStatusApi;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.memberlevel.StoreMemberLevelRecordUpgradeStatusModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.rep.memberlevel.StoreMemberLevelRecordUpgradeStatusRep;
import com.gallevia.widget.ComMyEditTextBtn;
import com.gallevia.widget.ComMySelectBtn;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import app.dialog.SilentDatePickerDialog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.ToastUtils;

public class MemberLevelRecordSearchActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.memberlevelrecord_search_page_ActionStatus_btn)
    ComMySelectBtn memberlevelrecordSearchPageActionStatusBtn;
    @BindView(R.id.memberlevelrecord_search_page_Phone_btn)
    ComMyEditTextBtn memberlevelrecordSearchPagePhoneBtn;
    @BindView(R.id.memberlevelrecord_search_page_startdate_btn)
    ComMySelectBtn memberlevelrecordSearchPageStartdateBtn;
    @BindView(R.id.memberlevelrecord_search_page_enddate_btn)
    ComMySelectBtn memberlevelrecordSearchPageEnddateBtn;
    @BindView(R.id.memberlevelrecord_search_page_clear_btn)
    TextView memberlevelrecordSearchPageClearBtn;
    @BindView(R.id.memberlevelrecord_search_page_search_btn)
    Button memberlevelrecordSearchPageSearchBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;

    /**
     * Filled only from a successful response. While it is empty, tapping the status field shows a
     * no-data toast instead of the selection dialog.
     */
    private ArrayList<CommonObject> actionStatusList = new ArrayList<>(); //状态种类列表
    /**
     * Null means no status filter, and the search intent then leaves out the ActionID extra.
     */
    private StoreMemberLevelRecordUpgradeStatusRep selectedActionStatus = null; //当前选择的状态种类

    /**
     * Comes from the Intent only on a fresh start, and is used once the status list arrives to
     * preselect the matching entry.
     */
    private String actionIdFilter = ""; //传入的状态种类ID


    /**
     * Runs from onCreate, after a network reconnect, and after onApiSuccess for
     * StoreTraRecordOperatingState, so the list can be loaded more than once.
     */
    private void requestRecords() {
        StoreMemberLevelRecordUpgradeStatusApi.send(getContext(), requestCallback);
    }

    //接受网络请求返回的处理方法
    private Callback requestCallback = new Callback() {
        // Runs on the okhttp thread, so it signals the error through handler instead of touching
        // views.
        @Override
        public void onFailure(Call request, IOException ex) {
            //通知请求失败
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {

            //请求未成功
            if (!response.isSuccessful()) {
                // A non-2xx status is treated like a transport failure, and the body is not read.
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            // Stays null if reading or parsing the body throws. The UI step below turns null into a data
            // error dialog.
            StoreMemberLevelRecordUpgradeStatusModel responseModel = null;
            try {
                //读取返回的内容并解析
                responseModel = new Gson().fromJson(response.body().string(), StoreMemberLevelRecordUpgradeStatusModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // The Runnable can only capture a final variable, and responseModel is reassigned
            // inside the try.
            final StoreMemberLevelRecordUpgradeStatusModel finalResponseModel = responseModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalResponseModel == null) {
                        //返回数据无法解析的处理
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    //处理状态码
                    if (!checkApiStatus(finalResponseModel.getLiveStatus(), ApiEndpoint.StoreTraRecordOperatingState)) {

                        return;
                    }

                    if (!TextUtils.isEmpty(finalResponseModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                finalResponseModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Cleared before refilling so repeated requests do not duplicate entries. An
                    // empty reply leaves the list empty.
                    actionStatusList.clear();
                    if (finalResponseModel.getStoreMemberLevelRecordUpgradeStatusReps().size() > 0) {
                        actionStatusList.addAll(finalResponseModel.getStoreMemberLevelRecordUpgradeStatusReps());
                        // Preselects the first entry whose ActionID equals the incoming filter and
                        // stops there. With no match, or with no filter, nothing is selected.
                        if (!TextUtils.isEmpty(actionIdFilter)) {
                            for (StoreMemberLevelRecordUpgradeStatusRep rep : finalResponseModel.getStoreMemberLevelRecordUpgradeStatusReps()) {
                                // Calling equals on the filter, which is never null, avoids a
                                // failure when an entry's ActionID is null.
                                if (actionIdFilter.equals(rep.getActionID())) {
                                    selectedActionStatus = rep;
                                    memberlevelrecordSearchPageActionStatusBtn.getValueTextview().setText(selectedActionStatus.getActionName());
                                    return;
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
        return MemberLevelRecordSearchActivity.this;
    }

    @Override
    public void onNetworkConnected() {
        requestRecords();
    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case StoreTraRecordOperatingState:
                requestRecords();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.memberlevelrecord_search_page);
        ButterKnife.bind(this);

        commonTitleTextview.setText(getString(R.string.sys_search));

        memberlevelrecordSearchPageActionStatusBtn.getTitleTextview().setText(getString(R.string.status_type));
        memberlevelrecordSearchPagePhoneBtn.getTitleTextview().setText(getString(R.string.sys_phone));
        memberlevelrecordSearchPageStartdateBtn.getTitleTextview().setText(getString(R.string.start_date));
        memberlevelrecordSearchPageEnddateBtn.getTitleTextview().setText(getString(R.string.end_date));

        //设置输入框提示内容
        memberlevelrecordSearchPageStartdateBtn.getValueTextview().setHint(getString(R.string.start_date_hint));
        memberlevelrecordSearchPageEnddateBtn.getValueTextview().setHint(getString(R.string.end_date_hint));


        // On recreation these extras are not applied again, and actionIdFilter stays empty.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ActionID") != null) {
                actionIdFilter = getIntent().getStringExtra("ActionID");
            }
            if (getIntent().getStringExtra("CellPhone") != null) {
                memberlevelrecordSearchPagePhoneBtn.getValueEditText().setText(getIntent().getStringExtra("CellPhone"));
            }
            if (getIntent().getStringExtra("StartDate") != null) {
                memberlevelrecordSearchPageStartdateBtn.getValueTextview().setText(getIntent().getStringExtra("StartDate"));
            }
            if (getIntent().getStringExtra("EndDate") != null) {
                memberlevelrecordSearchPageEnddateBtn.getValueTextview().setText(getIntent().getStringExtra("EndDate"));
            }
        }

        requestRecords();

    }

    @OnClick({R.id.memberlevelrecord_search_page_ActionStatus_btn, R.id.memberlevelrecord_search_page_startdate_btn, R.id.memberlevelrecord_search_page_enddate_btn, R.id.memberlevelrecord_search_page_clear_btn, R.id.memberlevelrecord_search_page_search_btn})
    public void onViewClicked(View view) {
        // Starts at the current date. That date is what a picker opens on when its field is empty
        // or its text fails to parse.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = null;
        String startFormatDate = "", endFormatDate = "";
        switch (view.getId()) {
            case R.id.memberlevelrecord_search_page_ActionStatus_btn:
                if (actionStatusList.size() == 0) {
                    ToastUtils.show(getContext(), getString(R.string.sys_nodata));
                    return;
                }
                DialogUtils.showSelectDialog(getContext(), actionStatusList);
                break;

            case R.id.memberlevelrecord_search_page_startdate_btn:
                startFormatDate = memberlevelrecordSearchPageStartdateBtn.getValueTextview().getText().toString();
                try {
                    if (!TextUtils.isEmpty(startFormatDate)) {
                        calendar.setTime(DateFormats.dateFormat.parse(startFormatDate));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                datePickerDialog = new SilentDatePickerDialog(getContext(), R.style.datetime_dialog, startDateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker().setCalendarViewShown(false);
                // DatePickerDialog is itself the click listener that reports the picked date to
                // its OnDateSetListener, so passing it here keeps that behaviour while replacing
                // the button text.
                datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, getString(R.string.sys_enter), datePickerDialog);
                datePickerDialog.show();
                break;
            case R.id.memberlevelrecord_search_page_enddate_btn:
                endFormatDate = memberlevelrecordSearchPageEnddateBtn.getValueTextview().getText().toString();
                try {
                    if (!TextUtils.isEmpty(endFormatDate)) {
                        calendar.setTime(DateFormats.dateFormat.parse(endFormatDate));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                datePickerDialog = new SilentDatePickerDialog(getContext(), R.style.datetime_dialog, endDateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker().setCalendarViewShown(false);
                datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, getString(R.string.sys_enter), datePickerDialog);
                datePickerDialog.show();
                break;
            // Clears the visible filters and the selection, but leaves actionIdFilter as it is.
            case R.id.memberlevelrecord_search_page_clear_btn:
                memberlevelrecordSearchPagePhoneBtn.getValueEditText().setText("");
                memberlevelrecordSearchPageStartdateBtn.getValueTextview().setText("");
                memberlevelrecordSearchPageEnddateBtn.getValueTextview().setText("");
                selectedActionStatus = null;
                memberlevelrecordSearchPageActionStatusBtn.getValueTextview().setText("");

                break;
            case R.id.memberlevelrecord_search_page_search_btn:
                Intent intent = new Intent(getContext(), MemberLevelRecordActivity.class);
                // ActionID is sent only for a chosen status. Phone and both dates are always sent,
                // possibly as empty strings.
                if (selectedActionStatus != null) {
                    intent.putExtra("ActionID", selectedActionStatus.getActionID());
                }
                intent.putExtra("CellPhone", memberlevelrecordSearchPagePhoneBtn.getValueEditText().getText().toString());
                intent.putExtra("StartDate", memberlevelrecordSearchPageStartdateBtn.getValueTextview().getText().toString());
                intent.putExtra("EndDate", memberlevelrecordSearchPageEnddateBtn.getValueTextview().getText().toString());
                // These flags are meant to return to an existing MemberLevelRecordActivity with
                // the new filters rather than stack another copy. This activity is not finished.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
        }
    }


    private DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            Calendar c = Calendar.getInstance();
            // month is zero-based here, as DatePicker reports it and Calendar.set expects.
            c.set(year, month, dayOfMonth);
            Date date = new Date();
            date.setTime(c.getTimeInMillis());
            String end = memberlevelrecordSearchPageEnddateBtn.getValueTextview().getText().toString();
            // Compares formatted text, not dates, which orders correctly only while dateFormat
            // gives fixed-width, year-first text. An equal end date is accepted, and an empty end
            // field skips the check.
            if (!TextUtils.isEmpty(end) && end.compareTo(DateFormats.dateFormat.format(date)) < 0) {
                ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date));
                return;
            }
            memberlevelrecordSearchPageStartdateBtn.getValueTextview().setText(DateFormats.dateFormat.format(date));
        }
    };

    private DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            Calendar c = Calendar.getInstance();
            final Calendar newDate = Calendar.getInstance();
            newDate.set(year, month, dayOfMonth);
            try {
                // An empty or unparsable start field throws here, so the time-format toast appears
                // and no end date is set. An end date needs a start date first.
                c.setTime(DateFormats.dateFormat.parse(memberlevelrecordSearchPageStartdateBtn.getValueTextview().getText().toString()));
                // The parsed start is at midnight while newDate keeps the current time of day, so
                // an end date on the same day as the start is not "before" and is accepted.
                if (newDate.before(c)) {
                    ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date));
                    return;
                }
                Date date = new Date();
                date.setTime(newDate.getTimeInMillis());
                memberlevelrecordSearchPageEnddateBtn.getValueTextview().setText(DateFormats.dateFormat.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
                ToastUtils.show(getContext(), getString(R.string.time_format_error));
            }

        }
    };

    @Override
    public void onDialogAction(Object actionObject) {
        super.onDialogAction(actionObject);

        if (actionObject instanceof StoreMemberLevelRecordUpgradeStatusRep) {
            // The selection dialog opened from the status field returns the picked entry here, and
            // it becomes the ActionID sent by Search.
            selectedActionStatus = (StoreMemberLevelRecordUpgradeStatusRep) actionObject;
            memberlevelrecordSearchPageActionStatusBtn.getValueTextview().setText(selectedActionStatus.getActionName());
        }
    }

}
