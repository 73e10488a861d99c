/*
 * Saves a store's table areas and the tables inside them through the reserve service's
 * SetStoreTableArea endpoint. The caller's list of areas becomes a JSON array in list order, and
 * each area gets a sorting number and a nested array of its tables. The AppState identity fields
 * follow the areas. The POST is then enqueued for the caller's Callback.
 */
package app.api.reserve;

import android.content.Context;

import api.ApiConfig;
import app.config.AppState;
import app.http.HttpClientHolder;

import com.gallevia.object.reserve.GetStoreTableAreaListRep;
import com.gallevia.object.reserve.GetStoreTableListRep;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 設定商戶桌位區域 */
public class SetStoreTableAreaApi {

	public static void requestSetStoreTableArea(final Context context, Callback mHttpCallback, String storeId, List<GetStoreTableAreaListRep> list) {

		String mUrl = ApiConfig.getReserveDomain(context) + "SetStoreTableArea";

		JSONObject object = new JSONObject();
		try{
			object.put("ORG_Store_ID",                  storeId);

			JSONArray jsonArray = new JSONArray();
			// The counter is incremented before use, so the areas are numbered from 1 in list
			// order and the number is sent as a string: two areas give "1" and "2".
			int area_sorting = 0;
			for(GetStoreTableAreaListRep item : list){
				area_sorting++;
				JSONObject j_item = new JSONObject();
				j_item.put("RES_StoreTableArea_ID",     item.getRESStoreTableAreaID());
				j_item.put("AreaName",                  item.getAreaName());
				j_item.put("Sorting",                   area_sorting + "");

				// An area with no tables gets no StoreTableReqs key at all, rather than an empty
				// array.
				if(item.getGetStoreTableListReps().size() > 0){
					JSONArray jsonArray_sub = new JSONArray();
					// Table numbering restarts at 1 in every area, so three tables in the second
					// area get 1, 2 and 3.
					int table_sorting = 0;
					for(GetStoreTableListRep table : item.getGetStoreTableListReps()){
						table_sorting++;
						JSONObject j_table = new JSONObject();
						j_table.put("RES_StoreTable_ID",        table.getRESStoreTableID());
						j_table.put("TableName",                table.getTableName());
						j_table.put("Seats",                    table.getSeats());
						j_table.put("IsReserve",                table.getIsReserve());
						// Unlike the area Sorting, the table Sorting is put as an int, so it
						// serializes as a JSON number.
						j_table.put("Sorting",                  table_sorting);

						jsonArray_sub.put(j_table);
					}

					j_item.put("StoreTableReqs",			jsonArray_sub);
				}

				jsonArray.put(j_item);
			}

			object.put("StoreTableAreaReqs",             jsonArray);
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

		// OkHttp reports the outcome on a worker thread through mHttpCallback.
		HttpClientHolder.getOkHttpClient()
				.newCall(request)
				.enqueue(mHttpCallback);
	}
}
