/*
 * Holds one store decoded from JSON by Gson, an ID and a name, and reports the name as its
 * CommonObject title.
 */
package com.gallevia.object.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class GetStoreListRep extends CommonObject {
    @Expose
    @SerializedName("ORG_Store_ID")
    private String oRGStoreID;

    @Expose
    @SerializedName("StoreName")
    private String storeName;

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Returns storeName, so generic title-based lists show the store name.
     */
    @Override
    public String getTitle() {
        return storeName;
    }

    public void setORGStoreID(String ORGStoreID) {
        this.oRGStoreID = ORGStoreID;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
