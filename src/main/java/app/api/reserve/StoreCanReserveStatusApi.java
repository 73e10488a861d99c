package app.api.reserve;

import android.content.Context;

import app.api.ApiConfig;
import app.config.AppState;
import app.network.HttpClientHolder;

import fb.e_2;
import fb.x_2;
import fb.y_2;

import org.json.JSONObject;

/**
 * 商戶訂位可否狀態 */
public class StoreCanReserveStatusApi {

	/**
	 * Asks whether the store can take a reservation for this party size, date and start time.
	 */
	public static void requestStoreCanReserveStatus(final Context context, e_2 mHttpCallback, String oRGCompanyID, String store_id, String Persons, String ReserveDate, String ReserveStartTime) {

		String mUrl = ApiConfig.getApiUrl(context) + "GetStoreCanReserveStatus";

		JSONObject object = new JSONObject();
		try{
			object.put("ORG_Company_ID",                oRGCompanyID);
			object.put("ORG_Store_ID",                  store_id);
			// Persons, ReserveDate and ReserveStartTime go out as the strings received. They are
			// not checked or converted here, so the caller must supply them in the form the server
			// expects.
			object.put("Persons",                       Persons);              //訂位人數
			object.put("ReserveDate",                   ReserveDate);          //訂位日期
			object.put("ReserveStartTime",              ReserveStartTime);     //訂位開始時間
			// Session fields come from AppState at call time. A null value leaves its key out.
			object.put("USR_AccountInfo_ID",            AppState.getInstance().getAccountInfoId(context));
			object.put("DeviceID",                      AppState.getInstance().getDeviceId(context));
			object.put("USR_AppDeviceInfo_ID",          AppState.getInstance().getDeviceInfoId(context));
			object.put("USR_MemberInfo_ID",             AppState.getInstance().getMemberInfoId(context));
			object.put("ApiKey",                        AppState.getInstance().getApiKey(context));
		}catch (Exception e){
		}

		y_2 body = y_2.c(HttpClientHolder.JSON_TYPE, object.toString());

		x_2 request = new x_2.a_2()
				.j(mUrl)
				.e(body)
				.h("GetStoreCanReserveStatus")
				.a();

		HttpClientHolder.getClient()
				.t(request)
				.D(mHttpCallback);
	}
}
