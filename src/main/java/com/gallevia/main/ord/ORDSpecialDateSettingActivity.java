/*
 * Lets the user mark special dates on a month calendar, give each marked date a list of opening
 * time slots, and send the result to the server. listCallback loads the dates into
 * specialDateList. The slots of the date selected in the calendar are copied into timeRows, and
 * rebuildTimeRows turns them into one swipe row per slot. Tapping a row opens
 * SelectORDOpenTimeActivity with the neighbouring slots. onNewIntent takes a chosen start and end
 * by row index and writes them into both timeRows and the matching date entry. The send button
 * checks every marked date for empty slots before submitSpecialDates posts the whole list, and a
 * successful save reloads it.
 */
package com.gallevia.main.ord;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beiing.monthcalendar.MonthCalendar;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.ord.GetORDSpecialDateSettingListModel;
import com.gallevia.apiModel.ord.ModifyORDSpecialDateSettingModel;
import com.gallevia.object.TimeDialogObject;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ord.ORDOpenTimeSettingObject;
import com.gallevia.object.ord.ORDSpecialDateSettingObject;
import com.gallevia.object.rep.ord.GetORDSpecialDateSettingListRep;
import com.gallevia.object.rep.ord.ORDOpenTimeSettingRep;
import com.gallevia.widget.ComMySelectSwipeBtn;

import app.order.api.SpecialDateSettingListRequest;
import api.SpecialDateSettingModifyRequest;

import app.util.ColorUtils;
import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;

import app.base.BaseActivity;

import app.dialog.DatePickerDialogFragment;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import com.beiing.monthcalendar.listener.GetViewHelper;
import com.beiing.monthcalendar.listener.OnDateSelectListener;
import com.beiing.monthcalendar.listener.OnMonthChangeListener;

import com.beiing.monthcalendar.model.CalendarDay;

import com.beiing.monthcalendar.dateutil.CalendarDateUtils;

/**
 * Hooks into BaseActivity through onApiSuccess and onDialogAction, and passes its own callbacks to
 * the list and modify requests.
 */
public class ORDSpecialDateSettingActivity extends BaseActivity {

    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout; //無網路

    @BindView(R.id.ord_specialdatesetting_page_layout)
    LinearLayout ordSpecialdatesettingPageLayout;

    @BindView(R.id.month_calendar)
    MonthCalendar monthCalendar; //年月


    @BindView(R.id.ord_specialdatesetting_page_header_layout)
    RelativeLayout ordSpecialdatesettingPageHeaderLayout; //header

    @BindView(R.id.ord_specialdatesetting_page_seltime_up_btn)
    TextView ordSpecialdatesettingPageSeltimeUpBtn; //上一個月按鈕

    @BindView(R.id.ord_specialdatesetting_page_seltime_btn)
    TextView ordSpecialdatesettingPageSeltimeBtn; //年月按鈕

    @BindView(R.id.ord_specialdatesetting_page_seltime_down_btn)
    TextView ordSpecialdatesettingPageSeltimeDownBtn; //下一個月按鈕

    @BindView(R.id.ord_specialdatesetting_page_main_layout)
    LinearLayout ordSpecialdatesettingPageMainLayout;

    @BindView(R.id.ord_specialdatesetting_page_settable_btn)
    TextView ordSpecialdatesettingPageSettableBtn;

    @BindView(R.id.ord_specialdatesetting_page_linearlayout)
    LinearLayout ordSpecialdatesettingPageLinearlayout;

    @BindView(R.id.ord_specialdatesetting_page_add_btn)
    TextView ordSpecialdatesettingPageAddBtn;

    @BindView(R.id.ord_specialdatesetting_page_sent_btn)
    Button ordSpecialdatesettingPageSentBtn;



