/*
 * Saves a store's ordering settings in one call. Scalar settings are copied from a
 * SetORDECSettingReq. Each of its three option lists (payment, delivery, invoice) is then filtered
 * to the entries marked selected and turned into an array of ID pairs. Session identity and ApiKey
 * from AppState are appended last, and the finished JSON body is posted asynchronously to
 * SetORDECSetting; the reply goes to the caller's Callback.
 */
package app.ordec.api;

import android.content.Context;

import app.config.AppState;
import app.http.HttpClientHolder;
import api.ApiConfig;
import app.util.StringUtils;
import com.gallevia.object.req.ordec.ECInvoiceMapReq;
import com.gallevia.object.req.ordec.ECPaymentMapReq;
import com.gallevia.object.req.ordec.ECSettingDeliveryMapReq;
import com.gallevia.object.req.ordec.SetORDECSettingReq;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetOrdecSettingApi {

    /**
     * Saves store ordering settings through SetORDECSetting: general fields plus three lists of
     * payment, delivery and invoice options.
     */
    public static void setOrdecSetting(Context ctx, Callback httpCallback,
                                       String orgCompanyID, String orgStoreID,
                                       SetORDECSettingReq setORDECSettingReq) {
        // The URL is the ordering domain from ApiConfig with the endpoint name appended directly.
        String url = ApiConfig.getOrdEcDomain(ctx) + "SetORDECSetting";

        JSONObject requestObj = new JSONObject();

        // Everything from here to the session fields sits in one try. If any step throws, for
        // example when a loop iterates a null list, the catch discards the exception and the body
        // holds only the keys put before that step.
        try {
            // The company and store IDs are put as given, so a null one drops its key; the fields
            // read from setORDECSettingReq below pass through StringUtils.nullToEmpty instead.
            requestObj.put("ORG_Company_ID", orgCompanyID);
            requestObj.put("ORG_Store_ID", orgStoreID);
            requestObj.put("ORD_ECSetting_ID", StringUtils.nullToEmpty(setORDECSettingReq.getORDECSettingID()));
            requestObj.put("ORD_Currency_ID", StringUtils.nullToEmpty(setORDECSettingReq.getORDCurrencyID()));
            requestObj.put("ShippingFeeType", StringUtils.nullToEmpty(setORDECSettingReq.getShippingFeeType()));
            requestObj.put("IsOpenEC", StringUtils.nullToEmpty(setORDECSettingReq.getIsOpenEC()));
            requestObj.put("Note", StringUtils.nullToEmpty(setORDECSettingReq.getNote()));

            // Array order follows the list order of getECPaymentMapReq. Example: three options
            // with only the first and third selected give a two-element array holding those two,
            // in that order.
            JSONArray ECPaymentMapReqs = new JSONArray();
            // Only entries with isSelect() true are sent, so the array carries only the chosen
            // set. If nothing is selected, an empty array is still sent.
            for (ECPaymentMapReq ecPaymentMapReq : setORDECSettingReq.getECPaymentMapReq()) {
                if (ecPaymentMapReq.isSelect()) {
                    JSONObject paymentObj = new JSONObject();
                    paymentObj.put("ORD_ECSettingPaymentMap_ID",
                            StringUtils.nullToEmpty(ecPaymentMapReq.getORDECSettingPaymentMapID()));
                    paymentObj.put("ORD_ECPaymentStoreMap_ID",
                            StringUtils.nullToEmpty(ecPaymentMapReq.getORDECPaymentStoreMapID()));
                    ECPaymentMapReqs.put(paymentObj);
                }
            }
            // This key is singular, unlike the plural array keys below; keep its spelling as it
            // is.
            requestObj.put("ECPaymentMapReq", ECPaymentMapReqs);
            // Version "2" is fixed in this endpoint's body.
            requestObj.put("Version", "2");

            // Delivery entries are checked on their own isSelect flag, so which payments are
            // selected has no effect on which delivery settings are sent.
            JSONArray ECSettingDeliveryMapReqs = new JSONArray();
            // Same selection filter as for payments, applied to delivery settings.
            for (ECSettingDeliveryMapReq ecSettingDeliveryMapReq : setORDECSettingReq.getECSettingDeliveryMapReqs()) {
                if (ecSettingDeliveryMapReq.isSelect()) {
                    JSONObject deliveryObj = new JSONObject();
                    deliveryObj.put("ORD_ECDeliveryStoreSetting_ID",
                            StringUtils.nullToEmpty(ecSettingDeliveryMapReq.getORDECDeliveryStoreSettingID()));
                    deliveryObj.put("ORD_ECSettingDeliveryMap_ID",
                            StringUtils.nullToEmpty(ecSettingDeliveryMapReq.getORDECSettingDeliveryMapID()));
                    ECSettingDeliveryMapReqs.put(deliveryObj);
                }
            }
            requestObj.put("ECSettingDeliveryMapReqs", ECSettingDeliveryMapReqs);

            JSONArray ECInvoiceMapReqs = new JSONArray();
            // Same filter for invoice kinds. The getter is spelled geteCInvoiceMapReqs, with a
            // lower-case e.
            for (ECInvoiceMapReq ECInvoiceMapReq : setORDECSettingReq.geteCInvoiceMapReqs()) {
                if (ECInvoiceMapReq.isSelect()) {
                    JSONObject eCInvoiceObj = new JSONObject();
                    eCInvoiceObj.put("ORD_ECInvoiceStoreMap_ID",
                            StringUtils.nullToEmpty(ECInvoiceMapReq.getORDECInvoiceStoreMapID()));
                    eCInvoiceObj.put("ORD_ECInvoiceKind_ID",
                            StringUtils.nullToEmpty(ECInvoiceMapReq.getORDECInvoiceKindID()));
                    ECInvoiceMapReqs.put(eCInvoiceObj);
                }
            }
            // This key is put even when no invoice kind is selected, and then carries an empty
            // array.
            requestObj.put("ECInvoiceMapReqs", ECInvoiceMapReqs);

            // Session fields are appended after the settings, read from AppState as it stands at
            // call time.
            requestObj.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(ctx));
            requestObj.put("DeviceID", AppState.getInstance().getDeviceId(ctx));
            requestObj.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(ctx));
            requestObj.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(ctx));
            requestObj.put("ApiKey", AppState.getInstance().getApiKey(ctx));

        } catch (Exception e) {
        }

        // The body is serialized here, once, so later changes to setORDECSettingReq do not alter
        // this request.
        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, requestObj.toString());

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        // Queued asynchronously; httpCallback runs on an OkHttp worker thread.
        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(httpCallback);

    }
}
