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
 * 刪除商店內的商品狀態
 */

public class DelOrdecProductApi {

    /**
     * Deletes a product from a store by its product-store map id, not by the product id. The ids
     * go in as given, so a null one leaves its key out of the body.
     */
    public static void delOrdecProduct(Context context, e_2 httpCallbackListener, String companyId, String storeId, String productStoreMapId) {
        String method = ApiConfig.getBaseUrl(context) + "DelORDECProduct";
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("ORG_Company_ID", companyId);
            jsonObject.put("ORG_Store_ID", storeId);
            jsonObject.put("ORD_ECProductStoreMap_ID", productStoreMapId);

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
