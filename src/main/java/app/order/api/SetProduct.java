/*
 * Saves a product for a store by turning SetORDProductReq into JSON and posting it to
 * SetORDProduct. Besides the product's own fields, the body carries three arrays built in turn:
 * supply settings copied as given, attach-item group links numbered by list position, and product
 * group IDs. A local image path is Base64-encoded into the body. The session values from AppState
 * are added last before the request is queued asynchronously.
 */
package app.order.api;

import android.content.Context;
import android.text.TextUtils;

import com.gallevia.object.req.ord.ORDProductAttachMapReq;
import com.gallevia.object.req.ord.ORDProductGroupReq;
import com.gallevia.object.req.ord.ORDProductSupplySettingReq;
import com.gallevia.object.req.ord.SetORDProductReq;

import org.json.JSONArray;
import org.json.JSONObject;

import api.ApiConfig;
import app.config.AppState;
import app.http.HttpClientHolder;
import app.util.ImageBase64Encoder;
import app.util.StringUtils;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

public class SetProduct {

    public static void setProduct(Context parentView, Callback httpCallback, String companyID, String storeID, SetORDProductReq setORDProductReq) {
        String url = ApiConfig.getOrdDomain(parentView) + "SetORDProduct";
        JSONObject postData = new JSONObject();
        try {
            postData.put("ORG_Company_ID", companyID);
            postData.put("ORG_Store_ID", storeID);
            postData.put("ORD_ProductStoreMap_ID", StringUtils.nullToEmpty(setORDProductReq.getoRDProductStoreMapID()));
            postData.put("ORD_ProductGroup_ID", StringUtils.nullToEmpty(setORDProductReq.getORDProductGroupID()));
            // Action is passed through from the request object as a string; this method does not
            // branch on it.
            postData.put("Action", StringUtils.nullToEmpty(setORDProductReq.getAction()));
            // Only local images are encoded; remote image URLs are not sent
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(setORDProductReq.getBase64EncodeStr())) && 
                    !setORDProductReq.getBase64EncodeStr().startsWith("http:") && 
                    !setORDProductReq.getBase64EncodeStr().startsWith("https:")) {
                // The encoder runs synchronously on the calling thread before anything is queued.
                // If it throws, the catch skips every remaining field but the request is still
                // sent. Base64EncodeStr is added only when this branch runs and is never sent
                // empty.
                String base64EncodeStr = ImageBase64Encoder.encode(parentView, StringUtils.nullToEmpty(setORDProductReq.getBase64EncodeStr()));
                postData.put("Base64EncodeStr", base64EncodeStr);
            }
            // Name, description, channel flags and prices are sent as strings from the request
            // object, without any validation of prices or flags here.
            postData.put("ProductName", StringUtils.nullToEmpty(setORDProductReq.getProductName()));
            postData.put("ProductContant", StringUtils.nullToEmpty(setORDProductReq.getProductContant()));
            postData.put("IsOpenTakeout", StringUtils.nullToEmpty(setORDProductReq.getIsOpenTakeout()));
            postData.put("IsOpenDelivery", StringUtils.nullToEmpty(setORDProductReq.getIsOpenDelivery()));
            postData.put("IsOpenDining", StringUtils.nullToEmpty(setORDProductReq.getIsOpenDining()));
            postData.put("IsOpenReserveDining", StringUtils.nullToEmpty(setORDProductReq.getIsOpenReserveDining()));
            postData.put("Cash", StringUtils.nullToEmpty(setORDProductReq.getCash()));
            postData.put("SaleCash", StringUtils.nullToEmpty(setORDProductReq.getSaleCash()));
            // Product-level Sorting comes from the request object, unlike the attach links below,
            // whose order is renumbered.
            postData.put("Sorting", StringUtils.nullToEmpty(setORDProductReq.getSorting()));
            postData.put("ORD_Product_ID", StringUtils.nullToEmpty(setORDProductReq.getORDProductID()));
            JSONArray ordProductSupplySettingArray = new JSONArray();
            // Supply settings are copied field by field with no renumbering, and each entry keeps
            // its own product and setting IDs. A null list throws here, and the catch then leaves
            // out every later key.
            for (ORDProductSupplySettingReq ordProductSupplySettingReq : setORDProductReq.getORDProductSupplySettingReqs()) {
                JSONObject ordProductSupplySettingData = new JSONObject();
                ordProductSupplySettingData.put("ORD_Product_ID", StringUtils.nullToEmpty(ordProductSupplySettingReq.getORDProductID()));
                ordProductSupplySettingData.put("SupplyDay", StringUtils.nullToEmpty(ordProductSupplySettingReq.getSupplyDay()));
                ordProductSupplySettingData.put("SupplyQTY", StringUtils.nullToEmpty(ordProductSupplySettingReq.getSupplyQTY()));
                ordProductSupplySettingData.put("UplimitQTY", StringUtils.nullToEmpty(ordProductSupplySettingReq.getUplimitQTY()));
                ordProductSupplySettingData.put("FirstSupplyStartTime", StringUtils.nullToEmpty(ordProductSupplySettingReq.getFirstSupplyStartTime()));
                ordProductSupplySettingData.put("FirstSupplyEndTime", StringUtils.nullToEmpty(ordProductSupplySettingReq.getFirstSupplyEndTime()));
                ordProductSupplySettingData.put("SecondSupplyStartTime", StringUtils.nullToEmpty(ordProductSupplySettingReq.getSecondSupplyStartTime()));
                ordProductSupplySettingData.put("SecondSupplyEndTime", StringUtils.nullToEmpty(ordProductSupplySettingReq.getSecondSupplyEndTime()));
                ordProductSupplySettingData.put("ORD_ProductSupplySetting_ID", StringUtils.nullToEmpty(ordProductSupplySettingReq.getORDProductSupplySettingID()));
                ordProductSupplySettingArray.put(ordProductSupplySettingData);
            }
            postData.put("ORDProductSupplySettingReqs", ordProductSupplySettingArray);
            JSONArray ordProductAttachMapArray = new JSONArray();
            // Attach-group positions start at 1 and follow list order: groups [G1, G2] are sent
            // with Sorting "1" and "2".
            int sorting = 1;
            for (ORDProductAttachMapReq ordProductAttachMapReq : setORDProductReq.getORDProductAttachMapReqs()) {
                JSONObject ordProductAttachMapData = new JSONObject();
                // Only the group ID and the position are sent for each link; no other field of
                // ORDProductAttachMapReq is put into the body.
                ordProductAttachMapData.put("ORD_AttachItemGroup_ID", StringUtils.nullToEmpty(ordProductAttachMapReq.getORDAttachItemGroupID()));
                ordProductAttachMapData.put("Sorting", sorting + "");
                ordProductAttachMapArray.put(ordProductAttachMapData);
                sorting++;
            }
            postData.put("ORDProductAttachMapReqs", ordProductAttachMapArray);
            JSONArray ordProductGroupArray = new JSONArray();
            // Product group entries carry only the group ID and are separate from the single
            // ORD_ProductGroup_ID sent at the top level.
            for (ORDProductGroupReq ordProductGroupReq : setORDProductReq.getoRDProductGroupReqs()) {
                JSONObject ordProductGroupData = new JSONObject();
                ordProductGroupData.put("ORD_ProductGroup_ID", StringUtils.nullToEmpty(ordProductGroupReq.getORD_ProductGroup_ID()));
                ordProductGroupArray.put(ordProductGroupData);
            }
            // The version key is lowercase with the value "3", the same as in SetAttachItem.
            postData.put("version", "3");
            postData.put("ORDProductGroupReqs", ordProductGroupArray);

            // Session fields are reached only if all three loops and the image step finished
            // without throwing.
            postData.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(parentView));
            postData.put("DeviceID", AppState.getInstance().getDeviceId(parentView));
            postData.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(parentView));
            postData.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(parentView));
            postData.put("ApiKey", AppState.getInstance().getApiKey(parentView));
        } catch (Exception exp) {
        }

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, postData.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        // enqueue hands the request to OkHttp's dispatcher and returns; success or failure is
        // reported only through httpCallback.
        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(httpCallback);
    }
}
