/*
 * Represents one attach item inside a group, carrying its map ID, item ID, owning group ID, name,
 * cash, default flag and sort key as strings mapped from JSON by Gson. It is Parcelable, so a
 * group can write its item list with Parcel.writeList and rebuild it with readList. The Parcel
 * constructor and writeToParcel exchange the seven strings in one fixed order. It defines no
 * equals or hashCode, so two items compare by reference.
 */
package com.gallevia.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreGetORDECAttachItemListRep implements Parcelable
{
	public static final Creator<StoreGetORDECAttachItemListRep> CREATOR = new Creator<StoreGetORDECAttachItemListRep>()
	{
		@Override
		public StoreGetORDECAttachItemListRep createFromParcel(Parcel in)
		{
			return new StoreGetORDECAttachItemListRep(in);
		}

		@Override
		public StoreGetORDECAttachItemListRep[] newArray(int size)
		{
			return new StoreGetORDECAttachItemListRep[size];
		}
	};

	@Expose
	@SerializedName("Cash")
	private String cash;

	@Expose
	@SerializedName("ECAttachItemName")
	private String eCAttachItemName;

	@Expose
	@SerializedName("IsDefault")
	private String isDefault;

	/**
	 * Holds the group ID as sent in JSON; nothing here checks that it matches the ID of the group
	 * whose list holds this item.
	 */
	@Expose
	@SerializedName("ORD_ECAttachItemGroup_ID")
	private String oRDECAttachItemGroupID;

	@Expose
	@SerializedName("ORD_ECAttachItem_ID")
	private String oRDECAttachItemID;

	@Expose
	@SerializedName("ORD_ECAttachItemMap_ID")
	private String oRDECAttachItemMapID;

	@Expose
	@SerializedName("Sorting")
	private String sorting;

	public StoreGetORDECAttachItemListRep()
	{

	}

	/**
	 * Reads map ID, item ID, group ID, name, cash, isDefault, then sorting. Inserting a field here
	 * without adding it at the same position in writeToParcel shifts every later value into the
	 * wrong field.
	 */
	protected StoreGetORDECAttachItemListRep(Parcel in)
	{
		this.oRDECAttachItemMapID = in.readString();
		this.oRDECAttachItemID = in.readString();
		this.oRDECAttachItemGroupID = in.readString();
		this.eCAttachItemName = in.readString();
		this.cash = in.readString();
		this.isDefault = in.readString();
		this.sorting = in.readString();
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public String getCash()
	{
		return this.cash;
	}

	public String getECAttachItemName()
	{
		return this.eCAttachItemName;
	}

	public String getIsDefault()
	{
		return this.isDefault;
	}

	public String getORDECAttachItemGroupID()
	{
		return this.oRDECAttachItemGroupID;
	}

	public String getORDECAttachItemID()
	{
		return this.oRDECAttachItemID;
	}

	public String getORDECAttachItemMapID()
	{
		return this.oRDECAttachItemMapID;
	}

	public String getSorting()
	{
		return this.sorting;
	}

	public void setCash(String cash)
	{
		this.cash = cash;
	}

	public void setECAttachItemName(String eCAttachItemName)
	{
		this.eCAttachItemName = eCAttachItemName;
	}

	public void setIsDefault(String isDefault)
	{
		this.isDefault = isDefault;
	}

	public void setORDECAttachItemGroupID(String oRDECAttachItemGroupID)
	{
		this.oRDECAttachItemGroupID = oRDECAttachItemGroupID;
	}

	public void setORDECAttachItemID(String oRDECAttachItemID)
	{
		this.oRDECAttachItemID = oRDECAttachItemID;
	}

	public void setORDECAttachItemMapID(String oRDECAttachItemMapID)
	{
		this.oRDECAttachItemMapID = oRDECAttachItemMapID;
	}

	public void setSorting(String sorting)
	{
		this.sorting = sorting;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Fields may be null: writeString records a null and readString returns it, so unset
		// fields survive the round trip.
		dest.writeString(this.oRDECAttachItemMapID);
		dest.writeString(this.oRDECAttachItemID);
		dest.writeString(this.oRDECAttachItemGroupID);
		dest.writeString(this.eCAttachItemName);
		dest.writeString(this.cash);
		dest.writeString(this.isDefault);
		dest.writeString(this.sorting);
	}
}
