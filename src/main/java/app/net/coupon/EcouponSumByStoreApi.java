/*
 * Posts an e-coupon summary query to the TRAECouponSumByStore endpoint and reports the reply
 * through the caller's OkHttp Callback. The seven caller strings go into the JSON body unchanged
 * under keys named like the parameters, followed by identity fields from AppState; nothing is
 * validated or formatted here.
 */
package app.net.coupon;

import android.content.Context;

import app.config.AppState;
import api.ApiConfig;
import app.http.HttpClientHolder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class EcouponSumByStoreApi {

    public static void sumEcouponByStore(Context context
            , Callback callback, String Type, String SYear ,String SMonth ,String EYear ,String EMonth
            ,String ORG_Company_ID, String ORG_Store_ID) {

        // 请求的url
        String url = ApiConfig.getCtbcDomain(context) + "TRAECouponSumByStore";

        JSONObject jsonObject = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so a null argument is left out
            // of the body rather than sent as JSON null.
            jsonObject.put("Type", Type);
            jsonObject.put("SYear", SYear);
            jsonObject.put("SMonth", SMonth);
            jsonObject.put("EYear", EYear);
            jsonObject.put("EMonth", EMonth);
            jsonObject.put("ORG_Company_ID", ORG_Company_ID);
            jsonObject.put("ORG_Store_ID", ORG_Store_ID);

            // Unlike the maintenance check, this body carries no ServerCode, SYS_PlatformType_ID
            // or DeviceType fields.
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID",AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey",AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        Request request = new Request.Builder().url(url).post(requestBody).build();

        Call call = HttpClientHolder.getOkHttpClient().newCall(request);
        call.enqueue(callback);

    }

}
