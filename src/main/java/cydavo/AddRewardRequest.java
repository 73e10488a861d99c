/*
 * Sends an AddReward request for a customer at a company and store. Three reward lists are
 * flattened into one "RewardReqs" JSON array. The array is combined with the QR code, phone and
 * AppState identifiers and posted asynchronously through the shared OkHttp client. Control returns
 * immediately, and the reply reaches the caller only through the Callback.
 */
package cydavo;

import android.content.Context;

import com.gallevia.object.req.reward.RewardReq;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.config.AppState;
import app.http.HttpClientHolder;
import api.ApiConfig;

public class AddRewardRequest {
    /**
     * Each of the three lists is iterated inside the try block. A null list throws there, and the
     * catch swallows it, so the request is then sent without RewardReqs and without the AppState
     * identifiers.
     */
    public static void sendAddReward(Context context, Callback httpCallback, String userAccountInfoId, String companyId, String storeId, String qrCodeId, String cellphone, List<RewardReq> rewardReqs, List<RewardReq> secondRewardReqs, List<RewardReq> thirdRewardReqs) {
        String url = ApiConfig.getDomain(context) + "AddReward";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("USR_UserAccountInfo_ID", userAccountInfoId);
            jsonObject.put("ORG_Company_ID", companyId);
            jsonObject.put("ORG_Store_ID", storeId);
            jsonObject.put("TRA_QRCode_ID", qrCodeId);
            jsonObject.put("Cellphone", cellphone);
            // Empty lists add nothing. If all three are empty, RewardReqs is still sent as an
            // empty array.
            JSONArray jsonArray = new JSONArray();
            // The lists are sent in the order: first, third, second.
            for (RewardReq rewardReq : rewardReqs) {
                JSONObject rewardObject = new JSONObject();
                rewardObject.put("kind", rewardReq.getKind());
                rewardObject.put("id", rewardReq.getId());
                // Direction is carried only by isAdd, as "1" or "0", while Qty is sent as an
                // absolute value string. For example, a quantity of -3 with isAdd false is sent as
                // isAdd "0", Qty "3".
                rewardObject.put("isAdd", rewardReq.isAdd() ? "1" : "0");
                rewardObject.put("Qty", "" + Math.abs(rewardReq.getQty()));
                jsonArray.put(rewardObject);
            }
            for (RewardReq rewardReq : thirdRewardReqs) {
                JSONObject rewardObject = new JSONObject();
                rewardObject.put("kind", rewardReq.getKind());
                rewardObject.put("id", rewardReq.getId());
                rewardObject.put("isAdd", rewardReq.isAdd() ? "1" : "0");
                rewardObject.put("Qty", "" + Math.abs(rewardReq.getQty()));
                jsonArray.put(rewardObject);
            }
            for (RewardReq rewardReq : secondRewardReqs) {
                JSONObject rewardObject = new JSONObject();
                rewardObject.put("kind", rewardReq.getKind());
                rewardObject.put("id", rewardReq.getId());
                rewardObject.put("isAdd", rewardReq.isAdd() ? "1" : "0");
                rewardObject.put("Qty", "" + Math.abs(rewardReq.getQty()));
                jsonArray.put(rewardObject);
            }
            // The array is attached only after all three loops, so it holds every entry in loop
            // order.
            jsonObject.put("RewardReqs", jsonArray);
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
            // Errors are ignored; the request is sent with the fields put so far.
        }
        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        // The tag equals the endpoint name, so this call can be found or cancelled by that tag
        // through OkHttp.
        HttpClientHolder.getOkHttpClient().newCall(new Request.Builder().url(url).post(requestBody).tag("AddReward").build()).enqueue(httpCallback);
    }
}
