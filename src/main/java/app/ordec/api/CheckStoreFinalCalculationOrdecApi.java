/*
 * Builds a nested JSON request from the caller's per-store order entries and posts it to the
 * CheckStoreFinalCalculationORDECInfo operation. Each entry becomes a store object holding product
 * objects, and each product holds attach-item objects. The call type and the signed-in account,
 * device, member and API key values from AppState are then added at the top level. The body goes
 * out through the shared OkHttp client, and the method returns at once; the outcome reaches only
 * the supplied Callback.
 */
package app.ordec.api;

import android.content.Context;

import app.config.AppState;
import app.http.HttpClientHolder;
import api.ApiConfig;
import app.util.StringUtils;

import com.gallevia.object.req.ordec.AddORDECInfoAttachItemMapReq;
import com.gallevia.object.req.ordec.AddORDECInfoProductMapReq;
import com.gallevia.object.req.ordec.AddStoreORDECInfoReq;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 確認商店內商品是否可計算(清單)
 */

public class CheckStoreFinalCalculationOrdecApi {

    public static void checkStoreFinalCalculationOrdecInfo(Context context, Callback httpCallbackListener, String type, String companyId, String storeId, List<AddStoreORDECInfoReq> list) {
        // The operation name is appended directly to the configured domain, so any path separator
        // has to come from the domain value.
        String method = ApiConfig.getOrdEcDomain(context) + "CheckStoreFinalCalculationORDECInfo";

        JSONObject jsonObject = new JSONObject();

        try {

            JSONArray jsonArray = new JSONArray();

            // Each kept entry is tagged with the companyId and storeId arguments, not with values
            // read from the entry itself.
            for (AddStoreORDECInfoReq addStoreORDECInfoReq : list) {

                // Entries with no products are dropped. For example, three entries holding 2, 0
                // and 1 products give an array of two store objects, with 2 and 1 products. If
                // every entry is empty, an empty array is still sent with Type and the identity
                // fields.
                if (addStoreORDECInfoReq.getAddORDECInfoProductMapReqs().size() > 0) {

                    JSONObject childObject = new JSONObject();
                    childObject.put("ORG_Company_ID", companyId);
                    childObject.put("ORG_Store_ID", storeId);

                    JSONArray InfoProductMapReqs = new JSONArray();

                    for (AddORDECInfoProductMapReq addORDECInfoProductMapReq : addStoreORDECInfoReq.getAddORDECInfoProductMapReqs()) {

                        JSONObject InfoProductMapObject = new JSONObject();

                        InfoProductMapObject.put("ORD_ECProductGroup_ID", StringUtils.nullToEmpty(addORDECInfoProductMapReq.getORDECProductGroupID()));
                        InfoProductMapObject.put("ORD_ECProduct_ID", StringUtils.nullToEmpty(addORDECInfoProductMapReq.getORDECProductID()));
                        // Quantity is turned into text by string concatenation, so a quantity of 3
                        // goes out as the string "3", not as a JSON number.
                        InfoProductMapObject.put("Quantity", StringUtils.nullToEmpty(addORDECInfoProductMapReq.getQuantity() + ""));

                        JSONArray InfoAttachItemMapReqs = new JSONArray();

                        for (AddORDECInfoAttachItemMapReq addORDECInfoAttachItemMapReq : addORDECInfoProductMapReq.getAddORDECInfoAttachItemMapReqs()) {

                            JSONObject InfoAttachItemMapObject = new JSONObject();

                            InfoAttachItemMapObject.put("ORD_ECAttachItemGroup_ID", StringUtils.nullToEmpty(addORDECInfoAttachItemMapReq.getORDECAttachItemGroupID()));
                            InfoAttachItemMapObject.put("ORD_ECAttachItem_ID", StringUtils.nullToEmpty(addORDECInfoAttachItemMapReq.getORDECAttachItemID()));

                            InfoAttachItemMapReqs.put(InfoAttachItemMapObject);
                        }

                        InfoProductMapObject.put("FinalCalculationORDECInfoAttachItemMapReqs", InfoAttachItemMapReqs);

                        InfoProductMapReqs.put(InfoProductMapObject);
                    }



                    childObject.put("FinalCalculationORDECInfoProductMapReqs", InfoProductMapReqs);
                    jsonArray.put(childObject);

                }


            }

            jsonObject.put("CheckStoreFinalCalculationORDECInfoReqs", jsonArray);

            jsonObject.put("Type", type);
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));

        } catch (Exception ex) {
        }

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        // The tag equals the operation name, which lets holders of the client find this call among
        // its queued or running calls, for example to cancel it.
        Request request = new Request.Builder()
                .url(method)
                .post(body)
                .tag("CheckStoreFinalCalculationORDECInfo")
                .build();
        // enqueue returns immediately, and OkHttp invokes the callback on its own worker thread,
        // not on the Android main thread.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(httpCallbackListener);
    }

}
