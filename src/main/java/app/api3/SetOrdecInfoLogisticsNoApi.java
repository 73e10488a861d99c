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
 * 設定商店商品訂單物流單號
 */

public class SetOrdecInfoLogisticsNoApi {

    /**
     * Sets the logistics number and delivery company on one order. No store or company id is sent;
     * only the order id names the target. A null argument leaves its key out of the body.
     */
    public static void setOrdecInfoLogisticsNo(Context context, e_2 httpCallbackListener, String ORDECInfoID, String logisticsNo, String ORDDeliveryCompanyID) {
        String method = ApiConfig.getBaseUrl(context) + "SetORDECInfoLogisticsNo";
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("ORD_ECInfo_ID", ORDECInfoID);
            jsonObject.put("LogisticsNo", logisticsNo);
            jsonObject.put("ORD_DeliveryCompany_ID", ORDDeliveryCompanyID);

            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception ex) {}

        y_2 body = y_2.c(HttpClientHolder.mediaType, jsonObject.toString());
        x_2 request = new x_2.a_2()
                .j(method)
                .e(body)
                .a();
        HttpClientHolder.getServiceHolder().getClient().t(request).D(httpCallbackListener);
    }

}
