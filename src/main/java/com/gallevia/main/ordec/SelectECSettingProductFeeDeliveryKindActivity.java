/*
 * Shows the delivery settings of a company and store as a grouped list, lets the user mark
 * settings, and sends the merged selection back to SetECSettingProductFeeActivity. onCreate reads
 * the store id, the company id and the earlier selection from the intent or from saved state. It
 * then calls initView, which wires the adapter and calls loadData to send the request.
 * responseCallback parses the reply off the UI thread and rebuilds items on the UI thread,
 * pre-marking rows that selectedMaps holds as selected. The click listener and the send handler
 * both work on that shared items list, and the send handler also updates selectedMaps.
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ordec.api.ProductFeeDeliveryStoreSettingList;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.listener.OnViewActionListener;
import app.util.DialogUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ordec.SelectECSettingProductFeeDeliveryKindAdapter;
import com.gallevia.apiModel.ordec.GetORDECProductFeeDeliveryStoreSettingListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ordec.SelectECSettingProductFeeDeliveryKindAdapterObject;
import com.gallevia.object.rep.ordec.GetORDECProductFeeDeliveryListRep;
import com.gallevia.object.rep.ordec.GetORDECProductFeeDeliveryStoreSettingRep;
import com.gallevia.object.req.ordec.ECShippingFeeSettingDeliveryMapReq;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SelectECSettingProductFeeDeliveryKindActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.select_ecsettingproductfeedeliverykind_page_add_btn)
    TextView selectEcsettingproductfeedeliverykindPageAddBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.select_ecsettingproductfeedeliverykind_page_recyclerview)
    RecyclerView selectEcsettingproductfeedeliverykindPageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.select_ecsettingproductfeedeliverykind_page_sent_btn)
    Button selectEcsettingproductfeedeliverykindPageSentBtn;

    /**
     * Stays empty unless the intent or saved state supplies a non-null value; it is passed to the
     * request as is.
     */
    private String storeId = "";
    private String companyId = "";
    /**
     * Guards loadData so it sends one request per load cycle; pull-to-refresh resets it to start a
     * new cycle.
     */
    private boolean isLoaded = false;
    /**
     * Flat list where each group row is followed by its setting rows; the adapter is built on this
     * same list, so a view's tag position indexes straight into it.
     */
    private List<SelectECSettingProductFeeDeliveryKindAdapterObject> items = new ArrayList<>();
    private SelectECSettingProductFeeDeliveryKindAdapter adapter = null;
    /**
     * Selection carried in from the caller, keyed by delivery setting id; the send handler merges
     * the on-screen choices into it and passes it on.
     */
    private ArrayList<ECShippingFeeSettingDeliveryMapReq> selectedMaps = new ArrayList<>();

    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            // The tag holds the row's adapter position; -1 marks a row with no position and is
            // ignored.
            final int position = (int) view.getTag();
            if (position != -1) {
                SelectECSettingProductFeeDeliveryKindAdapterObject item = items.get(position);
                // Only setting rows can be selected; group rows hold a different object type and
                // fall through.
                if(item.getObject() instanceof  GetORDECProductFeeDeliveryStoreSettingRep){
                    // Single selection: clear all others before selecting this one
                    if(!item.isSelect()){
                        for (SelectECSettingProductFeeDeliveryKindAdapterObject data : items){
                            data.setSelect(false);
                        }
                    }
                    // Example: with A selected, tapping B clears every row and then turns B on;
                    // tapping B again skips the clearing because B is already selected, so B turns
                    // off and nothing is left selected.
                    item.setSelect(!item.isSelect());
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onViewReleased(View view) {

        }
    };
    //電商商品運費設定_設定_配送方式_列表
    private void requestData() {
        // OkHttp calls responseCallback on a background thread, so the UI work there is posted
        // through runOnUiThread.
        ProductFeeDeliveryStoreSettingList.requestProductFeeDeliveryStoreSettingList(getContext(), responseCallback, companyId, storeId);
    }

    private void loadData() {
        if (isLoaded) return;
        // Redraws the current rows, which are empty after a refresh, before the new reply arrives.
        adapter.notifyDataSetChanged();
        isLoaded = true;
        requestData();
    }

    private Callback responseCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // A failed request posts MSG_ERROR to the handler. A failed response check does the
            // same.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // A status outside 200–299 is treated like a network failure, and the body is not
            // read.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            dismissProgress();
            GetORDECProductFeeDeliveryStoreSettingListModel responseModel = null;
            try {
                // A body read error or malformed JSON leaves responseModel null, which the UI
                // block reports with the data error dialog.
                responseModel = new Gson().fromJson(response.body().string(), GetORDECProductFeeDeliveryStoreSettingListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // Copied into an effectively final local so the Runnable can capture it.
            GetORDECProductFeeDeliveryStoreSettingListModel finalResponseModel = responseModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResponseModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // When checkApiStatus rejects the live status, the list is left unchanged;
                    // onApiSuccess for this endpoint calls requestData again.
                    if (!checkApiStatus(finalResponseModel.getLiveStatus(), ApiEndpoint.GetORDECProductFeeDeliveryStoreSettingList))
                        return;
                    if (!TextUtils.isEmpty(finalResponseModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalResponseModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // Example: groups G1 with settings S1 and S2, and G2 with S3, give the rows
                    // [G1, S1, S2, G2, S3].
                    items.clear();
                    for (GetORDECProductFeeDeliveryListRep rep : finalResponseModel.getGetORDECProductFeeDeliveryListReps()) {
                        SelectECSettingProductFeeDeliveryKindAdapterObject groupObject = new SelectECSettingProductFeeDeliveryKindAdapterObject(SelectECSettingProductFeeDeliveryKindAdapterObject.Type.Group, rep);
                        items.add(groupObject);
                        for (GetORDECProductFeeDeliveryStoreSettingRep settingRep : rep.getGetORDECProductFeeDeliveryStoreSettingReps()) {
                            SelectECSettingProductFeeDeliveryKindAdapterObject productObject = new SelectECSettingProductFeeDeliveryKindAdapterObject(SelectECSettingProductFeeDeliveryKindAdapterObject.Type.Product, settingRep);
                            // Each setting row carries the action kind of its own group.
                            productObject.setActionKind(rep.getActionKind());
                            // A row is pre-selected when some entry with the same id has select
                            // set; entries with that id but select cleared are skipped and the
                            // search goes on.
                            for (ECShippingFeeSettingDeliveryMapReq req : selectedMaps) {
                                if (req.getORDECDeliveryStoreSettingID().equals(settingRep.getORDECDeliveryStoreSettingID())) {
                                    if (req.isSelect()) {
                                        productObject.setSelect(true);
                                        break;
                                    }
                                }
                            }
                            items.add(productObject);
                        }
                    }
                    // One full redraw after the whole list is rebuilt.
                    adapter.notifyDataSetChanged();
                }
            });
        }
    };

    @Override
    public Context getContext() {
        return SelectECSettingProductFeeDeliveryKindActivity.this;
    }

    @Override
    public void onNetworkConnected() {
    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        // Only this endpoint reloads the list; other endpoints do nothing here.
        switch (apiEndpoint) {
            case GetORDECProductFeeDeliveryStoreSettingList:
                requestData();
                break;
        }
    }

    private void initView() {
        adapter = new SelectECSettingProductFeeDeliveryKindAdapter(getContext(), items);
        adapter.setItemClickListener(itemClickListener);
        final LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        selectEcsettingproductfeedeliverykindPageRecyclerview.setLayoutManager(mLinearLayoutManager);
        selectEcsettingproductfeedeliverykindPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        selectEcsettingproductfeedeliverykindPageRecyclerview.setAdapter(adapter);
        selectEcsettingproductfeedeliverykindPageRecyclerview.setItemViewCacheSize(0);
        // Pull to refresh: clear the list and reload it
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the refresh animation after 500 ms, whether or not the new request has
                // finished.
                refreshLayout.finishRefresh(500);
                // Cleared so that the loadData call below sends a new request instead of returning
                // early.
                isLoaded = false;
                items.clear();
                adapter.notifyDataSetChanged();
                loadData();
            }
        });
        // First load, run once the adapter and listeners are in place.
        loadData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_ecsettingproductfeedeliverykind_page);
        ButterKnife.bind(this);
        // A fresh start reads the intent extras; a recreated activity reads the same keys from the
        // bundle written in onSaveInstanceState.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null)
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            if (getIntent().getStringExtra("ORG_Company_ID") != null)
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            // A missing list keeps the empty list set at the field, so later loops never see null.
            if (getIntent().getParcelableArrayListExtra("ECShippingFeeSettingDeliveryMapReqs") != null)
                selectedMaps = getIntent().getParcelableArrayListExtra("ECShippingFeeSettingDeliveryMapReqs");
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            if (savedInstanceState.getParcelableArrayList("ECShippingFeeSettingDeliveryMapReqs") != null)
                selectedMaps = savedInstanceState.getParcelableArrayList("ECShippingFeeSettingDeliveryMapReqs");
        }
        commonTitleTextview.setText(getString(R.string.ordec_title_ProductDeliveryType));
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        // Only selectedMaps is saved; row selections not yet merged by the send button are rebuilt
        // from it after the reload.
        outState.putParcelableArrayList("ECShippingFeeSettingDeliveryMapReqs", selectedMaps);
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.select_ecsettingproductfeedeliverykind_page_sent_btn)
    public void onViewClicked() {
        // Merges each setting row into selectedMaps: an entry with the same id gets the row's
        // select flag, and otherwise a new entry is appended. Example: selectedMaps [S1 on], with
        // rows S1 off and S2 on, becomes [S1 off, S2 on].
        for(SelectECSettingProductFeeDeliveryKindAdapterObject object : items){
            if(object.getObject() instanceof GetORDECProductFeeDeliveryStoreSettingRep){
                GetORDECProductFeeDeliveryStoreSettingRep rep = (GetORDECProductFeeDeliveryStoreSettingRep) object.getObject();
                // Stays true when no entry with this id exists, which means a new entry must be
                // added.
                boolean isFind = true;
                for(ECShippingFeeSettingDeliveryMapReq saveData : selectedMaps){
                    if(saveData.getORDECDeliveryStoreSettingID().equals(rep.getORDECDeliveryStoreSettingID())){
                        isFind = false;
                        saveData.setSelect(object.isSelect());
                        break;
                    }
                }
                if(isFind){
                    ECShippingFeeSettingDeliveryMapReq req = new ECShippingFeeSettingDeliveryMapReq();
                    req.setORDECDeliveryStoreSettingID(rep.getORDECDeliveryStoreSettingID());
                    req.setPickupSourceName(rep.getPickupSourceName());
                    req.setSelect(object.isSelect());
                    req.setIsEditProductCount(rep.getIsEditProductCount());
                    selectedMaps.add(req);
                }
            }
        }
        Intent intent = new Intent(getContext(), SetECSettingProductFeeActivity.class);
        intent.putParcelableArrayListExtra("ECShippingFeeSettingDeliveryMapReqs", selectedMaps);
        // With CLEAR_TOP and SINGLE_TOP, an existing SetECSettingProductFeeActivity in the task is
        // brought back and receives this intent instead of a new copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // Closes this screen so the back stack does not return to it.
        finish();
    }
}
