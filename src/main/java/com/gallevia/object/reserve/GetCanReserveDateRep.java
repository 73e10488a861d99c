/*
 * One day in a reservable-date response: the day, a day-off flag, a start date with its display
 * label, and the list of reservable time periods for that day, all filled by Gson from the
 * annotated keys. The isSelect flag is client state for marking the chosen day and starts false on
 * each new instance. The period list getter never returns null.
 */
package com.gallevia.object.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetCanReserveDateRep
{
	@Expose
	@SerializedName("Day")
	private                    String                          day;
	@Expose
	@SerializedName("IsDayOff")
	private                    String                          isDayOff;
	@Expose
	@SerializedName("StartDate")
	private                    String                          startDate;
	@Expose
	@SerializedName("StartDateLabel")
	private                    String                          startDateLabel;
	@Expose
	@SerializedName("GetCanReservePeriodTimeReps")
	private List<GetCanReservePeriodTimeRep> getCanReservePeriodTimeReps = null;
	private                    boolean                         isSelect = false;
	
	public String getDay()
	{
		return day;
	}
	
	/**
	 * If the response left out GetCanReservePeriodTimeReps, the field is null, and this call
	 * stores and returns an empty list, so a day with no periods iterates zero times.
	 */
	public List<GetCanReservePeriodTimeRep> getGetCanReservePeriodTimeReps()
	{
		if (getCanReservePeriodTimeReps == null)
		{
			getCanReservePeriodTimeReps = new ArrayList<>();
		}
		return getCanReservePeriodTimeReps;
	}
	
	public String getIsDayOff()
	{
		return isDayOff;
	}
	
	public String getStartDate()
	{
		return startDate;
	}
	
	public String getStartDateLabel()
	{
		return startDateLabel;
	}
	
	public boolean isSelect()
	{
		return isSelect;
	}
	
	public void setDay(String day)
	{
		this.day = day;
	}
	
	public void setGetCanReservePeriodTimeReps(List<GetCanReservePeriodTimeRep> getCanReservePeriodTimeReps)
	{
		this.getCanReservePeriodTimeReps = getCanReservePeriodTimeReps;
	}
	
	public void setIsDayOff(String isDayOff)
	{
		this.isDayOff = isDayOff;
	}
	
	public void setSelect(boolean select)
	{
		isSelect = select;
	}
	
	public void setStartDate(String startDate)
	{
		this.startDate = startDate;
	}
	
	public void setStartDateLabel(String startDateLabel)
	{
		this.startDateLabel = startDateLabel;
	}
}
