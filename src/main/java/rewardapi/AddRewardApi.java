/*
 * Turns the v2 screen's queued rows into one AddRewardV2 request. The member, store and QR code go
 * at the top level, each queued reward or shop redemption becomes an entry in one of two arrays,
 * and AppState's identity fields are added last. The request is posted without blocking, and the
 * answer reaches the callback on an OkHttp worker thread.
 */
package rewardapi;

import android.content.Context;

import com.gallevia.object.rep.reward2.RewardV2ShopRedeemRep;
import com.gallevia.object.req.reward.RewardReq;
import com.gallevia.object.reward2.RewardManage2RecordAdapterObject;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.config.AppState;
import app.http.HttpClientHolder;
import api.ApiConfig;

/**
 * AddRewardV2: sends the queued rows of the v2 reward screen at once. RewardReq rows go under
 * RewardReqs (a negative quantity is a deduction: isAdd "0" and the quantity without its sign);
 * shop redemptions go under ShopRedeemSetting_ID_Array as setting ID and quantity. Other rows
 * (titles, results) are skipped.
 */
public class AddRewardApi {
    public static void addReward(Context context, Callback httpCallback, String userAccountInfoId, String companyId, String storeId, String qrCodeId, String cellphone, List<RewardManage2RecordAdapterObject> recordObjects) {
        String url = ApiConfig.getDomain(context) + "AddRewardV2";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("USR_UserAccountInfo_ID", userAccountInfoId);
            jsonObject.put("ORG_Company_ID", companyId);
            jsonObject.put("ORG_Store_ID", storeId);
            jsonObject.put("TRA_QRCode_ID", qrCodeId);
            jsonObject.put("Cellphone", cellphone);
            JSONArray rewardArray = new JSONArray();
            JSONArray shopRedeemArray = new JSONArray();
            // Rows keep the list's order within each array, and the payload's class, not the row's
            // Type, picks the array.
            for (RewardManage2RecordAdapterObject recordObject : recordObjects) {
                if (recordObject.getObject() instanceof RewardReq) {
                    RewardReq rewardReq = (RewardReq) recordObject.getObject();
                    JSONObject rewardObject = new JSONObject();
                    rewardObject.put("kind", rewardReq.getKind());
                    rewardObject.put("id", rewardReq.getId());
                    // Only a quantity above zero counts as adding: -3 gives isAdd "0" and Qty "3",
                    // and 0 gives isAdd "0" and Qty "0".
                    rewardObject.put("isAdd", rewardReq.getQty() > 0 ? "1" : "0");
                    // The quantity goes out as a string, as does the shop redemption's quantity
                    // below.
                    rewardObject.put("Qty", "" + Math.abs(rewardReq.getQty()));
                    rewardArray.put(rewardObject);
                } else if (recordObject.getObject() instanceof RewardV2ShopRedeemRep) {
                    RewardV2ShopRedeemRep shopRedeem = (RewardV2ShopRedeemRep) recordObject.getObject();
                    JSONObject redeemObject = new JSONObject();
                    // Shop redemptions have no isAdd flag; their quantity is sent as stored, with
                    // whatever sign it has.
                    redeemObject.put("ID", shopRedeem.getFUNShopRedeemSettingID());
                    redeemObject.put("Qty", "" + shopRedeem.getQty());
                    shopRedeemArray.put(redeemObject);
                }
            }
            // Both arrays are always sent, empty when no row of that kind was queued; with an
            // empty list the request still goes out with two empty arrays.
            jsonObject.put("RewardReqs", rewardArray);
            jsonObject.put("ShopRedeemSetting_ID_Array", shopRedeemArray);
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }
        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        HttpClientHolder.getOkHttpClient().newCall(new Request.Builder().url(url).post(requestBody).tag("AddRewardV2").build()).enqueue(httpCallback);
    }
}
