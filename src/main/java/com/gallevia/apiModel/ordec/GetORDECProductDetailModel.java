/*
 * Gson fills this holder from a JSON response describing one product. The response carries five
 * rep lists, text fields for ids, name, content, prices, flags and sorting, and a LiveStatus and
 * ErrorMsg pair. Every list getter turns a missing list into an empty ArrayList and stores it, so
 * callers never see null from them and can add items in place. Scalar getters return the stored
 * value as is, which is null whenever the JSON lacked that key.
 */
package com.gallevia.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ordec.GetORDECProductGroupListRep;
import com.gallevia.object.rep.ordec.ImageRep;
import com.gallevia.object.rep.ordec.ORDECProductAttachMapRep;
import com.gallevia.object.rep.ordec.ORDECProductSupplySettingRep;

import java.util.ArrayList;
import java.util.List;

public class GetORDECProductDetailModel {

    /**
     * The four lists up to "GetORDECProductGroupListReps" start null and stay null unless the JSON
     * supplies them. Their getters replace null with an empty list on first read.
     */
    @SerializedName("ImageReps")
    @Expose
    private List<ImageRep> imageReps = null;
    @SerializedName("ORDECProductSupplySettingReps")
    @Expose
    private List<ORDECProductSupplySettingRep> oRDECProductSupplySettingReps = null;
    @SerializedName("ORDECProductAttachMapReps")
    @Expose
    private List<ORDECProductAttachMapRep> oRDECProductAttachMapReps = null;
    @SerializedName("GetORDECProductGroupListReps")
    @Expose
    private List<GetORDECProductGroupListRep> getORDECProductGroupListReps = null;
    /**
     * Ids are kept as String, so they go back out in the same text form Gson read them in.
     */
    @SerializedName("ORD_ECProduct_ID")
    @Expose
    private String oRDECProductID;
    @SerializedName("ECProductName")
    @Expose
    private String eCProductName;
    @SerializedName("ORD_ECProductGroup_ID")
    @Expose
    private String oRDECProductGroupID;
    @SerializedName("ECProductContant")
    @Expose
    private String eCProductContant;
    @SerializedName("InfoImageReps")
    @Expose
    private List<ImageRep> infoImageReps = null;
    /**
     * Cash and SaleCash are held as String and nothing here parses them. Any arithmetic must
     * convert them first and deal with null or non-numeric text.
     */
    @SerializedName("Cash")
    @Expose
    private String cash;
    @SerializedName("SaleCash")
    @Expose
    private String saleCash;
    @SerializedName("ShippingFeeType")
    @Expose
    private String shippingFeeType;
    @SerializedName("IsOpenEC")
    @Expose
    private String isOpenEC;
    @SerializedName("IsOpenECManage")
    @Expose
    private String isOpenECManage;
    @SerializedName("Sorting")
    @Expose
    private String sorting;
    /**
     * This is a boxed Integer, so it is null when the key is absent. Unboxing it into an int
     * without a null check throws NullPointerException.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public String getCash() {
        return cash;
    }

    public String getECProductContant() {
        return eCProductContant;
    }

    public String getECProductName() {
        return eCProductName;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<GetORDECProductGroupListRep> getGetORDECProductGroupListReps() {
        // A null group list becomes an empty ArrayList that is written back to the field, so a
        // second call returns the same instance.
        if (getORDECProductGroupListReps == null) {
            getORDECProductGroupListReps = new ArrayList<>();
        }
        return getORDECProductGroupListReps;
    }

    /**
     * @return The imageReps
     */
    public List<ImageRep> getImageReps() {
        // Same lazy fill as the other lists. Calling this before serializing turns an omitted
        // "ImageReps" key into [] in the output.
        if (imageReps == null) {
            imageReps = new ArrayList<>();
        }
        return imageReps;
    }

    /**
     * @return The infoImageReps
     */
    public List<ImageRep> getInfoImageReps() {
        // Kept apart from imageReps even though both hold ImageRep. Each getter fills only its own
        // field.
        if (infoImageReps == null) {
            infoImageReps = new ArrayList<>();
        }
        return infoImageReps;
    }

