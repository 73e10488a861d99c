/*
 * Maps one kanban image to JSON through Gson annotations and to the ORMLite table ORDKanBanImage.
 * Each public name constant serves as both the JSON key and the column name, so a field has the
 * same name in both places. Sort is kept as a string, and createDate is stored in a TIMESTAMP
 * column.
 */
package com.gallevia.object.ord.kanban;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = "ORDKanBanImage")
public class ORDKanBanImageModel {

    /**
     * Changing one of these constants renames both the JSON key and the database column at once,
     * so stored rows and incoming JSON under the old name would no longer map to the field.
     */
    public static final String ImageModel_ImageUrl = "PicUrl";
    public static final String ImageModel_Sort = "Sort";
    public static final String ORG_Store_ID = "ORG_Store_ID";
    public static final String ImageModel_CreateDate = "CreateDate";
    @Expose
    @SerializedName(ImageModel_Sort)
    @DatabaseField(columnName = ImageModel_Sort)
    private String sort;
    @Expose
    @SerializedName(ORG_Store_ID)
    @DatabaseField(columnName = ORG_Store_ID)
    private String org_Store_ID;
    @Expose
    @SerializedName(ImageModel_ImageUrl)
    @DatabaseField(columnName = ImageModel_ImageUrl)
    private String imageUrl;
    @Expose
    @SerializedName(ImageModel_CreateDate)
    @DatabaseField(columnName = ImageModel_CreateDate, columnDefinition = "TIMESTAMP")
    private Date createDate;

    private String imageBytes;
    private String type;
    /**
     * Row key that ORMLite generates on insert; it carries no Gson annotation.
     */
    @DatabaseField(generatedId = true)
    private long id;

    public Date getCreateDate() {
        return createDate;
    }

    public long getId() {
        return id;
    }

    public String getImageBytes() {
        return imageBytes;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOrg_Store_ID() {
        return org_Store_ID;
    }

    public String getSort() {
        return sort;
    }

    public String getType() {
        return type;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageBytes(String imageBytes) {
        this.imageBytes = imageBytes;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOrg_Store_ID(String org_Store_ID) {
        this.org_Store_ID = org_Store_ID;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setType(String type) {
        this.type = type;
    }
}
