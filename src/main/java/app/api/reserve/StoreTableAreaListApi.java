/*
 * Fetches a store's table-area groupings from the reserve service's GetStoreTableAreaList
 * endpoint. The store ID and an IsReserve filter string go into the body with the AppState
 * identity fields. The POST is enqueued, and the caller's Callback gets the areas.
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
 * 取得商戶桌位群組設定 */
public class StoreTableAreaListApi {

	public static void requestStoreTableAreaList(final Context context, Callback mHttpCallback, String sotre_id, String isreserve) {

		String mUrl = ApiConfig.getReserveDomain(context) + "GetStoreTableAreaList";

		JSONObject object = new JSONObject();
		try{
			object.put("ORG_Store_ID",                  sotre_id);
			// isreserve is sent as the caller's string, not as a JSON boolean; a null value drops
			// the key.
			object.put("IsReserve",                     isreserve);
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
				.build();

		// Because enqueue does not block, callers must handle the list inside mHttpCallback.
		HttpClientHolder.getOkHttpClient()
				.newCall(request)
				.enqueue(mHttpCallback);
	}
}
