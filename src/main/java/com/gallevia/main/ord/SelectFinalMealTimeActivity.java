/*
 * Lets the user pick a final meal date and time for one order, submits it, and then changes the
 * order's status. Both pickers start at the current moment, and each picker change rewrites the
 * text view that shows "date time". The enter button sends that text, not the picker fields, to
 * SetFinalMealTime. A reply without an error message chains a ChangeStatus call, whose success
 * shows a toast, returns to ORDManageActivity2 and finishes this page. The four ids come from the
 * launching intent or the saved state, and onApiSuccess reruns whichever of the two calls its
 * endpoint names.
 */
package com.gallevia.main.ord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.ord.ChangeORDInfoStatusModel;
import com.gallevia.apiModel.ord.SetORDInfoFinalMealTimeModel;
import com.gallevia.object.common.CommonAlertDialogObject;

import app.order.api.ChangeStatus;
import app.order.api.SetFinalMealTime;

import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import java.io.IOException;
import java.util.Calendar;

import app.base.BaseActivity;

public class SelectFinalMealTimeActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.select_finalmealtime_page_search_btn)
    TextView selectFinalmealtimePageSearchBtn;
    @BindView(R.id.datetime_view_datePicker)
    DatePicker datetimeViewDatePicker;
    @BindView(R.id.datetime_view_timePicker)
    TimePicker datetimeViewTimePicker;
    @BindView(R.id.select_finalmealtime_page_search_datetime_text)
    TextView selectFinalmealtimePageSearchDatetimeText;
    @BindView(R.id.select_finalmealtime_page_cancle_btn)
    Button selectFinalmealtimePageCancleBtn;
    @BindView(R.id.select_finalmealtime_page_enter_btn)
    Button selectFinalmealtimePageEnterBtn;

    /**
     * selectedDate and selectedTime hold the two halves of the shown text, kept apart so each
     * picker listener can rebuild the whole string from its own half and the other's latest value.
     */
    private String selectedDate = "";
    private String selectedTime = "";
    /**
     * These stay empty until onCreate fills them; an empty ordInfoId silently stops
     * submitFinalMealTime, and an empty ordInfoId or ordStatusId silently stops changeOrdStatus.
     */
    private String storeId = "";
    private String companyId = "";
    private String ordInfoId = "";
    private String ordStatusId = "";

    /**
     * The server gets the shown text as it stands; showProgress comes only after the id check, so
     * an empty id opens no progress at all.
     */
    private void submitFinalMealTime() {
        if (TextUtils.isEmpty(ordInfoId)) return;
        showProgress();
        SetFinalMealTime.setFinalMealTime(getContext(), submitCallback, companyId, storeId, ordInfoId, selectFinalmealtimePageSearchDatetimeText.getText().toString());
    }

    /**
     * Both failure and a non-2xx response are reported only through handler MSG_ERROR. UI work is
     * posted with runOnUiThread because this callback may arrive off the main thread.
     */
    private Callback submitCallback = new Callback() {

        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            // result stays null when the body can't be read or parsed, and the UI step below turns
            // that into the generic data error dialog.
            SetORDInfoFinalMealTimeModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), SetORDInfoFinalMealTimeModel.class);
            } catch (IOException | JsonParseException e1) {
                e1.printStackTrace();
            }

            final SetORDInfoFinalMealTimeModel finalModel = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        dismissProgress();
                        return;
                    }
                    // When checkApiStatus returns false, nothing more happens here and the
                    // progress is left as it is; the same endpoint value is what onApiSuccess maps
                    // back to submitFinalMealTime.
                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.SetORDInfoFinalMealTime)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        dismissProgress();
                    } else {
                        // Only a reply with an empty error message moves on to the status change,
                        // which opens its own progress and reuses ordInfoId.
                        changeOrdStatus();
                    }
                }
            });
        }
    };
    /**
     * Handles the ChangeStatus reply; its success branch leaves this page, so the status change is
     * the last step of the chain started by the enter button.
     */
    private Callback changeStatusCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            dismissProgress();
            ChangeORDInfoStatusModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), ChangeORDInfoStatusModel.class);
            } catch (IOException | JsonParseException e1) {
                e1.printStackTrace();
            }
            final ChangeORDInfoStatusModel finalModel = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.ChangeORDInfoStatus)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        ToastUtils.show(getContext(), getString(R.string.reserveinfo_status_change_success));
                        //回到订单管理页
                        Intent mainIntent = new Intent(getContext(), ORDManageActivity2.class);
                        // The store and company ids this page was opened with are handed back,
                        // together with isRefresh set to true.
                        mainIntent.putExtra("ORG_Store_ID", storeId);
                        mainIntent.putExtra("ORG_Company_ID", companyId);
                        mainIntent.putExtra("isRefresh", true);
                        // setFlags replaces any earlier flags before the two adds; CLEAR_TOP with
                        // SINGLE_TOP brings an existing ORDManageActivity2 back to the top and
                        // delivers this intent to it, instead of stacking a new copy.
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(mainIntent);
                        finish();
                    }
                }
            });

        }
    };

    /**
     * Both pickers and the text are seeded from one Calendar read, so the first text shown matches
     * the pickers' start values.
     */
    private void initPickers() {
        //pickers init setting
        Calendar minuteCalendar = Calendar.getInstance();
        selectedDate = DateFormats.isoDateFormat.format(minuteCalendar.getTime());
        selectedTime = DateFormats.timeFormat.format(minuteCalendar.getTime());
        datetimeViewTimePicker.setIs24HourView(true);
        //最早可选日期为现在时间前10分钟
        Calendar minDateCalendar = Calendar.getInstance();
        minDateCalendar.add(Calendar.MINUTE, -10);
        // setMinDate limits only whole days, so going back 10 minutes reaches yesterday only in
        // the first 10 minutes after midnight; the TimePicker is given no lower bound here.
        datetimeViewDatePicker.setMinDate(minDateCalendar.getTimeInMillis());
        selectFinalmealtimePageSearchDatetimeText.setText(selectedDate + " " + selectedTime);
        datetimeViewDatePicker.init(minuteCalendar.get(Calendar.YEAR), minuteCalendar.get(Calendar.MONTH), minuteCalendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, hence the +1: March arrives as 2 and is written as 3
                // before padding.
                selectedDate = year + "-" + StringUtils.padTwoDigits(monthOfYear + 1) + "-" + StringUtils.padTwoDigits(dayOfMonth);
                selectFinalmealtimePageSearchDatetimeText.setText(selectedDate + " " + selectedTime);

            }
        });
        // The hour and minute are set before the time listener is attached, so these calls don't
        // overwrite the selectedTime taken from the Calendar above.
        datetimeViewTimePicker.setCurrentHour(minuteCalendar.get(Calendar.HOUR_OF_DAY));
        datetimeViewTimePicker.setCurrentMinute(minuteCalendar.get(Calendar.MINUTE));
        datetimeViewTimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hour, int minute) {
                selectedTime = StringUtils.padTwoDigits(hour) + ":" + StringUtils.padTwoDigits(minute);
                selectFinalmealtimePageSearchDatetimeText.setText(selectedDate + " " + selectedTime);
            }
        });
        // This runs once, after the first layout pass, because the DatePicker's height isn't known
        // before then; the listener removes itself so later layouts don't repeat it.
        datetimeViewDatePicker.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                datetimeViewTimePicker.getLayoutParams().height = datetimeViewDatePicker.getHeight();
                datetimeViewDatePicker.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    // Narrow the picker spinners on small screens
    private void adjustPickerWidths() {
        // Requires the first child of each picker, and that child's first child, to be
        // LinearLayouts; otherwise these casts fail.
        LinearLayout firstChild = (LinearLayout) datetimeViewDatePicker.getChildAt(0);
        LinearLayout secondChild = (LinearLayout) firstChild.getChildAt(0);
        // Widths are in pixels: 120 for the date row and 90 for the time row, each with 5 on both
        // sides.
        int pickerWidth = 120;
        for (int index = 0; index < secondChild.getChildCount(); index++) {
            if (secondChild.getChildAt(index) instanceof NumberPicker) {
                NumberPicker picker = (NumberPicker) secondChild.getChildAt(index);
                LinearLayout.LayoutParams pickerParams = new LinearLayout.LayoutParams(pickerWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                pickerParams.leftMargin = 5;
                pickerParams.rightMargin = 5;
                picker.setLayoutParams(pickerParams);
            } else if (secondChild.getChildAt(index) instanceof EditText) {
                EditText picker = (EditText) secondChild.getChildAt(0);
                LinearLayout.LayoutParams pickerParams = new LinearLayout.LayoutParams(pickerWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                pickerParams.leftMargin = 5;
                pickerParams.rightMargin = 5;
                picker.setLayoutParams(pickerParams);
            }
        }

        firstChild = (LinearLayout) datetimeViewTimePicker.getChildAt(0);
        secondChild = (LinearLayout) firstChild.getChildAt(0);

        pickerWidth = 90;
        for (int index = 0; index < secondChild.getChildCount(); index++) {
            // Child 1 of the time row is skipped and keeps its own size.
            if (index == 1) {
                continue;
            }
            if (secondChild.getChildAt(index) instanceof NumberPicker) {
                NumberPicker picker = (NumberPicker) secondChild.getChildAt(index);
                LinearLayout.LayoutParams pickerParams = new LinearLayout.LayoutParams(pickerWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                pickerParams.leftMargin = 5;
                pickerParams.rightMargin = 5;
                picker.setLayoutParams(pickerParams);
            } else if (secondChild.getChildAt(index) instanceof EditText) {
                EditText picker = (EditText) secondChild.getChildAt(0);
                LinearLayout.LayoutParams pickerParams = new LinearLayout.LayoutParams(pickerWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                pickerParams.leftMargin = 5;
                pickerParams.rightMargin = 5;
                picker.setLayoutParams(pickerParams);
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {
    }

    /**
     * Reruns the request for the endpoint given; a rerun of SetORDInfoFinalMealTime sends the text
     * as it is now, including any picker change made in the meantime.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndPoint) {
        switch (apiEndPoint) {
            case SetORDInfoFinalMealTime:
                submitFinalMealTime();
                break;
            case ChangeORDInfoStatus:
                changeOrdStatus();
                break;
        }
    }

    /**
     * ordStatusId is sent exactly as it arrived; this page never changes it.
     */
    private void changeOrdStatus() {
        if (TextUtils.isEmpty(ordInfoId) || TextUtils.isEmpty(ordStatusId)) {
            return;
        }
        showProgress();
        ChangeStatus.changeStatus(getContext(), changeStatusCallback, ordInfoId, ordStatusId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_finalmealtime_page);
        ButterKnife.bind(this);

        // A fresh launch reads the intent and keeps the empty default for any missing extra, while
        // a recreation reads the saved bundle, where getString falls back to an empty string.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null)
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            if (getIntent().getStringExtra("ORG_Company_ID") != null)
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            if (getIntent().getStringExtra("ORD_Info_ID") != null)
                ordInfoId = getIntent().getStringExtra("ORD_Info_ID");
            if (getIntent().getStringExtra("ORD_Status_ID") != null)
                ordStatusId = getIntent().getStringExtra("ORD_Status_ID");
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            ordInfoId = savedInstanceState.getString("ORD_Info_ID", "");
            ordStatusId = savedInstanceState.getString("ORD_Status_ID", "");
        }

        commonTitleTextview.setText(R.string.adjust_FinalMealTime_title);
        // This must come after ButterKnife.bind, since it uses the bound pickers and text view.
        initPickers();
        // size_dp is a resource integer, so whether the 600 threshold is crossed depends on the
        // resource variant chosen for the device.
        int width = getContext().getResources().getInteger(R.integer.size_dp);
        if (width < 600) {
            adjustPickerWidths();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //暂存store id,company id,ORD_Info_ID,ORD_Status_ID
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ORD_Info_ID", ordInfoId);
        outState.putString("ORD_Status_ID", ordStatusId);

        super.onSaveInstanceState(outState);
    }

    /**
     * Cancel closes the page without sending anything; enter starts the submit-then-status chain.
     */
    @OnClick({R.id.select_finalmealtime_page_cancle_btn, R.id.select_finalmealtime_page_enter_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_finalmealtime_page_cancle_btn:
                finish();
                break;
            case R.id.select_finalmealtime_page_enter_btn:
                submitFinalMealTime();
                break;
        }
    }

}
