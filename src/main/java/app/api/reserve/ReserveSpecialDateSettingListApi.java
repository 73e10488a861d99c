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
 * 特殊日期設定查詢 */
public class ReserveSpecialDateSettingListApi {

	/**
	 * Asks GetReserveSpecialDateSettingList for the special date settings of a company's store.
	 * Both IDs are sent as given, and a null one drops its key.
	 */
	public static void requestReserveSpecialDateSettingList(final Context context, e_2 mHttpCallback, String oRGCompanyID, String oRGStoreID) {

		String mUrl = ApiConfig.getApiUrl(context) + "GetReserveSpecialDateSettingList";

		JSONObject object = new JSONObject();
		try{
			object.put("ORG_Company_ID",                oRGCompanyID);
			object.put("ORG_Store_ID",                  oRGStoreID);
			// The five session fields are read from AppState on each call, so they match the
			// current login.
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
				.h("GetReserveSpecialDateSettingList")
				.a();
		HttpClientHolder.getClient()
				.t(request)
				.D(mHttpCallback);
	}
}
