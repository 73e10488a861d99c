/*
 * Assigns tables to a reservation through the reserve service's SetReserveInfoSeat endpoint. The
 * body holds the reservation ID, the table IDs and the AppState identity fields. It is posted
 * asynchronously to the caller's Callback.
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
 * 設定訂位座位 */
public class SetReserveInfoSeatApi {

	public static void requestSetReserveInfoSeat(final Context context, Callback mHttpCallback, String infoId, String storeIds) {

		String mUrl = ApiConfig.getReserveDomain(context) + "SetReserveInfoSeat";

		JSONObject object = new JSONObject();
		try{
			object.put("RES_ReserveInfo_ID",		    infoId);
			// The table IDs are sent as the single string the caller passed, not as a JSON array,
			// so their format is decided before this call.
			object.put("RES_StoreTable_IDs",            storeIds);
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

		// The method returns before the server answers; mHttpCallback handles both the response
		// and any failure.
		HttpClientHolder.getOkHttpClient()
				.newCall(request)
				.enqueue(mHttpCallback);
	}
}
