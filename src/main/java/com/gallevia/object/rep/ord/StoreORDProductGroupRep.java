/*
 * Holds one named product group returned by the API, with its list of products and a client-side
 * selection flag. The class is not Parcelable, so it can only be passed between screens as part of
 * some other container.
 */
package com.gallevia.object.rep.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StoreORDProductGroupRep {


    /** 商品群組編號 (API回傳資料) */
    @SerializedName("ORD_ProductGroup_ID")
    @Expose
    private String oRDProductGroupID;

    /** 群組名稱 (API回傳資料) */
    @SerializedName("GroupName")
    @Expose
    private String groupName;

    /** 群組產品列表 (API回傳資料) */
    @SerializedName("StoreORDProductReps")
    @Expose
    private List<StoreORDProductRep> storeORDProductReps = null;

    /** 是否選中 */
    private boolean isSelect = false;

    /** 產品群組編號 */
    public String getORDProductGroupID() {
        return oRDProductGroupID;
    }

    public void setORDProductGroupID(String oRDProductGroupID) {
        this.oRDProductGroupID = oRDProductGroupID;
    }

    /** 群組名稱 */
    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /** 群組產品列表 */
    public List<StoreORDProductRep> getStoreORDProductReps() {
        // When the JSON had no product list or held null, the getter creates and keeps an empty
        // ArrayList. Callers never get null, and items added to the returned list stay in the
        // group. Calling the setter with null brings back this lazy creation.
        if (storeORDProductReps == null) storeORDProductReps = new ArrayList<>();
        return storeORDProductReps;
    }

    public void setStoreORDProductReps(List<StoreORDProductRep> storeORDProductReps) {
        this.storeORDProductReps = storeORDProductReps;
    }

    /** 是否選中 */
    public boolean isSelect() {
        return isSelect;
    }

    /** 設置是否選中 */
    public void setSelect(boolean select) {
        isSelect = select;
    }

}
