/*
 * Saves an attach-item group and its items by flattening SetORDAttachItemReq into JSON and posting
 * it to SetORDAttachItem on the order domain. Group settings sit at the top level. Each item in
 * the request's list becomes one array entry that repeats the store ID and gets a position-based
 * Sorting. Session values from AppState are added last, and the call is queued asynchronously.
 */
package app.order.api;

import android.content.Context;

import com.gallevia.object.req.ord.ORDAttachItemReq;
import com.gallevia.object.req.ord.SetORDAttachItemReq;

import org.json.JSONArray;
import org.json.JSONObject;

import api.ApiConfig;
import app.config.AppState;
import app.http.HttpClientHolder;
import app.util.StringUtils;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

public class SetAttachItem {

    public static void setAttachItem(Context parentView, Callback httpCallback, String companyID, String storeID, SetORDAttachItemReq setORDAttachItemReq) {
        String url = ApiConfig.getOrdDomain(parentView) + "SetORDAttachItem";
        JSONObject postData = new JSONObject();
        try {
            postData.put("ORG_Company_ID", companyID);
            postData.put("ORG_Store_ID", storeID);
            postData.put("GroupName", StringUtils.nullToEmpty(setORDAttachItemReq.getGroupName()));
            postData.put("AttachItemKind", StringUtils.nullToEmpty(setORDAttachItemReq.getAttachItemKind()));
            postData.put("IsRequired", StringUtils.nullToEmpty(setORDAttachItemReq.getIsRequired()));
            postData.put("SelectUpLimit", StringUtils.nullToEmpty(setORDAttachItemReq.getSelectUpLimit()));
            // The group-level Sorting is always sent as an empty string; only the items below get
            // numeric positions.
            postData.put("Sorting", "");
            postData.put("ORD_AttachItemGroup_ID", StringUtils.nullToEmpty(setORDAttachItemReq.getORDAttachItemGroupID()));
            JSONArray OrdAttachItemArray = new JSONArray();
            // Item positions start at 1 and follow list order, so any ordering the caller wants
            // must already be applied to getORDAttachItemReqs().
            int sorting = 1;
            for (ORDAttachItemReq ordAttachItemReq : setORDAttachItemReq.getORDAttachItemReqs()) {
                JSONObject OrdAttachItemData = new JSONObject();
                // Every item repeats the caller's storeID rather than reading a store from the
                // item itself.
                OrdAttachItemData.put("ORG_Store_ID", storeID);
                // Each item carries its own group ID from the item object, sent as is and not
                // compared with the top-level group ID.
                OrdAttachItemData.put("ORD_AttachItemGroup_ID", StringUtils.nullToEmpty(ordAttachItemReq.getORDAttachItemGroupID()));
                OrdAttachItemData.put("AttachItemName", StringUtils.nullToEmpty(ordAttachItemReq.getAttachItemName()));
                OrdAttachItemData.put("Cash", StringUtils.nullToEmpty(ordAttachItemReq.getCash()));
                OrdAttachItemData.put("SaleCash", StringUtils.nullToEmpty(ordAttachItemReq.getSaleCash()));
                OrdAttachItemData.put("IsDefault", StringUtils.nullToEmpty(ordAttachItemReq.getIsDefault()));
                OrdAttachItemData.put("IsSell", StringUtils.nullToEmpty(ordAttachItemReq.getIsSell()));
                // Sorting is the loop counter, not a value from the item, so three items are sent
                // as "1", "2" and "3".
                OrdAttachItemData.put("Sorting", sorting + "");
                OrdAttachItemData.put("ORD_AttachItem_ID", StringUtils.nullToEmpty(ordAttachItemReq.getORDAttachItemID()));
                OrdAttachItemData.put("ORD_AttachItemMap_ID", StringUtils.nullToEmpty(ordAttachItemReq.getoRDAttachItemMapID()));
                // Min and max select times are sent per item as supplied; their relation to the
                // group's SelectUpLimit is not checked here.
                OrdAttachItemData.put("MinSelectTimes", StringUtils.nullToEmpty(ordAttachItemReq.getMinSelectTimes()));
                OrdAttachItemData.put("MaxSelectTimes", StringUtils.nullToEmpty(ordAttachItemReq.getMaxSelectTimes()));
                OrdAttachItemArray.put(OrdAttachItemData);
                sorting++;
            }
            postData.put("ORDAttachItemReqs", OrdAttachItemArray);
            // This endpoint takes a lowercase version key with the value "3".
            postData.put("version", "3");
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
        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(httpCallback);
    }
}
