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
 * 目前使用的訂位時段設定 */
public class ReserveSettingApi {

	/**
	 * Requests one store's current reservation slot settings from GetReserveSettingV2. Only the
	 * store ID and the session fields from AppState are sent.
	 */
	public static void requestReserveSetting(final Context context, e_2 mHttpCallback, String ORG_Store_ID) {
		String mUrl = ApiConfig.getApiUrl(context) + "GetReserveSettingV2";

		JSONObject object = new JSONObject();
		try{
			object.put("ORG_Store_ID",ORG_Store_ID);
			// Any exception in these puts is caught, and the body is still sent with the keys
			// added so far.
			object.put("USR_AccountInfo_ID",AppState.getInstance().getAccountInfoId(context));
			object.put("DeviceID",AppState.getInstance().getDeviceId(context));
			object.put("USR_AppDeviceInfo_ID",AppState.getInstance().getDeviceInfoId(context));
			object.put("USR_MemberInfo_ID",AppState.getInstance().getMemberInfoId(context));
			object.put("ApiKey",AppState.getInstance().getApiKey(context));
		}catch (Exception e){
		}

		y_2 body = y_2.c(HttpClientHolder.JSON_TYPE, object.toString());
		x_2 request = new x_2.a_2()
				.j(mUrl)
				.e(body)
				.a();
		HttpClientHolder.getInstance().getHttpClient().t(request).D(mHttpCallback);
	}
}
