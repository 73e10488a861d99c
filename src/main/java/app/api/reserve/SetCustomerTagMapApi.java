/*
 * Sets the customer tags of one account at a store through the reserve service's SetCustomerTagMap
 * endpoint. The caller's list of tag IDs is copied into a JSON array alongside the store and
 * account IDs, and the AppState identity fields follow. The POST is enqueued, and its result comes
 * back through the Callback.
 */
package app.api.reserve;

import android.content.Context;

import api.ApiConfig;
import app.config.AppState;
import app.http.HttpClientHolder;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 設定會員標籤 */
public class SetCustomerTagMapApi {

	public static void requestSetCustomerTagMap(final Context context, Callback mHttpCallback, String store_id, String accountinfo_id, ArrayList<String> list_id) {

		String mUrl = ApiConfig.getReserveDomain(context) + "SetCustomerTagMap";

		JSONObject object = new JSONObject();
		try{
			object.put("ORG_Store_ID",                  store_id);
			// The account passed in goes under UserAccountInfo_ID, a separate key from
			// USR_AccountInfo_ID, which AppState fills below.
			object.put("UserAccountInfo_ID",            accountinfo_id);
			JSONArray jsonArray = new JSONArray();
			// IDs keep the list's order and duplicates are kept; an empty list yields an empty
			// FUNCustomerTagIDs array.
			for(String id : list_id){
				jsonArray.put(id);
			}
			object.put("FUNCustomerTagIDs",             jsonArray);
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

		HttpClientHolder.getOkHttpClient()
				.newCall(request)
				.enqueue(mHttpCallback);
	}
}
