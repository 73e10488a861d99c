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
 * 刪除商店內的商品群組
 */


public class DelOrdecProductGroupApi {

    /**
     * Deletes a product group of a store. Company and store ids are sent with the group id, and a
     * null argument leaves its key out of the body rather than sending an empty string.
     */
    public static void delOrdecProductGroup(Context context, e_2 httpCallbackListener, String companyId, String storeId, String productGroupId) {
        String method = ApiConfig.getBaseUrl(context) + "DelORDECProductGroup";
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("ORG_Company_ID", companyId);
            jsonObject.put("ORG_Store_ID", storeId);
            jsonObject.put("ORD_ECProductGroup_ID", productGroupId);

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
