/*
 * Carries one product supply setting as Gson maps it from JSON: an ID, start and end times,
 * quantities and a quantity type, all kept as raw strings with no parsing or range checks, plus a
 * nested list of delivery-map entries. The list is the only field with logic, because its getter
 * creates it on first access.
 */
package com.gallevia.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ORDECProductSupplySettingRep
{
	@Expose
	@SerializedName("ORD_ECProductSupplySetting_ID")
	private String oRDECProductSupplySettingID;

	@Expose
	@SerializedName("SupplyEndTime")
	private String supplyEndTime;

	@Expose
	@SerializedName("SupplyQTY")
	private String supplyQTY;

	@Expose
	@SerializedName("SupplyQTYType")
	private String supplyQTYType;

	@Expose
	@SerializedName("SupplyStartTime")
	private String supplyStartTime;

	@Expose
	@SerializedName("UplimitQTY")
	private String uplimitQTY;

	/**
	 * Starts null and stays null after Gson parsing when the JSON has no ECProductDeliveryMapReps
	 * key.
	 */
	@Expose
	@SerializedName("ECProductDeliveryMapReps")
	private List<ECProductDeliveryMapRep> eCProductDeliveryMapReps = null;

	/**
	 * Replaces a null list with a new empty ArrayList and stores it, so callers never get null and
	 * items they add stay on this object; after setECProductDeliveryMapReps(null), the next call
	 * creates a fresh empty list.
	 */
	public List<ECProductDeliveryMapRep> getECProductDeliveryMapReps()
	{
		if (this.eCProductDeliveryMapReps == null)
		{
			this.eCProductDeliveryMapReps = new ArrayList<ECProductDeliveryMapRep>();
		}
		return this.eCProductDeliveryMapReps;
	}

	public String getORDECProductSupplySettingID()
	{
		return this.oRDECProductSupplySettingID;
	}

	public String getSupplyEndTime()
	{
		return this.supplyEndTime;
	}

	public String getSupplyQTY()
	{
		return this.supplyQTY;
	}

	public String getSupplyQTYType()
	{
		return this.supplyQTYType;
	}

	public String getSupplyStartTime()
	{
		return this.supplyStartTime;
	}

	public String getUplimitQTY()
	{
		return this.uplimitQTY;
	}

	public void setECProductDeliveryMapReps(List<ECProductDeliveryMapRep> eCProductDeliveryMapReps)
	{
		this.eCProductDeliveryMapReps = eCProductDeliveryMapReps;
	}

	public void setORDECProductSupplySettingID(String oRDECProductSupplySettingID)
	{
		this.oRDECProductSupplySettingID = oRDECProductSupplySettingID;
	}

	public void setSupplyEndTime(String supplyEndTime)
	{
		this.supplyEndTime = supplyEndTime;
	}

	public void setSupplyQTY(String supplyQTY)
	{
		this.supplyQTY = supplyQTY;
	}

	public void setSupplyQTYType(String supplyQTYType)
	{
		this.supplyQTYType = supplyQTYType;
	}

	public void setSupplyStartTime(String supplyStartTime)
	{
		this.supplyStartTime = supplyStartTime;
	}

	public void setUplimitQTY(String uplimitQTY)
	{
		this.uplimitQTY = uplimitQTY;
	}
}
