/*
 * Holds one children-count choice as a string value, together with a selected flag that starts
 * false and is changed through setSelect.
 */
package com.gallevia.object.reserve;

public class ChildrenObject
{
	private boolean isSelect = false;
	private String  value;
	
	public ChildrenObject(String value)
	{
		this.value = value;
	}
	
	public String getValue()
	{
		return value;
	}
	
	public boolean isSelect()
	{
		return isSelect;
	}
	
	public void setSelect(boolean select)
	{
		isSelect = select;
	}
	
	public void setValue(String value)
	{
		this.value = value;
	}
}
