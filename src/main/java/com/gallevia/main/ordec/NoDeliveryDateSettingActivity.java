/*
 * Lets the user mark days on a month calendar as no-delivery dates and passes the marked set back
 * to SetECDeliveryKindActivity. The shared state is the noDeliveryDates list: onCreate fills it
 * from yyyy-MM-dd strings in the intent or saved bundle, each day cell reads it to decide whether
 * to show a dot, the date-select listener toggles entries in it, onSaveInstanceState writes it
 * out, and the send button turns it back into strings for the result intent. The month shown
 * changes through the up and down buttons or a month-picker dialog whose result arrives in
 * onDialogAction. The month-change listener keeps the header text in year/month form.
 */
package com.gallevia.main.ordec;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import androidx.fragment.app.FragmentManager;

import app.common.ApiEndpoint;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beiing.monthcalendar.MonthCalendar;
import com.gallevia.R;
import com.gallevia.object.TimeDialogObject;

import com.beiing.monthcalendar.dateutil.CalendarDateUtils;

import app.dialog.DatePickerDialogFragment;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.beiing.monthcalendar.listener.GetViewHelper;
import com.beiing.monthcalendar.listener.OnDateSelectListener;
import com.beiing.monthcalendar.listener.OnMonthChangeListener;

import com.beiing.monthcalendar.model.CalendarDay;

import org.joda.time.DateTime;

import app.util.DateFormats;
import app.util.StringUtils;

/**
 * Views are attached by ButterKnife.bind in onCreate, so the bound fields are only usable after
 * that call.
 */
