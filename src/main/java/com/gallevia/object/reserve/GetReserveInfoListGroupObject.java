/*
 * Groups reservation-info entries under one reservation start time, with an entry list created on
 * first use. Equality and hashing depend only on the start time, so two groups with the same time
 * are equal even when their lists differ. A lookup such as list.indexOf(new
 * GetReserveInfoListGroupObject(time)) therefore finds the group for that time.
 */
package com.gallevia.object.reserve;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GetReserveInfoListGroupObject
{
	private List<GetReserveInfoListRep> getReserveInfoListReps = null;
	private String                      reserveStartTime;
	
	public GetReserveInfoListGroupObject(String reserveStartTime)
	{
		this.reserveStartTime = reserveStartTime;
	}
	
	/**
	 * Two groups with start time "10:00" are equal whatever their entry lists hold; a null time
	 * equals only another null time.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		GetReserveInfoListGroupObject that = (GetReserveInfoListGroupObject) o;
		return Objects.equals(reserveStartTime, that.reserveStartTime);
	}
	
	public List<GetReserveInfoListRep> getGetReserveInfoListReps()
	{
		if (getReserveInfoListReps == null)
		{
			getReserveInfoListReps = new ArrayList<>();
		}
		return getReserveInfoListReps;
	}
	
	public String getReserveStartTime()
	{
		return reserveStartTime;
	}
	
	@Override
	public int hashCode()
	{
		return Objects.hash(reserveStartTime);
	}
	
	public void setGetReserveInfoListReps(List<GetReserveInfoListRep> getReserveInfoListReps)
	{
		this.getReserveInfoListReps = getReserveInfoListReps;
	}
	
	/**
	 * Changing the start time alters hashCode, so a group already stored in a HashSet or as a
	 * HashMap key must be removed before the change and added again after it.
	 */
	public void setReserveStartTime(String reserveStartTime)
	{
		this.reserveStartTime = reserveStartTime;
	}
}
