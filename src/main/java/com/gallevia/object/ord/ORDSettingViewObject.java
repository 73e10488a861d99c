/*
 * Describes one row of a settings screen. Its Type says which setting the row is for. The row
 * keeps the View built for it, any further views in layoutViews, and an untyped value in object.
 * Type is the only constructor argument, so the view, object and layout views are filled in
 * afterwards by whoever builds the row.
 */
package com.gallevia.object.ord;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ORDSettingViewObject {

    public enum Type {
        SetProduct, SetAttach, IsOpenMenu, ORDSpecialDateSetting, Invoice, IsOpenMessage, IsOpenCancel,
        IsOpenTakeout, TakeoutDays, TakeoutAheadDays, TakeoutAheadTime, TakeoutLastTime, TakeoutPaymentKind,
        IsOpenDelivery, DeliveryDistance, DeliveryDays, DeliveryAheadDays, DeliveryTime, DeliveryLastTime, IsCanOverEndTime,
        DeliveryType, DeliveryMap, DeliveryMatchTime, IsDeliveryAutoMatch, ShippingFee, FullAmountDeliveryCash,
        DeliveryDistanceRangeCash, DeliveryDistanceRangeFullAmount, DeliveryDistanceRangeCashView, DeliveryDistanceRangeFullAmountView, DeliveryStartCash,DeliveryPaymentKind,
        IsOpenDining, TableQRCODE,CheckoutKind,DiningPaymentKind,DiningAheadTime,DiningLastTime,
        IsOpenReserveDining,ReserveDiningPaymentKind,
        ORD_Currency_ID,
        Space
    }


    private Type type;
    /**
     * Starts as an empty list, but setLayoutViews can replace it with any list, null included.
     */
    private List<View> layoutViews = new ArrayList<>();
    private View view;
    private Object object;

    public ORDSettingViewObject(Type type) {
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
