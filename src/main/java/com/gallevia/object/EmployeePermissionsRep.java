/*
 * Holds one permission entry for an employee, which Gson parses from JSON into six string fields
 * named by their SerializedName keys. It has plain getters and setters and no Parcel support.
 */
package com.gallevia.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-argument one serves Gson.
 */
public class EmployeePermissionsRep {

    @Expose
    @SerializedName("SYS_Function_ID")
    private String sYSFunctionID;
    @Expose
    @SerializedName("Image")
    private String image;
    @Expose
    @SerializedName("LinkURL")
    private String linkURL;
    @Expose
    @SerializedName("FunctioningName")
    private String functioningName;
    @Expose
    @SerializedName("FunctioningCode")
    private String functioningCode;
    /**
     * Kept as a String, not a boolean, so callers compare the text found in the JSON. A missing
     * key leaves it null.
     */
    @Expose
    @SerializedName("AllowRead")
    private String allowRead;

    public String getAllowRead() {
        return allowRead;
    }

    public String getFunctioningCode() {
        return functioningCode;
    }

    public String getFunctioningName() {
        return functioningName;
    }

    public String getImage() {
        return image;
    }

    public String getLinkURL() {
        return linkURL;
    }

    public String getSYSFunctionID() {
        return sYSFunctionID;
    }

    public void setAllowRead(String allowRead) {
        this.allowRead = allowRead;
    }

    public void setFunctioningCode(String functioningCode) {
        this.functioningCode = functioningCode;
    }

    public void setFunctioningName(String functioningName) {
        this.functioningName = functioningName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLinkURL(String linkURL) {
        this.linkURL = linkURL;
    }

    public void setSYSFunctionID(String sYSFunctionID) {
        this.sYSFunctionID = sYSFunctionID;
    }
}
