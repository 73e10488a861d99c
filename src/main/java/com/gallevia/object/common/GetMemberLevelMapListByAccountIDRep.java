/*
 * A Gson binding for one member-level entry: the level's name, a path string and its start and end
 * dates, each read from the JSON key in its @SerializedName. All values stay as raw strings.
 * Nothing here parses the dates or checks that the start comes before the end.
 */
package com.gallevia.object.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMemberLevelMapListByAccountIDRep {
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    /**
     * The path is stored as sent; nothing here resolves it against a base URL or the file system.
     */
    @SerializedName("Path")
    @Expose
    private String path;
    @SerializedName("MemberLevelName")
    @Expose
    private String memberLevelName;

    public String getEndDate() {
        return endDate;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public String getPath() {
        return path;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
