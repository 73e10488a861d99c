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
 * 查詢商店訂位時段 */
public class StoreReserveSettingTableTimeApi {

	/**
	 * Fetches the store's reservation time slots for one time. sotre_id is sent as ORG_Store_ID
	 * and reservetime as ReserveTime, both unchanged.
	 */
	public static void requestStoreReserveSettingTableTime(final Context context, e_2 mHttpCallback, String sotre_id, String reservetime) {

		String mUrl = ApiConfig.getApiUrl(context) + "GetStoreReserveSettingTableTime";

		JSONObject object = new JSONObject();
		try{
			object.put("ORG_Store_ID",                  sotre_id);
			object.put("ReserveTime",                   reservetime);
			// Session fields are read from AppState on each call. A null value drops its key from
			// the body.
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
