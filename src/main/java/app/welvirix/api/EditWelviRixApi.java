/*
 * Sends the edited fields of an EditWelviRixReq as a JSON POST to EditWelviRix: the campaign ID
 * and fields, the selected stores, every reward entry and the AppState account fields, returning
 * before the response arrives.
 */
package app.welvirix.api;

import android.content.Context;

import com.gallevia.object.welvirix.EditWelviRixReq;
import com.gallevia.object.welvirix.WelviRixRewardMapReq;
import com.gallevia.object.welvirix.WelviRixStoreMapReq;

import api.ApiConfig;
import app.config.AppState;
import app.http.HttpClientHolder;
import app.util.StringUtils;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Works like AddWelviRixApi, but every store and reward entry carries its existing map ID,
 * and the arrays use the *MapReqs keys.
 */
public class EditWelviRixApi {

    public static void editWelviRix(Context context, okhttp3.Callback callback, String orgCompanyId, String orgStoreId, EditWelviRixReq req) {
        StringBuilder urlBuilder = new StringBuilder(ApiConfig.getReserveDomain(context));
        urlBuilder.append("EditWelviRix");

        //設定
        JSONObject jBody = new JSONObject();
        // Any exception stops the body where it occurred, yet the request below is still sent with
        // whatever was put.
        try {
            jBody.put("RES_WelviRix_ID", req.getRESWelviRixID());
            jBody.put("ORG_Company_ID", orgCompanyId);
            jBody.put("ORG_Store_ID", orgStoreId);
            jBody.put("Title", req.getTitle());
            jBody.put("StartDateTime", req.getStartDateTime());
            jBody.put("EndDateTime", req.getEndDateTime());
            jBody.put("IsOneTime", req.getIsOneTime());
            JSONArray storeReqs = new JSONArray();
            for (WelviRixStoreMapReq object : req.getWelviRixStoreMapReqs()) {

                // Only selected stores are sent; for example three stores with two selected give a
                // two-element WelviRixStoreMapReqs array.
                if(object.isSelect()){
                    JSONObject jObject = new JSONObject();
                    // nullToEmpty matters because org.json's put with a null value removes the
                    // key, so without it an entry with no map ID would lack
                    // RES_WelviRixStoreMap_ID.
                    jObject.put("RES_WelviRixStoreMap_ID", StringUtils.nullToEmpty(object.getRESWelviRixStoreMapID()));
                    jObject.put("ORG_Store_ID", object.getORGStoreID());
                    storeReqs.put(jObject);
                }
            }
            jBody.put("WelviRixStoreMapReqs", storeReqs);
            JSONArray objReqs = new JSONArray();
            // Rewards have no selection check; every entry in the list is sent.
            for (WelviRixRewardMapReq object : req.getWelviRixRewardMapReqs()) {
                JSONObject jObject = new JSONObject();
                // Same null handling as the store map ID keeps RES_WelviRixRewardMap_ID in every
                // reward object.
                jObject.put("RES_WelviRixRewardMap_ID", StringUtils.nullToEmpty(object.getRESWelviRixRewardMapID()));
                jObject.put("RewardKind", object.getRewardKind());
                jObject.put("ID", object.getID());
                jObject.put("Quantity", object.getQuantity());
                jObject.put("UpLimitQuantity", object.getUpLimitQuantity());
                objReqs.put(jObject);
            }
            jBody.put("WelviRixRewardMapReqs", objReqs);

            // 準備帳號資訊
            jBody.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jBody.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jBody.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jBody.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jBody.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
            //錯誤
        }

        // The callback runs on OkHttp's threads, not the caller's.
        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jBody.toString());
        Request request = new Request.Builder().url(urlBuilder.toString()).post(body).build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
