/*
 * Uploads the locally stored time-out records in one batch and removes them from local storage
 * once the server reports no error. Each TimeOutRecordModel becomes one object in
 * AppTimeOutRecordArray, wrapped with the session identifiers from AppState and posted
 * asynchronously. The inner Callback parses the reply with Gson into AddAppTimeOutRecordModel. It
 * then either deletes each record in listTOR through TimeOutRecordDAO by id and calls callback, or
 * keeps the records and calls failureCallback.
 */
package app.api;

import android.content.Context;
import android.text.TextUtils;

import app.config.AppState;
import app.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gallevia.apiModel.AddAppTimeOutRecordModel;
import com.gallevia.dbOrmLite.dbDAO.TimeOutRecordDAO;
import com.gallevia.dbOrmLite.model.TimeOutRecordModel;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.json.JSONArray;
import org.json.JSONObject;
import api.ApiConfig;
import app.http.HttpClientHolder;
import app.listener.ResultCallback;

public class AddTimeOutRecordApi {
    /**
     * Uploads the stored time-out records in one request and deletes them locally only after the
     * server accepts them. On any failure they stay stored for a later call, and failureCallback
     * hears of it. listTOR must not change until the response arrives, because the deletions read
     * it then.
     */
    public static void addAppTimeOutRecord(Context context, ResultCallback callback, ResultCallback failureCallback, List<TimeOutRecordModel> listTOR) {
        String apiUrl = ApiConfig.getDomain(context) + "AddAppTimeOutRecord";
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            // The array follows listTOR's order. An empty list still posts a request with an empty
            // array, and on success the delete loop then does nothing.
            for (TimeOutRecordModel record : listTOR) {
                JSONObject recordJson = new JSONObject();
                // Each field goes through StringUtils.nullToEmpty. Keys such as CellPhone and
                // QrCode are spelled differently from the Cellphone and QRCode used by the other
                // endpoints here, so each must stay as written.
                recordJson.put("ORG_Company_ID", StringUtils.nullToEmpty(record.getOrgCompanyID()));
                recordJson.put("ORG_Store_ID", StringUtils.nullToEmpty(record.getOrgStoreID()));
                recordJson.put("USR_StoreAccountInfo_ID", StringUtils.nullToEmpty(record.getUsrStoreAccountInfoID()));
                recordJson.put("CellPhone", StringUtils.nullToEmpty(record.getCellPhone()));
                recordJson.put("USR_UserAccountInfo_ID", StringUtils.nullToEmpty(record.getUsrUserAccountInfoID()));
                recordJson.put("QrCode", StringUtils.nullToEmpty(record.getQrCode()));
                recordJson.put("RecommendCode", StringUtils.nullToEmpty(record.getRecommendCode()));
                recordJson.put("TRA_TransactionActionType_ID", StringUtils.nullToEmpty(record.getTraTransactionActionTypeID()));
                recordJson.put("TRA_TransactionActionKind_ID", StringUtils.nullToEmpty(record.getTraTransactionActionKindID()));
                recordJson.put("FUN_CustomizePoint_ID", StringUtils.nullToEmpty(record.getFunCustomizePointID()));
                recordJson.put("FUN_CustomizeStamp_ID", StringUtils.nullToEmpty(record.getFunCustomizeStampID()));
                recordJson.put("FUN_CustomizeCoupon_ID", StringUtils.nullToEmpty(record.getFunCustomizeCouponID()));
                recordJson.put("Quantity", StringUtils.nullToEmpty(record.getQuantity()));
                recordJson.put("Cash", StringUtils.nullToEmpty(record.getCash()));
                recordJson.put("APPCreateDate", StringUtils.nullToEmpty(record.getCreateDate()));
                jsonArray.put(recordJson);
            }

            // If building any record throws, the empty catch skips this put and all the session
            // fields, and a body without the array is still posted.
            jsonObject.put("AppTimeOutRecordArray", jsonArray);
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());

        Request request = new Request.Builder()
                .url(apiUrl)
                .post(body)
                .build();

        // Both callback methods run on an OkHttp background thread, so the DAO deletions and the
        // ResultCallbacks run off the main thread.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call request, IOException e) {
                // A transport failure passes null, while every other failure path passes the
                // Response, so failureCallback must handle both. It must also be non-null, because
                // it is called without a check.
                failureCallback.onResult(null);
            }

            @Override
            public void onResponse(Call request, Response response) throws IOException {
                // On a non-2xx status the records are kept and only the failure callback is called.
                if (!response.isSuccessful()) {
                    failureCallback.onResult(response);
                    return; // Exit if the response was unsuccessful
                }

                // Stays null when the body cannot be read, does not parse as the model, or is
                // empty, since Gson returns null for empty input.
                AddAppTimeOutRecordModel addAppTimeOutRecordModel = null;
                try {
                    Gson gson = new Gson();
                    // string() reads the whole body and closes it, so the Response later handed to
                    // either callback no longer has a readable body.
                    addAppTimeOutRecordModel = gson.fromJson(response.body().string(), AddAppTimeOutRecordModel.class);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

                if (addAppTimeOutRecordModel == null) {
                    failureCallback.onResult(response);
                    return;
                }

                // Only an empty or missing ErrorMsg counts as accepted. A non-empty message keeps
                // the records and goes to the failure callback.
                if (TextUtils.isEmpty(addAppTimeOutRecordModel.getErrorMsg())) {
                    // Records are deleted one DAO call at a time. If a call throws, the loop
                    // stops, the remaining records stay stored and neither callback is called.
                    for (TimeOutRecordModel timeOutRecord : listTOR) {
                        TimeOutRecordDAO.deleteTimeOutRecordModelByid(context, timeOutRecord.getId());
                    }

                    // A null callback is allowed: the records are still deleted, but no one is
                    // notified.
                    if (callback != null) {
                        callback.onResult(response);
                    }
                } else {
                    failureCallback.onResult(response);
                }
            }
        });
    }
}
