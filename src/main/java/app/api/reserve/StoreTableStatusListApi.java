/*
 * Fetches the current status of a store's tables from the reserve service's
 * GetStoreTableStatusList endpoint. Only the store ID and the AppState identity fields are sent.
 * The POST runs asynchronously and reports to the caller's Callback.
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
 * 取得商戶桌位狀態 */
public class StoreTableStatusListApi {

	public static void requestStoreTableStatusList(final Context context, Callback mHttpCallback, String sotre_id) {

		String mUrl = ApiConfig.getReserveDomain(context) + "GetStoreTableStatusList";

		JSONObject object = new JSONObject();
		try{
			// If the store ID is null, ORG_Store_ID is absent from the body because the put
			// removes the key.
			object.put("ORG_Store_ID",                  sotre_id);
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

		// OkHttp invokes mHttpCallback off the main thread once the server replies or the call
		// fails.
		HttpClientHolder.getOkHttpClient()
				.newCall(request)
				.enqueue(mHttpCallback);
	}
}
