/*
 * Builds the JSON body of a new order and posts it to the ORD server's AddORDInfo endpoint without
 * waiting. The body is filled in three steps: first the order and customer fields from
 * AddORDInfoReq, then a nested array of products, each with its own array of attach items, and
 * last the invoice fields plus the signed-in account and device values read from AppState. The
 * call is tagged with its endpoint name so that HttpClientHolder.cancelByTag("AddORDInfo") can
 * drop it. OkHttp runs httpCallback on one of its background threads, not on the main thread.
 */
package api;

import android.content.Context;

import com.gallevia.object.req.ord.AddORDInfoAttachItemMapReq;
import com.gallevia.object.req.ord.AddORDInfoProductMapReq;
import com.gallevia.object.req.ord.AddORDInfoReq;

import org.json.JSONArray;
import org.json.JSONObject;

import app.config.AppState;
import app.http.HttpClientHolder;
import app.util.StringUtils;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Saves a new walk-in order keyed in by the store (AddORDInfo). The body is that of EditInfo
 * without ORD_Info_ID, under the AddORDInfo key names of AddORDInfoReq; the reply, an
 * AddORDInfoModel, arrives only through httpCallback.
 */
public class AddOrdInfo {

    public static void addOrdInfo(Context parentView, Callback httpCallback, String companyID, String storeID, AddORDInfoReq addORDInfoReq) {
        String url = ApiConfig.getOrdDomain(parentView) + "AddORDInfo";
        JSONObject postData = new JSONObject();
        try {
            // Company and store ids go in as given, not through nullToEmpty; with org.json,
            // putting a null value leaves that key out of the body.
            postData.put("ORG_Company_ID", companyID);
            postData.put("ORG_Store_ID", storeID);
            postData.put("UserAccountInfoID", StringUtils.nullToEmpty(addORDInfoReq.getUserAccountInfoID()));
            postData.put("RES_ReserveInfo_ID", StringUtils.nullToEmpty(addORDInfoReq.getRESReserveInfoID()));
            postData.put("ORD_Kind_ID", StringUtils.nullToEmpty(addORDInfoReq.getORDKindID()));
            postData.put("RES_StoreTable_IDs", StringUtils.nullToEmpty(addORDInfoReq.getRESStoreTableIDs()));
            postData.put("PaymentKind", StringUtils.nullToEmpty(addORDInfoReq.getPaymentKind()));
            postData.put("IsPay", StringUtils.nullToEmpty(addORDInfoReq.getIsPay()));
            postData.put("MealTime", StringUtils.nullToEmpty(addORDInfoReq.getMealTime()));
            postData.put("FinalMealTime", StringUtils.nullToEmpty(addORDInfoReq.getFinalMealTime()));
            postData.put("Name", StringUtils.nullToEmpty(addORDInfoReq.getName()));
            postData.put("Phone", StringUtils.nullToEmpty(addORDInfoReq.getPhone()));
            postData.put("Gender", StringUtils.nullToEmpty(addORDInfoReq.getGender()));
            postData.put("Address", StringUtils.nullToEmpty(addORDInfoReq.getAddress()));
            postData.put("Email", StringUtils.nullToEmpty(addORDInfoReq.getEmail()));
            postData.put("Note", StringUtils.nullToEmpty(addORDInfoReq.getNote()));
            JSONArray addORDInfoProductMapArray = new JSONArray();
            // One JSON object per product line, in list order, with its attach items nested inside
            // it, so the body mirrors the tree of AddORDInfoReq.
            for (AddORDInfoProductMapReq addORDInfoProductMapReq : addORDInfoReq.getAddORDInfoProductMapReqs()) {
                JSONObject addORDInfoProductMapData = new JSONObject();
                addORDInfoProductMapData.put("ORD_ProductGroup_ID", StringUtils.nullToEmpty(addORDInfoProductMapReq.getoRDProductGroupID()));
                addORDInfoProductMapData.put("ORD_Product_ID", StringUtils.nullToEmpty(addORDInfoProductMapReq.getORDProductID()));
                // Quantity travels as text: a quantity of 3 is sent as "3".
                addORDInfoProductMapData.put("Quantity", StringUtils.nullToEmpty(addORDInfoProductMapReq.getQuantity() + ""));

                JSONArray addORDInfoAttachItemMapArray = new JSONArray();
                for (AddORDInfoAttachItemMapReq addORDInfoAttachItemMapReq : addORDInfoProductMapReq.getAddORDInfoAttachItemMapReqs()) {
                    JSONObject addORDInfoAttachItemMapData = new JSONObject();
                    addORDInfoAttachItemMapData.put("ORD_AttachItemGroup_ID", StringUtils.nullToEmpty(addORDInfoAttachItemMapReq.getoRDAttachItemGroupID()));
                    addORDInfoAttachItemMapData.put("ORD_AttachItem_ID", StringUtils.nullToEmpty(addORDInfoAttachItemMapReq.getORDAttachItemID()));
                    // As in EditInfo and OrderFinalCalculation, an attach-item quantity of 0 is sent as "1".
                    addORDInfoAttachItemMapData.put("Quantity", addORDInfoAttachItemMapReq.getQuantity() == 0 ? "1" : StringUtils.nullToEmpty(addORDInfoAttachItemMapReq.getQuantity() + ""));
                    addORDInfoAttachItemMapArray.put(addORDInfoAttachItemMapData);
                }
                // Written even when there are no attach items, so every product carries an
                // AddORDInfoAttachItemMapReqs array, [] when empty.
                addORDInfoProductMapData.put("AddORDInfoAttachItemMapReqs", addORDInfoAttachItemMapArray);

                addORDInfoProductMapArray.put(addORDInfoProductMapData);
            }
            postData.put("AddORDInfoProductMapReqs", addORDInfoProductMapArray);
            postData.put("Version", "2");
            postData.put("ORD_InvoiceKind_ID", StringUtils.nullToEmpty(addORDInfoReq.getoRDInvoiceKindID()));
            postData.put("BarCode", StringUtils.nullToEmpty(addORDInfoReq.getBarCode()));
            postData.put("TaxID", StringUtils.nullToEmpty(addORDInfoReq.getTaxID()));
            postData.put("CompanyName", StringUtils.nullToEmpty(addORDInfoReq.getCompanyName()));
            postData.put("InvoiceName", StringUtils.nullToEmpty(addORDInfoReq.getInvoiceName()));
            postData.put("InvoiceAddr", StringUtils.nullToEmpty(addORDInfoReq.getInvoiceAddr()));
            postData.put("InvoiceEmail", StringUtils.nullToEmpty(addORDInfoReq.getInvoiceEmail()));
            // Account, device, member and key values come from AppState at send time, not from
            // addORDInfoReq, so they belong to whoever is signed in when this runs.
            postData.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(parentView));
            postData.put("DeviceID", AppState.getInstance().getDeviceId(parentView));
            postData.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(parentView));
            postData.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(parentView));
            postData.put("ApiKey", AppState.getInstance().getApiKey(parentView));
        } catch (Exception exp) {
        }

        // The JSON text is encoded with the charset of MEDIA_TYPE_JSON, UTF-8.
        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, postData.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .tag("AddORDInfo")
                .build();
        // Returns at once; both success and failure reach only httpCallback.
        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(httpCallback);
    }
}
