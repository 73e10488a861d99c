/*
 * Shows a search form for operation e-coupon records with an action-status choice, a start date,
 * an end date and a search button. onCreate fills the labels, copies any prefilled values from the
 * intent, and requests the list of operating states. The OkHttp callback parses that list with
 * Gson on a background thread and then updates the UI on the main thread: it fills items and
 * preselects the status whose id matches SActionStatus. The status button opens a select dialog
 * whose choice comes back through onDialogAction, and the date buttons open date dialogs whose
 * listeners refuse a start after the end. Search passes the chosen id and the displayed date texts
 * to OperationEcouponRecordActivity.
 */
package com.gallevia.main.ecoupon;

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

import app.net.coupon.StoreRecordOperatingStateApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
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

public class OperationECouponRecordSearchActivity extends BaseActivity {


    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.operation_ecoupon_record_search_page_ActionStatus_btn)
    ComMySelectBtn operationEcouponRecordSearchPageActionStatusBtn;
    @BindView(R.id.operation_ecoupon_record_search_page_startdate_btn)
    ComMySelectBtn operationEcouponRecordSearchPageStartdateBtn;
    @BindView(R.id.operation_ecoupon_record_search_page_enddate_btn)
    ComMySelectBtn operationEcouponRecordSearchPageEnddateBtn;
    @BindView(R.id.operation_ecoupon_record_search_page_search_btn)
    TextView operationEcouponRecordSearchPageSearchBtn;


    /**
     * Holds the choices for the status select dialog and is refilled on each successful load.
     * While it is empty, the status button only shows a toast.
     */
    private ArrayList<CommonObject> items = new ArrayList<>();
    /**
     * The chosen status. While it is null, no ActionStatus extra is sent on search.
     */
    private OperatingStateRep operatingStateRep = null;
    /**
     * A status id taken from the launching intent, used only to preselect a matching entry once
     * the list arrives.
     */
    private String SActionStatus = "";

    /**
     * Runs on OkHttp's background thread, so failures are sent as MSG_ERROR through handler and
     * successful results go through runOnUiThread.
     */
    private Callback operatingStateCallback = new Callback() {

        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // Any status code outside 200..299 counts as an error, the same as a network failure.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            OperatingStateListModel listModel = null;
            try {
                // If reading or parsing the body fails, listModel stays null and the data error
                // dialog below is shown. Gson also yields null for an empty body.
                listModel = new Gson().fromJson(response.body().string(), OperatingStateListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // The result is copied to a final local so the Runnable can capture it.
            final OperatingStateListModel model = listModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (model == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error)
                                , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                                , CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else if (checkApiStatus(model.getLiveStatus(), ApiEndpoint.StoreTraRecordOperatingState)) {
                        // Reached only when checkApiStatus accepts the live status. An empty error
                        // message then means the list is valid.
                        if (TextUtils.isEmpty(model.getErrorMsg())) {
                            // Clearing first stops the list from repeating entries, since it is
                            // loaded again on reconnection and after onApiSuccess.
                            items.clear();

                            // An empty result leaves items empty, so the status button will then
                            // show the no-data toast.
                            if (model.getOperatingStateReps().size() > 0) {
                                items.addAll(model.getOperatingStateReps());

                                // Only the first rep whose id equals SActionStatus is chosen and
                                // shown. With no match, operatingStateRep keeps its previous
                                // value.
                                if (!TextUtils.isEmpty(SActionStatus)) {
                                    for (OperatingStateRep r : model.getOperatingStateReps()) {
                                        if (SActionStatus.equals(r.getTRATransactionActionKindID())) {
                                            operatingStateRep = r;
                                            operationEcouponRecordSearchPageActionStatusBtn.getValueTextview().setText(operatingStateRep.getTransactionActionKindName());
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            // A server error message is shown as is, and items stays cleared.
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                    model.getErrorMsg()
                                    , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                                    , CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        }
                    }
                }
            });
        }
    };

    /**
     * Called from onCreate, from onNetworkConnected and from onApiSuccess for the operating-state
     * endpoint.
     */
    private void loadOperatingStates() {
        StoreRecordOperatingStateApi.storeRecordOperatingState(getContext(), operatingStateCallback);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {
        loadOperatingStates();
    }

    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        switch (endpoint) {
            case StoreTraRecordOperatingState:
                loadOperatingStates();
                break;
        }
    }

    @OnClick({R.id.operation_ecoupon_record_search_page_ActionStatus_btn, R.id.operation_ecoupon_record_search_page_startdate_btn, R.id.operation_ecoupon_record_search_page_enddate_btn, R.id.operation_ecoupon_record_search_page_search_btn})
    public void onClick(View view) {

        // The dialog stays null for the status and search branches, so the block at the end shows
        // only the date dialogs.
        DatePickerDialog dialog = null;

        // Defaults to today, which is used when the field is empty or its text fails to parse.
        Calendar calendar = Calendar.getInstance();
        String strDate = "";

        switch (view.getId()) {
            case R.id.operation_ecoupon_record_search_page_ActionStatus_btn:

                if (items.size() == 0) {
                    ToastUtils.show(getContext(), getString(R.string.sys_nodata));
                    return;
                }

                // The item the user picks comes back through onDialogAction.
                DialogUtils.showSelectDialog(getContext(), items);

                break;
            case R.id.operation_ecoupon_record_search_page_startdate_btn:
                strDate = operationEcouponRecordSearchPageStartdateBtn.getValueTextview().getText().toString();

                try {
                    if (!TextUtils.isEmpty(strDate)) {
                        // A parse failure is only logged and the dialog opens on today.
                        // Calendar.MONTH counts from 0, which is what the date dialog expects.
                        calendar.setTime(DateFormats.dateFormat.parse(strDate));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                dialog = new SilentDatePickerDialog(getContext(), R.style.datetime_dialog, startDateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                break;
            case R.id.operation_ecoupon_record_search_page_enddate_btn:
                strDate = operationEcouponRecordSearchPageEnddateBtn.getValueTextview().getText().toString();

                try {
                    if (!TextUtils.isEmpty(strDate)) {
                        calendar.setTime(DateFormats.dateFormat.parse(strDate));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                dialog = new SilentDatePickerDialog(getContext(), R.style.datetime_dialog, endDateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                break;

            case R.id.operation_ecoupon_record_search_page_search_btn:
                Intent intent = new Intent(getContext(), OperationEcouponRecordActivity.class);
                // With no status chosen, the ActionStatus extra is left out.
                if (operatingStateRep != null) {
                    intent.putExtra("ActionStatus", operatingStateRep.getTRATransactionActionKindID());
                }
                // Both dates are sent as the displayed text, which may be empty.
                intent.putExtra("StartDate", operationEcouponRecordSearchPageStartdateBtn.getValueTextview().getText().toString());
                intent.putExtra("EndDate", operationEcouponRecordSearchPageEnddateBtn.getValueTextview().getText().toString());
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
        }

        if (dialog != null) {
            // Turns off the date picker's calendar view.
            dialog.getDatePicker().setCalendarViewShown(false);
            // The dialog itself is the positive button's listener, so pressing it passes the
            // picked date to the date-set listener; the button only gets a localized label.
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.sys_enter), dialog);
            dialog.show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.operation_ecoupon_record_search_page);
        ButterKnife.bind(this);

        commonTitleTextview.setText(getString(R.string.sys_search));

        operationEcouponRecordSearchPageActionStatusBtn.getTitleTextview().setText(getString(R.string.status_type));
        operationEcouponRecordSearchPageStartdateBtn.getTitleTextview().setText(getString(R.string.start_date));
        operationEcouponRecordSearchPageEnddateBtn.getTitleTextview().setText(getString(R.string.end_date));

        operationEcouponRecordSearchPageStartdateBtn.getValueTextview().setHint(getString(R.string.start_date_hint));
        operationEcouponRecordSearchPageEnddateBtn.getValueTextview().setHint(getString(R.string.end_date_hint));

        // On recreation the intent extras are not read again, so SActionStatus stays empty and
        // nothing is preselected.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ActionStatus") != null) {
                SActionStatus = getIntent().getStringExtra("ActionStatus");
            }

            if (getIntent().getStringExtra("StartDate") != null) {
                operationEcouponRecordSearchPageStartdateBtn.getValueTextview().setText(getIntent().getStringExtra("StartDate"));
            }

            if (getIntent().getStringExtra("EndDate") != null) {
                operationEcouponRecordSearchPageEnddateBtn.getValueTextview().setText(getIntent().getStringExtra("EndDate"));
            }

        }


        // Runs on every create, including recreation.
        loadOperatingStates();
    }


    private DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int year, int month, int day) {

            Calendar c = Calendar.getInstance();
            // set() changes only the date, so the current time of day stays in c. A date after
            // the one in the end field is refused.
            c.set(year, month, day);

            // The picked moment is turned into a Date so it can be formatted for the field.
            Date date = new Date();
            date.setTime(c.getTimeInMillis());

            String end = operationEcouponRecordSearchPageEnddateBtn.getValueTextview().getText().toString();
            // The end text and the newly formatted start are compared as strings, not as parsed
            // dates. On refusal a toast is shown and the start field is left unchanged.
            if (!TextUtils.isEmpty(end) && end.compareTo(DateFormats.dateFormat.format(date)) < 0) {
                ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date));
                return;
            }

            // Reached only when the end field is empty or the end is not before the picked start.
            operationEcouponRecordSearchPageStartdateBtn.getValueTextview().setText(DateFormats.dateFormat.format(date));
        }
    };

    private DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int year, int month, int day) {
            Calendar startCalendar = Calendar.getInstance();//当前时间
            Calendar endCalendar = Calendar.getInstance();//选中时间
            endCalendar.set(year, month, day);//选中后时间赋值
            try {
                // DateFormat.parse throws ParseException on an empty start field, so an end date
                // cannot be set until a start date is chosen; the format-error toast is shown
                // instead.
                startCalendar.setTime(DateFormats.dateFormat.parse(operationEcouponRecordSearchPageStartdateBtn.getValueTextview().getText().toString()));
                // endCalendar keeps the current time of day from getInstance(). A same-day end is
                // refused only if that time falls before startCalendar's parsed time.
                if (endCalendar.before(startCalendar)) {
                    ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date));
                    return;
                }

                Date date = new Date();
                date.setTime(endCalendar.getTimeInMillis());

                // The end field is updated only after the order check passes.
                operationEcouponRecordSearchPageEnddateBtn.getValueTextview().setText(DateFormats.dateFormat.format(date));

            } catch (ParseException e) {
                e.printStackTrace();
                ToastUtils.show(getContext(), getString(R.string.time_format_error));
            }


        }
    };


    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);

        if (object instanceof OperatingStateRep) {
            operatingStateRep = (OperatingStateRep) object;
            operationEcouponRecordSearchPageActionStatusBtn.getValueTextview().setText(operatingStateRep.getTransactionActionKindName());
        }
    }
}
