package app.waiting;

import android.content.Context;

import api.ApiConfig;
import app.config.AppState;
import app.http.HttpClientHolder;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 候位特殊日期設定查詢 */
public class WaitingSpecialDateSettingListApi {

	/**
	 * Asks GetWaitingSpecialDateSettingList for the waiting-list special dates of a company's store.
	 */
	public static void request(final Context context, Callback mHttpCallback, String oRGCompanyID, String oRGStoreID) {
		String mUrl = ApiConfig.getReserveDomain(context) + "GetWaitingSpecialDateSettingList";

		JSONObject object = new JSONObject();
		try{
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
		Request request = new Request.Builder()
				.url(mUrl)
				.post(body)
				.tag("GetWaitingSpecialDateSettingList")
				.build();
		HttpClientHolder.getOkHttpClient()
				.newCall(request)
				.enqueue(mHttpCallback);
	}
}
