/*
 * Converts the in-memory special-date list into the nested body that ModifyORDSpecialDateSetting
 * takes and posts it without waiting. Each selected date becomes one SpecialDateReqs entry,
 * holding its time slots in list order with a 1-based Sorting number. The request is tagged with
 * the endpoint name so that cancelByTag can replace it, and the reply reaches only httpCallback.
 */
package api;

import android.content.Context;

import com.gallevia.object.ord.ORDOpenTimeSettingObject;
import com.gallevia.object.ord.ORDSpecialDateSettingObject;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

import app.config.AppState;
import app.http.HttpClientHolder;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Sends the store's ordering special dates, each with its opening-time slots, to
 * ModifyORDSpecialDateSetting. Only the selected dates are sent; a date left out is no longer
 * special.
 */
public class SpecialDateSettingModifyRequest {

    public static void send(Context context, Callback httpCallback, String ORG_Company_ID, String ORG_Store_ID, List<ORDSpecialDateSettingObject> specialDateSettingObjects) {
        String url = ApiConfig.getOrdDomain(context) + "ModifyORDSpecialDateSetting";
        JSONObject object = new JSONObject();
        try {
            object.put("ORG_Company_ID", ORG_Company_ID);
            object.put("ORG_Store_ID", ORG_Store_ID);
            JSONArray specialDateReqs = new JSONArray();
            for (ORDSpecialDateSettingObject specialDateSettingObject : specialDateSettingObjects) {
                // isSelect is the only filter. A selected date with no slots is still sent, with
                // an empty ORDOpenTimeSettingReqs array.
                if (!specialDateSettingObject.isSelect()) continue;
                JSONObject dateObject = new JSONObject();
                // The same yyyy-MM-dd form that GetORDSpecialDateSettingList answers in SpecialDate.
                dateObject.put("SpecialDate", specialDateSettingObject.getDatetime().toString("yyyy-MM-dd"));

                JSONArray openTimeReqs = new JSONArray();
                // Reset for every date, so numbering restarts: dates with three and two slots give
                // "1","2","3" and "1","2".
                int sort = 1;
                for (ORDOpenTimeSettingObject openTimeSettingObject : specialDateSettingObject.getORDOpenTimeSettingObjects()) {
                    JSONObject openTimeObject = new JSONObject();
                    // Start and end times are sent exactly as the objects hold them, with no
                    // reformatting here.
                    openTimeObject.put("StartTime", openTimeSettingObject.getStartTime());
                    openTimeObject.put("EndTime", openTimeSettingObject.getEndTime());
                    openTimeObject.put("Sorting", sort + "");
                    openTimeReqs.put(openTimeObject);
                    sort++;
                }
                dateObject.put("ORDOpenTimeSettingReqs", openTimeReqs);
                specialDateReqs.put(dateObject);
            }
            object.put("SpecialDateReqs", specialDateReqs);

            object.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            object.put("DeviceID", AppState.getInstance().getDeviceId(context));
            object.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            object.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            object.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }
        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, object.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .tag("ModifyORDSpecialDateSetting")
                .build();
        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(httpCallback);
    }
}
