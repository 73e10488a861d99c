/*
 * Saves a store's full reservation settings through the reserve service's SetReserveSetting
 * endpoint. The method copies the scalar settings from a GetReserveSettingObject into the body. It
 * then walks that object's time groups, and within each group its period entries, building a
 * nested JSON array. Empty groups are filtered out, and so are entries that have neither a setting
 * ID nor table IDs. Finally it appends the AppState identity fields and enqueues the POST, and the
 * caller's Callback gets the reply.
 */
package app.api.reserve;

import android.content.Context;
import android.text.TextUtils;

import api.ApiConfig;
import app.config.AppState;
import app.http.HttpClientHolder;
import app.util.StringUtils;

import com.gallevia.object.reserve.GetReserveSettingObject;
import com.gallevia.object.reserve.ReservePeriodTableGroupObject;
import com.gallevia.object.reserve.ReservePeriodTableTimeGroupObject;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**設定商戶訂位設定*/
public class SetReserveSettingApi {

	public static void requestSetReserveSetting(final Context context, Callback mHttpCallback, String companyID, String storeID, GetReserveSettingObject mReserveSettingObject) {
		String mUrl = ApiConfig.getReserveDomain(context) + "SetReserveSetting";
		JSONObject object = new JSONObject();
		try{
			// Each scalar value from mReserveSettingObject is wrapped by StringUtils.nullToEmpty
			// before being put. The company and store IDs come from the arguments, not from the
			// object.
			object.put("RES_ReserveSetting_ID",StringUtils.nullToEmpty(mReserveSettingObject.getrESReserveSettingID()));
			object.put("ORG_Company_ID", companyID);
			object.put("ORG_Store_ID", storeID);
			object.put("ReserveDays", StringUtils.nullToEmpty(mReserveSettingObject.getReserveDays()));
			object.put("AheadDays", StringUtils.nullToEmpty(mReserveSettingObject.getAheadDays()));
			object.put("ReserveTime", StringUtils.nullToEmpty(mReserveSettingObject.getReserveTime()));
			object.put("MealTime", StringUtils.nullToEmpty(mReserveSettingObject.getMealTime()));
			object.put("ExtensionTime", StringUtils.nullToEmpty(mReserveSettingObject.getExtensionTime()));
			object.put("AheadTime", StringUtils.nullToEmpty(mReserveSettingObject.getAheadTime()));
			object.put("MaxPersons", StringUtils.nullToEmpty(mReserveSettingObject.getMaxPersons()));
			object.put("PersonKind", StringUtils.nullToEmpty(mReserveSettingObject.getPersonKind()));
			object.put("IsOpen", StringUtils.nullToEmpty(mReserveSettingObject.getIsOpen()));
			object.put("IsOpenEdit", StringUtils.nullToEmpty(mReserveSettingObject.getIsOpenEdit()));
			object.put("IsOpenPersons", StringUtils.nullToEmpty(mReserveSettingObject.getIsOpenPersons()));
			object.put("ReserveDayTimes", StringUtils.nullToEmpty(mReserveSettingObject.getReserveDayTimes()));
			object.put("IsRejectBlackList", StringUtils.nullToEmpty(mReserveSettingObject.getIsRejectBlackList()));
			JSONArray jsonArray = new JSONArray();
			for(ReservePeriodTableTimeGroupObject reservePeriodTableTimeGroupObject : mReserveSettingObject.getReservePeriodTableTimeGroupObjects()){
				// A time group with no period entries is left out entirely, so an empty group
				// never appears in SetReservePeriodTableSettingGroupReqs.
				if(reservePeriodTableTimeGroupObject.getReservePeriodTableGroupObjects().size() > 0){
					JSONObject j_reservePeriodTableTimeGroupObject = new JSONObject();
					j_reservePeriodTableTimeGroupObject.put("Day",reservePeriodTableTimeGroupObject.getDay());
					JSONArray reservePeriodTableGroupObjects = new JSONArray();
					for(ReservePeriodTableGroupObject reservePeriodTableGroupObject : reservePeriodTableTimeGroupObject.getReservePeriodTableGroupObjects()){
						// An entry is dropped only when both its setting ID and its table IDs are
						// null or empty; TextUtils.isEmpty treats both cases alike. For example,
						// entries (empty, empty), (empty, set) and (set, null) send only the last
						// two.
						if(TextUtils.isEmpty(reservePeriodTableGroupObject.getrESReservePeriodTableSettingID()) && TextUtils.isEmpty(reservePeriodTableGroupObject.getrESStoreTableIDs()))  continue;
						JSONObject j_reservePeriodTableGroupObject = new JSONObject();
						j_reservePeriodTableGroupObject.put("RES_ReservePeriodTableSetting_ID",reservePeriodTableGroupObject.getrESReservePeriodTableSettingID());
						j_reservePeriodTableGroupObject.put("RES_StoreTable_IDs",reservePeriodTableGroupObject.getrESStoreTableIDs());
						// Day is written on every entry as well as on its group, each read from
						// its own object.
						j_reservePeriodTableGroupObject.put("Day",reservePeriodTableGroupObject.getDay());
						j_reservePeriodTableGroupObject.put("StartTime",reservePeriodTableGroupObject.getStartTime());
						j_reservePeriodTableGroupObject.put("EndTime",reservePeriodTableGroupObject.getEndTime());
						reservePeriodTableGroupObjects.put(j_reservePeriodTableGroupObject);
					}


					// A group whose entries were all dropped by the check above is still sent,
					// with an empty inner array.
					j_reservePeriodTableTimeGroupObject.put("SetReservePeriodTableSettingReqs",reservePeriodTableGroupObjects);

					jsonArray.put(j_reservePeriodTableTimeGroupObject);
				}
			}
			object.put("SetReservePeriodTableSettingGroupReqs",jsonArray);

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
				.build();

		// Posting is asynchronous; the saved result must be read in mHttpCallback, not after this
		// method returns.
		HttpClientHolder.getOkHttpClient()
				.newCall(request)
				.enqueue(mHttpCallback);
	}
}
