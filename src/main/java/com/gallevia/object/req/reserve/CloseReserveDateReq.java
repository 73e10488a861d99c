/*
 * Carries one closed reservation date and its two service windows as plain strings that Gson maps
 * to and from the JSON keys named in each @SerializedName. Callers fill it through the setters and
 * read it back through the matching getters. Nothing here checks or parses the values, so the date
 * and time formats are whatever the caller supplies.
 */
package com.gallevia.object.req.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CloseReserveDateReq
{
	@Expose
	@SerializedName("CloseReserveDate")
	private String closeReserveDate;
	@Expose
	@SerializedName("FirstServiceEndTime")
	private String firstServiceEndTime;
	@Expose
	@SerializedName("FirstServiceStartTime")
	private String firstServiceStartTime;
	@Expose
	@SerializedName("SecondServiceEndTime")
	private String secondServiceEndTime;
	@Expose
	@SerializedName("SecondServiceStartTime")
	private String secondServiceStartTime;
	
	public String getCloseReserveDate()
	{
		return closeReserveDate;
	}
	
	public String getFirstServiceEndTime()
	{
		return firstServiceEndTime;
	}
	
	public String getFirstServiceStartTime()
	{
		return firstServiceStartTime;
	}
	
	public String getSecondServiceEndTime()
	{
		return secondServiceEndTime;
	}
	
	public String getSecondServiceStartTime()
	{
		return secondServiceStartTime;
	}
	
	public void setCloseReserveDate(String closeReserveDate)
	{
		this.closeReserveDate = closeReserveDate;
	}
	
	public void setFirstServiceEndTime(String firstServiceEndTime)
	{
		this.firstServiceEndTime = firstServiceEndTime;
	}
	
	public void setFirstServiceStartTime(String firstServiceStartTime)
	{
		this.firstServiceStartTime = firstServiceStartTime;
	}
	
	public void setSecondServiceEndTime(String secondServiceEndTime)
	{
		this.secondServiceEndTime = secondServiceEndTime;
	}
	
	public void setSecondServiceStartTime(String secondServiceStartTime)
	{
		this.secondServiceStartTime = secondServiceStartTime;
	}
}
