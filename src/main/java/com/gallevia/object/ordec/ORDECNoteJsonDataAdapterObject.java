/*
 * Describes one list row as a Type (Note, Msg, AllMsg or Space), an optional View, and two strings
 * tying the row to an info record id and its message flag. Only type is set by the constructor;
 * view and both strings stay null until their setters run.
 */
package com.gallevia.object.ordec;

import android.view.View;

public class ORDECNoteJsonDataAdapterObject {
    public enum Type{
        Note,Msg,AllMsg,Space
    }

    private Type type;
    private View view;

    private String oRDECInfoID;
    private String isCanORDECMsg;

    public ORDECNoteJsonDataAdapterObject(Type type){
        this.type = type;
    }

    public String getIsCanORDECMsg() {
        return isCanORDECMsg;
    }

    public Type getType() {
        return type;
    }

    public View getView() {
        return view;
    }

    public String getoRDECInfoID() {
        return oRDECInfoID;
    }

    public void setIsCanORDECMsg(String isCanORDECMsg) {
        this.isCanORDECMsg = isCanORDECMsg;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setoRDECInfoID(String oRDECInfoID) {
        this.oRDECInfoID = oRDECInfoID;
    }
}