    /**
     * One entry per date the user has touched or the server returned, each with a select flag and
     * its own slot list. Unselected entries stay in the list so a date can be toggled back on
     * without losing its slots.
     */
    private List<ORDSpecialDateSettingObject> specialDateList = new ArrayList<>();
    private String storeId = "", companyId = "";
    /**
     * Row views currently in the slot area, each tagged with its position in timeRows.
     */
    private ArrayList<View> timeRowViews = new ArrayList<>(); //時段區
    /**
     * Slots of the date selected in the calendar. It is refilled from the matching specialDateList
     * entry whenever the selection or the loaded list changes, and row tags index into it.
     */
    private ArrayList<ORDOpenTimeSettingObject> timeRows = new ArrayList<>();

    /**
     * Date selected at the end of the previous selection, as yyyy-MM-dd, used to detect a repeat
     * tap on the same date.
     */
    private String currentDate = "";
    /**
     * rowCount numbers rows while they are being built and becomes each row's tag. maxCount is the
     * slot limit from the server; while it is 0 (before the first load, or when it fails to parse)
     * the add button stays hidden and adding is refused.
     */
    private int rowCount = 0, maxCount = 0;

    @Override
    public void onNetworkConnected() {
    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        // Re-runs the request that belongs to the endpoint the base class reports as succeeded.
        switch (apiEndpoint) {
            case GetORDSpecialDateSettingList:
                requestSpecialDateList();
                return;
            case ModifyORDSpecialDateSetting:
                submitSpecialDates();
                return;
            default:
                return;
        }
    }

    @Override
    public void onDialogAction(Object obj) {
        super.onDialogAction(obj);
        // The picker returns text split on "/" as year then month. A part that is missing or not a
        // number throws inside its own try, so that part keeps the calendar's current year or
        // month and the calendar still moves.
        if (obj instanceof TimeDialogObject) {
            TimeDialogObject timeDialogObject = (TimeDialogObject) obj;
            ordSpecialdatesettingPageSeltimeBtn.setText(timeDialogObject.getTime());
            String[] split = timeDialogObject.getTime().split("/");
            int currentYear = monthCalendar.getCurrentYear();
            int currentMonth = monthCalendar.getCurrentMonth();
            try {
                currentYear = Integer.valueOf(split[0]).intValue();
            } catch (Exception e) {
            }
            try {
                currentMonth = Integer.valueOf(split[1]).intValue();
            } catch (Exception e2) {
            }
            monthCalendar.goToDate(currentYear, currentMonth);
        }
    }

    private void addTimeRows() {
        // The add button is made INVISIBLE rather than GONE so the layout keeps its space once the
        // slot limit is reached.
        if (timeRows.size() >= maxCount) {
            ordSpecialdatesettingPageAddBtn.setVisibility(View.INVISIBLE);
        } else {
            ordSpecialdatesettingPageAddBtn.setVisibility(View.VISIBLE);
        }
        Iterator<ORDOpenTimeSettingObject> it = timeRows.iterator();
        while (it.hasNext()) {
            addTimeRow(it.next());
        }
    }

