/*
 * Saves one shipping fee rule for a store. Scalar fields of a SetORDECShippingFeeSettingReq are
 * copied as text. Its product and delivery lists are then each filtered to the entries marked
 * selected and turned into arrays of ID pairs, with products also carrying a quantity. Session
 * fields from AppState are added last, and the JSON body is posted asynchronously to
 * SetORDECShippingFeeSetting; the reply goes to the caller's Callback.
 */
package app.ordec.api;

import android.content.Context;

import app.config.AppState;
import app.http.HttpClientHolder;
import api.ApiConfig;
import app.util.StringUtils;
import com.gallevia.object.req.ordec.ECShippingFeeSettingDeliveryMapReq;
import com.gallevia.object.req.ordec.ECShippingFeeSettingProductMapReq;
import com.gallevia.object.req.ordec.SetORDECShippingFeeSettingReq;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetShippingFeeSettingApi {

    /**
     * Creates or updates one shipping fee rule: title, time window, fee type and amounts, plus the
     * products and delivery settings it covers.
     */
    public static void setShippingFeeSetting(Context ctx, Callback httpCallback,
                                             String ORG_Company_ID, String ORG_Store_ID,
                                             SetORDECShippingFeeSettingReq setORDECShippingFeeSettingReq) {
        // The URL is built like the other calls in this package: the ordering domain from
        // ApiConfig plus the endpoint name.
        String url = ApiConfig.getOrdEcDomain(ctx) + "SetORDECShippingFeeSetting";

        JSONObject requestObj = new JSONObject();

        // One try covers the whole body. If any step throws, for example when a loop reaches a
        // null list, the exception is dropped and only the keys put before it are sent, which can
        // leave out the session fields and ApiKey.
        try {
            requestObj.put("ORG_Company_ID", ORG_Company_ID);
            requestObj.put("ORG_Store_ID", ORG_Store_ID);
            // Fields from the request object go through nullToEmpty. The company and store IDs
            // above do not, so a null ID drops its key.
            requestObj.put("ORD_ECShippingFeeSetting_ID",
                    StringUtils.nullToEmpty(setORDECShippingFeeSettingReq.getORDECShippingFeeSettingID()));
            // Title and the start and end times are sent as the strings held by the request
            // object; no date parsing or check that start comes before end happens here.
            requestObj.put("Title", StringUtils.nullToEmpty(setORDECShippingFeeSettingReq.getTitle()));
            requestObj.put("StartDateTime", StringUtils.nullToEmpty(setORDECShippingFeeSettingReq.getStartDateTime()));
            requestObj.put("EndDateTime", StringUtils.nullToEmpty(setORDECShippingFeeSettingReq.getEndDateTime()));
            requestObj.put("ShippingFeeType", StringUtils.nullToEmpty(setORDECShippingFeeSettingReq.getShippingFeeType()));
            // No number parsing or range check happens here. The fee and thresholds go out as
            // text.
            requestObj.put("ShippingFee", StringUtils.nullToEmpty(setORDECShippingFeeSettingReq.getShippingFee()));
            requestObj.put("TotalCash", StringUtils.nullToEmpty(setORDECShippingFeeSettingReq.getTotalCash()));
            requestObj.put("TotalCount", StringUtils.nullToEmpty(setORDECShippingFeeSettingReq.getTotalCount()));

            // Products keep their list order. Example: entries [p1 selected, p2 not, p3 selected]
            // give a two-element array [p1, p3].
            JSONArray ECShippingFeeSettingProductMapReqs = new JSONArray();
            for (ECShippingFeeSettingProductMapReq eCShippingFeeSettingProductMapReq : setORDECShippingFeeSettingReq.getECShippingFeeSettingProductMapReqs()) {
                // Only selected products are sent, each with Qty converted to text, so 5 becomes
                // "5".
                if (eCShippingFeeSettingProductMapReq.isSelect()) {
                    JSONObject productObj = new JSONObject();
                    productObj.put("ORD_ECProductStoreMap_ID",
                            StringUtils.nullToEmpty(eCShippingFeeSettingProductMapReq.getORDECProductStoreMapID()));
                    productObj.put("ORD_ECShippingFeeSettingProductMap_ID",
                            StringUtils.nullToEmpty(eCShippingFeeSettingProductMapReq.getORDECShippingFeeSettingProductMapID()));
                    // If getQty returns an object rather than a primitive, a null value is
                    // concatenated as the text null, so nullToEmpty receives that text, not null.
                    productObj.put("Qty",
                            StringUtils.nullToEmpty("" + eCShippingFeeSettingProductMapReq.getQty()));
                    ECShippingFeeSettingProductMapReqs.put(productObj);
                }
            }
            requestObj.put("ECShippingFeeSettingProductMapReqs", ECShippingFeeSettingProductMapReqs);

            // Delivery entries are filtered on their own isSelect flag, whichever products were
            // selected.
            JSONArray ECShippingFeeSettingDeliveryMapReqs = new JSONArray();
            for (ECShippingFeeSettingDeliveryMapReq eCShippingFeeSettingDeliveryMapReq : setORDECShippingFeeSettingReq.getECShippingFeeSettingDeliveryMapReqs()) {
                // Only selected delivery settings are sent. With none selected, the key still
                // carries an empty array.
                if (eCShippingFeeSettingDeliveryMapReq.isSelect()) {
                    JSONObject deliveryObj = new JSONObject();
                    deliveryObj.put("ORD_ECDeliveryStoreSetting_ID",
                            StringUtils.nullToEmpty(eCShippingFeeSettingDeliveryMapReq.getORDECDeliveryStoreSettingID()));
                    deliveryObj.put("ORD_ECShippingFeeSettingDeliveryMap_ID",
                            StringUtils.nullToEmpty(eCShippingFeeSettingDeliveryMapReq.getORDECShippingFeeSettingDeliveryMapID()));
                    ECShippingFeeSettingDeliveryMapReqs.put(deliveryObj);
                }
            }
            requestObj.put("ECShippingFeeSettingDeliveryMapReqs", ECShippingFeeSettingDeliveryMapReqs);

            // Session identity and ApiKey are read from AppState at call time and placed after all
            // rule data.
            requestObj.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(ctx));
            requestObj.put("DeviceID", AppState.getInstance().getDeviceId(ctx));
            requestObj.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(ctx));
            requestObj.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(ctx));
            requestObj.put("ApiKey", AppState.getInstance().getApiKey(ctx));
        } catch (Exception e) {
        }

        // The body is serialized once here, so later changes to setORDECShippingFeeSettingReq do
        // not affect this request.
        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, requestObj.toString());

        // No tag is set, so this request is not marked for lookup by tag the way the count and
        // order edit calls are.
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        // Queued asynchronously; the result reaches only httpCallback, on a worker thread.
        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(httpCallback);
    }
}
