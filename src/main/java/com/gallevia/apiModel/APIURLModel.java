/*
 * Holds one JSON response that carries several base domain strings plus an error message, and Gson
 * fills it through the field annotations rather than through the accessors. Each field maps to the
 * capitalized JSON key in its annotation, and a key missing from the response leaves that field
 * null, so readers should null-check before building addresses from it.
 */
package com.gallevia.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APIURLModel {

    @SerializedName("Domain")
    @Expose
    private String domain;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("QuestionnaireDomain")
    @Expose
    private String questionnaireDomain;
    @SerializedName("ReserveDomain")
    @Expose
    private String reserveDomain;
    /**
     * Gson binds by field, not by method name, so the unusual accessor names getcTBCDomain and
     * setcTBCDomain have no effect on the JSON key. The same holds for the oRD fields below, and
     * renaming a field is safe only while its annotation keeps the original key string.
     */
    @SerializedName("CTBCDomain")
    @Expose
    private String cTBCDomain;
    @SerializedName("ORDDomain")
    @Expose
    private String oRDDomain;
    @SerializedName("ORDECDomain")
    @Expose
    private String oRDECDomain;

    public String getDomain() {
        return domain;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getQuestionnaireDomain() {
        return questionnaireDomain;
    }

    public String getReserveDomain() {
        return reserveDomain;
    }

    public String getcTBCDomain() {
        return cTBCDomain;
    }

    public String getoRDDomain() {
        return oRDDomain;
    }

    public String getoRDECDomain() {
        return oRDECDomain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setQuestionnaireDomain(String questionnaireDomain) {
        this.questionnaireDomain = questionnaireDomain;
    }

    public void setReserveDomain(String reserveDomain) {
        this.reserveDomain = reserveDomain;
    }

    public void setcTBCDomain(String cTBCDomain) {
        this.cTBCDomain = cTBCDomain;
    }

    public void setoRDDomain(String oRDDomain) {
        this.oRDDomain = oRDDomain;
    }

    public void setoRDECDomain(String oRDECDomain) {
        this.oRDECDomain = oRDECDomain;
    }

}
