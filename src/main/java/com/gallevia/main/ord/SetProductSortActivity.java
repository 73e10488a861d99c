/*
 * Screen for reordering and deleting product groups, and the products inside them, for one store
 * and company whose ids come from the launching intent or the saved state. The groups are fetched
 * once at startup. The first group is selected and its products are copied into productList, which
 * backs the second list. Dragging a product is mirrored into its owning group's own list, so
 * groupList holds the full order when the confirmed send button calls saveSorting. Every request
 * callback parses JSON on the network thread, then updates the lists and adapters on the UI
 * thread. Successful deletions set dataChanged, which decides where the back key goes.
 */
package com.gallevia.main.ord;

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
import com.gallevia.adapter.ord.SetProductSortGroupAdapter;
import com.gallevia.adapter.ord.SetProductSortProductAdapter;
import com.gallevia.apiModel.ord.DelORDProductGroupModel;
import com.gallevia.apiModel.ord.DelORDProductModel;
import com.gallevia.apiModel.ord.GetORDProductGroupListModel;
import com.gallevia.apiModel.ord.SetORDProductGroupSortingModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.rep.ord.GetORDProductGroupListRep;
import com.gallevia.object.rep.ord.GetORDProductListRep;

import app.order.api.DeleteProduct;
import app.order.api.DeleteProductGroup;
import app.order.api.ProductGroupListRequest;
import app.order.api.SetProductGroupSorting;

import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.base.BaseActivity;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import app.listener.OnIndexChangedListener;
import app.listener.OnRangeChangedListener;
import app.listener.OnViewActionListener;

import touch.DragSortCallback;

/**
 * Holds two drag-sortable lists, groups on one side and the selected group's products on the
 * other, and the request callbacks that change them.
 */
