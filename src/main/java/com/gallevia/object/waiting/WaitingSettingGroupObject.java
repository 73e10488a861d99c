/*
 * Describes one section of a waiting-settings screen: a Type tag, an untyped payload Object, a
 * single View and a list of layout Views. Callers must cast the payload themselves, because
 * nothing here ties its class to the Type.
 */
package com.gallevia.object.waiting;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WaitingSettingGroupObject {

    public static enum Type{
        IsWaitingOpen,
        ReserveCloseDateSetting,
        WaitingQRCode,
        Week,
        WaitingPeriodTitle,
        WaitingPeriodGroup,
    }

    private Type type;
    private Object object;
    private View view;
    /**
     * Starts as an empty list so callers can append at once; setLayoutViews replaces it outright.
     */
    private List<View> layoutViews = new ArrayList<>();

    public WaitingSettingGroupObject(Type type) {
        this.type = type;
    }

    public List<View> getLayoutViews() {
        return layoutViews;
    }

    public Object getObject() {
        return object;
    }

    public Type getType() {
        return type;
    }

    public View getView() {
        return view;
    }

    public void setLayoutViews(List<View> layoutViews) {
        this.layoutViews = layoutViews;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setView(View view) {
        this.view = view;
    }
}
