/*
 * Fetches the latest waiting-list changes for a store on a chosen day from the reserve service's
 * GetWaitingInfoUpdateList endpoint. The selected date and the list timestamp are sent as strings
 * along with the AppState identity fields. The POST is tagged and enqueued, and the caller's
 * Callback receives the reply.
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
 * 等待叫號最新狀態 */
public class WaitingInfoUpdateListApi {

	public static void requestWaitingInfoUpdateList(final Context context, Callback mHttpCallback, String ORG_Store_ID, String SelDateTime, String ListDateTime) {

		String mUrl = ApiConfig.getReserveDomain(context) + "GetWaitingInfoUpdateList";

		JSONObject object = new JSONObject();
		try{
			object.put("ORG_Store_ID",                   ORG_Store_ID);       //商戶店家ID
			object.put("SelDateTime",                    SelDateTime);        //選擇日期
			// ListDateTime is passed exactly as given, with no parsing here; a null value leaves
			// the key out.
			object.put("ListDateTime",                   ListDateTime);
			object.put("USR_AccountInfo_ID",             AppState.getInstance().getAccountInfoId(context));
			object.put("DeviceID",                       AppState.getInstance().getDeviceId(context));
			object.put("USR_AppDeviceInfo_ID",           AppState.getInstance().getDeviceInfoId(context));
			object.put("USR_MemberInfo_ID",              AppState.getInstance().getMemberInfoId(context));
			object.put("ApiKey",                         AppState.getInstance().getApiKey(context));
		}catch (Exception e){
		}

		RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, object.toString());

		Request request = new Request.Builder()
				.url(mUrl)
				.post(body)
				.tag("GetWaitingInfoUpdateList")
				.build();

		// enqueue returns immediately, and the update list is handled later in mHttpCallback on an
		// OkHttp worker thread.
		HttpClientHolder.getOkHttpClient()
				.newCall(request)
				.enqueue(mHttpCallback);
	}
}
