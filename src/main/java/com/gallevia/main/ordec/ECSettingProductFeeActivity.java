/*
 * Lists a store's shipping-fee settings, lets the user open one for editing or create a new one in
 * SetECSettingProductFeeActivity, and deletes a setting on long press. onCreate reads the store
 * and company ids, binds views and calls setupViews, which wires the adapter and refresh listener
 * and issues the first fetch through startFetch. Both network callbacks parse the JSON body off
 * the main thread, then post UI work with runOnUiThread, where API status, server error messages
 * and empty results are handled. A successful delete triggers the refresh listener, which clears
 * the list and fetches again; storeId, companyId, selectedSettingId, loading and feeSettingReps
 * are the state these paths share.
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
import com.gallevia.adapter.ordec.ECSettingProductFeeAdapter;
import com.gallevia.apiModel.ordec.DelORDECShippingFeeSettingModel;
import com.gallevia.apiModel.ordec.GetORDECShippingFeeSettingListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.rep.ordec.GetORDECShippingFeeSettingRep;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ordec.api.DelOrdecShippingFeeSettingApi;
import app.ordec.api.ShippingFeeListRequest;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.listener.OnIndexChangedListener;
import app.listener.OnViewActionListener;
import app.util.DialogUtils;
import app.util.ToastUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ECSettingProductFeeActivity extends BaseActivity {

    /**
     * Set by startFetch to block overlapping fetches; only the refresh listener resets it, so each
     * fetch after the first goes through a refresh.
     */
    private boolean loading;
    private String storeId = "";
    private String companyId = "";
    /**
     * Id of the setting picked by long press; deleteFeeSetting sends it, and onApiSuccess reuses
     * it when repeating a delete.
     */
    private String selectedSettingId = "";
    private ECSettingProductFeeAdapter adapter = null;
    /**
     * Handed to the adapter in setupViews and only changed in place with clear and addAll, so the
     * reference the adapter received stays the same across reloads.
     */
    private List<GetORDECShippingFeeSettingRep> feeSettingReps = new ArrayList<>();

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.ecsettingproductfee_page_add_btn)
    TextView ecsettingproductfeePageAddBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.ecsettingproductfee_page_recyclerview)
    RecyclerView ecsettingproductfeePageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Registered as the adapter's long-click listener: a long press deletes the pressed row's
     * setting right away; index -1 means no valid row and is ignored.
     */
    private OnIndexChangedListener itemClickListener = new OnIndexChangedListener() {
        @Override
        public void onIndexChanged(int index) {
            if (index != -1) {
                GetORDECShippingFeeSettingRep rep = feeSettingReps.get(index);
                selectedSettingId = rep.getORDECShippingFeeSettingID();
                deleteFeeSetting();
            }
        }
    };

    private OnViewActionListener itemChildClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {

        }

        @Override
        public void onViewReleased(View view) {
            // The row position comes from the view's tag, so the adapter must store an Integer
            // position there; -1 is skipped.
            int position = (Integer) view.getTag();
            if (position != -1) {
                GetORDECShippingFeeSettingRep rep = feeSettingReps.get(position);
                Intent intent = new Intent(getContext(), SetECSettingProductFeeActivity.class);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORG_Company_ID", companyId);
                // Passing the setting id opens the editor on an existing setting; the add button
                // sends the same two ids without it.
                intent.putExtra("ORD_ECShippingFeeSetting_ID", rep.getORDECShippingFeeSettingID());
                startActivity(intent);
            }
        }
    };

    /**
     * Handles the list request: transport failures and unsuccessful HTTP responses go to the base
     * handler as MSG_ERROR, and everything else is parsed here on the HTTP callback thread.
     */
    private Callback fetchCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException exception) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            dismissProgress();
            GetORDECShippingFeeSettingListModel listModel = null;
            try {
                // Reading the body or parsing can throw; the exception is only printed and
                // listModel stays null, which the UI step below turns into a generic data-error
                // dialog.
                listModel = new Gson().fromJson(response.body().string(), GetORDECShippingFeeSettingListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final GetORDECShippingFeeSettingListModel finalListModel = listModel;

            // Views may only be touched on the main thread, so all result handling is posted
            // there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    if (finalListModel == null) {
                        CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(
                                NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), commonAlertDialogObject);
                    } else {

                        // If checkApiStatus rejects the live status for this endpoint, the rest is
                        // skipped and the list keeps its current rows.
                        if (!checkApiStatus(
                                finalListModel.getLiveStatus(),
                                ApiEndpoint.GetORDECShippingFeeSettingList)) {
                            return;
                        }

                        // A non-empty server error message takes precedence over any list in the
                        // same response.
                        if (!TextUtils.isEmpty(finalListModel.getErrorMsg())) {
                            CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(
                                    NotificationType.Alert,
                                    finalListModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                            DialogUtils.showDialog(getContext(), commonAlertDialogObject);
                        } else {
                            // Replaced in place rather than reassigned so the adapter's list
                            // reference stays valid.
                            feeSettingReps.clear();
                            feeSettingReps.addAll(finalListModel.getGetORDECShippingFeeSettingReps());

                            // Switches between the list and the no-data panel: for example, 0
                            // settings hides the RecyclerView and shows the no-data layout, while
                            // 3 shows the list and hides the panel.
                            if (feeSettingReps.size() == 0) {
                                ecsettingproductfeePageRecyclerview.setVisibility(View.GONE);
                                noDataLinearlayout.setVisibility(View.VISIBLE);
                            } else {
                                ecsettingproductfeePageRecyclerview.setVisibility(View.VISIBLE);
                                noDataLinearlayout.setVisibility(View.GONE);
                            }

                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    };

    /**
     * Handles the delete request with the same failure, parse, status and error-message steps as
     * fetchCallback, but checked against the delete endpoint.
     */
    private Callback deleteCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException exception) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            dismissProgress();
            DelORDECShippingFeeSettingModel listModel = null;
            try {
                listModel = new Gson().fromJson(response.body().string(), DelORDECShippingFeeSettingModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final DelORDECShippingFeeSettingModel finalListModel = listModel;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    if (finalListModel == null) {
                        CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(
                                NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), commonAlertDialogObject);
                    } else {

                        if (!checkApiStatus(
                                finalListModel.getLiveStatus(),
                                ApiEndpoint.DelORDECShippingFeeSetting)) {
                            return;
                        }

                        if (!TextUtils.isEmpty(finalListModel.getErrorMsg())) {
                            CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(
                                    NotificationType.Alert,
                                    finalListModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                            DialogUtils.showDialog(getContext(), commonAlertDialogObject);
                        } else {
                            ToastUtils.show(getContext(), getString(R.string.sys_success));
                            // autoRefresh runs the refresh listener set in setupViews, so a
                            // successful delete is followed by a full reload of the list.
                            refreshLayout.autoRefresh();
                        }
                    }
                }
            });
        }
    };

    /**
     * Must run after ButterKnife.bind because it uses the bound RecyclerView and refresh layout;
     * it ends by requesting the first load.
     */
    private void setupViews() {
        adapter = new ECSettingProductFeeAdapter(getContext(), feeSettingReps);
        adapter.setItemClickListener(itemChildClickListener);
        adapter.setItemLongClickListener(itemClickListener);
        ecsettingproductfeePageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        ecsettingproductfeePageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        ecsettingproductfeePageRecyclerview.setAdapter(adapter);
        // A cache size of 0 keeps no off-screen rows cached, so rows scrolled back into view are
        // bound again from the current list.
        ecsettingproductfeePageRecyclerview.setItemViewCacheSize(0);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(500) stops the pull-to-refresh animation after 500 ms, whether or
                // not the fetch has returned by then.
                refreshLayout.finishRefresh(500);
                // Clearing loading first is what lets startFetch send a request again after an
                // earlier fetch left it set.
                loading = false;
                feeSettingReps.clear();
                adapter.notifyDataSetChanged();
                startFetch();
            }
        });

        startFetch();
    }

    private void deleteFeeSetting() {
        // deleteCallback dismisses this progress once a successful HTTP response arrives.
        showProgress();
        DelOrdecShippingFeeSettingApi.delOrdecShippingFeeSetting(getContext(), deleteCallback, storeId, selectedSettingId);
    }

    private void fetchFeeSettings() {
        // Arguments go as companyId then storeId, while the delete call takes storeId and the
        // setting id.
        ShippingFeeListRequest.call(getContext(), fetchCallback, companyId, storeId);
    }

    private void startFetch() {
        // Returns without sending a request while one is marked in progress.
        if (loading) return;
        adapter.notifyDataSetChanged();
        loading = true;
        fetchFeeSettings();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {
    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        // Repeats the request for the given endpoint, either the list fetch or the delete of the
        // current selectedSettingId; any other endpoint is ignored.
        switch (apiEndpoint) {
            case GetORDECShippingFeeSettingList: {
                fetchFeeSettings();
            }
            break;
            case DelORDECShippingFeeSetting: {
                deleteFeeSetting();
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecsettingproductfee_page);
        ButterKnife.bind(this);

        // On a fresh start the ids come from the launching intent and keep their empty-string
        // defaults when an extra is absent; after recreation they come from the state written in
        // onSaveInstanceState.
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

        commonTitleTextview.setText(getString(R.string.ECSettingProductFeeTitle));
        noDataLayoutText.setText(getString(R.string.sys_nodata));
        setupViews();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A reused instance may receive a new store or company; absent extras keep the current
        // ids.
        if (intent.getStringExtra("ORG_Store_ID") != null) {
            storeId = intent.getStringExtra("ORG_Store_ID");
        }

        if (intent.getStringExtra("ORG_Company_ID") != null) {
            companyId = intent.getStringExtra("ORG_Company_ID");
        }

        // Reloads through the refresh listener so the list matches the possibly changed ids.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved so onCreate restores the ids in use, including any updated by onNewIntent, when
        // the activity is recreated.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.ecsettingproductfee_page_add_btn)
    public void onViewClicked() {
        // Opens the same editor as a row click but without a setting id, so it starts a new
        // setting.
        Intent intent = new Intent(getContext(), SetECSettingProductFeeActivity.class);
        intent.putExtra("ORG_Store_ID", storeId);
        intent.putExtra("ORG_Company_ID", companyId);
        startActivity(intent);
    }
}
