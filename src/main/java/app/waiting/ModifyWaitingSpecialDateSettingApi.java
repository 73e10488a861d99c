package app.waiting;

import android.content.Context;

import api.ApiConfig;
import app.config.AppState;
import app.http.HttpClientHolder;

import com.gallevia.object.waiting.WaitingOpenTimeSettingObject;
import com.gallevia.object.waiting.WaitingSpecialDateSettingObject;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 修改候位特殊日期設定 */
public class ModifyWaitingSpecialDateSettingApi {

	/**
	 * Sends the selected waiting-list special dates of a store, each with its open time slots, to
	 * ModifyWaitingSpecialDateSetting. A date without slots is a day off.
	 */
	public static void request(final Context context, Callback mHttpCallback, String oRG_Company_ID, String oRG_Store_ID, List<WaitingSpecialDateSettingObject> specialDateSettingObjects) {
		String mUrl = ApiConfig.getReserveDomain(context) + "ModifyWaitingSpecialDateSetting";
		JSONObject object = new JSONObject();
		try{
			object.put("ORG_Company_ID", oRG_Company_ID);
			object.put("ORG_Store_ID", oRG_Store_ID);
			JSONArray specialWaitingDateReqs = new JSONArray();
			for(WaitingSpecialDateSettingObject specialDateSettingObject : specialDateSettingObjects){
				// Only selected dates are sent.
				if(!specialDateSettingObject.isSelect()) continue;
				JSONObject tmpObject = new JSONObject();
				tmpObject.put("SpecialWaitingDate", specialDateSettingObject.getDatetime().toString("yyyy/MM/dd"));

				JSONArray jsonArray = new JSONArray();
				// Sorting restarts at 1 for every date and follows list order.
				int sort = 1;
				for(WaitingOpenTimeSettingObject openTimeSettingObject : specialDateSettingObject.getWaitingOpenTimeSettingObjects()){
					JSONObject openTimeSettingObject_json = new JSONObject();
					openTimeSettingObject_json.put("StartTime", openTimeSettingObject.getStartTime());
					openTimeSettingObject_json.put("EndTime", openTimeSettingObject.getEndTime());
					openTimeSettingObject_json.put("Sorting", sort+"");
					jsonArray.put(openTimeSettingObject_json);
					sort++;
				}
				tmpObject.put("WaitingOpenTimeSettingReqs", jsonArray);

				specialWaitingDateReqs.put(tmpObject);
			}

			object.put("SpecialWaitingDateReqs", specialWaitingDateReqs);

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
				.tag("ModifyWaitingSpecialDateSetting")
				.build();

		HttpClientHolder.getOkHttpClient()
				.newCall(request)
				.enqueue(mHttpCallback);
	}
}
