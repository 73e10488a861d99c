/*
 * Fetches a store's reservation changes for a chosen day from the reserve service's
 * GetReserveInfoUpdateList endpoint. The selected date and the list timestamp are passed through
 * as strings. Identity fields from AppState are appended, and the POST is enqueued with a tag. The
 * reply arrives in the caller's Callback.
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
 * 最新狀態訂位 */
public class ReserveInfoUpdateListApi {

	public static void requestReserveInfoUpdateList(final Context context, Callback mHttpCallback, String oRGStoreID, String selDateTime, String listDateTime) {

		String mUrl = ApiConfig.getReserveDomain(context) + "GetReserveInfoUpdateList";

		JSONObject object = new JSONObject();
		try{
			object.put("ORG_Store_ID",                   oRGStoreID);        //商戶店家ID
			object.put("SelDateTime",                    selDateTime);       //選擇日期
			// ListDateTime is sent exactly as the caller formatted it; this method neither parses
			// nor checks it.
			object.put("ListDateTime",                   listDateTime);
			object.put("USR_AccountInfo_ID",             AppState.getInstance().getAccountInfoId(context));
			object.put("DeviceID",                       AppState.getInstance().getDeviceId(context));
			object.put("USR_AppDeviceInfo_ID",           AppState.getInstance().getDeviceInfoId(context));
			object.put("USR_MemberInfo_ID",              AppState.getInstance().getMemberInfoId(context));
			object.put("ApiKey",                         AppState.getInstance().getApiKey(context));
		}catch (Exception e){
		}

		RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, object.toString());

		// The tag string stays on the Request, so the callback can read it back through
		// call.request().tag() to tell this call apart.
		Request request = new Request.Builder()
				.url(mUrl)
				.post(body)
				.tag("GetReserveInfoUpdateList")
				.build();

		HttpClientHolder.getOkHttpClient()
				.newCall(request)
				.enqueue(mHttpCallback);
	}
}
