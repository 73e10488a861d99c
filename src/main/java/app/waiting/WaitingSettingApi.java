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
 * 取得候位設定 */
public class WaitingSettingApi {

	/**
	 * Asks GetWaitingSetting for one store's waiting-list switch, weekday time slots, slot limit
	 * and waiting URL.
	 */
	public static void execute(final Context context, Callback mHttpCallback, String ORG_Store_ID) {
		String mUrl = ApiConfig.getReserveDomain(context) + "GetWaitingSetting";

		JSONObject object = new JSONObject();
		try{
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
				.tag("GetWaitingSetting")
				.build();
		HttpClientHolder.getOkHttpClient().newCall(request).enqueue(mHttpCallback);
	}
}
