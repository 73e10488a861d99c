/*
 * Holds one pairing of an attach-item group ID with a product ID, mapped to and from JSON by Gson
 * under the ORD_EC key names; it has no behavior beyond the two getter and setter pairs.
 */
package com.gallevia.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ORDECProductAttachMapRep
{
	@Expose
	@SerializedName("ORD_ECAttachItemGroup_ID")
	private String oRDECAttachItemGroupID;

	@Expose
	@SerializedName("ORD_ECProduct_ID")
	private String oRDECProductID;

	public String getORDECAttachItemGroupID()
	{
		return this.oRDECAttachItemGroupID;
	}

	public String getORDECProductID()
	{
		return this.oRDECProductID;
	}

	public void setORDECAttachItemGroupID(String oRDECAttachItemGroupID)
	{
		this.oRDECAttachItemGroupID = oRDECAttachItemGroupID;
	}

	public void setORDECProductID(String oRDECProductID)
	{
		this.oRDECProductID = oRDECProductID;
	}
}
