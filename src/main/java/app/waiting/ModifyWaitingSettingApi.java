package app.waiting;

import android.content.Context;

import api.ApiConfig;
import app.config.AppState;
import app.http.HttpClientHolder;

import com.gallevia.object.req.waiting.ModifyWaitingSettingReq;
import com.google.gson.GsonBuilder;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 修改候位設定 */
public class ModifyWaitingSettingApi {

	/**
	 * Sends the waiting-list switch and each weekday's time slots to ModifyWaitingSetting. The
	 * request object goes out with its @Expose fields only (the slot views and indexes stay
	 * behind); the IDs and session fields are put over it.
	 */
	public static void execute(final Context context, Callback mHttpCallback, String ORG_Company_ID, String ORG_Store_ID, ModifyWaitingSettingReq settingReq) {
		String mUrl = ApiConfig.getReserveDomain(context) + "ModifyWaitingSetting";

		JSONObject object = new JSONObject();
		try{
			object = new JSONObject(new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(settingReq));
			object.put("ORG_Company_ID",ORG_Company_ID);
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
				.tag("ModifyWaitingSetting")
				.build();
		HttpClientHolder.getOkHttpClient().newCall(request).enqueue(mHttpCallback);
	}
}
