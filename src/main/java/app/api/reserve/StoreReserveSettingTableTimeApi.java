/*
 * Requests a store's reservation time slots with their tables from the reserve service's
 * GetStoreReserveSettingTableTime endpoint. The body holds the store ID, a reserve-time string and
 * the AppState identity fields. The POST is enqueued, and the caller's Callback receives the
 * reply.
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
 * 查詢商店訂位時段 */
public class StoreReserveSettingTableTimeApi {

	public static void requestStoreReserveSettingTableTime(final Context context, Callback mHttpCallback, String sotre_id, String reservetime) {

		String mUrl = ApiConfig.getReserveDomain(context) + "GetStoreReserveSettingTableTime";

		JSONObject object = new JSONObject();
		try{
			object.put("ORG_Store_ID",                  sotre_id);
			// reservetime is forwarded as the caller's string, unchecked; if it is null, the
			// ReserveTime key is omitted.
			object.put("ReserveTime",                   reservetime);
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

		// The request has no tag and runs on OkHttp's worker threads, reporting back through
		// mHttpCallback.
		HttpClientHolder.getOkHttpClient()
				.newCall(request)
				.enqueue(mHttpCallback);
	}
}
