/*
 * Fetches the store's current reservation time-slot settings from the reserve service's
 * GetReserveSettingV2 endpoint. The only argument in the body is the store ID, plus the AppState
 * identity fields. The POST runs asynchronously and reports to the caller's Callback.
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
 * 目前使用的訂位時段設定 */
public class ReserveSettingApi {

	public static void requestReserveSetting(final Context context, Callback mHttpCallback, String ORG_Store_ID) {
		String mUrl = ApiConfig.getReserveDomain(context) + "GetReserveSettingV2";

		JSONObject object = new JSONObject();
		try{
			// A null store ID leaves ORG_Store_ID out of the body entirely.
			object.put("ORG_Store_ID",ORG_Store_ID);
			object.put("USR_AccountInfo_ID",AppState.getInstance().getAccountInfoId(context));
			object.put("DeviceID",AppState.getInstance().getDeviceId(context));
			object.put("USR_AppDeviceInfo_ID",AppState.getInstance().getDeviceInfoId(context));
			object.put("USR_MemberInfo_ID",AppState.getInstance().getMemberInfoId(context));
			object.put("ApiKey",AppState.getInstance().getApiKey(context));
		}catch (Exception e){
		}

		RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, object.toString());
		Request request = new Request.Builder()
				.url(mUrl)
				.post(body)
				.build();
		// The request carries no tag, and the call is enqueued at once rather than run on the
		// calling thread.
		HttpClientHolder.getOkHttpClient().newCall(request).enqueue(mHttpCallback);
	}
}
