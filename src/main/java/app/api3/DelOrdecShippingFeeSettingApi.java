package app.api3;

import android.content.Context;

import app.config.AppState;
import app.http.HttpClientHolder;
import app.server.ApiConfig;

import fb.e_2;
import fb.x_2;
import fb.y_2;

import org.json.JSONObject;

/**
 * 刪除商店內運費設定
 */

public class DelOrdecShippingFeeSettingApi {

    /**
     * Deletes one shipping fee setting of a store. Like the delivery setting delete, it sends no
     * company id. A null id leaves its key out of the body.
     */
    public static void delOrdecShippingFeeSetting(Context context, e_2 httpCallbackListener, String storeId, String ORDECShippingFeeSettingID) {
        String method = ApiConfig.getBaseUrl(context) + "DelORDECShippingFeeSetting";
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("ORG_Store_ID", storeId);
            jsonObject.put("ORD_ECShippingFeeSetting_ID", ORDECShippingFeeSettingID);

            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception ex) {
        }

        y_2 body = y_2.c(HttpClientHolder.mediaType, jsonObject.toString());
        x_2 request = new x_2.a_2()
                .j(method)
                .e(body)
                .a();
        HttpClientHolder.getServiceHolder().getClient().t(request).D(httpCallbackListener);
    }

}
