/*
 * Describes one attach item from a full listing: its ID, name and cash amount, kept as JSON
 * strings mapped by Gson. getTitle returns the item name, the same field getECAttachItemName
 * reads. Unlike StoreGetORDECAttachItemListRep, it carries no group, map, default or sorting
 * fields and is not Parcelable.
 */
package com.gallevia.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class StoreGetAllORDECAttachItemListRep extends CommonObject
{
	@Expose
	@SerializedName("Cash")
	private String cash;

	@Expose
	@SerializedName("ECAttachItemName")
	private String eCAttachItemName;

	@Expose
	@SerializedName("ORD_ECAttachItem_ID")
	private String oRDECAttachItemID;

	public String getCash()
	{
		return this.cash;
	}

	public String getECAttachItemName()
	{
		return this.eCAttachItemName;
	}

	public String getORDECAttachItemID()
	{
		return this.oRDECAttachItemID;
	}

	public String getTitle()
	{
		return this.eCAttachItemName;
	}

	public void setCash(String cash)
	{
		this.cash = cash;
	}

	public void setECAttachItemName(String eCAttachItemName)
	{
		this.eCAttachItemName = eCAttachItemName;
	}

	public void setORDECAttachItemID(String oRDECAttachItemID)
	{
		this.oRDECAttachItemID = oRDECAttachItemID;
	}
}
