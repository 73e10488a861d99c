/*
 * Plain data holder that ORMLite maps to a table row and Gson maps to a JSON object. The static
 * constants double as the column names and the JSON keys, so renaming one changes the stored
 * column and the serialized key at once. With no @DatabaseTable annotation, ORMLite derives the
 * table name from the class name.
 */
package com.gallevia.dbOrmLite.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.util.Date;

public class ImageModel {

    /**
     * ORMLite assigns this key when the row is created, so it stays 0 until then.
     */
    @DatabaseField(generatedId = true)
    private  long id;

    @DatabaseField(columnName = ImageModel_FileName)
    @SerializedName(ImageModel_FileName)
    @Expose
    private String fileName;

    /**
     * The column and the JSON key are "PicUrl", not the field name.
     */
    @DatabaseField(columnName = ImageModel_ImageUrl)
    @SerializedName(ImageModel_ImageUrl)
    @Expose
    private String imageUrl;

    @DatabaseField(dataType = DataType.BYTE_ARRAY)
    byte[] imageBytes;

    /**
     * columnDefinition overrides the SQL type ORMLite would otherwise pick for a Date.
     */
    @DatabaseField(columnName = ImageModel_CreateDate , columnDefinition = "TIMESTAMP")
    @SerializedName(ImageModel_CreateDate)
    @Expose
    private Date createDate;

    @DatabaseField(columnName = ImageModel_LastUpdateDate , columnDefinition = "TIMESTAMP")
    @SerializedName(ImageModel_LastUpdateDate)
    @Expose
    private Date lastUpdateDate;

    public Date getCreateDate() {
        return createDate;
    }

    public String getFileName() {
        return fileName;
    }

    public long getId() {
        return id;
    }

    public byte[] getImageBytes() {
        return imageBytes;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Date getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageBytes(byte[] imageBytes) {
        this.imageBytes = imageBytes;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLastUpdateDate(Date lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    /**
     * These must stay compile-time constants because the annotations above reference them.
     */
    public static final String ImageModel_FileName = "FileName";
    public static final String ImageModel_ImageUrl = "PicUrl";
    public static final String ImageModel_CreateDate = "CreateDate";
    public static final String ImageModel_LastUpdateDate = "LastUpdateDate";
}