    /**
     * Builds one row for a slot. The current rowCount becomes the tag of both the clickable area
     * and the cancel button, so it must equal the slot's index in timeRows. The title is numbered
     * from 1, and a slot with no start time shows an empty value.
     */
    private void addTimeRow(ORDOpenTimeSettingObject objs) {
        ComMySelectSwipeBtn comMySelectSwipeBtn = new ComMySelectSwipeBtn(getContext(), null);
        View rootView = comMySelectSwipeBtn.getRootView();
        rootView.setTag(rowCount);

        TextView selTimeText = rootView.findViewById(R.id.com_my_select_swipe_btn_title_text);
        selTimeText.setText(getString(R.string.opentime_title) + (rowCount + 1));
        TextView selTimeTimeText = rootView.findViewById(R.id.com_my_select_swipe_btn_value_text);
        selTimeTimeText.setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));

        boolean isRowEmpty = TextUtils.isEmpty(objs.getStartTime());
        selTimeTimeText
                .setText(isRowEmpty ? "" : objs.getStartTime() + " ~ " + objs.getEndTime());

        rootView.findViewById(R.id.com_my_select_swipe_btn_linearlayout).setTag(rowCount);
        rootView.findViewById(R.id.com_my_select_swipe_btn_linearlayout).setOnClickListener(this.timeRowClickListener);
        rootView.findViewById(R.id.com_my_select_swipe_btn_cancel).setTag(rowCount);
        rootView.findViewById(R.id.com_my_select_swipe_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is the row index set in addTimeRow. The -1 check matches the guard
                // inside removeTimeRow.
                int intValue = (Integer) view.getTag();
                if (intValue != -1) {
                    removeTimeRow(intValue);
                }
            }
        });
        timeRowViews.add(rootView);
        objs.setView(rootView);
        objs.setView(comMySelectSwipeBtn);
        ordSpecialdatesettingPageLinearlayout.addView(rootView);
        // Advancing the counter after each row keeps tags equal to list positions; rebuildTimeRows
        // resets it to 0 before rows are re-added.
        rowCount++;

    }

    /**
     * Opens the time picker for a slot, or shows the no-time toast when no time is left for it.
     * The picker is refused when any earlier slot with a start time ends at "00:00". It is also
     * refused when the nearest earlier slot with an end time ends exactly where the nearest later
     * slot with a start time begins.
     */
    private View.OnClickListener timeRowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int rowIndex = ((Integer) view.getTag()).intValue();
            int i = 0;
            Iterator it = timeRows.iterator();
            while (true) {
                if (it.hasNext()) {
                    ORDOpenTimeSettingObject tmp = (ORDOpenTimeSettingObject) it.next();
                    // an earlier slot already runs until midnight
                    if (i < rowIndex && !TextUtils.isEmpty(tmp.getStartTime()) && "00:00".equals(tmp.getEndTime())) {
                        break;
                    }
                    i++;
                } else {
                    // Both offsets start at 1 so the tapped row itself is never used as its own
                    // neighbour.
                    int laterOffset = 1;
                    int earlierOffset = 1;
                    while (true) {
                        String nextStartTime = "";
                        String endTime = "";
                        // nearest earlier slot with an end time
                        if (earlierOffset < timeRows.size() && rowIndex != 0) {
                            int earlierIndex = rowIndex - earlierOffset;
                            if (earlierIndex >= 0 && earlierIndex < timeRows.size()) {
                                ORDOpenTimeSettingObject tmp = timeRows.get(earlierIndex);
                                if (TextUtils.isEmpty(tmp.getEndTime())) {
                                    earlierOffset++;
                                    continue;
                                }
                                endTime = tmp.getEndTime();
                            }
                        }
                        // nearest later slot with a start time
                        while (laterOffset < timeRows.size()) {
                            int laterIndex = rowIndex + laterOffset;
                            if (laterIndex >= timeRows.size()) {
                                break;
                            }
                            ORDOpenTimeSettingObject tmp = timeRows.get(laterIndex);
                            if (!TextUtils.isEmpty(tmp.getStartTime())) {
                                nextStartTime = tmp.getStartTime();
                                break;
                            }
                            laterOffset++;
                        }
                        // no free time left between the neighbouring slots
                        if (!TextUtils.isEmpty(endTime) && endTime.equals(nextStartTime)) {
                            break;
                        }
                        if (rowIndex != -1) {
                            Intent intent = new Intent(getContext(), SelectORDOpenTimeActivity.class);
                            intent.putExtra("index", rowIndex);
                            // The picker receives the selected date, the tapped slot and the full
                            // slot list so it can work with the neighbouring times.
                            intent.putExtra("date", monthCalendar.getSelectDateTime().toString("yyyy-MM-dd"));
                            intent.putExtra("ORDOpenTimeSettingObject", timeRows.get(rowIndex));
                            intent.putParcelableArrayListExtra("ORDOpenTimeSettingObjects", timeRows);
                            startActivity(intent);
                        }
                        // Returning here skips the toast that is reached only through the breaks
                        // above.
                        return;
                    }
                    break;
                }
            }
            ToastUtils.show(getContext(), ORDSpecialDateSettingActivity.this.getString(R.string.opentime_no_select_time));

        }
    };

    /**
     * Discards every row view and rebuilds them from timeRows so tags and titles follow list
     * positions again, then refreshes the calendar so day dots reflect slot counts.
     */
    private void rebuildTimeRows() {
        rowCount = 0;
        ordSpecialdatesettingPageLinearlayout.removeAllViews();
        timeRowViews.clear();
        addTimeRows();
        monthCalendar.refresh();
    }


    /**
     * Renumbers titles and rewrites values on the existing views without rebuilding them. This
     * relies on each slot in timeRows still holding the view given to it in addTimeRow.
     */
    private void refreshRowTitles() {
        for (int i = 0; i < timeRows.size(); i++) {
            ORDOpenTimeSettingObject objs = timeRows.get(i);
            View view = objs.getView();
            TextView selTimeText = view.findViewById(R.id.com_my_select_swipe_btn_title_text);
            selTimeText.setText(getString(R.string.opentime_title) + (i + 1));
            if (TextUtils.isEmpty(objs.getStartTime())) {
                ((TextView) view.findViewById(R.id.com_my_select_swipe_btn_value_text)).setText("");
            } else {
                ((TextView) view.findViewById(R.id.com_my_select_swipe_btn_value_text))
                        .setText(objs.getStartTime() + " ~ " + objs.getEndTime());
            }
        }
    }

    /**
     * Loads all special dates for the company and store ids taken from the intent or the saved
     * state. The result arrives in listCallback.
     */
    private void requestSpecialDateList() {
        SpecialDateSettingListRequest.fetch(getContext(), this.listCallback, this.companyId, this.storeId);
    }

    private void submitSpecialDates() {
        // Nothing is sent and no progress is shown when there are no entries at all. Otherwise the
        // whole list is sent, unselected entries included.
        if (this.specialDateList != null && this.specialDateList.size() != 0) {
            showProgress();
            SpecialDateSettingModifyRequest.send(getContext(), this.modifyCallback, this.companyId, this.storeId, this.specialDateList);
        }
    }

    /**
     * Removes the row whose tag equals the index, deletes that slot from both the selected date's
     * entry and timeRows, then rebuilds. Removing from both lists is needed because slots added
     * with the add button are separate objects in each list.
     */
    private void removeTimeRow(int index) {
        if (index == -1) {
            return;
        }

        for (View next : timeRowViews) {
            if (((Integer) next.getTag()).intValue() == index) {
                ordSpecialdatesettingPageLinearlayout.removeView(next);
                ORDOpenTimeSettingObject objs = timeRows.get(index);
                int dateIndex = specialDateList.indexOf(new ORDSpecialDateSettingObject(monthCalendar.getSelectDateTime().toString("yyyy-MM-dd")));
                if (dateIndex != -1) {
                    specialDateList.get(dateIndex).getORDOpenTimeSettingObjects().remove(index);
                }
                timeRowViews.remove(next);
                timeRows.remove(index);
                break;
            }
        }

        // Rebuilding renumbers the remaining rows. After removing row 1 of three, the old row 2
        // must take tag 1 so its clicks index the right slot.
        rebuildTimeRows();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ord_specialdatesetting_page);
        ButterKnife.bind(this);
        // On a fresh start the ids come from the intent and keep their empty default when absent.
        // After recreation they come from the state saved in onSaveInstanceState.
        if (bundle == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
        } else {
            storeId = bundle.getString("ORG_Store_ID", "");
            companyId = bundle.getString("ORG_Company_ID", "");
        }

        monthCalendar.setGetViewHelper(new GetViewHelper() {
            @Override
            public View getWeekView(int position, View view, ViewGroup viewGroup, String week) {
                if (view == null) {
                    view = LayoutInflater.from(ORDSpecialDateSettingActivity.this.getContext()).inflate(R.layout.item_week, viewGroup, false);
                }
                TextView textView = (TextView) view.findViewById(R.id.tv_week);
                switch (position) {
                    case 0:
                        textView.setText(ORDSpecialDateSettingActivity.this.getString(R.string.week7));
                        break;
                    case 1:
                        textView.setText(ORDSpecialDateSettingActivity.this.getString(R.string.week1));
                        break;
                    case 2:
                        textView.setText(ORDSpecialDateSettingActivity.this.getString(R.string.week2));
                        break;
                    case 3:
                        textView.setText(ORDSpecialDateSettingActivity.this.getString(R.string.week3));
                        break;
                    case 4:
                        textView.setText(ORDSpecialDateSettingActivity.this.getString(R.string.week4));
                        break;
                    case 5:
                        textView.setText(ORDSpecialDateSettingActivity.this.getString(R.string.week5));
                        break;
                    case 6:
                        textView.setText(ORDSpecialDateSettingActivity.this.getString(R.string.week6));
                        break;
                }
                return view;
            }

            @Override
            public View getDayView(int position, View view, ViewGroup viewGroup, CalendarDay dayItem) {
                if (view == null) {
                    view = LayoutInflater.from(ORDSpecialDateSettingActivity.this.getContext()).inflate(R.layout.item_day, viewGroup, false);
                }
                TextView textView = (TextView) view.findViewById(R.id.tv_day);
                DateTime date = dayItem.getDateTime();

                textView.setText(date.toString("d"));

                boolean selected = dayItem.isSelected();
                // Selected today and selected any other day both get white text on the circular
                // background. Unselected today gets the accent text colour. Other unselected days
                // are black, or light grey when they fall outside the shown month.
                if (!CalendarDateUtils.isToday(date) || !selected) {
                    if (CalendarDateUtils.isToday(date)) {
                        textView.setTextColor(getResources().getColor(R.color.c02aec6));
                        textView.setBackgroundColor(Color.TRANSPARENT);
                    } else if (!selected) {
                        int textColor = Color.BLACK;
                        textView.setBackgroundColor(Color.TRANSPARENT);
                        if (dayItem.isOtherMonth()) {
                            textColor = Color.LTGRAY;
                        }
                        textView.setTextColor(textColor);
                    } else {
                        textView.setTextColor(Color.WHITE);
                        textView.setBackgroundResource(R.drawable.bg_circular_c02ec6);
                    }
                } else {
                    textView.setTextColor(Color.WHITE);
                    textView.setBackgroundResource(R.drawable.bg_circular_c02ec6);
                }
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_point);
                // The dot is hidden first because the view may be recycled.
                imageView.setVisibility(View.INVISIBLE);
                Iterator<ORDSpecialDateSettingObject> it = specialDateList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ORDSpecialDateSettingObject next = it.next();
                    if (next.isSelect() && CalendarDateUtils.isSameDay(next.getDatetime(), date)) {
                        imageView.setBackgroundResource(next.getORDOpenTimeSettingObjects().size() > 0 ? R.drawable.bg_circular_c00afc3 : R.drawable.bg_circular_cff0000);
                        imageView.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                return view;
            }
        });
        monthCalendar.setOnMonthChangeListener(new OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Keeps the header text in year/MM form whenever the calendar changes month,
                // whether by swipe, arrow buttons or the picker.
                ordSpecialdatesettingPageSeltimeBtn.setText(year + "/" + StringUtils.padTwoDigits(month));
            }
        });
        monthCalendar.setOnDateSelectListener(new OnDateSelectListener() {
            @Override
            public void onDateSelect(DateTime dateTime) {
                // A tap on a date with no entry creates a selected one. A tap on an existing entry
                // turns it on when it was off. It turns the entry off only when the calendar's
                // selected date equals currentDate, so a marked date is unmarked by tapping it
                // again rather than by moving to it.
                boolean isNewDate = true;
                Iterator<ORDSpecialDateSettingObject> it = specialDateList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ORDSpecialDateSettingObject next = it.next();
                    if (next.getDatetime().toString("yyyy/MM/dd").equals(dateTime.toString("yyyy/MM/dd"))) {
                        isNewDate = false;
                        if (!next.isSelect() || monthCalendar.getSelectDateTime().toString("yyyy-MM-dd").equals(currentDate)) {
                            next.setSelect(!next.isSelect());
                        }
                        break;
                    }
                }
                if (isNewDate) {
                    ORDSpecialDateSettingObject closedDateObject = new ORDSpecialDateSettingObject();
                    closedDateObject.setDatetime(dateTime);
                    closedDateObject.setDatetimeString(dateTime.toString("yyyy-MM-dd"));
                    closedDateObject.setSelect(true);
                    specialDateList.add(closedDateObject);
                }
                // The slot area is always refilled from the entry of the calendar's selected date,
                // and is empty when that date has none.
                timeRows.clear();
                int indexOf = specialDateList.indexOf(new ORDSpecialDateSettingObject(monthCalendar.getSelectDateTime().toString("yyyy-MM-dd")));
                if (indexOf != -1) {
                    timeRows.addAll(specialDateList.get(indexOf).getORDOpenTimeSettingObjects());
                }


                rebuildTimeRows();
                monthCalendar.refresh();

                // Recorded after the update so the next tap can compare against this selection.
                currentDate = monthCalendar.getSelectDateTime().toString("yyyy-MM-dd");
            }
        });

        // The first load runs here. The header and currentDate are set from the calendar's initial
        // month and selection.
        requestSpecialDateList();
        ordSpecialdatesettingPageSeltimeBtn.setText(monthCalendar.getCurrentYear() + "/" + StringUtils.padTwoDigits(monthCalendar.getCurrentMonth()));
        currentDate = monthCalendar.getSelectDateTime().toString("yyyy-MM-dd");
    }

    private Callback listCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException iOException) {
            // Failures whose message reports a cancelled call or a closed socket are ignored. All
            // other failures post MSG_ERROR to the base handler.
            if (!"Canceled".equals(iOException.getMessage()) && !"Socket closed".equals(iOException.getMessage()) && !"Socket is closed".equals(iOException.getMessage())) {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            GetORDSpecialDateSettingListModel getORDSpecialDateSettingListModel = null;
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
            } else if (getContext() != null) {
                try {
                    getORDSpecialDateSettingListModel = new Gson().fromJson(response.body().string(), GetORDSpecialDateSettingListModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final GetORDSpecialDateSettingListModel finalModel = getORDSpecialDateSettingListModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalModel == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                    NotificationType.Alert, ORDSpecialDateSettingActivity.this.getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else if (ORDSpecialDateSettingActivity.this.checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.GetORDSpecialDateSettingList)) {
                            if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                return;
                            }
                            // The list is replaced, not merged, so local edits not yet sent are
                            // dropped on every reload, including the one after a successful save.
                            // Every date from the server comes back marked as selected.
                            specialDateList.clear();
                            Iterator<GetORDSpecialDateSettingListRep> it = finalModel.getGetORDSpecialDateSettingListReps().iterator();
                            while (it.hasNext()) {
                                GetORDSpecialDateSettingListRep next = it.next();
                                try {
                                    ORDSpecialDateSettingObject closedDateObject = new ORDSpecialDateSettingObject();
                                    // A date that fails to parse with the ISO format throws before
                                    // it is added, so that date is skipped and the rest still
                                    // load.
                                    closedDateObject.setDatetime(new DateTime(DateFormats.isoDateFormat.parse(next.getSpecialDate()).getTime()));
                                    closedDateObject.setDatetimeString(next.getSpecialDate());

                                    Iterator<ORDOpenTimeSettingRep> it2 = next.getORDOpenTimeSettingReps().iterator();
                                    while (it2.hasNext()) {
                                        ORDOpenTimeSettingRep lt = it2.next();

                                        ORDOpenTimeSettingObject bookTimeObject = new ORDOpenTimeSettingObject();
                                        bookTimeObject.setStartTime(lt.getStartTime());
                                        bookTimeObject.setEndTime(lt.getEndTime());
                                        closedDateObject.getORDOpenTimeSettingObjects().add(bookTimeObject);
                                    }
                                    closedDateObject.setSelect(true);
                                    specialDateList.add(closedDateObject);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            monthCalendar.refresh();
                            try {
                                // When the max count is missing or not a number, the previous
                                // limit stays in place.
                                maxCount = Integer.valueOf(finalModel.getMaxCount());
                            } catch (Exception e) {
                            }

                            timeRows.clear();
                            int indexOf = specialDateList.indexOf(new ORDSpecialDateSettingObject(monthCalendar.getSelectDateTime().toString("yyyy-MM-dd")));
                            if (indexOf != -1) {
                                timeRows.addAll(specialDateList.get(indexOf).getORDOpenTimeSettingObjects());
                            }

                            rebuildTimeRows();
                        }
                    }
                });
            }
        }
    };

    private Callback modifyCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException iOException) {
            // Same filtering as the list callback: cancelled or closed-socket failures are silent.
            if (!"Canceled".equals(iOException.getMessage()) && !"Socket closed".equals(iOException.getMessage()) && !"Socket is closed".equals(iOException.getMessage())) {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            ModifyORDSpecialDateSettingModel modifyORDSpecialDateSettingModel = null;
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
            } else if (getContext() != null) {
                // Progress is dismissed before parsing, on the success path only.
                dismissProgress();
                try {
                    modifyORDSpecialDateSettingModel = new Gson().fromJson(response.body().string(), ModifyORDSpecialDateSettingModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final ModifyORDSpecialDateSettingModel finalModel = modifyORDSpecialDateSettingModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalModel == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                    NotificationType.Alert, ORDSpecialDateSettingActivity.this.getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else if (ORDSpecialDateSettingActivity.this.checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.ModifyORDSpecialDateSetting)) {
                            if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                return;
                            }
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, ORDSpecialDateSettingActivity.this.getString(R.string.sys_success), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            // After the success dialog, the list is reloaded so the screen shows
                            // what the server now holds.
                            requestSpecialDateList();
                        }
                    }
                });
            }
        }
    };

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent carrying a row index is treated as a picked slot. The index must still be
        // valid in timeRows. Hour and minute extras are joined as hour:minute into the start and
        // end times.
        if (intent.getIntExtra("index", -1) != -1) {
            int rowIndex = intent.getIntExtra("index", -1);
            int startHour = intent.getIntExtra("SHour", -1);
            int startMin = intent.getIntExtra("SMin", -1);
            int endHour = intent.getIntExtra("EHour", -1);
            int endMin = intent.getIntExtra("EMin", -1);

            timeRows.get(rowIndex).setStartTime(StringUtils.padTwoDigits(startHour) + ":" + StringUtils.padTwoDigits(startMin));
            timeRows.get(rowIndex).setEndTime(StringUtils.padTwoDigits(endHour) + ":" + StringUtils.padTwoDigits(endMin));

            // The date entry's slot is also updated because rows added with the add button are
            // different objects from the ones in the entry. Loaded rows share objects, so for them
            // this write repeats the one above.
            int indexOf = specialDateList.indexOf(new ORDSpecialDateSettingObject(monthCalendar.getSelectDateTime().toString("yyyy-MM-dd")));
            if (indexOf != -1) {
                specialDateList.get(indexOf).getORDOpenTimeSettingObjects().get(rowIndex).setStartTime(timeRows.get(rowIndex).getStartTime());
                specialDateList.get(indexOf).getORDOpenTimeSettingObjects().get(rowIndex).setEndTime(timeRows.get(rowIndex).getEndTime());
            }

            refreshRowTitles();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        // Saves the ids so a recreated activity can reload the same store's dates.
        bundle.putString("ORG_Store_ID", storeId);
        bundle.putString("ORG_Company_ID", companyId);
        super.onSaveInstanceState(bundle);
    }

    @OnClick({R.id.ord_specialdatesetting_page_seltime_up_btn, R.id.ord_specialdatesetting_page_seltime_btn, R.id.ord_specialdatesetting_page_seltime_down_btn, R.id.ord_specialdatesetting_page_add_btn, R.id.ord_specialdatesetting_page_sent_btn})
    public void onViewClicked(View view) {
        Calendar instance;
        switch (view.getId()) {
            case R.id.ord_specialdatesetting_page_add_btn:
                // With maxCount still 0, nothing can be added.
                if (timeRows.size() >= maxCount) {
                    return;
                }
                // The new empty slot goes into both timeRows and the selected date's entry. If the
                // date has no entry yet, a selected one is created holding that slot, so the
                // calendar shows its dot after the rebuild.
                timeRows.add(new ORDOpenTimeSettingObject());
                int indexOf = specialDateList.indexOf(new ORDSpecialDateSettingObject(monthCalendar.getSelectDateTime().toString("yyyy-MM-dd")));
                if (indexOf != -1) {
                    specialDateList.get(indexOf).getORDOpenTimeSettingObjects().add(new ORDOpenTimeSettingObject());
                    specialDateList.get(indexOf).setSelect(true);
                } else {
                    ORDSpecialDateSettingObject closedDateObject = new ORDSpecialDateSettingObject();
                    closedDateObject.setDatetime(monthCalendar.getSelectDateTime());
                    closedDateObject.setDatetimeString(monthCalendar.getSelectDateTime().toString("yyyy-MM-dd"));
                    closedDateObject.setSelect(true);
                    closedDateObject.getORDOpenTimeSettingObjects().add(new ORDOpenTimeSettingObject());
                    specialDateList.add(closedDateObject);
                }
                rebuildTimeRows();
                return;
            case R.id.ord_specialdatesetting_page_seltime_btn:
                // The tag lookup stops a second picker from opening when the button is tapped
                // again while one is already shown.
                Fragment existing = ((FragmentActivity) getContext()).getSupportFragmentManager().findFragmentByTag("MonthDialogFragment");
                if (existing == null) {
                    Fragment date = new DatePickerDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("TimeDialogObject", new TimeDialogObject(ordSpecialdatesettingPageSeltimeBtn.getText().toString()));
                    date.setArguments(bundle);
                    ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction().add(date, "MonthDialogFragment").commit();
                    return;
                }
                return;
            case R.id.ord_specialdatesetting_page_seltime_down_btn:
                // The day is set to 1 before the year and month change. This keeps a day such as
                // 31 from rolling the calendar into the following month.
                instance = Calendar.getInstance();
                instance.set(Calendar.DAY_OF_MONTH, 1);
                instance.set(Calendar.YEAR, monthCalendar.getCurrentYear());
                instance.set(Calendar.MONTH, monthCalendar.getCurrentMonth() - 1);
                // The calendar's month is treated as 1-based, so it is lowered by one for Calendar
                // and raised by one again afterwards. December moves to January of the next year.
                instance.add(Calendar.MONTH, 1);
                monthCalendar.goToDate(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1);
                return;
            case R.id.ord_specialdatesetting_page_seltime_up_btn:
                instance = Calendar.getInstance();
                instance.set(Calendar.DAY_OF_MONTH, 1);
                instance.set(Calendar.YEAR, monthCalendar.getCurrentYear());
                instance.set(Calendar.MONTH, monthCalendar.getCurrentMonth() - 1);
                // Same as the next-month case but one month back, so January moves to December of
                // the previous year.
                instance.add(Calendar.MONTH, -1);
                monthCalendar.goToDate(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1);
                return;
            case R.id.ord_specialdatesetting_page_sent_btn:
                // Only selected dates are checked. The first slot without a start time stops the
                // send and shows a toast naming that date.
                for (ORDSpecialDateSettingObject objs : specialDateList) {
                    if (objs.isSelect()) {
                        if (objs.getORDOpenTimeSettingObjects().size() > 0) {
                            for (ORDOpenTimeSettingObject ii : objs.getORDOpenTimeSettingObjects()) {
                                if (TextUtils.isEmpty(ii.getStartTime())) {
                                    ToastUtils.show(getContext(), objs.getDatetimeString() + getString(R.string.opentime_not_null));
                                    return;
                                }
                            }
                        }
                    }
                }
                submitSpecialDates();
                return;
            default:
                return;
        }
    }


}
