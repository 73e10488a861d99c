/*
 * Queries the special-date reservation settings of one company store through the reserve service's
 * GetReserveSpecialDateSettingList endpoint. The company and store IDs plus the AppState identity
 * fields form the JSON body. The POST is enqueued on the shared client under a tag, and its
 * outcome goes to the caller's Callback.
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
 * 特殊日期設定查詢 */
public class ReserveSpecialDateSettingListApi {

	public static void requestReserveSpecialDateSettingList(final Context context, Callback mHttpCallback, String oRGCompanyID, String oRGStoreID) {

		String mUrl = ApiConfig.getReserveDomain(context) + "GetReserveSpecialDateSettingList";

		JSONObject object = new JSONObject();
		try{
			// Either ID argument that is null is dropped from the body instead of being sent as a
			// JSON null.
			object.put("ORG_Company_ID",                oRGCompanyID);
			object.put("ORG_Store_ID",                  oRGStoreID);
			object.put("USR_AccountInfo_ID",            AppState.getInstance().getAccountInfoId(context));
			object.put("DeviceID",                      AppState.getInstance().getDeviceId(context));
			object.put("USR_AppDeviceInfo_ID",          AppState.getInstance().getDeviceInfoId(context));
			object.put("USR_MemberInfo_ID",             AppState.getInstance().getMemberInfoId(context));
			object.put("ApiKey",                        AppState.getInstance().getApiKey(context));
		}catch (Exception e){
		}

		RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, object.toString());
		// The tag matches the endpoint name, so the request can be identified from the Call in the
		// callback.
		Request request = new Request.Builder()
				.url(mUrl)
				.post(body)
				.tag("GetReserveSpecialDateSettingList")
				.build();
		HttpClientHolder.getOkHttpClient()
				.newCall(request)
				.enqueue(mHttpCallback);
	}
}
