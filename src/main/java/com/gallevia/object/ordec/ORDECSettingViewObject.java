/*
 * Describes one settings-form row: a Type among twelve kinds, the row's View, a list of extra
 * Views and an Object payload that the caller casts itself. layoutViews starts as an empty list
 * that getLayoutViews callers can add to directly. setLayoutViews replaces that list and can store
 * null.
 */
package com.gallevia.object.ordec;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ORDECSettingViewObject {
    public enum Type{
        SetProduct,SetAttach,IsOpenEC,DeliveryKind,ShippingFeeType,DeliveryType,ProductFee,PaymentKind,Invoice,Note,ORD_Currency_ID,Space
    }
    private Type type;

    private View view;
    private List<View> layoutViews = new ArrayList<>();

    private Object object;

    public ORDECSettingViewObject(Type type){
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
