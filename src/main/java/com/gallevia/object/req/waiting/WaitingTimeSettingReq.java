/*
 * One time window in a waiting-day setting, carrying an ID, start and end times and a sorting
 * value for Gson, plus a View and an index kept on the client. It implements Parcelable so it can
 * travel in a Bundle or Intent. writeToParcel writes the index and then the four strings, and the
 * Parcel constructor reads them back in that same order.
 */
package com.gallevia.object.req.waiting;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WaitingTimeSettingReq implements Parcelable
{
	public static final Creator<WaitingTimeSettingReq> CREATOR = new Creator<WaitingTimeSettingReq>()
	{
		@Override
		public WaitingTimeSettingReq createFromParcel(Parcel in)
		{
			return new WaitingTimeSettingReq(in);
		}
		
		@Override
		public WaitingTimeSettingReq[] newArray(int size)
		{
			return new WaitingTimeSettingReq[size];
		}
	};
	/**
	 * The View has no Gson annotation and is not written to the Parcel, so a copy rebuilt through
	 * CREATOR has a null view and must be given one again.
	 */
	private View   view;
	private int    index          = 0;
	@Expose
	@SerializedName("RES_WaitingTimeSetting_ID")
	private String rESWaitingTimeSettingID;
	@Expose
	@SerializedName("StartTime")
	private String startTime;
	@Expose
	@SerializedName("EndTime")
	private String endTime;
	@Expose
	@SerializedName("Sorting")
	private String sorting;
	
	public WaitingTimeSettingReq()
	{
	}
	
	/**
	 * Reads in exactly the order writeToParcel writes: one int, then ID, start, end and sorting.
	 * Adding or moving a field in only one of the two methods shifts every later value.
	 */
	protected WaitingTimeSettingReq(Parcel in)
	{
		index = in.readInt();
		rESWaitingTimeSettingID = in.readString();
		startTime = in.readString();
		endTime = in.readString();
		sorting = in.readString();
	}
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	public String getEndTime()
	{
		return endTime;
	}
	
	public int getIndex()
	{
		return index;
	}
	
	public String getRESWaitingTimeSettingID()
	{
		return rESWaitingTimeSettingID;
	}
	
	public String getSorting()
	{
		return sorting;
	}
	
	public String getStartTime()
	{
		return startTime;
	}
	
	public View getView()
	{
		return view;
	}
	
	public void setEndTime(String endTime)
	{
		this.endTime = endTime;
	}
	
	public void setIndex(int index)
	{
		this.index = index;
	}
	
	public void setRESWaitingTimeSettingID(String rESWaitingTimeSettingID)
	{
		this.rESWaitingTimeSettingID = rESWaitingTimeSettingID;
	}
	
	public void setSorting(String sorting)
	{
		this.sorting = sorting;
	}
	
	public void setStartTime(String startTime)
	{
		this.startTime = startTime;
	}
	
	public void setView(View view)
	{
		this.view = view;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeInt(index);
		dest.writeString(rESWaitingTimeSettingID);
		dest.writeString(startTime);
		dest.writeString(endTime);
		dest.writeString(sorting);
	}
}
