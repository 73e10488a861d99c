/*
 * Wraps a shipping fee kind as an ID and a name mapped from JSON by Gson. getTitle returns the
 * same name field as getShippingFeeKindName, so both calls read one value and
 * setShippingFeeKindName changes what either returns.
 */
package com.gallevia.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class ShippingFeeKindRep extends CommonObject
{
	@Expose
	@SerializedName("ShippingFeeKindID")
	private String shippingFeeKindID;

	@Expose
	@SerializedName("ShippingFeeKindName")
	private String shippingFeeKindName;

	public String getShippingFeeKindID()
	{
		return this.shippingFeeKindID;
	}

	public String getShippingFeeKindName()
	{
		return this.shippingFeeKindName;
	}

	public String getTitle()
	{
		return this.shippingFeeKindName;
	}

	public void setShippingFeeKindID(String shippingFeeKindID)
	{
		this.shippingFeeKindID = shippingFeeKindID;
	}

	public void setShippingFeeKindName(String shippingFeeKindName)
	{
		this.shippingFeeKindName = shippingFeeKindName;
	}
}
