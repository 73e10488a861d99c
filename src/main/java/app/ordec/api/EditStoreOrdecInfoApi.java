/*
 * Builds a JSON body describing an edit to an order from an AddStoreORDECInfoReq and posts it to
 * the EditStoreORDECInfo endpoint on the order domain that ApiConfig returns for this context. The
 * single static method adds keys in a fixed sequence: the order's header fields, then the product
 * lines with their nested attach items, then the coupon, point and stamp discount lists, and last
 * the invoice fields plus the account, device and member identifiers read from AppState. The body
 * is sent asynchronously on the shared OkHttp client, so the caller learns the outcome only
 * through the Callback it passes in.
 */
package app.ordec.api;

import android.content.Context;

import app.config.AppState;
import app.http.HttpClientHolder;
import api.ApiConfig;
import app.util.StringUtils;
import com.gallevia.object.req.ordec.AddORDECInfoAttachItemMapReq;
import com.gallevia.object.req.ordec.AddORDECInfoProductMapReq;
import com.gallevia.object.req.ordec.AddStoreORDECInfoReq;
import com.gallevia.object.req.ordec.DiscountCouponReq;
import com.gallevia.object.req.ordec.DiscountPointReq;
import com.gallevia.object.req.ordec.DiscountStampReq;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class EditStoreOrdecInfoApi {

    /**
     * Holds no state: each call builds a fresh JSONObject and Request, so separate calls do not
     * affect each other. The three ID arguments go into the body as given, while every other order
     * field is read from addStoreORDECInfoReq.
     */
    public static void editStoreOrdecInfo(Context ctx, Callback httpCallback,
                                          String orgCompanyID,
                                          String orgStoreID,
                                          String ordEcInfoID,
                                          AddStoreORDECInfoReq addStoreORDECInfoReq) {

        // The URL is the order domain for this context with the endpoint name appended directly;
        // no separator is added here.
        String url = ApiConfig.getOrdEcDomain(ctx) + "EditStoreORDECInfo";

        JSONObject requestObj = new JSONObject();

        try {
            // The three identifying arguments are put without conversion, and org.json removes a
            // key whose value is null, so a null ID is absent from the body rather than sent as an
            // empty string.
            requestObj.put("ORD_ECInfo_ID", ordEcInfoID);
            requestObj.put("ORG_Company_ID", orgCompanyID);
            requestObj.put("ORG_Store_ID", orgStoreID);

            // Unlike the three IDs above, each header field read from the request object passes
            // through StringUtils.nullToEmpty before it is put.
            requestObj.put("UserAccountInfoID",
                    StringUtils.nullToEmpty(addStoreORDECInfoReq.getUserAccountInfoID()));
            requestObj.put("ORD_ECPaymentKind_ID",
                    StringUtils.nullToEmpty(addStoreORDECInfoReq.getORDECPaymentKindID()));
            requestObj.put("ORD_DeliveryKind_ID",
                    StringUtils.nullToEmpty(addStoreORDECInfoReq.getORDDeliveryKindID()));
            requestObj.put("ORD_PickupSource_ID",
                    StringUtils.nullToEmpty(addStoreORDECInfoReq.getORDPickupSourceID()));
            requestObj.put("StoreNo",
                    StringUtils.nullToEmpty(addStoreORDECInfoReq.getStoreNo()));
            requestObj.put("IsPay",
                    StringUtils.nullToEmpty(addStoreORDECInfoReq.getIsPay()));
            requestObj.put("ArrivalTime",
                    StringUtils.nullToEmpty(addStoreORDECInfoReq.getArrivalTime()));
            requestObj.put("FinalArrivalTime",
                    StringUtils.nullToEmpty(addStoreORDECInfoReq.getFinalArrivalTime()));
            requestObj.put("Name",
                    StringUtils.nullToEmpty(addStoreORDECInfoReq.getName()));
            requestObj.put("Phone",
                    StringUtils.nullToEmpty(addStoreORDECInfoReq.getPhone()));
            requestObj.put("Gender",
                    StringUtils.nullToEmpty(addStoreORDECInfoReq.getGender()));
            requestObj.put("Address",
                    StringUtils.nullToEmpty(addStoreORDECInfoReq.getAddress()));
            requestObj.put("Email",
                    StringUtils.nullToEmpty(addStoreORDECInfoReq.getEmail()));
            requestObj.put("Note",
                    StringUtils.nullToEmpty(addStoreORDECInfoReq.getNote()));
            requestObj.put("LogisticsNo",
                    StringUtils.nullToEmpty(addStoreORDECInfoReq.getLogisticsNo()));

            requestObj.put("BankAccount",
                    StringUtils.nullToEmpty(addStoreORDECInfoReq.getBankAccount()));


            // Product lines keep the order of the request object's list, and each one becomes an
            // object that carries its own nested array of attach items.
            JSONArray addORDECInfoProductMapReqsArray = new JSONArray();

            for (AddORDECInfoProductMapReq addORDECInfoProductMapReq : addStoreORDECInfoReq.getAddORDECInfoProductMapReqs()) {
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("ORD_ECInfoItemMap_ID",
                        StringUtils.nullToEmpty(addORDECInfoProductMapReq.getORD_ECInfoItemMap_ID()));
                jsonObject.put("ORD_ECProductGroup_ID",
                        StringUtils.nullToEmpty(addORDECInfoProductMapReq.getORDECProductGroupID()));
                jsonObject.put("ORD_ECProduct_ID",
                        StringUtils.nullToEmpty(addORDECInfoProductMapReq.getORDECProductID()));
                // String concatenation turns the quantity into text, so a quantity of 3 is sent as
                // the string "3", not as a JSON number.
                jsonObject.put("Quantity",
                        StringUtils.nullToEmpty("" + addORDECInfoProductMapReq.getQuantity()));

                // A fresh attach-item array is created for each product, so items never carry over
                // between lines, and a product with no attach items still gets an empty array
                // rather than a missing key.
                JSONArray editORDECInfoAttachItemMapReqsArray = new JSONArray();

                for (AddORDECInfoAttachItemMapReq editStoreORDECInfoAttachItemMapReq : addORDECInfoProductMapReq.getAddORDECInfoAttachItemMapReqs()) {
                    JSONObject editORDECInfoAttachItemMapReqObj = new JSONObject();

                    editORDECInfoAttachItemMapReqObj.put("ORD_ECInfoAttachItemMap_ID",
                            StringUtils.nullToEmpty(editStoreORDECInfoAttachItemMapReq.getORD_ECInfoAttachItemMap_ID()));
                    editORDECInfoAttachItemMapReqObj.put("ORD_ECAttachItemGroup_ID",
                            StringUtils.nullToEmpty(editStoreORDECInfoAttachItemMapReq.getORDECAttachItemGroupID()));
                    editORDECInfoAttachItemMapReqObj.put("ORD_ECAttachItem_ID",
                            StringUtils.nullToEmpty(editStoreORDECInfoAttachItemMapReq.getORDECAttachItemID()));

                    editORDECInfoAttachItemMapReqsArray.put(editORDECInfoAttachItemMapReqObj);
                }

                // Both the attach-item array and the product array are sent under the
                // Edit-prefixed key names shown, not under the Add names used by the request
                // classes.
                jsonObject.put("EditORDECInfoAttachItemMapReqs", editORDECInfoAttachItemMapReqsArray);
                addORDECInfoProductMapReqsArray.put(jsonObject);
            }

            requestObj.put("EditORDECInfoProductMapReqs", addORDECInfoProductMapReqsArray);

            //折扣券
            JSONArray discountCouponReqsArray = new JSONArray();
            // Each selected coupon becomes one object, and its QTY is turned into text the same
            // way as Quantity above.
            for (DiscountCouponReq discountCouponReq : addStoreORDECInfoReq.getDiscountCouponReqs()) {
                JSONObject discountCouponReqObj = new JSONObject();

                discountCouponReqObj.put("FUN_UserCouponMap_ID", StringUtils.nullToEmpty(discountCouponReq.getFUNUserCouponMapID()));
                discountCouponReqObj.put("FUN_CustomizeCoupon_ID", StringUtils.nullToEmpty(discountCouponReq.getFUNCustomizeCouponID()));
                discountCouponReqObj.put("FUN_Campaign_ID", StringUtils.nullToEmpty(discountCouponReq.getFUNCampaignID()));
                discountCouponReqObj.put("QTY", StringUtils.nullToEmpty("" + discountCouponReq.getQTY()));

                discountCouponReqsArray.put(discountCouponReqObj);
            }
            requestObj.put("DiscountCouponReqs", discountCouponReqsArray);

            //折扣點數
            JSONArray discountPointReqsArray = new JSONArray();
            // Point discounts follow the same pattern as coupons: two IDs plus a QTY sent as text.
            for (DiscountPointReq discountPointReq : addStoreORDECInfoReq.getDiscountPointReqs()) {
                JSONObject discountPointReqObj = new JSONObject();

                discountPointReqObj.put("FUN_PointDiscountSetting_ID", StringUtils.nullToEmpty(discountPointReq.getFUNPointDiscountSettingID()));
                discountPointReqObj.put("FUN_CustomizePoint_ID", StringUtils.nullToEmpty(discountPointReq.getFUNCustomizePointID()));
                discountPointReqObj.put("QTY", StringUtils.nullToEmpty("" + discountPointReq.getQTY()));

                discountPointReqsArray.put(discountPointReqObj);
            }
            requestObj.put("DiscountPointReqs", discountPointReqsArray);


            // Stamp discounts are built the same way, so each of the three discount arrays is
            // present in the body, empty when its list on the request object is empty.
            JSONArray discountStampReqsArray = new JSONArray();
            for (DiscountStampReq discountStampReq : addStoreORDECInfoReq.getDiscountStampReqs()) {
                JSONObject discountStampReqObj = new JSONObject();

                discountStampReqObj.put("FUN_StampDiscountSetting_ID", StringUtils.nullToEmpty(discountStampReq.getFUNStampDiscountSettingID()));
                discountStampReqObj.put("FUN_CustomizeStamp_ID", StringUtils.nullToEmpty(discountStampReq.getFUNCustomizeStampID()));
                discountStampReqObj.put("QTY", StringUtils.nullToEmpty("" + discountStampReq.getQTY()));

                discountStampReqsArray.put(discountStampReqObj);
            }
            requestObj.put("DiscountStampReqs", discountStampReqsArray);

            // Version is a fixed string literal, not a number, and goes out with every edit
            // request.
            requestObj.put("Version", "3");
            // The invoice fields are added after the discount lists and, like the header fields,
            // pass through nullToEmpty.
            requestObj.put("ORD_ECInvoiceKind_ID", StringUtils.nullToEmpty(addStoreORDECInfoReq.getoRDECInvoiceKindID()));
            requestObj.put("BarCode", StringUtils.nullToEmpty(addStoreORDECInfoReq.getBarCode()));
            requestObj.put("TaxID", StringUtils.nullToEmpty(addStoreORDECInfoReq.getTaxID()));
            requestObj.put("CompanyName", StringUtils.nullToEmpty(addStoreORDECInfoReq.getCompanyName()));
            requestObj.put("InvoiceName", StringUtils.nullToEmpty(addStoreORDECInfoReq.getInvoiceName()));
            requestObj.put("InvoiceAddr", StringUtils.nullToEmpty(addStoreORDECInfoReq.getInvoiceAddr()));
            requestObj.put("InvoiceEmail", StringUtils.nullToEmpty(addStoreORDECInfoReq.getInvoiceEmail()));

            // The identity fields and the ApiKey come from the AppState singleton at the moment
            // this method runs, not from the request object. They are put without nullToEmpty, so
            // org.json drops any of these keys whose value is null.
            requestObj.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(ctx));
            requestObj.put("DeviceID", AppState.getInstance().getDeviceId(ctx));
            requestObj.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(ctx));
            requestObj.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(ctx));
            requestObj.put("ApiKey", AppState.getInstance().getApiKey(ctx));


        } catch (Exception e) {

        }

        // The object is serialised once, after the try block, using the JSON media type that
        // HttpClientHolder defines.
        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, requestObj.toString());

        // The tag repeats the endpoint name, which lets this call be picked out among the client's
        // queued and running calls, for example to cancel it.
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .tag("EditStoreORDECInfo")
                .build();

        // The callback runs off the main thread.
        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(httpCallback);
    }
}
