/*
 * Request body for changing waiting settings: identifier strings for the account, device, company,
 * store and reserve setting, an open flag held as a string, and a nested list of per-day settings,
 * each holding its own list of time windows. Gson maps the annotated fields under their JSON keys.
 * Callers can build the day list in place through its getter, which never returns null.
 */
package com.gallevia.object.req.waiting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ModifyWaitingSettingReq
{
	@Expose
	@SerializedName("ApiKey")
	private String                    apiKey;
	@Expose
	@SerializedName("DeviceID")
	private String                    deviceID;
	@Expose
	@SerializedName("IsOpenWaiting")
	private String                    isOpenWaiting;
	@Expose
	@SerializedName("ORG_Company_ID")
	private String                    oRGCompanyID;
	@Expose
	@SerializedName("ORG_Store_ID")
	private String                    oRGStoreID;
	@Expose
	@SerializedName("RES_ReserveSetting_ID")
	private String                    rESReserveSettingID;
	@Expose
	@SerializedName("USR_AccountInfo_ID")
	private String                    uSRAccountInfoID;
	@Expose
	@SerializedName("USR_AppDeviceInfo_ID")
	private String                    uSRAppDeviceInfoID;
	/**
	 * Stays null until the getter is first called; Gson skips null fields by default, so
	 * serializing before any getter call leaves out the WaitingDaySettingReqs key instead of
	 * sending an empty array.
	 */
	@Expose
	@SerializedName("WaitingDaySettingReqs")
	private List<WaitingDaySettingReq> waitingDaySettingReqs = null;
	
	public String getApiKey()
	{
		return apiKey;
	}
	
	public String getDeviceID()
	{
		return deviceID;
	}
	
	public String getIsOpenWaiting()
	{
		return isOpenWaiting;
	}
	
	public String getORGCompanyID()
	{
		return oRGCompanyID;
	}
	
	public String getORGStoreID()
	{
		return oRGStoreID;
	}
	
	public String getRESReserveSettingID()
	{
		return rESReserveSettingID;
	}
	
	public String getUSRAccountInfoID()
	{
		return uSRAccountInfoID;
	}
	
	public String getUSRAppDeviceInfoID()
	{
		return uSRAppDeviceInfoID;
	}
	
	/**
	 * On the first call with a null list it creates and stores an empty ArrayList, so
	 * getWaitingDaySettingReqs().add(day) works right away, and later calls return that same
	 * stored list.
	 */
	public List<WaitingDaySettingReq> getWaitingDaySettingReqs()
	{
		if (waitingDaySettingReqs == null)
		{
			waitingDaySettingReqs = new ArrayList<>();
		}
		return waitingDaySettingReqs;
	}
	
	public void setApiKey(String apiKey)
	{
		this.apiKey = apiKey;
	}
	
	public void setDeviceID(String deviceID)
	{
		this.deviceID = deviceID;
	}
	
	public void setIsOpenWaiting(String isOpenWaiting)
	{
		this.isOpenWaiting = isOpenWaiting;
	}
	
	public void setORGCompanyID(String oRGCompanyID)
	{
		this.oRGCompanyID = oRGCompanyID;
	}
	
	public void setORGStoreID(String oRGStoreID)
	{
		this.oRGStoreID = oRGStoreID;
	}
	
	public void setRESReserveSettingID(String rESReserveSettingID)
	{
		this.rESReserveSettingID = rESReserveSettingID;
	}
	
	public void setUSRAccountInfoID(String uSRAccountInfoID)
	{
		this.uSRAccountInfoID = uSRAccountInfoID;
	}
	
	public void setUSRAppDeviceInfoID(String uSRAppDeviceInfoID)
	{
		this.uSRAppDeviceInfoID = uSRAppDeviceInfoID;
	}
	
	/**
	 * Stores the given reference as it is; passing null clears the list, and the next getter call
	 * replaces it with a new empty list.
	 */
	public void setWaitingDaySettingReqs(List<WaitingDaySettingReq> waitingDaySettingReqs)
	{
		this.waitingDaySettingReqs = waitingDaySettingReqs;
	}
}
