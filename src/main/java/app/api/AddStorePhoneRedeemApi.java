/*
 * Submits a store redemption for a customer identified by cellphone to the AddStorePhoneRedeem
 * endpoint. send turns the caller's list of redeem rows into an array of ID and quantity pairs,
 * keeping only rows with a positive count. It posts that array with the company, store, phone and
 * AppState identity fields, and the reply goes to the given Callback.
 */
package app.api;

import android.content.Context;

import app.config.AppState;
import app.http.HttpClientHolder;
import api.ApiConfig;
import com.gallevia.object.GetStorePhoneRedeemListRep;
import java.util.List;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Add store phone redeem API.
 */
public class AddStorePhoneRedeemApi {

    public static void send(Context context, Callback callback,
                            String companyId, String storeId, String cellphone,
                            List<GetStorePhoneRedeemListRep> mcList) {
        String url = ApiConfig.getDomain(context) + "AddStorePhoneRedeem";
        JSONObject json = new JSONObject();
        try {
            json.put("ORG_Company_ID", companyId);
            json.put("ORG_Store_ID", storeId);
            json.put("Cellphone", cellphone);
            // A null mcList throws inside this try and the catch drops the exception. The array
            // and the identity keys are then missing from the body, though the request still goes
            // out.
            JSONArray shopRedeemSettingArray = new JSONArray();
            for (GetStorePhoneRedeemListRep item : mcList) {
                // Rows with a count of zero or less are skipped. With counts 2, 0 and 1, the array
                // holds two entries with Qty "2" and "1"; if every count is zero, an empty array
                // is sent.
                if (item.getNum() > 0) {
                    JSONObject redeemJson = new JSONObject();
                    redeemJson.put("ID", item.getFUNShopRedeemSettingID());
                    // Qty is sent as a string built by concatenation, so a count of 3 becomes "3".
                    redeemJson.put("Qty", "" + item.getNum());
                    shopRedeemSettingArray.put(redeemJson);
                }
            }
            json.put("ShopRedeemSetting_ID_Array", shopRedeemSettingArray);
            json.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            json.put("DeviceID", AppState.getInstance().getDeviceId(context));
            json.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            json.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {}

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, json.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
