/*
 * Asks the reserve service's PushReserveNotification endpoint to send a notification for one
 * reservation of a store. The method posts a JSON body with the store and reservation IDs plus the
 * identity fields from AppState. The response is handed to the caller's Callback asynchronously.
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
 * 推播訂位通知 */
public class PushReserveNotificationApi {

	public static void requestPushReserveNotification(final Context context, Callback mHttpCallback, String sotre_id, String info_id) {

		String mUrl = ApiConfig.getReserveDomain(context) + "PushReserveNotification";

		JSONObject object = new JSONObject();
		try{
			// A null argument leaves its key out of the body, because the org.json put call
			// removes the mapping when given a null value.
			object.put("ORG_Store_ID",                  sotre_id);
			object.put("RES_ReserveInfo_ID",            info_id);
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

		// The call runs in the background, so the caller must not expect a result when this method
		// returns.
		HttpClientHolder.getOkHttpClient()
				.newCall(request)
				.enqueue(mHttpCallback);
	}
}
