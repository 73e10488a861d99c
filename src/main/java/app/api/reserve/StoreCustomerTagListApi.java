/*
 * Requests a store's list of customer tags from the reserve service's GetStoreCustomerTagList
 * endpoint. The body holds the company and store IDs plus the AppState identity fields. The POST
 * is enqueued, and the list arrives through the caller's Callback.
 */
package app.api.reserve;

import android.content.Context;

import api.ApiConfig;
import app.config.AppState;
import app.http.HttpClientHolder;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 查詢商店顧客標籤列表 */
public class StoreCustomerTagListApi {

	public static void requestStoreCustomerTagList(final Context context, Callback mHttpCallback, String company_id, String store_id) {

		String mUrl = ApiConfig.getReserveDomain(context) + "GetStoreCustomerTagList";

		JSONObject object = new JSONObject();
		try{
			// A null company or store ID is left out of the JSON instead of being serialized as
			// null.
			object.put("ORG_Company_ID",                company_id);
			object.put("ORG_Store_ID",                  store_id);
			object.put("USR_AccountInfo_ID",            AppState.getInstance().getAccountInfoId(context));
			object.put("DeviceID",                      AppState.getInstance().getDeviceId(context));
			object.put("USR_AppDeviceInfo_ID",          AppState.getInstance().getDeviceInfoId(context));
			object.put("USR_MemberInfo_ID",             AppState.getInstance().getMemberInfoId(context));
			object.put("ApiKey",                        AppState.getInstance().getApiKey(context));
		}catch (Exception e){
		}

		RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, object.toString());

		Request request = new Request.Builder()
				.url(mUrl)
				.post(body)
				.build();

		// The call is asynchronous; nothing is returned here, and the response is parsed in
		// mHttpCallback.
		HttpClientHolder.getOkHttpClient()
				.newCall(request)
				.enqueue(mHttpCallback);
	}
}
