/*
 * Represents an attach-item group with its ID, name, kind, required flag, sort key and the items
 * it contains, filled from JSON by Gson and passed across Android components as a Parcel. Identity
 * rests on the group ID alone: equals and hashCode ignore every other field. The one-argument
 * constructor therefore builds an instance that compares equal to any full group with the same ID.
 * writeToParcel and the Parcel constructor must keep the same field order, with the item list
 * last.
 */
package com.gallevia.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StoreGetORDECAttachItemGroupListRep extends CommonObject implements Parcelable
{
	public static final Creator<StoreGetORDECAttachItemGroupListRep> CREATOR = new Creator<StoreGetORDECAttachItemGroupListRep>()
	{
		@Override
		public StoreGetORDECAttachItemGroupListRep createFromParcel(Parcel in)
		{
			return new StoreGetORDECAttachItemGroupListRep(in);
		}

		@Override
		public StoreGetORDECAttachItemGroupListRep[] newArray(int size)
		{
			return new StoreGetORDECAttachItemGroupListRep[size];
		}
	};

	@Expose
	@SerializedName("ORD_ECAttachItemGroup_ID")
	private String oRDECAttachItemGroupID;

	@Expose
	@SerializedName("ECGroupName")
	private String eCGroupName;

	@Expose
	@SerializedName("ECAttachItemKind")
	private String eCAttachItemKind;

	@Expose
	@SerializedName("IsRequired")
	private String isRequired;

	@Expose
	@SerializedName("Sorting")
	private String sorting;

	/**
	 * Null until Gson fills it or the getter or setter touches it; the Parcel constructor always
	 * leaves it non-null.
	 */
	@Expose
	@SerializedName("StoreGetORDECAttachItemListReps")
	private List<StoreGetORDECAttachItemListRep> storeGetORDECAttachItemListReps = null;

	public StoreGetORDECAttachItemGroupListRep()
	{

	}

	protected StoreGetORDECAttachItemGroupListRep(Parcel in)
	{
		this.oRDECAttachItemGroupID = in.readString();
		this.eCGroupName = in.readString();
		this.eCAttachItemKind = in.readString();
		this.isRequired = in.readString();
		this.sorting = in.readString();
		// A Parcel written from a null list holds a negative length, so readList adds nothing and
		// the group comes back with an empty list rather than null.
		this.storeGetORDECAttachItemListReps = new ArrayList<StoreGetORDECAttachItemListRep>();
		in.readList(this.storeGetORDECAttachItemListReps, StoreGetORDECAttachItemListRep.class.getClassLoader());
	}

	public StoreGetORDECAttachItemGroupListRep(String oRDECAttachItemGroupID)
	{
		this.oRDECAttachItemGroupID = oRDECAttachItemGroupID;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		StoreGetORDECAttachItemGroupListRep that = (StoreGetORDECAttachItemGroupListRep) o;
		// Two groups with the same ID are equal even if their names or items differ, and two
		// groups whose IDs are both null are also equal.
		return Objects.equals(this.oRDECAttachItemGroupID, that.oRDECAttachItemGroupID);
	}

	public String getECAttachItemKind()
	{
		return this.eCAttachItemKind;
	}

	public String getECGroupName()
	{
		return this.eCGroupName;
	}

	public String getIsRequired()
	{
		return this.isRequired;
	}

	public String getORDECAttachItemGroupID()
	{
		return this.oRDECAttachItemGroupID;
	}

	public String getSorting()
	{
		return this.sorting;
	}

	public List<StoreGetORDECAttachItemListRep> getStoreGetORDECAttachItemListReps()
	{
		if (this.storeGetORDECAttachItemListReps == null)
		{
			this.storeGetORDECAttachItemListReps = new ArrayList<StoreGetORDECAttachItemListRep>();
		}
		return this.storeGetORDECAttachItemListReps;
	}

	public String getTitle()
	{
		return this.eCGroupName;
	}

	@Override
	public int hashCode()
	{
		// Hashes only the ID to match equals; a null ID gives Objects.hash of one null element,
		// which is 31. Changing the ID through the setter while the object is in a HashSet or is a
		// HashMap key leaves it in the wrong bucket.
		return Objects.hash(this.oRDECAttachItemGroupID);
	}

	public void setECAttachItemKind(String eCAttachItemKind)
	{
		this.eCAttachItemKind = eCAttachItemKind;
	}

	public void setECGroupName(String eCGroupName)
	{
		this.eCGroupName = eCGroupName;
	}

	public void setIsRequired(String isRequired)
	{
		this.isRequired = isRequired;
	}

	public void setORDECAttachItemGroupID(String oRDECAttachItemGroupID)
	{
		this.oRDECAttachItemGroupID = oRDECAttachItemGroupID;
	}

	public void setSorting(String sorting)
	{
		this.sorting = sorting;
	}

	public void setStoreGetORDECAttachItemListReps(List<StoreGetORDECAttachItemListRep> storeGetORDECAttachItemListReps)
	{
		this.storeGetORDECAttachItemListReps = storeGetORDECAttachItemListReps;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.oRDECAttachItemGroupID);
		dest.writeString(this.eCGroupName);
		dest.writeString(this.eCAttachItemKind);
		dest.writeString(this.isRequired);
		dest.writeString(this.sorting);
		dest.writeList(this.storeGetORDECAttachItemListReps);
	}
}
