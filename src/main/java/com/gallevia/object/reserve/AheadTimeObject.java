/*
 * Wraps one ahead-time string as a CommonObject whose getTitle returns that same value. It is
 * Parcelable so the choice can pass between components, and the parcel holds only that string.
 */
package com.gallevia.object.reserve;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallevia.object.common.CommonObject;

public class AheadTimeObject extends CommonObject implements Parcelable
{
	public static final Creator<AheadTimeObject> CREATOR = new Creator<AheadTimeObject>()
	{
		@Override
		public AheadTimeObject createFromParcel(Parcel in)
		{
			return new AheadTimeObject(in);
		}
		
		@Override
		public AheadTimeObject[] newArray(int size)
		{
			return new AheadTimeObject[size];
		}
	};
	private String value;
	
	/**
	 * Reads the single string written by writeToParcel; if a field is added, both methods must
	 * change together.
	 */
	protected AheadTimeObject(Parcel in)
	{
		value = in.readString();
	}
	
	public AheadTimeObject(String value)
	{
		this.value = value;
	}
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	@Override
	public String getTitle()
	{
		return value;
	}
	
	public String getValue()
	{
		return value;
	}
	
	public void setValue(String value)
	{
		this.value = value;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(value);
	}
}
