/*
 * Converts an AddORDInfoReq into the nested JSON expected by FinalCalculationORDInfo and posts it
 * asynchronously. The order kind and address go at the top level. Each product becomes an object
 * in FinalCalculationORDInfoProductMapReqs, and each product's attach items become objects in that
 * product's own FinalCalculationORDInfoAttachItemMapReqs array, both in input order. Session
 * fields are appended last, and the callback receives the result.
 */
package app.order.api;

import android.content.Context;

import com.gallevia.object.req.ord.AddORDInfoAttachItemMapReq;
import com.gallevia.object.req.ord.AddORDInfoProductMapReq;
import com.gallevia.object.req.ord.AddORDInfoReq;

import app.config.AppState;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import app.http.HttpClientHolder;
import api.ApiConfig;
import app.util.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderFinalCalculation {
    /**
     * A null addORDInfoReq or a null product or attach item list throws inside the try. The empty
     * catch swallows it, and the request still goes out with only the fields put before that
     * point.
     */
    public static void finalCalculateOrdInfo(Context context, Callback httpCallback, String ORG_Company_ID, String ORG_Store_ID, AddORDInfoReq addORDInfoReq){
        String url = ApiConfig.getOrdDomain(context) + "FinalCalculationORDInfo";
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("ORG_Company_ID",ORG_Company_ID);
            jsonObject.put("ORG_Store_ID",ORG_Store_ID);
            jsonObject.put("ORD_Kind_ID", StringUtils.nullToEmpty(addORDInfoReq.getORDKindID()));
            jsonObject.put("Address",StringUtils.nullToEmpty(addORDInfoReq.getAddress()));

            JSONArray FinalCalculationORDInfoProductMapReqs = new JSONArray();
            // Products are walked in list order, so the array order on the wire matches the order
            // in the request object.
            for(AddORDInfoProductMapReq addORDInfoProductMapReq :addORDInfoReq.getAddORDInfoProductMapReqs()){

                JSONObject FinalCalculationORDInfoProductMapReq = new JSONObject();
                FinalCalculationORDInfoProductMapReq.put("ORD_ProductGroup_ID",StringUtils.nullToEmpty(addORDInfoProductMapReq.getoRDProductGroupID()));
                FinalCalculationORDInfoProductMapReq.put("ORD_Product_ID",StringUtils.nullToEmpty(addORDInfoProductMapReq.getORDProductID()));
                // Quantity is turned into a string by concatenation, so a product quantity of 2 is
                // sent as "2" and a quantity of 0 as "0", without the substitution applied to
                // attach items below.
                FinalCalculationORDInfoProductMapReq.put("Quantity",StringUtils.nullToEmpty(""+addORDInfoProductMapReq.getQuantity()));

                JSONArray FinalCalculationORDInfoAttachItemMapReqs = new JSONArray();
                // Each product gets a fresh attach item array, so a product with no attach items
                // is sent with an empty array under that key.
                for(AddORDInfoAttachItemMapReq addORDInfoAttachItemMapReq: addORDInfoProductMapReq.getAddORDInfoAttachItemMapReqs()){

                    JSONObject FinalCalculationORDInfoAttachItemMapReq = new JSONObject();
                    FinalCalculationORDInfoAttachItemMapReq.put("ORD_AttachItemGroup_ID",StringUtils.nullToEmpty(addORDInfoAttachItemMapReq.getoRDAttachItemGroupID()));
                    FinalCalculationORDInfoAttachItemMapReq.put("ORD_AttachItem_ID", StringUtils.nullToEmpty(addORDInfoAttachItemMapReq.getORDAttachItemID()));
                    // 附餐數量為 0 時以 1 送出
                    FinalCalculationORDInfoAttachItemMapReq.put("Quantity",addORDInfoAttachItemMapReq.getQuantity() == 0 ? "1" : StringUtils.nullToEmpty(""+addORDInfoAttachItemMapReq.getQuantity()));
                    FinalCalculationORDInfoAttachItemMapReqs.put(FinalCalculationORDInfoAttachItemMapReq);
                }
                // The attach array is put under the product only after its loop finishes, and the
                // product is appended after that, so each product object is complete when added.
                FinalCalculationORDInfoProductMapReq.put("FinalCalculationORDInfoAttachItemMapReqs",FinalCalculationORDInfoAttachItemMapReqs);
                FinalCalculationORDInfoProductMapReqs.put(FinalCalculationORDInfoProductMapReq);
            }
            jsonObject.put("FinalCalculationORDInfoProductMapReqs",FinalCalculationORDInfoProductMapReqs);


            // Session fields come after the product arrays, so an exception while walking products
            // also leaves out the account, device and API key fields.
            jsonObject.put("USR_AccountInfo_ID",AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID",AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID",AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID",AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey",AppState.getInstance().getApiKey(context));
        } catch (Exception e){
        }
        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON,jsonObject.toString());
        Request request = new Request.Builder().url(url).post(requestBody).tag("FinalCalculationORDInfo").build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(httpCallback);
    }
}
