/*
 * Holds one upgrade-status action, an ID and a name read from JSON, and exposes the name as its
 * title through the CommonObject getTitle override.
 */
package com.gallevia.object.rep.memberlevel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class StoreMemberLevelRecordUpgradeStatusRep extends CommonObject {

    @Expose
    @SerializedName("ActionID")
    private String actionID;
    @Expose
    @SerializedName("ActionName")
    private String actionName;

    public String getActionID() {
        return actionID;
    }

    public void setActionID(String actionID) {
        this.actionID = actionID;
    }

    /**
     * Returns actionName, so setActionName also changes the title, and the title stays null until
     * a name is set.
     */
    @Override
    public String getTitle() {
        return actionName;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }
}
