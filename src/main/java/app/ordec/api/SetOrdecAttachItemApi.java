/*
 * Saves an attach-item group and its items through the SetORDECAttachItem operation. Group fields
 * from the request object are written at the top level. Each item in the request's list then
 * becomes one JSON object in ORDECAttachItemReqs, numbered in list order. The account and device
 * values from AppState follow, and the JSON is posted asynchronously through the shared OkHttp
 * client.
 */
package app.ordec.api;

import android.content.Context;

import app.config.AppState;
import app.http.HttpClientHolder;
import api.ApiConfig;
import app.util.StringUtils;

import com.gallevia.object.req.ordec.ORDECAttachItemReq;
import com.gallevia.object.req.ordec.SetORDECAttachItemReq;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 設定 商店內 商品 附加選項 相關設定
 */

public class SetOrdecAttachItemApi {

    public static void setOrdecAttachItem(Context context, Callback httpCallbackListener, String companyId, String storeId, SetORDECAttachItemReq setORDECAttachItemReq) {
        String method = ApiConfig.getOrdEcDomain(context) + "SetORDECAttachItem";
        JSONObject jsonObject = new JSONObject();

        try {
            // 商店 Store_ID
            // ORD_ECAttachItemGroup_ID
            jsonObject.put("ORG_Company_ID", companyId);
            jsonObject.put("ORG_Store_ID", storeId);
            jsonObject.put("ECGroupName", StringUtils.nullToEmpty(setORDECAttachItemReq.getECGroupName()));
            jsonObject.put("ECAttachItemKind", StringUtils.nullToEmpty(setORDECAttachItemReq.getECAttachItemKind()));
            jsonObject.put("IsRequired", StringUtils.nullToEmpty(setORDECAttachItemReq.getIsRequired()));
            // The group's own Sorting is always sent as an empty string; only the items below are
            // given positions.
            jsonObject.put("Sorting", "");
            jsonObject.put("ORD_ECAttachItemGroup_ID", StringUtils.nullToEmpty(setORDECAttachItemReq.getORDECAttachItemGroupID()));

            JSONArray itemReqs = new JSONArray();

            // Item positions start at 1 and rise by one per item, so list order decides Sorting:
            // items A, B and C go out as "1", "2" and "3". No Sorting value held on the item
            // objects is read.
            int sort = 1;

            for (ORDECAttachItemReq item : setORDECAttachItemReq.getORDECAttachItemReqs() ) {

                JSONObject contentObject = new JSONObject();

                // Every item carries the storeId argument, while its group ID is taken from the
                // item itself rather than from the group-level request.
                contentObject.put("ORG_Store_ID", storeId);
                contentObject.put("ORD_ECAttachItemGroup_ID", StringUtils.nullToEmpty(item.getORDECAttachItemGroupID()));
                contentObject.put("ECAttachItemName", StringUtils.nullToEmpty(item.getECAttachItemName()));
                contentObject.put("Cash", StringUtils.nullToEmpty(item.getCash()));
                contentObject.put("IsDefault", StringUtils.nullToEmpty(item.getIsDefault()));
                contentObject.put("Sorting", sort + "");
                contentObject.put("ORD_ECAttachItem_ID", StringUtils.nullToEmpty(item.getORDECAttachItemID()));
                contentObject.put("ORD_ECAttachItemMap_ID", StringUtils.nullToEmpty(item.getORDECAttachItemMapID()));

                itemReqs.put(contentObject);

                sort++;
            }

            // An empty item list still sends this key, holding an empty array.
            jsonObject.put("ORDECAttachItemReqs", itemReqs);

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
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(httpCallbackListener);
    }

}
