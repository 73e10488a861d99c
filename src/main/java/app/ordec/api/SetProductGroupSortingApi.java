/*
 * Sends a full ordering of a store's product groups, and of the products inside each group, to the
 * SetORDECProductGroupSorting endpoint. The method walks the caller's list of groups in order,
 * numbers each group and each product by its position, and nests the product entries under their
 * group before it adds the identity fields and API key from AppState. The request is enqueued on
 * the shared OkHttp client, and the result arrives only through httpCallback.
 */
package app.ordec.api;

import android.content.Context;

import app.config.AppState;
import app.http.HttpClientHolder;
import api.ApiConfig;
import com.gallevia.object.rep.ordec.GetORDECProductGroupListRep;
import com.gallevia.object.rep.ordec.GetORDECProductListRep;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetProductGroupSortingApi {

    public static void setProductGroupSorting(Context ctx, Callback httpCallback,
                                              String orgCompanyID, String orgStoreID,
                                              List<GetORDECProductGroupListRep> getORDECProductGroupListReps) {
        String url = ApiConfig.getOrdEcDomain(ctx) + "SetORDECProductGroupSorting";
        JSONObject requestObj = new JSONObject();

        try {
            requestObj.put("ORG_Company_ID", orgCompanyID);
            requestObj.put("ORG_Store_ID", orgStoreID);

            // Sorting values come only from list position, never from a field on the reps, so to
            // reorder, the caller rearranges the list before calling.
            JSONArray ECProductGroupSortingReqs = new JSONArray();
            // Group numbering starts at 1. For groups [A, B], where A holds products [x, y] and B
            // holds [z], the body gets A=1 with x=1 and y=2, then B=2 with z=1.
            int ECProductGroupSorting = 1;

            for (GetORDECProductGroupListRep getORDECProductGroupListRep : getORDECProductGroupListReps) {
                JSONObject ECProductGroupSortingObj = new JSONObject();

                ECProductGroupSortingObj.put("ORD_ECProductGroup_ID", getORDECProductGroupListRep.getORDECProductGroupID());
                // The counter is turned into text, so sorting goes out as "1", "2" and so on, not
                // as JSON numbers.
                ECProductGroupSortingObj.put("Sorting", "" + ECProductGroupSorting);

                JSONArray ECProductSortingReqs = new JSONArray();
                // The product counter is reset for each group, so a product's sorting is relative
                // to its own group, not to the whole list.
                int ECProductSorting = 1;

                for (GetORDECProductListRep getORDECProductListRep : getORDECProductGroupListRep.getGetORDECProductListReps()) {
                    JSONObject ECProductSortingObj = new JSONObject();

                    // Each product sends both its store-map ID and its product ID, read from the
                    // rep unchanged.
                    ECProductSortingObj.put("ORD_ECProductStoreMap_ID", getORDECProductListRep.getORDECProductStoreMapID());
                    ECProductSortingObj.put("ORD_ECProduct_ID", getORDECProductListRep.getORDECProductID());
                    ECProductSortingObj.put("Sorting", "" + ECProductSorting);

                    ECProductSortingReqs.put(ECProductSortingObj);
                    ECProductSorting++;
                }
                ECProductGroupSortingObj.put("ORDECProductSortingReqs", ECProductSortingReqs);
                ECProductGroupSortingReqs.put(ECProductGroupSortingObj);
                ECProductGroupSorting++;
            }
            // An empty group list still puts an empty ORDECProductGroupSortingReqs array in the
            // body.
            requestObj.put("ORDECProductGroupSortingReqs", ECProductGroupSortingReqs);

            requestObj.put("USR_AccountInfo_ID", AppState.getInstance().getAccountInfoId(ctx));
            requestObj.put("DeviceID", AppState.getInstance().getDeviceId(ctx));
            requestObj.put("USR_AppDeviceInfo_ID", AppState.getInstance().getDeviceInfoId(ctx));
            requestObj.put("USR_MemberInfo_ID", AppState.getInstance().getMemberInfoId(ctx));
            requestObj.put("ApiKey", AppState.getInstance().getApiKey(ctx));

        } catch (Exception e) {

        }

        RequestBody requestBody = RequestBody.create(HttpClientHolder.MEDIA_TYPE_JSON, requestObj.toString());

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(httpCallback);
    }
}
