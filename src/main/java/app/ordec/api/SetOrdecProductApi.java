/*
 * Saves a store product through the SetORDECProduct operation, including its media and its supply,
 * attach-group and delivery links. Product IDs go in first. Two media lists are then turned into
 * ImageReqs and InfoImageReqs by the same rules, followed by the text and price fields, the supply
 * settings, the attach-group links and the selected delivery links only. The AppState identity
 * fields come last. Local image files are Base64-encoded on the calling thread while the body is
 * built, before the JSON is posted asynchronously through the shared OkHttp client.
 */
package app.ordec.api;

import android.content.Context;
import android.text.TextUtils;

import app.config.AppState;
import app.http.HttpClientHolder;
import api.ApiConfig;
import app.util.ImageBase64Encoder;
import app.util.StringUtils;

import com.gallevia.object.common.CommonSelectImageObject;
import com.gallevia.object.req.ordec.ECProductDeliveryMapReq;
import com.gallevia.object.req.ordec.ORDECProductAttachMapReq;
import com.gallevia.object.req.ordec.ORDECProductSupplySettingReq;
import com.gallevia.object.req.ordec.SetORDECProductReq;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 設定商店內 商品 資訊 相關設定
 */

public class SetOrdecProductApi {

    public static void setOrdecProduct(Context context, Callback httpCallbackListener, String companyId, String storeId, SetORDECProductReq setORDECProductReq, List<CommonSelectImageObject> sloganImages, List<CommonSelectImageObject> infoImages) {
        String method = ApiConfig.getOrdEcDomain(context) + "SetORDECProduct";

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("ORG_Company_ID", companyId);
            jsonObject.put("ORG_Store_ID", storeId);
            jsonObject.put("ORD_ECProductStoreMap_ID", StringUtils.nullToEmpty(setORDECProductReq.getORDECProductStoreMapID()));
            jsonObject.put("ORD_ECProductGroup_ID", StringUtils.nullToEmpty(setORDECProductReq.getORDECProductGroupID()));

            JSONArray ImageReqs = new JSONArray();

            // Each media entry takes one of three paths. A non-empty YouTube path wins and is sent
            // with type "3"; otherwise a non-empty image path is sent; an entry with neither is
            // dropped. Both lists must be non-null, because size() is called on them.
            if (sloganImages.size() > 0) {
                for (CommonSelectImageObject result : sloganImages) {

                    if (!TextUtils.isEmpty(result.getYoutubePath())) {

                        JSONObject imageReq = new JSONObject();
                        imageReq.put("id", StringUtils.nullToEmpty(result.getId()));
                        imageReq.put("SYS_ContentAppendixType_ID", "3");
                        imageReq.put("YoutubePath", result.getYoutubePath());

                        ImageReqs.put(imageReq);
                    } else if (!TextUtils.isEmpty(result.getImagePath())) {

                        JSONObject imageReq = new JSONObject();
                        imageReq.put("id", StringUtils.nullToEmpty(result.getId()));

                        // Only local images are uploaded as Base64; remote ones are sent by id
                        if (result.getImagePath().contains("http://") || result.getImagePath().contains("https://")) {} else {
                            imageReq.put("SYS_ContentAppendixType_ID", "1");
                            // Encoding runs synchronously here, so a large local file delays the
                            // call to enqueue by the time it takes to read and encode it.
                            imageReq.put("Base64EncodeStr", ImageBase64Encoder.encode(context, result.getImagePath()));
                        }

                        ImageReqs.put(imageReq);
                    }
                }
            }

            // Array order follows the input list with skipped entries removed. For example, slogan
            // entries [YouTube, local image, neither] give two objects: type "3", then type "1".
            jsonObject.put("ImageReqs", ImageReqs);

            JSONArray InfoImageReqs = new JSONArray();

            // InfoImageReqs repeats the slogan rules exactly, so a change to one branch has to be
            // mirrored here to keep the two arrays consistent.
            if (infoImages.size() > 0) {
                for (CommonSelectImageObject result : infoImages) {

                    if (!TextUtils.isEmpty(result.getYoutubePath())) {

                        JSONObject imageReq = new JSONObject();
                        imageReq.put("id", StringUtils.nullToEmpty(result.getId()));
                        imageReq.put("SYS_ContentAppendixType_ID", "3");
                        imageReq.put("YoutubePath", result.getYoutubePath());

                        InfoImageReqs.put(imageReq);
                    } else if (!TextUtils.isEmpty(result.getImagePath())) {

                        JSONObject imageReq = new JSONObject();
                        imageReq.put("id", StringUtils.nullToEmpty(result.getId()));

                        if (result.getImagePath().contains("http://") || result.getImagePath().contains("https://")) {} else {
                            imageReq.put("SYS_ContentAppendixType_ID", "1");
                            imageReq.put("Base64EncodeStr", ImageBase64Encoder.encode(context, result.getImagePath()));
                        }

                        InfoImageReqs.put(imageReq);
                    }
                }
            }

            jsonObject.put("InfoImageReqs", InfoImageReqs);

            jsonObject.put("ECProductName", StringUtils.nullToEmpty(setORDECProductReq.getECProductName()));
            jsonObject.put("ECProductContant", StringUtils.nullToEmpty(setORDECProductReq.getECProductContant()));
            jsonObject.put("IsOpenEC", StringUtils.nullToEmpty(setORDECProductReq.getIsOpenEC()));
            jsonObject.put("Cash", StringUtils.nullToEmpty(setORDECProductReq.getCash()));
            jsonObject.put("SaleCash", StringUtils.nullToEmpty(setORDECProductReq.getSaleCash()));
            // Unlike the attach items in SetOrdecAttachItemApi, the product's Sorting is taken
            // from the request object rather than from a counter.
            jsonObject.put("Sorting", StringUtils.nullToEmpty(setORDECProductReq.getSorting()));
            jsonObject.put("ORD_ECProduct_ID", StringUtils.nullToEmpty(setORDECProductReq.getORDECProductID()));


            JSONArray ORDECProductSupplySettingReqs = new JSONArray();

            // Every supply setting is sent, with no filter. Each object repeats its own
            // ORD_ECProduct_ID alongside the top-level one.
            for (ORDECProductSupplySettingReq ORDECProductSupplySettingReq : setORDECProductReq.getORDECProductSupplySettingReqs()) {

                JSONObject contentObjects = new JSONObject();

                contentObjects.put("ORD_ECProduct_ID", StringUtils.nullToEmpty(ORDECProductSupplySettingReq.getORDECProductID()));
                contentObjects.put("SupplyQTYType", StringUtils.nullToEmpty(ORDECProductSupplySettingReq.getSupplyQTYType()));
                contentObjects.put("SupplyQTY", StringUtils.nullToEmpty(ORDECProductSupplySettingReq.getSupplyQTY()));
                contentObjects.put("UplimitQTY", StringUtils.nullToEmpty(ORDECProductSupplySettingReq.getUplimitQTY()));
                contentObjects.put("SupplyStartTime", StringUtils.nullToEmpty(ORDECProductSupplySettingReq.getSupplyStartTime()));
                contentObjects.put("SupplyEndTime", StringUtils.nullToEmpty(ORDECProductSupplySettingReq.getSupplyEndTime()));
                contentObjects.put("ORD_ECProductSupplySetting_ID", StringUtils.nullToEmpty(ORDECProductSupplySettingReq.getORDECProductSupplySettingID()));

                ORDECProductSupplySettingReqs.put(contentObjects);
            }

            jsonObject.put("ORDECProductSupplySettingReqs", ORDECProductSupplySettingReqs);

            JSONArray ORDECProductAttachMapReqs = new JSONArray();

            // Attach-group links send only the group ID for each entry, so any other data on the
            // link objects is ignored.
            for (ORDECProductAttachMapReq ORDECProductAttachMap : setORDECProductReq.getORDECProductAttachMapReqs()) {

                JSONObject contentObjects = new JSONObject();

                contentObjects.put("ORD_ECAttachItemGroup_ID", StringUtils.nullToEmpty(ORDECProductAttachMap.getORDECAttachItemGroupID()));

                ORDECProductAttachMapReqs.put(contentObjects);
            }

            jsonObject.put("ORDECProductAttachMapReqs", ORDECProductAttachMapReqs);

            JSONArray ECProductDeliveryMapReqs = new JSONArray();

            for (ECProductDeliveryMapReq eCProductDeliveryMap : setORDECProductReq.getECProductDeliveryMapReqs()) {

                // Only delivery links marked selected are sent, each with its setting ID and its
                // mapping ID. For example, three available options with two selected yield two
                // entries; an unselected option is simply absent from the array.
                if (eCProductDeliveryMap.isSelect()) {

                    JSONObject contentObjects = new JSONObject();

                    contentObjects.put("ORD_ECDeliveryStoreSetting_ID", StringUtils.nullToEmpty(eCProductDeliveryMap.getORDECDeliveryStoreSettingID()));
                    contentObjects.put("ORD_ECProductDeliverySettingMap_ID", StringUtils.nullToEmpty(eCProductDeliveryMap.getORDECProductDeliverySettingMapID()));

                    ECProductDeliveryMapReqs.put(contentObjects);
                }

            }

            // With no selected options, the key still goes out holding an empty array.
            jsonObject.put("ECProductDeliveryMapReqs", ECProductDeliveryMapReqs);

            // The identity values are added after all product data and are read from AppState when
            // the body is built.
            jsonObject.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", AppState.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey", AppState.getInstance().getApiKey(context));
        } catch (Exception ex) {
        }

        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, jsonObject.toString());
        Request request = new Request.Builder()
                .url(method)
                .post(body)
                .build();
        // The callback fires on an OkHttp worker thread after the server answers or the call
        // fails.
        HttpClientHolder.getOkHttpClient().newCall(request).enqueue(httpCallbackListener);
    }

}
