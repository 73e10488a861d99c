/*
 * Builds and posts one store's special-date reservation settings to the reserve service's
 * ModifyReserveSpecialDateSetting endpoint. The single static method turns the caller's list into
 * nested JSON. Each selected date becomes one entry holding its open-time slots, and identity
 * fields read from AppState are added after them. The POST is then enqueued on the shared OkHttp
 * client, so the caller's Callback receives the response later.
 */
package app.api.reserve;

import android.content.Context;

import api.ApiConfig;
import app.config.AppState;
import app.http.HttpClientHolder;

import com.gallevia.object.reserve.ReserveOpenTimeSettingObject;
import com.gallevia.object.reserve.ReserveSpecialDateSettingObject;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ModifyReserveSpecialDateSettingApi {
	public static void requestModifyReserveSpecialDateSetting(final Context context, Callback mHttpCallback, String oRG_Company_ID, String oRG_Store_ID, List<ReserveSpecialDateSettingObject> reserveSpecialDateSettingObjects) {
		String mUrl = ApiConfig.getReserveDomain(context) + "ModifyReserveSpecialDateSetting";
		JSONObject object = new JSONObject();
		JSONArray specialReserveDateArrayReqs = null;
		try{
			object.put("ORG_Company_ID", oRG_Company_ID);
			object.put("ORG_Store_ID", oRG_Store_ID);
			specialReserveDateArrayReqs = new JSONArray();
			// Dates keep the order of the caller's list, and each date is formatted with the
			// pattern yyyy/MM/dd before it is sent.
			for(ReserveSpecialDateSettingObject specialDateSettingObject :  reserveSpecialDateSettingObjects){
				// Only dates marked as selected are sent; if none is selected,
				// SpecialReserveDateReqs goes out as an empty array.
				if(!specialDateSettingObject.isSelect()) continue;
				JSONObject tmpObject = new JSONObject();
				tmpObject.put("SpecialReserveDate", specialDateSettingObject.getDatetime().toString("yyyy/MM/dd"));

				JSONArray jsonArray = new JSONArray();
				// Sorting restarts at 1 for every date, follows slot order and is sent as a
				// string, so three slots get "1", "2" and "3".
				int sort = 1;
				for(ReserveOpenTimeSettingObject openTimeSetingObject : specialDateSettingObject.getReserveOpenTimeSettingObjects()){
					JSONObject openTimeSetingObject_json = new JSONObject();
					openTimeSetingObject_json.put("StartTime", openTimeSetingObject.getStartTime());
					openTimeSetingObject_json.put("EndTime", openTimeSetingObject.getEndTime());
					openTimeSetingObject_json.put("Sorting", sort+"");
					jsonArray.put(openTimeSetingObject_json);
					sort++;
				}
				// A selected date with no open-time slots still gets an empty
				// ReserveOpenTimeSettingReqs array.
				tmpObject.put("ReserveOpenTimeSettingReqs", jsonArray);

				specialReserveDateArrayReqs.put(tmpObject);

			}

			object.put("SpecialReserveDateReqs", specialReserveDateArrayReqs);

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
				.tag("ModifyReserveSpecialDateSetting")
				.build();

		// enqueue returns at once; OkHttp later calls mHttpCallback on one of its worker threads,
		// not on the Android main thread.
		HttpClientHolder.getOkHttpClient()
				.newCall(request)
				.enqueue(mHttpCallback);
	}
}
