/*
 * Holds a report line of icon title, title and cash as strings, filled from JSON by Gson or
 * rebuilt from an Android Parcel so it can be passed between components. CREATOR and the Parcel
 * constructor read back exactly what writeToParcel wrote.
 */
package com.gallevia.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportRep implements Parcelable
{
	public static final Creator<ReportRep> CREATOR = new Creator<ReportRep>()
	{
		@Override
		public ReportRep createFromParcel(Parcel in)
		{
			return new ReportRep(in);
		}

		@Override
		public ReportRep[] newArray(int size)
		{
			return new ReportRep[size];
		}
	};

	@Expose
	@SerializedName("Cash")
	private String cash;

	@Expose
	@SerializedName("IconTitle")
	private String iconTitle;

	@Expose
	@SerializedName("Title")
	private String title;

	public ReportRep()
	{

	}

	/**
	 * Reads the fields in the order writeToParcel writes them: iconTitle, title, then cash.
	 * Changing one order without the other would swap values between fields.
	 */
	protected ReportRep(Parcel in)
	{
		this.iconTitle = in.readString();
		this.title = in.readString();
		this.cash = in.readString();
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

	public String getIconTitle()
	{
		return this.iconTitle;
	}

	public String getTitle()
	{
		return this.title;
	}

	public void setCash(String cash)
	{
		this.cash = cash;
	}

	public void setIconTitle(String iconTitle)
	{
		this.iconTitle = iconTitle;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.iconTitle);
		dest.writeString(this.title);
		dest.writeString(this.cash);
	}
}
