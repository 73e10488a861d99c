/*
 * Changes the sell state of one product at one store. It posts company, store, product-store
 * mapping ID and the IsSell value to StoreUpdateORDProductIsSell along with the AppState session
 * fields. IsSell is a string passed through untouched, so this method imposes no set of allowed
 * values. The server's reply goes to the callback.
 */
package app.order.api;

import android.content.Context;

import app.config.AppState;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import app.http.HttpClientHolder;
import api.ApiConfig;

import org.json.JSONObject;

public class OrderProductSellUpdate {
        /**
         * 店家更新商品銷售狀態
         *
         * @param context Context
         * @param ORG_Company_ID 公司UUID
         * @param ORG_Store_ID 商店UUID
         * @param ORD_ProductStoreMap_ID 商品所屬關聯UUID
         * @param IsSell 商品狀態值
         */
        public static void updateOrdProductIsSell(Context context, Callback callback,String ORG_Company_ID, String ORG_Store_ID,String ORD_ProductStoreMap_ID,String IsSell){
            String url = ApiConfig.getOrdDomain(context) + "StoreUpdateORDProductIsSell";
            JSONObject jsonObjectBody = new JSONObject();
            try {
                jsonObjectBody.put("ORG_Company_ID", ORG_Company_ID);
                jsonObjectBody.put("ORG_Store_ID", ORG_Store_ID);
                // The product is identified by its store mapping ID, not by a product ID alone.
                jsonObjectBody.put("ORD_ProductStoreMap_ID", ORD_ProductStoreMap_ID);
                // IsSell is put as a String, so a value of "1" appears in the JSON as
                // "IsSell":"1", quoted, not as a JSON number or boolean.
                jsonObjectBody.put("IsSell", IsSell);
                jsonObjectBody.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
                jsonObjectBody.put("DeviceID", AppState.getInstance().getDeviceId(context));
                jsonObjectBody.put("USR_AppDeviceInfo_ID",AppState.getInstance().getDeviceInfoId(context));
                jsonObjectBody.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
                jsonObjectBody.put("ApiKey", AppState.getInstance().getApiKey(context));

            } catch (Exception e) {
            }
            RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObjectBody.toString());
            // This request has no tag(...) call.
            Request request = new Request.Builder().url(url).post(requestBody).build();
            // enqueue returns immediately, and the callback is the only place the new state can be
            // confirmed.
            HttpClientHolder.getOkHttpClient().newCall(request).enqueue(callback);
        }
    }
