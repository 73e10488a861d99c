/*
 * Lets the user reorder product groups and the products inside them for one store and company,
 * delete either, and send the resulting order to the server. The store and company IDs come from
 * the launching intent or the saved state, and every request carries them. The group list is
 * requested once, from initViews; tapping a group copies its products into productList, which the
 * second RecyclerView shows, and product drags are mirrored into that group's own list. Each
 * request shows progress and hands OkHttp a callback that parses the body with Gson, then updates
 * the lists and adapters on the UI thread. A successful sort, or Back after any deletion, starts
 * SetECProductManageActivity with the same IDs.
 */
package com.gallevia.main.ordec;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ordec.SetECProductSortGroupAdapter;
import com.gallevia.adapter.ordec.SetECProductSortProductAdapter;
import com.gallevia.apiModel.ordec.DelORDECProductGroupModel;
import com.gallevia.apiModel.ordec.DelORDECProductModel;
import com.gallevia.apiModel.ordec.GetORDECProductGroupListModel;
import com.gallevia.apiModel.ordec.SetORDECProductGroupSortingModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.rep.ordec.GetORDECProductGroupListRep;
import com.gallevia.object.rep.ordec.GetORDECProductListRep;

import app.ordec.api.DelOrdecProductApi;
import app.ordec.api.DelOrdecProductGroupApi;
import app.ordec.api.ProductGroupList;
import app.ordec.api.SetProductGroupSortingApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.listener.OnIndexChangedListener;
import app.listener.OnRangeChangedListener;
import app.listener.OnViewActionListener;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import touch.DragSortCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SetECProductSortActivity extends BaseActivity {
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.set_ecproductsort_page_recyclerview_group)
    RecyclerView setEcproductsortPageRecyclerviewGroup;
    @BindView(R.id.set_ecproductsort_page_recyclerview_product)
    RecyclerView setEcproductsortPageRecyclerviewProduct;
    @BindView(R.id.set_ecproductsort_page_sent_btn)
    Button setEcproductsortPageSentBtn;
    @BindView(R.id.set_ecproductsort_page_add_btn)
    TextView setEcproductsortPageAddBtn;

    /**
     * Empty until onCreate fills them from the intent or the saved bundle. Every API call sends
     * both, and both are passed back to SetECProductManageActivity.
     */
    private String storeId = "", companyId = "";
    /**
     * Set by fetchGroupsOnce before the first group-list request, so later calls to
     * fetchGroupsOnce send nothing.
     */
    private boolean loaded;
    /**
     * Becomes true after a successful group or product deletion. onKeyDown then starts
     * SetECProductManageActivity instead of just finishing.
     */
    private boolean dataChanged = false;

    private SetECProductSortGroupAdapter groupAdapter = null;
    private SetECProductSortProductAdapter productAdapter = null;

    /**
     * Holds only groups whose ID is non-empty, as filtered in groupListCallback. The group adapter
     * is built on this same list object, so it must be changed in place and never reassigned.
     */
    private List<GetORDECProductGroupListRep> groupList = new ArrayList<>();
    /**
     * Holds the selected group's products. It is a separate list that holds the same element
     * objects as that group's own list, so a removal or reorder here has to be repeated on the
     * group's list.
     */
    private List<GetORDECProductListRep> productList = new ArrayList<>();

    /**
     * These carry the target ID from the delete listener to the asynchronous request and its
     * callback. They are reset to empty only after a successful local removal.
     */
    private String selectedGroupId = "", selectedProductId = "";

    private OnViewActionListener groupClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            // The adapter is expected to store the row position as an Integer tag. A missing tag
            // would make this cast throw.
            int block = (int) view.getTag();
            // Exactly one group stays selected: first every flag is cleared, then only the tapped
            // group is marked.
            for (GetORDECProductGroupListRep getORDECProductGroupListRep : groupList) {
                getORDECProductGroupListRep.setSelect(false);
            }
            GetORDECProductGroupListRep getORDECProductGroupListRep = groupList.get(block);
            getORDECProductGroupListRep.setSelect(true);
            // Clearing productList and refilling it with the group's products keeps the same list
            // object that the product adapter is bound to.
            productList.clear();
            if (getORDECProductGroupListRep.getGetORDECProductListReps().size()>0){
                productList.addAll(getORDECProductGroupListRep.getGetORDECProductListReps());
            }
            groupAdapter.notifyDataSetChanged();
            productAdapter.notifyDataSetChanged();
        }

        @Override
        public void onViewReleased(View view) {

        }
    };
    private OnIndexChangedListener groupDeleteListener = new OnIndexChangedListener() {
        @Override
        public void onIndexChanged(int position) {
            // A position of -1 means no valid row. Unlike a product, a group is deleted at once,
            // with no confirmation dialog.
            if (position != -1) {
                selectedGroupId = groupList.get(position).getORDECProductGroupID();
                sendDeleteGroup();
            }

        }
    };

    private OnIndexChangedListener productDeleteListener = new OnIndexChangedListener() {
        @Override
        public void onIndexChanged(int position) {
            if (position != -1) {
                selectedProductId = productList.get(position).getORDECProductStoreMapID();
                // Product deletion waits for the dialog. onDialogAction sends it on DelProduct.
                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.DelProduct, getString(R.string.del_check), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
            }
        }
    };

    // Mirrors a product move in the owning group's product list
    private OnRangeChangedListener productSwapListener = new OnRangeChangedListener() {
        @Override
        public void onRangeChanged(int from, int to) {
            // The selected group's list is swapped at the same indices as productList, because
            // productList was copied from that list in the same order. For example, a drag from 1
            // to 2 swaps entries 1 and 2 in the group's list too.
            if (from != -1) {
                GetORDECProductListRep getORDECProductListRep = productList.get(from);
                if (getORDECProductListRep != null) {
                    String groupId = getORDECProductListRep.getORDECProductGroupID();
                    // The lookup uses a probe object built from the group ID. It finds the group
                    // only if the rep's equals compares IDs; otherwise the index is -1 and the
                    // move is not mirrored.
                    int groupIndex = groupList.indexOf(new GetORDECProductGroupListRep(groupId));
                    if (groupIndex != -1) {
                        Collections.swap(groupList.get(groupIndex).getGetORDECProductListReps(), from, to);
                    }
                }
            }
        }
    };
    private DragSortCallback groupTouchCallback = null;
    private DragSortCallback productTouchCallback = null;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint api) {
        // Each case re-sends the request for its endpoint. It reuses whatever groupList,
        // selectedGroupId or selectedProductId hold at that moment.
        switch (api){
            case GetORDECProductGroupList:
                sendGetGroupList();
                break;
            case SetORDECProductGroupSorting:
                sendSortGroups();
                break;
            case DelORDECProduct:
                sendDeleteProduct();
                break;
            case DelORDECProductGroup:
                sendDeleteGroup();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_ecproductsort_page);
        ButterKnife.bind(this);
        // On a fresh start, IDs come from the intent extras, and a missing extra leaves the field
        // as "". On a recreation they come from the keys that onSaveInstanceState wrote.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = (getIntent().getStringExtra("ORG_Store_ID"));
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = (getIntent().getStringExtra("ORG_Company_ID"));
            }
        } else {
            //橫式直式翻轉
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
        }

        commonTitleTextview.setText(getString(R.string.sys_sorting));

        // initViews must run after ButterKnife.bind, because it uses the bound RecyclerViews.
        initViews();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // After a deletion, the manage screen is brought forward with the same store and
                // company. CLEAR_TOP removes the activities above it, and SINGLE_TOP reuses its
                // existing instance.
                if (dataChanged) {
                    Intent intent = new Intent(getContext(), SetECProductManageActivity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    // setFlags replaces any earlier flags, and the two addFlags calls then add
                    // CLEAR_TOP and SINGLE_TOP to REORDER_TO_FRONT.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } else {
                    finish();
                }
                break;
        }
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys match the ones onCreate reads back, so the IDs survive a recreation.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) object;
            // Both confirmation dialogs in this class come back here. The type given when each
            // dialog was built decides whether the sort or the product deletion is sent.
            switch (commonAlertDialogObject.getCommonActionTypeEnum()) {
                case SetORDECProductGroupSorting:
                    sendSortGroups();
                    break;
                case DelProduct:
                    sendDeleteProduct();
                    break;
                default:
                    break;
            }
        }
    }

    private void initViews() {
        groupAdapter = new SetECProductSortGroupAdapter(getContext(), groupList);
        groupAdapter.setClickListener(groupClickListener);
        groupAdapter.setDeleteListener(groupDeleteListener);
        setEcproductsortPageRecyclerviewGroup.setLayoutManager(new LinearLayoutManager(getContext()));
        setEcproductsortPageRecyclerviewGroup.setItemAnimator(new DefaultItemAnimator());
        setEcproductsortPageRecyclerviewGroup.setAdapter(groupAdapter);
        // A view cache size of zero sends rows that scroll off back to the adapter for rebinding,
        // not to the cache.
        setEcproductsortPageRecyclerviewGroup.setItemViewCacheSize(0);

        // Items are reordered by drag only. Swipe is off for both lists.
        groupTouchCallback = new DragSortCallback(groupAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(groupTouchCallback);
        touchHelper.attachToRecyclerView(setEcproductsortPageRecyclerviewGroup);
        groupTouchCallback.dragEnabled = true;
        groupTouchCallback.swipeEnabled = false;

        productAdapter = new SetECProductSortProductAdapter(getContext(), productList);
        productAdapter.setDeleteListener(productDeleteListener);
        // The move listener lets product drags reach productSwapListener, which keeps the group's
        // own list in the same order.
        productAdapter.setMoveListener(productSwapListener);
        setEcproductsortPageRecyclerviewProduct.setLayoutManager(new LinearLayoutManager(getContext()));
        setEcproductsortPageRecyclerviewProduct.setItemAnimator(new DefaultItemAnimator());
        setEcproductsortPageRecyclerviewProduct.setAdapter(productAdapter);
        setEcproductsortPageRecyclerviewProduct.setItemViewCacheSize(0);

        productTouchCallback = new DragSortCallback(productAdapter);
        ItemTouchHelper productTouchHelper = new ItemTouchHelper(productTouchCallback);
        productTouchHelper.attachToRecyclerView(setEcproductsortPageRecyclerviewProduct);
        productTouchCallback.dragEnabled = true;
        productTouchCallback.swipeEnabled = false;

        // The fetch comes last, because its callback notifies both adapters, and they exist only
        // from this point.
        fetchGroupsOnce();

    }

    @OnClick(R.id.set_ecproductsort_page_sent_btn)
    public void onViewClicked() {
        // Sorting is sent only after confirmation. onDialogAction routes
        // SetORDECProductGroupSorting to sendSortGroups.
        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.SetORDECProductGroupSorting, getString(R.string.sys_check_sent), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
    }

    private void fetchGroupsOnce() {
        // The loaded flag limits the group-list request to one per activity instance.
        if (!loaded) {
            loaded = true;
            sendGetGroupList();
        }
    }


    private void sendDeleteProduct(){
        showProgress();
        // This uses selectedProductId, set by productDeleteListener before its dialog was shown.
        DelOrdecProductApi.delOrdecProduct(getContext(), deleteProductCallback, companyId, storeId, selectedProductId);
    }

    private void sendDeleteGroup() {
        showProgress();
        DelOrdecProductGroupApi.delOrdecProductGroup(getContext(), deleteGroupCallback, companyId, storeId, selectedGroupId);
    }

    private void sendGetGroupList() {
        showProgress();
        ProductGroupList.requestProductGroupList(getContext(), groupListCallback, companyId, storeId);
    }

    private void sendSortGroups() {
        showProgress();
        // The whole groupList is sent in its current order, with each group's product list as
        // reordered by drags.
        SetProductGroupSortingApi.setProductGroupSorting(getContext(), sortGroupsCallback, companyId, storeId, groupList);
    }

    private Callback groupListCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // A network failure and a non-success status are both reported as handler MSG_ERROR.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // A non-success status is handled like a network failure.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
            } else {
                // This callback runs on an OkHttp background thread. The body is read and parsed
                // there, and the list changes happen inside runOnUiThread.
                dismissProgress();
                GetORDECProductGroupListModel model = null;
                try {
                    // An unreadable or unparsable body leaves the model null, which shows the data
                    // error dialog, as does an empty body, for which Gson returns null.
                    model = new Gson().fromJson(response.body().string(), GetORDECProductGroupListModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                GetORDECProductGroupListModel finalModel = model;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (finalModel == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else if (checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.GetORDECProductGroupList)) {
                            if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            } else {
                                // Groups with a null or empty ID are dropped; nullToEmpty turns
                                // null into "" before the check. For example, from IDs "A", null
                                // and "B", only A and B are kept.
                                groupList.clear();
                                for (GetORDECProductGroupListRep getORDECProductGroupListRep : finalModel.getGetORDECProductGroupListReps()) {
                                    if (!TextUtils.isEmpty(StringUtils.nullToEmpty(getORDECProductGroupListRep.getORDECProductGroupID()))){
                                        groupList.add(getORDECProductGroupListRep);
                                    }

                                }
                                // The first remaining group is selected and its products are
                                // shown. An empty result leaves both lists empty.
                                if (groupList.size()>0){
                                    groupList.get(0).setSelect(true);
                                    productList.addAll(groupList.get(0).getGetORDECProductListReps());
                                }
                                groupAdapter.notifyDataSetChanged();
                                productAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        }
    };

    private Callback sortGroupsCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
            } else {
                dismissProgress();
                SetORDECProductGroupSortingModel model = null;
                try {
                    model = new Gson().fromJson(response.body().string(), SetORDECProductGroupSortingModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                SetORDECProductGroupSortingModel finalModel = model;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (finalModel == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else if (checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.SetORDECProductGroupSorting)) {
                            if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            } else {



                                // On success, the manage screen is brought forward with the same
                                // IDs, using the same flags as Back after a deletion.
                                Intent intent = new Intent(getContext(), SetECProductManageActivity.class);
                                intent.putExtra("ORG_Store_ID", storeId);
                                intent.putExtra("ORG_Company_ID", companyId);
                                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                            }
                        }
                    }
                });
            }
        }
    };

    private Callback deleteGroupCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
            } else {
                dismissProgress();
                DelORDECProductGroupModel model = null;
                try {
                    model = new Gson().fromJson(response.body().string(), DelORDECProductGroupModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                DelORDECProductGroupModel finalModel = model;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (finalModel == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else if (checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.DelORDECProductGroup)) {
                            if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            } else {
                                // The group is found again by its ID rather than by row position,
                                // since the list may have changed while the request was pending.
                                int position = groupList.indexOf(new GetORDECProductGroupListRep(selectedGroupId));
                                // If the group is no longer present, the lists stay as they are.
                                // The adapters are still refreshed, and the deletion is still
                                // reported and counted.
                                if (position != -1){
                                    groupList.remove(position);
                                    selectedGroupId = "";
                                    productList.clear();
                                    // Selection moves to the first remaining group, even when
                                    // another group was selected. For example, deleting B from [A,
                                    // B, C] shows A's products.
                                    if (groupList.size()>0){
                                        for (GetORDECProductGroupListRep getORDECProductGroupListRep : groupList) {
                                            getORDECProductGroupListRep.setSelect(false);
                                        }
                                        groupList.get(0).setSelect(true);
                                        productList.addAll(groupList.get(0).getGetORDECProductListReps());
                                    }

                                }


                                groupAdapter.notifyDataSetChanged();
                                productAdapter.notifyDataSetChanged();
                                ToastUtils.show(getContext(), getString(R.string.sys_finish));
                                // From here on, Back returns to the manage screen so that it can
                                // show the deletion.
                                dataChanged = true;
                            }
                        }
                    }
                });
            }
        }
    };

    private Callback deleteProductCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
            } else {
                dismissProgress();
                DelORDECProductModel model = null;
                try {
                    model = new Gson().fromJson(response.body().string(), DelORDECProductModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                DelORDECProductModel finalModel = model;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (finalModel == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else if (checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.DelORDECProduct)) {
                            if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            } else {

                                // The product is located in productList by its ID, then removed
                                // from its owning group's list as well. Otherwise it would
                                // reappear when that group is tapped again, and it would be
                                // included in the next sort.
                                int position = productList.indexOf(new GetORDECProductListRep(selectedProductId));
                                if (position != -1){
                                    GetORDECProductListRep getORDECProductListRep = productList.get(position);
                                    // The owning group is found through the product's own group
                                    // ID. If no group matches, only productList is changed.
                                    int productGroupPosition = groupList.indexOf(new GetORDECProductGroupListRep(getORDECProductListRep.getORDECProductGroupID()));
                                    if (productGroupPosition != -1){
                                        GetORDECProductGroupListRep getORDECProductGroupListRep = groupList.get(productGroupPosition);
                                        int productRealPosition = getORDECProductGroupListRep.getGetORDECProductListReps().indexOf(new GetORDECProductListRep(selectedProductId));
                                        if (productRealPosition != -1) {
                                            getORDECProductGroupListRep.getGetORDECProductListReps().remove(productRealPosition);
                                        }
                                    }

                                    // The product is removed from productList only after its
                                    // group's list is handled, because the group lookup above
                                    // reads this same entry.
                                    productList.remove(position);
                                    selectedProductId = "";
                                }


                                // Only the product adapter is refreshed, since the group rows do
                                // not change.
                                productAdapter.notifyDataSetChanged();
                                ToastUtils.show(getContext(), getString(R.string.sys_finish));
                                dataChanged = true;
                            }
                        }
                    }
                });
            }
        }
    };

}
