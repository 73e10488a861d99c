/*
 * Describes one row of a questionnaire-editing list by a Style and a Type, and stores a View and
 * two reward strings beside them.
 */
package com.gallevia.object.questionnaire;

import android.view.View;

public class EditQuestionnaireAdapterObject {
    private Style style;

    private EditQuestionnaireAdapterObject.Type type;

    private View view;

    private String rewardID;
    private String rewardKind;

    /**
     * Only style and type are set; view, rewardID and rewardKind stay null until their setters
     * run.
     */
    public EditQuestionnaireAdapterObject(Style style, Type type) {
        this.style = style;
        this.type = type;
    }

    public enum Style {
        Edit,
        Text,
        Button,
        Swipe,
        Count
    }

    /**
     * Has the same entries as the Type in AddQuestionnaireAdapterObject plus EditQ, which sits
     * between Store and OneTimes, so the ordinals from OneTimes onward are one higher here:
     * OneTimes is 5 in the add enum and 6 in this one.
     */
    public enum Type {
        Title,
        StartDate,
        EndDate,
        Kind,
        Store,
        EditQ,
        OneTimes,
        IsWriteUserData,
        AddReward,
        Reward
    }

    public Style getStyle() {
        return style;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getRewardID() {
        return rewardID;
    }

    public void setRewardID(String rewardID) {
        this.rewardID = rewardID;
    }

    public String getRewardKind() {
        return rewardKind;
    }

    public void setRewardKind(String rewardKind) {
        this.rewardKind = rewardKind;
    }
}
