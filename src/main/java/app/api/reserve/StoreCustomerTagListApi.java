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
 * 查詢商店顧客標籤列表 */
public class StoreCustomerTagListApi {

	/**
	 * Fetches one store's customer tag list from GetStoreCustomerTagList, keyed by company and
	 * store ID.
	 */
	public static void requestStoreCustomerTagList(final Context context, e_2 mHttpCallback, String company_id, String store_id) {

		String mUrl = ApiConfig.getApiUrl(context) + "GetStoreCustomerTagList";

		JSONObject object = new JSONObject();
		try{
			object.put("ORG_Company_ID",                company_id);
			object.put("ORG_Store_ID",                  store_id);
			// Session fields come from AppState at call time. Any exception while filling the
			// object is caught, and the request is still sent.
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
				.a();

		HttpClientHolder.getInstance()
				.getHttpClient()
				.t(request)
				.D(mHttpCallback);
	}
}
