/*
 * Lets the user pick store delivery settings, grouped by delivery kind, and sends the picks back
 * to SetECProductActivity. onCreate reads the store ID, company ID and earlier picks (an
 * ECProductDeliveryMapReq list) from the intent or from saved state, then initViews starts the
 * settings request through loadDataIfNeeded. The OkHttp callback parses the reply on a background
 * thread and rebuilds items on the UI thread, marking rows that deliveryMapReqs already lists as
 * picked. Row taps toggle selection in items, and the send button merges items back into
 * deliveryMapReqs before navigating. items and deliveryMapReqs are shared by the callback, the tap
 * listener and the send handler.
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

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ordec.SelectECProductDeliveryKindAdapter;
import com.gallevia.apiModel.ordec.GetORDECDeliveryStoreSettingListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ordec.SelectECProductDeliveryKindAdapterObject;
import com.gallevia.object.rep.ordec.GetORDECDeliveryListRep;
import com.gallevia.object.rep.ordec.GetORDECDeliveryStoreSettingRep;
import com.gallevia.object.req.ordec.ECProductDeliveryMapReq;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ordec.api.DeliveryStoreSettingList;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.listener.OnViewActionListener;
import app.util.DialogUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SelectECProductDeliveryKindActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.select_ecproductdeliverykind_page_add_btn)
    TextView selectEcproductdeliverykindPageAddBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.select_ecproductdeliverykind_page_recyclerview)
    RecyclerView selectEcproductdeliverykindPageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.select_ecproductdeliverykind_page_sent_btn)
    Button selectEcproductdeliverykindPageSentBtn;
    /**
     * Both start as empty strings, so the request gets a non-null value when neither the intent
     * nor the saved state supplies one.
     */
    private String storeId = "", companyId = "";
    /**
     * Set once a settings request has been sent, and it blocks further loads until the
     * pull-to-refresh handler clears it.
     */
    private boolean hasRequested;
    /**
     * Flat list the adapter shows: one Group row per delivery kind, followed by that kind's
     * Product rows. It is rebuilt on each successful response.
     */
    private List<SelectECProductDeliveryKindAdapterObject> items = new ArrayList<>();
    /**
     * Picks received from the caller and returned to SetECProductActivity. It is updated from
     * items only when the send button is pressed.
     */
    private ArrayList<ECProductDeliveryMapReq> deliveryMapReqs = new ArrayList<>();
    private SelectECProductDeliveryKindAdapter adapter;
    /**
     * Tap handler for list rows. The row position is read from the view's tag, and -1 means there
     * is no position.
     */
    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            int position = (int) view.getTag();
            if (position == -1)
                return;
            SelectECProductDeliveryKindAdapterObject item = items.get(position);
            // Only Product rows, which hold a store setting, can be selected; Group headers are
            // ignored.
            if (!(item.getObject() instanceof GetORDECDeliveryStoreSettingRep))
                return;
            // Action kind "1" allows only one selection per delivery kind
            if ("1".equals(item.getActionKind())) {
                // Clears every row with the same delivery kind ID, the tapped row included. The
                // toggle below then always leaves the tapped row selected, so tapping a row that
                // is already picked in kind "1" keeps it picked while its siblings are unpicked.
                for (SelectECProductDeliveryKindAdapterObject object : items) {
                    if (!(item.getObject() instanceof GetORDECDeliveryStoreSettingRep))
                        continue;
                    if (!item.getoRDDeliveryKindID().equals(object.getoRDDeliveryKindID()))
                        continue;
                    object.setSelect(false);
                }
            }
            // For other action kinds this just flips the tapped row, so one kind can have several
            // picks.
            item.setSelect(!item.isSelect());
            // A full refresh is needed because the loop above may have changed rows other than the
            // tapped one.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onViewReleased(View view) {

        }
    };

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Only GetORDECDeliveryStoreSettingList is handled, and it sends the settings request again;
     * other endpoints do nothing.
     */
    @Override
    public void onApiSuccess(ApiEndpoint action) {
        switch (action) {
            case GetORDECDeliveryStoreSettingList:
                requestDeliveryStoreSettings();
                break;
            default:
                break;
        }
    }

    private void requestDeliveryStoreSettings() {
        DeliveryStoreSettingList.requestDeliveryStoreSettingList(getContext(), requestCallback, companyId, storeId);
    }

    /**
     * Network failures and non-2xx replies both post MSG_ERROR to the inherited handler instead of
     * touching views from this background thread.
     */
    private Callback requestCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
            if (!httpResponse.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            dismissProgress();
            // A read error or a JSON error leaves the model null, and the UI block reports that as
            // a data error dialog.
            GetORDECDeliveryStoreSettingListModel l = null;
            try {
                l = new Gson().fromJson(httpResponse.body().string(), GetORDECDeliveryStoreSettingListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // Copied into a final variable so the Runnable can capture it.
            final GetORDECDeliveryStoreSettingListModel finalL = l;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalL == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // When checkApiStatus rejects the live status, the list is left unchanged.
                    if (!checkApiStatus(finalL.getLiveStatus(), ApiEndpoint.GetORDECDeliveryStoreSettingList))
                        return;
                    if (!TextUtils.isEmpty(finalL.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                finalL.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // items changes here only on the UI thread and only after all error checks
                    // pass, so a rejected or failed reply leaves items as it was.
                    items.clear();
                    for (GetORDECDeliveryListRep getORDECDeliveryListRep : finalL.getGetORDECDeliveryListReps()) {
                        items.add(new SelectECProductDeliveryKindAdapterObject
                                (SelectECProductDeliveryKindAdapterObject.Type.Group, getORDECDeliveryListRep));
                        for (GetORDECDeliveryStoreSettingRep getORDECDeliveryStoreSettingRep : getORDECDeliveryListRep.getGetORDECDeliveryStoreSettingReps()) {
                            // Each Product row copies its group's action kind and kind ID, so the
                            // tap handler can apply the one-per-kind rule without looking up the
                            // group row.
                            SelectECProductDeliveryKindAdapterObject item = new SelectECProductDeliveryKindAdapterObject
                                    (SelectECProductDeliveryKindAdapterObject.Type.Product, getORDECDeliveryStoreSettingRep);
                            item.setActionKind(getORDECDeliveryListRep.getActionKind());
                            item.setoRDDeliveryKindID(getORDECDeliveryListRep.getORDDeliveryKindID());
                            // The kind name is stored on the setting itself because onViewClicked
                            // reads it from there when building a new ECProductDeliveryMapReq.
                            getORDECDeliveryStoreSettingRep.setDeliveryKindName(getORDECDeliveryListRep.getDeliveryKindName());
                            // Restores earlier picks: a row starts selected only when
                            // deliveryMapReqs holds an entry with the same setting ID and select
                            // true. For example, an entry for ID X with select false leaves row X
                            // unselected.
                            for (ECProductDeliveryMapReq deliveryMapReq : deliveryMapReqs) {
                                if (deliveryMapReq.getORDECDeliveryStoreSettingID().equals(getORDECDeliveryStoreSettingRep.getORDECDeliveryStoreSettingID())) {
                                    if (deliveryMapReq.isSelect()) {
                                        item.setSelect(true);
                                        break;
                                    }
                                }
                            }
                            items.add(item);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * A fresh launch reads its arguments from the intent. A recreated instance reads the same keys
     * from saved state and falls back to empty strings. In both cases the list is fetched again,
     * because items is not saved.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_ecproductdeliverykind_page);
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                this.storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                this.companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getParcelableArrayListExtra("ECProductDeliveryMapReqs") != null) {
                this.deliveryMapReqs = getIntent().getParcelableArrayListExtra("ECProductDeliveryMapReqs");
            }
        } else {
            this.storeId = savedInstanceState.getString("ORG_Store_ID", "");
            this.companyId = savedInstanceState.getString("ORG_Company_ID", "");
            if (savedInstanceState.getParcelableArrayList("ECProductDeliveryMapReqs") != null) {
                this.deliveryMapReqs = savedInstanceState.getParcelableArrayList("ECProductDeliveryMapReqs");
            }
        }
        this.commonTitleTextview.setText(getString(R.string.ordec_title_ProductDeliveryType));
        initViews();
    }

    /**
     * Saves only the IDs and deliveryMapReqs. Taps not yet sent through the send button are not in
     * deliveryMapReqs, so they are lost on recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putParcelableArrayList("ECProductDeliveryMapReqs", deliveryMapReqs);
        super.onSaveInstanceState(outState);
    }

    /**
     * Connects the adapter to items and the tap listener, then starts the first load.
     */
    private void initViews() {
        adapter = new SelectECProductDeliveryKindAdapter(getContext(), items);
        adapter.setItemClickListener(itemClickListener);
        selectEcproductdeliverykindPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        selectEcproductdeliverykindPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        selectEcproductdeliverykindPageRecyclerview.setAdapter(adapter);
        selectEcproductdeliverykindPageRecyclerview.setItemViewCacheSize(0);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator closes after 500 ms whether or not the request has
                // finished.
                refreshlayout.finishRefresh(500);
                // Clearing the flag lets loadDataIfNeeded send a new request. The list is emptied
                // first so old rows disappear while the request runs.
                hasRequested = false;
                items.clear();
                adapter.notifyDataSetChanged();
                loadDataIfNeeded();
            }
        });
        loadDataIfNeeded();
    }

    /**
     * Guards against duplicate requests: only the first call after creation or after a refresh
     * sends one.
     */
    private void loadDataIfNeeded() {
        if (hasRequested) {
            return;
        }
        adapter.notifyDataSetChanged();
        hasRequested = true;
        requestDeliveryStoreSettings();
    }

    /**
     * Merges every Product row's current selection into deliveryMapReqs. An entry with the same
     * setting ID gets its select flag updated; any other row is appended, even an unselected one
     * with select false. The list then goes back to SetECProductActivity and this screen closes.
     */
    @OnClick(R.id.select_ecproductdeliverykind_page_sent_btn)
    public void onViewClicked() {
        for (SelectECProductDeliveryKindAdapterObject item : items) {
            if (!(item.getObject() instanceof GetORDECDeliveryStoreSettingRep))
                continue;
            GetORDECDeliveryStoreSettingRep deliveryStoreSettingRep = (GetORDECDeliveryStoreSettingRep) item.getObject();
            boolean isNew = true;
            for (ECProductDeliveryMapReq deliveryMapReq : deliveryMapReqs) {
                if (deliveryMapReq.getORDECDeliveryStoreSettingID().equals(deliveryStoreSettingRep.getORDECDeliveryStoreSettingID())) {
                    deliveryMapReq.setSelect(item.isSelect());
                    isNew = false;
                    break;
                }
            }
            if (isNew) {
                ECProductDeliveryMapReq req = new ECProductDeliveryMapReq();
                req.setORDECDeliveryStoreSettingID(deliveryStoreSettingRep.getORDECDeliveryStoreSettingID());
                req.setSelect(item.isSelect());
                // The pickup source name is what fills the delivery company name field.
                req.setDeliveryCompanyName(deliveryStoreSettingRep.getPickupSourceName());
                req.setDeliveryKindName(deliveryStoreSettingRep.getDeliveryKindName());
                deliveryMapReqs.add(req);
            }
        }
        Intent intent = new Intent(getContext(), SetECProductActivity.class);
        intent.putParcelableArrayListExtra("ECProductDeliveryMapReqs", deliveryMapReqs);
        // setFlags replaces any earlier flags. CLEAR_TOP together with SINGLE_TOP makes an
        // existing SetECProductActivity lower in the task receive this intent through onNewIntent
        // instead of a new instance starting.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
