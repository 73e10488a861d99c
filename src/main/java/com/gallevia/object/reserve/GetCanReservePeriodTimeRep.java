/*
 * One reservable time period with start and end strings from the JSON response, plus an
 * unannotated selected flag, false by default, that the client flips with setSelect to mark the
 * chosen period.
 */
package com.gallevia.object.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCanReservePeriodTimeRep
{
	@Expose
	@SerializedName("EndTime")
	private String endTime;
	@Expose
	@SerializedName("StartTime")
	private String startTime;
	
	private boolean isSelect = false;
	
	public String getEndTime()
	{
		return endTime;
	}
	
	public String getStartTime()
	{
		return startTime;
	}
	
	public boolean isSelect()
	{
		return isSelect;
	}
	
	public void setEndTime(String endTime)
	{
		this.endTime = endTime;
	}
	
	public void setSelect(boolean select)
	{
		isSelect = select;
	}
	
	public void setStartTime(String startTime)
	{
		this.startTime = startTime;
	}
}