    public String getIsOpenEC() {
        return isOpenEC;
    }

    public String getIsOpenECManage() {
        return isOpenECManage;
    }

    /**
     * @return The liveStatus
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }


    /**
     * @return The oRDECProductAttachMapReps
     */
    public List<ORDECProductAttachMapRep> getORDECProductAttachMapReps() {
        // Returns the stored list after swapping null for an empty ArrayList, so a response
        // without attach maps reads as zero entries.
        if (oRDECProductAttachMapReps == null) {
            oRDECProductAttachMapReps = new ArrayList<>();
        }
        return oRDECProductAttachMapReps;
    }

    /**
     * @return The oRDECProductGroupID
     */
    public String getORDECProductGroupID() {
        return oRDECProductGroupID;
    }

    /**
     * @return The oRDECProductID
     */
    public String getORDECProductID() {
        return oRDECProductID;
    }

    /**
     * @return The oRDECProductSupplySettingReps
     */
    public List<ORDECProductSupplySettingRep> getORDECProductSupplySettingReps() {
        // The empty list created here lives in the field, so reps appended through the returned
        // reference are included when the model is serialized.
        if (oRDECProductSupplySettingReps == null) {
            oRDECProductSupplySettingReps = new ArrayList<>();
        }
        return oRDECProductSupplySettingReps;
    }

    public String getSaleCash() {
        return saleCash;
    }

    public String getShippingFeeType() {
        return shippingFeeType;
    }

    public String getSorting() {
        return sorting;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setECProductContant(String eCProductContant) {
        this.eCProductContant = eCProductContant;
    }

    public void setECProductName(String eCProductName) {
        this.eCProductName = eCProductName;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * The reference is stored uncopied. A null argument is allowed, and the next getter call turns
     * it into an empty list.
     */
    public void setGetORDECProductGroupListReps(List<GetORDECProductGroupListRep> getORDECProductGroupListReps) {
        this.getORDECProductGroupListReps = getORDECProductGroupListReps;
    }

    /**
     * @param imageReps The ImageReps
     */
    public void setImageReps(List<ImageRep> imageReps) {
        // Setting null here and then calling getImageReps gives a new empty list, not the list
        // that was there before.
        this.imageReps = imageReps;
    }

    /**
     * @param infoImageReps The InfoImageReps
     */
    public void setInfoImageReps(List<ImageRep> infoImageReps) {
        this.infoImageReps = infoImageReps;
    }

    public void setIsOpenEC(String isOpenEC) {
        this.isOpenEC = isOpenEC;
    }

    public void setIsOpenECManage(String isOpenECManage) {
        this.isOpenECManage = isOpenECManage;
    }

    /**
     * @param liveStatus The LiveStatus
     */
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * @param oRDECProductAttachMapReps The ORDECProductAttachMapReps
     */
    public void setORDECProductAttachMapReps(List<ORDECProductAttachMapRep> oRDECProductAttachMapReps) {
        this.oRDECProductAttachMapReps = oRDECProductAttachMapReps;
    }

    /**
     * @param oRDECProductGroupID The ORDECProductGroupID
     */
    public void setORDECProductGroupID(String oRDECProductGroupID) {
        this.oRDECProductGroupID = oRDECProductGroupID;
    }

    /**
     * @param oRDECProductID The ORDECProductID
     */
    public void setORDECProductID(String oRDECProductID) {
        this.oRDECProductID = oRDECProductID;
    }

    /**
     * @param oRDECProductSupplySettingReps The ORDECProductSupplySettingReps
     */
    public void setORDECProductSupplySettingReps(List<ORDECProductSupplySettingRep> oRDECProductSupplySettingReps) {
        this.oRDECProductSupplySettingReps = oRDECProductSupplySettingReps;
    }

    public void setSaleCash(String saleCash) {
        this.saleCash = saleCash;
    }

    public void setShippingFeeType(String shippingFeeType) {
        this.shippingFeeType = shippingFeeType;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

}
