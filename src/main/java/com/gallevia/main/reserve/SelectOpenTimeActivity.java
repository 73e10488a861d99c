/*
 * Lets the user pick the start and end time of one open-time slot on a given date, using four
 * pickers for start hour, start minute, end hour and end minute. onCreate reads the slot being
 * edited, the full slot list, its index and the date, either from the launching intent or from
 * saved state. From the neighbouring slots it works out which hours and minutes can be offered.
 * The pickers show padded labels, while the selected* fields hold picker positions, and the hour
 * listeners rebuild the minute lists when the hour changes. On confirm, isTimeRangeValid checks
 * order and overlap, then the chosen clock values go to ReserveCloseDateSettingActivity and this
 * screen finishes.
 */
package com.gallevia.main.reserve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallevia.R;
import com.gallevia.object.reserve.ReserveOpenTimeSettingObject;
import com.gallevia.widget.ComNumberPicker;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.util.DateFormats;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;

public class SelectOpenTimeActivity extends BaseActivity {
	@BindView(R.id.select_open_time_page_cancel)
	TextView selectTimePageCancel;
	@BindView(R.id.select_open_time_page_shour)
	ComNumberPicker selectTimePageShour;
	@BindView(R.id.select_open_time_page_smin)
	ComNumberPicker selectTimePageSmin;
	@BindView(R.id.select_open_time_page_ehour)
	ComNumberPicker selectTimePageEhour;
	@BindView(R.id.select_open_time_page_emin)
	ComNumberPicker selectTimePageEmin;
	@BindView(R.id.select_open_time_page_enter)
	TextView selectTimePageEnter;
	@BindView(R.id.select_open_time_page_search_btn)
	TextView selectTimePageSearchBtn;
	@BindView(R.id.common_title_textview)
	TextView commonTitleTextview;

	/**
	 * Labels shown by the pickers; the selected* fields index into these arrays, so every
	 * conversion back to a clock value goes through them.
	 */
	private String[] hourOptions;
	private String[] startMinuteOptions;
	private String[] endMinuteOptions;

	/**
	 * The selected* fields start as clock values read from the intent or Bundle, and onCreate
	 * turns them into positions in the option arrays; index is the edited slot's place in
	 * settings, -1 when absent.
	 */
	private int selectedStartHour = 0, selectedStartMinute = 0, selectedEndHour = 0, selectedEndMinute = 0, index = -1;
	private ReserveOpenTimeSettingObject setting = null;
	private ArrayList<ReserveOpenTimeSettingObject> settings = new ArrayList<>();
	private String date = "";
	/**
	 * The defaults 0:00 and 24:00 mean no neighbouring slot, so the whole day stays open;
	 * nextStartHour 24 stands for midnight at the day's end.
	 */
	private int prevEndHour = 0, prevEndMinute = 0, nextStartHour = 24, nextStartMinute = 0;

	/**
	 * Returns the activity itself, used for the toasts and the outgoing intent.
	 */
	@Override
	public Context getContext() {
		return this;
	}

	@Override
	public void onNetworkConnected() {

	}

