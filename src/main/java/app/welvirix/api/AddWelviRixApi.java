/*
 * Posts the fields of an AddWelviRixReq asynchronously: the URL is the reserve domain plus
 * AddWelviRix, and the JSON body carries the campaign fields, one object per store and per reward,
 * and the account and device fields read from AppState. Results arrive through the OkHttp callback
 * on OkHttp's own threads.
 */
package app.welvirix.api;

import android.content.Context;

import com.gallevia.object.welvirix.AddWelviRixReq;
import com.gallevia.object.welvirix.WelviRixRewardObjReq;
import com.gallevia.object.welvirix.StoreReq;

import api.ApiConfig;
import app.config.AppState;
import app.http.HttpClientHolder;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds the JSON body for the AddWelviRix endpoint and hands the request and callback to
 * the shared HTTP client.
 */
public class AddWelviRixApi {

    public static void addWelviRix(Context context, okhttp3.Callback callback, String orgCompanyId, String orgStoreId, AddWelviRixReq req) {
        // No separator is added between domain and endpoint name, so getReserveDomain has to end
        // with one.
        StringBuilder urlBuilder = new StringBuilder(ApiConfig.getReserveDomain(context));
        urlBuilder.append("AddWelviRix");

        //設定
        JSONObject jBody = new JSONObject();
        // An exception here is swallowed and the keys put before it still go out; for example a
        // null store list leaves at most the six campaign keys.
        try {
            jBody.put("ORG_Company_ID", orgCompanyId);
            jBody.put("ORG_Store_ID", orgStoreId);
            jBody.put("Title", req.getTitle());
            jBody.put("StartDateTime", req.getStartDateTime());
            jBody.put("EndDateTime", req.getEndDateTime());
            jBody.put("IsOneTime", req.getIsOneTime());
            JSONArray storeReqs = new JSONArray();
            // An empty list still sends an empty StoreReqs array, since the array is put whatever
            // its size.
            for (StoreReq object : req.getStoreReqs()) {
                JSONObject jObject = new JSONObject();
                jObject.put("ORG_Store_ID", object.getORGStoreID());
                storeReqs.put(jObject);
            }
            jBody.put("StoreReqs", storeReqs);
            JSONArray objReqs = new JSONArray();
            for (WelviRixRewardObjReq object : req.getWelviRixRewardObjReqs()) {
                JSONObject jObject = new JSONObject();
                jObject.put("RewardKind", object.getRewardKind());
                jObject.put("ID", object.getID());
                jObject.put("Quantity", object.getQuantity());
                jObject.put("UpLimitQuantity", object.getUpLimitQuantity());
                objReqs.put(jObject);
            }
            jBody.put("WelviRixRewardObjReqs", objReqs);

            // 準備帳號資訊
            jBody.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jBody.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jBody.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jBody.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jBody.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
            //錯誤
        }

        // The request is built after the try, so it is sent even when filling the body failed.
        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jBody.toString());
        Request request = new Request.Builder().url(urlBuilder.toString()).post(body).build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