public class SetProductSortActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.set_productsort_page_add_btn)
    TextView setProductsortPageAddBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.set_productsort_page_recyclerview_group)
    RecyclerView setProductsortPageRecyclerviewGroup;
    @BindView(R.id.set_productsort_page_recyclerview_product)
    RecyclerView setProductsortPageRecyclerviewProduct;
    @BindView(R.id.set_productsort_page_sent_btn)
    Button setProductsortPageSentBtn;
    /**
     * Guards fetchInitialData so the startup group request runs at most once per instance.
     */
    private boolean loaded;
    /**
     * Stays empty when neither the intent nor the saved state supplies it; it is passed to every
     * request and to the manage screen.
     */
    private String storeId = "";
    private String companyId = "";
    /**
     * Set only after a successful group or product deletion; onKeyDown uses it to choose between
     * returning to the manage screen and simply finishing.
     */
    private boolean dataChanged = false;
    private SetProductSortGroupAdapter groupAdapter = null;
    private SetProductSortProductAdapter productAdapter = null;
    /**
     * Given to groupAdapter at construction and never reassigned; the code clears and refills it
     * in place and then calls notifyDataSetChanged.
     */
    private List<GetORDProductGroupListRep> groupList = new ArrayList<>();
    /**
     * Holds the products of the selected group. Its entries are the group's own product objects,
     * but the list itself is separate, so removals and swaps must be applied to both lists.
     */
    private List<GetORDProductListRep> productList = new ArrayList<>();
    /**
     * Carries the target of a delete from the listener to the request and then to its callback,
     * which finds the item again by id; it is reset to empty after the removal.
     */
    private String selectedGroupId = "";
    private String selectedProductId = "";
    private String selectedProductStoreMapId = "";

    /* 分類點擊監聽器 */
    private OnViewActionListener groupClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            int position = (int) view.getTag();

            for (GetORDProductGroupListRep group : groupList) {
                group.setSelect(false);
            }

            GetORDProductGroupListRep group = groupList.get(position);
            group.setSelect(true);

            productList.clear();
            if (group.getGetORDProductListReps().size() > 0) {
                productList.addAll(group.getGetORDProductListReps());
            }

            groupAdapter.notifyDataSetChanged();
            productAdapter.notifyDataSetChanged();
        }

        @Override
        public void onViewReleased(View view) {

        }
    };

    /* 群組刪除監聽器 */
    private OnIndexChangedListener groupSelectListener = new OnIndexChangedListener() {
        @Override
        public void onIndexChanged(int index) {
            if (index == -1) {
                return;
            }

            selectedGroupId = groupList.get(index).getORDProductGroupID();
            deleteGroup();
        }
    };

    /* 產品刪除監聽器 */
    private OnIndexChangedListener productDeleteListener = new OnIndexChangedListener() {
        @Override
        public void onIndexChanged(int index) {
            if (index == -1) {
                return;
            }
            selectedProductId = productList.get(index).getORDProductID();
            selectedProductStoreMapId = productList.get(index).getoRDProductStoreMapID();

            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                    NotificationType.DelProduct,
                    getString(R.string.del_check),
                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                    CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL
            ));
        }
    };

    /* 產品移動監聽器 */
    private OnRangeChangedListener productMoveListener = new OnRangeChangedListener() {
        @Override
        public void onRangeChanged(int fromPosition, int toPosition) {
            if (fromPosition == -1) {
                return;
            }

            GetORDProductListRep product = productList.get(fromPosition);
            if (product == null) {
                return;
            }
            int index = groupList.indexOf(new GetORDProductGroupListRep(product.getORDProductGroupID()));
            if (index == -1) {
                return;
            }
            Collections.swap(groupList.get(index).getGetORDProductListReps(), fromPosition, toPosition);
        }
    };
    /**
     * Built in initViews with drag on and swipe off, so rows can be reordered but not swiped away.
     */
    private DragSortCallback groupTouchCallback = null;
    private DragSortCallback productTouchCallback = null;

    /**
     * Called from initViews; the flag stops a second startup fetch if initViews runs again on the
     * same instance.
     */
    private void fetchInitialData() {
        if (loaded) {
            return;
        }
        loaded = true;
        // 載入分類
        fetchGroups();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * When the base class reports success for GetORDProductGroupList, the groups are requested
     * again; every other endpoint is ignored here.
     */
    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        switch (endpoint) {
            case GetORDProductGroupList -> {
                fetchGroups();
            }
        }
    }

    /**
     * Intent extras are read only on a fresh start; on re-creation the ids come from
     * onSaveInstanceState and default to empty. initViews must run after ButterKnife.bind because
     * it uses the bound RecyclerViews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_productsort_page);
        ButterKnife.bind(this);

        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
        }

        commonTitleTextview.setText(getString(R.string.sys_sorting));

        initViews();
    }

    /**
     * A view cache size of zero makes every row re-bind as it scrolls back into view. The touch
     * callbacks' flags are set after they are attached, and the fetch starts only once both
     * adapters exist, because its callback notifies both.
     */
    private void initViews() {
        groupAdapter = new SetProductSortGroupAdapter(getContext(), groupList);
        groupAdapter.setClickListener(groupClickListener);
        groupAdapter.setDeleteListener(groupSelectListener);
        setProductsortPageRecyclerviewGroup.setLayoutManager(new LinearLayoutManager(getContext()));
        setProductsortPageRecyclerviewGroup.setItemAnimator(new DefaultItemAnimator());
        setProductsortPageRecyclerviewGroup.setAdapter(groupAdapter);
        setProductsortPageRecyclerviewGroup.setItemViewCacheSize(0);

        groupTouchCallback = new DragSortCallback(groupAdapter);
        new ItemTouchHelper(groupTouchCallback).attachToRecyclerView(setProductsortPageRecyclerviewGroup);
        groupTouchCallback.dragEnabled = true;
        groupTouchCallback.swipeEnabled = false;

        productAdapter = new SetProductSortProductAdapter(getContext(), productList);
        productAdapter.setDeleteListener(productDeleteListener);
        productAdapter.setMoveListener(productMoveListener);
        setProductsortPageRecyclerviewProduct.setLayoutManager(new LinearLayoutManager(getContext()));
        setProductsortPageRecyclerviewProduct.setItemAnimator(new DefaultItemAnimator());
        setProductsortPageRecyclerviewProduct.setAdapter(productAdapter);
        setProductsortPageRecyclerviewProduct.setItemViewCacheSize(0);

        productTouchCallback = new DragSortCallback(productAdapter);
        new ItemTouchHelper(productTouchCallback).attachToRecyclerView(setProductsortPageRecyclerviewProduct);
        productTouchCallback.dragEnabled = true;
        productTouchCallback.swipeEnabled = false;

        fetchInitialData();
    }

    /**
     * With changes pending, the manage screen is reused and brought to the front: setFlags
     * replaces any earlier flags, then CLEAR_TOP and SINGLE_TOP clear the activities above it.
     * Otherwise the screen just finishes. It returns false for every key, including back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dataChanged) {
                Intent intent = new Intent(getContext(), SetProductManageActivity.class);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else {
                finish();
            }
        }
        return false;
    }

    /**
     * 刪除產品請求
     */
    private void deleteProduct() {
        showProgress();
        DeleteProduct.deleteProduct(getContext(), deleteProductCallback,
                companyId, storeId, selectedProductId, selectedProductStoreMapId);
    }

    /**
     * 刪除群組請求
     */
    private void deleteGroup() {
        showProgress();
        DeleteProductGroup.deleteProductGroup(getContext(), deleteGroupCallback,
                companyId, storeId, selectedGroupId);
    }

    /**
     * 取得群組列表請求
     */
    private void fetchGroups() {
        showProgress();
        ProductGroupListRequest.fetch(getContext(), groupListCallback,
                companyId, storeId, "");
    }

    /**
     * 送出排序請求
     */
    private void saveSorting() {
        showProgress();
        SetProductGroupSorting.setProductGroupSorting(getContext(), saveSortingCallback,
                companyId, storeId, groupList);
    }

    /**
     * Saves the same keys that onCreate reads back when the activity is re-created.
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putString("ORG_Store_ID", storeId);
        savedInstanceState.putString("ORG_Company_ID", companyId);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Only asks for confirmation; saveSorting runs from onDialogAction when the
     * SetORDProductGroupSorting dialog is confirmed.
     */
    @OnClick({R.id.set_productsort_page_sent_btn})
    public void onViewClicked() {

        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                NotificationType.SetORDProductGroupSorting,
                getString(R.string.sys_check_sent),
                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL
        ));
    }

    /**
     * Routes a confirmed dialog to its request by notification type; other types, such as Alert,
     * only reach the base class.
     */
    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject dialogObject = (CommonAlertDialogObject) object;
            switch (dialogObject.getCommonActionTypeEnum()) {
                case SetORDProductGroupSorting -> {
                    saveSorting();
                }
                case DelProduct -> {
                    deleteProduct();
                }
            }
        }
    }

    /* 依照群組獲取產品列表回呼 */
    private Callback groupListCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            dismissProgress();
            Gson gson;
            String result;
            // Stays null if reading the body or parsing fails, and the UI step then shows the
            // data-error dialog.
            GetORDProductGroupListModel model = null;
            try {
                gson = new Gson();
                result = response.body().string();
                model = gson.fromJson(result, GetORDProductGroupListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final GetORDProductGroupListModel finalModel = model;
            // The lists and adapters are only changed inside this Runnable, because views must be
            // updated on the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        return;
                    }

                    // 解析成功
                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.GetORDProductGroupList)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert,
                                finalModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        return;
                    }

                    groupList.clear();
                    // Groups whose id is null or empty are dropped, so each kept group can be
                    // found by id later in the move and delete paths.
                    for (GetORDProductGroupListRep rep : finalModel.getGetORDProductGroupListReps()) {
                        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getORDProductGroupID()))) {
                            groupList.add(rep);
                        }
                    }

                    // The first group is selected by default and its products fill the product
                    // list; with no groups, both lists show empty.
                    if (groupList.size() > 0) {
                        groupList.get(0).setSelect(true);
                        productList.addAll(groupList.get(0).getGetORDProductListReps());
                    }

                    groupAdapter.notifyDataSetChanged();
                    productAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * 刪除群組回呼
     */
    private Callback deleteGroupCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            dismissProgress();
            Gson gson;
            String result;
            DelORDProductGroupModel model = null;
            try {
                gson = new Gson();
                result = response.body().string();
                model = gson.fromJson(result, DelORDProductGroupModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final DelORDProductGroupModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        return;
                    }

                    // 解析成功
                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.DelORDProductGroup)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert,
                                finalModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        return;
                    }
                    // The group is found again by the id stored when the delete was requested.
                    int index = groupList.indexOf(new GetORDProductGroupListRep(selectedGroupId));
                    // After the removal the first remaining group becomes the selected one. For
                    // example, deleting group B from [A, B, C] leaves A selected and productList
                    // filled with A's products. If no groups remain, productList is simply
                    // cleared.
                    if (index != -1) {
                        groupList.remove(index);
                        // 群組id欄位清空
                        selectedGroupId = "";

                        productList.clear();
                        if (groupList.size() > 0) {
                            for (GetORDProductGroupListRep group : groupList) {
                                group.setSelect(false);
                            }
                            groupList.get(0).setSelect(true);
                            productList.addAll(groupList.get(0).getGetORDProductListReps());
                        }
                    }

                    // These run even when the id was not found, so the toast and dataChanged still
                    // follow any response the server accepted.
                    groupAdapter.notifyDataSetChanged();
                    productAdapter.notifyDataSetChanged();
                    ToastUtils.show(getContext(), getString(R.string.sys_finish));
                    dataChanged = true;
                }
            });
        }
    };

    /**
     * 刪除產品回呼
     */
    private Callback deleteProductCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            dismissProgress();
            Gson gson;
            String result;
            DelORDProductModel model = null;
            try {
                gson = new Gson();
                result = response.body().string();
                model = gson.fromJson(result, DelORDProductModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final DelORDProductModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        return;
                    }

                    // 解析成功
                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.DelORDProduct)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert,
                                finalModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        return;
                    }

                    // The product is removed both from its group's list, found through the
                    // product's group id, and from productList. If it were removed from only one,
                    // the next group click or saveSorting would show or send the deleted product
                    // again.
                    int index = productList.indexOf(new GetORDProductListRep(selectedProductId));
                    if (index != -1) {
                        GetORDProductListRep product = productList.get(index);
                        int groupIndex = groupList.indexOf(new GetORDProductGroupListRep(product.getORDProductGroupID()));
                        if (groupIndex != -1) {
                            GetORDProductGroupListRep group = groupList.get(groupIndex);
                            int productIndex = group.getGetORDProductListReps().indexOf(new GetORDProductListRep(selectedProductId));
                            if (productIndex != -1) {
                                group.getGetORDProductListReps().remove(productIndex);
                            }
                        }

                        productList.remove(index);
                        // 產品id欄位清空
                        selectedProductId = "";
                    }

                    productAdapter.notifyDataSetChanged();
                    ToastUtils.show(getContext(), getString(R.string.sys_finish));
                    dataChanged = true;
                }
            });
        }
    };

    /**
     * Follows the same parse-then-UI-thread path as the other callbacks. On success it returns to
     * the manage screen with the same flags used by onKeyDown.
     */
    private Callback saveSortingCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            dismissProgress();
            Gson gson;
            String result;
            SetORDProductGroupSortingModel model = null;
            try {
                gson = new Gson();
                result = response.body().string();
                model = gson.fromJson(result, SetORDProductGroupSortingModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final SetORDProductGroupSortingModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        return;
                    }

                    // 解析成功
                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.DelORDProduct)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert,
                                finalModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        return;
                    }

                    // This screen is not finished here; CLEAR_TOP removes it when the manage
                    // screen is brought back to the top.
                    Intent intent = new Intent(getContext(), SetProductManageActivity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            });
        }
    };
}
