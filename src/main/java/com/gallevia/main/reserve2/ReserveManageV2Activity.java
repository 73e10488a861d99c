package com.gallevia.main.reserve2;

import app.api.AuthLoginApi;
import app.api.GetEmployeeStoreListApi;
import app.api.reserve.GetReserveCount;
import app.api.reserve.GetReserveDates;
import app.api.reserve.UpdateAllReserveAlert;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.config.AppState;
import app.databinding.ReserveManagev2PageBinding;
import app.dialog.SilentDatePickerDialog;
import okhttp3.Callback;
import app.http.HttpClientHolder;
import okhttp3.Call;
import okhttp3.Response;
import com.beiing.weekcalendar.utils.CalendarUtil;
import app.util.DateFormats;
import app.util.DialogUtils;
import com.beiing.weekcalendar.listener.GetViewHelper;
import com.beiing.weekcalendar.listener.DateSelectListener;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.AuthLoginByStoreModel;
import com.gallevia.apiModel.EmployeeStoreListModel;
import com.gallevia.apiModel.reserve.GetReserveCountModel;
import com.gallevia.apiModel.reserve.GetReserveDatesModel;
import com.gallevia.apiModel.reserve.UpdateAllReserveAlertModel;
import com.gallevia.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.gallevia.dbOrmLite.model.UserAccountModel;
import com.gallevia.main.MainPageActivity;
import com.gallevia.main.reserve.ViewTableStatusActivity;
import com.gallevia.main.reward2.RewardManage2Activity;
import com.gallevia.object.AccountCompanyListRep;
import com.gallevia.object.EmployeeStoreListRep;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.reserve.GetReserveDatesRep;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class ReserveManageV2Activity extends BaseActivity {
    /**
     * Read from the intent or saved state and written back to saved state; nothing else on this
     * screen reads it.
     */
    private String title = "";
    private String storeId = "";
    private String companyId = "";
    /**
     * Name of the screen that opened this one; onKeyDown uses it to pick where the back key goes.
     */
    private String page = "";
    /**
     * Current date as text parsed by DateFormats.dateFormat; empty until an intent, saved state or
     * the first count response supplies it, and both fetch requests send it.
     */
    private String selectedDate = "";
    /**
     * Date requested by the caller; when present it seeds selectedDate so the server date is not
     * adopted.
     */
    private String targetDate = "";
    private String serverDate = "";

    /**
     * Store and company named by a notification intent, compared against AppState to decide
     * whether a relogin or a store switch must happen first.
     */
    private String notificationStoreId = "";
    private String notificationCompanyId = "";
    /**
     * Set to true only when the store list contains the notified store; sent to MainPageActivity
     * as isRefresh when the back key leaves this screen.
     */
    private boolean storeMatched = false;
    private boolean fromNotification = false;

    private ReserveManagev2PageBinding binding;

    private String pendingText = "";

    /**
     * Days that have reservations, replaced wholesale by each GetReserveDates response and read by
     * getDayView for the dot marker; both happen on the UI thread.
     */
    private List<DateTime> reserveDates = new ArrayList<>();

    /**
     * Handles the GetReserveCount answer sent by fetchReserveInfo; on success with no date chosen
     * yet it adopts the server date and moves the calendar to it.
     */
    private Callback reserveCountCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Requests cancelled by tag in fetchReserveInfo and fetchReserveDates end here with
            // one of these messages. Those cancellations are routine before every resend, so they
            // are not reported through handler MSG_ERROR.
            if (!"Canceled".equals(e.getMessage()) && !"Socket closed".equals(e.getMessage()) && !"Socket is closed".equals(e.getMessage())) {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // Any non-2xx status is reported through handler as MSG_ERROR and nothing on screen
            // changes.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            Context ct = getContext();
            if (ct == null) return;

            GetReserveCountModel result = null;

            // Reading and parsing happen here on the callback thread; an unreadable body or bad
            // JSON leaves result null, which becomes the data error dialog below.
            try {
                Gson gson = new Gson();
                result = gson.fromJson(response.body().string(), GetReserveCountModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final GetReserveCountModel finalResult = result;
            // Views and dialogs may only be touched on the main thread, so everything after
            // parsing is posted there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Context context = null;
                    CommonAlertDialogObject dialogObject = null;

                    if (finalResult == null) {
                        context = getContext();
                        dialogObject = new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);

                        DialogUtils.showDialog(context, dialogObject);
                        return;
                    }

                    // The endpoint passed here is GetReserveCount, so a later onApiSuccess for it
                    // resends through fetchReserveInfo.
                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.GetReserveCount))
                        return;

                    if (TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        // The server date is taken only when selectedDate is still empty, so a
                        // date from the intent, saved state or user input is never overwritten by
                        // a later response.
                        if (TextUtils.isEmpty(selectedDate)) {
                            selectedDate = finalResult.getServerDate();
                            serverDate = finalResult.getServerDate();

                            binding.seltimeBtn.setText(selectedDate);

                            try {
                                // goToDate brings the week containing the date into view, and
                                // setSelectDateTime marks the day itself; both need the parsed
                                // date, so a date that fails to parse leaves the calendar where it
                                // was.
                                binding.weekCalendar.goToDate(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));

                                binding.weekCalendar.setSelectDateTime(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        context = getContext();
                        dialogObject = new CommonAlertDialogObject(NotificationType.Alert,
                                finalResult.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);

                        DialogUtils.showDialog(context, dialogObject);
                    }
                }
            });
        }
    };

    /**
     * Same handling as reserveCountCallback, except it reports under GetReserveCountRefresh so a
     * retry goes to refreshReserveCount, and it fills the label without moving the calendar.
     */
    private Callback reserveCountRefreshCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            if (!"Canceled".equals(e.getMessage()) && !"Socket closed".equals(e.getMessage()) && !"Socket is closed".equals(e.getMessage())) {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            Context ct = getContext();
            if (ct == null) return;

            GetReserveCountModel result = null;

            try {
                Gson gson = new Gson();
                result = gson.fromJson(response.body().string(), GetReserveCountModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final GetReserveCountModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Context context = null;
                    CommonAlertDialogObject dialogObject = null;

                    if (finalResult == null) {
                        context = getContext();
                        dialogObject = new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);

                        DialogUtils.showDialog(context, dialogObject);
                        return;
                    }

                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.GetReserveCountRefresh))
                        return;

                    if (TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        if (TextUtils.isEmpty(selectedDate)) {
                            selectedDate = finalResult.getServerDate();
                            serverDate = finalResult.getServerDate();

                            binding.seltimeBtn.setText(selectedDate);
                        }
                    } else {
                        context = getContext();
                        dialogObject = new CommonAlertDialogObject(NotificationType.Alert,
                                finalResult.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);

                        DialogUtils.showDialog(context, dialogObject);
                    }
                }
            });
        }
    };

    /**
     * Handles UpdateAllReserveAlert; unlike the count and dates callbacks it reports every
     * failure, because no code here cancels this request by tag.
     */
    private Callback updateAlertCallback = new Callback() {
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

            UpdateAllReserveAlertModel result = null;

            try {
                Gson gson = new Gson();
                result = gson.fromJson(response.body().string(), UpdateAllReserveAlertModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final UpdateAllReserveAlertModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A parse failure is dropped silently here rather than shown as a dialog; the
                    // only effect of a result is the live status check.
                    if (finalResult == null) return;

                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.UpdateAllReserveAlert))
                        return;
                }
            });
        }
    };

    /**
     * Handles the relogin started by relogin(); it records the employee identity for the notified
     * company and then continues with loadStoreData.
     */
    private Callback loginCallback = new Callback() {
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

            AuthLoginByStoreModel result = null;

            try {
                Gson gson = new Gson();
                result = gson.fromJson(response.body().string(), AuthLoginByStoreModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final AuthLoginByStoreModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Called first so the progress shown by relogin() is dismissed on every
                    // outcome, including the error returns below.
                    dismissProgress();

                    AuthLoginByStoreModel model = finalResult;

                    if (model == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(model.getLiveStatus(), ApiEndpoint.AuthLoginByStore))
                        return;

                    if (!TextUtils.isEmpty(model.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, model.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Looks for the company whose ORG company ID equals notificationCompanyId;
                    // when none matches, the stored account is left untouched.
                    if (model.getAccountCompanyListReps() != null && model.getAccountCompanyListReps().size() > 0) {
                        AccountCompanyListRep accountCompanyListRep = null;
                        for (AccountCompanyListRep rep : model.getAccountCompanyListReps()) {
                            if (rep.getORGCompanyID().equals(notificationCompanyId)) {
                                accountCompanyListRep = rep;
                                break;
                            }
                        }

                        if (accountCompanyListRep != null) {
                            // Updates the first stored user account, or a new one when none
                            // exists, with the employee info ID and company number of the matched
                            // company.
                            UserAccountModel userAccountModel = UserAccountModelDAO.getUserAccountModelFirst(getContext());
                            if (userAccountModel == null) {
                                userAccountModel = new UserAccountModel();
                            }
                            userAccountModel.setUSR_EmployeeInfo_ID(accountCompanyListRep.getuSREmployeeInfoID());
                            userAccountModel.setCompanyNumber(accountCompanyListRep.getCompanyNumber());
                            UserAccountModelDAO.addUserAccountModel(getContext(), userAccountModel);
                        }
                    }

                    // Runs whether or not a company matched, so the store check still happens
                    // after a login that returned no matching company.
                    loadStoreData();
                }
            });
        }
    };

    /**
     * Handles the employee store list fetched when AppState's store differs from the notified one;
     * on a match it switches AppState and this screen to that store before loading.
     */
    private Callback storeListCallback = new Callback() {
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

            EmployeeStoreListModel result = null;

            try {
                Gson gson = new Gson();
                result = gson.fromJson(response.body().string(), EmployeeStoreListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final EmployeeStoreListModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    EmployeeStoreListModel model = finalResult;
                    if (model == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(model.getLiveStatus(), ApiEndpoint.GetEmployeeStoreList)) return;

                    if (!TextUtils.isEmpty(model.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, model.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Stops at the first store whose ID equals notificationStoreId; storeId and
                    // companyId keep their earlier values when no store matches.
                    for (EmployeeStoreListRep rep : model.getEmployeeStoreListReps()) {
                        if (notificationStoreId.equals(rep.getORGStoreID())) {
                            AppState.getInstance().setOrgStoreId(getContext(), rep.getORGStoreID());
                            AppState.getInstance().setOrgCompanyId(getContext(), rep.getORGCompanyID());

                            storeId = rep.getORGStoreID();
                            companyId = rep.getORGCompanyID();
                            storeMatched = true;
                            break;
                        }
                    }

                    // Both requests are sent even when no store matched, using whatever storeId
                    // holds.
                    fetchReserveInfo();
                    fetchReserveDates();
                }
            });
        }
    };

    /**
     * Handles GetReserveDates; on success it rebuilds reserveDates and redraws the calendar so the
     * dots match the new list.
     */
    private Callback reserveDatesCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            if (!"Canceled".equals(e.getMessage()) && !"Socket closed".equals(e.getMessage()) && !"Socket is closed".equals(e.getMessage())) {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            GetReserveDatesModel result = null;

            try {
                Gson gson = new Gson();
                result = gson.fromJson(response.body().string(), GetReserveDatesModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final GetReserveDatesModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GetReserveDatesModel model = finalResult;
                    if (model == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(model.getLiveStatus(), ApiEndpoint.GetReserveDates)) return;

                    if (!TextUtils.isEmpty(model.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, model.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // The list is cleared before refilling, so dates from an earlier store or
                    // request never linger.
                    reserveDates.clear();
                    for (GetReserveDatesRep rep : model.getGetReserveDatesReps()) {
                        try {
                            // A date that isoDateFormat cannot parse is skipped and the remaining
                            // dates are still added.
                            reserveDates.add(new DateTime(DateFormats.isoDateFormat.parse(rep.getReserveDate()).getTime()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    // The day cells are drawn from reserveDates, so they must be redrawn after the
                    // list changes.
                    binding.weekCalendar.refresh();
                }
            });
        }
    };

    /**
     * Routes taps on the date arrows, the date label and the table status button; other views fall
     * through to the default case.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Calendar calendar = Calendar.getInstance();

            switch (v.getId()) {
                case R.id.reserve_managev2_page_seltime_up_btn:
                    // Moves selectedDate back one day; Calendar.add rolls over month and year, so
                    // stepping back from the first of a month lands on the last day of the
                    // previous month.
                    try {
                        calendar.setTime(DateFormats.dateFormat.parse(selectedDate));
                        calendar.add(Calendar.DATE, -1);
                        binding.seltimeBtn.setText(DateFormats.dateFormat.format(calendar.getTime()));
                        selectedDate = DateFormats.dateFormat.format(calendar.getTime());
                        binding.weekCalendar.goToDate(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
                        binding.weekCalendar.setSelectDateTime(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));

                        // Both requests are resent for the new date; if selectedDate cannot be
                        // parsed, the catch skips this whole step and neither the label nor the
                        // requests change.
                        fetchReserveInfo();
                        fetchReserveDates();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.reserve_managev2_page_seltime_btn:
                    // The picker opens on the date shown in the label, or on today when the label
                    // is empty or cannot be parsed.
                    String text = binding.seltimeBtn.getText().toString();

                    try {
                        if (!TextUtils.isEmpty(text))
                            calendar.setTime(DateFormats.dateFormat.parse(text));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    DatePickerDialog datePickerDialog = new SilentDatePickerDialog(getContext(),
                            DatePickerDialog.THEME_HOLO_LIGHT,
                            dateSetListener,
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)
                    );

                    // Hides the calendar view so only the spinner fields show, and the positive
                    // button is given the dialog itself as listener so pressing it applies the
                    // chosen date through dateSetListener.
                    datePickerDialog.getDatePicker().setCalendarViewShown(false);
                    datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, getString(R.string.sys_enter), datePickerDialog);

                    datePickerDialog.show();
                    break;

                case R.id.reserve_managev2_page_seltime_down_btn:
                    // Same steps as the previous-day arrow with one day added; Calendar rolls the
                    // last day of a month forward into the first of the next.
                    try {
                        calendar.setTime(DateFormats.dateFormat.parse(selectedDate));
                        calendar.add(Calendar.DATE, 1);
                        binding.seltimeBtn.setText(DateFormats.dateFormat.format(calendar.getTime()));
                        selectedDate = DateFormats.dateFormat.format(calendar.getTime());
                        binding.weekCalendar.goToDate(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
                        binding.weekCalendar.setSelectDateTime(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));

                        fetchReserveInfo();
                        fetchReserveDates();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.reserve_managev2_page_viewtable_btn:
                    Intent intent = new Intent(getContext(), ViewTableStatusActivity.class);
                    // Passes the current store and company under the same extra keys this screen
                    // reads in onCreate.
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    startActivity(intent);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Applies a date chosen in the picker: rewrites label and selectedDate, moves and marks the
     * calendar, then reloads both requests.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            Calendar calendar = Calendar.getInstance();
            // month arrives zero-based from the picker and Calendar.set takes it zero-based too,
            // so it is passed through unchanged.
            calendar.set(year, month, dayOfMonth);

            Date date = new Date();
            date.setTime(calendar.getTimeInMillis());

            binding.seltimeBtn.setText(DateFormats.dateFormat.format(date));
            selectedDate = DateFormats.dateFormat.format(date);

            try {
                binding.weekCalendar.goToDate(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));

                binding.weekCalendar.setSelectDateTime(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            fetchReserveInfo();
            fetchReserveDates();
            clearSelection(0);
        }
    };

    private void clearSelection(int index) {

    }

    /**
     * Called from onStart, so the calendar helpers are reinstalled and the calendar re-centred on
     * selectedDate every time the screen comes back to the foreground.
     */
    private void setupViews() {
        setupCalendar();

        updateTopOffset();
    }

    /**
     * Offset from the top of the screen: listHeight plus statusBarHeight, recomputed as each
     * measured height arrives from layout.
     */
    int topOffset = 0;
    private int statusBarHeight = 0;
    private int calendarHeaderHeight = 0;
    private int spareHeight = 0;
    private int listHeight = 0;
    private int footerHeight = 0;

    private void updateTopOffset() {
        topOffset = listHeight + statusBarHeight;
    }

    /**
     * Installs the week header and day cell builders, the tap listener, and then moves the
     * calendar to selectedDate if it can be parsed.
     */
    private void setupCalendar() {
        binding.weekCalendar.setGetViewHelper(new GetViewHelper() {
            @Override
            public View getWeekView(int position, View weekView, ViewGroup viewGroup, String text) {
                if (weekView == null)
                    weekView = LayoutInflater.from(getContext()).inflate(R.layout.item_week, viewGroup, false);

                TextView textView = weekView.findViewById(R.id.tv_week);

                textView.setText(text);

                // Position 0 takes week7 and positions 1 to 6 take week1 to week6; any other
                // position keeps the text passed in.
                switch (position) {
                    case 0:
                        textView.setText(getString(R.string.week7));
                        break;
                    case 1:
                        textView.setText(getString(R.string.week1));
                        break;
                    case 2:
                        textView.setText(getString(R.string.week2));
                        break;
                    case 3:
                        textView.setText(getString(R.string.week3));
                        break;
                    case 4:
                        textView.setText(getString(R.string.week4));
                        break;
                    case 5:
                        textView.setText(getString(R.string.week5));
                        break;
                    case 6:
                        textView.setText(getString(R.string.week6));
                        break;

                    default:
                        break;
                }

                return weekView;
            }

            @Override
            public View getDayView(int position, View dayView, ViewGroup viewGroup, DateTime dateTime, boolean isSelect) {
                // dayView is reused when non-null, so every style and visibility below is set
                // explicitly on each call rather than relying on defaults from inflation.
                if (dayView == null)
                    dayView = LayoutInflater.from(getContext()).inflate(R.layout.item_day, viewGroup, false);

                TextView tv_day = dayView.findViewById(R.id.tv_day);
                tv_day.setText(dateTime.toString("M") + "/" + dateTime.toString("d"));

                // Today and selected share the selected style; today alone gets colored text on a
                // transparent background; selected alone gets the same circle; any other day is
                // black on transparent.
                if (CalendarUtil.isToday(dateTime) && isSelect) {
                    tv_day.setTextColor(Color.WHITE);
                    tv_day.setBackgroundResource(R.drawable.bg_circular_c02ec6);
                } else if (CalendarUtil.isToday(dateTime)) {
                    tv_day.setTextColor(getResources().getColor(R.color.c02aec6));
                    tv_day.setBackgroundColor(Color.TRANSPARENT);
                } else if (isSelect) {
                    tv_day.setTextColor(Color.WHITE);
                    tv_day.setBackgroundResource(R.drawable.bg_circular_c02ec6);
                } else {
                    tv_day.setTextColor(Color.BLACK);
                    tv_day.setBackgroundColor(Color.TRANSPARENT);
                }

                ImageView iv_point = dayView.findViewById(R.id.iv_point);
                // Hidden first because a recycled view may still show the dot from another day.
                iv_point.setVisibility(View.GONE);
                boolean isReserve = false;
                // Linear scan of reserveDates for each cell, comparing by day only so the time of
                // day in either value does not matter.
                for (DateTime reserveDateTime : reserveDates) {
                    if (CalendarUtil.isSameDay(reserveDateTime, dateTime)) {
                        isReserve = true;
                        break;
                    }
                }
                if (isReserve)
                    iv_point.setVisibility(View.VISIBLE);

                return dayView;
            }
        });

        // A calendar tap already shows the new day, so only the label and selectedDate are updated
        // here before both requests are resent.
        binding.weekCalendar.setDateSelectListener(new DateSelectListener() {
            @Override
            public void onDateSelected(DateTime dateTime) {
                binding.seltimeBtn.setText(dateTime.toString("yyyy/MM/dd"));
                // The same pattern is used for label and selectedDate, so the arrows and picker
                // can later parse it back with DateFormats.dateFormat.
                selectedDate = dateTime.toString("yyyy/MM/dd");

                fetchReserveInfo();
                fetchReserveDates();
                clearSelection(0);
            }
        });

        try {
            binding.weekCalendar.goToDate(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));

            binding.weekCalendar.setSelectDateTime(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs in again with the account and password of the first stored user account; loginCallback
     * dismisses the progress and then calls loadStoreData.
     */
    private void relogin() {
        showProgress();
        AuthLoginApi.send(getContext(), loginCallback, UserAccountModelDAO.getUserAccountModelFirst(getContext()).getUserAccount(), UserAccountModelDAO.getUserAccountModelFirst(getContext()).getUserPWD(), "", "1");
    }

    private void checkStoreAndLoad() {
        // 有沒有取得：可使用的企業與門市 ?
        // 如果沒有就重新登入
        if (notificationCompanyId.equals(AppState.getInstance().getOrgCompanyId(getContext()))) {
            loadStoreData();
        } else {
            relogin();
        }
    }

    private void loadStoreData() {
        // 檢查選取的門市是否是這個門市，是才進行載入
        if (notificationStoreId.equals(AppState.getInstance().getOrgStoreId(getContext()))) {
            fetchReserveInfo();
            fetchReserveDates();
        } else {
            fetchStoreList();
        }
    }

    private void fetchStoreList() {
        GetEmployeeStoreListApi.getEmployeeStoreList(getContext(), storeListCallback);
    }

    /**
     * Cancels in-flight requests under three tags before sending, so when the date changes quickly
     * only the newest request can deliver; the cancelled calls end in onFailure with a message
     * that the callbacks ignore.
     */
    private void fetchReserveInfo() {
        HttpClientHolder.cancelByTag("GetReserveCount");
        HttpClientHolder.cancelByTag("GetReserveInfoList");
        HttpClientHolder.cancelByTag("GetWaitingInfoList");

        GetReserveCount.send(getContext(), reserveCountCallback, storeId, selectedDate);
    }

    /**
     * Cancels only the GetReserveCount tag and routes the answer to reserveCountRefreshCallback,
     * which fills the label but leaves the calendar where it is.
     */
    private void refreshReserveCount() {
        HttpClientHolder.cancelByTag("GetReserveCount");

        GetReserveCount.send(getContext(), reserveCountRefreshCallback, storeId, selectedDate);
    }

    private void fetchReserveDates() {
        // Any earlier dates request is cancelled first, so a slower answer for a previous store
        // cannot replace the newer list.
        HttpClientHolder.cancelByTag("GetReserveDates");

        GetReserveDates.send(getContext(), reserveDatesCallback, storeId);
    }

    private void fetchUpdateAlert() {
        UpdateAllReserveAlert.send(getContext(), updateAlertCallback);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * The cases match the endpoints this screen passes to checkApiStatus; each resends the same
     * request, with GetReserveCount and GetReserveCountRefresh kept apart so a retry keeps its own
     * callback.
     */
    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        switch (endpoint) {
            case GetReserveCount:
                fetchReserveInfo();
                break;
            case GetReserveCountRefresh:
                refreshReserveCount();
                break;
            case GetReserveDates:
                fetchReserveDates();
                break;
            case UpdateAllReserveAlert:
                fetchUpdateAlert();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before any fetch below, because the callbacks write to its views.
        binding = ReserveManagev2PageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A fresh launch reads its values from the intent; each extra is copied only when present,
        // so absent ones keep their empty defaults.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null)
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            if (getIntent().getStringExtra("ORG_Company_ID") != null)
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            if (getIntent().getStringExtra("title") != null)
                title = getIntent().getStringExtra("title");
            if (getIntent().getStringExtra("targetDate") != null)
                targetDate = getIntent().getStringExtra("targetDate");
            if (getIntent().getStringExtra("page") != null)
                page = getIntent().getStringExtra("page");

            fromNotification = getIntent().getBooleanExtra("isNotification", false);

            // A notification copies the incoming IDs into the notification fields and starts the
            // store check here, before the AppState fallback further down runs.
            if (fromNotification) {
                notificationStoreId = storeId;
                notificationCompanyId = companyId;
                if (!TextUtils.isEmpty(targetDate))
                    selectedDate = targetDate;
                checkStoreAndLoad();
            }
        } else {
            // A recreated screen restores its values from onSaveInstanceState; targetDate holds
            // the date that was selected, so the same day comes back below.
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            title = savedInstanceState.getString("title", "");
            page = savedInstanceState.getString("page", "");
            targetDate = savedInstanceState.getString("targetDate", "");
        }

        // A non-empty target date fills both selectedDate and serverDate, so the first count
        // response will not replace it with the server date.
        if (!TextUtils.isEmpty(targetDate)) {
            selectedDate = targetDate;
            serverDate = targetDate;
        }

        binding.seltimeBtn.setText(selectedDate);

        // Falls back to the company and store stored in AppState when neither the intent nor saved
        // state supplied them.
        if (TextUtils.isEmpty(companyId)) {
            companyId = AppState.getInstance().getOrgCompanyId(getContext());
        }

        if (TextUtils.isEmpty(storeId)) {
            storeId = AppState.getInstance().getOrgStoreId(getContext());
        }

        // The notification path already started loading through checkStoreAndLoad, so only the
        // other paths fetch here.
        if (!fromNotification) {
            fetchReserveInfo();
            fetchReserveDates();
        }

        // Each layout listener runs once on the first layout pass, stores a measured height,
        // removes itself and recomputes topOffset.
        binding.mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                calendarHeaderHeight = binding.mainLayout.getHeight();
                binding.mainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                updateTopOffset();
            }
        });

        binding.headerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                listHeight = binding.headerLayout.getHeight();
                binding.headerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                updateTopOffset();
            }
        });

        binding.sentBtn.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                footerHeight = binding.sentBtn.getHeight();
                binding.sentBtn.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                updateTopOffset();
            }
        });

        // Looks up the platform status bar height; getIdentifier returns 0 when the dimension is
        // absent, leaving statusBarHeight at 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);

        // Layout has not run yet, so listHeight is still 0 and topOffset equals statusBarHeight
        // until headerLayout is measured.
        topOffset = listHeight + statusBarHeight;

        binding.seltimeUpBtn.setOnClickListener(clickListener);
        binding.seltimeBtn.setOnClickListener(clickListener);
        binding.seltimeDownBtn.setOnClickListener(clickListener);
        binding.viewtableBtn.setOnClickListener(clickListener);
        binding.sentBtn.setOnClickListener(clickListener);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent intent;
                // When the caller was RewardManage2Activity it is brought back to the front and
                // this screen stays in the stack; otherwise MainPageActivity is shown with
                // isRefresh set from storeMatched and this screen finishes.
                if ("RewardManage2Activity".equals(page)) {
                    intent = new Intent(getContext(), RewardManage2Activity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } else {
                    intent = new Intent(getContext(), MainPageActivity.class);
                    intent.putExtra("isRefresh", storeMatched);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    this.finish();
                }
                return false;
            default:
                break;
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A refresh or a returned CustomerTagRep list always reloads the reservation dates, and
        // reloads the count only when isAdd is also set.
        if (intent.getBooleanExtra("isRefresh", false) || intent.getParcelableArrayListExtra("CustomerTagRep") != null) {
            if (intent.getBooleanExtra("isAdd", false)) {
                fetchReserveInfo();
            }

            fetchReserveDates();
        }

        // A notification arriving while this screen exists overrides only the IDs and date that
        // the intent carries, keeping earlier values for missing extras.
        if (intent.getBooleanExtra("isNotification", false)) {
            if (intent.getStringExtra("ORG_Store_ID") != null)
                notificationStoreId = intent.getStringExtra("ORG_Store_ID");

            if (intent.getStringExtra("ORG_Company_ID") != null)
                notificationCompanyId = intent.getStringExtra("ORG_Company_ID");

            if (intent.getStringExtra("targetDate") != null) {
                targetDate = intent.getStringExtra("targetDate");
                selectedDate = targetDate;

                binding.seltimeBtn.setText(targetDate);
            }

            // The fetches it leads to use storeId, which this path changes only through a match in
            // the store list.
            checkStoreAndLoad();

            // The calendar is moved after the store check starts; a selectedDate that cannot be
            // parsed leaves it in place.
            try {
                binding.weekCalendar.goToDate(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));

                binding.weekCalendar.setSelectDateTime(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The receiver is registered in onResume; if this runs without a matching registration,
        // unregisterReceiver throws and the catch absorbs it.
        try {
            if (reserveBarRefreshReceiver != null)
                unregisterReceiver(reserveBarRefreshReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Sent on every resume, including returns from other screens.
        fetchUpdateAlert();

        IntentFilter intentFilter = new IntentFilter();
        // The receiver only listens while the screen is resumed, between this registration and the
        // unregistration in onPause.
        intentFilter.addAction("com.mpsclient.reservebarrefresh");
        registerReceiver(reserveBarRefreshReceiver, intentFilter);
    }

    /**
     * A refresh broadcast reloads the count through the refresh path and the dates, leaving the
     * calendar position unchanged.
     */
    private BroadcastReceiver reserveBarRefreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshReserveCount();
            fetchReserveDates();
        }
    };

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written before super so the values are in the bundle that super saves.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("title", title);
        outState.putString("page", page);
        // selectedDate is saved under the targetDate key, which onCreate reads back so a recreated
        // screen reopens on the date that was showing.
        outState.putString("targetDate", selectedDate);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();

        setupViews();
    }
}
