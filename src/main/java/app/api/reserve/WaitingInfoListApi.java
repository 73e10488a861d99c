/*
 * Fetches a store's waiting list for a chosen day from the reserve service's GetWaitingInfoList
 * endpoint. The body carries the store ID, the selected date, the last sorting value and the last
 * info ID, all as the caller's strings. The AppState identity fields are added, and the POST is
 * enqueued with a tag. The result reaches the caller's Callback.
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
 * 等待叫號*/
public class WaitingInfoListApi {

	public static void requestWaitingInfoList(final Context context, Callback mHttpCallback, String ORG_Store_ID, String SelDateTime, String LastSorting, String LastInfoID) {

		String mUrl = ApiConfig.getReserveDomain(context) + "GetWaitingInfoList";

		JSONObject object = new JSONObject();
		try{
			object.put("ORG_Store_ID",                   ORG_Store_ID);   //商戶店家ID
			object.put("SelDateTime",                    SelDateTime);    //選擇日期
			// LastSorting and LastInfoID are forwarded unchanged, and a null value for either
			// removes its key from the body.
			object.put("LastSorting",                    LastSorting);
			object.put("LastInfoID",                     LastInfoID);
			object.put("USR_AccountInfo_ID",             AppState.getInstance().getAccountInfoId(context));
			object.put("DeviceID",                       AppState.getInstance().getDeviceId(context));
			object.put("USR_AppDeviceInfo_ID",           AppState.getInstance().getDeviceInfoId(context));
			object.put("USR_MemberInfo_ID",              AppState.getInstance().getMemberInfoId(context));
			object.put("ApiKey",                         AppState.getInstance().getApiKey(context));
		}catch (Exception e){
		}

		RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, object.toString());

		// The tag GetWaitingInfoList stays on the Request, so the callback can tell this call
		// apart through call.request().tag().
		Request request = new Request.Builder()
				.url(mUrl)
				.post(body)
				.tag("GetWaitingInfoList")
				.build();

		HttpClientHolder.getOkHttpClient()
				.newCall(request)
				.enqueue(mHttpCallback);
	}
}
