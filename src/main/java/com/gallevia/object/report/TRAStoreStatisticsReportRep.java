/*
 * Holds the figures for a store statistics panel: a title plus five value fields (averageCash,
 * members, repeatCustomerRate, totalCash, twoSpentMembers), each with a matching Lebel field. Gson
 * binds every field to its JSON key as a plain string. No totals, averages or rates are computed
 * here; each value is stored exactly as received.
 */
package com.gallevia.object.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TRAStoreStatisticsReportRep {
    /**
     * Stored as text, so a figure such as "1234.5" is neither rounded nor formatted here. Parse it
     * before doing arithmetic, and expect null when the key is missing.
     */
    @SerializedName("AverageCash")
    @Expose
    private String averageCash;
    /**
     * Paired with averageCash. The annotation string, not the field name, must match the JSON key
     * exactly, including its spelling, or Gson leaves the field null.
     */
    @SerializedName("AverageCashLebel")
    @Expose
    private String averageCashLebel;
    @SerializedName("Members")
    @Expose
    private String members;
    @SerializedName("MembersLebel")
    @Expose
    private String membersLebel;
    /**
     * A rate kept as a string. Whether it carries a unit is up to the sender, so parse it
     * defensively.
     */
    @SerializedName("RepeatCustomerRate")
    @Expose
    private String repeatCustomerRate;
    @SerializedName("RepeatCustomerRateLebel")
    @Expose
    private String repeatCustomerRateLebel;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("TotalCash")
    @Expose
    private String totalCash;
    @SerializedName("TotalCashLebel")
    @Expose
    private String totalCashLebel;
    /**
     * Paired with twoSpentMembersLebel, in the same way each of the other value fields pairs with
     * its Lebel field.
     */
    @SerializedName("TwoSpentMembers")
    @Expose
    private String twoSpentMembers;
    @SerializedName("TwoSpentMembersLebel")
    @Expose
    private String twoSpentMembersLebel;

    public String getAverageCash() {
        return averageCash;
    }

    public String getAverageCashLebel() {
        return averageCashLebel;
    }

    public String getMembers() {
        return members;
    }

    public String getMembersLebel() {
        return membersLebel;
    }

    public String getRepeatCustomerRate() {
        return repeatCustomerRate;
    }

    public String getRepeatCustomerRateLebel() {
        return repeatCustomerRateLebel;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalCash() {
        return totalCash;
    }

    public String getTotalCashLebel() {
        return totalCashLebel;
    }

    public String getTwoSpentMembers() {
        return twoSpentMembers;
    }

    public String getTwoSpentMembersLebel() {
        return twoSpentMembersLebel;
    }

    public void setAverageCash(String averageCash) {
        this.averageCash = averageCash;
    }

    public void setAverageCashLebel(String averageCashLebel) {
        this.averageCashLebel = averageCashLebel;
    }

    public void setMembers(String members) {
        this.members = members;
    }

    public void setMembersLebel(String membersLebel) {
        this.membersLebel = membersLebel;
    }

    public void setRepeatCustomerRate(String repeatCustomerRate) {
        this.repeatCustomerRate = repeatCustomerRate;
    }

    public void setRepeatCustomerRateLebel(String repeatCustomerRateLebel) {
        this.repeatCustomerRateLebel = repeatCustomerRateLebel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalCash(String totalCash) {
        this.totalCash = totalCash;
    }

    public void setTotalCashLebel(String totalCashLebel) {
        this.totalCashLebel = totalCashLebel;
    }

    public void setTwoSpentMembers(String twoSpentMembers) {
        this.twoSpentMembers = twoSpentMembers;
    }

    public void setTwoSpentMembersLebel(String twoSpentMembersLebel) {
        this.twoSpentMembersLebel = twoSpentMembersLebel;
    }
}
