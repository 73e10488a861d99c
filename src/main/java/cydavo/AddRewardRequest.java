package cydavo;

import android.content.Context;

import com.gallevia.object.req.reward.RewardReq;

import fb.e_2;
import fb.x_2;
import fb.y_2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.config.AppState;
import network.HttpClientHolder;
import server.ApiConfig;

public class AddRewardRequest {
    /**
     * Each reward list must be non-null. A null list throws inside the try, which drops RewardReqs
     * and all identity fields while the body still goes out.
     */
    public static void sendAddReward(Context context, e_2 httpCallback, String userAccountInfoId, String companyId, String storeId, String qrCodeId, String cellphone, List<RewardReq> rewardReqs, List<RewardReq> secondRewardReqs, List<RewardReq> thirdRewardReqs) {
        String url = ApiConfig.getBaseUrl(context) + "AddReward";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("USR_UserAccountInfo_ID", userAccountInfoId);
            jsonObject.put("ORG_Company_ID", companyId);
            jsonObject.put("ORG_Store_ID", storeId);
            jsonObject.put("TRA_QRCode_ID", qrCodeId);
            jsonObject.put("Cellphone", cellphone);
            JSONArray jsonArray = new JSONArray();
            // The lists are sent in the order: first, third, second.
            for (RewardReq rewardReq : rewardReqs) {
                JSONObject rewardObject = new JSONObject();
                rewardObject.put("kind", rewardReq.getKind());
                rewardObject.put("id", rewardReq.getId());
                // isAdd is sent as the string "1" or "0", not a JSON boolean.
                rewardObject.put("isAdd", rewardReq.isAdd() ? "1" : "0");
                // The sign is stripped, so -3 is sent as "3". Direction is carried only by isAdd.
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
            // The array is attached only after all three loops finish, so a failure in any of them
            // sends no rewards at all.
            jsonObject.put("RewardReqs", jsonArray);
            // As in the other requests, the identity fields come from AppState after the
            // request-specific fields.
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getAppDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
            // Errors are ignored; the request is sent with the fields put so far.
        }
        y_2 requestBody = y_2.c(HttpClientHolder.JSON_MEDIA_TYPE, jsonObject.toString());
        HttpClientHolder.getClient().t(new x_2.a_2().j(url).e(requestBody).h("AddReward").a()).D(httpCallback);
    }
}