public class NoDeliveryDateSettingActivity extends BaseActivity {
    @BindView(R.id.nodeliverydatesetting_page_seltime_up_btn)
    TextView nodeliverydatesettingPageSeltimeUpBtn;
    @BindView(R.id.nodeliverydatesetting_page_seltime_btn)
    TextView nodeliverydatesettingPageSeltimeBtn;
    @BindView(R.id.nodeliverydatesetting_page_seltime_down_btn)
    TextView nodeliverydatesettingPageSeltimeDownBtn;
    @BindView(R.id.nodeliverydatesetting_page_settable_btn)
    TextView nodeliverydatesettingPageSettableBtn;
    @BindView(R.id.nodeliverydatesetting_page_header_layout)
    RelativeLayout nodeliverydatesettingPageHeaderLayout;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.month_calendar)
    MonthCalendar monthCalendar;
    @BindView(R.id.nodeliverydatesetting_page_sent_btn)
    Button nodeliverydatesettingPageSentBtn;
    @BindView(R.id.nodeliverydatesetting_page_main_layout)
    LinearLayout nodeliverydatesettingPageMainLayout;

    /**
     * Marked days, one DateTime per entry; day cells match entries by calendar day, and a tap
     * removes only the first entry with the same yyyy-MM-dd text.
     */
    private List<DateTime> noDeliveryDates;
    private String selectedDateText;
    private String selectedTimeText;

    /**
     * The list starts empty and onCreate only appends to it, so it holds exactly what the intent
     * or saved bundle supplied, minus entries that fail to parse.
     */
    public NoDeliveryDateSettingActivity() {
        this.noDeliveryDates = new ArrayList<>();
        this.selectedDateText = "";
        this.selectedTimeText = "";
    }

    /**
     * Returns the activity itself; the inflaters and the fragment-manager lookup in this class use
     * it as their Context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * No action is needed on this screen when the network returns.
     */
    @Override
    public void onNetworkConnected() {

    }

    /**
     * This screen makes no API calls, so success callbacks are ignored.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {

    }

    /**
     * Saves the marks under the same "NoDeliveryDates" key that onCreate reads back, so a
     * recreated activity keeps the user's toggles instead of reloading the original intent list.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // putStringArrayList needs an ArrayList, so the dates are copied into one as yyyy-MM-dd
        // strings.
        ArrayList<String> dates = new ArrayList<>();

        for (DateTime dateTime : this.noDeliveryDates) {
            dates.add(dateTime.toString("yyyy-MM-dd"));
        }

        outState.putStringArrayList("NoDeliveryDates", dates);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.nodeliverydatesetting_page);
        // Binding must follow setContentView so the views exist; monthCalendar is used right
        // below.
        ButterKnife.bind(this);


        // The intent list is read on first creation; on recreation the saved list is read instead.
        List<String> dates = savedInstanceState == null ? this.getIntent().getStringArrayListExtra("NoDeliveryDates")
                : savedInstanceState.getStringArrayList("NoDeliveryDates");

        // A missing extra or saved list gives null here, and the screen starts with no marked
        // days.
        if (dates != null) {

            for (int i = 0; i < dates.size(); i++) {
                try {
                    // The strings must match DateFormats.isoDateFormat. An entry that fails to parse
                    // is logged and skipped, and the rest still load.
                    Date date = DateFormats.isoDateFormat.parse(dates.get(i));

                    // The parsed Date becomes a Joda DateTime at the same instant, the type the
                    // calendar and its utilities compare.
                    DateTime dateTime = new DateTime(date.getTime());

                    this.noDeliveryDates.add(dateTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        // The calendar calls these two methods to build its weekday header cells and its day
        // cells, passing a recycled convertView when one is available.
        this.monthCalendar.setGetViewHelper(new GetViewHelper() {
            @Override
            public View getWeekView(int position, View convertView, ViewGroup parent, String dayOfWeek) {
                if (convertView == null)
                    convertView = LayoutInflater.from(NoDeliveryDateSettingActivity.this.getContext()).inflate(R.layout.item_week, parent, false);

                TextView tvWeek = convertView.findViewById(R.id.tv_week);

                // Header position 0 shows the week7 string and positions 1 to 6 show week1 to
                // week6.
                switch (position) {
                    case 0:
                        tvWeek.setText(NoDeliveryDateSettingActivity.this.getString(R.string.week7));
                        break;
                    case 1:
                        tvWeek.setText(NoDeliveryDateSettingActivity.this.getString(R.string.week1));
                        break;
                    case 2:
                        tvWeek.setText(NoDeliveryDateSettingActivity.this.getString(R.string.week2));
                        break;
                    case 3:
                        tvWeek.setText(NoDeliveryDateSettingActivity.this.getString(R.string.week3));
                        break;
                    case 4:
                        tvWeek.setText(NoDeliveryDateSettingActivity.this.getString(R.string.week4));
                        break;
                    case 5:
                        tvWeek.setText(NoDeliveryDateSettingActivity.this.getString(R.string.week5));
                        break;
                    case 6:
                        tvWeek.setText(NoDeliveryDateSettingActivity.this.getString(R.string.week6));
                        break;
                }

                return convertView;
            }

            @Override
            public View getDayView(int position, View convertView, ViewGroup parent, CalendarDay day) {
                if (convertView == null)
                    convertView = LayoutInflater.from(NoDeliveryDateSettingActivity.this.getContext()).inflate(R.layout.item_day, parent, false);

                TextView tvDay = convertView.findViewById(R.id.tv_day);

                // Each branch below sets both text colour and background because a recycled cell
                // still carries the previous day's style.
                DateTime dateTime = day.getDateTime();

                tvDay.setText(dateTime.toString("d"));

                boolean isSelected = day.isSelected();

                // Today and selected gives white text on the circle; today alone gives accent
                // text; any other selected day gives white on the circle; an unselected day is
                // light gray if it belongs to a neighbouring month, black otherwise.
                if (CalendarDateUtils.isToday(dateTime) && isSelected) {
                    tvDay.setTextColor(Color.WHITE);
                    tvDay.setBackgroundResource(R.drawable.bg_circular_c02ec6);
                } else {
                    if (CalendarDateUtils.isToday(dateTime)) {
                        tvDay.setTextColor(NoDeliveryDateSettingActivity.this.getResources().getColor(R.color.c02aec6));
                        tvDay.setBackgroundColor(Color.TRANSPARENT);
                    } else if (!isSelected) {
                        tvDay.setBackgroundColor(Color.TRANSPARENT);

                        if (day.isOtherMonth()) {
                            tvDay.setTextColor(Color.LTGRAY);
                        } else {
                            tvDay.setTextColor(Color.BLACK);
                        }
                    } else {
                        tvDay.setTextColor(Color.WHITE);
                        tvDay.setBackgroundResource(R.drawable.bg_circular_c02ec6);
                    }
                }

                ImageView ivPoint = convertView.findViewById(R.id.iv_point);

                // Hidden first so a recycled cell never keeps a dot; it is shown only if some
                // marked entry falls on the same day.
                ivPoint.setVisibility(View.INVISIBLE);

                for (DateTime date : noDeliveryDates) {
                    if (CalendarDateUtils.isSameDay(date, dateTime)) {
                        ivPoint.setVisibility(View.VISIBLE);

                        break;
                    }
                }

                return convertView;
            }
        });

        // Keeps the header as year, a slash, and the month through StringUtils.padTwoDigits; that
        // text is later handed to the month picker at the middle button.
        this.monthCalendar.setOnMonthChangeListener(new OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                NoDeliveryDateSettingActivity.this.nodeliverydatesettingPageSeltimeBtn.setText(year + "/" + StringUtils.padTwoDigits(month));
            }
        });

        this.monthCalendar.setOnDateSelectListener(new OnDateSelectListener() {
            @Override
            public void onDateSelect(DateTime dateTime) {
                // Tapping a date toggles it in the no-delivery list
                boolean isAddDate = true;

                for (DateTime date : noDeliveryDates) {
                    if (date.toString("yyyy-MM-dd").equals(dateTime.toString("yyyy-MM-dd"))) {
                        // Removing inside the for-each is followed at once by break, which stops
                        // iteration before the modified list is touched again.
                        NoDeliveryDateSettingActivity.this.noDeliveryDates.remove(date);

                        isAddDate = false;

                        break;
                    }
                }

                if (isAddDate) {
                    NoDeliveryDateSettingActivity.this.noDeliveryDates.add(dateTime);
                }

                // Redraws the cells so the dot for the toggled day appears or disappears.
                NoDeliveryDateSettingActivity.this.monthCalendar.refresh();
            }
        });

        // Sets the header for the month the calendar shows at start.
        this.nodeliverydatesettingPageSeltimeBtn.setText(this.monthCalendar.getCurrentYear() + "/" +
                StringUtils.padTwoDigits(this.monthCalendar.getCurrentMonth()));
    }

    /**
     * Handles the previous-month, month-picker, next-month and send buttons.
     */
    @OnClick({R.id.nodeliverydatesetting_page_seltime_up_btn, R.id.nodeliverydatesetting_page_seltime_btn,
            R.id.nodeliverydatesetting_page_seltime_down_btn, R.id.nodeliverydatesetting_page_sent_btn})
    public void onViewClicked(View view) {
        Calendar calendar;

        switch (view.getId()) {
            case R.id.nodeliverydatesetting_page_seltime_up_btn:
                // Day is set to 1 before changing the month so a date such as the 31st cannot roll
                // into the following month. MonthCalendar months are 1-based and Calendar months
                // 0-based, hence the -1 and +1: from January 2024 the index 0 minus one gives
                // December 2023, and goToDate(2023, 12).
                calendar = Calendar.getInstance();
                calendar.set(Calendar.DAY_OF_MONTH, 1);

                calendar.set(Calendar.YEAR, this.monthCalendar.getCurrentYear());
                calendar.set(Calendar.MONTH, this.monthCalendar.getCurrentMonth() - 1);
                calendar.add(Calendar.MONTH, -1);

                this.monthCalendar.goToDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);

                break;
            case R.id.nodeliverydatesetting_page_seltime_btn:
                // The tag lookup keeps a second tap from adding another picker while one is
                // showing; the picker is seeded with the current header text and its choice is
                // handled in onDialogAction.
                FragmentManager fragmentManager = ((FragmentActivity) this.getContext()).getSupportFragmentManager();
                Fragment fragment = fragmentManager.findFragmentByTag("MonthDialogFragment");

                if (fragment == null) {
                    fragment = new DatePickerDialogFragment();

                    Bundle bundle = new Bundle();

                    bundle.putParcelable("TimeDialogObject", new TimeDialogObject(this.nodeliverydatesettingPageSeltimeBtn.getText().toString()));

                    fragment.setArguments(bundle);

                    fragmentManager.beginTransaction().add(fragment, "MonthDialogFragment").commit();
                }

                break;
            case R.id.nodeliverydatesetting_page_seltime_down_btn:
                // Same steps as the previous-month case: from December 2024 the index 11 plus one
                // rolls to January 2025, and goToDate(2025, 1).
                calendar = Calendar.getInstance();
                calendar.set(Calendar.DAY_OF_MONTH, 1);

                calendar.set(Calendar.YEAR, this.monthCalendar.getCurrentYear());
                calendar.set(Calendar.MONTH, this.monthCalendar.getCurrentMonth() - 1);
                calendar.add(Calendar.MONTH, 1);

                this.monthCalendar.goToDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);

                break;
            case R.id.nodeliverydatesetting_page_sent_btn:
                // The marks go out as yyyy-MM-dd strings under the key this screen itself reads.
                List<String> dates = new ArrayList<>();

                for (DateTime dateTime : this.noDeliveryDates) {
                    dates.add(dateTime.toString("yyyy-MM-dd"));
                }

                Intent intent = new Intent(this.getContext(), SetECDeliveryKindActivity.class);

                // The raw ArrayList cast sends the list through the Serializable overload of
                // putExtra.
                intent.putExtra("NoDeliveryDates", (ArrayList) dates);

                // setFlags replaces any earlier flags before the others are added; with CLEAR_TOP
                // and SINGLE_TOP an existing SetECDeliveryKindActivity instance in the task is
                // reused and receives this intent as a new intent, and this screen then finishes.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                this.startActivity(intent);
                this.finish();

                break;
        }
    }

    /**
     * Expects the picker text as year/month: "2025/07" splits to 2025 and 7 and calls
     * goToDate(2025, 7). A part that is missing or not a number keeps the calendar's current
     * value, so "2025" alone changes only the year.
     */
    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);

        if (object instanceof TimeDialogObject) {
            TimeDialogObject vo = (TimeDialogObject) object;

            // The header takes the raw picker text even when the parsing below falls back to
            // current values.
            this.nodeliverydatesettingPageSeltimeBtn.setText(vo.getTime());

            String[] times = vo.getTime().split("/");

            int currentYear = this.monthCalendar.getCurrentYear();
            int currentMonth = this.monthCalendar.getCurrentMonth();

            try {
                currentYear = Integer.valueOf(times[0]);
            } catch (Exception e) {
            }
            try {
                currentMonth = Integer.valueOf(times[1]);
            } catch (Exception e) {
            }

            this.monthCalendar.goToDate(currentYear, currentMonth);
        }
    }
}
