/*
 * One closed-date setting from a list response. Gson fills its ID, the closed date and two service
 * start/end time pairs from the named JSON keys.
 */
package com.gallevia.object.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetReserveCloseDateSettingListRep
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
	@SerializedName("RES_ReserveCloseDateSetting_ID")
	private String rESReserveCloseDateSettingID;
	@Expose
	@SerializedName("SecondServiceEndTime")
	private String secondServiceEndTime;
	@Expose
	@SerializedName("SecondServiceStartTime")
	private String secondServiceStartTime;
	
	/**
	 * Only the date and the setting ID have accessors; Gson reads and writes the four service time
	 * fields directly through the fields themselves.
	 */
	public String getCloseReserveDate()
	{
		return closeReserveDate;
	}
	
	public String getRESReserveCloseDateSettingID()
	{
		return rESReserveCloseDateSettingID;
	}
	
	public void setCloseReserveDate(String closeReserveDate)
	{
		this.closeReserveDate = closeReserveDate;
	}
	
	public void setRESReserveCloseDateSettingID(String rESReserveCloseDateSettingID)
	{
		this.rESReserveCloseDateSettingID = rESReserveCloseDateSettingID;
	}
}
