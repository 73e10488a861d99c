/*
 * Flattens an AddStoreORDECInfoReq into the JSON body that GetStoreFinalCalculationORDECInfo
 * expects and POSTs it asynchronously. The order header fields go first. Then come three nested
 * loops, one for the products with their add-on items and one for each kind of discount: coupons,
 * points and stamps. The shared account and device fields from AppState close the body. The reply
 * is never parsed here; it goes to the caller's OkHttp callback.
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

/**
 * 取得外帶單結帳資訊: prices an online order taken in the shop (new, or ORD_ECInfo_ID when changing
 * one) from its products, delivery, payment and discounts; the reply is a
 * GetStoreFinalCalculationORDECInfoModel with the totals and the delivery, payment and invoice
 * choices.
 */
public class FinalCalculationRequest {

    /**
     * The products go out under the FinalCalculation key names that CheckStoreFinalCalculationOrdecApi
     * uses, the discounts as EditStoreOrdecInfoApi sends them.
     */
    public static void requestFinalCalculation(Context context, Callback httpCallback, String companyId, String storeId,
                                               String ordECInfoId, AddStoreORDECInfoReq addStoreORDECInfoReq) {
        // The endpoint name is appended directly to the getOrdEcDomain value.
        String url = ApiConfig.getOrdEcDomain(context) + "GetStoreFinalCalculationORDECInfo";
        JSONObject jsonObject = new JSONObject();

        try {
            // ordECInfoId is put as given, without nullToEmpty, so a null id removes the key from
            // the body. This is how a brand-new order is sent, with no ORD_ECInfo_ID at all rather
            // than an empty one.
            jsonObject.put("ORD_ECInfo_ID", ordECInfoId);
            jsonObject.put("ORG_Company_ID", companyId);
            jsonObject.put("ORG_Store_ID", storeId);
            // The header ids taken from the request object go through StringUtils.nullToEmpty
            // before being put, unlike the raw ordECInfoId, companyId and storeId above.
            jsonObject.put("UserAccountInfoID", StringUtils.nullToEmpty(addStoreORDECInfoReq.getUserAccountInfoID()));
            jsonObject.put("ORD_ECPaymentKind_ID", StringUtils.nullToEmpty(addStoreORDECInfoReq.getORDECPaymentKindID()));
            jsonObject.put("ORD_DeliveryKind_ID", StringUtils.nullToEmpty(addStoreORDECInfoReq.getORDDeliveryKindID()));
            jsonObject.put("ORD_PickupSource_ID", StringUtils.nullToEmpty(addStoreORDECInfoReq.getORDPickupSourceID()));

            // Each product becomes one object in FinalCalculationORDECInfoProductMapReqs, in the
            // same order as getAddORDECInfoProductMapReqs returns them, with its own add-on array
            // nested inside.
            JSONArray productMapReqs = new JSONArray();
            for (AddORDECInfoProductMapReq productMapReq : addStoreORDECInfoReq.getAddORDECInfoProductMapReqs()) {
                JSONObject productObject = new JSONObject();
                productObject.put("ORD_ECProductGroup_ID", StringUtils.nullToEmpty(productMapReq.getORDECProductGroupID()));
                productObject.put("ORD_ECProduct_ID", StringUtils.nullToEmpty(productMapReq.getORDECProductID()));
                // The quantity is turned into text by concatenating it with an empty string, so it
                // is sent as a JSON string. For example, a quantity of 2 goes out as "2", not the
                // number 2.
                productObject.put("Quantity", StringUtils.nullToEmpty("" + productMapReq.getQuantity()));

                // A fresh add-on array is made for every product, so add-ons never carry over from
                // one product to the next.
                JSONArray attachItemMapReqs = new JSONArray();
                for (AddORDECInfoAttachItemMapReq attachItemMapReq : productMapReq.getAddORDECInfoAttachItemMapReqs()) {
                    JSONObject attachObject = new JSONObject();
                    attachObject.put("ORD_ECAttachItemGroup_ID", StringUtils.nullToEmpty(attachItemMapReq.getORDECAttachItemGroupID()));
                    attachObject.put("ORD_ECAttachItem_ID", StringUtils.nullToEmpty(attachItemMapReq.getORDECAttachItemID()));
                    attachItemMapReqs.put(attachObject);
                }
                // The add-on array is put even when empty, so a product with no add-ons still
                // sends FinalCalculationORDECInfoAttachItemMapReqs as [].
                productObject.put("FinalCalculationORDECInfoAttachItemMapReqs", attachItemMapReqs);
                productMapReqs.put(productObject);
            }
            // These product and add-on key names differ from the AddORDECInfo names on the request
            // classes; the server expects the FinalCalculation names here.
            jsonObject.put("FinalCalculationORDECInfoProductMapReqs", productMapReqs);

            // The coupon, point and stamp arrays are always put, and each is [] when its list has
            // no entries, so the server receives every discount key on every call.
            JSONArray discountCouponReqs = new JSONArray();
            for (DiscountCouponReq discountCouponReq : addStoreORDECInfoReq.getDiscountCouponReqs()) {
                JSONObject couponObject = new JSONObject();
                couponObject.put("FUN_UserCouponMap_ID", StringUtils.nullToEmpty(discountCouponReq.getFUNUserCouponMapID()));
                couponObject.put("FUN_CustomizeCoupon_ID", StringUtils.nullToEmpty(discountCouponReq.getFUNCustomizeCouponID()));
                couponObject.put("FUN_Campaign_ID", StringUtils.nullToEmpty(discountCouponReq.getFUNCampaignID()));
                // QTY is sent as a string in the same way as the product quantity, for example 1
                // becomes "1".
                couponObject.put("QTY", StringUtils.nullToEmpty("" + discountCouponReq.getQTY()));
                discountCouponReqs.put(couponObject);
            }
            jsonObject.put("DiscountCouponReqs", discountCouponReqs);

            // A point discount is identified by its setting id and its customize id, with no
            // campaign field as coupons have.
            JSONArray discountPointReqs = new JSONArray();
            for (DiscountPointReq discountPointReq : addStoreORDECInfoReq.getDiscountPointReqs()) {
                JSONObject pointObject = new JSONObject();
                pointObject.put("FUN_PointDiscountSetting_ID", StringUtils.nullToEmpty(discountPointReq.getFUNPointDiscountSettingID()));
                pointObject.put("FUN_CustomizePoint_ID", StringUtils.nullToEmpty(discountPointReq.getFUNCustomizePointID()));
                pointObject.put("QTY", StringUtils.nullToEmpty("" + discountPointReq.getQTY()));
                discountPointReqs.put(pointObject);
            }
            jsonObject.put("DiscountPointReqs", discountPointReqs);

            // A stamp discount has the same shape as a point discount: a setting id, a customize
            // id and QTY as text.
            JSONArray discountStampReqs = new JSONArray();
            for (DiscountStampReq discountStampReq : addStoreORDECInfoReq.getDiscountStampReqs()) {
                JSONObject stampObject = new JSONObject();
                stampObject.put("FUN_StampDiscountSetting_ID", StringUtils.nullToEmpty(discountStampReq.getFUNStampDiscountSettingID()));
                stampObject.put("FUN_CustomizeStamp_ID", StringUtils.nullToEmpty(discountStampReq.getFUNCustomizeStampID()));
                stampObject.put("QTY", StringUtils.nullToEmpty("" + discountStampReq.getQTY()));
                discountStampReqs.put(stampObject);
            }
            jsonObject.put("DiscountStampReqs", discountStampReqs);

            // The account and device fields are put last, after all the arrays. They are the same
            // five fields that every request in this package sends.
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception ex) {
        }

        // The whole nested structure is serialised only at this point, so the arrays must be
        // complete before this line.
        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .tag("GetStoreFinalCalculationORDECInfo")
                .build();
        // The call runs asynchronously, and the callback runs on an OkHttp thread, not the main
        // thread.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(httpCallback);
    }
}
