/*
 * Row descriptor for a settings list that mixes many row kinds. The type is fixed at construction,
 * while the payload and the row's View are attached later through setters and stay null until
 * then.
 */
package com.gallevia.object.reserve;

import android.view.View;

/**
 * One row of the reservation settings screen: its type, the row's view and, for period rows, the
 * ReservePeriodTableGroupObject it shows (object is untyped; callers cast it).
 */
public class ReservePeriodTableSettingGroupObject {

    public enum Type {
        ReservePeriodTableGroup,
        Week,
        PersonKind,
        ReserveDays,
        AheadDays,
        IsOpen,
        NotifySound,
        IsOpenEdit,
        ReservePeriodTableTitle,
        WelviRix,
        ReserveCloseDateSetting,
        MealTime,
        ReserveTime,
        ExtensionTime,
        AheadTime,
        MaxPersons,
        ReserveDayTimes,
        IsRejectBlackList,
        IsOpenPersons,
    }

    private Type type;
    /**
     * Holds any payload, and nothing checks it against type, so a mismatch shows up only when the
     * reader casts it.
     */
    private Object object;
    private View view;

    public ReservePeriodTableSettingGroupObject(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
