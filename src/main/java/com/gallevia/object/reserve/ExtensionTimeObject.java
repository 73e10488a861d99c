/*
 * Wraps one extension-time string as a CommonObject whose getTitle returns that same value. It is
 * Parcelable so the choice can pass between components, and the parcel holds only that string.
 */
package com.gallevia.object.reserve;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallevia.object.common.CommonObject;

public class ExtensionTimeObject extends CommonObject implements Parcelable
{
	public static final Creator<ExtensionTimeObject> CREATOR = new Creator<ExtensionTimeObject>()
	{
		@Override
		public ExtensionTimeObject createFromParcel(Parcel in)
		{
			return new ExtensionTimeObject(in);
		}
		
		@Override
		public ExtensionTimeObject[] newArray(int size)
		{
			return new ExtensionTimeObject[size];
		}
	};
	private String value;
	
	/**
	 * Reads the single string written by writeToParcel; if a field is added, both methods must
	 * change together or later reads go out of step.
	 */
	protected ExtensionTimeObject(Parcel in)
	{
		value = in.readString();
	}
	
	public ExtensionTimeObject(String value)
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
