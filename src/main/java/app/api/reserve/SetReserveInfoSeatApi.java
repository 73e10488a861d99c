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
 * 設定訂位座位 */
public class SetReserveInfoSeatApi {

	/**
	 * Sets the seats of one reservation. storeIds is sent as a single string under
	 * RES_StoreTable_IDs, not as a JSON array, so any joining of several table IDs is up to the
	 * caller.
	 */
	public static void requestSetReserveInfoSeat(final Context context, e_2 mHttpCallback, String infoId, String storeIds) {

		String mUrl = ApiConfig.getApiUrl(context) + "SetReserveInfoSeat";

		JSONObject object = new JSONObject();
		try{
			object.put("RES_ReserveInfo_ID",		    infoId);
			object.put("RES_StoreTable_IDs",            storeIds);
			// Session fields come from AppState at call time.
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
