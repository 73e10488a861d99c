package app.api.reserve;

import android.content.Context;

import app.api.ApiConfig;
import app.config.AppState;
import app.network.HttpClientHolder;

import fb.e_2;
import fb.x_2;
import fb.y_2;

import org.json.JSONObject;

/**
 * 推播訂位簡訊 */
public class PushReserveSmsApi {

	/**
	 * Asks PushReserveSMS to send a text message for one reservation. info_id is sent as
	 * RES_ReserveInfo_ID and sotre_id as ORG_Store_ID.
	 */
	public static void requestPushReserveSms(final Context context, e_2 mHttpCallback, String sotre_id, String info_id) {

		String mUrl = ApiConfig.getApiUrl(context) + "PushReserveSMS";

		JSONObject object = new JSONObject();
		try{
			object.put("ORG_Store_ID",                  sotre_id);
			object.put("RES_ReserveInfo_ID",            info_id);
			// Session fields come from AppState at call time. A null value drops its key.
			object.put("USR_AccountInfo_ID",            AppState.getInstance().getAccountInfoId(context));
			object.put("DeviceID",                      AppState.getInstance().getDeviceId(context));
			object.put("USR_AppDeviceInfo_ID",          AppState.getInstance().getDeviceInfoId(context));
			object.put("USR_MemberInfo_ID",             AppState.getInstance().getMemberInfoId(context));
			object.put("ApiKey",                        AppState.getInstance().getApiKey(context));
		}catch (Exception e){
		}

		y_2 body = y_2.c(HttpClientHolder.JSON_TYPE, object.toString());

		x_2 request = new x_2.a_2()
				.j(mUrl)
				.e(body)
				.a();

		HttpClientHolder.getInstance()
				.getHttpClient()
				.t(request)
				.D(mHttpCallback);
	}
}
