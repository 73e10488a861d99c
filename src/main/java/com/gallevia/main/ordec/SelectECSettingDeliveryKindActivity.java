/*
 * Shows a refreshable list of delivery kinds, each followed by its delivery store settings, lets
 * the user tick settings, and hands the choices back to OrderECSettingActivity. onCreate takes the
 * store id, the company id and the earlier chosen ECSettingDeliveryMapReq list from the intent or
 * from saved state. initViews then wires the adapter to the shared deliveryItems list and calls
 * loadData, which sends the request through requestDeliveryList. deliveryCallback reads the reply
 * off the main thread and rebuilds deliveryItems on it, ticking settings already marked selected
 * in deliveryMapReqs. The send button merges the current ticks back into deliveryMapReqs and
 * passes that list on.
 */
package com.gallevia.main.ordec;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ordec.SelectECSettingDeliveryKindAdapter;
import com.gallevia.apiModel.ordec.GetORDECDeliveryStoreSettingListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ordec.SelectECSettingDeliveryKindAdapterObject;
import com.gallevia.object.rep.ordec.GetORDECDeliveryListRep;
import com.gallevia.object.rep.ordec.GetORDECDeliveryStoreSettingRep;
import com.gallevia.object.req.ordec.ECSettingDeliveryMapReq;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ordec.api.DeliveryStoreSettingList;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.listener.OnViewActionListener;
import app.util.DialogUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SelectECSettingDeliveryKindActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.select_ecsettingdeliverykind_page_add_btn)
    TextView selectEcsettingdeliverykindPageAddBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.select_ecsettingdeliverykind_page_recyclerview)
    RecyclerView selectEcsettingdeliverykindPageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.select_ecsettingdeliverykind_page_sent_btn)
    Button selectEcsettingdeliverykindPageSentBtn;

    /**
     * Set true when loadData sends a request and cleared only by pull-to-refresh, so repeated
     * loadData calls send at most one request between refreshes.
     */
    private boolean requested; // 當前是否已經在讀取資料

    private SelectECSettingDeliveryKindAdapter adapter;
    /**
     * Flat rows backing the adapter: each Group row is followed by its Product rows. The click
     * listener reads a view's tag as an index into this list.
     */
    private List<SelectECSettingDeliveryKindAdapterObject> deliveryItems;

    private String storeId = ""; // 分店id
    private String companyId = ""; // 企業id

    /**
     * Starts empty so the loops over it never meet null. It is replaced only by a non-null intent
     * or saved-state list, and the send button updates it in place.
     */
    private ArrayList<ECSettingDeliveryMapReq> deliveryMapReqs; //之前選擇的寄送資料


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Sends the list request again directly, without going through the requested guard in
     * loadData.
     */
    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        switch (endpoint) {
            case GetORDECDeliveryStoreSettingList:
                requestDeliveryList();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deliveryItems = new ArrayList<>();
        deliveryMapReqs = new ArrayList<>();
        setContentView(R.layout.select_ecsettingdeliverykind_page);
        ButterKnife.bind(this);
        // A fresh launch reads the intent. A recreation reads the bundle written by
        // onSaveInstanceState, and a missing id there falls back to the empty string.
        if (savedInstanceState == null) {
            // The null checks keep the empty defaults set above instead of overwriting them with
            // null.
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getParcelableArrayListExtra("ECSettingDeliveryMapReqs") != null) {
                deliveryMapReqs = getIntent().getParcelableArrayListExtra("ECSettingDeliveryMapReqs");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            if (savedInstanceState.getParcelableArrayList("ECSettingDeliveryMapReqs") != null) {
                deliveryMapReqs = savedInstanceState.getParcelableArrayList("ECSettingDeliveryMapReqs");
            }
        }
        commonTitleTextview.setText(getString(R.string.ordec_title_DeliveryType));
        // Must run after ButterKnife.bind, because initViews uses the bound RecyclerView and
        // refresh layout.
        initViews();
    }

    private void initViews() {
        adapter = new SelectECSettingDeliveryKindAdapter(getContext(), deliveryItems);

        adapter.setItemClickListener(itemClickListener);

        // set RecyclerView
        selectEcsettingdeliverykindPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        selectEcsettingdeliverykindPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        selectEcsettingdeliverykindPageRecyclerview.setAdapter(adapter);
        // Keeps no off-screen row views cached, so each row that scrolls back into view is bound
        // through the adapter again.
        selectEcsettingdeliverykindPageRecyclerview.setItemViewCacheSize(0);
        // refresh
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the pull animation after 500 ms. Clearing requested lets loadData send a
                // new request, and the rows are emptied first so old rows are not shown while it
                // runs.
                refreshLayout.finishRefresh(500);
                requested = false;
                deliveryItems.clear();
                adapter.notifyDataSetChanged();
                loadData();
            }
        });
        loadData();
    }

    private void loadData() {
        if (requested)
            return;
        // Redraws the current rows, which are empty after a refresh, before the request goes out.
        adapter.notifyDataSetChanged();
        requested = true;
        requestDeliveryList();
    }

    private void requestDeliveryList(){
        DeliveryStoreSettingList.requestDeliveryStoreSettingList(getContext(), deliveryCallback,companyId,storeId);
    }

    /**
     * Saves the same three keys onCreate reads back, so the ids and earlier choices survive
     * recreation. The rows themselves are not saved and are fetched again.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putParcelableArrayList("ECSettingDeliveryMapReqs", deliveryMapReqs);
        super.onSaveInstanceState(outState);
    }

    /**
     * 取得寄送店家設定列表
     */
    private Callback deliveryCallback = new Callback() {

        @Override
        public void onFailure(Call call, IOException e) {
            // No rows change, and requested stays true, so loadData sends nothing more until a
            // pull-to-refresh.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // Every failure path sends MSG_ERROR to the handler and builds no rows.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            // The body is read and parsed here, off the main thread. A read or parse error leaves
            // result null, and the main-thread block turns that into the data-error dialog.
            dismissProgress();
            GetORDECDeliveryStoreSettingListModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), GetORDECDeliveryStoreSettingListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetORDECDeliveryStoreSettingListModel finalResult = result;
            // Views and deliveryItems are changed only inside this block on the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert,
                                        getString(R.string.sys_data_error),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // A failed status check ends processing here and leaves the rows unchanged.
                    if(!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.GetORDECDeliveryStoreSettingList)){
                        return;
                    }
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert,
                                        finalResult.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // Rebuilds the rows in order. For example, kind A with settings a1 and a2 plus
                    // kind B with b1 gives rows [A, a1, a2, B, b1]. Each product row copies its
                    // group's ActionKind and delivery-kind id, which the click listener uses for
                    // single choice. The setting also gets the kind name, which the send button
                    // copies into new map entries.
                    deliveryItems.clear();
                    for (GetORDECDeliveryListRep groupInfo : finalResult.getGetORDECDeliveryListReps()) {
                        SelectECSettingDeliveryKindAdapterObject group =
                                new SelectECSettingDeliveryKindAdapterObject(SelectECSettingDeliveryKindAdapterObject.Type.Group, groupInfo);
                        deliveryItems.add(group);
                        for (GetORDECDeliveryStoreSettingRep product : groupInfo.getGetORDECDeliveryStoreSettingReps()) {
                            SelectECSettingDeliveryKindAdapterObject item = new SelectECSettingDeliveryKindAdapterObject(SelectECSettingDeliveryKindAdapterObject.Type.Product, product);
                            item.setActionKind(groupInfo.getActionKind());
                            item.setoRDDeliveryKindID(groupInfo.getORDDeliveryKindID());
                            product.setDeliveryKindName(groupInfo.getDeliveryKindName());
                            //選中則設定勾勾
                            for (ECSettingDeliveryMapReq req : deliveryMapReqs) {
                                if (req.getORDECDeliveryStoreSettingID().equals(product.getORDECDeliveryStoreSettingID())) {
                                    if(req.isSelect()){
                                        item.setSelect(true);
                                        break;
                                    }
                                }
                            }
                            deliveryItems.add(item);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
    };


    /**
     * Toggles a product row's tick. Rows of ActionKind "1" act as single choice within their
     * delivery kind.
     */
    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            // The view tag holds the row's index in deliveryItems, and -1 is ignored.
            int position = (int) view.getTag();
            if (position != -1) {
                SelectECSettingDeliveryKindAdapterObject itemInfo = deliveryItems.get(position);
                // Only product rows toggle; taps on group rows change nothing.
                if (itemInfo.getObject() instanceof GetORDECDeliveryStoreSettingRep) {
                    if ("1".equals(itemInfo.getActionKind())) {
                        if (!itemInfo.isSelect()) {
                            //未選取先將同類型選取改為false  單選
                            for (SelectECSettingDeliveryKindAdapterObject temp : deliveryItems) {
                                if ("1".equals(temp.getActionKind())) {
                                    // Only rows whose ActionKind is "1" reach this check, so their
                                    // delivery-kind id must be non-null.
                                    if (itemInfo.getoRDDeliveryKindID().equals(temp.getoRDDeliveryKindID())) {
                                            temp.setSelect(false);
                                    }
                                }
                            }
                        }
                    }
                    itemInfo.setSelect(!itemInfo.isSelect());
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onViewReleased(View view) {

        }
    };

    @OnClick(R.id.select_ecsettingdeliverykind_page_sent_btn)
    public void onViewClicked() {
        // Every product row is recorded, the unticked ones with select false. A row that matches a
        // saved entry by id updates that entry. Otherwise a new entry is appended holding the id,
        // the tick, the pickup source name as company name, and the kind name. Saved entries for
        // settings not in the current list stay as they were.
        for (SelectECSettingDeliveryKindAdapterObject row : deliveryItems) {
            if (row.getObject() instanceof GetORDECDeliveryStoreSettingRep) {
                GetORDECDeliveryStoreSettingRep deliveryStore = (GetORDECDeliveryStoreSettingRep) row.getObject();
                boolean canAdd = true;
                for (ECSettingDeliveryMapReq mapReq : deliveryMapReqs) {
                    if (mapReq.getORDECDeliveryStoreSettingID().equals(deliveryStore.getORDECDeliveryStoreSettingID())) {
                        mapReq.setSelect(row.isSelect());
                        canAdd = false;
                        break;
                    }
                }
                if (canAdd) {
                    ECSettingDeliveryMapReq map = new ECSettingDeliveryMapReq();
                    map.setORDECDeliveryStoreSettingID(deliveryStore.getORDECDeliveryStoreSettingID());
                    map.setSelect(row.isSelect());
                    map.setDeliveryCompanyName(deliveryStore.getPickupSourceName());
                    map.setDeliveryKindName(deliveryStore.getDeliveryKindName());
                    deliveryMapReqs.add(map);
                }
            }
        }
        // With CLEAR_TOP and SINGLE_TOP, an OrderECSettingActivity already in the task is brought
        // forward and receives the list through onNewIntent rather than being created again.
        // finish then closes this page.
        Intent intent = new Intent(getContext(),OrderECSettingActivity.class);
        intent.putParcelableArrayListExtra("ECSettingDeliveryMapReqs",deliveryMapReqs);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
