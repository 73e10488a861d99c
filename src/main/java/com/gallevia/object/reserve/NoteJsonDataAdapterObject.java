/*
 * Pairs a row kind, given by Type, with optional data for that row: a View, a reservation-info ID
 * and the can-message flag. Only the type is set at construction; the other fields stay null until
 * their setters run. Callers switch on getType to decide which of the optional fields mean
 * anything.
 */
package com.gallevia.object.reserve;

import android.view.View;

public class NoteJsonDataAdapterObject {

    /**
     * Four row kinds. The type can be changed later through setType, so a single instance can be
     * reused for a different kind.
     */
    public enum Type {
        Note, Msg, AllMsg, Space
    }

    private Type type;
    private String isCanReserveMsg, rESReserveInfoID;
    /**
     * A View reference held by this object. Whatever sets it decides that View's lifetime.
     */
    private View view;

    public NoteJsonDataAdapterObject(Type type) {
        this.type = type;
    }

    public String getIsCanReserveMsg() {
        return isCanReserveMsg;
    }

    public Type getType() {
        return type;
    }

    public View getView() {
        return view;
    }

    public String getrESReserveInfoID() {
        return rESReserveInfoID;
    }

    public void setIsCanReserveMsg(String isCanReserveMsg) {
        this.isCanReserveMsg = isCanReserveMsg;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setrESReserveInfoID(String rESReserveInfoID) {
        this.rESReserveInfoID = rESReserveInfoID;
    }
}