	@Override
	public void onApiSuccess(ApiEndpoint endpoint) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_open_time_page);
		ButterKnife.bind(this);
		// A fresh launch reads the intent; after recreation the same keys come from the Bundle,
		// where SHour..EMin hold the clock values written by onSaveInstanceState.
		if (null == savedInstanceState) {
			index = getIntent().getIntExtra("index", -1);
			if (null != getIntent().getParcelableExtra("ReserveOpenTimeSettingObject")) {
				setting = getIntent().getParcelableExtra("ReserveOpenTimeSettingObject");
			}
			if (null != getIntent().getParcelableArrayListExtra("ReserveOpenTimeSettingObjects")) {
				settings = getIntent().getParcelableArrayListExtra("ReserveOpenTimeSettingObjects");
			}
			if (null != getIntent().getStringExtra("date")) {
				date = getIntent().getStringExtra("date");
			}
			selectedStartHour = getIntent().getIntExtra("SHour", 0);
			selectedStartMinute = getIntent().getIntExtra("SMin", 0);
			selectedEndHour = getIntent().getIntExtra("EHour", 0);
			selectedEndMinute = getIntent().getIntExtra("EMin", 0);
		} else {
			index = savedInstanceState.getInt("index", -1);
			if (null != savedInstanceState.getParcelable("ReserveOpenTimeSettingObject")) {
				setting = savedInstanceState.getParcelable("ReserveOpenTimeSettingObject");
			}
			if (null != savedInstanceState.getParcelableArrayList("ReserveOpenTimeSettingObjects")) {
				settings = savedInstanceState.getParcelableArrayList("ReserveOpenTimeSettingObjects");
			}
			if (null != savedInstanceState.getString("date")) {
				date = savedInstanceState.getString("date");
			}
			selectedStartHour = savedInstanceState.getInt("SHour", 0);
			selectedStartMinute = savedInstanceState.getInt("SMin", 0);
			selectedEndHour = savedInstanceState.getInt("EHour", 0);
			selectedEndMinute = savedInstanceState.getInt("EMin", 0);
		}
		// When a setting is present, its times overwrite the hours and minutes just read, whether
		// they came from the intent or from saved state. A part missing after splitting at ':' or
		// not a number leaves the earlier value, since the exception is swallowed.
		if (null != setting) {
			if (!TextUtils.isEmpty(setting.getStartTime())) {
				String[] time = setting.getStartTime().split(":");
				try {
					selectedStartHour = Integer.valueOf(time[0]);
				} catch (Exception e) {
				}
				try {
					selectedStartMinute = Integer.valueOf(time[1]);
				} catch (Exception e) {
				}
			}
			if (!TextUtils.isEmpty(setting.getEndTime())) {
				String[] time = setting.getEndTime().split(":");
				try {
					selectedEndHour = Integer.valueOf(time[0]);
				} catch (Exception e) {
				}
				try {
					selectedEndMinute = Integer.valueOf(time[1]);
				} catch (Exception e) {
				}
			}
		}
		// Only an index above 0 is bounded by neighbours; index 0 or -1 falls through to the
		// full-day lists.
		if (0 < index) {
			// Walks back from index-1 to the nearest slot that has an end time; if none has one,
			// prevEndHour and prevEndMinute keep 0.
			for (int i = 1; i < settings.size() && (index - i) >= 0 && (index - i) < settings.size(); i++) {
				ReserveOpenTimeSettingObject setting = settings.get(index - i);
				if (TextUtils.isEmpty(setting.getEndTime())) {
					continue;
				}
				String[] time = setting.getEndTime().split(":");
				try {
					prevEndHour = Integer.valueOf(time[0]);
				} catch (Exception e) {
				}
				try {
					prevEndMinute = Integer.valueOf(time[1]);
				} catch (Exception e) {
				}
				break;
			}
			// Walks forward from index+1 to the nearest slot with a start time; without one,
			// nextStartHour stays 24.
			for (int i = 1; i < settings.size(); i++) {
				if (0 != index && (index + i) < settings.size()) {
					ReserveOpenTimeSettingObject setting = settings.get(index + i);
					if (TextUtils.isEmpty(setting.getStartTime())) {
						continue;
					}
					String[] time = setting.getStartTime().split(":");
					try {
						nextStartHour = Integer.valueOf(time[0]);
					} catch (Exception e) {
					}
					try {
						nextStartMinute = Integer.valueOf(time[1]);
					} catch (Exception e) {
					}
					break;
				}
			}
			// min is the hour span between the neighbours, and it is below nextStartHour exactly
			// when prevEndHour is above 0. Example: prevEndHour 9 and nextStartHour 17 give min 8
			// and nine options "09".."17".
			int min = nextStartHour - prevEndHour;
			if (min < nextStartHour) {
				int savedEndHour = selectedEndHour;
				hourOptions = new String[min + 1];
				// Turns the clock hours into positions in hourOptions; with prevEndHour 9, a start
				// hour of 10 becomes position 1.
				for (int i = 0; i <= min; i++) {
					hourOptions[i] = StringUtils.padTwoDigits(prevEndHour + i);
					if (hourOptions[i].equals(StringUtils.padTwoDigits(selectedStartHour)) && selectedStartHour >= prevEndHour) {
						selectedStartHour = i;
					}
					if (hourOptions[i].equals(StringUtils.padTwoDigits(selectedEndHour)) && selectedEndHour >= prevEndHour) {
						selectedEndHour = i;
					}
				}
				// Hour 24 is shown as "00", so a slot with no later neighbour can end at midnight;
				// with prevEndHour 9 the list reads "09".."23","00".
				if (24 == nextStartHour) {
					hourOptions[min] = StringUtils.padTwoDigits(0);
				}
				if (hourOptions[min].equals(StringUtils.padTwoDigits(selectedStartHour)) && (!TextUtils.isEmpty(setting.getStartTime()) && 0 == prevEndHour)) {
					selectedStartHour = min;
				}
				// With no later slot, a new slot's end hour, or a saved end at midnight, opens on
				// that trailing midnight entry.
				if ((hourOptions[min].equals(StringUtils.padTwoDigits(selectedEndHour)) && (!TextUtils.isEmpty(setting.getEndTime()) && 0 == nextStartHour))
						|| (24 == nextStartHour && (TextUtils.isEmpty(setting.getEndTime()) || 0 == savedEndHour))) {
					selectedEndHour = min;
				}
			} else {
				// With prevEndHour 0 the list runs from "00" to nextStartHour-1, so clock hours
				// already equal positions and need no mapping.
				hourOptions = new String[min];
				for (int i = 0; i < nextStartHour; i++) {
					hourOptions[i] = StringUtils.padTwoDigits(i);
				}
			}

			// The trailing "00" entry stands for midnight, so its only minute is "00". Position 0
			// reads "00" only when prevEndHour is 0, and the position check excludes it.
			if (hourOptions[selectedStartHour].equals(StringUtils.padTwoDigits(0)) && 0 < selectedStartHour) {
				startMinuteOptions = new String[1];
				startMinuteOptions[0] = StringUtils.padTwoDigits(0);
				selectedStartMinute = 0;
			} else {
				// In the previous slot's end hour, start minutes begin at its end minute. For
				// example, prevEndMinute 30 gives 30 options "30".."59". Later hours get all 60.
				int firstMinute = 0 == selectedStartHour ? prevEndMinute : 0;
				min = 60 - firstMinute;
				startMinuteOptions = new String[min];
				for (int i = 0; i < min; i++) {
					startMinuteOptions[i] = StringUtils.padTwoDigits(firstMinute + i);
					// Maps the clock minute to its position; with firstMinute 30, a minute of 45
					// becomes position 15.
					if (startMinuteOptions[i].equals(StringUtils.padTwoDigits(selectedStartMinute)) && selectedStartMinute >= firstMinute) {
						selectedStartMinute = i;
					}
				}
			}
			// Same midnight rule for the end side: at the trailing "00" entry only "00" can be
			// chosen.
			if (hourOptions[selectedEndHour].equals(StringUtils.padTwoDigits(0)) && 0 < selectedEndHour) {
				endMinuteOptions = new String[1];
				endMinuteOptions[0] = StringUtils.padTwoDigits(0);
				selectedEndMinute = 0;
			} else {
				// In the next slot's start hour, end minutes run up to its start minute. For
				// example, nextStartMinute 15 gives 16 options "00".."15". Other hours get all 60.
				min = Integer.valueOf(hourOptions[selectedEndHour]) == nextStartHour ? nextStartMinute + 1 : 60;
				endMinuteOptions = new String[min];
				for (int i = 0; i < min; i++) {
					endMinuteOptions[i] = StringUtils.padTwoDigits(i);
					// These lists start at "00", so where a label matches, the position equals the
					// clock minute.
					if (endMinuteOptions[i].equals(StringUtils.padTwoDigits(selectedEndMinute))) {
						selectedEndMinute = i;
					}
				}
			}
		} else {
			// Index 0 or -1 gets the whole day, 24 hours and 60 minutes, with positions equal to
			// clock values.
			hourOptions = new String[24];
			startMinuteOptions = new String[60];
			endMinuteOptions = new String[60];
			for (int i = 0; i < hourOptions.length; i++) {
				hourOptions[i] = StringUtils.padTwoDigits(i);
			}
			for (int i = 0; i < 60; i++) {
				startMinuteOptions[i] = StringUtils.padTwoDigits(i);
				endMinuteOptions[i] = StringUtils.padTwoDigits(i);
			}
		}
		// The maximum is set before the value so that setValue lands inside the new range, and
		// before the labels, whose array has to cover that range.
		selectTimePageShour.setMaxValue(hourOptions.length - 1);
		selectTimePageShour.setValue(selectedStartHour);
		selectTimePageShour.setDisplayedValues(hourOptions);

		selectTimePageSmin.setMaxValue(startMinuteOptions.length - 1);
		selectTimePageSmin.setValue(selectedStartMinute);
		selectTimePageSmin.setDisplayedValues(startMinuteOptions);

		selectTimePageEhour.setMaxValue(hourOptions.length - 1);
		selectTimePageEhour.setValue(selectedEndHour);
		selectTimePageEhour.setDisplayedValues(hourOptions);

		selectTimePageEmin.setMaxValue(endMinuteOptions.length - 1);
		selectTimePageEmin.setValue(selectedEndMinute);
		selectTimePageEmin.setDisplayedValues(endMinuteOptions);

		// Reads back what the picker holds, in case setValue adjusted a position outside its
		// range.
		selectedStartHour = selectTimePageShour.getValue();
		selectTimePageShour.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				selectedStartHour = newVal;
				// Position 0 is the previous slot's end hour, so start minutes begin at
				// prevEndMinute. A kept position past the end of the shorter list is pulled to its
				// last entry.
				if (0 == selectedStartHour) {
					int min = 60 - prevEndMinute;
					startMinuteOptions = new String[min];
					for (int i = 0; i < min; i++) {
						startMinuteOptions[i] = StringUtils.padTwoDigits(prevEndMinute + i);
					}
					// Labels are cleared before the range changes, so the old array does not have
					// to match the new range while it is being resized.
					selectTimePageSmin.setDisplayedValues(null);
					selectTimePageSmin.setMaxValue(startMinuteOptions.length - 1);
					if (selectedStartMinute > startMinuteOptions.length - 1) {
						selectedStartMinute = startMinuteOptions.length - 1;
					}
					selectTimePageSmin.setValue(selectedStartMinute);
					selectTimePageSmin.setDisplayedValues(startMinuteOptions);
				} else if (selectedStartHour == hourOptions.length - 1) {
					if (hourOptions[selectedStartHour].equals(StringUtils.padTwoDigits(0)) && 0 < selectedStartHour) {
						startMinuteOptions = new String[1];
						startMinuteOptions[0] = StringUtils.padTwoDigits(0);
						selectedStartMinute = 0;
						selectTimePageSmin.setDisplayedValues(null);
						selectTimePageSmin.setMaxValue(startMinuteOptions.length - 1);
						selectTimePageSmin.setValue(selectedStartMinute);
						selectTimePageSmin.setDisplayedValues(startMinuteOptions);
					} else {
						// In the next slot's start hour, start minutes run up to its start minute.
						int min = Integer.valueOf(hourOptions[selectedStartHour]) == nextStartHour ? nextStartMinute + 1 : 60;
						startMinuteOptions = new String[min];
						for (int i = 0; i < min; i++) {
							startMinuteOptions[i] = StringUtils.padTwoDigits(i);
						}
						selectTimePageSmin.setDisplayedValues(null);
						selectTimePageSmin.setMaxValue(startMinuteOptions.length - 1);
						if (selectedStartMinute > startMinuteOptions.length - 1) {
							selectedStartMinute = startMinuteOptions.length - 1;
						}
						selectTimePageSmin.setValue(selectedStartMinute);
						selectTimePageSmin.setDisplayedValues(startMinuteOptions);
					}
				} else if (startMinuteOptions.length != 60) {
					startMinuteOptions = new String[60];
					for (int i = 0; i < startMinuteOptions.length; i++) {
						startMinuteOptions[i] = StringUtils.padTwoDigits(i);
					}
					selectTimePageSmin.setDisplayedValues(null);
					selectTimePageSmin.setMaxValue(startMinuteOptions.length - 1);
					selectTimePageSmin.setValue(selectedStartMinute);
					selectTimePageSmin.setDisplayedValues(startMinuteOptions);
				}
			}
		});

		selectedStartMinute = selectTimePageSmin.getValue();
		// The minute pickers only record a position; isTimeRangeValid maps it back through
		// startMinuteOptions.
		selectTimePageSmin.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				selectedStartMinute = newVal;
			}
		});

		selectedEndHour = selectTimePageEhour.getValue();
		// Mirrors the start-hour listener for the end minutes, including the list that begins at
		// prevEndMinute at position 0.
		selectTimePageEhour.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				selectedEndHour = newVal;
				if (0 == selectedEndHour) {
					int min = 60 - prevEndMinute;
					endMinuteOptions = new String[min];
					for (int i = 0; i < min; i++) {
						endMinuteOptions[i] = StringUtils.padTwoDigits(prevEndMinute + i);
					}
					selectTimePageEmin.setDisplayedValues(null);
					selectTimePageEmin.setMaxValue(endMinuteOptions.length - 1);
					if (selectedEndMinute > endMinuteOptions.length - 1) {
						selectedEndMinute = endMinuteOptions.length - 1;
					}
					selectTimePageEmin.setValue(selectedEndMinute);
					selectTimePageEmin.setDisplayedValues(endMinuteOptions);
				} else if (selectedEndHour == hourOptions.length - 1) {
					if (hourOptions[selectedEndHour].equals(StringUtils.padTwoDigits(0)) && 0 < selectedEndHour) {
						endMinuteOptions = new String[1];
						endMinuteOptions[0] = StringUtils.padTwoDigits(0);
						selectedEndMinute = 0;
						selectTimePageEmin.setDisplayedValues(null);
						selectTimePageEmin.setMaxValue(endMinuteOptions.length - 1);
						selectTimePageEmin.setValue(selectedEndMinute);
						selectTimePageEmin.setDisplayedValues(endMinuteOptions);
					} else {
						int min = Integer.valueOf(hourOptions[selectedEndHour]) == nextStartHour ? nextStartMinute + 1 : 60;
						endMinuteOptions = new String[min];
						for (int i = 0; i < min; i++) {
							endMinuteOptions[i] = StringUtils.padTwoDigits(i);
						}
						selectTimePageEmin.setDisplayedValues(null);
						selectTimePageEmin.setMaxValue(endMinuteOptions.length - 1);
						if (selectedEndMinute > endMinuteOptions.length - 1) {
							selectedEndMinute = endMinuteOptions.length - 1;
						}
						selectTimePageEmin.setValue(selectedEndMinute);
						selectTimePageEmin.setDisplayedValues(endMinuteOptions);
					}
				} else if (endMinuteOptions.length != 60) {
					endMinuteOptions = new String[60];
					for (int i = 0; i < endMinuteOptions.length; i++) {
						endMinuteOptions[i] = StringUtils.padTwoDigits(i);
					}
					selectTimePageEmin.setDisplayedValues(null);
					selectTimePageEmin.setMaxValue(endMinuteOptions.length - 1);
					selectTimePageEmin.setValue(selectedEndMinute);
					selectTimePageEmin.setDisplayedValues(endMinuteOptions);
				}
			}
		});

		selectedEndMinute = selectTimePageEmin.getValue();
		// Records the end-minute position only; its clock value is read from endMinuteOptions when
		// the range is checked or sent on.
		selectTimePageEmin.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				selectedEndMinute = newVal;
			}
		});
	}

	/**
	 * Shows a toast and returns false when the range is out of order or meets another slot, and
	 * returns true otherwise; positions are converted back to clock values through the option
	 * arrays. Example: 10:30 to 10:15 fails the order check, while an end hour of 00 skips it as
	 * midnight.
	 */
	public boolean isTimeRangeValid() {
		//检查起、止时间是否正确，止时为00时不做比较
		if ((Integer.valueOf(hourOptions[selectedStartHour]) > Integer.valueOf(hourOptions[selectedEndHour]) && Integer.valueOf(hourOptions[selectedEndHour]) != 0) ||
				(Integer.valueOf(hourOptions[selectedStartHour]) == Integer.valueOf(hourOptions[selectedEndHour]) && Integer.valueOf(startMinuteOptions[selectedStartMinute]) > Integer.valueOf(endMinuteOptions[selectedEndMinute]) && Integer.valueOf(hourOptions[selectedEndHour]) != 0)) {
			ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date2));
			return false;
		}
		// Both ends are parsed on the stored date. A parse failure only shows a toast, and the
		// checks below then run with that Calendar still set to the current time.
		Calendar startDate = Calendar.getInstance();
		Calendar endDate = Calendar.getInstance();
		try {
			startDate.setTime(DateFormats.dateTimeFormat.parse(date + " " + hourOptions[selectedStartHour] + ":" + startMinuteOptions[selectedStartMinute]));
			endDate.setTime(DateFormats.dateTimeFormat.parse(date + " " + hourOptions[selectedEndHour] + ":" + endMinuteOptions[selectedEndMinute]));
		} catch (ParseException e1) {
			e1.printStackTrace();
			ToastUtils.show(getContext(), getString(R.string.time_format_error));
		}

		//判断该时间段开放是否已经存在
		int i = 0;
		// Compares against every other slot that has a start time; i tracks the list position so
		// the slot being edited, at index, is skipped.
		for (final ReserveOpenTimeSettingObject setting : settings) {
			if (i != index) {
				if (!TextUtils.isEmpty(setting.getStartTime())) {
					Calendar preStartDate = Calendar.getInstance();
					Calendar preEndDate = Calendar.getInstance();
					try {
						preStartDate.setTime(DateFormats.dateTimeFormat.parse(date + " " + setting.getStartTime()));
						preEndDate.setTime(DateFormats.dateTimeFormat.parse(date + " " + setting.getEndTime()));
						// Rejected when the start lies strictly inside an existing slot or equals
						// its start, or when the range starts before a slot and ends after that
						// slot's start or at midnight.
						if ((startDate.after(preStartDate) && startDate.before(preEndDate)) || startDate.equals(preStartDate)
								|| (startDate.before(preStartDate) && (endDate.after(preStartDate) || Integer.valueOf(hourOptions[selectedEndHour]) == 0))) {
							ToastUtils.show(getContext(), getString(R.string.opentime_tip));
							return false;
						} else if ((endDate.after(preStartDate) && endDate.before(preEndDate)) || endDate.equals(preEndDate)) {
							ToastUtils.show(getContext(), getString(R.string.opentime_tip));
							return false;
						}
					} catch (ParseException e) {
						e.printStackTrace();
						ToastUtils.show(getContext(), getString(R.string.time_format_error));
					}
				}
			}
			i++;
		}
		return true;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// index, the slot list and the date are kept so that onCreate can rebuild the same
		// neighbour limits after recreation.
		outState.putInt("index", index);
		outState.putParcelable("ReserveOpenTimeSettingObject", setting);
		outState.putParcelableArrayList("ReserveOpenTimeSettingObjects", settings);
		outState.putString("date", date);
		// The selected* fields hold picker positions; the clock values they show are saved.
		outState.putInt("SHour", Integer.valueOf(hourOptions[selectedStartHour]));
		outState.putInt("SMin", Integer.valueOf(startMinuteOptions[selectedStartMinute]));
		outState.putInt("EHour", Integer.valueOf(hourOptions[selectedEndHour]));
		outState.putInt("EMin", Integer.valueOf(endMinuteOptions[selectedEndMinute]));
		super.onSaveInstanceState(outState);
	}


	@OnClick({R.id.select_open_time_page_cancel, R.id.select_open_time_page_enter})
	public void onViewClicked(View view) {
		// Cancel breaks to finish(). Confirm finishes only after a valid range has been sent on
		// and returns early otherwise; an unmatched id returns without finishing.
		switch (view.getId()) {
			case R.id.select_open_time_page_cancel:
				break;
			case R.id.select_open_time_page_enter:
				if (!isTimeRangeValid()) {
					return;
				}
				// Clock values, not picker positions, go to the next screen together with index.
				Intent intent = new Intent(getContext(), ReserveCloseDateSettingActivity.class);
				intent.putExtra("SHour", Integer.valueOf(hourOptions[selectedStartHour]));
				intent.putExtra("SMin", Integer.valueOf(startMinuteOptions[selectedStartMinute]));
				intent.putExtra("EHour", Integer.valueOf(hourOptions[selectedEndHour]));
				intent.putExtra("EMin", Integer.valueOf(endMinuteOptions[selectedEndMinute]));
				intent.putExtra("index", index);
				// setFlags replaces any earlier flags before the others are added; with CLEAR_TOP
				// and SINGLE_TOP, an instance of the target already in the task receives the
				// intent instead of a new one being stacked on top.
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
				break;
			default:
				return;
		}
		finish();
	}
}
