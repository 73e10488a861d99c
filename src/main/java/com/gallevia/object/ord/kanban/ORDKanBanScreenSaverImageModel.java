/*
 * Maps one kanban screen-saver image to JSON through Gson and to the ORMLite table
 * ORDKanBanScreenSaverImage, with shared constants serving as both JSON key and column name.
 * Besides the URL, sort, store id and TIMESTAMP creation date, it stores a runTime string.
 * Equality and hashing use sort alone. This lets the one-argument constructor build a probe that
 * matches a held image with the same sort in collection lookups or removals.
 */
package com.gallevia.object.ord.kanban;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;
import java.util.Objects;

@DatabaseTable(tableName = "ORDKanBanScreenSaverImage")
public class ORDKanBanScreenSaverImageModel {

    public static final String ScreenSaverImageModel_ImageUrl = "PicUrl";
    public static final String ScreenSaverImageModel_RunTime = "RunTime";
    public static final String ScreenSaverImageModel_Sort = "Sort";
    public static final String ORG_Store_ID = "ORG_Store_ID";
    public static final String ScreenSaverImageModel_CreateDate = "CreateDate";
    /**
     * Row key generated by ORMLite on insert; it plays no part in equals or hashCode.
     */
    @DatabaseField(generatedId = true)
    private long id;
    @Expose
    @SerializedName(ScreenSaverImageModel_Sort)
    @DatabaseField(columnName = ScreenSaverImageModel_Sort)
    private String sort;
    @Expose
    @SerializedName(ORG_Store_ID)
    @DatabaseField(columnName = ORG_Store_ID)
    private String org_Store_ID;
    @Expose
    @SerializedName(ScreenSaverImageModel_ImageUrl)
    @DatabaseField(columnName = ScreenSaverImageModel_ImageUrl)
    private String screenSaverImageUrl;
    @Expose
    @SerializedName(ScreenSaverImageModel_CreateDate)
    @DatabaseField(columnName = ScreenSaverImageModel_CreateDate, columnDefinition = "TIMESTAMP")
    private Date createDate;
    @Expose
    @SerializedName(ScreenSaverImageModel_RunTime)
    @DatabaseField(columnName = ScreenSaverImageModel_RunTime)
    private String runTime;

    private String screenSaverImageBytes;
    private String type;

    public ORDKanBanScreenSaverImageModel() {
    }

    /**
     * Sets only sort, which is all that equals and hashCode read.
     */
    public ORDKanBanScreenSaverImageModel(String sort) {
        this.sort = sort;
    }

    /**
     * Two images with the same sort count as equal even when their URL, store or id differ, and
     * two images whose sort is null also match. hashCode reads the same field, so hashed
     * collections stay consistent with this method.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ORDKanBanScreenSaverImageModel that = (ORDKanBanScreenSaverImageModel) o;
        return Objects.equals(sort, that.sort);
    }

    public Date getCreateDate() {
        return createDate;
    }

    public long getId() {
        return id;
    }

    public String getOrg_Store_ID() {
        return org_Store_ID;
    }

    public String getRunTime() {
        return runTime;
    }

    public String getScreenSaverImageBytes() {
        return screenSaverImageBytes;
    }

    public String getScreenSaverImageUrl() {
        return screenSaverImageUrl;
    }

    public String getSort() {
        return sort;
    }

    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(sort);
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOrg_Store_ID(String org_Store_ID) {
        this.org_Store_ID = org_Store_ID;
    }

    public void setRunTime(String runTime) {
        this.runTime = runTime;
    }

    public void setScreenSaverImageBytes(String screenSaverImageBytes) {
        this.screenSaverImageBytes = screenSaverImageBytes;
    }

    public void setScreenSaverImageUrl(String screenSaverImageUrl) {
        this.screenSaverImageUrl = screenSaverImageUrl;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setType(String type) {
        this.type = type;
    }
}
