/*
 * Wraps a shipping fee type as an ID and a name mapped from JSON by Gson. getTitle returns the
 * same name field as getShippingFeeTypeName, so both calls read one value and
 * setShippingFeeTypeName changes what either returns.
 */
package com.gallevia.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class ShippingFeeTypeRep extends CommonObject
{
	@Expose
	@SerializedName("ShippingFeeTypeID")
	private String shippingFeeTypeID;

	@Expose
	@SerializedName("ShippingFeeTypeName")
	private String shippingFeeTypeName;

	public String getShippingFeeTypeID()
	{
		return this.shippingFeeTypeID;
	}

	public String getShippingFeeTypeName()
	{
		return this.shippingFeeTypeName;
	}

	public String getTitle()
	{
		return this.shippingFeeTypeName;
	}

	public void setShippingFeeTypeID(String shippingFeeTypeID)
	{
		this.shippingFeeTypeID = shippingFeeTypeID;
	}

	public void setShippingFeeTypeName(String shippingFeeTypeName)
	{
		this.shippingFeeTypeName = shippingFeeTypeName;
	}
}
