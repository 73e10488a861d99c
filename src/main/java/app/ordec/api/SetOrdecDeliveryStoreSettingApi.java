/*
 * Saves one store delivery setting through the SetORDECDeliveryStoreSetting operation. Scalar
 * fields of the request object are copied into a flat JSON object in groups: delivery and pickup
 * kind with the shipping fee, the delivery-day options, the blocked dates, the full-amount fields,
 * the date window and the note. These are followed by the per-quantity fee rows and the AppState
 * identity fields. The finished object is posted as JSON on the shared OkHttp client, and the
 * result comes back only through the Callback.
 */
package app.ordec.api;

import android.content.Context;

import app.config.AppState;
import app.http.HttpClientHolder;
import api.ApiConfig;
import app.util.StringUtils;

import com.gallevia.object.req.ordec.ECDeliveryFeeSettingMapReq;
import com.gallevia.object.req.ordec.SetORDECDeliveryStoreSettingReq;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 設定商店內 商品 配送方式 相關設定
 */

public class SetOrdecDeliveryStoreSettingApi {

    public static void setOrdecDeliveryStoreSetting(Context context, Callback httpCallbackListener, String companyId, String storeId, SetORDECDeliveryStoreSettingReq setORDECDeliveryStoreSettingReq) {
        String method = ApiConfig.getOrdEcDomain(context) + "SetORDECDeliveryStoreSetting";
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("ORG_Company_ID", companyId);
            jsonObject.put("ORG_Store_ID", storeId);
            jsonObject.put("ORD_ECDeliveryStoreSetting_ID", StringUtils.nullToEmpty(setORDECDeliveryStoreSettingReq.getORDECDeliveryStoreSettingID()));
            jsonObject.put("ORD_DeliveryKind_ID", StringUtils.nullToEmpty(setORDECDeliveryStoreSettingReq.getORDDeliveryKindID()));
            jsonObject.put("ORD_PickupSource_ID", StringUtils.nullToEmpty(setORDECDeliveryStoreSettingReq.getORDPickupSourceID()));
            jsonObject.put("ShippingFeeKindID", StringUtils.nullToEmpty(setORDECDeliveryStoreSettingReq.getShippingFeeKindID()));
            jsonObject.put("ProductShippingFee", StringUtils.nullToEmpty(setORDECDeliveryStoreSettingReq.getProductShippingFee()));

            // The delivery-day values are passed on as the request object holds them; no relation
            // between PrepareDay and PrepareDayRange is checked here.
            jsonObject.put("IsOpenDeliveryDay", StringUtils.nullToEmpty(setORDECDeliveryStoreSettingReq.getIsOpenDeliveryDay()));
            jsonObject.put("IsDeliveryDayRequire", StringUtils.nullToEmpty(setORDECDeliveryStoreSettingReq.getIsDeliveryDayRequire()));
            jsonObject.put("PrepareDay", StringUtils.nullToEmpty(setORDECDeliveryStoreSettingReq.getPrepareDay()));
            jsonObject.put("PrepareDayRange", StringUtils.nullToEmpty(setORDECDeliveryStoreSettingReq.getPrepareDayRange()));
            // NoDeliveryWeek is a single value, separate from the NoDeliveryDates list built
            // below.
            jsonObject.put("NoDeliveryWeek", StringUtils.nullToEmpty(setORDECDeliveryStoreSettingReq.getNoDeliveryWeek()));

            // The date list is null-checked, so a null list and an empty list both produce an
            // empty NoDeliveryDates array; the key is present either way.
            JSONArray noDeliveryDates = new JSONArray();

            if (setORDECDeliveryStoreSettingReq.getNoDeliveryDates() != null) {

                // Dates are copied as the strings the request object holds, in list order, with no
                // parsing or de-duplication, so two equal dates are sent twice.
                for(String data : setORDECDeliveryStoreSettingReq.getNoDeliveryDates()) {
                    noDeliveryDates.put(data);
                }

            }

            jsonObject.put("NoDeliveryDates", noDeliveryDates);

            jsonObject.put("IsOpenFullAmount", StringUtils.nullToEmpty(setORDECDeliveryStoreSettingReq.getIsOpenFullAmount()));
            jsonObject.put("FullAmountCash", StringUtils.nullToEmpty(setORDECDeliveryStoreSettingReq.getFullAmountCash()));
            jsonObject.put("FullAmountShippingFee", StringUtils.nullToEmpty(setORDECDeliveryStoreSettingReq.getFullAmountShippingFee()));
            jsonObject.put("DeliveryStartDate", StringUtils.nullToEmpty(setORDECDeliveryStoreSettingReq.getDeliveryStartDate()));
            jsonObject.put("DeliveryEndDate", StringUtils.nullToEmpty(setORDECDeliveryStoreSettingReq.getDeliveryEndDate()));
            jsonObject.put("Note", StringUtils.nullToEmpty(setORDECDeliveryStoreSettingReq.getNote()));

            JSONArray mapReqs = new JSONArray();

            // The fee rows are guarded the same way: with no rows, ECDeliveryFeeSettingMapReqs
            // goes out as an empty array.
            if (setORDECDeliveryStoreSettingReq.getECDeliveryFeeSettingMapReqs() != null) {

                for (ECDeliveryFeeSettingMapReq data : setORDECDeliveryStoreSettingReq.getECDeliveryFeeSettingMapReqs()) {

                    JSONObject itemObject = new JSONObject();
                    // Each row is written field by field into its own object, and rows keep their
                    // list order in the array.
                    itemObject.put("ORD_ECDeliveryFeeSettingMap_ID", StringUtils.nullToEmpty(data.getORDECDeliveryFeeSettingMapID()));
                    itemObject.put("ProductQty", StringUtils.nullToEmpty(data.getProductQty()));
                    itemObject.put("DifferenceShippingFee", StringUtils.nullToEmpty(data.getDifferenceShippingFee()));
                    itemObject.put("ShippingFee", StringUtils.nullToEmpty(data.getShippingFee()));
                    itemObject.put("TotalCash", StringUtils.nullToEmpty(data.getTotalCash()));
                    itemObject.put("TotalShippingFee", StringUtils.nullToEmpty(data.getTotalShippingFee()));
                    mapReqs.put(itemObject);
                }
            }

            jsonObject.put("ECDeliveryFeeSettingMapReqs", mapReqs);


            // The identity values are added last, after both arrays, and are read from AppState at
            // the moment the body is built.
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception ex) {
        }

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        Request request = new Request.Builder()
                .url(method)
                .post(body)
                .build();
        // Queueing is asynchronous, so this method returns before the server has received the
        // setting.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(httpCallbackListener);
    }

}
