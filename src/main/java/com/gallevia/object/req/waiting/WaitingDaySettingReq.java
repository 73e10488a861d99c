/*
 * One day within a waiting-settings request: a day string and its list of time windows, which the
 * getter creates empty on first use so callers can append without a null check.
 */
package com.gallevia.object.req.waiting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WaitingDaySettingReq
{
	@Expose
	@SerializedName("Day")
	private                    String                      day;
	private                    String                      isDayOff;
	@Expose
	@SerializedName("WaitingTimeSettingReqs")
	private List<WaitingTimeSettingReq> waitingTimeSettingReqs = null;
	
	public String getDay()
	{
		return day;
	}
	
	public String getIsDayOff()
	{
		return isDayOff;
	}
	
	public List<WaitingTimeSettingReq> getWaitingTimeSettingReqs()
	{
		if (waitingTimeSettingReqs == null)
		{
			waitingTimeSettingReqs = new ArrayList<>();
		}
		return waitingTimeSettingReqs;
	}
	
	public void setDay(String day)
	{
		this.day = day;
	}
	
	public void setIsDayOff(String isDayOff)
	{
		this.isDayOff = isDayOff;
	}
	
	public void setWaitingTimeSettingReqs(List<WaitingTimeSettingReq> waitingTimeSettingReqs)
	{
		this.waitingTimeSettingReqs = waitingTimeSettingReqs;
	}
}
