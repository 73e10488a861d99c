/*
 * Sends the full display order of a store's product groups, and of the products inside each group,
 * to SetORDProductGroupSorting. The order is taken from list position: the outer loop numbers the
 * groups, and a nested loop numbers the products of each group, restarting at 1 for every group.
 * The nested JSON mirrors that structure and is posted asynchronously with the AppState session
 * fields.
 */
package app.order.api;

import android.content.Context;

import com.gallevia.object.rep.ord.GetORDProductGroupListRep;
import com.gallevia.object.rep.ord.GetORDProductListRep;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.ApiConfig;
import app.config.AppState;
import app.http.HttpClientHolder;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

public class SetProductGroupSorting {
    public static void setProductGroupSorting(Context parentView, Callback httpCallback, String companyID, String storeID, List<GetORDProductGroupListRep> getORDProductGroupListReps) {
        String url = ApiConfig.getOrdDomain(parentView) + "SetORDProductGroupSorting";
        JSONObject postData = new JSONObject();
        try {
            postData.put("ORG_Company_ID", companyID);
            postData.put("ORG_Store_ID", storeID);
            JSONArray ordProductGroupArray = new JSONArray();
            // Positions are 1-based. For groups [A with p1, p2; B with p3], the body sends A "1",
            // p1 "1", p2 "2", B "2", p3 "1".
            int ORDProductGroupSorting = 1;
            for (GetORDProductGroupListRep getORDProductGroupListRep : getORDProductGroupListReps) {
                JSONObject ordProductGroupData = new JSONObject();
                // IDs are put without a null guard, so a null ID leaves its key out.
                ordProductGroupData.put("ORD_ProductGroup_ID", getORDProductGroupListRep.getORDProductGroupID());
                ordProductGroupData.put("Sorting", ORDProductGroupSorting + "");
                JSONArray ordProductSortingArray = new JSONArray();
                // The product counter is declared inside the group loop, so numbering restarts for
                // every group.
                int ORDProductSorting = 1;
                for (GetORDProductListRep getORDProductListRep : getORDProductGroupListRep.getGetORDProductListReps()) {
                    JSONObject ordProductSortingData = new JSONObject();
                    // Each product is identified both by its store-map ID and by its product ID.
                    ordProductSortingData.put("ORD_ProductStoreMap_ID", getORDProductListRep.getoRDProductStoreMapID());
                    ordProductSortingData.put("ORD_Product_ID", getORDProductListRep.getORDProductID());
                    ordProductSortingData.put("Sorting", ORDProductSorting + "");
                    ORDProductSorting++;
                    ordProductSortingArray.put(ordProductSortingData);
                }

                ordProductGroupData.put("ORDProductSortingReqs", ordProductSortingArray);
                ordProductGroupArray.put(ordProductGroupData);
                ORDProductGroupSorting++;
            }
            // An empty group list still sends an empty array. A null list throws at the loop, and
            // the catch then leaves out this key and the session fields.
            postData.put("ORDProductGroupSortingReqs", ordProductGroupArray);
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
                .build();
        HttpClientHolder.getOkHttpClient()
                .newCall(request)
                .enqueue(httpCallback);
    }
}
