/*
 * Serialises a store's whole order setting, held in a GetORDSettingModel, into the JSON body of
 * SetORDSetting and posts it asynchronously. Scalar settings are copied field by field through
 * StringUtils.nullToEmpty. Distance-range fees are added only for two delivery types, and each
 * delivery, payment and invoice list contributes only its selected entries. A fixed Version value
 * and the AppState session fields close the body, and the callback receives the server's reply.
 */
package app.order.api;

import android.content.Context;

import com.gallevia.apiModel.ord.GetORDSettingModel;
import com.gallevia.object.rep.ord.DeliveryDistanceRangeCashRep;
import com.gallevia.object.rep.ord.DeliveryMapRep;
import com.gallevia.object.rep.ord.DeliveryORDPaymentMapRep;
import com.gallevia.object.rep.ord.DiningORDPaymentMapRep;
import com.gallevia.object.rep.ord.InvoiceMapRep;
import com.gallevia.object.rep.ord.ReserveDiningORDPaymentMapRep;
import com.gallevia.object.rep.ord.TakeoutORDPaymentMapRep;

import app.config.AppState;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import app.http.HttpClientHolder;
import api.ApiConfig;
import app.util.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderSettingUpdate {
    /**
     * getORDSettingModel and the six list getters read unconditionally must return non-null
     * values, as must the range list when the delivery type is 7 or 8. A null one throws inside
     * the try, the empty catch hides it, and every field after that point, including the session
     * and API key fields, is missing from what is sent.
     */
    public static void setOrdSetting(Context context, Callback httpCallback, String ORG_Company_ID, String ORG_Store_ID, GetORDSettingModel getORDSettingModel){
        String url = ApiConfig.getOrdDomain(context) + "SetORDSetting";
        JSONObject jsonObject = new JSONObject();
        try{
            // The company and store IDs are put without nullToEmpty, unlike the model fields
            // below, so a null argument removes its key.
            jsonObject.put("ORG_Company_ID",ORG_Company_ID);
            jsonObject.put("ORG_Store_ID",ORG_Store_ID);
            // Keys follow the model's getter names one to one, so a new setting reaches the server
            // only if it gets both a getter on the model and a matching put here.
            jsonObject.put("TakeoutDays", StringUtils.nullToEmpty(getORDSettingModel.getTakeoutDays()));
            jsonObject.put("TakeoutAheadDays", StringUtils.nullToEmpty(getORDSettingModel.getTakeoutAheadDays()));
            jsonObject.put("TakeoutAheadTime", StringUtils.nullToEmpty(getORDSettingModel.getTakeoutAheadTime()));
            jsonObject.put("DeliveryDays", StringUtils.nullToEmpty(getORDSettingModel.getDeliveryDays()));
            jsonObject.put("DeliveryAheadDays", StringUtils.nullToEmpty(getORDSettingModel.getDeliveryAheadDays()));
            jsonObject.put("DeliveryTime", StringUtils.nullToEmpty(getORDSettingModel.getDeliveryTime()));
            jsonObject.put("DeliveryDistance", StringUtils.nullToEmpty(getORDSettingModel.getDeliveryDistance()));
            // DeliveryType is read again below to decide whether the distance-range block is sent.
            jsonObject.put("DeliveryType", StringUtils.nullToEmpty(getORDSettingModel.getDeliveryType()));
            // These full-amount and fee values are store-wide; each distance range below carries
            // its own full-amount flag, threshold and shipping fee.
            jsonObject.put("FullAmountDeliveryDistance", StringUtils.nullToEmpty(getORDSettingModel.getFullAmountDeliveryDistance()));
            jsonObject.put("FullAmountDeliveryCash", StringUtils.nullToEmpty(getORDSettingModel.getFullAmountDeliveryCash()));
            jsonObject.put("DeliveryCashPerKM", StringUtils.nullToEmpty(getORDSettingModel.getDeliveryCashPerKM()));
            jsonObject.put("DeliveryStartCash", StringUtils.nullToEmpty(getORDSettingModel.getDeliveryStartCash()));
            jsonObject.put("ShippingFee", StringUtils.nullToEmpty(getORDSettingModel.getShippingFee()));
            jsonObject.put("CheckoutKind", StringUtils.nullToEmpty(getORDSettingModel.getCheckoutKind()));
            jsonObject.put("ServiceFee",StringUtils.nullToEmpty(getORDSettingModel.getServiceFee()));
            jsonObject.put("ORD_Currency_ID",StringUtils.nullToEmpty(getORDSettingModel.getORDCurrencyID()));
            jsonObject.put("IsOpenMenu", StringUtils.nullToEmpty(getORDSettingModel.getIsOpenMenu()));
            jsonObject.put("IsOpenMessage", StringUtils.nullToEmpty(getORDSettingModel.getIsOpenMessage()));
            jsonObject.put("IsOpenCancel", StringUtils.nullToEmpty(getORDSettingModel.getIsOpenCancel()));
            jsonObject.put("IsOpenTakeout", StringUtils.nullToEmpty(getORDSettingModel.getIsOpenTakeout()));
            jsonObject.put("IsOpenDelivery", StringUtils.nullToEmpty(getORDSettingModel.getIsOpenDelivery()));
            jsonObject.put("IsOpenDining", StringUtils.nullToEmpty(getORDSettingModel.getIsOpenDining()));
            jsonObject.put("IsOpenReserveDining", StringUtils.nullToEmpty(getORDSettingModel.getIsOpenReserveDining()));
            jsonObject.put("ORD_Setting_ID", StringUtils.nullToEmpty(getORDSettingModel.getORDSettingID()));
            jsonObject.put("TakeoutLastTime", StringUtils.nullToEmpty(getORDSettingModel.getTakeoutLastTime()));
            jsonObject.put("DeliveryLastTime", StringUtils.nullToEmpty(getORDSettingModel.getDeliveryLastTime()));
            jsonObject.put("IsCanOverEndTime", StringUtils.nullToEmpty(getORDSettingModel.getIsCanOverEndTime()));
            jsonObject.put("DiningAheadTime", StringUtils.nullToEmpty(getORDSettingModel.getDiningAheadTime()));
            jsonObject.put("DiningLastTime", StringUtils.nullToEmpty(getORDSettingModel.getDiningLastTime()));

            // 配送類型為 7 或 8 時附上距離區間運費設定
            if("7".equals(StringUtils.nullToEmpty(getORDSettingModel.getDeliveryType())) ||
                    "8".equals(StringUtils.nullToEmpty(getORDSettingModel.getDeliveryType()))){
                // The type is compared as a string after nullToEmpty. A model returning "7" or "8"
                // enters this block, while any other value skips it and leaves the
                // DeliveryDistanceRangeCashReqs key absent, not sent as an empty array.
                JSONArray DeliveryDistanceRangeCashReqs = new JSONArray();
                // Ranges are copied in list order without filtering. The code does not check that
                // StartDistance precedes EndDistance or that Sort values differ, so values are
                // sent as the model holds them.
                for(DeliveryDistanceRangeCashRep deliveryDistanceRangeCashRep : getORDSettingModel.getDeliveryDistanceRangeCashReps()){
                    JSONObject DeliveryDistanceRangeCashReq = new JSONObject();
                    DeliveryDistanceRangeCashReq.put("Sort", StringUtils.nullToEmpty(deliveryDistanceRangeCashRep.getSort()));
                    DeliveryDistanceRangeCashReq.put("StartDistance", StringUtils.nullToEmpty(deliveryDistanceRangeCashRep.getStartDistance()));
                    DeliveryDistanceRangeCashReq.put("EndDistance", StringUtils.nullToEmpty(deliveryDistanceRangeCashRep.getEndDistance()));
                    DeliveryDistanceRangeCashReq.put("DeliveryCash", StringUtils.nullToEmpty(deliveryDistanceRangeCashRep.getDeliveryCash()));
                    DeliveryDistanceRangeCashReq.put("IsFullAmount", StringUtils.nullToEmpty(deliveryDistanceRangeCashRep.getIsFullAmount()));
                    DeliveryDistanceRangeCashReq.put("FullAmountCash", StringUtils.nullToEmpty(deliveryDistanceRangeCashRep.getFullAmountCash()));
                    DeliveryDistanceRangeCashReq.put("FullAmountShippingFee", StringUtils.nullToEmpty(deliveryDistanceRangeCashRep.getFullAmountShippingFee()));
                    DeliveryDistanceRangeCashReqs.put(DeliveryDistanceRangeCashReq);
                }
                // The array is put only after the loop, so a range entry that throws midway leaves
                // no DeliveryDistanceRangeCashReqs key in the body.
                jsonObject.put("DeliveryDistanceRangeCashReqs", DeliveryDistanceRangeCashReqs);
            }


            // These two delivery matching fields are put after the range block, outside its
            // condition, so they are sent for every delivery type.
            jsonObject.put("DeliveryMatchTime", StringUtils.nullToEmpty(getORDSettingModel.getDeliveryMatchTime()));
            jsonObject.put("IsDeliveryAutoMatch", StringUtils.nullToEmpty(getORDSettingModel.getIsDeliveryAutoMatch()));


            // Only entries whose isSelect() is true are sent. For example, three delivery map
            // entries with the first and third selected produce a two-element array, and none
            // selected produce an empty array, which is still put.
            JSONArray DeliveryMapReqs = new JSONArray();
            for(DeliveryMapRep deliveryMapRep : getORDSettingModel.getDeliveryMapReps()){
                if(deliveryMapRep.isSelect()){
                    JSONObject DeliveryMapReq = new JSONObject();
                    // Both mapping IDs of each selected entry are sent together, one object per
                    // entry.
                    DeliveryMapReq.put("ORD_SettingDeliveryMap_ID",StringUtils.nullToEmpty(deliveryMapRep.getOrd_SettingDeliveryMap_ID()));
                    DeliveryMapReq.put("ORD_DeliveryStoreMap_ID",StringUtils.nullToEmpty(deliveryMapRep.getOrd_DeliveryStoreMap_ID()));
                    DeliveryMapReqs.put(DeliveryMapReq);
                }

            }
            jsonObject.put("DeliveryMapReqs",DeliveryMapReqs);

            // The takeout, delivery, dining and reserved dining payment lists follow the same
            // select-and-copy pattern and use the same two inner keys, so they differ only by
            // their top-level array name.
            JSONArray TakeoutORDPaymentMapReqs = new JSONArray();
            for(TakeoutORDPaymentMapRep takeoutORDPaymentMapRep : getORDSettingModel.getTakeoutORDPaymentMapReps()){
                if(takeoutORDPaymentMapRep.isSelect()){
                    JSONObject takeoutORDPaymentMapReqs = new JSONObject();
                    takeoutORDPaymentMapReqs.put("ORD_SettingPaymentMap_ID",StringUtils.nullToEmpty(takeoutORDPaymentMapRep.getORDSettingPaymentMapID()));
                    takeoutORDPaymentMapReqs.put("ORD_PaymentStoreMap_ID",StringUtils.nullToEmpty(takeoutORDPaymentMapRep.getORDPaymentStoreMapID()));
                    TakeoutORDPaymentMapReqs.put(takeoutORDPaymentMapReqs);
                }
            }
            jsonObject.put("TakeoutORDPaymentMapReqs",TakeoutORDPaymentMapReqs);

            JSONArray DeliveryORDPaymentMapReqs = new JSONArray();
            // Each payment list is filtered on its own entries, so a mapping selected only in the
            // takeout list appears only in TakeoutORDPaymentMapReqs.
            for(DeliveryORDPaymentMapRep deliveryORDPaymentMapRep:getORDSettingModel.getDeliveryORDPaymentMapReps()){
                if(deliveryORDPaymentMapRep.isSelect()){
                    JSONObject deliveryORDPaymentMapReq = new JSONObject();
                    deliveryORDPaymentMapReq.put("ORD_SettingPaymentMap_ID",StringUtils.nullToEmpty(deliveryORDPaymentMapRep.getORDSettingPaymentMapID()));
                    deliveryORDPaymentMapReq.put("ORD_PaymentStoreMap_ID",StringUtils.nullToEmpty(deliveryORDPaymentMapRep.getORDPaymentStoreMapID()));
                    DeliveryORDPaymentMapReqs.put(deliveryORDPaymentMapReq);
                }
            }
            jsonObject.put("DeliveryORDPaymentMapReqs",DeliveryORDPaymentMapReqs);

            JSONArray DiningORDPaymentMapReqs = new JSONArray();
            for(DiningORDPaymentMapRep diningORDPaymentMapRep:getORDSettingModel.getDiningORDPaymentMapReps()){
                if(diningORDPaymentMapRep.isSelect()){
                    JSONObject diningORDPaymentMapReq = new JSONObject();
                    diningORDPaymentMapReq.put("ORD_SettingPaymentMap_ID",StringUtils.nullToEmpty(diningORDPaymentMapRep.getORDSettingPaymentMapID()));
                    diningORDPaymentMapReq.put("ORD_PaymentStoreMap_ID",StringUtils.nullToEmpty(diningORDPaymentMapRep.getORDPaymentStoreMapID()));
                    DiningORDPaymentMapReqs.put(diningORDPaymentMapReq);
                }
            }
            jsonObject.put("DiningORDPaymentMapReqs",DiningORDPaymentMapReqs);

            JSONArray ReserveDiningORDPaymentMapReqs = new JSONArray();
            for(ReserveDiningORDPaymentMapRep reserveDiningORDPaymentMapRep:getORDSettingModel.getReserveDiningORDPaymentMapReps()){
                if(reserveDiningORDPaymentMapRep.isSelect()){
                    JSONObject reserveDiningORDPaymentMapReq = new JSONObject();
                    reserveDiningORDPaymentMapReq.put("ORD_SettingPaymentMap_ID",StringUtils.nullToEmpty(reserveDiningORDPaymentMapRep.getORDSettingPaymentMapID()));
                    reserveDiningORDPaymentMapReq.put("ORD_PaymentStoreMap_ID",StringUtils.nullToEmpty(reserveDiningORDPaymentMapRep.getORDPaymentStoreMapID()));
                    ReserveDiningORDPaymentMapReqs.put(reserveDiningORDPaymentMapReq);
                }
            }
            jsonObject.put("ReserveDiningORDPaymentMapReqs",ReserveDiningORDPaymentMapReqs);

            // Invoice entries use their own key pair, ORD_InvoiceStoreMap_ID and
            // ORD_InvoiceKind_ID, instead of the payment mapping keys.
            JSONArray InvoiceMapReqs = new JSONArray();
            for(InvoiceMapRep invoiceMapRep: getORDSettingModel.getInvoiceMapReps()){
                if(invoiceMapRep.isSelect()){
                    JSONObject invoiceMapReq = new JSONObject();
                    invoiceMapReq.put("ORD_InvoiceStoreMap_ID",StringUtils.nullToEmpty(invoiceMapRep.getORDInvoiceStoreMapID()));
                    invoiceMapReq.put("ORD_InvoiceKind_ID",StringUtils.nullToEmpty(invoiceMapRep.getORDInvoiceKindID()));
                    InvoiceMapReqs.put(invoiceMapReq);
                }
            }
            jsonObject.put("InvoiceMapReqs",InvoiceMapReqs);
            // Version is the fixed string "2" on every call, whatever the model holds.
            jsonObject.put("Version","2");
            // The session fields are the last puts, so they are present only if every step above
            // completed without an exception.
            jsonObject.put("USR_AccountInfo_ID",AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID",AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID",AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID",AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey",AppState.getInstance().getApiKey(context));
        } catch (Exception e){
        }
        // This request has no tag(...) call, unlike the requests here that repeat their endpoint
        // name.
        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON,jsonObject.toString());
        Request request = new Request.Builder().url(url).post(requestBody).build();
        // enqueue returns immediately, and the callback fires later from OkHttp's dispatcher
        // thread, so any UI update it makes has to be posted back to Android's main thread.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(httpCallback);
    }
}
