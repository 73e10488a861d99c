/*
 * Requests the shop redemption ranking for one company and store from TRAShopRedeemRanking. The
 * caller also passes a last shop-redeem-setting ID, sent as given under
 * LastFUN_ShopRedeemSetting_ID. send queues the POST with the AppState identity fields and returns
 * the reply through the Callback.
 */
package app.api;

import android.content.Context;

import app.config.AppState;
import app.http.HttpClientHolder;
import api.ApiConfig;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.json.JSONObject;

/**
 * Shop redeem ranking API.
 */
public class ShopRedeemRankingApi {

    public static void send(Context context, Callback callback,
                            String companyId, String storeId, String lastShopRedeemSettingId) {
        String url = ApiConfig.getDomain(context) + "TRAShopRedeemRanking";
        JSONObject json = new JSONObject();
        try {
            json.put("ORG_Company_ID", companyId);
            json.put("ORG_Store_ID", storeId);
            // A null lastShopRedeemSettingId omits this key, because Android's JSONObject.put
            // removes a key when given null.
            json.put("LastFUN_ShopRedeemSetting_ID", lastShopRedeemSettingId);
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
