/*
 * Describes one row of a delivery kind settings form: a Type chosen from the enum below, the row's
 * View, a list of extra Views and an Object payload that the caller casts. layoutViews starts as
 * an empty list that can be added to directly, while setLayoutViews replaces it. The type can be
 * changed after construction through setType.
 */
package com.gallevia.object.ordec;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SetECDeliveryKindViewObject {
    /**
     * These constants only label rows, and nothing in this class gives them an order or a value.
     * The trailing comma after DeliveryEndDate is legal Java, so new constants can follow it.
     */
    public enum Type{
        DeliveryKind,
        Note,
        ShippingFeeKind,
        ProductSingleShippingFee,
        TwoPiecesShippingFee,
        DifferenceShippingFee,//地區差異運費
        FullCashRule,
        FullCashClass,
        FullCashClassCash,
        FullCashClassShippingFee,
        FullCash,
        CountClassRule,CountClass,CashClassRule,CashClass,
        FullFee,Space,
        isOpenDeliveryDay,isDeliveryDayRequire,prepareDay,prepareDayRange,noDeliveryWeek,noDeliveryDay,DeliveryDay,//出貨日期
        DeliveryStartDate,DeliveryEndDate,//出貨起始日期 //出貨終止日期
    }
    private Type type;

    private View view;
    private List<View> layoutViews = new ArrayList<>();

    private Object object;

    public SetECDeliveryKindViewObject(Type type){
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
