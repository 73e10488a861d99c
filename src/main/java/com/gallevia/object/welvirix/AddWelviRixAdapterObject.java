/*
 * Pairs a Style and a Type, both set by the constructor and replaceable by setters, with an
 * Android View and two reward strings (ID and kind). Nothing here checks the combination: any
 * Style can go with any Type. The reward fields and the View stay null until their setters run.
 */
package com.gallevia.object.welvirix;

import android.view.View;

public class AddWelviRixAdapterObject {

    public enum Style {
        Edit,
        Text,
        Button,
        Swipe,
        Count,
    }

    public enum Type {
        Title,
        StartDate,
        EndDate,
        Kind,
        Store,
        OneTimes,
        CampaignTimes,
        AddReward,
        Reward,
    }

    private String rewardID;
    private String rewardKind;

    private Style style;
    private Type type;

    /**
     * Holds the reference passed to setView, not a copy, and getView returns null before that
     * call.
     */
    private View view;

    public AddWelviRixAdapterObject(Style style, Type type){
        this.style = style;
        this.type = type;
    }

    public String getRewardID() {
        return rewardID;
    }

    public String getRewardKind() {
        return rewardKind;
    }

    public Style getStyle() {
        return style;
    }

    public Type getType() {
        return type;
    }

    public View getView() {
        return view;
    }

    public void setRewardID(String rewardID) {
        this.rewardID = rewardID;
    }

    public void setRewardKind(String rewardKind) {
        this.rewardKind = rewardKind;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setView(View view) {
        this.view = view;
    }
}
