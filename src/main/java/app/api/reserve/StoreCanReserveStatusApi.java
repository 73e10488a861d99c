/*
 * Asks the reserve service's GetStoreCanReserveStatus endpoint whether a company store can take a
 * given reservation. The party size, date and start time go in as the caller's strings, together
 * with the company, store and AppState identity fields. The request is tagged and posted
 * asynchronously, and the answer reaches the caller's Callback.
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
 * 商戶訂位可否狀態 */
public class StoreCanReserveStatusApi {

	public static void requestStoreCanReserveStatus(final Context context, Callback mHttpCallback, String oRGCompanyID, String store_id, String Persons, String ReserveDate, String ReserveStartTime) {

		String mUrl = ApiConfig.getReserveDomain(context) + "GetStoreCanReserveStatus";

		JSONObject object = new JSONObject();
		try{
			object.put("ORG_Company_ID",                oRGCompanyID);
			object.put("ORG_Store_ID",                  store_id);
			// The party size, date and start time are passed through unparsed, so their formats
			// must already match what the server expects. A null value among them removes its key
			// from the body.
			object.put("Persons",                       Persons);              //訂位人數
			object.put("ReserveDate",                   ReserveDate);          //訂位日期
			object.put("ReserveStartTime",              ReserveStartTime);     //訂位開始時間
			object.put("USR_AccountInfo_ID",            AppState.getInstance().getAccountInfoId(context));
			object.put("DeviceID",                      AppState.getInstance().getDeviceId(context));
			object.put("USR_AppDeviceInfo_ID",          AppState.getInstance().getDeviceInfoId(context));
			object.put("USR_MemberInfo_ID",             AppState.getInstance().getMemberInfoId(context));
			object.put("ApiKey",                        AppState.getInstance().getApiKey(context));
		}catch (Exception e){
		}

		RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, object.toString());

		// The tag string can be read back from the Call in the callback to recognise this status
		// check.
		Request request = new Request.Builder()
				.url(mUrl)
				.post(body)
				.tag("GetStoreCanReserveStatus")
				.build();

		HttpClientHolder.getOkHttpClient()
				.newCall(request)
				.enqueue(mHttpCallback);
	}
}
