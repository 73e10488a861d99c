/*
 * Serialises an edited order into the nested JSON that the EditORDInfo endpoint takes and posts it
 * asynchronously. The top level carries the order, company and store IDs and the customer, payment
 * and invoice fields from AddORDInfoReq. Under it, each product line becomes an object with its
 * own array of attach-item lines. Session and device values from AppState are appended last, and
 * the request is tagged so a shared Callback can recognise it.
 */
package app.order.api;

import android.content.Context;

import com.gallevia.object.req.ord.AddORDInfoAttachItemMapReq;
import com.gallevia.object.req.ord.AddORDInfoProductMapReq;
import com.gallevia.object.req.ord.AddORDInfoReq;

import org.json.JSONArray;
import org.json.JSONObject;

import api.ApiConfig;
import app.config.AppState;
import app.http.HttpClientHolder;
import app.util.StringUtils;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

public class EditInfo {

    public static void editInfo(Context parentView, Callback httpCallback, String companyID, String storeID, String ordInfoID, AddORDInfoReq addORDInfoReq) {
        String url = ApiConfig.getOrdDomain(parentView) + "EditORDInfo";
        JSONObject postData = new JSONObject();
        try {
            postData.put("ORD_Info_ID", ordInfoID);
            postData.put("ORG_Company_ID", companyID);
            postData.put("ORG_Store_ID", storeID);
            postData.put("UserAccountInfoID", StringUtils.nullToEmpty(addORDInfoReq.getUserAccountInfoID()));
            postData.put("RES_ReserveInfo_ID", StringUtils.nullToEmpty(addORDInfoReq.getRESReserveInfoID()));
            postData.put("ORD_Kind_ID", StringUtils.nullToEmpty(addORDInfoReq.getORDKindID()));
            postData.put("RES_StoreTable_IDs", StringUtils.nullToEmpty(addORDInfoReq.getRESStoreTableIDs()));
            postData.put("PaymentKind", StringUtils.nullToEmpty(addORDInfoReq.getPaymentKind()));
            postData.put("IsPay", StringUtils.nullToEmpty(addORDInfoReq.getIsPay()));
            postData.put("FinalMealTime", StringUtils.nullToEmpty(addORDInfoReq.getFinalMealTime()));
            postData.put("Name", StringUtils.nullToEmpty(addORDInfoReq.getName()));
            postData.put("Phone", StringUtils.nullToEmpty(addORDInfoReq.getPhone()));
            postData.put("Gender", StringUtils.nullToEmpty(addORDInfoReq.getGender()));
            postData.put("Address", StringUtils.nullToEmpty(addORDInfoReq.getAddress()));
            postData.put("Email", StringUtils.nullToEmpty(addORDInfoReq.getEmail()));
            postData.put("Note", StringUtils.nullToEmpty(addORDInfoReq.getNote()));
            JSONArray addORDInfoProductMapArray = new JSONArray();
            // A null product list throws inside the try and the catch swallows it. Every key after
            // this loop, including Version, the invoice fields and the session fields, is then
            // missing, yet the request is still built and sent.
            for (AddORDInfoProductMapReq addORDInfoProductMapReq : addORDInfoReq.getAddORDInfoProductMapReqs()) {
                JSONObject addORDInfoProductMapData = new JSONObject();
                addORDInfoProductMapData.put("ORD_InfoItemMap_ID", StringUtils.nullToEmpty(addORDInfoProductMapReq.getORD_InfoItemMap_ID()));
                addORDInfoProductMapData.put("ORD_ProductGroup_ID", StringUtils.nullToEmpty(addORDInfoProductMapReq.getoRDProductGroupID()));
                addORDInfoProductMapData.put("ORD_Product_ID", StringUtils.nullToEmpty(addORDInfoProductMapReq.getORDProductID()));
                // Unlike the attach items below, no default is applied when the product quantity
                // is 0.
                addORDInfoProductMapData.put("Quantity", StringUtils.nullToEmpty(addORDInfoProductMapReq.getQuantity() + ""));

                JSONArray editORDInfoAttachItemMapArray = new JSONArray();
                // Attach-item lines are nested inside the product line they belong to. A null
                // attach list aborts the rest of the body in the same way as a null product list.
                for (AddORDInfoAttachItemMapReq addORDInfoAttachItemMapReq : addORDInfoProductMapReq.getAddORDInfoAttachItemMapReqs()) {
                    JSONObject editORDInfoAttachItemMapData = new JSONObject();
                    editORDInfoAttachItemMapData.put("ORD_InfoAttachItemMap_ID", StringUtils.nullToEmpty(addORDInfoAttachItemMapReq.getORD_InfoAttachItemMap_ID()));
                    editORDInfoAttachItemMapData.put("ORD_AttachItemGroup_ID", StringUtils.nullToEmpty(addORDInfoAttachItemMapReq.getoRDAttachItemGroupID()));
                    editORDInfoAttachItemMapData.put("ORD_AttachItem_ID", StringUtils.nullToEmpty(addORDInfoAttachItemMapReq.getORDAttachItemID()));
                    // An attach-item quantity of 0 is sent as "1"; any other value, for example 3,
                    // goes out as "3".
                    editORDInfoAttachItemMapData.put("Quantity", addORDInfoAttachItemMapReq.getQuantity() == 0 ? "1" : StringUtils.nullToEmpty(addORDInfoAttachItemMapReq.getQuantity() + ""));
                    editORDInfoAttachItemMapArray.put(editORDInfoAttachItemMapData);
                }
                // The attach array is put on the product object only after its loop finishes, so
                // an empty attach list still yields an empty array rather than a missing key.
                addORDInfoProductMapData.put("EditORDInfoAttachItemMapReqs", editORDInfoAttachItemMapArray);

                addORDInfoProductMapArray.put(addORDInfoProductMapData);
            }
            postData.put("EditORDInfoProductMapReqs", addORDInfoProductMapArray);
            // Version is fixed at "2" under a capitalised key, unlike the lowercase version key
            // sent by SetAttachItem and SetProduct.
            postData.put("Version", "2");
            postData.put("ORD_InvoiceKind_ID", StringUtils.nullToEmpty(addORDInfoReq.getoRDInvoiceKindID()));
            postData.put("BarCode", StringUtils.nullToEmpty(addORDInfoReq.getBarCode()));
            postData.put("TaxID", StringUtils.nullToEmpty(addORDInfoReq.getTaxID()));
            postData.put("CompanyName", StringUtils.nullToEmpty(addORDInfoReq.getCompanyName()));
            postData.put("InvoiceName", StringUtils.nullToEmpty(addORDInfoReq.getInvoiceName()));
            postData.put("InvoiceAddr", StringUtils.nullToEmpty(addORDInfoReq.getInvoiceAddr()));
            postData.put("InvoiceEmail", StringUtils.nullToEmpty(addORDInfoReq.getInvoiceEmail()));
            // Session and device fields go last, so they are present only if every earlier put and
            // loop completed without an exception.
            postData.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(parentView));
            postData.put("DeviceID", AppState.getInstance().getDeviceId(parentView));
            postData.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(parentView));
            postData.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(parentView));
            postData.put("ApiKey", AppState.getInstance().getApiKey(parentView));
        } catch (Exception exp) {
        }

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, postData.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .tag("EditORDInfo")
                .build();
        // enqueue returns immediately and the Callback runs later on an OkHttp thread, so the edit
        // is not known to be applied when editInfo returns.
        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(httpCallback);
    }
}
