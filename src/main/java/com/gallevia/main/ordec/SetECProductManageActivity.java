/*
 * Shows a flat list of product groups, each followed by its products, built from the product group
 * list API for the store and company ids taken from the launching intent or from saved state.
 * initRecyclerView binds the adapter to the shared productList and sets up pull-to-refresh, then
 * calls loadData, which sends the request unless isLoading is already set. requestCallback parses
 * the reply on the OkHttp thread and rebuilds productList on the UI thread. A refresh clears the
 * list and resets isLoading so loadData can run again, and onNewIntent updates the ids and
 * triggers that refresh. Row taps and the two buttons open the group, product and sort screens,
 * passing the same ids along.
 */
package com.gallevia.main.ordec;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ordec.SetECProductManageAdapter;
import com.gallevia.apiModel.ordec.GetORDECProductGroupListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ordec.SetECProductManageAdapterObject;
import com.gallevia.object.rep.ordec.GetORDECProductGroupListRep;
import com.gallevia.object.rep.ordec.GetORDECProductListRep;
import com.gallevia.widget.ComSTAddBtn;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ordec.api.ProductGroupList;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.listener.OnItemClickListener;
import app.listener.OnViewActionListener;
import app.util.DialogUtils;
import app.util.StringUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SetECProductManageActivity extends BaseActivity {

    private SetECProductManageAdapter adapter;
    /**
     * Set by loadData and cleared only in the refresh listener, so a later loadData call does
     * nothing until a refresh runs.
     */
    private boolean isLoading;

    /**
     * Both ids start as "" and are passed to every screen this activity starts and to the list
     * request.
     */
    private String storeId = "";
    private String companyId = "";

    /**
     * The adapter holds this same list, so it must be changed in place and followed by
     * notifyDataSetChanged; row positions index straight into it.
     */
    private List<SetECProductManageAdapterObject> productList = new ArrayList<>();

    private LinearLayoutManager layoutManager = null;
    /**
     * Set in onNewIntent and consumed by the next successful load; 0 means there is nothing to
     * restore.
     */
    private int scrollPosition = 0;

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.set_ecproductmanage_page_recyclerview)
    RecyclerView setEcproductmanagePageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.set_ecproductmanage_page_add_btn)
    TextView setEcproductmanagePageAddBtn;
    @BindView(R.id.set_ecproductmanage_page_add_group_btn)
    ComSTAddBtn setEcproductmanagePageAddGroupBtn;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        // Re-sends the group list request when GetORDECProductGroupList is the endpoint passed in;
        // other endpoints are ignored.
        switch (endpoint) {
            case GetORDECProductGroupList:
                requestProductGroupList();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_ecproductmanage_page);
        ButterKnife.bind(this);

        // A fresh launch copies only non-null extras and keeps "" otherwise; a recreated activity
        // reads the keys written in onSaveInstanceState, falling back to "".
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

        commonTitleTextview.setText(getString(R.string.ord_product_set));

        setEcproductmanagePageAddGroupBtn.getAddTextview().setText(getString(R.string.ord_product_add_attach));
        // Opens the group screen with only the ids and no group, unlike a group row tap, which
        // also passes the row's group object.
        setEcproductmanagePageAddGroupBtn.getAddTextview().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SetORDECProductGroupActivity.class);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORG_Company_ID", companyId);
                startActivity(intent);
            }
        });

        initRecyclerView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only extras that are present replace the current ids, so an intent carrying just one id
        // keeps the other.
        if (intent.getStringExtra("ORG_Store_ID") != null) {
            storeId = intent.getStringExtra("ORG_Store_ID");
        }
        if (intent.getStringExtra("ORG_Company_ID") != null) {
            companyId = intent.getStringExtra("ORG_Company_ID");
        }
        // Remember the list position so it can be restored once the refreshed data arrives
        if (layoutManager != null) {
            scrollPosition = layoutManager.findFirstVisibleItemPosition();
        }
        // Starts the refresh listener, which clears the list and reloads it with the new ids.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones onCreate reads on recreation.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        super.onSaveInstanceState(outState);
    }

    private void requestProductGroupList() {
        ProductGroupList.requestProductGroupList(getContext(), requestCallback, companyId, storeId);
    }

    private void loadData() {
        if (isLoading) {
            return;
        }
        // The adapter is notified before the request is sent, so it redraws whatever productList
        // holds at that point.
        adapter.notifyDataSetChanged();
        isLoading = true;

        requestProductGroupList();
    }

    private void initRecyclerView() {
        adapter = new SetECProductManageAdapter(getContext(), productList);
        adapter.setItemClickListener(childClickListener);
        adapter.setDataObserver(itemClickListener);
        layoutManager = new LinearLayoutManager(getContext());
        setEcproductmanagePageRecyclerview.setLayoutManager(layoutManager);
        setEcproductmanagePageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        setEcproductmanagePageRecyclerview.setAdapter(adapter);
        // With no offscreen view cache, rows scrolled back into view are bound again from the
        // current productList.
        setEcproductmanagePageRecyclerview.setItemViewCacheSize(0);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh animation ends after 500 ms whether or not the request has answered;
                // isLoading is cleared before loadData so its guard lets the request through, and
                // the list is emptied first so no old rows stay on screen while it loads.
                refreshLayout.finishRefresh(500);
                isLoading = false;
                productList.clear();
                adapter.notifyDataSetChanged();
                loadData();
            }
        });
        loadData();
    }

    /**
     * Registered through setItemClickListener; the row position comes from the view's Integer tag,
     * and -1 is skipped. A group row with a non-empty group id opens the group screen with its
     * group object, while a product row opens the product screen with its product id and store map
     * id. Rows of any other object type do nothing.
     */
    private OnViewActionListener childClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            int position = (Integer) view.getTag();

            if (position != -1) {
                SetECProductManageAdapterObject object = productList.get(position);
                Intent intent;
                if (object.getObject() instanceof GetORDECProductGroupListRep) {
                    GetORDECProductGroupListRep rep = (GetORDECProductGroupListRep) object.getObject();

                    if (TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getORDECProductGroupID()))) {
                        return;
                    }

                    intent = new Intent(getContext(), SetORDECProductGroupActivity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.putExtra("GetORDECProductGroupListRep", rep);
                } else if (object.getObject() instanceof GetORDECProductListRep) {
                    GetORDECProductListRep rep = (GetORDECProductListRep) object.getObject();
                    intent = new Intent(getContext(), SetECProductActivity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.putExtra("ORD_ECProduct_ID", rep.getORDECProductID());
                    intent.putExtra("ORD_ECProductStoreMap_ID", rep.getORDECProductStoreMapID());
                } else {
                    return;
                }
                startActivity(intent);
            }
        }

        @Override
        public void onViewReleased(View view) {
        }
    };

    /**
     * Registered through setDataObserver and reacts only to group rows with a non-empty group id.
     * It opens the product screen with the group id and no product id; product rows and other
     * types do nothing.
     */
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            if (position != -1) {
                SetECProductManageAdapterObject object = productList.get(position);
                Intent intent;
                if (object.getObject() instanceof GetORDECProductGroupListRep) {
                    GetORDECProductGroupListRep rep = (GetORDECProductGroupListRep) object.getObject();

                    if (TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getORDECProductGroupID()))) {
                        return;
                    }

                    intent = new Intent(getContext(), SetECProductActivity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.putExtra("ORD_ECProductGroup_ID", rep.getORDECProductGroupID());
                } else {
                    return;
                }
                startActivity(intent);
            }
        }
    };

    /**
     * OkHttp runs these methods off the UI thread, so list and view changes are posted with
     * runOnUiThread. A network failure or a non-2xx status is turned into MSG_ERROR for the base
     * activity's handler, and the body is never read.
     */
    private Callback requestCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            dismissProgress();
            GetORDECProductGroupListModel fetchedModel = null;
            // If the body cannot be read or is not valid JSON, fetchedModel stays null and the UI
            // thread shows the generic data error dialog.
            try {
                fetchedModel = new Gson().fromJson(response.body().string(), GetORDECProductGroupListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final GetORDECProductGroupListModel finalFetchedModel = fetchedModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalFetchedModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // When checkApiStatus returns false, the list is left unchanged.
                    if (!checkApiStatus(finalFetchedModel.getLiveStatus(), ApiEndpoint.GetORDECProductGroupList)) {
                        return;
                    }

                    // An empty error message counts as success. The list is rebuilt group by
                    // group, in response order. For example, group A with products p1 and p2,
                    // followed by group B with no products, gives four rows: A, p1, p2, B.
                    if (TextUtils.isEmpty(finalFetchedModel.getErrorMsg())) {
                        productList.clear();
                        for (GetORDECProductGroupListRep groupListRep : finalFetchedModel.getGetORDECProductGroupListReps()) {
                            productList.add(new SetECProductManageAdapterObject(SetECProductManageAdapterObject.Type.Group, groupListRep));
                            for (GetORDECProductListRep productListRep : groupListRep.getGetORDECProductListReps()) {
                                productList.add(new SetECProductManageAdapterObject(SetECProductManageAdapterObject.Type.Product, productListRep));
                            }
                        }

                        adapter.notifyDataSetChanged();

                        // Scrolls back to the row that was first visible before onNewIntent
                        // refreshed, then resets to 0 so later loads keep their own position.
                        if (scrollPosition > 0) {
                            setEcproductmanagePageRecyclerview.scrollToPosition(scrollPosition);
                            scrollPosition = 0;
                        }
                    } else {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalFetchedModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                }
            });
        }
    };

    /**
     * Opens the sort screen with the current ids; the click reaches this method through the
     * debouncing listener set in the view binding.
     */
    @OnClick(R.id.set_ecproductmanage_page_add_btn)
    public void onViewClicked() {
        Intent intent = new Intent(getContext(), SetECProductSortActivity.class);
        intent.putExtra("ORG_Store_ID", storeId);
        intent.putExtra("ORG_Company_ID", companyId);
        startActivity(intent);
    }
}
